package minecraft.top.skins.data.loader;

/**
 * One-shot trigger; UpdateChecker's start begins its update check.
 */
public interface Startable {
    void start();
}
