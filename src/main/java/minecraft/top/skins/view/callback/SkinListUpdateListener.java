package minecraft.top.skins.view.callback;

import android.graphics.Typeface;

import java.util.ArrayList;

/**
 * Callback for the help pages: their images, the shown page and its text, and a typeface.
 */
public interface SkinListUpdateListener extends ViewCallback {
    void setTypeface(Typeface typeface);

    void showMessage(String message);

    void showPage(int page);

    void showImages(ArrayList images);
}
