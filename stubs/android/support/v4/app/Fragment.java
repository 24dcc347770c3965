// Stand-in for the Android support library's Fragment (com.android.support, not served by any
// registry here). Glide 3 names it in its with(...) overloads; the app itself uses androidx.
package android.support.v4.app;

public class Fragment {
}
