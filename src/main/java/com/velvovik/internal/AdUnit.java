/*
 * Implementers supply getTypeName, the label their log lines show.
 */
package com.velvovik.internal;

/** Something the SDK names in its log lines. */
public interface AdUnit {
    String getTypeName();
}
