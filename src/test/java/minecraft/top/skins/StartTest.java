package minecraft.top.skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import com.anime.skins.mc.download.install.mcpe.R;

import minecraft.top.skins.start.Host;
import minecraft.top.skins.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainScreenWithBundledSkins() {
        MainActivity main = Host.start();
        GridView grid = main.findViewById(R.id.recyclerView);
        assertEquals(4, grid.getAdapter().getCount());
        assertTrue(Host.texts(grid).containsAll(java.util.List.of("Sakura", "Ninja", "Samurai", "Idol")));
    }
}
