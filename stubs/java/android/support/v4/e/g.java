package android.support.v4.e;

/**
 * Stand-in for a support library class under its shrunk name; the app uses it only as an element
 * type.
 */
public final class g {
}
