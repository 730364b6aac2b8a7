/*
 * Gets the file path to parse; the loaders fall back to bundled data when it is empty or absent.
 */
package minecraft.top.skins.data.loader;

public interface PathCallback {
    void onPathReady(String path);
}
