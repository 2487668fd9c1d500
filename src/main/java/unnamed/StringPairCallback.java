package unnamed;

/**
 * Callback that receives two strings in a single call.
 */
public interface StringPairCallback {
    void onPair(String str, String str2);
}
