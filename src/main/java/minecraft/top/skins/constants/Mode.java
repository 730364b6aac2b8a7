/*
 * Plain int tab ids starting at 1, with a private array listing both.
 */
package minecraft.top.skins.constants;

/**
 * The main screen's tabs.
 */
public final class Mode {

    public static final int SKINS = 1;
    public static final int FAVORITES = 2;
    private static final int VALUES[] = {SKINS, FAVORITES};

}
