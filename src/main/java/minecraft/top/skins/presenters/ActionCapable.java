/*
 * Shareable, initializable presenter that also handles an action request for a list item's
 * position and skin id.
 */
package minecraft.top.skins.presenters;

public interface ActionCapable extends ShareCapable {
    void onActionRequested(int position, int id);
}
