package com.lanlevio.appframework.custom_view.MyDatePicker.bean;

/**
 * The fields a date picker offers: year-month-day, plus hour and minute, plus seconds.
 */
public enum DateType {
    TYPE_YMD, TYPE_YMDHM, TYPE_YMDHMS
}
