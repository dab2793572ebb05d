// Stand-in for kotlinx.coroutines' resumeCancellableWith (R8-moved into androidx.compose.foundation.lazy.layout.l0_2 as T): callers hand it the kotlin.Result boxed; it forwards to the served kotlinx-coroutines.
@file:OptIn(InternalCoroutinesApi::class)

package androidx.compose.foundation.lazy.layout

import kotlin.coroutines.Continuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

class l0_2 {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <V> T(continuation: Continuation<V>, result: Any?, onCancellation: ((Throwable) -> Unit)?) {
            continuation.resumeCancellableWith(result as Result<V>, onCancellation)
        }
    }
}
