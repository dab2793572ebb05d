// Stand-in for Room's RoomDatabase (renamed sqlstore.StoreDatabase); runs on a JDBC connection to an SQLite database (Android's SQLite has no JVM build for every platform).
package sqlstore;
import android.database.SQLException;
import java.sql.Connection;
public class StoreDatabase {
    public final Connection connection;
    private boolean successful;
    public StoreDatabase(Connection connection) {
        this.connection = connection;
    }
    public void checkNoSuspendedTransaction() {}
    /**
     * Empty here, while Room throws IllegalStateException on the main thread unless main-thread
     * queries are allowed.
     */
    public void checkNotMainThread() {}
    public void startTransaction() {
        try {
            connection.setAutoCommit(false);
            successful = false;
        } catch (java.sql.SQLException e) {
            throw new SQLException(e.getMessage(), e);
        }
    }
    public void markTransactionSuccessful() {
        successful = true;
    }
    public void finishTransaction() {
        try {
            if (successful) connection.commit(); else connection.rollback();
            connection.setAutoCommit(true);
        } catch (java.sql.SQLException e) {
            throw new SQLException(e.getMessage(), e);
        }
    }
}
