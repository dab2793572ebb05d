// Stand-in for ExoPlayer's MediaLoadData (minified as c8.t_2, inferred from the load events); compile-only: only cast to or passed on, no members used.
package c8;
public class t_2 {}
