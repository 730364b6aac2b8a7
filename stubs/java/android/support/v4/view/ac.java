package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's pager adapter under its shrunk name: a() counts the pages,
 * a(ViewGroup, int) makes one, a(ViewGroup, int, Object) destroys it, a(View, Object) matches a
 * view to its page.
 */
public abstract class ac {

    public abstract int a();

    public abstract Object a(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object page);

    public abstract boolean a(View view, Object page);
}
