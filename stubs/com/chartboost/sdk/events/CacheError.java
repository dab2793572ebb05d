// Stand-in for Chartboost's public CacheError event; compile-only: a type only.
package com.chartboost.sdk.events;

public class CacheError {
}
