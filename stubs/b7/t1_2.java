// Stand-in for an ExoPlayer core class (minified as b7.t1_2) passed to an AnalyticsListener callback; compile-only: only cast to or passed on, no members used.
package b7;
public class t1_2 {}
