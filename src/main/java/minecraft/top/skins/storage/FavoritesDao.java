/*
 * Declares favorite-skin storage: find an id by title, insert, list all, and delete by id.
 */
package minecraft.top.skins.storage;

import java.util.ArrayList;

import minecraft.top.skins.data.Skin;

public interface FavoritesDao {
    int getIdByTitle(String title);

    long insert(Skin skin);

    ArrayList<Skin> getAll();

    boolean delete(int id);
}
