// Stand-in for Chartboost (an ad service): the ClickEvent of an ad; a type only.
package com.chartboost.sdk.events;

/**
 * Empty here; Chartboost's event carries the ad and its id.
 */
public class ClickEvent {
}
