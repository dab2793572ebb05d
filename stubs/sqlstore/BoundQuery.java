// Stand-in for Room's RoomSQLiteQuery (renamed sqlstore.BoundQuery); keeps the SQL and its 1-based string/null bindings.
package sqlstore;
public final class BoundQuery {
    public final String sql;
    public final String[] bindings;
    private BoundQuery(String sql, int argCount) {
        this.sql = sql;
        this.bindings = new String[argCount];
    }
    public static BoundQuery acquire(String sql, int argCount) {
        return new BoundQuery(sql, argCount);
    }
    public void bindNull(int index) {
        bindings[index - 1] = null;
    }
    public void bindString(int index, String value) {
        bindings[index - 1] = value;
    }
    /**
     * Does nothing here, while Room returns the query to a shared pool.
     */
    public void release() {}
}
