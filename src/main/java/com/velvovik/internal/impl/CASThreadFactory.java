/*
 * Wraps the platform default thread factory and renames each thread it creates to CASHandler- plus
 * a counter that starts at 1, giving CASHandler-1, CASHandler-2 and so on.
 */
package com.velvovik.internal.impl;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class CASThreadFactory implements ThreadFactory {

    public final ThreadFactory threadFactory = Executors.defaultThreadFactory();
    public final AtomicInteger threadCounter = new AtomicInteger(0);

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = threadFactory.newThread(r);
        thread.setName("CASHandler-" + threadCounter.incrementAndGet());
        return thread;
    }
}
