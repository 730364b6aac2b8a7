package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Stand-in for the support library's view pager: shows one page of its adapter at a time.
 * a(ac) sets the adapter, a() is the current page, b(int) goes to a page, a(bd) adds a listener.
 */
public class ViewPager extends FrameLayout {

    private final ArrayList<bd> listeners = new ArrayList<>();
    private ac adapter;
    private int current;
    private Object page;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(ac adapter) {
        this.adapter = adapter;
        current = 0;
        page = adapter.a() > 0 ? adapter.a(this, 0) : null;
    }

    public int a() {
        return current;
    }

    public void b(int item) {
        if (page != null) {
            adapter.a(this, current, page);
        }
        current = item;
        page = adapter.a(this, item);
        for (bd listener : listeners) {
            listener.b_(item);
        }
    }

    public void a(bd listener) {
        listeners.add(listener);
    }
}
