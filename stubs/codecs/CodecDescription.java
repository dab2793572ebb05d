// Stand-in for ExoPlayer's MediaCodecInfo (readable name used in the tree, also codec.CodecInfo); compile-only: its name.
package codecs;
public final class CodecDescription {
    public String name;
}
