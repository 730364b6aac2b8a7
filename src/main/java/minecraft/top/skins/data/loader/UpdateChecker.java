/*
 * Checks for a newer catalog in the background and, when one is found, installs it under a cache
 * folder in the app's external downloads directory. Both downloads report through one onFinished,
 * which tells them apart by path. The db_temp.json path starts version parsing, and any other
 * successful path is taken as the content file and starts the move. versionInfo is set in
 * onVersion and read only after the content download finishes, so that order must hold. The
 * Finishable is called only when UpdateTask fails.
 */
package minecraft.top.skins.data.loader;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import minecraft.top.skins.data.SkinData;
import minecraft.top.skins.callback.Callback;
import minecraft.top.skins.callback.UpdateTask;
import minecraft.top.skins.storage.PreferencesSkin;
import minecraft.top.skins.task.DownloadListener;
import minecraft.top.skins.task.FileDownloadTask;
import minecraft.top.skins.task.VersionCallback;
import minecraft.top.skins.task.VersionTask;
import minecraft.top.skins.utils.Utils;

/**
 * Update flow: UpdateTask, then download db_temp.json from updateUrl and parse it. When its version
 * differs from the stored one, download main_temp.json from contentUrl, then move both files into
 * place and store their paths and texts.
 */
public final class UpdateChecker extends ContextHolder implements VersionCallback,
        DownloadListener, Startable, Callback {

    private PreferencesSkin prefs;
    private String cacheDir;
    private Finishable listener;
    private String updateUrl;
    private String contentUrl;
    private SkinData versionInfo;

    public UpdateChecker(Context context, Finishable listener, String updateUrl, String contentUrl) {
        super(context);

        prefs = PreferencesSkin.getInstance(context);

        this.listener = listener;
        this.updateUrl = updateUrl;
        this.contentUrl = contentUrl;


        // The trailing slash is required because FileDownloadTask and the paths below join the
        // folder and the file name by plain concatenation.
        cacheDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "cache")
                .getAbsolutePath() + "/";
    }



    @Override
    public final void start() {
        UpdateTask task = new UpdateTask(this);
        task.execute();
    }



    /**
     * Progress is ignored because this check shows no UI.
     */
    @Override
    public final void onProgress(Integer progress) {
    }



    @Override
    public final void onVersion(SkinData skinData, boolean create) {
        String vers = prefs.getString("db_vers");
        // Null means the downloaded text failed to parse. Equal versions, such as a stored "3" and
        // a remote "3", mean nothing is new. Both cases stop without calling the Finishable, while
        // a remote "4" continues.
        if (skinData == null || vers.equals(skinData.getVersion())) {
            return;
        }

        // Сохранить информацию об обновлении
        versionInfo = skinData;


        // The content goes to a temp name so that the installed main.json stays untouched until
        // both files have arrived.
        FileDownloadTask task = new FileDownloadTask(context, this, cacheDir, "main_temp.json");
        task.execute(new String[]{contentUrl});
    }



    @Override
    public final void onFinished(boolean res, String path) {
        // A failed download is dropped silently, and any temp file already written is left in the
        // cache.
        if (!res) {
            return;
        }

        // The comparison works because FileDownloadTask returns exactly dir + fileName, which here
        // is cacheDir + "db_temp.json".
        if (path.equals(cacheDir + "db_temp.json")) {
            // create is false, so db_vers is written only below, once the content has also
            // arrived.
            VersionTask task = new VersionTask(this, false);

            try {
                FileInputStream in = new FileInputStream(new File(path));
                String data = Utils.readStream(in);
                task.execute(new String[]{data});
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            String dbPath = cacheDir + "db.json";
            String contentPath = cacheDir + "main.json";

            // db_temp.json has stayed on disk since the first download and is moved only now,
            // after the content download also succeeded.
            Utils.moveFile(cacheDir + "db_temp.json", dbPath);
            Utils.moveFile(cacheDir + "main_temp.json", contentPath);

            prefs.putString("db_path", dbPath);
            prefs.putString("db_vers", versionInfo.getVersion());
            prefs.putString("content_path", contentPath);

            prefs.putString("update_message", versionInfo.getUpdateMessage());
            prefs.putString("update_title", versionInfo.getUpdateTitle());
            prefs.putString("market_package", versionInfo.getMarketId());
            prefs.putString("gif_link", versionInfo.getGifLink());


            prefs.putBoolean("is_alert", true);
        }

    }



    @Override
    public final void onError() {
        listener.finish();
    }



    /**
     * The first download, of the version file, starts only after UpdateTask succeeds.
     */
    @Override
    public final void onSuccess() {
        // Загрузить файл в фоновом потоке
        FileDownloadTask task = new FileDownloadTask(context, this, cacheDir, "db_temp.json");
        task.execute(new String[]{updateUrl});
    }

}
