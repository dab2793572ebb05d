// Stand-in for ProfileInstaller's default executor, under the name app.task.ContextTask reads; compile-only: the members the merged lambdas call.
package profiling;

import java.util.concurrent.Executor;

public final class ProfileDefaults {
    public static Executor executor;
}
