// Stand-in for datatransport's EncodedPayload (return of q6.m_2.e(); minified name not seen, q6.l_2 assumed); compile-only: the fields read.
package q6;
public class l_2 {
  public n6.b_2 a;
  public byte[] b;
}
