// Stand-in for Compose's colorspace Rgb (readable name used in the tree); compile-only: the original OETF and the min/max bounds its clamped OETF reads.
package app.functions;
public class RgbColorSpace {
    public TransferFunction oetfOrig;
    public float min, max;
}
