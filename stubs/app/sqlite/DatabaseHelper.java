// Stands in for androidx.sqlite's OpenHelper: a framework SQLiteOpenHelper holding its callback and database reference.
package app.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.common.TaggedHolder;

public class DatabaseHelper extends SQLiteOpenHelper
{
    public final TaggedHolder dbRef;
    public final Object callback;
    public final boolean allowDataLossOnRecovery;

    public DatabaseHelper(Context context, String name, TaggedHolder dbRef, Object callback, boolean allowDataLossOnRecovery)
    {
        super(context, name, null, 1);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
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
