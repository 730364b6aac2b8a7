package minecraft.top.skins.view.callback;

/**
 * Callback with one action: reload the current content.
 */
public abstract interface SkinRefreshListener extends ViewCallback {
    void refresh();
}
