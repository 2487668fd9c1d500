// Stand-in for the ad SDK's native-ad load request (the SDK is not served here).
package unnamed;

public final class LoadRequest {
    public static final class Builder {
        public LoadRequest build() {
            return new LoadRequest();
        }
    }
}
