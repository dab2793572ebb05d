// Stand-in for Room's QueryInterceptorDatabase (minified as a4.m_2); compile-only: its query callback (QueryCallback
// names the callback's unknown minified type).
package a4;

public class m_2 {
    public QueryCallback b;
    public static class QueryCallback {
        public void a(String sql, Object bindArgs) {}
    }
}
