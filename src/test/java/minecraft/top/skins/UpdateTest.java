/*
 * Exercises the update check that runs at start. server() publishes db.json, main.json and a gif
 * on the loopback server and points the app at them through system properties. Each test then
 * starts the app, answers the permission prompt, and inspects the request log, the stored
 * preferences and the notice dialog. A newer version downloads content for the next start, and the
 * notice shows on the following start only.
 */
package minecraft.top.skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import com.anime.skins.mc.download.install.mcpe.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import minecraft.top.skins.start.Host;
import minecraft.top.skins.storage.PreferencesSkin;
import minecraft.top.skins.view.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Update check, update notice. */
public class UpdateTest extends AppTest {

    /**
     * Skin list handed out by the server; its one titled entry, Miko, shows that the next start
     * read the downloaded file.
     */
    private static final String CONTENT = "{\"main\": {\"title\": \"New\", \"content\": [{\"content\": [], "
            + "\"text_array\": []}, {\"title\": \"Miko\", \"image\": \"file:///android_asset/skins/idol.png\"}]}}";

    /** Serves db.json with the given version and market package, main.json and the gif; points the app at them. */
    private void server(String version, String market) throws Exception {
        String base = serve();
        files.put("/db.json", String.format("{\"market_id\": \"%s\", \"update_message\": \"Fresh skins\", "
                + "\"update_title\": \"Update\", \"version\": \"%s\", \"gif_link\": \"%s/update.gif\"}",
                market, version, base).getBytes());
        files.put("/main.json", CONTENT.getBytes());
        // The gif is read from a stub file relative to the working directory.
        files.put("/update.gif", Files.readAllBytes(Path.of("stubs/server/update.gif")));
        // The app reads these properties to find its update and content URLs; forgetServer clears
        // them after each test.
        System.setProperty("skins.update.url", base + "/db.json");
        System.setProperty("skins.content.url", base + "/main.json");
    }

    @After
    public void forgetServer() {
        System.clearProperty("skins.update.url");
        System.clearProperty("skins.content.url");
    }

    private static PreferencesSkin prefs() {
        return PreferencesSkin.getInstance(RuntimeEnvironment.getApplication());
    }

    private static MainActivity startAllowed() {
        MainActivity main = Host.start();
        Host.answerPermissions(main, true);
        return main;
    }

    @Test
    public void newerVersionDownloadsContentForNextStart() throws Exception {
        server("2", "com.more.skins");
        startAllowed();
        // The test fixes this exact order of requests for a single start.
        assertEquals(List.of("/db.json", "/db.json", "/main.json", "/main.json"), requests);
        // The version file is saved in a cache directory, while content_path points at the
        // downloaded copy of main.json.
        assertTrue(new File(prefs().getString("db_path")).getParent().endsWith("cache"));
        assertEquals(CONTENT, Files.readString(Path.of(prefs().getString("content_path"))));
        assertEquals("2", prefs().getString("db_vers"));
        assertEquals("Update", prefs().getString("update_title"));
        assertEquals("Fresh skins", prefs().getString("update_message"));
        assertEquals("com.more.skins", prefs().getString("market_package"));
        assertTrue(prefs().getString("gif_link").endsWith("/update.gif"));
        // Everything the notice needs is stored, and is_alert marks the notice as pending.
        assertTrue(prefs().getBoolean("is_alert"));

        MainActivity next = Host.start();
        // The downloaded content replaces the bundled list on the next start.
        assertEquals(List.of("Miko"), Host.texts(find(next, R.id.recyclerView)));
    }

    @Test
    public void checkStopsWithoutPermissionNewerVersionOrNetwork() throws Exception {
        server("1", "");
        // A denied permission stops the check before any request is made.
        Host.answerPermissions(Host.start(), false);
        assertEquals(List.of(), requests);

        startAllowed();
        // Version 1 is recorded but leads to no content download.
        assertEquals("1", prefs().getString("db_vers"));
        assertFalse(requests.contains("/main.json"));

        // An unparseable db.json leads to neither a content download nor a pending notice.
        files.put("/db.json", "{version".getBytes());
        startAllowed();
        assertFalse(requests.contains("/main.json") || prefs().getBoolean("is_alert"));

        requests.clear();
        // With no active network, the check makes no request and shows the check_internet toast.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity main = startAllowed();
        assertEquals(List.of(), requests);
        assertEquals(main.getString(R.string.check_internet), toast());
    }

    @Test
    public void noticeShowsOnceWithGifAndOpensStorePage() throws Exception {
        server("2", "com.more.skins");
        startAllowed();
        // The first start downloads the content, and the notice comes on the second start.
        MainActivity main = startAllowed();
        AlertDialog notice = dialog();
        assertEquals("Fresh skins", shadowOf(notice).getMessage().toString());
        assertEquals("Update", shadowOf(notice).getTitle().toString());
        assertNotNull(((ImageView) notice.findViewById(R.id.imageViewGif)).getDrawable());
        // The progress bar is hidden once the gif has loaded.
        assertEquals(View.GONE, notice.findViewById(R.id.progressBarGif).getVisibility());

        press(notice, AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.more.skins",
                shadowOf(main.getApplication()).getNextStartedActivity().getDataString());
        // Unresolvable intents now throw, so the press ends in the no_market_installed toast; the
        // flag is reset afterwards.
        shadowOf(main.getApplication()).checkActivities(true);
        press(notice, AlertDialog.BUTTON_POSITIVE);
        assertEquals(main.getString(R.string.no_market_installed), toast());
        shadowOf(main.getApplication()).checkActivities(false);

        int shown = ShadowDialog.getShownDialogs().size();
        startAllowed();
        // A third start shows no new dialog, so the notice appears only once.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void noticeWithoutMarketPackageOffersOnlyOk() throws Exception {
        server("2", "");
        startAllowed();
        startAllowed();
        AlertDialog notice = dialog();
        // With an empty market package the store button is hidden and only OK remains.
        assertEquals(View.GONE, notice.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        assertEquals("OK", notice.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }
}
