// Stand-in for datatransport's WorkInitializer (minified as w6.j_2); compile-only: its store and scheduler fields as the merged lambdas use them.
package w6;
public final class j_2 {
    public x6.m_2 b;
    public WorkScheduler c;
    public static class WorkScheduler {
        public void a(q6.q_2 transportContext, int attemptNumber) {}
    }
}
