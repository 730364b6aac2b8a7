package android.support.v4.app;

import android.app.FragmentManager;

/**
 * Stand-in for the support library's fragment manager under its shrunk name: a() begins a
 * transaction, d() counts the back stack, b() pops it.
 */
public final class x {

    private final FragmentManager manager;

    x(FragmentManager manager) {
        this.manager = manager;
    }

    public au a() {
        return new au(manager.beginTransaction());
    }

    public int d() {
        return manager.getBackStackEntryCount();
    }

    public void b() {
        manager.popBackStack();
    }
}
