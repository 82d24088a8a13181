/*
 * Contract for components that hold CheckCondition items, reset and refresh them, and report
 * selections as strings.
 */
package com.lanlevio.appframework.custom_view.filter;

import java.util.List;

public interface SelectItemInterface {
    void setList(List<CheckCondition> list);
    List<CheckCondition> getList();
    void reset();
    void refresh();
    String getSelectedString(int selectNum);
}
