/*
 * Checked exception naming the configuration key that had no usable value.
 */
package com.velvovik.mediation;

public final class IdNotFoundException extends Exception {
    public IdNotFoundException(String key) {
        super("ID not found with key " + key);
    }

}
