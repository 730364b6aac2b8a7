package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's fragment activity: c() is its fragment manager, over the
 * platform one.
 */
public class FragmentActivity extends Activity {

    public final x c() {
        return new x(getFragmentManager());
    }
}
