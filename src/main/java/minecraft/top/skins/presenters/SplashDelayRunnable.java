/*
 * Deferred splash step run on the main looper; it opens the main screen only if the view is still
 * attached when the delay ends.
 */
package minecraft.top.skins.presenters;

import minecraft.top.skins.view.callback.SkinRefreshListener;

final class SplashDelayRunnable implements Runnable {
    private SplashLoadListener loadListener;

    SplashDelayRunnable(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public final void run() {
        if (this.loadListener.presenter.view != null) {
            ((SkinRefreshListener) this.loadListener.presenter.view).openMain();
        }
    }
}
