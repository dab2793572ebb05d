// Stand-in for ExoPlayer's LoadEventInfo (minified as c8.q_2, inferred from the load events); compile-only: only cast to or passed on, no members used.
package c8;
public class q_2 {}
