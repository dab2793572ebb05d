// Stand-in for Kotlin's ByteStreams (minified as bj.h_2; C = readBytes): hands on to the served kotlin.io.ByteStreamsKt.
package bj;

import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

public final class h_2 {
    public static byte[] C(InputStream input) { return ByteStreamsKt.readBytes(input); }
}
