/*
 * Empty final class with no fields or methods.
 */
package minecraft.top.skins.data;

public final class Placeholder {
}
