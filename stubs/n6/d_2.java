// Stand-in for datatransport's Priority (return of q6.q_2.d(); minified name not seen, n6.d_2 assumed); compile-only.
package n6;
public enum d_2 {}
