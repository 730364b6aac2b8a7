/*
 * Drives the favourites tab and the shared screen controls through Robolectric. Skins are
 * favourited from the detail screen and then listed, opened and deleted from the favourites grid.
 * The share frame is tapped on every screen, and the back key and back press are checked from the
 * main screen.
 */
package minecraft.top.skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.GridView;

import com.anime.skins.mc.download.install.mcpe.R;

import java.util.List;

import minecraft.top.skins.start.Host;
import minecraft.top.skins.storage.SqliteFavoritesDao;
import minecraft.top.skins.view.activities.MainActivity;
import minecraft.top.skins.view.fragments.FavoritesFragment;
import minecraft.top.skins.view.fragments.HelpFragment;
import minecraft.top.skins.view.fragments.ItemFragment;
import minecraft.top.skins.view.fragments.SkinsFragment;

import org.junit.Test;

/** Favourites tab, share, back and exit. */
public class FavoritesTest extends AppTest {

    private static GridView grid(MainActivity main) {
        return (GridView) find(main, R.id.recyclerView);
    }

    /**
     * Opens the skin at a grid position, marks it as a favourite and goes back, leaving the skins
     * tab shown.
     */
    private static void favourite(MainActivity main, int position) {
        tap(grid(main).getChildAt(position));
        tap(find(main, R.id.frameLayoutFavorite));
        tap(find(main, R.id.frameLayoutBack));
    }

    @Test
    public void favouritesTabListsOpensAndDeletesSkins() {
        MainActivity main = Host.start();
        favourite(main, 0);
        favourite(main, 1);
        tap(main.findViewById(R.id.linearLayoutFavorites));
        // Favourites are listed in the order they were added.
        assertEquals(List.of("Sakura", "Ninja"), Host.texts(grid(main)));

        tap(grid(main).getChildAt(1));
        assertTrue(shown(main) instanceof ItemFragment);
        tap(find(main, R.id.frameLayoutBack));

        // A long press opens an actions list built from R.array.actions, and item 0 removes the
        // skin from both the grid and the table.
        grid(main).getChildAt(0).performLongClick();
        Host.idle();
        AlertDialog actions = dialog();
        assertEquals(List.of(main.getResources().getStringArray(R.array.actions)),
                List.of(shadowOf(actions).getItems()));
        shadowOf(actions).clickOnItem(0);
        Host.idle();
        assertEquals(List.of("Ninja"), Host.texts(grid(main)));
        assertEquals("Ninja", new SqliteFavoritesDao(main).getAll().get(0).getTitle());
        assertEquals(1, new SqliteFavoritesDao(main).getAll().size());
    }

    @Test
    public void shareButtonOfEveryScreenOpensChooser() {
        MainActivity main = Host.start();
        // Expected share text: share_message, a newline, then the market_url string with the app's
        // package appended.
        String message = main.getString(R.string.share_message) + "\n" + main.getString(R.string.market_url)
                + main.getPackageName();
        // Each run taps the share frame of whichever screen is shown and checks that a chooser
        // wraps that text.
        Runnable shared = () -> {
            tap(find(main, R.id.frameLayoutAction));
            Intent chooser = shadowOf(main.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(message, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        };
        shared.run();
        tap(find(main, R.id.linearLayoutHowUse));
        shared.run();
        tap(find(main, R.id.frameLayoutBack));
        tap(grid(main).getChildAt(0));
        shared.run();
        tap(main.findViewById(R.id.linearLayoutFavorites));
        assertTrue(shown(main) instanceof FavoritesFragment);
        shared.run();
    }

    private static void backKey(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The wait covers the fragment animation that follows the back key.
        Host.wait(1000);
    }

    @Test
    public void backReturnsAndMainScreenAsksToExit() {
        MainActivity main = Host.start();
        tap(find(main, R.id.linearLayoutHowUse));
        assertTrue(shown(main) instanceof HelpFragment);
        backKey(main);
        assertTrue(shown(main) instanceof SkinsFragment);

        tap(grid(main).getChildAt(0));
        assertTrue(shown(main) instanceof ItemFragment);
        backKey(main);
        assertTrue(shown(main) instanceof SkinsFragment);

        // On the skins screen, back asks for confirmation instead of leaving.
        main.onBackPressed();
        Host.idle();
        AlertDialog exit = dialog();
        assertEquals(main.getString(R.string.are_you_sure), shadowOf(exit).getMessage().toString());
        press(exit, AlertDialog.BUTTON_NEGATIVE);
        // The negative button closes the dialog and keeps the activity running.
        assertTrue(!exit.isShowing() && !main.isFinishing());
    }
}
