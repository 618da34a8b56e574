/*
 * Pairs a table name with the SQLite database it lives in. It runs two kinds of raw query on that
 * database: a lookup of the table in sqlite_master, and any SQL text through Db.execQuery. A
 * Throwable from either is rethrown as DbException.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.xutils.ex.DbException;

/**
 * A table of a database, by name.
 */
public final class TableHandle<T> {
    private final Db db;
    private final String name;

    public TableHandle(SQLiteDatabase database, String name) {
        this.db = new Db(database);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Db getDb() {
        return db;
    }

    public boolean tableExists() throws DbException {
        Cursor cursor = db.database.rawQuery(
                "SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name=?", new String[]{name});
        try {
            // A count above 0 means a table with exactly this name exists; an empty cursor gives
            // false.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } catch (Throwable e) {
            throw new DbException(e);
        } finally {
            // The count is read before the method returns, so the cursor can be closed whether the
            // read succeeds or fails.
            CursorUtils.closeQuietly(cursor);
        }
    }

    /** The database that the table's queries run on. */
    public static final class Db {
        private final SQLiteDatabase database;

        Db(SQLiteDatabase database) {
            this.database = database;
        }

        public Cursor execQuery(String sql) throws DbException {
            try {
                // The SQL runs with no bound arguments, and the returned cursor stays open for the
                // caller to close.
                return database.rawQuery(sql, null);
            } catch (Throwable e) {
                throw new DbException(e);
            }
        }
    }
}
