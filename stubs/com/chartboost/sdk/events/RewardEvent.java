// Stand-in for Chartboost (an ad service): the RewardEvent of an ad; a type only.
package com.chartboost.sdk.events;

/**
 * Empty here; Chartboost's carries the ad, its id and the reward amount.
 */
public class RewardEvent {
}
