/*
 * Contract for the main screen presenter: tab menu selection, storage permission results, purchase
 * checks on a response bundle and an exit prompt.
 */
package minecraft.top.skins.presenters;

import android.os.Bundle;

public interface MainSkinPresenter extends Initializable {
    void onMenuItemSelected(int itemId);

    void onPermissionResult(int requestCode, int[] grantResults);

    boolean hasPurchase(Bundle bundle);

    void showExitDialog();
}
