/*
 * Splash screen that shows its layout and hands the work to a SplashPresenter. The presenter gets
 * this activity as its SkinRefreshListener and calls openMain to move on.
 */
package minecraft.top.skins.view.activities;

import android.content.Intent;

import com.anime.skins.mc.download.install.mcpe.R;

import minecraft.top.skins.presenters.Initializable;
import minecraft.top.skins.presenters.SplashPresenter;
import minecraft.top.skins.view.callback.SkinRefreshListener;

public class SplashActivity extends BaseActivity implements SkinRefreshListener {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Left empty because the splash needs no billing, views or listeners.
     */
    @Override
    public final void bindBillingService() {
    }

    @Override
    public final void bindViews() {
    }

    @Override
    public final void setListeners() {
    }

    @Override
    public final Initializable createPresenter() {
        return new SplashPresenter(this, this);
    }

    @Override
    public final void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing the splash means a back press on the main screen does not return to it.
        finish();
    }
}
