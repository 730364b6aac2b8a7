/*
 * Dialog button handler shown after a skin install that looks up the game's package from the
 * minecraft_id string resource and starts its launch intent.
 */
package minecraft.top.skins.presenters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.anime.skins.mc.download.install.mcpe.R;

final class LaunchClickListener implements DialogInterface.OnClickListener {
    private SkinDownloadPresenter presenter;

    LaunchClickListener(SkinDownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context ctx = this.presenter.context;
        String minecraftId = this.presenter.getString(R.string.minecraft_id);
        Intent launchIntent = ctx.getPackageManager().getLaunchIntentForPackage(minecraftId);
        // A null launch intent means the package is absent or has no launcher entry; the click
        // then does nothing.
        if (launchIntent == null) {
            return;
        }

        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        ctx.startActivity(launchIntent);
    }
}
