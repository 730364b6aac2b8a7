package minecraft.top.skins.view.callback;

import android.graphics.Typeface;

/**
 * Callback that can ask the host to request runtime permissions.
 */
public abstract interface SkinPageListener extends ViewCallback {
    void requestPermissions(String[] permissions, int requestCode);

    void setSelected(int position);

    void setTypeface(Typeface typeface);
}
