// Stand-in for datatransport's SQLiteEventStore (minified as x6.m_2), also typing the Uploader's event and client-health stores (their interface names are not seen); compile-only: the members the merged lambdas use.
package x6;
import android.database.sqlite.SQLiteDatabase;
public class m_2 {
  public e_2 e;
  public SQLiteDatabase g() { return null; }
  public Long h(SQLiteDatabase db, q6.q_2 context) { return null; }
  public void a(long count, t6.c_2.a_2 reason, String logSource) {}
  public Iterable D(q6.q_2 context) { return null; }
  public static Object n(android.database.Cursor cursor, persistence.EventStore.Function function) { try { return function.apply(cursor); } finally { cursor.close(); } }
  public Iterable<q6.q_2> C() { return null; }
  public void e() {}
  public interface b_2 { Object apply(Object input); }
}
