/*
 * FileDownloadTask reports percent progress, then the saved path, which is empty on failure.
 */
package minecraft.top.skins.task;

public interface DownloadListener {
    void onProgress(Integer progress);
    void onFinished(boolean res, String path);
}
