/*
 * Empty class: it declares no fields or methods, only the type itself.
 */
package com.valsazo.yyx.feature.shock.bean;

public class SyntheticMarker {
}
