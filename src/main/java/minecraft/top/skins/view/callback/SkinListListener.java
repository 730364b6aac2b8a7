package minecraft.top.skins.view.callback;

import java.util.ArrayList;

/**
 * Callback for a screen that shows a page of skins.
 */
public abstract interface SkinListListener extends ViewCallback {
    void showSkins(ArrayList skins);

    void showPage(int page);
}
