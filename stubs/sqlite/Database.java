// Stands in for Room's SupportSQLiteDatabase (AAR-only), handing on to android.database.sqlite.
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dao.Statement;

public class Database
{
    public final SQLiteDatabase database;

    public Database(SQLiteDatabase database)
    {
        this.database = database;
    }

    public void execSql(String sql, Object[] args)
    {
        database.execSQL(sql, args);
    }

    public Cursor query(Statement statement)
    {
        return database.rawQuery(statement.sql, statement.args);
    }
}
