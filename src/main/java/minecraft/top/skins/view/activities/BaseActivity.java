package minecraft.top.skins.view.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import minecraft.top.skins.presenters.Initializable;

/**
 * Subclasses supply the layout, views, listeners, presenter and billing binding; onCreate runs
 * them in that order and then initializes the presenter.
 */
public abstract class BaseActivity extends FragmentActivity {

    protected Initializable presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        bindViews();
        setListeners();
        presenter = createPresenter();
        bindBillingService();
        presenter.initialize();
    }

    public abstract int getLayoutId();

    public abstract void bindViews();

    public abstract void setListeners();

    public abstract void bindBillingService();

    public abstract Initializable createPresenter();
}
