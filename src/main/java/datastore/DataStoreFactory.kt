@file:OptIn(InternalCoroutinesApi::class)

package datastore

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.core.SingleProcessDataStore
import androidx.datastore.core.handlers.NoOpCorruptionHandler
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Factory for creating [DataStore] instances.
 */
public object DataStoreFactory {
    /**
     * Creates a [DataStore].
     *
     * @param serializer The serializer for [T].
     * @param corruptionHandler The corruption handler (optional); a no-op handler is used when null.
     * @param migrations Data migrations for the data stored (optional).
     * @param scope The scope the DataStore runs in.
     * @param produceFile Function that returns the file of the DataStore.
     */
    public fun <T> create(
        serializer: Serializer<T>,
        corruptionHandler: ReplaceFileCorruptionHandler<T>? = null,
        migrations: List<DataMigration<T>> = listOf(),
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile: () -> File
    ): DataStore<T> =
        SingleProcessDataStore(
            produceFile = produceFile,
            serializer = serializer,
            corruptionHandler = corruptionHandler ?: NoOpCorruptionHandler(),
            initTasksList = listOf(DataMigrationInitializer.getInitializer(migrations)),
            scope = scope
        )

    /**
     * Resumes the intercepted [continuation] with [Unit]; a failure is passed to
     * [fatalCompletion] and rethrown.
     */
    @JvmStatic
    public fun resumeCancellable(continuation: Continuation<Unit>, fatalCompletion: Continuation<*>) {
        // Any throw from intercepting or resuming reaches fatalCompletion before it propagates to
        // the caller.
        try {
            continuation.intercepted().resumeCancellableWith(Result.success(Unit), null)
        } catch (e: Throwable) {
            // Completion is notified first so its waiter sees the failure even though the
            // exception is rethrown.
            fatalCompletion.resumeWith(Result.failure(e))
            throw e
        }
    }

    /**
     * Creates a coroutine from [block] with [receiver] and starts it; a failure is passed to
     * [completion] and rethrown.
     */
    @JvmStatic
    public fun <R, T> startCoroutineCancellable(
        block: suspend (R) -> T,
        receiver: R,
        completion: Continuation<T>,
        onCancellation: ((Throwable) -> Unit)? = null
    ) {
        // Creating and intercepting the coroutine is inside the try too, so a failure there also
        // reaches completion.
        try {
            // Starts the coroutine by resuming it with Unit; onCancellation is handed along
            // unchanged.
            block.createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(
                Result.success(Unit),
                onCancellation
            )
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            throw e
        }
    }
}
