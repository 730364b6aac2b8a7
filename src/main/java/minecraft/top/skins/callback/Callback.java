/*
 * Two-outcome callback with one method for success and one for error, neither carrying any data.
 */
package minecraft.top.skins.callback;

public interface Callback {
    void onSuccess();

    void onError();
}
