package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's pager adapter: getCount() counts the pages, instantiateItem
 * makes one, destroyItem destroys it, isViewFromObject matches a view to its page.
 */
public abstract class PagerAdapter {

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object page);

    public abstract boolean isViewFromObject(View view, Object page);
}
