package a.a.a.a;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the store's billing service interface under its shrunk name (not rebuilt): the two
 * calls the app makes, purchases and buy intent. No service here answers them; only a test's own
 * code binds one.
 */
public interface a_2 extends IInterface {
    Bundle a(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    Bundle a(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException;
}
