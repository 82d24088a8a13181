package com.lanlevio.appframework.custom_view.JDSelector;

/**
 * An item of one level of the selector.
 */
public interface ISelectAble {
    /** The key under which the next level's items are asked for. */
    String getId();

    String getName();

    /** The item's own data. */
    Object getArg();
}
