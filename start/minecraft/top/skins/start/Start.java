package minecraft.top.skins.start;

import android.app.Dialog;
import android.view.View;

import java.io.File;

import minecraft.top.skins.view.activities.MainActivity;
import minecraft.top.skins.view.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric as the launcher would, through the splash into the main screen,
 * answers the storage permission request with Allow, and writes a PNG of each screen it passes to
 * target/screens/ with the texts that each shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * This path is relative to the working directory of the test run.
     */
    private static final File SCREENS = new File("target/screens");

    @Test
    public void run() throws Exception {
        SplashActivity splash = Host.launch();
        screen("splash", splash.getWindow().getDecorView());
        // follow throws unless the splash has started the main screen within this time.
        Host.wait(2500);
        MainActivity main = Host.follow(splash, MainActivity.class);
        // The main screen must have asked for permissions by now, or answerPermissions throws.
        Host.answerPermissions(main, true);
        Host.wait(1000);
        View window = main.getWindow().getDecorView();
        screen("main", window);
        // The latest dialog may be null or already dismissed. Only a dialog that is showing gets
        // shots.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View front = dialog.getWindow().getDecorView();
            screen("dialog", front);
            // This shot is the main window dimmed, with the dialog centred on top.
            Host.shot(new File(SCREENS, "main_with_dialog.png"), window, front);
        }
    }

    private static void screen(String name, View view) throws Exception {
        Host.shot(new File(SCREENS, name + ".png"), view);
        System.out.println("[" + name + "] " + String.join(" | ", Host.texts(view)));
    }
}
