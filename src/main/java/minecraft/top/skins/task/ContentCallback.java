/*
 * Receives ContentLoadTask's bundle on the UI thread, or null on a parse failure.
 */
package minecraft.top.skins.task;

import minecraft.top.skins.data.SkinBundle;

public interface ContentCallback {
    void onContent(SkinBundle skinBundle);
}
