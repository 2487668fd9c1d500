// Stand-in for the old Android support library's FragmentActivity (com.android.support:support-v4
// is not served here). Glide 3.7.0 names it in an overload of Glide.with and tests contexts against
// it; no screen of the app is one.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
