package a.a.a.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the billing service's binder stub under its shrunk name (not rebuilt): a(IBinder)
 * gives the service that the binder carries in this process, or null. Nothing in the app extends
 * it; a test's own code may, to play the store.
 */
public abstract class b extends Binder implements a_2 {

    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    public b() {
        attachInterface(this, DESCRIPTOR);
    }

    public static a_2 a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface service = binder.queryLocalInterface(DESCRIPTOR);
        // A remote binder gives null here, not an AIDL proxy.
        return service instanceof a_2 ? (a_2) service : null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
