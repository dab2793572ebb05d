// Stand-in for ExoPlayer's MediaCodecInfo (readable name used in the tree); compile-only: its name.
package codec;
public final class CodecInfo {
    public String name;
}
