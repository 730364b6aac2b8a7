package minecraft.top.skins.view.callback;

import java.util.ArrayList;

/**
 * Callback for a screen that lists skins and can remove one from the list.
 */
public interface SkinListListener extends ViewCallback {
    void showSkins(ArrayList skins);

    void removeSkin(int position);
}
