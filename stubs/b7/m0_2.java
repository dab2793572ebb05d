// Stand-in for ExoPlayer's ExoTimeoutException (minified as b7.m0_2); compile-only.
package b7;
public final class m0_2 extends RuntimeException {
    public m0_2(int timeoutOperation) {}
}
