/*
 * Builds and caches components that implement Initializer, found through a metadata Bundle, behind
 * one process-wide instance. discoverInitializers takes each metadata key whose string value
 * equals the androidx_startup resource string, loads it as a class and passes every discovered
 * class to initializeComponent. That method builds each dependency first, depth first, and stores
 * each create() result in mInitialized, so a later request for the same class returns the cached
 * object. A set of classes still being built, shared by one discovery pass, detects dependency
 * cycles.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.football.stream.team.live.tv.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tracing.TraceHelper;

public final class StartupManager {
    public static final Object LOCK = new Object();
    @NonNull
    public final Context mContext;
    @NonNull
    public final Map<Class<?>, Object> mInitialized;
    @NonNull
    public final Set<Class<? extends Initializer<?>>> mDiscovered;
    /**
     * volatile so a thread that sees it non-null outside the lock also sees a fully built manager.
     */
    public static volatile StartupManager sInstance;

    public StartupManager(@NonNull Context context) {
        // Keeps the application context rather than the one passed in, so the cached manager does
        // not hold on to a shorter-lived context.
        mContext = context.getApplicationContext();
        mDiscovered = new HashSet<>();
        mInitialized = new HashMap<>();
    }

    @NonNull
    public static StartupManager getInstance(@NonNull Context context) {
        // Double-checked: the context is used only by the call that creates the instance, and
        // later calls ignore theirs.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new StartupManager(context);
                }
            }
        }
        return sInstance;
    }

    @SuppressWarnings("unchecked")
    public void discoverInitializers(@Nullable Bundle metadata) {
        String startup = mContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                Set<Class<?>> initializing = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    // Keys whose value differs are skipped, including non-string values, which
                    // getString reads as null.
                    if (startup.equals(value)) {
                        Class<?> clazz = Class.forName(key);
                        // A named class that does not implement Initializer is ignored rather than
                        // reported.
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            mDiscovered.add((Class<? extends Initializer<?>>) clazz);
                        }
                    }
                }
                // Every call walks all classes discovered so far; those already built resolve to a
                // map lookup.
                for (Class<? extends Initializer<?>> component : mDiscovered) {
                    initializeComponent(component, initializing);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    @NonNull
    @SuppressWarnings({"unchecked", "TryFinallyCanBeTryWithResources"})
    public final <T> T initializeComponent(
            @NonNull Class<? extends Initializer<?>> component,
            @NonNull Set<Class<?>> initializing) {
        boolean isTracingEnabled = TraceHelper.isEnabled();
        try {
            if (isTracingEnabled) {
                Trace.beginSection(component.getSimpleName());
            }

            // Example: A depends on B and B depends on A; building A adds A, building B adds B,
            // B's dependency A is still in the set, so this throws, and each enclosing catch wraps
            // the error in StartupException.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }

            Object result;
            if (!mInitialized.containsKey(component)) {
                initializing.add(component);
                try {
                    Object instance = component.getDeclaredConstructor().newInstance();
                    @SuppressWarnings("rawtypes")
                    List dependencies = ((Initializer) instance).dependencies();

                    if (!dependencies.isEmpty()) {
                        for (Object clazz : dependencies) {
                            if (!mInitialized.containsKey(clazz)) {
                                initializeComponent((Class<? extends Initializer<?>>) clazz, initializing);
                            }
                        }
                    }

                    result = ((Initializer<?>) instance).create(mContext);
                    initializing.remove(component);
                    mInitialized.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = mInitialized.get(component);
            }

            return (T) result;
        } finally {
            Trace.endSection();
        }
    }
}
