package minecraft.top.skins.constants;

/**
 * Integer mode constants 1 and 2.
 */
public final class Mode {

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    private static final int VALUES[] = {TYPE_ONE, TYPE_TWO};

}
