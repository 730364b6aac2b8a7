/*
 * Same single-method shape as ContentCallback, taking a parsed SkinBundle.
 */
package minecraft.top.skins.task;

import minecraft.top.skins.data.SkinBundle;

public interface ContentListener {
    void onContent(SkinBundle skinBundle);
}
