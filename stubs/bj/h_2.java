// Stand-in for Kotlin's ByteStreams (minified as bj.h_2; C = readBytes); compile-only: the members the merged lambdas call.
package bj;

import java.io.InputStream;

public final class h_2 {
    public static byte[] C(InputStream input) { return null; }
}
