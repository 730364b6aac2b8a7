package minecraft.top.skins.view.callback;

/**
 * Callback with one action: open the main screen.
 */
public abstract interface SkinRefreshListener extends ViewCallback {
    void openMain();
}
