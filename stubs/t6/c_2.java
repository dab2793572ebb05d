// Stand-in for datatransport's LogEventDropped (minified as t6.c_2) and its Reason (c_2.a_2); compile-only: the constants read.
package t6;
public class c_2 {
  public enum a_2 { CACHE_FULL, INVALID_PAYLOD }
}
