/*
 * Mutable holder pairing a category name with a raw list of skins; the search presenter casts each
 * list element to Skin.
 */
package minecraft.top.skins.data;

import java.util.ArrayList;

public final class Category {
    private String name;
    private ArrayList skins;

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSkins(ArrayList skins) {
        this.skins = skins;
    }

    public final ArrayList getSkins() {
        return skins;
    }
}
