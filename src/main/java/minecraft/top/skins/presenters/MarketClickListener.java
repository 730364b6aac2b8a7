package minecraft.top.skins.presenters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.anime.skins.mc.download.install.mcpe.R;

final class MarketClickListener implements DialogInterface.OnClickListener {
    private SkinDownloadPresenter presenter;

    MarketClickListener(SkinDownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context ctx = this.presenter.context;
        String minecraftId = this.presenter.getString(R.string.minecraft_id);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Opens the game's store page by package id. With no store app the intent has no handler,
        // and the catch shows a toast.
        intent.setData(Uri.parse("market://details?id=" + minecraftId));
        try {
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(ctx, ctx.getString(R.string.no_market_installed), Toast.LENGTH_LONG).show();
        }

    }
}
