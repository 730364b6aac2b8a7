/*
 * Dialog button handler that ends the whole process with exit status 0; the presenter argument is
 * not kept.
 */
package minecraft.top.skins.presenters;

import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {
    ExitClickListener(MainSkinPresenterImp presenter) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        System.exit(0);
    }
}
