package a.b.a.g.a;

/**
 * Stand-in for the image loader's target type under its shrunk name; used only as a type.
 */
public interface h {
}
