package android.support.v7.widget;

/**
 * Stand-in for the support library's linear layout manager; here only the grid manager's base.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    LinearLayoutManager(int columns) {
        super(columns);
    }
}
