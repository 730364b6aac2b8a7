/*
 * Loads the version JSON, either from a file path or from the bundled raw version resource, and
 * reports to a LoadCallback. onPathReady reads the text and starts a VersionTask. The task calls
 * back onVersion, which stores the version under db_vers when the text came from the bundled
 * resource.
 */
package minecraft.top.skins.data.loader;

import android.content.Context;

import com.anime.skins.mc.download.install.mcpe.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import minecraft.top.skins.data.SkinData;
import minecraft.top.skins.storage.PreferencesSkin;
import minecraft.top.skins.task.VersionCallback;
import minecraft.top.skins.task.VersionTask;
import minecraft.top.skins.utils.Utils;

final class DbLoader extends ContextHolder implements VersionCallback, PathCallback {

    private LoadCallback callback;
    private PreferencesSkin prefs;

    DbLoader(Context context, LoadCallback callback) {
        super(context);

        this.callback = callback;

        prefs = PreferencesSkin.getInstance(context);
    }



    @Override
    public final void onPathReady(String path) {
        File file = new File(path);
        // An empty path or a missing file falls back to the bundled resource, and only that branch
        // passes create as true.
        if (!path.equals("") && file.exists()) {
            // Загрузить из временной точки
            try {
                String data = Utils.readStream(new FileInputStream(file));
                VersionTask task = new VersionTask(this, false);
                task.execute(new String[]{data});
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // Загрузить из предопределённого ресурса
            VersionTask task = new VersionTask(this, true);
            task.execute(new String[]{Utils.readStream(context.getResources().openRawResource(R.raw.version))});
        }
    }



    @Override
    public final void onVersion(SkinData skinData, boolean create) {
        if (skinData == null) {
            callback.onEmpty();
        } else {
            if (create) {
                prefs.putString("db_vers", skinData.getVersion());
            }

            // Success is signalled with a null bundle, because this loader yields only version
            // data.
            callback.onLoaded(null);
        }
    }

}
