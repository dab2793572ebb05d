// Stand-in for DivKit's ParsingEnvironment; compile-only: a type only.
package com.yandex.div.json;

public interface ParsingEnvironment {
}
