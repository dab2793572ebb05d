// Stand-in for Room's RoomDatabase (renamed sqlstore.StoreDatabase); runs on a platform SQLiteDatabase.
package sqlstore;
import android.database.sqlite.SQLiteDatabase;
public class StoreDatabase {
    public final SQLiteDatabase database;
    public StoreDatabase(SQLiteDatabase database) {
        this.database = database;
    }
    public void checkNoSuspendedTransaction() {}
    public void checkNotMainThread() {}
    public void startTransaction() {
        database.beginTransaction();
    }
    public void markTransactionSuccessful() {
        database.setTransactionSuccessful();
    }
    public void finishTransaction() {
        database.endTransaction();
    }
}
