// Stand-in for ExoPlayer's AnalyticsListener (minified as c7.b_2) and its EventTime (c7.b_2.a_2); compile-only: the callbacks the merged lambdas call.
package c7;
import java.util.List;
public interface b_2 {
  class a_2 {}
  default void f(a_2 t, c8.q_2 info, c8.t_2 data) {}
  default void h(a_2 t, c8.q_2 info, c8.t_2 data, java.io.IOException e, boolean cancelled) {}
  default void T(a_2 t, Exception e) {}
  default void o0(a_2 t, Exception e) {}
  default void v(a_2 t, f7.e_2 c) {}
  default void W(a_2 t, f7.e_2 c) {}
  default void k0(a_2 t, int type, f7.e_2 c) {}
  default void q(a_2 t, int type, f7.e_2 c) {}
  default void l(a_2 t, b7.d1_2 x) {}
  default void S(a_2 t, b7.f1_2 x) {}
  default void C(a_2 t, b7.t1_2 x) {}
  default void X(a_2 t, List cues) {}
  default void R(a_2 t, int i, long a) {}
  default void O(a_2 t, int i, long a, long b) {}
  default void p(a_2 t, int reason) {}
  default void P(a_2 t, b7.g1_2.e_2 oldPosition, b7.g1_2.e_2 newPosition, int reason) {}
  default void V(a_2 t) {}
  default void n(a_2 t) {}
}
