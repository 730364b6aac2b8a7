/*
 * Handles the skin detail screen's actions once onSkinLoaded has stored the skin. Download saves
 * the skin under a skins folder with a name taken from its title, install writes it as the game's
 * custom skin, and favorite toggles a row in the favorites store. Both download paths first set
 * skinUrl and installMode, and downloads also set skinFileName. They then pass a permission check
 * whose granted result re-enters downloadSkin, so those fields must hold until the result arrives.
 * The downloader reports back through the DownloadCallback methods, passing the same mode to
 * onDownloaded.
 */
package minecraft.top.skins.presenters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.anime.skins.mc.download.install.mcpe.R;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import minecraft.top.skins.data.Skin;
import minecraft.top.skins.data.loader.DownloadCallback;
import minecraft.top.skins.data.loader.DownloadDialog;
import minecraft.top.skins.data.loader.DownloadRequester;
import minecraft.top.skins.storage.FavoritesDao;
import minecraft.top.skins.storage.SqliteFavoritesDao;
import minecraft.top.skins.view.callback.SkinSettingsListener;

public final class SkinDownloadPresenter extends BasePresenter implements DownloadCallback, SkinDetailPresenter {
    /**
     * Both permissions are requested together under code 350, and onPermissionResult expects their
     * results in this order.
     */
    private final String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Row id of this skin in the favorites store, or -1 when it is not a favorite; refreshed by
     * each onSkinLoaded call.
     */
    private int favoriteId = -1;
    // 0 saves the skin into the skins folder, 1 installs it into the game as its custom skin
    private int installMode;
    /**
     * Set when an action is requested and read later by downloadSkin, possibly after the
     * permission dialog.
     */
    private String skinUrl;
    /**
     * Only used in mode 0; install never sets it.
     */
    private String skinFileName;
    private Skin skin;
    /**
     * Fixed target directories under the external storage root, passed to the downloader as the
     * destination folder.
     */
    private final String gameFolder = Environment.getExternalStorageDirectory() + File.separator +
            "games/com.mojang/minecraftpe/";
    private final String skinsFolder = Environment.getExternalStorageDirectory() + File.separator +
            "minecraft_skins/";
    private DownloadRequester downloader;
    private FavoritesDao favoriteStore;

    public SkinDownloadPresenter(Context ctx, SkinSettingsListener view) {
        super(ctx, view);
        this.downloader = new DownloadDialog(ctx);
        this.favoriteStore = new SqliteFavoritesDao(ctx);
    }

    private void checkPermissionsThenDownload() {
        // From API 23 on, the download waits for onPermissionResult with code 350; older versions
        // download right away.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            ((SkinSettingsListener) this.view).requestPermissions(this.permissions, 350);
        } else {
            this.downloadSkin();
        }
    }

    private void downloadSkin() {
        // Mode 0 writes to the skins folder with the title lowercased and spaces turned into
        // underscores, so Red Fox becomes red_fox.png; mode 1 writes custom.png to the game
        // folder. The ternary evaluates skinFileName only in mode 0.
        this.downloader.startDownload(this.skinUrl, installMode == 0 ? this.skinsFolder : this.gameFolder, installMode == 0 ?
                this.skinFileName.replace(" ", "_").toLowerCase() + ".png" : "custom.png", this, this.installMode);
    }

    @Override
    public final void onDownloadFailed() {
        Toast.makeText(this.context, this.getString(R.string.error_download), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onDownloaded(int mode) {
        // mode is the value given to startDownload: 0 shows a saved notice, 1 offers to open the
        // game, and any other value shows nothing.
        if (mode == 0) {
            new AlertDialog.Builder(this.context).setMessage(this.getString(R.string.download_success)).setNegativeButton(this.getString(R.string.ok), null).show();
        } else if (mode == 1) {
            new AlertDialog.Builder(this.context).setMessage(this.context.getString(R.string.installed)).setNegativeButton(this.context.getString(R.string.close), null).setPositiveButton(this.context.getString(R.string.open_game), new LaunchClickListener(this)).show();
        }
    }

    @Override
    public final void onPermissionResult(int requestCode, int[] grantResults) {
        // 350 matches the request code from checkPermissionsThenDownload; only two granted results
        // trigger the download, and anything else shows the permission error.
        if (requestCode == 350 && grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            this.downloadSkin();
        } else {
            Toast.makeText(this.context, this.getString(R.string.permission_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onSkinLoaded(Skin skin) {
        this.skin = skin;
        if (this.view != null) {
            ((SkinSettingsListener) this.view).showImage(skin.getImage());
            ((SkinSettingsListener) this.view).setDescription(skin.getDescription());
            // Favorites are looked up by title, not by skin id; -1 means the skin is not stored.
            this.favoriteId = this.favoriteStore.getIdByTitle(skin.getTitle());
            ((SkinSettingsListener) this.view).setState(this.favoriteId != -1, false);
        }

    }

    @Override
    public final void onNoConnection() {
        Toast.makeText(this.context, this.getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onInstallRequested() {
        if (this.view != null) {
            String minecraftId = this.getString(R.string.minecraft_id);
            PackageManager packageManager = this.context.getPackageManager();
            List<ApplicationInfo> applications = packageManager.getInstalledApplications(0);
            boolean gameInstalled = false;
            // Scans the installed applications for the game's package name and stops at the first
            // match.
            Iterator<ApplicationInfo> iterator = applications.iterator();

            while (iterator.hasNext()) {
                if (iterator.next().packageName.equals(minecraftId)) {
                    gameInstalled = true;
                    break;
                }
            }

            if (gameInstalled) {
                // An install with a null or empty URL does nothing and shows no message.
                if (this.skin.getUrl() != null && !this.skin.getUrl().equals("")) {
                    this.skinUrl = this.skin.getUrl();
                    this.installMode = 1;
                    this.checkPermissionsThenDownload();
                }
            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this.context);
                dialog.setMessage(this.getString(R.string.game_not_found)).setTitle(this.getString(R.string.attention));
                dialog.setNegativeButton(this.getString(R.string.close), null);
                dialog.setPositiveButton(this.getString(R.string.play_store), new MarketClickListener(this));
                dialog.show();
            }

        }
    }

    @Override
    public final void onDownloadRequested() {
        // The skin must already be set by onSkinLoaded; a null or empty URL shows the download
        // error instead.
        if (this.skin.getUrl() != null && !this.skin.getUrl().equals("")) {
            this.skinUrl = this.skin.getUrl();
            // The title becomes the file name in downloadSkin.
            this.skinFileName = this.skin.getTitle();
            this.installMode = 0;
            this.checkPermissionsThenDownload();
        } else {
            Toast.makeText(this.context, this.getString(R.string.error_download), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFavoriteToggled() {
        if (this.view != null) {
            // Insert's result becomes the new id. A delete that reports failure leaves favoriteId
            // unchanged, so the view keeps the favorite state.
            if (this.favoriteId == -1) {
                // The store's long result is narrowed to int.
                this.favoriteId = (int) this.favoriteStore.insert(this.skin);
            } else if (this.favoriteStore.delete(this.favoriteId)) {
                this.favoriteId = -1;
            }
            ((SkinSettingsListener) this.view).setState(this.favoriteId != -1, true);
        }
    }

    @Override
    public final void initialize() {
        if (this.view != null) {
            ((SkinSettingsListener) this.view).setTypeface(Typeface.createFromAsset(this.context.getAssets(), "font/disposable.ttf"));
        }
    }
}
