/*
 * Dialog button listener that opens a store page for one package: on click it builds a VIEW intent
 * from a stored URI prefix plus the package and starts it through the presenter's context.
 */
package minecraft.top.skins.presenters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.anime.skins.mc.download.install.mcpe.R;

import minecraft.top.skins.storage.PreferencesSkin;

final class MarketPackageClickListener implements DialogInterface.OnClickListener {
    private MainSkinPresenterImp presenter;
    private String marketPackage;

    MarketPackageClickListener(MainSkinPresenterImp presenter, String marketPackage) {
        this.presenter = presenter;
        this.marketPackage = marketPackage;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context ctx = this.presenter.context;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The prefix is read from the extras_prefs_key preference on each click, and the package
        // is appended as is.
        intent.setData(Uri.parse(PreferencesSkin.getInstance(ctx).getString("extras_prefs_key") + this.marketPackage));
        try {
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(ctx, ctx.getString(R.string.no_market_installed), Toast.LENGTH_LONG).show();
        }
    }
}
