package minecraft.top.skins.presenters;

import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {
    ExitClickListener(MainSkinPresenterImp presenter) {
        super();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        System.exit(0);
    }
}
