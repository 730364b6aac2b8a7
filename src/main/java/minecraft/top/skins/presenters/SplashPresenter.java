/*
 * Splash screen presenter: initialize records the start time and starts the content load, and its
 * listener uses that time and the main-looper handler to decide when to open the main screen. e_
 * has an empty body.
 */
package minecraft.top.skins.presenters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import minecraft.top.skins.view.callback.SkinRefreshListener;
import minecraft.top.skins.utils.Utils;

public final class SplashPresenter extends BasePresenter implements SplashScreenPresenter {
    long startTime;
    /**
     * Bound to the main looper so the delayed openMain runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public SplashPresenter(Context ctx, SkinRefreshListener view) {
        super(ctx, view);
    }

    @Override
    public final void e_() {
    }

    @Override
    public final void initialize() {
        // Set before loadContent so that even a fast callback measures elapsed time from the right
        // start.
        this.startTime = System.currentTimeMillis();
        Utils.loadContent(this.context, new SplashLoadListener(this));
    }
}
