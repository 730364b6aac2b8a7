/*
 * Tests the subscription dialog shown at start. Because paid() returns false, AppTest binds no
 * store, and each test binds its own Store or none before calling Host.start. A start that fails
 * the gate adds a dialog to ShadowDialog's list, which gate compares against the count taken
 * beforehand.
 */
package minecraft.top.skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.anime.skins.mc.download.install.mcpe.R;

import minecraft.top.skins.start.Host;
import minecraft.top.skins.view.activities.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Subscription gate. */
public class GateTest extends AppTest {

    @Override
    protected boolean paid() {
        return false;
    }

    /** The start dialog that the last start showed, or null. */
    private static Dialog gate(int shownBefore) {
        // Counting shown dialogs separates this start's dialog from the ones that earlier starts
        // left behind.
        return ShadowDialog.getShownDialogs().size() > shownBefore ? ShadowDialog.getLatestDialog() : null;
    }

    @Test
    public void withoutBillingServiceStartDialogShowsAndCannotBeCancelled() {
        Host.start();
        Dialog gate = gate(0);
        assertNotNull(gate.findViewById(R.id.imageViewStart).getAnimation());
        assertNotNull(((ImageView) gate.findViewById(R.id.imageViewBackground)).getDrawable());
        // Back does not cancel the gate.
        gate.onBackPressed();
        assertTrue(gate.isShowing());
    }

    @Test
    public void onlyPurchaseOfTheSubscriptionPassesTheGate() {
        // Only response code 0 with the subscription's SKU in the list passes. An empty list,
        // another SKU or code 6 each keep the gate up.
        Store[] unpaid = {new Store(null, 0), new Store(null, 0, "com.other"), new Store(null, 6, "com.animeskins")};
        for (Store store : unpaid) {
            bind(store);
            int shown = ShadowDialog.getShownDialogs().size();
            Host.start();
            assertNotNull(gate(shown));
        }
        bind(new Store(null, 0, "com.animeskins"));
        int shown = ShadowDialog.getShownDialogs().size();
        Host.start();
        assertEquals(null, gate(shown));
    }

    @Test
    public void tapBuysSubscriptionAndOnlyItsResultDismissesDialog() {
        PendingIntent buy = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("buy"), PendingIntent.FLAG_IMMUTABLE);
        Store store = new Store(buy, 0);
        bind(store);
        MainActivity main = Host.start();
        Dialog gate = gate(0);
        ((View) gate.findViewById(R.id.imageViewStart).getParent()).performClick();
        assertEquals("com.animeskins", store.askedSku);
        // The purchase flow is launched as an intent sender with request code 1001 and the store's
        // buy intent.
        assertEquals(1001, shadowOf(main).getLastIntentSenderRequest().requestCode);
        assertEquals(buy.getIntentSender(), shadowOf(main).getLastIntentSenderRequest().intentSender);

        shadowOf(main).callOnActivityResult(1001, Activity.RESULT_OK,
                new Intent().putExtra("INAPP_PURCHASE_DATA", "{\"productId\": \"com.other\"}"));
        shadowOf(main).callOnActivityResult(1001, Activity.RESULT_CANCELED, new Intent());
        assertTrue(gate.isShowing());
        shadowOf(main).callOnActivityResult(1001, Activity.RESULT_OK,
                new Intent().putExtra("INAPP_PURCHASE_DATA", "{\"productId\": \"com.animeskins\"}"));
        assertFalse(gate.isShowing());
    }
}
