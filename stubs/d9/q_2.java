// Stand-in for ExoPlayer's ListenerSet (minified as d9.q_2) and its Event (q_2.a_2); compile-only: the method the merged lambdas implement and the calls they make.
package d9;
/**
 * Every method does nothing here, so no listener is ever called, unlike ExoPlayer's ListenerSet.
 */
public class q_2 {
  public void b() {}
  public void c(int eventFlag, Object event) {}
  public void d() {}
  public interface a_2 { void invoke(Object listener); }
}
