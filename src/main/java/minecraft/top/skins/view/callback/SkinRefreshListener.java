package minecraft.top.skins.view.callback;

/**
 * Callback with one action: open the main screen.
 */
public interface SkinRefreshListener extends ViewCallback {
    void openMain();
}
