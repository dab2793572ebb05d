/*
 * Calls Kotlin suspend functions from Java by passing each one an explicit Continuation, with
 * block() running each call to its result through runBlocking on the test thread. The first test's
 * steps depend on their order: the read sees the migration, the update reaches the file, and the
 * last read sees the update. The second test gives the factory's start and resume helpers a
 * completion that only records what it receives.
 */
package datastore;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.Serializer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Under Robolectric: Kotlin's Random, which the IO dispatcher uses, looks up android.os.Build. */
@RunWith(RobolectricTestRunner.class)
public class DataStoreFactoryTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * Reads and writes the whole file as bare UTF-8 bytes, so the file holds exactly the value;
     * returning the value itself, not COROUTINE_SUSPENDED, makes each suspend-style method finish
     * at once.
     */
    private static final Serializer<String> TEXT = new Serializer<>() {
        @Override
        public String getDefaultValue() {
            return "";
        }

        @Override
        public Object readFrom(InputStream input, Continuation<? super String> continuation) {
            try {
                return new String(input.readAllBytes(), UTF_8);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public Object writeTo(String value, OutputStream output, Continuation<? super Unit> continuation) {
            try {
                output.write(value.getBytes(UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return Unit.INSTANCE;
        }
    };

    /**
     * Replaces only an empty value, with "migrated"; a stored non-empty value makes shouldMigrate
     * false, which is why the last read still gives "written".
     */
    private static final DataMigration<String> FIRST_VALUE = new DataMigration<>() {
        @Override
        public Object shouldMigrate(String current, Continuation<? super Boolean> continuation) {
            return current.isEmpty();
        }

        @Override
        public Object migrate(String current, Continuation<? super String> continuation) {
            return "migrated";
        }

        @Override
        public Object cleanUp(Continuation<? super Unit> continuation) {
            return Unit.INSTANCE;
        }
    };

    /**
     * The raw Function2 cast passes the Java lambda as runBlocking's suspend block; runBlocking
     * then waits on this thread until the body completes, even if it suspends first.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object block(Function2<CoroutineScope, Continuation, Object> body) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) body);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theStoreMigratesWritesTheFileAndReadsItBack() throws Exception {
        File file = new File(folder.getRoot(), "store.txt");
        // A supervisor job keeps one failed child from cancelling the scope that the store is
        // given; the test cancels the scope at the end.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        DataStore<String> store = DataStoreFactory.INSTANCE.create(TEXT, null, List.of(FIRST_VALUE), scope, () -> file);
        // Nothing has created the file yet, and the test expects this first read to give the
        // migration's result.
        assertEquals("migrated", block((s, c) -> FlowKt.first(store.getData(), c)));
        // The transform ignores the current value; updateData's result is the value it stored.
        assertEquals("written", block((s, c) -> store.updateData((value, c2) -> "written", c)));
        assertEquals("written", Files.readString(file.toPath()));
        assertEquals("written", block((s, c) -> FlowKt.first(store.getData(), c)));
        // Cancelling with a null cause stops whatever the store still runs in this scope.
        CoroutineScopeKt.cancel(scope, null);
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void coroutinesStartAndResumeInlineWithoutADispatcher() {
        List<Object> results = new ArrayList<>();
        Continuation<Object> completion = new Continuation<>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
        DataStoreFactory.startCoroutineCancellable((Function2) (Function2<String, Continuation, Object>) (r, c) -> r + "!",
                "hi", completion, null);
        DataStoreFactory.resumeCancellable((Continuation) completion, completion);
        // Result is an inline class, so a success reaches resumeWith as the bare value. The list
        // is checked right after the calls, so "hi!" from the start and then Unit from the resume
        // must both arrive on this thread, with no dispatcher.
        assertEquals(List.of("hi!", Unit.INSTANCE), results);
    }
}
