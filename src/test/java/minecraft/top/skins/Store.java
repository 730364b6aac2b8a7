/*
 * Test double for the billing binding. The four-argument a returns one bundle holding the response
 * code and owned SKUs given at construction. The five-argument a records the requested SKU in
 * askedSku and returns the buy intent under BUY_INTENT.
 */
package minecraft.top.skins;

import android.app.PendingIntent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;

/** A billing service that a test's own code binds: reports its purchases and hands out a buy intent. */
final class Store extends a.a.a.a.b {

    final Bundle purchases = new Bundle();
    final PendingIntent buyIntent;
    String askedSku;

    Store(PendingIntent buyIntent, int responseCode, String... skus) {
        this.buyIntent = buyIntent;
        purchases.putInt("RESPONSE_CODE", responseCode);
        // The varargs become a mutable list, and passing no SKUs gives an empty list.
        purchases.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(Arrays.asList(skus)));
    }

    @Override
    public Bundle a(int apiVersion, String packageName, String type, String continuationToken) {
        return purchases;
    }

    @Override
    public Bundle a(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        askedSku = sku;
        Bundle buy = new Bundle();
        buy.putParcelable("BUY_INTENT", buyIntent);
        return buy;
    }
}
