// Stand-in for DivKit's com.yandex.div.internal.parser.ListValidator (compile-only: the list-check interface that div/validators implements).
package com.yandex.div.internal.parser;
import java.util.List;

public interface ListValidator<T> {
    boolean isValid(List<T> list);
}
