// Stand-in for the ad SDK's request (the SDK is not served here). It carries nothing: no ad loads.
package unnamed;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }

    public static final class AdRequestBuilder extends Builder {
    }
}
