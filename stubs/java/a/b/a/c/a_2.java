package a.b.a.c;

/**
 * Stand-in for the image loader's data source type under its shrunk name; used only as a type.
 */
public final class a_2 {
}
