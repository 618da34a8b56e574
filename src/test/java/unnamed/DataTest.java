/*
 * Exercises, under Robolectric, the SQL select builder against an in-memory SQLite table, the
 * stats reporter and call callbacks that log events through the event tracker, and small helpers
 * for cursors, hash table sizing, unsigned bytes and a transforming iterator. The query test
 * reuses one QueryInfo for two builders, so the offset set for the grouped builder is applied only
 * after the first builder's checks have run. The event checks read the tracker's newest entry, so
 * each one must follow directly the call that logged it.
 */
package unnamed;

import static org.junit.Assert.*;

import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSONObject;
import com.rn.io.utils.CallIntentCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    @Test
    public void sqlSelectBuilderReadsRows() throws Exception {
        // A null path opens an in-memory database, so each run starts from an empty table and
        // nothing is kept on disk.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (name TEXT, age INTEGER)");
        db.execSQL("INSERT INTO t VALUES ('a', 1), ('b', 2), ('c', 3), ('c', 4)");
        // The where clause keeps ages above 1, leaving ('b',2), ('c',3) and ('c',4); ordering by
        // name descending puts both 'c' rows first and 'b' last, which is why index 2 holds "b".
        QueryInfo<Object> query = new QueryInfo<>(new TableHandle<>(db, "t"))
                .where(new WhereClause().and("\"age\" > 1")).orderBy("name", true);
        SqlSelectBuilder builder = new SqlSelectBuilder(query, new String[]{"name", "age"});
        assertEquals("SELECT name,age FROM \"t\" WHERE \"age\" > 1 ORDER BY \"name\" DESC", builder.toString());
        List<DbModel> all = builder.findAll();
        assertEquals(3, all.size());
        assertEquals("b", all.get(2).getString("name"));
        // findFirst appends LIMIT 1 OFFSET 0 to this same builder, which the next check reads back
        // through toString; the first row under the descending order is a 'c'.
        assertEquals("c", builder.findFirst().getString("name"));
        assertTrue(builder.toString().endsWith(" LIMIT 1 OFFSET 0"));

        // offset(1) changes the shared query, and with no column array and groupBy "name" the
        // select list is the grouped column, as the expected string shows.
        SqlSelectBuilder grouped = new SqlSelectBuilder(query.offset(1), null);
        grouped.groupBy = "name";
        grouped.having = new WhereClause().and("COUNT(*) > 0").and("MAX(age) > 1");
        grouped.limit(5);
        assertEquals("SELECT name FROM \"t\" WHERE \"age\" > 1 GROUP BY \"name\" HAVING COUNT(*) > 0 AND MAX(age) > 1"
                + " ORDER BY \"name\" DESC LIMIT 5 OFFSET 1", grouped.toString());
        // Grouping leaves the groups 'c' and 'b', ordered c then b; offset 1 skips 'c', so the
        // first row returned is 'b'.
        assertEquals("b", grouped.findAll().get(0).getString("name"));

        // For a table that does not exist both finders return null rather than throwing or giving
        // an empty list.
        SqlSelectBuilder missing = new SqlSelectBuilder(new QueryInfo<>(new TableHandle<>(db, "none")), null);
        assertNull(missing.findFirst());
        assertNull(missing.findAll());
        db.close();
    }

    @Test
    public void statsAndCallbacks() {
        StatsReporter.reportIntPair(1, 2);
        // Index 0 of an event holds its name and index 1 its JSON properties.
        Object[] event = last();
        assertEquals("", event[0]);
        // both hidden keys are "": the second value replaces the first
        assertEquals(1, ((org.json.JSONObject) event[1]).optInt(""));

        Boolean[] handled = new Boolean[1];
        // The callback hands its Boolean result to the lambda, which stores it in a one-element
        // array because a lambda can only capture effectively final locals.
        CallIntentCallback call = new CallIntentCallback(r -> { handled[0] = r; return Unit.INSTANCE; });
        // Null data counts as not handled and is still logged; the default of true in optBoolean
        // shows the logged result is present and false.
        call.invoke(null);
        assertFalse(handled[0]);
        assertFalse(((org.json.JSONObject) last()[1]).optBoolean("result", true));
        JSONObject data = new JSONObject();
        data.put("", true);
        // With that key set to true the call counts as handled, Reporter keeps TRUE as its last
        // result and the logged event carries result true.
        call.invoke(data);
        assertTrue(handled[0]);
        assertEquals(Boolean.TRUE, Reporter.getLastResult());
        assertTrue(((org.json.JSONObject) last()[1]).optBoolean("result"));
        // An object without the key falls back to not handled.
        call.invoke(new JSONObject());
        assertFalse(handled[0]);

        // All three params are set first so that the callback's reset of each one can be seen.
        AppParams.setEnabled(true);
        AppParams.setValue("v");
        AppParams.setPending(true);
        boolean[] delegated = new boolean[1];
        // onGetComplete runs the given Runnable and resets the params: enabled and pending become
        // false and the value empty.
        new DelegatingCallback(() -> delegated[0] = true).onGetComplete();
        assertTrue(delegated[0]);
        assertFalse(AppParams.isEnabled() || AppParams.isPending());
        assertEquals("", AppParams.getValue());
        // A null delegate must not throw; the call then only resets the params.
        new DelegatingCallback(null).onGetComplete();
    }

    /**
     * Needs at least one logged event; with an empty list the index -1 would throw.
     */
    private static Object[] last() {
        List<Object[]> events = EventTracker.getInstance().getEvents();
        return events.get(events.size() - 1);
    }

    @Test
    public void helpers() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"a", "b"});
        cursor.addRow(new Object[]{1, 7});
        cursor.moveToFirst();
        assertEquals(7, CursorHelper.getIntByColumn(cursor, "b"));
        cursor.close();

        // tableSize rounds up to a power of two: 10 becomes 16, 8 stays 8, and 0 still gets 2.
        assertEquals(16, HashTableUtil.tableSize(10, 1.0));
        assertEquals(8, HashTableUtil.tableSize(8, 1.0));
        assertEquals(2, HashTableUtil.tableSize(0, 1.0));
        // Resizing is due once the size passes capacity times load factor: 16 × 0.75 = 12, so 13
        // resizes and 12 does not; at capacity 1 << 30 the answer is false even for
        // Integer.MAX_VALUE.
        assertTrue(HashTableUtil.needsResizing(13, 16, 0.75));
        assertFalse(HashTableUtil.needsResizing(12, 16, 0.75));
        assertFalse(HashTableUtil.needsResizing(Integer.MAX_VALUE, 1 << 30, 0.75));

        // Read unsigned, 0xff is 255 and compares above 1, though as a signed byte it is -1.
        assertTrue(UnsignedByteUtils.compareUnsigned((byte) 0xff, (byte) 1) > 0);
        // 255 maps to the byte 0xff; 256 lies outside 0..255 and throws with the value in its
        // message.
        assertEquals((byte) 0xff, UnsignedByteUtils.toByte(255));
        try {
            UnsignedByteUtils.toByte(256);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("out of range: 256", e.getMessage());
        }

        List<String> list = new ArrayList<>(Arrays.asList("a", "bb"));
        Iterator<Integer> lengths = new TransformingIterator<String, Integer>(list.iterator()) {
            public Integer transform(String from) { return from.length(); }
        };
        assertEquals(1, (int) lengths.next());
        // remove passes through to the list's iterator and deletes "a" from the backing list,
        // which the final check confirms.
        lengths.remove();
        assertEquals(2, (int) lengths.next());
        assertFalse(lengths.hasNext());
        assertEquals(Arrays.asList("bb"), list);
        // A null source iterator is rejected at construction with a NullPointerException.
        assertThrows(NullPointerException.class, () -> new TransformingIterator<String, String>(null) {
            public String transform(String from) { return from; }
        });
    }
}
