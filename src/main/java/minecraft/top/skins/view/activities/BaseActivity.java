package minecraft.top.skins.view.activities;

import android.app.Activity;
import android.os.Bundle;

import minecraft.top.skins.presenters.Initializable;

/**
 * Subclasses supply the layout, views, listeners, presenter and billing binding; onCreate runs
 * them in that order and then initializes the presenter.
 */
public abstract class BaseActivity extends Activity {

    /**
     * Set in onCreate before initialize() runs and never reassigned here.
     */
    protected Initializable presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, or view lookups there find nothing.
        setContentView(getLayoutId());
        bindViews();
        setListeners();
        // The presenter is created after views and listeners, so createPresenter may use the bound
        // views.
        presenter = createPresenter();
        // Billing is bound before initialize(), so the presenter's first work can already rely on
        // the binding request.
        bindBillingService();
        // Runs last; subclasses should not call it again.
        presenter.initialize();
    }

    public abstract int getLayoutId();

    public abstract void bindViews();

    public abstract void setListeners();

    public abstract void bindBillingService();

    public abstract Initializable createPresenter();
}
