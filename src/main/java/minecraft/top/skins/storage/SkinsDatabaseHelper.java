/*
 * Opens a version-1 SQLite database with a single favorites table, which is created on first open.
 * The file name comes from the caller.
 */
package minecraft.top.skins.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class SkinsDatabaseHelper extends SQLiteOpenHelper {

    public SkinsDatabaseHelper(String name, Context context) {
        super(context, name, null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("create table favorites " +
                "(id integer primary key, title text, image text, link text, description text, isPaid integer, searchText text)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops every saved favorite and recreates the table empty.
        db.execSQL("DROP TABLE IF EXISTS favorites");
        onCreate(db);
    }
}
