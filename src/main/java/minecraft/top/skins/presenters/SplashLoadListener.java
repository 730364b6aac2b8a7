/*
 * Content callback for the splash screen that opens the main screen once loading ends, holding
 * back until the minimum time since SplashPresenter.startTime has passed.
 */
package minecraft.top.skins.presenters;

import minecraft.top.skins.task.ContentListener;
import minecraft.top.skins.data.SkinBundle;
import minecraft.top.skins.view.callback.SkinRefreshListener;

final class SplashLoadListener implements ContentListener {
    final SplashPresenter presenter;

    SplashLoadListener(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onContent(SkinBundle bundle) {
        long now = System.currentTimeMillis();
        // Keep the splash screen up for at least 2.5 seconds
        if (now - this.presenter.startTime < 2500L) {
            // Waits only for the remainder, so a load that finishes after 1000 ms posts a 1500 ms
            // delay.
            this.presenter.handler.postDelayed(new SplashDelayRunnable(this), 2500L - (now - this.presenter.startTime));
        } else if (this.presenter.view != null) {
            ((SkinRefreshListener) this.presenter.view).openMain();
        }

    }
}
