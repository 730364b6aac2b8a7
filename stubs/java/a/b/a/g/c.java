package a.b.a.g;

/**
 * Stand-in for the image loader's request listener under its shrunk name: told when an image is
 * in; returning true means it set the image itself.
 */
public interface c {
    boolean a(Object resource, Object model, a.b.a.g.a.h target, a.b.a.c.a_2 dataSource, boolean isFirstResource);
}
