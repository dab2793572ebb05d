// Stand-in for datatransport's Encoding (minified as n6.b_2); compile-only: the name field read.
package n6;
public class b_2 {
  public String a;
}
