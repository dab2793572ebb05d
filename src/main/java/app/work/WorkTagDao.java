/*
 * Stores and reads pairs of a tag and a work spec id in the WorkTag table. Inserts go through an
 * adapter built once in the constructor that binds both columns and skips rows the table rejects.
 * Each insert runs in its own transaction, and the read returns the distinct tags recorded for one
 * work spec id.
 */
package app.work;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import sqlite.BoundStatement;
import sqlstore.BoundQuery;
import sqlstore.InsertAdapter;
import sqlstore.SharedStatement;
import sqlstore.StoreDatabase;
import sqlutil.QueryRunner;

public final class WorkTagDao implements WorkTagAccess {

    public final StoreDatabase __db;
    public final InsertAdapter __insertAdapterOfWorkTag;

    public WorkTagDao(StoreDatabase __db) {
        this.__db = __db;
        // Values are bound in the same order as the placeholders, tag first and work_spec_id
        // second, and a null field is stored as SQL NULL.
        this.__insertAdapterOfWorkTag = new InsertAdapter(__db, 1) {
            @Override
            public void bind(BoundStatement statement, Object value) {
                WorkTag entity = (WorkTag) value;
                String tag = entity.tag;
                if (tag == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, tag);
                }
                String workSpecId = entity.workSpecId;
                if (workSpecId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, workSpecId);
                }
            }

            @Override
            public String createQuery() {
                // With OR IGNORE, a row that would break a uniqueness or other constraint is
                // skipped without an error.
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
            }
        };
        new SharedStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM worktag WHERE work_spec_id=?";
            }
        };
    }

    public void insertTag(WorkTag tag) {
        // These checks run before the transaction starts, so a call they reject never opens one.
        this.__db.checkNoSuspendedTransaction();
        this.__db.checkNotMainThread();
        this.__db.startTransaction();
        try {
            this.__insertAdapterOfWorkTag.insert(tag);
            // This is reached only if the insert did not throw, and finishing a transaction that
            // was not marked successful discards its changes.
            this.__db.markTransactionSuccessful();
        } finally {
            this.__db.finishTransaction();
        }
    }

    @Override
    public List<String> getTags(String workSpecId) {
        // The query has one argument slot, and it is released in the finally block only after the
        // cursor is closed.
        BoundQuery query = BoundQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        this.__db.checkNoSuspendedTransaction();
        Cursor cursor = QueryRunner.query(this.__db, query, false, null);
        try {
            // Sized to the cursor's row count, and a NULL tag value is added to the list as null.
            ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertTags(String id, Set<String> tags) {
        // A null set throws here, and an empty set inserts nothing. The id is not checked, so a
        // null id is stored as NULL.
        Intrinsics.checkNotNullParameter(tags, "tags");
        for (String tag : tags) {
            // Each tag gets its own transaction, so if one insert fails, the tags inserted before
            // it stay stored.
            insertTag(new WorkTag(tag, id));
        }
    }
}
