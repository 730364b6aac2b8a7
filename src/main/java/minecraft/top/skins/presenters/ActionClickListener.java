/*
 * Dialog click handler that deletes one favorite by skin id and, only if the store reports
 * success, removes the row at the captured adapter position from the list view.
 */
package minecraft.top.skins.presenters;

import android.content.DialogInterface;

import minecraft.top.skins.view.callback.SkinListListener;

final class ActionClickListener implements DialogInterface.OnClickListener {
    private ActionsPresenter presenter;
    private int skinId;
    private int adapterPosition;

    ActionClickListener(ActionsPresenter presenter, int skinId, int adapterPosition) {
        this.presenter = presenter;
        this.skinId = skinId;
        this.adapterPosition = adapterPosition;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // When the view is detached the delete is never attached to the click; a failed delete
        // leaves the list untouched, so the list changes only when the store did.
        if (this.presenter.view == null || !this.presenter.favoriteStore.delete(this.skinId)) return;
        ((SkinListListener) this.presenter.view).removeSkin(this.adapterPosition);
    }
}
