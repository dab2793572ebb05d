// Stand-in for datatransport's SynchronizationGuard (minified as y6.b_2) and its CriticalSection (b_2.a_2); compile-only: the method the merged lambdas implement.
package y6;
public interface b_2 {
  interface a_2 { Object execute(); }
}
