/*
 * Looks up FirebaseAnalytics.getInstance and logEvent through reflection once, at construction,
 * and then forwards events through them. The constructor throws the reflection exceptions if
 * either method is missing or getInstance fails, so construction itself can fail. After that,
 * logEvent invokes the cached Method on the cached instance.
 */
package com.velvovik.internal.impl;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FirebaseEventLogger {

    public final Object firebaseAnalyticsInstance;
    public final Method firebaseLogEvent;

    public FirebaseEventLogger(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<FirebaseAnalytics> clazz = FirebaseAnalytics.class;
        Object instance = clazz.getMethod("getInstance", Context.class)
                .invoke(null, context);
        Intrinsics.checkNotNull(instance);

        firebaseAnalyticsInstance = instance;

        Method method = clazz.getMethod("logEvent", String.class, Bundle.class);
        Intrinsics.checkNotNullExpressionValue(method, "clazz.getMethod(\"logEven\u2026java, Bundle::class.java)");
        firebaseLogEvent = method;
    }

    public final void logEvent(String eventName, Bundle content) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(content, "content");

        // Exceptions thrown inside logEvent arrive wrapped in InvocationTargetException.
        firebaseLogEvent.invoke(firebaseAnalyticsInstance, eventName, content);
    }
}
