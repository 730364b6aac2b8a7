package minecraft.top.skins.presenters;

import minecraft.top.skins.data.Skin;

public interface SkinDetailPresenter extends Initializable {
    void onPermissionResult(int requestCode, int[] grantResults);

    /**
     * Must run before install, download or favorite actions, because they read the stored skin.
     */
    void onSkinLoaded(Skin skin);

    void onInstallRequested();

    void onDownloadRequested();

    void onFavoriteToggled();

    void share();
}
