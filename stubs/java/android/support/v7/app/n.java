package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for the support library's alert dialog builder under its shrunk name, over the platform
 * builder: a(CharSequence) title, b(CharSequence) message, a(int, listener) items, a(CharSequence,
 * listener) positive and b(CharSequence, listener) negative button, b(View) view, a(boolean)
 * cancelable, b() creates the dialog.
 */
public class n {

    private final AlertDialog.Builder builder;

    public n(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public n a(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public n b(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public n a(int itemsId, DialogInterface.OnClickListener listener) {
        builder.setItems(itemsId, listener);
        return this;
    }

    public n a(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public n b(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public n b(View view) {
        builder.setView(view);
        return this;
    }

    public n a(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public m b() {
        return new m(builder.create());
    }
}
