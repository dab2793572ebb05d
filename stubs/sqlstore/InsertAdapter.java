// Stand-in for Room's EntityInsertionAdapter (renamed sqlstore.InsertAdapter); insert prepares the query on the database's connection, binds and executes it.
package sqlstore;
import android.database.SQLException;
import java.sql.PreparedStatement;
import sqlite.BoundStatement;
public abstract class InsertAdapter extends SharedStatement {
    public InsertAdapter(StoreDatabase database, int kind) {
        super(database);
    }
    public abstract void bind(BoundStatement statement, Object entity);
    public final void insert(Object entity) {
        // Prepares a new statement on every call, while Room reuses one shared compiled statement.
        try (PreparedStatement statement = database.connection.prepareStatement(createQuery())) {
            bind(new BoundStatement(statement), entity);
            statement.executeUpdate();
        } catch (java.sql.SQLException e) {
            throw new SQLException(e.getMessage(), e);
        }
    }
}
