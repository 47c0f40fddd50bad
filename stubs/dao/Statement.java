// Stands in for a Room SupportSQLiteQuery (AAR-only): SQL and its arguments.
package dao;

public final class Statement
{
    public final String sql;
    public final String[] args;

    public Statement(String sql, String... args)
    {
        this.sql = sql;
        this.args = args;
    }
}
