// Stand-in for the Android support library's FragmentActivity (com.android.support, not served by
// any registry here). Glide 3 names it in its with(...) overloads and asks whether a context is
// one; the app's activities are androidx ones, so Glide takes its plain-Activity path.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
