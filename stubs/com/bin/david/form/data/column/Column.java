/*
 * Stand-in for SmartTable's (com.bin.david.form, not served) Column: a titled column that reads
 * its cells from one field (or map key) of each row.
 */
package com.bin.david.form.data.column;

import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.listener.OnColumnItemClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Column<T> {
    private String columnName;
    private final String fieldName;
    private IDrawFormat<T> drawFormat;
    private OnColumnItemClickListener<T> onColumnItemClickListener;
    private final List<T> datas = new ArrayList<>();

    public Column(String columnName, String fieldName) {
        this(columnName, fieldName, null);
    }

    public Column(String columnName, String fieldName, IDrawFormat<T> drawFormat) {
        this.columnName = columnName;
        this.fieldName = fieldName;
        this.drawFormat = drawFormat;
    }

    /** Refills the cells from the rows: a map row gives its value at fieldName, a bean its field. */
    @SuppressWarnings("unchecked")
    public void fillData(List<?> rows) {
        datas.clear();
        for (Object row : rows) {
            Object value = null;
            if (row instanceof Map) {
                value = ((Map<?, ?>) row).get(fieldName);
            } else if (row != null) {
                for (Class<?> c = row.getClass(); c != null && value == null; c = c.getSuperclass()) {
                    try {
                        Field field = c.getDeclaredField(fieldName);
                        field.setAccessible(true);
                        value = field.get(row);
                        break;
                    } catch (NoSuchFieldException | IllegalAccessException ignored) {
                    }
                }
            }
            datas.add((T) value);
        }
    }

    /** The text of the cell in row position. */
    public String format(int position) {
        T value = datas.get(position);
        return value == null ? "" : String.valueOf(value);
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public IDrawFormat<T> getDrawFormat() {
        return drawFormat;
    }

    public void setDrawFormat(IDrawFormat<T> drawFormat) {
        this.drawFormat = drawFormat;
    }

    public OnColumnItemClickListener<T> getOnColumnItemClickListener() {
        return onColumnItemClickListener;
    }

    public void setOnColumnItemClickListener(OnColumnItemClickListener<T> listener) {
        this.onColumnItemClickListener = listener;
    }

    /**
     * This stub ignores the flag. In SmartTable, a fixed column stays in place while the table
     * scrolls sideways.
     */
    public void setFixed(boolean fixed) {
    }

    public List<T> getDatas() {
        return datas;
    }
}
