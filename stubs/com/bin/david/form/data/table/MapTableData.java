/*
 * Stand-in for SmartTable's (com.bin.david.form, not served) MapTableData: a table whose rows are
 * maps, with one column per key in the order the keys first appear.
 */
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MapTableData extends TableData<Object> {

    private MapTableData(String tableName, List<Object> t, List<Column> columns) {
        super(tableName, t, columns);
    }

    public static MapTableData create(String tableName, List<Object> mapList) {
        Map<String, Column> columns = new LinkedHashMap<>();
        for (Object row : mapList) {
            if (row instanceof Map) {
                for (Object key : ((Map<?, ?>) row).keySet()) {
                    String name = String.valueOf(key);
                    if (!columns.containsKey(name)) {
                        columns.put(name, new Column<>(name, name));
                    }
                }
            }
        }
        return new MapTableData(tableName, mapList, new ArrayList<>(columns.values()));
    }

    /** Shows each column with its key to the intercept, and drops those for which it answers true. */
    public void setFilterColumnIntercept(FilterColumnIntercept intercept) {
        for (Iterator<Column> it = getColumns().iterator(); it.hasNext(); ) {
            Column column = it.next();
            if (intercept.onIntercept(column, column.getFieldName())) {
                it.remove();
            }
        }
    }

    public interface FilterColumnIntercept {
        boolean onIntercept(Column column, String fieldName);
    }
}
