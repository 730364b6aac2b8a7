/*
 * Drives the main screen. On initialize it applies the font, selects the skins tab, optionally
 * shows a one-time update dialog built from stored preferences, then either requests storage
 * permissions or loads the database directly. The stored database path goes to a path callback
 * from LoaderSet, which gets this presenter as its load callback; onLoaded then starts an
 * UpdateChecker built from two paths returned by native methods. The mode field tracks the
 * selected tab so setSelected fires only on a real change.
 */
package minecraft.top.skins.presenters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.anime.skins.mc.download.install.mcpe.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import minecraft.top.skins.constants.Mode;
import minecraft.top.skins.data.SkinBundle;
import minecraft.top.skins.data.loader.Finishable;
import minecraft.top.skins.data.loader.LoadCallback;
import minecraft.top.skins.data.loader.LoaderSet;
import minecraft.top.skins.data.loader.PathCallback;
import minecraft.top.skins.data.loader.Startable;
import minecraft.top.skins.data.loader.UpdateChecker;
import minecraft.top.skins.storage.PreferencesSkin;
import minecraft.top.skins.view.callback.SkinPageListener;

public class MainSkinPresenterImp extends BasePresenter implements LoadCallback, Finishable, MainSkinPresenter {
    static {
        // Loads the native library named logic when the class is first initialized; the
        // constructor's native init and path calls depend on it.
        System.loadLibrary("logic");
    }

    /**
     * Both permissions are requested together, and onPermissionResult expects their results in
     * this order.
     */
    private final String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Currently selected tab, compared before each setSelected call; it starts at the int default
     * 0.
     */
    private int mode;
    private Startable startable;
    private PreferencesSkin mPreferences;
    private PathCallback pathCallback;

    public MainSkinPresenterImp(Context ctx, SkinPageListener view) {
        super(ctx, view);
        // init runs before the other fields are set and before the native path getters are called
        // for the update checker.
        init();
        this.mPreferences = PreferencesSkin.getInstance(ctx);
        // loadDatabase later hands this callback the stored db_path.
        this.pathCallback = LoaderSet.create("Db", ctx, this);
        // Created here but started only from onLoaded, after the database load reports back.
        this.startable = new UpdateChecker(ctx, this, getRemoteUpdatePath(), getRemoteContentPath());
    }

    private void showSkinsTab() {
        if (this.view != null) {
            // Re-selecting the current tab causes no view update.
            if (this.mode != Mode.SKINS) {
                this.mode = Mode.SKINS;
                ((SkinPageListener) this.view).setSelected(Mode.SKINS);
            }
        }
    }

    private void loadDatabase() {
        // Whatever the preferences return for db_path is passed on unchanged.
        this.pathCallback.onPathReady(this.mPreferences.getString("db_path"));
    }

    private native void init();

    private native String getRemoteUpdatePath();

    private native String getRemoteContentPath();

    @Override
    public final void onEmpty() {
        Toast.makeText(this.context, "Error loading data...", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onMenuItemSelected(int itemId) {
        // Each menu id maps to a tab; the favorites case repeats the same guarded switch that
        // showSkinsTab performs for skins, and any other id is ignored.
        switch (itemId) {
            case R.id.linearLayoutFavorites:
                if (this.view != null) {
                    if (this.mode != Mode.FAVORITES) {
                        this.mode = Mode.FAVORITES;
                        ((SkinPageListener) this.view).setSelected(Mode.FAVORITES);
                    }
                }
                break;

            case R.id.linearLayoutSkins:
                this.showSkinsTab();
        }

    }

    @Override
    public final void onPermissionResult(int requestCode, int[] grantResults) {
        // 350 matches the request code used in initialize; both permissions must be granted, and
        // any other outcome leaves the database unloaded with no message.
        if (requestCode == 350 && grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            this.loadDatabase();
        }

    }

    @Override
    public final void onLoaded(SkinBundle bundle) {
        // The bundle is not read; a finished database load only triggers the remote update check.
        this.startable.start();
    }

    @Override
    public final boolean hasPurchase(Bundle bundle) {
        boolean purchased = false;
        // Only response code 0 is treated as success; the item list is then scanned for one fixed
        // product ID, returning at the first match.
        if (bundle.getInt("RESPONSE_CODE") == 0) {
            ArrayList purchases;
            if ((purchases = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST")) != null) {
                for (int index = 0; index < purchases.size(); ++index) {
                    if (((String) purchases.get(index)).equals("com.animeskins")) {
                        return true;
                    }
                }
            }
        }

        // Stays false when the code is non-zero, the list is absent, or no entry matches.
        return purchased;
    }

    @Override
    public final void finish() {
        // Shows the same connection warning that the download presenter uses in onNoConnection.
        Toast.makeText(this.context, this.getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showExitDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this.context);
        dialog.setTitle(this.getString(R.string.exit));
        dialog.setPositiveButton(this.getString(R.string.yes), new ExitClickListener(this));
        dialog.setNegativeButton(this.getString(R.string.no), null);
        dialog.setMessage(this.getString(R.string.are_you_sure));
        dialog.show();
    }

    @Override
    public final void initialize() {
        if (this.view != null) {
            ((SkinPageListener) this.view).setTypeface(Typeface.createFromAsset(this.context.getAssets(), "font/disposable.ttf"));
            this.showSkinsTab();
            // is_alert marks a pending update notice; it is cleared after the dialog is shown, so
            // the dialog appears once each time the flag is set.
            if (this.mPreferences.getBoolean("is_alert")) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this.context);
                String marketPackage = this.mPreferences.getString("market_package");
                // A non-empty market_package adds a Get-now button handled by
                // MarketPackageClickListener with that package; otherwise the dialog offers only
                // OK.
                if (marketPackage != null && !marketPackage.equals("")) {
                    dialog.setNegativeButton(this.getString(R.string.cancel), null);
                    dialog.setPositiveButton(this.getString(R.string.get_now), new MarketPackageClickListener(this, marketPackage));
                } else {
                    dialog.setNegativeButton(this.getString(R.string.ok), null);
                }
                dialog.setTitle(this.mPreferences.getString("update_title"));
                dialog.setMessage(this.mPreferences.getString("update_message"));

                // Casts the context to an Activity to reach its inflater, so this presenter needs
                // an Activity context.
                View dialogView = ((Activity) this.context).getLayoutInflater().inflate(R.layout.dialog_update, null);
                ImageView gifView = (ImageView) dialogView.findViewById(R.id.imageViewGif);
                ProgressBar progressBar = (ProgressBar) dialogView.findViewById(R.id.progressBarGif);
                Glide.with(this.context).load(this.mPreferences.getString("gif_link")).listener(new GifLoadListener(this, progressBar)).into(gifView);
                dialog.setView(dialogView);
                dialog.show();
                this.mPreferences.putBoolean("is_alert", false);
            }

            // Writes the store-details URI prefix under extras_prefs_key on every initialize.
            this.mPreferences.putString("extras_prefs_key", "market://details?id=");
            // From API 23 on, storage access needs runtime permission, so loading waits for
            // onPermissionResult; older versions load immediately.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                ((SkinPageListener) this.view).requestPermissions(this.permissions, 350);
            } else {
                this.loadDatabase();
            }

        }
    }
}
