// Stand-in for DivKit's VariableController; compile-only: only passed on.
package com.yandex.div.core.expression.variables;
public class VariableController {
}
