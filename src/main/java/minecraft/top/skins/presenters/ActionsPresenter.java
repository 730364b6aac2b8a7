package minecraft.top.skins.presenters;

import android.content.Context;
import android.os.Vibrator;
import android.support.v7.app.n;

import com.anime.skins.mc.download.install.mcpe.R;

import minecraft.top.skins.storage.FavoritesDao;
import minecraft.top.skins.storage.SqliteFavoritesDao;
import minecraft.top.skins.view.callback.SkinListListener;

public final class ActionsPresenter extends BasePresenter implements ActionCapable {
    FavoritesDao favoriteStore;
    private Vibrator vibrator;

    public ActionsPresenter(Context context, SkinListListener dataView) {
        super(context, dataView);
        this.favoriteStore = new SqliteFavoritesDao(context);
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public final void onActionRequested(int position, int id) {
        n dialog = new n(this.context);
        dialog.a(this.getString(R.string.actions));
        dialog.a(R.array.actions, new ActionClickListener(this, id, position));
        dialog.b(this.getString(R.string.cancel), null);
        dialog.b().show();
        this.vibrator.vibrate(20L);
    }

    @Override
    public final void initialize() {
        if (this.view != null) {
            ((SkinListListener) this.view).showSkins(this.favoriteStore.getAll());
        }
    }
}
