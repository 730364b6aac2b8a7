package minecraft.top.skins.view.callback;

import android.graphics.Typeface;

import java.util.ArrayList;

/**
 * Same list and page callbacks as SkinListListener, plus a typeface and a message.
 */
public abstract interface SkinListUpdateListener extends ViewCallback {
    void setTypeface(Typeface typeface);

    void showMessage(String message);

    void showPage(int page);

    void showSkins(ArrayList skins);
}
