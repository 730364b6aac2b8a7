package minecraft.top.skins.data.loader;

import minecraft.top.skins.data.SkinBundle;

/**
 * Loader result: onEmpty on parse failure, onLoaded with a bundle that may be null.
 */
public interface LoadCallback {
    void onEmpty();
    void onLoaded(SkinBundle skinBundle);
}
