// Stand-in for the old Android support library's Fragment (com.android.support:support-v4 is not
// served here). Glide 3.7.0 names it in an overload of Glide.with, so javac needs the class; the
// app uses androidx and never passes one.
package android.support.v4.app;

public class Fragment {
}
