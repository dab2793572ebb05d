// Stand-in for datatransport's TransportContext (minified as q6.q_2); compile-only: the getters the merged lambdas call.
package q6;
public class q_2 {
  public String b() { return null; }
  public byte[] c() { return null; }
  public n6.d_2 d() { return null; }
}
