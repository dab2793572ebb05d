// Stand-in for DivKit's VariableProvider; compile-only marker: its implementor overrides nothing.
package com.yandex.div.evaluable;
public interface VariableProvider {
}
