package minecraft.top.skins.presenters;

public interface ShareCapable extends Initializable {
    /**
     * Opens a chooser to share the app's store link.
     */
    void share();
}
