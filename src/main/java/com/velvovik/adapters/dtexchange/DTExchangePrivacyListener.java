/*
 * Declares a marker interface with no methods, implemented by DTExchangePrivacy.
 */
package com.velvovik.adapters.dtexchange;

public interface DTExchangePrivacyListener {
}
