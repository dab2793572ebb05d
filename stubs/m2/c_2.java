// Stand-in for an ActivityRecreator runnable of AndroidX Core (minified as m2.c_2); compile-only: its constructor.
package m2;

public final class c_2 implements Runnable {
    public c_2(f_2.a_2 callbacks, Object token) {}
    @Override public void run() {}
}
