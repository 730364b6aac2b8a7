package minecraft.top.skins.view.callback;

import android.graphics.Typeface;

/**
 * Callback for the main screen: selects a tab, sets its typeface and requests runtime
 * permissions.
 */
public interface SkinPageListener extends ViewCallback {
    void requestPermissions(String[] permissions, int requestCode);

    void setSelected(int mode);

    void setTypeface(Typeface typeface);
}
