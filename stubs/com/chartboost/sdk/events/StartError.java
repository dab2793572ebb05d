// Stand-in for Chartboost's public StartError event; compile-only: a type only.
package com.chartboost.sdk.events;

/**
 * Empty here; Chartboost's StartError carries an error code.
 */
public class StartError {
}
