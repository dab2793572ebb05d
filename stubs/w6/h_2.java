// Stand-in for datatransport's Uploader (minified as w6.h_2); compile-only: the event store (c) and client-health store (i) fields read, both typed as x6.m_2.
package w6;
public class h_2 {
  public x6.m_2 c;
  public x6.m_2 i;
}
