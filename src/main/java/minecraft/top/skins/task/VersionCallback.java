package minecraft.top.skins.task;

import minecraft.top.skins.data.SkinData;

/**
 * The second argument carries the task's create flag: store the version as the current one.
 */
public interface VersionCallback {
    void onVersion(SkinData skinData, boolean create);
}
