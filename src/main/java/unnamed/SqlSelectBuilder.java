/*
 * Builds a SELECT string from a QueryInfo's table, where clause, ordering, limit and offset, plus
 * this builder's columns, grouping and having, and runs it to read rows as DbModel. findFirst and
 * findAll both return null when the table does not exist. Both close the cursor on success and on
 * failure, and wrap any read error in DbException.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;

public final class SqlSelectBuilder {
    public String groupBy;
    /**
     * Written to the query only when groupBy is non-empty and this clause has items.
     */
    public WhereClause having;
    public QueryInfo<?> query;
    public String[] columns;

    public SqlSelectBuilder(QueryInfo<?> query, String[] columns) {
        this.query = query;
        this.columns = columns;
    }

    public DbModel findFirst() throws DbException {
        TableHandle<?> table = this.query.getTable();
        if (!table.tableExists()) {
            return null;
        }
        // This writes limit 1 into the shared query, so the limit stays set if that query is used
        // again.
        limit(1);
        Cursor cursor = table.getDb().execQuery(toString());
        if (cursor != null) {
            DbModel model = null;
            try {
                if (cursor.moveToNext()) {
                    model = CursorReader.readDbModel(cursor);
                }
            } catch (Throwable e) {
                try {
                    throw new DbException(e);
                } finally {
                    CursorUtils.closeQuietly(cursor);
                }
            }
            CursorUtils.closeQuietly(cursor);
            return model;
        }
        // A null cursor gives null, as a missing table does; a query with no rows also returns
        // null.
        return null;
    }

    public List<DbModel> findAll() throws DbException {
        TableHandle<?> table = this.query.getTable();
        if (!table.tableExists()) {
            return null;
        }
        List<DbModel> list = null;
        Cursor cursor = table.getDb().execQuery(toString());
        if (cursor != null) {
            try {
                // The list is created only when there is a cursor, so no rows gives an empty list,
                // while a null cursor gives null.
                list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    list.add(CursorReader.readDbModel(cursor));
                }
            } catch (Throwable e) {
                try {
                    throw new DbException(e);
                } finally {
                    CursorUtils.closeQuietly(cursor);
                }
            }
            CursorUtils.closeQuietly(cursor);
        }
        return list;
    }

    public SqlSelectBuilder limit(int i) {
        this.query.setLimit(i);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT ");
        String[] columns = this.columns;
        if (columns != null && columns.length > 0) {
            for (String column : columns) {
                sb.append(column).append(",");
            }
            // Removes the trailing comma; for example, columns {"id","name"} give "SELECT
            // id,name".
            sb.deleteCharAt(sb.length() - 1);
        } else if (!TextUtils.isEmpty(this.groupBy)) {
            sb.append(this.groupBy);
        } else {
            sb.append("*");
        }
        sb.append(" FROM ").append("\"").append(this.query.getTable().getName()).append("\"");
        WhereClause where = this.query.getWhere();
        if (where != null && where.getItemCount() > 0) {
            sb.append(" WHERE ").append(where.toString());
        }
        if (!TextUtils.isEmpty(this.groupBy)) {
            sb.append(" GROUP BY ").append("\"").append(this.groupBy).append("\"");
            if (this.having != null && this.having.getItemCount() > 0) {
                sb.append(" HAVING ").append(this.having.toString());
            }
        }
        List<QueryInfo.OrderItem> orderItems = this.query.getOrderItems();
        if (orderItems != null && orderItems.size() > 0) {
            sb.append(" ORDER BY ");
            for (int i = 0; i < orderItems.size(); i++) {
                sb.append(orderItems.get(i).toString());
                sb.append(',');
            }
            sb.deleteCharAt(sb.length() - 1);
        }
        int limit = this.query.getLimit();
        // OFFSET is written only together with LIMIT; for example, limit 1 and offset 0 on table
        // user give FROM "user" LIMIT 1 OFFSET 0.
        if (limit > 0) {
            sb.append(" LIMIT ").append(limit);
            sb.append(" OFFSET ").append(this.query.getOffset());
        }
        return sb.toString();
    }
}
