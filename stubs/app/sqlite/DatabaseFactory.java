// Stands in for androidx.sqlite's FrameworkSQLiteOpenHelper settings: what a database helper is built from.
package app.sqlite;

import android.content.Context;

public class DatabaseFactory
{
    public Context context;
    public String name;
    public Object callback;
    public boolean useNoBackupDirectory;
    public boolean allowDataLossOnRecovery;
    public boolean writeAheadLoggingEnabled;
}
