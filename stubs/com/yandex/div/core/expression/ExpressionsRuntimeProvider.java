// Stand-in for DivKit's ExpressionsRuntimeProvider; compile-only: its minified static lambda body c.
package com.yandex.div.core.expression;
import com.yandex.div.core.expression.variables.VariableController;
public class ExpressionsRuntimeProvider {
    public static Object c(VariableController controller, String name) { return null; }
}
