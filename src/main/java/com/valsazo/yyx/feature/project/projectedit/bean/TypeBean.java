/*
 * A type choice: a macro code and its name, which can only be read through getters.
 */
package com.valsazo.yyx.feature.project.projectedit.bean;

public class TypeBean {
    private String macroCode;
    private String macroName;

    public String getMacroCode() {
        return macroCode;
    }

    public String getMacroName() {
        return macroName;
    }
}
