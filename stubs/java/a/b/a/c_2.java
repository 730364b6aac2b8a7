package a.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the image loader under its shrunk name: a(Context) or b(Context), then a(String
 * url), optionally a(listener), then a(ImageView) loads an http(s) or file:///android_asset/ image
 * off the main thread, decodes it, sets it into the view and tells the listener.
 */
public final class c_2 {

    private static final String ASSET_PREFIX = "file:///android_asset/";

    private final Context context;
    private String url;
    private a.b.a.g.c listener;

    private c_2(Context context) {
        this.context = context;
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    public static c_2 b(Context context) {
        return new c_2(context);
    }

    public c_2 a(String url) {
        this.url = url;
        return this;
    }

    public c_2 a(a.b.a.g.c listener) {
        this.listener = listener;
        return this;
    }

    public void a(ImageView view) {
        Handler main = new Handler(Looper.getMainLooper());
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            Bitmap bitmap = decode();
            if (bitmap != null) {
                main.post(() -> {
                    if (listener == null || !listener.a(bitmap, url, null, null, true)) {
                        view.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    private Bitmap decode() {
        try (InputStream in = url.startsWith(ASSET_PREFIX)
                ? context.getAssets().open(url.substring(ASSET_PREFIX.length()))
                : new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.e("c_2", "Cannot load " + url, e);
            return null;
        }
    }
}
