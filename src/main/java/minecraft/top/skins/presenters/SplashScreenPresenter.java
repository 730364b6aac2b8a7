package minecraft.top.skins.presenters;

/**
 * The splash presenter's interface.
 */
public interface SplashScreenPresenter extends Initializable {
    /**
     * Declared in addition to initialize(), which comes from Initializable.
     */
    void e_();
}
