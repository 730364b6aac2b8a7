/*
 * Receives the media scan result for a downloaded file and takes no action on it.
 */
package minecraft.top.skins.task;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class ScanListener implements MediaScannerConnection.OnScanCompletedListener {
  ScanListener(FileDownloadTask task) {
  }

  @Override
  public void onScanCompleted(String path, Uri uri) {
  }
}
