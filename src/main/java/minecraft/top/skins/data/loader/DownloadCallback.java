package minecraft.top.skins.data.loader;

/**
 * DownloadDialog calls onProgress on success, onStart on failure and onCancel on error.
 */
public interface DownloadCallback {
    void onStart();
    void onProgress(int ver);
    void onCancel();
}
