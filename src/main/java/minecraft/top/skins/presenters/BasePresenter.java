/*
 * Shared presenter base holding the context and a view callback that may be null; subclasses
 * null-check it and cast it to their own listener type.
 */
package minecraft.top.skins.presenters;

import android.content.Context;
import android.content.Intent;

import com.anime.skins.mc.download.install.mcpe.R;

import minecraft.top.skins.view.callback.ViewCallback;

public class BasePresenter {
    protected Context context;
    protected ViewCallback view;

    public BasePresenter(Context context, ViewCallback viewCallback) {
        this.context = context;
        view = viewCallback;
    }

    final String getString(int id) {
        return context.getString(id);
    }

    /**
     * Builds a plain-text send intent whose body is the share message, a newline, then the store
     * URL prefix followed by this app's package name, and shows it through a chooser titled by
     * share_intent_text.
     */
    public final void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String message = this.getString(R.string.share_message) + "\n" + this.getString(R.string.market_url) +
                this.context.getPackageName();
        intent.putExtra(Intent.EXTRA_SUBJECT, this.context.getString(R.string.share_message));
        intent.putExtra(Intent.EXTRA_TEXT, message);
        this.context.startActivity(Intent.createChooser(intent, this.context.getString(R.string.share_intent_text)));
    }
}
