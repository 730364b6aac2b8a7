/*
 * Requests a download whose mode is handed back to onDownloaded on success.
 */
package minecraft.top.skins.data.loader;

public interface DownloadRequester {
    void startDownload(String url, String dir, String fileName, DownloadCallback callback, int mode);
}
