/*
 * Single-method contract for presenters that are started by calling initialize.
 */
package minecraft.top.skins.presenters;

public interface Initializable {
    void initialize();
}
