// Stand-in for Room's MultiInstanceInvalidationClient (minified as a4.k_2); compile-only: the fields its register lambda uses.
package a4;

public class k_2 {
    public String a;
    public j_2 b;
    public int e;
    public j_2.b_2 f;
    public g_2 g;
    public Object h;
}
