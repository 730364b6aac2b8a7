package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Stand-in for the support library's view pager: shows one page of its adapter at a time.
 * setCurrentItem goes to a page and tells the page change listeners.
 */
public class ViewPager extends FrameLayout {

    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private PagerAdapter adapter;
    private int current;
    private Object page;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        page = adapter.getCount() > 0 ? adapter.instantiateItem(this, 0) : null;
    }

    public int getCurrentItem() {
        return current;
    }

    /**
     * Unlike the support library, this stub neither clamps item to the adapter's range nor skips
     * reselecting the current page.
     */
    public void setCurrentItem(int item) {
        if (page != null) {
            adapter.destroyItem(this, current, page);
        }
        current = item;
        page = adapter.instantiateItem(this, item);
        for (OnPageChangeListener listener : listeners) {
            listener.onPageSelected(item);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Stand-in for the support library's page change listener: told the selected page.
     */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
