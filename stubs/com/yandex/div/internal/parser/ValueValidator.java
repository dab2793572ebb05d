// Stand-in for DivKit's com.yandex.div.internal.parser.ValueValidator (compile-only: the value-check interface that div/validators implements).
package com.yandex.div.internal.parser;

public interface ValueValidator<T> {
    boolean isValid(T value);
}
