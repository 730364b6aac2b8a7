/*
 * Called by UpdateChecker when its UpdateTask reports an error.
 */
package minecraft.top.skins.data.loader;

public interface Finishable {
    void finish();
}
