package unnamed;

import java.util.LinkedHashMap;

/**
 * One row read from a query: its column values as strings, by column name.
 */
public final class DbModel {
    private final LinkedHashMap<String, String> dataMap = new LinkedHashMap<>();

    public void add(String columnName, String value) {
        dataMap.put(columnName, value);
    }

    public String getString(String columnName) {
        return dataMap.get(columnName);
    }
}
