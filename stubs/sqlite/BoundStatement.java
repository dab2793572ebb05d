// Stand-in for AndroidX SQLite's SupportSQLiteStatement (renamed sqlite.BoundStatement); binds onto a platform SQLiteStatement.
package sqlite;
import android.database.sqlite.SQLiteStatement;
public final class BoundStatement {
    public final SQLiteStatement statement;
    public BoundStatement(SQLiteStatement statement) {
        this.statement = statement;
    }
    public void bindNull(int index) {
        statement.bindNull(index);
    }
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }
}
