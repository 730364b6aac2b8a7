/*
 * Empty marker interface that each callback interface in this package extends.
 */
package minecraft.top.skins.view.callback;

public interface ViewCallback {
}
