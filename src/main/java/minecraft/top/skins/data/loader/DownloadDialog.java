/*
 * Shows a non-cancelable horizontal progress dialog while one file downloads, and reports the
 * outcome to a DownloadCallback. startDownload stores the request and runs UpdateTask. When that
 * succeeds, onSuccess shows the dialog and starts FileDownloadTask, whose percentages fill the
 * bar. onFinished then resets and dismisses the dialog and calls onDownloaded with the stored
 * mode, or onDownloadFailed. An onError from UpdateTask becomes onNoConnection.
 */
package minecraft.top.skins.data.loader;

import android.app.ProgressDialog;
import android.content.Context;

import com.anime.skins.mc.download.install.mcpe.R;

import minecraft.top.skins.callback.Callback;
import minecraft.top.skins.callback.UpdateTask;
import minecraft.top.skins.task.DownloadListener;
import minecraft.top.skins.task.FileDownloadTask;

public final class DownloadDialog extends ContextHolder implements DownloadListener,
        DownloadRequester, Callback {

    private String fileName;
    private String url;
    private String dir;
    private ProgressDialog progressDialog;
    private DownloadCallback callback;
    private int mode;



    public DownloadDialog(Context context) {
        super(context);

        progressDialog = new ProgressDialog(context);

        progressDialog.setMessage(context.getString(R.string.downloading));
        // A maximum of 100 matches the 0 to 100 percentages FileDownloadTask publishes.
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
    }



    /**
     * All request fields are overwritten on each call, so an overlapping second request reports
     * through the later callback and mode.
     */
    @Override
    public final void startDownload(String url, String dir, String fileName, DownloadCallback callback,
                                    int mode) {
        this.callback = callback;
        this.url = url;
        this.mode = mode;

        this.dir = dir;
        this.fileName = fileName;

        UpdateTask task = new UpdateTask(this);
        task.execute();
    }



    @Override
    public final void onFinished(boolean res, String path) {
        // Обнулить прогрессбар и скрыть
        progressDialog.setProgress(0);
        // The bar is reset before dismissing so that the next download starts from zero.
        progressDialog.dismiss();

        // Сообщить результат загрузки через каллбэк
        if (res) {
            callback.onDownloaded(mode);
        } else {
            callback.onDownloadFailed();
        }
    }



    @Override
    public final void onError() {
        callback.onNoConnection();
    }



    @Override
    public final void onProgress(Integer progress) {
        progressDialog.setProgress(progress);
    }



    @Override
    public final void onSuccess() {
        // Загрузить файл в фоновом потоке
        progressDialog.show();
        // Код загрузки
        FileDownloadTask task = new FileDownloadTask(context, this, dir, fileName);
        task.execute(new String[]{url});
    }

}
