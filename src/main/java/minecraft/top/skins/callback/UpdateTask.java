/*
 * Tests connectivity off the main thread and hands the answer to the Callback given at
 * construction. doInBackground asks the application-wide ConnectivityManager for the active
 * network and returns a Boolean, which AsyncTask delivers to onPostExecute on the main thread to
 * choose onSuccess or onError.
 */
package minecraft.top.skins.callback;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

/**
 * Checks in the background that the device has a network connection, then reports onSuccess or
 * onError on the main thread.
 */
public final class UpdateTask extends AsyncTask {

    private Callback callback;

    public UpdateTask(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        ConnectivityManager manager = (ConnectivityManager) ActivityThread.currentApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // No active network yields false instead of a null dereference, so onPostExecute always
        // receives a Boolean to unbox.
        return network != null && network.isConnected();
    }

    @Override
    protected final void onPostExecute(Object connected) {
        super.onPostExecute(connected);
        if ((Boolean) connected) {
            callback.onSuccess();
        } else {
            callback.onError();
        }
    }
}
