// Stand-in for a minified Firebase Messaging class (kb.p_2, the GmsRpc shape); compile-only: only cast to.
package kb;
public class p_2 {
}
