/*
 * Downloads one URL to dir + fileName on an AsyncTask background thread, publishing percent
 * progress and reporting the written path to a DownloadListener. onPreExecute first creates the
 * folder on the UI thread, then doInBackground copies the stream in 1 KB chunks. onPostExecute
 * turns the returned string into onFinished: a non-empty path means success and an empty string
 * means an exception occurred. dir must end with a separator, because the target path is plain
 * concatenation.
 */
package minecraft.top.skins.task;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FileDownloadTask extends AsyncTask {

    private String dir;
    private String fileName;
    private Context context;
    private DownloadListener callback;
    private String targetPath;

    public FileDownloadTask(Context context, DownloadListener callback, String dir, String fileName) {
        this.context = context;
        this.callback = callback;
        this.dir = dir;
        this.fileName = fileName;
    }



    private String downloadFile(String... strings) {
        int count;

        try {
            // Only the first execute argument is used as the address.
            URL url = new URL(strings[0]);
            URLConnection connection = url.openConnection();
            connection.connect();

            targetPath = dir + fileName;
            // Unknown length is -1 and gives no progress; zero length would divide by zero and
            // land in the catch.
            long fileLength = connection.getContentLength();

            // Input stream to read bytes from, output stream to write bytes to; both close even
            // when the copy fails.
            try (InputStream inputStream = new BufferedInputStream(url.openStream(), 8192);
                 OutputStream outputStream = new FileOutputStream(targetPath)) {
                long total = 0;
                byte data[] = new byte[1024];
                while ((count = inputStream.read(data)) != -1) {
                    total += count;
                    outputStream.write(data, 0, count);
                    if (fileLength != -1) {
                        // total is a long, so total * 100 cannot overflow for large files. For
                        // example, 512 of 2048 bytes gives 25.
                        publishProgress(new Integer[]{(int) ((total * 100) / fileLength)});
                    }
                }

                outputStream.flush();
            }


            // Make it discoverable
            MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{targetPath}, null,
                    new ScanListener(this));
            // scanFile returns at once, so the path is reported without waiting for the scan to
            // finish.
            return targetPath;
        } catch (Exception e) {
            Log.e("Error: ", e.toString());
        }

        // The empty string is the failure signal, which onPostExecute maps to false.
        return "";
    }



    @Override
    protected final Object doInBackground(Object[] strings) {
        return downloadFile((String[]) strings);
    }

    @Override
    protected final void onPostExecute(Object o) {
        super.onPostExecute(o);
        String res = (String) o;
        // downloadFile never returns null, so isEmpty is safe to call here.
        callback.onFinished(!res.isEmpty(), res);
    }



    @Override
    protected final void onPreExecute() {
        super.onPreExecute();

        File folder = new File(dir);
        if (!folder.exists()) {
            // If the folder cannot be created, opening the output file throws later and the
            // download reports failure.
            folder.mkdirs();
        }
    }

    @Override
    protected final void onProgressUpdate(Object[] values) {
        super.onProgressUpdate((Integer[]) values);
        // The single value is the percentage computed in downloadFile.
        callback.onProgress(((Integer[]) values)[0]);
    }

}
