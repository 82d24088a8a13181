/*
 * Declares an empty public class with no members of its own.
 */
package com.valsazo.yyx;

public class DataBindingTriggerClass {
}
