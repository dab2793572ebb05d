// Stand-in for Room's EntityInsertionAdapter (renamed sqlstore.InsertAdapter); insert compiles the query on the platform SQLiteDatabase, binds and executes it.
package sqlstore;
import android.database.sqlite.SQLiteStatement;
import sqlite.BoundStatement;
public abstract class InsertAdapter extends SharedStatement {
    public InsertAdapter(StoreDatabase database, int kind) {
        super(database);
    }
    public abstract void bind(BoundStatement statement, Object entity);
    public final void insert(Object entity) {
        SQLiteStatement statement = database.database.compileStatement(createQuery());
        try {
            bind(new BoundStatement(statement), entity);
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
