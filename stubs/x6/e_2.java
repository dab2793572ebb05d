// Stand-in for datatransport's EventStoreConfig (type of x6.m_2.e; minified name not seen, x6.e_2 assumed); compile-only: the two limits the insert lambda reads.
package x6;
public class e_2 {
  /**
   * Both limits are 0 here, while datatransport's defaults are positive.
   */
  public long e() { return 0; }
  public int d() { return 0; }
}
