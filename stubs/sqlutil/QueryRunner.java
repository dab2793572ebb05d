// Stand-in for Room's DBUtil (renamed sqlutil.QueryRunner); query runs a BoundQuery on the database's connection, binding nulls and strings, and returns the rows as a cursor.
package sqlutil;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.os.CancellationSignal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import sqlstore.BoundQuery;
import sqlstore.StoreDatabase;
public final class QueryRunner {
    /**
     * maybeCopy and signal are ignored here, so a query cannot be cancelled, and every row is
     * copied into a MatrixCursor.
     */
    public static Cursor query(StoreDatabase db, BoundQuery query, boolean maybeCopy, CancellationSignal signal) {
        try (PreparedStatement statement = db.connection.prepareStatement(query.sql)) {
            for (int i = 0; i < query.bindings.length; i++) statement.setString(i + 1, query.bindings[i]);
            try (ResultSet rows = statement.executeQuery()) {
                int columns = rows.getMetaData().getColumnCount();
                String[] names = new String[columns];
                for (int i = 0; i < columns; i++) names[i] = rows.getMetaData().getColumnLabel(i + 1);
                MatrixCursor cursor = new MatrixCursor(names);
                while (rows.next()) {
                    Object[] row = new Object[columns];
                    for (int i = 0; i < columns; i++) row[i] = rows.getObject(i + 1);
                    cursor.addRow(row);
                }
                return cursor;
            }
        } catch (java.sql.SQLException e) {
            throw new SQLException(e.getMessage(), e);
        }
    }
}
