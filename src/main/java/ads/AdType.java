/*
 * The flags are distinct powers of two, so they can be OR-ed into one int. For example, Banner |
 * Rewarded gives 5.
 */
package ads;

/**
 * Ad formats with their flag bits: 1 banner, 2 interstitial, 4 rewarded. None has no bit.
 */
public enum AdType {
    Banner(1), Interstitial(2), Rewarded(4), None(0);

    public final int flag;

    AdType(int flag) {
        this.flag = flag;
    }

    public final int getFlag() {
        return flag;
    }
}
