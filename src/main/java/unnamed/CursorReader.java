/*
 * Copies each column of the cursor's current row into a DbModel, keyed by column name. The caller
 * positions the cursor, and this does not move it.
 */
package unnamed;

import android.database.Cursor;

/**
 * Reads the cursor's current row.
 */
public final class CursorReader {
    private CursorReader() {
    }

    public static DbModel readDbModel(Cursor cursor) {
        DbModel model = new DbModel();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            model.add(cursor.getColumnName(i), cursor.getString(i));
        }
        return model;
    }
}
