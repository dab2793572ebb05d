// Stand-in for Kotlin's Charsets (minified as uh.a_2; b = UTF_8): hands on to the served kotlin.text.Charsets.
package uh;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset b = Charsets.UTF_8;
}
