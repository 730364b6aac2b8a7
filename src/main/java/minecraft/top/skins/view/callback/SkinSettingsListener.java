package minecraft.top.skins.view.callback;

import android.graphics.Typeface;

/**
 * Callback for the skin detail screen: its favourite state, text and image, and the request for
 * the storage permissions.
 */
public interface SkinSettingsListener extends ViewCallback {
    void setState(boolean isFavorite, boolean animated);

    void setDescription(String description);

    void setTypeface(Typeface typeface);

    void requestPermissions(String[] permissions, int requestCode);

    void showImage(String url);
}
