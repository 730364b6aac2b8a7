package android.support.v7.app;

import android.app.AlertDialog;

/**
 * Stand-in for the support library's alert dialog under its shrunk name: shows and dismisses the
 * platform dialog that the builder made.
 */
public class m {

    private final AlertDialog dialog;

    m(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
