// Stand-in for Kotlin's Charsets (minified as uh.a_2); compile-only: the members the merged lambdas call.
package uh;

import java.nio.charset.Charset;

public final class a_2 {
    public static Charset b;
}
