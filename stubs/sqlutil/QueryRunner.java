// Stand-in for Room's DBUtil (renamed sqlutil.QueryRunner); query runs a BoundQuery on the platform SQLiteDatabase, binding nulls and strings.
package sqlutil;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.os.CancellationSignal;
import sqlstore.BoundQuery;
import sqlstore.StoreDatabase;
public final class QueryRunner {
    public static Cursor query(StoreDatabase db, BoundQuery query, boolean maybeCopy, CancellationSignal signal) {
        return db.database.rawQueryWithFactory((database, driver, editTable, program) -> {
            for (int i = 0; i < query.bindings.length; i++) {
                if (query.bindings[i] == null) program.bindNull(i + 1); else program.bindString(i + 1, query.bindings[i]);
            }
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null, signal);
    }
}
