package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The conditions of a where or having clause, joined by AND. It puts no values into SQL: each
 * condition is an expression as it was given.
 */
public final class WhereClause {
    private final List<String> expressions = new ArrayList<>();

    public WhereClause and(String expression) {
        expressions.add(expression);
        return this;
    }

    public int getItemCount() {
        return expressions.size();
    }

    @Override
    public String toString() {
        return TextUtils.join(" AND ", expressions);
    }
}
