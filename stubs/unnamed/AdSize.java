// Stand-in for the ad SDK's banner size (the SDK is not served here).
package unnamed;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
