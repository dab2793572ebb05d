// Stand-in for Room's SharedSQLiteStatement (renamed sqlstore.SharedStatement); holds the database its statements run on.
package sqlstore;
public abstract class SharedStatement {
    public final StoreDatabase database;
    public SharedStatement(StoreDatabase database) {
        this.database = database;
    }
    public abstract String createQuery();
}
