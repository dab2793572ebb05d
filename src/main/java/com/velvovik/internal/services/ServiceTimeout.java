/*
 * Holds only endTime, a public mutable long that stays 0 until a caller sets it.
 */
package com.velvovik.internal.services;

public final class ServiceTimeout {
    public long endTime;
}
