/*
 * Click handler for the start dialog. It asks the activity's billingService for a buy intent for
 * the com.animeskins subscription and launches it for a result, which reaches
 * MainActivity.onActivityResult under request code 1001.
 */
package minecraft.top.skins.view.activities;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.RemoteException;
import android.view.View;

final class PurchaseClickListener implements View.OnClickListener {
    private MainActivity activity;

    PurchaseClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    // Starts the subscription purchase flow; the result arrives with request code 1001
    @Override
    public final void onClick(View view) {
        try {
            // With no connected service, the tap is ignored.
            if (activity.billingService == null) {
                return;
            }
            // The returned bundle carries the PendingIntent to launch under BUY_INTENT. If it is
            // absent, nothing starts.
            PendingIntent pendingIntent = (PendingIntent) activity.billingService.a(3, activity.getPackageName(),
                    "com.animeskins", "subs", "payload").getParcelable("BUY_INTENT");
            if (pendingIntent != null) {
                MainActivity mainActivity = activity;
                IntentSender intentSender = pendingIntent.getIntentSender();
                Intent intent = new Intent();
                // Zero flag masks, values and extra flags pass the fill-in intent through
                // unchanged.
                mainActivity.startIntentSenderForResult(intentSender, 1001, intent,
                        0, 0, 0);
            }
        } catch (RemoteException | IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }
}
