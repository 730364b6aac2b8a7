/*
 * Presenter for the favorites list: initialize loads every stored favorite into the view, and an
 * action request opens a dialog whose item click deletes that favorite and removes its row. The
 * SQLite-backed store is shared with ActionClickListener through a package-visible field.
 */
package minecraft.top.skins.presenters;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Vibrator;

import com.anime.skins.mc.download.install.mcpe.R;

import minecraft.top.skins.storage.FavoritesDao;
import minecraft.top.skins.storage.SqliteFavoritesDao;
import minecraft.top.skins.view.callback.SkinListListener;

public final class ActionsPresenter extends BasePresenter implements ActionCapable {
    /**
     * Package-visible so ActionClickListener can delete through the same store.
     */
    FavoritesDao favoriteStore;
    private Vibrator vibrator;

    public ActionsPresenter(Context context, SkinListListener dataView) {
        super(context, dataView);
        this.favoriteStore = new SqliteFavoritesDao(context);
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public final void onActionRequested(int position, int id) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this.context);
        dialog.setTitle(this.getString(R.string.actions));
        // The listener captures the skin id for the delete and the adapter position for the row
        // removal, so both must refer to the same item.
        dialog.setItems(R.array.actions, new ActionClickListener(this, id, position));
        dialog.setNegativeButton(this.getString(R.string.cancel), null);
        dialog.show();
        // A short 20 ms vibration accompanies the dialog opening.
        this.vibrator.vibrate(20L);
    }

    @Override
    public final void initialize() {
        if (this.view != null) {
            ((SkinListListener) this.view).showSkins(this.favoriteStore.getAll());
        }
    }
}
