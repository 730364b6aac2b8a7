package minecraft.top.skins.presenters;

import android.os.Bundle;

public interface MainSkinPresenter extends Initializable {
    void onMenuItemSelected(int position);

    void onPermissionResult(int type, int[] grantResults);

    boolean hasPurchase(Bundle bundle);

    void showExitDialog();
}
