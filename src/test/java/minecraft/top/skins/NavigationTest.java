/*
 * Checks navigation on the main screen under Robolectric: the bottom tabs swap fragments and their
 * button icons, the skin grid lists and opens items, search filters the grid, and the how-to pager
 * steps between pages. Tests start from the bundled content unless content() points content_path
 * elsewhere, and they read the grid through Host.texts.
 */
package minecraft.top.skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.anime.skins.mc.download.install.mcpe.R;

import java.util.List;

import minecraft.top.skins.start.Host;
import minecraft.top.skins.view.activities.MainActivity;
import minecraft.top.skins.view.fragments.FavoritesFragment;
import minecraft.top.skins.view.fragments.HelpFragment;
import minecraft.top.skins.view.fragments.ItemFragment;
import minecraft.top.skins.view.fragments.SkinsFragment;

import org.junit.Test;

/** Tabs, grid, search, how-to pages. */
public class NavigationTest extends AppTest {

    private static int icon(MainActivity main, int id) {
        // Compares the resource id each button's drawable was created from, which tells a selected
        // icon from a plain one.
        return shadowOf(((ImageButton) main.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static List<String> grid(MainActivity main) {
        return Host.texts(find(main, R.id.recyclerView));
    }

    @Test
    public void tabsSwapFragmentAndIcons() {
        MainActivity main = Host.start();
        // On start, the skins tab is selected and the favourites tab is not.
        assertEquals(R.drawable.skins_select, icon(main, R.id.imageButtonSkins));
        assertEquals(R.drawable.favorites_skin, icon(main, R.id.imageButtonFavorites));

        tap(main.findViewById(R.id.linearLayoutFavorites));
        assertTrue(shown(main) instanceof FavoritesFragment);
        assertEquals(R.drawable.skins_skin, icon(main, R.id.imageButtonSkins));
        assertEquals(R.drawable.favorite_skin, icon(main, R.id.imageButtonFavorites));

        tap(main.findViewById(R.id.linearLayoutSkins));
        assertTrue(shown(main) instanceof SkinsFragment);
        assertEquals(R.drawable.skins_select, icon(main, R.id.imageButtonSkins));
        // Returning to the skins tab restores its icon and the full bundled list.
        assertEquals(List.of("Sakura", "Ninja", "Samurai", "Idol"), grid(main));
    }

    @Test
    public void gridShowsSkinsAndOpensDetail() {
        MainActivity main = Host.start();
        GridView grid = (GridView) find(main, R.id.recyclerView);
        // The grid takes its column count from the column_items integer resource.
        assertEquals(main.getResources().getInteger(R.integer.column_items), grid.getNumColumns());
        assertTrue(((ImageView) grid.getChildAt(1).findViewById(R.id.imageViewSkin)).getDrawable() != null);

        tap(grid.getChildAt(1));
        assertTrue(shown(main) instanceof ItemFragment);
        assertEquals("Ninja", ((TextView) find(main, R.id.textViewTitle)).getText().toString());
        assertEquals("A ninja in grey.", ((TextView) find(main, R.id.textViewItem)).getText().toString());
        assertTrue(((ImageView) find(main, R.id.imageViewItem)).getDrawable() != null);
    }

    @Test
    public void gridLoadsContentWithoutListKeysOrMain() throws Exception {
        // Entries without a title are dropped and missing list keys are tolerated: an empty item
        // plus Koi gives only Koi, and a document with no main gives an empty grid.
        content("{\"main\": {\"content\": [{}, {\"title\": \"Koi\"}]}}");
        assertEquals(List.of("Koi"), grid(Host.start()));

        content("{}");
        assertEquals(List.of(), grid(Host.start()));
    }

    @Test
    public void searchKeepsMatchingSkins() {
        MainActivity main = Host.start();
        EditText search = (EditText) find(main, R.id.editTextSearch);

        search.setText("girl");
        tap(find(main, R.id.imageViewSearch));
        // The search image tap filters the grid, and "girl" keeps Sakura and Idol.
        assertEquals(List.of("Sakura", "Idol"), grid(main));

        search.setText("dragon");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.idle();
        // The keyboard's search action filters as well; a query with no match empties the grid.
        assertEquals(List.of(), grid(main));

        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.idle();
        // An empty query restores every skin.
        assertEquals(List.of("Sakura", "Ninja", "Samurai", "Idol"), grid(main));

        InputMethodManager keyboard = main.getSystemService(InputMethodManager.class);
        search.requestFocus();
        shadowOf(main).setCurrentFocus(search);
        keyboard.showSoftInput(search, 0);
        // A touch down on the grid hides the soft keyboard that the focused search field had open.
        find(main, R.id.recyclerView).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void howToPagesMoveWithArrowsAndStopAtEnds() {
        MainActivity main = Host.start();
        tap(find(main, R.id.linearLayoutHowUse));
        assertTrue(shown(main) instanceof HelpFragment);
        assertEquals("Anime skins", ((TextView) find(main, R.id.textViewTitle)).getText().toString());
        ImageView left = (ImageView) find(main, R.id.imageViewLeft);
        ImageView right = (ImageView) find(main, R.id.imageViewRight);
        TextView text = (TextView) find(main, R.id.textViewHelp);
        assertEquals("1. Pick a skin and open it.", text.getText().toString());
        // On the first page the left arrow is dimmed to half alpha and the right arrow is fully
        // opaque.
        assertEquals(0.5f, left.getAlpha(), 0f);
        assertEquals(1f, right.getAlpha(), 0f);

        tap(left);
        // Left on the first page stays on that page.
        assertEquals("1. Pick a skin and open it.", text.getText().toString());
        tap(right);
        assertEquals("2. Tap install, or save it as a PNG.", text.getText().toString());
        assertEquals(1f, left.getAlpha(), 0f);
        tap(right);
        tap(right);
        // Two taps past page 2 stop at the last page, where the right arrow is now dimmed.
        assertEquals("3. Choose the custom skin in the game.", text.getText().toString());
        assertEquals(0.5f, right.getAlpha(), 0f);
        assertNotEquals(null, ((ImageView) find(main, R.id.imageViewPager)).getDrawable());

        tap(find(main, R.id.frameLayoutBack));
        // The back frame leaves the help screen for the skins screen.
        assertTrue(shown(main) instanceof SkinsFragment);
    }
}
