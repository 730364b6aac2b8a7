package minecraft.top.skins.data.loader;

/**
 * DownloadDialog calls onDownloaded on success, onDownloadFailed on failure and onNoConnection
 * without a network.
 */
public interface DownloadCallback {
    void onDownloadFailed();
    void onDownloaded(int mode);
    void onNoConnection();
}
