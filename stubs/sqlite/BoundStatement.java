// Stand-in for AndroidX SQLite's SupportSQLiteStatement (renamed sqlite.BoundStatement); binds onto a JDBC PreparedStatement.
package sqlite;
import android.database.SQLException;
import java.sql.PreparedStatement;
public final class BoundStatement {
    public final PreparedStatement statement;
    public BoundStatement(PreparedStatement statement) {
        this.statement = statement;
    }
    public void bindNull(int index) {
        bindString(index, null);
    }
    /**
     * Null passes through to JDBC here, while Android's bindString throws on null.
     */
    public void bindString(int index, String value) {
        try {
            statement.setString(index, value);
        } catch (java.sql.SQLException e) {
            throw new SQLException(e.getMessage(), e);
        }
    }
}
