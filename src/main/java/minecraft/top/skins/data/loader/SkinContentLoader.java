/*
 * Loads the skin catalog JSON from a file path or, failing that, from the bundled main raw
 * resource. It parses the text on a background ContentLoadTask and forwards the bundle to a
 * LoadCallback. onPathReady starts the parse and onContent delivers the result, turning a null
 * bundle into onEmpty.
 */
package minecraft.top.skins.data.loader;

import android.content.Context;

import com.anime.skins.mc.download.install.mcpe.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import minecraft.top.skins.data.SkinBundle;
import minecraft.top.skins.task.ContentCallback;
import minecraft.top.skins.task.ContentLoadTask;
import minecraft.top.skins.utils.Utils;

final class SkinContentLoader extends ContextHolder implements ContentCallback, PathCallback {

    private LoadCallback callback;

    SkinContentLoader(Context context, LoadCallback callback) {
        super(context);

        this.callback = callback;
    }



    @Override
    public final void onPathReady(String path) {
        ContentLoadTask task = new ContentLoadTask(this);
        // A null path ends here without starting the task or notifying the callback.
        if (path == null) {
            return;
        }

        File file = new File(path);
        if (!path.equals("") && file.exists()) {
            // Загрузить из временной точки
            try {
                String data = Utils.readStream(new FileInputStream(file));
                task.execute(new String[]{data});
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // Загрузить из предопределённого ресурса
            task.execute(new String[]{Utils.readStream(context.getResources().openRawResource(R.raw.main))});
        }

    }



    @Override
    public final void onContent(SkinBundle skinBundle) {
        // Null comes from ContentLoadTask when the text is not valid JSON.
        if (skinBundle == null) {
            callback.onEmpty();
        } else {
            callback.onLoaded(skinBundle);
        }
    }



}
