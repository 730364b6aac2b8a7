package minecraft.top.skins.data;

import java.util.ArrayList;

public final class SkinLists {
    private ArrayList skins;
    private ArrayList favorites;

    public final ArrayList getSkins() {
        return skins;
    }

    public final void setSkins(ArrayList skins) {
        this.skins = skins;
    }

    public final ArrayList getFavorites() {
        return favorites;
    }

    public final void setFavorites(ArrayList favorites) {
        this.favorites = favorites;
    }
}
