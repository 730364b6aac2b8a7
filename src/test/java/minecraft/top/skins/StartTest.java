/*
 * Checks that a plain start gets past the splash screen and lands on the main activity, which
 * shows the four bundled skins in their stored order.
 */
package minecraft.top.skins;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import com.anime.skins.mc.download.install.mcpe.R;

import java.util.List;

import minecraft.top.skins.start.Host;
import minecraft.top.skins.view.activities.MainActivity;

import org.junit.Test;

/** Start. */
public class StartTest extends AppTest {

    @Test
    public void splashOpensMainScreenWithBundledSkins() {
        MainActivity main = Host.start();
        GridView grid = (GridView) find(main, R.id.recyclerView);
        assertEquals(List.of("Sakura", "Ninja", "Samurai", "Idol"), Host.texts(grid));
    }
}
