package minecraft.top.skins.task;

import minecraft.top.skins.data.SkinData;

/**
 * The second argument carries the task's showDialog flag.
 */
public interface VersionCallback {
    void onVersion(SkinData skinData, boolean create);
}
