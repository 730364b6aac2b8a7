/*
 * Callbacks from skin list rows: a tap passes the skin, and a long press passes its position and
 * id.
 */
package minecraft.top.skins.view.adapters;

import minecraft.top.skins.data.Skin;

public interface ItemActionListener {
    void onItemClick(Skin skin);

    void onItemLongClick(int position, int id);
}
