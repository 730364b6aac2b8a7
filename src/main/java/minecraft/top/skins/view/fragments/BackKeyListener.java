package minecraft.top.skins.view.fragments;

import android.view.KeyEvent;
import android.view.View;

/**
 * Turns hardware back presses on a fragment's root view into the fragment's goBack.
 */
final class BackKeyListener implements View.OnKeyListener {

    private BaseSkinFragment fragment;

    BackKeyListener(BaseSkinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only the key-down event is handled. The matching key-up falls through and returns false.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // The back key is always consumed; navigation only happens once the view is set up
                if (fragment.viewReady) {
                    fragment.goBack();
                }
                return true;
            }
        }
        return false;
    }
}
