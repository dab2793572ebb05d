// Stand-in for kotlinx.coroutines' resumeCancellableWith (R8-moved into androidx.compose.foundation.lazy.layout.l0_2 as T); compile-only: it receives the boxed kotlin.Result.
package androidx.compose.foundation.lazy.layout;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
public final class l0_2 {
    public static void T(Continuation continuation, Object result, Function1 onCancellation) {}
}
