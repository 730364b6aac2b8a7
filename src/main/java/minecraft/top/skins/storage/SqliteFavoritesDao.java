/*
 * Stores favorite skins in the favorites table through SkinsDatabaseHelper. Insert maps each Skin
 * field to a column, and getAll maps the columns back to Skin objects. Each call asks the helper
 * for a readable or writable database, so the file opens on first use. Row ids come from the
 * integer primary key that SQLite assigns.
 */
package minecraft.top.skins.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import minecraft.top.skins.data.Skin;

public final class SqliteFavoritesDao implements FavoritesDao {

    private SkinsDatabaseHelper database;

    public SqliteFavoritesDao(Context context) {
        database = new SkinsDatabaseHelper("skins_skin.db", context);
    }

    @Override
    public final int getIdByTitle(String title) {
        // The title is bound as a query argument. If several rows share the title, the first row
        // returned wins. No match gives -1.
        Cursor cursor = database.getReadableDatabase().rawQuery("select * from favorites where title = ?", new String[]{title});
        cursor.moveToFirst();
        int id = cursor.getCount() != 0 ? cursor.getInt(cursor.getColumnIndex("id")) : -1;
        cursor.close();
        return id;
    }

    @Override
    public final long insert(Skin skin) {
        // Title has no unique constraint, so inserting the same skin twice gives two rows. Returns
        // the new row id, or -1 if SQLite rejects the row.
        SQLiteDatabase writableDatabase = database.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", skin.getTitle());
        contentValues.put("image", skin.getImage());
        contentValues.put("description", skin.getDescription());
        // SQLite has no boolean type, so the flag is stored as 1 or 0. getAll treats only 1 as
        // true.
        contentValues.put("isPaid", skin.isPaid() ? 1 : 0);
        contentValues.put("searchText", skin.getSearchText());
        contentValues.put("link", skin.getUrl());
        return writableDatabase.insert("favorites", null, contentValues);
    }

    @Override
    public final ArrayList<Skin> getAll() {
        ArrayList<Skin> skins = new ArrayList<>();
        Cursor cursor = database.getReadableDatabase().rawQuery("select * from favorites", null);
        // On an empty result the cursor already counts as after the last row, so the loop runs
        // zero times and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Skin skin = new Skin(cursor.getString(cursor.getColumnIndex("title")),
                    cursor.getString(cursor.getColumnIndex("image")));
            skin.setId(cursor.getInt(cursor.getColumnIndex("id")));
            skin.setDescription(cursor.getString(cursor.getColumnIndex("description")));
            skin.setUrl(cursor.getString(cursor.getColumnIndex("link")));
            skin.setSearchText(cursor.getString(cursor.getColumnIndex("searchText")));
            skin.setPaid(cursor.getInt(cursor.getColumnIndex("isPaid")) == 1);
            skins.add(skin);
            cursor.moveToNext();
        }
        cursor.close();
        return skins;
    }

    @Override
    public final boolean delete(int id) {
        // Returns true only if a row with that id existed and was removed.
        return database.getWritableDatabase().delete("favorites", "id = ? ", new String[]{Integer.toString(id)}) > 0;
    }
}
