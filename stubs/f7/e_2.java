// Stand-in for ExoPlayer's DecoderCounters (minified as f7.e_2, inferred from the decoder-enabled events); compile-only: only cast to or passed on, no members used.
package f7;
public class e_2 {}
