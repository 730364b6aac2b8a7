package minecraft.top.skins.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import minecraft.top.skins.data.SkinBundle;
import minecraft.top.skins.data.loader.LoadCallback;
import minecraft.top.skins.data.loader.LoaderSet;
import minecraft.top.skins.storage.PreferencesSkin;
import minecraft.top.skins.task.ContentListener;

/**
 * The app's helpers for streams, files and the content bundle.
 */
public final class Utils {

    /**
     * Reads the whole stream as UTF-8 text and closes it; a read error gives an empty string.
     */
    public static String readStream(InputStream in) {
        // Try-with-resources closes the caller's stream on success and on read failure alike.
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            // A read error and an empty stream both give an empty string, so callers cannot tell
            // them apart.
            return "";
        }
    }

    /**
     * Moves a file, replacing the target.
     */
    public static void moveFile(String from, String to) {
        new File(from).renameTo(new File(to));
    }

    /**
     * Loads the content bundle, from the downloaded file when content_path names one, and hands it
     * to the listener; null when it could not be parsed.
     */
    public static void loadContent(Context context, final ContentListener listener) {
        // The loader takes its path from the stored content_path. onEmpty passes null, so the
        // listener must accept a null bundle.
        LoaderSet.create("SkinContent", context, new LoadCallback() {
            @Override
            public void onEmpty() {
                listener.onContent(null);
            }

            @Override
            public void onLoaded(SkinBundle skinBundle) {
                listener.onContent(skinBundle);
            }
        }).onPathReady(PreferencesSkin.getInstance(context).getString("content_path"));
    }
}
