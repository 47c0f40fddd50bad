// Stands in for androidx.sqlite's OpenHelper: a framework SQLiteOpenHelper on the named file.
package app.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.common.TaggedHolder;

/**
 * Unlike androidx, it ignores dbRef, callback and the data-loss flag, fixes version 1, and never
 * forwards create or upgrade to the callback.
 */
public class DatabaseHelper extends SQLiteOpenHelper
{
    public DatabaseHelper(Context context, String name, TaggedHolder dbRef, Object callback, boolean allowDataLossOnRecovery)
    {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }
}
