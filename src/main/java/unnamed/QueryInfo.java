/*
 * Gathers the parts of a select on one table: one where clause, an ordered list of order items,
 * and a limit and an offset. The where, orderBy and offset methods return the same instance, so
 * calls can be chained. setLimit returns nothing, so it has to be called as its own statement.
 * Nothing here is checked or turned into SQL, apart from each order item's own text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a select reads: its table, its where clause, its order and its limit and offset.
 */
public final class QueryInfo<T> {
    private final TableHandle<T> table;
    private WhereClause where;
    /**
     * Items stay in the order orderBy was called, and a column ordered twice appears twice.
     * getOrderItems hands out this same list, so changes to it change the query.
     */
    private final List<OrderItem> orderItems = new ArrayList<>();
    /**
     * Limit and offset are both 0 until they are set.
     */
    private int limit;
    private int offset;

    public QueryInfo(TableHandle<T> table) {
        this.table = table;
    }

    public TableHandle<T> getTable() {
        return table;
    }

    public WhereClause getWhere() {
        return where;
    }

    /**
     * Replaces any earlier clause instead of merging with it.
     */
    public QueryInfo<T> where(WhereClause where) {
        this.where = where;
        return this;
    }

    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public QueryInfo<T> orderBy(String columnName, boolean desc) {
        orderItems.add(new OrderItem(columnName, desc));
        return this;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getOffset() {
        return offset;
    }

    public QueryInfo<T> offset(int offset) {
        this.offset = offset;
        return this;
    }

    public static final class OrderItem {
        public final String columnName;
        public final boolean desc;

        public OrderItem(String columnName, boolean desc) {
            this.columnName = columnName;
            this.desc = desc;
        }

        @Override
        public String toString() {
            // The name goes between double quotes as given; for example ("size", true) gives
            // "size" DESC.
            return "\"" + columnName + "\"" + (desc ? " DESC" : " ASC");
        }
    }
}
