/*
 * End-to-end tests of the skin detail screen under Robolectric. Each test starts the app through
 * Host, opens a grid cell, taps the favourite, download or install frame and answers the
 * permission prompt where one appears. It then checks the favourites table, the files written
 * under external storage, and the dialog, toast or started activity that follows. Downloads come
 * from the loopback server that AppTest sets up, and game and store lookups are steered through
 * the shadow package manager and application.
 */
package minecraft.top.skins;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import com.anime.skins.mc.download.install.mcpe.R;

import java.io.File;
import java.nio.file.Files;

import minecraft.top.skins.start.Host;
import minecraft.top.skins.storage.SqliteFavoritesDao;
import minecraft.top.skins.view.activities.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Favourite, save, install into the game. */
public class DetailTest extends AppTest {

    private static final String GAME = "com.mojang.minecraftpe";
    /**
     * Served as the skin image; saved and installed files are compared with it byte for byte.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 42};

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the app on content whose skins download from the test's server, storage allowed. */
    private MainActivity startOnServer() throws Exception {
        String base = serve();
        files.put("/sakura.png", PNG);
        String skin = "{\"title\": \"%s\", \"image\": \"file:///android_asset/skins/sakura.png\", "
                + "\"text\": \"t\", \"saven image\": \"%s\", \"search_text\": \"\"}";
        // The first entry has no title and gets no grid cell, so cells 0, 1 and 2 are Sakura Pink,
        // No Link (empty download URL) and Lost (a path the server answers with 404).
        content("{\"main\": {\"title\": \"T\", \"content\": [{\"content\": [], "
                + "\"text_array\": []}, " + String.format(skin, "Sakura Pink", base + "/sakura.png") + ", "
                + String.format(skin, "No Link", "") + ", " + String.format(skin, "Lost", base + "/lost.png") + "]}}");
        MainActivity main = Host.start();
        // Grants the permission request raised at start.
        Host.answerPermissions(main, true);
        return main;
    }

    private static void open(MainActivity main, int position) {
        tap(((GridView) find(main, R.id.recyclerView)).getChildAt(position));
    }

    @Test
    public void favouriteButtonStoresAndRemovesSkin() {
        MainActivity main = Host.start();
        // With the bundled content, cell 0 is the skin titled Sakura.
        open(main, 0);
        assertEquals(View.INVISIBLE, find(main, R.id.imageViewFavoritePressed).getVisibility());

        find(main, R.id.frameLayoutFavorite).performClick();
        View pressed = find(main, R.id.imageViewFavoritePressed);
        assertEquals(View.VISIBLE, pressed.getVisibility());
        // The pressed heart appears at once with an animation, and Host.idle then lets the
        // favourite write finish before the table is read.
        assertNotNull(pressed.getAnimation());
        Host.idle();
        assertEquals("Sakura", new SqliteFavoritesDao(main).getAll().get(0).getTitle());

        tap(find(main, R.id.frameLayoutBack));
        open(main, 0);
        // Reopening the skin reads the stored favourite, so the heart starts out pressed.
        assertEquals(View.VISIBLE, find(main, R.id.imageViewFavoritePressed).getVisibility());

        tap(find(main, R.id.frameLayoutFavorite));
        assertEquals(View.INVISIBLE, find(main, R.id.imageViewFavoritePressed).getVisibility());
        assertEquals(0, new SqliteFavoritesDao(main).getAll().size());
    }

    @Test
    public void saveWritesSkinPngAndShowsSuccess() throws Exception {
        MainActivity main = startOnServer();
        open(main, 0);
        tap(find(main, R.id.frameLayoutDownload));
        // The save tap raises a permission request, and granting it runs the download.
        Host.answerPermissions(main, true);

        // The file name comes from the title: Sakura Pink is lowercased and its space becomes an
        // underscore, giving sakura_pink.png.
        File saved = new File(Environment.getExternalStorageDirectory(), "minecraft_skins/sakura_pink.png");
        assertArrayEquals(PNG, Files.readAllBytes(saved.toPath()));
        assertEquals(main.getString(R.string.download_success), shadowOf(dialog()).getMessage().toString());
    }

    @Test
    public void saveFailuresEachShowTheirMessage() throws Exception {
        MainActivity main = startOnServer();
        open(main, 1);
        tap(find(main, R.id.frameLayoutDownload));
        // An empty download URL fails before any permission prompt, so no answer is given here.
        assertEquals(main.getString(R.string.error_download), toast());

        tap(find(main, R.id.frameLayoutBack));
        open(main, 2);
        tap(find(main, R.id.frameLayoutDownload));
        // Lost is fetched after the grant, and the server's 404 produces the same error toast.
        Host.answerPermissions(main, true);
        assertEquals(main.getString(R.string.error_download), toast());

        tap(find(main, R.id.frameLayoutDownload));
        // Denying the permission shows its own message and skips the download.
        Host.answerPermissions(main, false);
        assertEquals(main.getString(R.string.permission_error), toast());

        ConnectivityManager network = main.getSystemService(ConnectivityManager.class);
        // With no active network, the grant is followed by the check_internet toast.
        shadowOf(network).setActiveNetworkInfo(null);
        tap(find(main, R.id.frameLayoutDownload));
        Host.answerPermissions(main, true);
        assertEquals(main.getString(R.string.check_internet), toast());
    }

    @Test
    public void installWritesCustomSkinAndOpensGame() throws Exception {
        PackageInfo game = new PackageInfo();
        game.packageName = GAME;
        shadowOf(app.getPackageManager()).installPackage(game);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = GAME;
        launcher.activityInfo.name = GAME + ".MainActivity";
        // Registers the game package and a launcher activity so that the app finds the game and
        // can start it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(GAME), launcher);
        MainActivity main = startOnServer();
        open(main, 0);
        tap(find(main, R.id.frameLayoutInstall));
        Host.answerPermissions(main, true);

        // Install writes the skin as custom.png under the game's folder in external storage.
        File custom = new File(Environment.getExternalStorageDirectory(), "games/com.mojang/minecraftpe/custom.png");
        assertArrayEquals(PNG, Files.readAllBytes(custom.toPath()));
        AlertDialog installed = dialog();
        assertEquals(main.getString(R.string.installed), shadowOf(installed).getMessage().toString());
        press(installed, AlertDialog.BUTTON_POSITIVE);
        // The positive button starts the game's launcher activity.
        assertEquals(GAME, shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void installWithoutGameOffersStorePage() {
        MainActivity main = Host.start();
        open(main, 0);
        tap(find(main, R.id.frameLayoutInstall));
        AlertDialog notFound = dialog();
        assertEquals(main.getString(R.string.game_not_found), shadowOf(notFound).getMessage().toString());
        press(notFound, AlertDialog.BUTTON_POSITIVE);
        // Without the game installed, the positive button opens the game's store page through a
        // VIEW intent.
        assertEquals("market://details?id=" + GAME, shadowOf(app).getNextStartedActivity().getDataString());

        // Makes unresolvable intents throw ActivityNotFoundException, so the same press now ends
        // in the no_market_installed toast.
        shadowOf(app).checkActivities(true);
        press(notFound, AlertDialog.BUTTON_POSITIVE);
        assertEquals(main.getString(R.string.no_market_installed), toast());
    }
}
