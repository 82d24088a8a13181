package com.lanlevio.appframework.custom_view.filter;

/**
 * Subclasses build the search string for the current condition.
 */
public abstract class SearchCondition {
    /**
     * get current condition search string
     */
    public abstract String  getSearchCondition();
}
