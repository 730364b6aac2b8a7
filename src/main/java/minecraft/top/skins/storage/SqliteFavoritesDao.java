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
    public final int getIdByTitle(String str) {
        Cursor rawQuery = database.getReadableDatabase().rawQuery("select * from favorites where title = ?", new String[]{str.replaceAll("'", "'")});
        rawQuery.moveToFirst();
        int id = rawQuery.getCount() != 0 ? rawQuery.getInt(rawQuery.getColumnIndex("id")) : -1;
        rawQuery.close();
        return id;
    }

    @Override
    public final long insert(Skin skin) {
        SQLiteDatabase writableDatabase = database.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", skin.getTitle());
        contentValues.put("image", skin.getImage());
        contentValues.put("description", skin.getDescription());
        contentValues.put("isPaid", Integer.valueOf(skin.isPaid() ? 1 : 0));
        contentValues.put("searchText", skin.getSearchText());
        contentValues.put("link", skin.getUrl());
        return writableDatabase.insert("favorites", null, contentValues);
    }

    @Override
    public final ArrayList<Skin> getAll() {
        ArrayList<Skin> arrayList = new ArrayList<>();
        Cursor rawQuery = database.getReadableDatabase().rawQuery("select * from favorites", null);
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            Skin skin = new Skin(rawQuery.getString(rawQuery.getColumnIndex("title")),
                    rawQuery.getString(rawQuery.getColumnIndex("image")));
            skin.setId(rawQuery.getInt(rawQuery.getColumnIndex("id")));
            skin.setDescription(rawQuery.getString(rawQuery.getColumnIndex("description")));
            skin.setUrl(rawQuery.getString(rawQuery.getColumnIndex("link")));
            skin.setSearchText(rawQuery.getString(rawQuery.getColumnIndex("searchText")));
            skin.setPaid(rawQuery.getInt(rawQuery.getColumnIndex("isPaid")) == 1);
            arrayList.add(skin);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        return arrayList;
    }

    @Override
    public final boolean delete(int i) {
        return database.getWritableDatabase().delete("favorites", "id = ? ", new String[]{Integer.toString(i)}) > 0;
    }
}
