package minecraft.top.skins.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import minecraft.top.skins.view.activities.MainActivity;
import minecraft.top.skins.view.activities.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * The host's part, as the launcher and the system would do it: starts the app from its launcher
 * activity, lets its background work and main-thread messages run, answers permission requests,
 * and renders screens to PNG.
 */
public final class Host {

    private Host() {
    }

    /** Runs background tasks and main-thread messages until both are quiet. */
    public static void idle() {
        // The cast lets idle read the pool's active count and queue. Glide loads images on this
        // same pool, so idle also waits for them.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Idle only counts as quiet after three checks in a row, 20 ms apart, with no pool work. A
        // finished task may post a message that starts another task. This loop never returns while
        // work keeps arriving.
        for (int quiet = 0; quiet < 3; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (pool.getActiveCount() == 0 && pool.getQueue().isEmpty()) {
                quiet++;
            } else {
                quiet = 0;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets the given time pass on the main thread's clock, running what falls due. */
    public static void wait(int millis) {
        // The main looper's clock moves only when told, so delayed messages run here. The
        // following idle then waits for work that they hand to the pool.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        idle();
    }

    public static SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        return splash;
    }

    /** Opens the activity that the given one started last. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // This throws if the activity started nothing, or started a different class.
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new IllegalStateException("Not started: " + type.getName());
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Launches the app and passes the splash into the main screen. */
    public static MainActivity start() {
        SplashActivity splash = launch();
        wait(2500);
        return follow(splash, MainActivity.class);
    }

    /** Answers the activity's pending permission request as a user tapping Allow or Deny. */
    public static void answerPermissions(Activity activity, boolean allow) {
        // The activity must have a permission request pending. Without one, request is null and
        // the next line throws.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // The permissions are granted before the result is delivered, so permission checks in the
        // activity's callback already see them.
        if (allow) {
            shadowOf(activity.getApplication()).grantPermissions(names);
        }
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer);
        idle();
    }

    /** The texts of the shown text views under the given view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Renders a window's view, with any dialog views centred in front of it, into a PNG file. */
    public static void shot(File file, View window, View... dialogs) throws IOException {
        // The view must already be laid out. At width or height 0, createBitmap rejects the size.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        window.draw(canvas);
        for (View dialog : dialogs) {
            // The dim is drawn once per dialog, so each further dialog darkens everything behind
            // it again.
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            canvas.save();
            // For example, a 1080x1920 window and an 800x600 dialog give an offset of 140, 660.
            canvas.translate((window.getWidth() - dialog.getWidth()) / 2f, (window.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
