/*
 * Runs WorkTagDao over an in-memory SQLite table keyed on the pair (tag, work_spec_id), so
 * inserting a tag twice for one work spec keeps a single row, while the same tag under another
 * spec gets its own row.
 */
package app.work;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sqlstore.StoreDatabase;

/** Under Robolectric: the cursor the query returns is Android's. */
@RunWith(RobolectricTestRunner.class)
public class WorkTagDaoTest {
    @Test
    public void tagsAreStoredOncePerWorkSpecAndReadBackByIt() throws Exception {
        try (Connection connection = DriverManager.getConnection("jdbc:sqlite::memory:")) {
            connection.createStatement().execute("CREATE TABLE WorkTag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL,"
                    + " PRIMARY KEY(tag, work_spec_id))");
            WorkTagDao dao = new WorkTagDao(new StoreDatabase(connection));
            dao.insertTags("w1", new LinkedHashSet<>(List.of("a", "b")));
            // Repeats tag a for w1; the insert is expected neither to throw on the primary key nor
            // to add a row.
            dao.insertTags("w1", Set.of("a"));
            dao.insertTags("w2", Set.of("a"));
            // Compared as a set because tag order is not checked; the size check after it catches
            // a duplicate that the set would hide.
            assertEquals(Set.of("a", "b"), Set.copyOf(dao.getTags("w1")));
            assertEquals(2, dao.getTags("w1").size());
            assertEquals(List.of("a"), dao.getTags("w2"));
            assertEquals(List.of(), dao.getTags(null));
        }
    }
}
