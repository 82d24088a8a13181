/*
 * Stand-in for SmartTable's (com.bin.david.form, not served) SmartTable view: keeps its table
 * data and settings, draws the cells as a plain text grid (title, column letters, header, row
 * numbers as configured) and hands a tapped cell to its column's click listener.
 */
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.selected.BaseSelectFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;

import java.util.List;

/**
 * Only tapped cells reach this stub: it neither scrolls nor zooms, and every ACTION_UP over a cell
 * counts as a tap, even after a drag. SmartTable itself pans on drag and can zoom.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect rect = new Rect();
    private TableData<T> tableData;
    private BaseSelectFormat selectFormat;
    private int selectedColumn = -1;
    private int selectedRow = -1;
    private int[] widths = new int[0];
    private int pad;
    private int rowHeight;
    private int seqWidth;
    private int top;

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TableConfig getConfig() {
        return config;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        selectedRow = -1;
        requestLayout();
        invalidate();
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setSelectFormat(BaseSelectFormat selectFormat) {
        this.selectFormat = selectFormat;
    }

    private void measureCells() {
        int size = FontStyle.getDefaultTextSize();
        paint.setTextSize(size > 0 ? size : DensityUtils.sp2px(getContext(), 13));
        pad = (int) (paint.getTextSize() / 2);
        rowHeight = (int) paint.getFontSpacing() + 2 * pad;
        List<Column> columns = tableData.getColumns();
        int rows = tableData.getT().size();
        widths = new int[columns.size()];
        for (int i = 0; i < widths.length; i++) {
            Column column = columns.get(i);
            float width = paint.measureText(column.getColumnName());
            for (int r = 0; r < rows; r++) {
                width = Math.max(width, column.getDrawFormat() != null
                        ? column.getDrawFormat().measureWidth(column, r, paint) : paint.measureText(column.format(r)));
            }
            widths[i] = (int) width + 2 * pad;
        }
        seqWidth = config.isShowYSequence() ? (int) paint.measureText(String.valueOf(rows)) + 2 * pad : 0;
        top = (config.isShowTableTitle() ? rowHeight : 0) + (config.isShowXSequence() ? rowHeight : 0);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (tableData == null) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        measureCells();
        int width = seqWidth;
        for (int w : widths) {
            width += w;
        }
        int height = top + rowHeight * (tableData.getT().size() + 1);
        setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (tableData == null) {
            return;
        }
        measureCells();
        List<Column> columns = tableData.getColumns();
        int rows = tableData.getT().size();
        if (config.isShowTableTitle()) {
            rect.set(0, 0, getWidth(), rowHeight);
            drawText(canvas, tableData.getTableName());
        }
        for (int r = 0; config.isShowYSequence() && r < rows; r++) {
            rect.set(0, top + (r + 1) * rowHeight, seqWidth, top + (r + 2) * rowHeight);
            drawText(canvas, String.valueOf(r + 1));
        }
        int x = seqWidth;
        for (int i = 0; i < columns.size(); i++) {
            Column column = columns.get(i);
            if (config.isShowXSequence()) {
                rect.set(x, top - rowHeight, x + widths[i], top);
                drawText(canvas, String.valueOf((char) ('A' + i % 26)));
            }
            rect.set(x, top, x + widths[i], top + rowHeight);
            drawText(canvas, column.getColumnName());
            for (int r = 0; r < rows; r++) {
                rect.set(x, top + (r + 1) * rowHeight, x + widths[i], top + (r + 2) * rowHeight);
                if (i == selectedColumn && r == selectedRow && selectFormat != null) {
                    selectFormat.draw(canvas, rect, paint);
                }
                drawText(canvas, column.getDrawFormat() != null ? "" : column.format(r));
                if (column.getDrawFormat() != null) {
                    column.getDrawFormat().draw(canvas, rect, column, r, paint);
                }
            }
            x += widths[i];
        }
    }

    /** Draws a border around rect and text into it; leaves the paint set for text. */
    private void drawText(Canvas canvas, String text) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(rect, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        canvas.drawText(text, rect.left + pad, rect.bottom - pad - paint.descent(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tableData == null || event.getAction() != MotionEvent.ACTION_UP) {
            return tableData != null || super.onTouchEvent(event);
        }
        measureCells();
        int row = (int) Math.floor((event.getY() - top) / rowHeight) - 1;
        int x = seqWidth;
        for (int i = 0; i < widths.length && row >= 0 && row < tableData.getT().size(); x += widths[i++]) {
            if (event.getX() >= x && event.getX() < x + widths[i]) {
                selectedColumn = i;
                selectedRow = row;
                invalidate();
                Column column = tableData.getColumns().get(i);
                if (column.getOnColumnItemClickListener() != null) {
                    column.getOnColumnItemClickListener().onClick(column, column.format(row), column.getDatas().get(row), row);
                }
                break;
            }
        }
        return true;
    }
}
