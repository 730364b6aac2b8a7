package minecraft.top.skins;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.anime.skins.mc.download.install.mcpe.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import minecraft.top.skins.start.Host;
import minecraft.top.skins.storage.PreferencesSkin;
import minecraft.top.skins.view.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test gets a new app from Robolectric; the preferences singleton is dropped so that it does
 * not keep the last test's values. Tests pass the subscription gate as a paying user would: their
 * own store reports the purchase, unless {@link #paid()} says otherwise. Files put in
 * {@link #files} are served on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Keys are request paths such as /main.json. A path that is not here is answered with 404.
     */
    protected final Map<String, byte[]> files = new HashMap<>();
    /**
     * Copy-on-write because the server thread appends while the test thread reads.
     */
    protected final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Before
    public void freshPreferencesAndStore() throws Exception {
        // Reflection depends on the field being named instance. Clearing it makes the next
        // getInstance build against the new application.
        Field instance = PreferencesSkin.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        if (paid()) {
            // Response code 0 with this SKU is the only combination GateTest shows passing the
            // gate.
            bind(new Store(null, 0, "com.animeskins"));
        }
    }

    protected boolean paid() {
        return true;
    }

    static void bind(Store store) {
        // The intent must match the app's bind intent exactly in action and package, or the store
        // is not handed to the app.
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName("com.android.vending", "Billing"), store);
    }

    @After
    public void stopServer() {
        if (server != null) {
            // Zero delay, so the port is released before the next test.
            server.stop(0);
        }
    }

    /** Starts the file server and returns its base URL. */
    protected String serve() throws Exception {
        // Port 0 lets the OS pick a free port. Binding to loopback keeps the server local.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            byte[] body = files.get(exchange.getRequestURI().getPath());
            // Length -1 sends a 404 with no body. A 200 declares the exact body length.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Writes the given content JSON to a file and points the app's content_path at it. */
    static void content(String json) throws IOException {
        // Overwritten by each call, so the last content() before a start wins.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "main.json");
        Files.writeString(file.toPath(), json);
        PreferencesSkin.getInstance(RuntimeEnvironment.getApplication()).putString("content_path", file.getPath());
    }

    static Fragment shown(MainActivity main) {
        return main.getFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    static View find(MainActivity main, int id) {
        return shown(main).getView().findViewById(id);
    }

    /** Taps a view and lets the app settle, fragment animations included. */
    static void tap(View view) {
        view.performClick();
        // A fixed second of waiting also covers fragment transition animations, which plain idling
        // would not.
        Host.wait(1000);
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idle after the click, so the button's effects have run before assertions.
        Host.idle();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
