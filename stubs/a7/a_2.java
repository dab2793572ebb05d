// Stand-in for datatransport's PriorityMapping (minified as a7.a_2); compile-only: the call the insert lambda makes.
package a7;
public class a_2 {
  /**
   * Always 0 here, whereas PriorityMapping maps each priority to its own code.
   */
  public static int a(n6.d_2 priority) { return 0; }
}
