package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;

import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the image loader: with(Context), then load(url), optionally listener(listener), then
 * into(ImageView) loads an http(s) or file:///android_asset/ image off the main thread, decodes it,
 * sets it into the view and tells the listener.
 */
public final class Glide {

    private static final String ASSET_PREFIX = "file:///android_asset/";

    private final Context context;
    private String url;
    private RequestListener listener;

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public Glide load(String url) {
        this.url = url;
        return this;
    }

    public Glide listener(RequestListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Each call loads anew, with no cache, placeholder or cancellation as in the library.
     */
    public void into(ImageView view) {
        Handler main = new Handler(Looper.getMainLooper());
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            Bitmap bitmap = decode();
            if (bitmap != null) {
                main.post(() -> {
                    if (listener == null || !listener.onResourceReady(bitmap, url, null, null, true)) {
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
            Log.e("Glide", "Cannot load " + url, e);
            return null;
        }
    }
}
