/*
 * Initializable presenter that reacts to a selected item position and can share.
 */
package minecraft.top.skins.presenters;

public interface ItemPresenter extends Initializable {
    void onItemSelected(int position);

    void share();
}
