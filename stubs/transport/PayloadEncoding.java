// Stand-in for datatransport's Encoding (readable name used in the tree, also n6.b_2); compile-only.
package transport;
public final class PayloadEncoding {
}
