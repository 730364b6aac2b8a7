package android.support.v4.view;

/**
 * Stand-in for the support library's page change listener under its shrunk name: b_(int) is told
 * the selected page.
 */
public interface bd {
    void b_(int position);
}
