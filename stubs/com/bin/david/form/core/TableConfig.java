/*
 * Stand-in for SmartTable's (com.bin.david.form, not served) table settings: whether the title,
 * the column letters (X sequence) and the row numbers (Y sequence) show.
 */
package com.bin.david.form.core;

public class TableConfig {
    private boolean showTableTitle = true;
    private boolean showXSequence = true;
    private boolean showYSequence = true;

    public boolean isShowTableTitle() {
        return showTableTitle;
    }

    public TableConfig setShowTableTitle(boolean show) {
        showTableTitle = show;
        return this;
    }

    public boolean isShowXSequence() {
        return showXSequence;
    }

    public TableConfig setShowXSequence(boolean show) {
        showXSequence = show;
        return this;
    }

    public boolean isShowYSequence() {
        return showYSequence;
    }

    public TableConfig setShowYSequence(boolean show) {
        showYSequence = show;
        return this;
    }
}
