/*
 * Fixed int ids numbered 0 to 18, one per name, in case-sensitive alphabetical order of the names.
 * com.valsazo.yyx.BR holds the same names with the same values, so each id means the same name in
 * both classes.
 */
package com.chad.library;

public class BR {
  /**
   * _all takes 0 and sorts first; every other name counts up from 1.
   */
  public static final int _all = 0;

  public static final int alert = 1;

  public static final int bdItemBean = 2;

  public static final int bean = 3;

  public static final int click = 4;

  public static final int condition = 5;

  public static final int config = 6;

  public static final int data = 7;

  public static final int info = 8;

  public static final int item = 9;

  public static final int levelName = 10;

  public static final int liuLiang = 11;

  public static final int liuliangTypeName = 12;

  public static final int project = 13;

  public static final int status = 14;

  public static final int statusValue = 15;

  public static final int user = 16;

  public static final int viewModel = 17;

  public static final int vm = 18;
}
