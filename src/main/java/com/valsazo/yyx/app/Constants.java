/*
 * Holds the string keys the app passes around for extras, settings and stored values, each a
 * public static field read by name. The fields hold no logic; code looks them up by constant name,
 * so a value must stay stable once data has been stored under it.
 */
package com.valsazo.yyx.app;

public class Constants {
    /**
     * Most values are snake_case copies of the constant name; DATA_ID and RELATE_PARAM are
     * exceptions and must be matched exactly.
     */
    public static String DRAW_ICONS = "draw_icons";
    public static String CANVAS = "canvas";
    public static String NAME = "name";
    public static String DEVICE_CHILD_CODE = "device_child_code";
    public static String DEVICE_CODE = "device_code";
    public static String ALERT_RULE = "alert_rule";
    public static String TYPE_CODE = "type_code";
    public static String IS_DYNAMIC = "is_dynamic";
    public static String CHANNEL_CODE = "channel_code";
    public static String ID = "id";
    public static String POINT_ID = "point_id";
    public static String POINT_NAME = "point_name";
    public static String ALERT_LEVEL = "alert_level";
    /**
     * MyApplication.setToken stores the login token under this key, and getToken reads it back
     * when the in-memory copy is empty.
     */
    public static String TOKEN = "token";
    public static String IP = "ip";
    public static String POSITION = "position";
    public static String PROJECT_ID = "project_id";
    /**
     * The value is camelCase, so a lookup must use "dataId" and not "data_id".
     */
    public static String DATA_ID = "dataId";
    public static String DTU = "dtu";
    public static String PHY = "phy";
    public static String DATA = "data";
    public static String CMD = "cmd";
    public static String RELATE_PARAM = "relateParamBean";
    public static String PROJECT = "project";

    /**
     * These four keys share one prefix, which keeps them apart from the general ID and POINT_ID
     * keys above.
     */
    public static String BEIDOU_PHY_ID = "beidou_phy_id";
    public static String BEIDOU_LIST_IDS = "beidou_list_ids";
    public static String BEIDOU_CHART_ID = "beidou_chart_id";
    public static String BEIDOU_LOG_ID = "beidou_log_id";

    public static String TIME = "time";
    public static String POINT = "point";
    public static String MODULE = "module";
    public static String CONFIG = "config";
    public static String LATITUDE = "latitude";
    public static String LONGITUDE = "longitude";

    public static String DOMAIN_PREFIX = "domain_prefix";
    public static String SHOW_PROTOCOL = "show_protocol";
    public static String PARENT_CODE = "parent_code";

    /**
     * MyApplication's startup comment names the "schema" and "ip" settings that ServerAddress.load
     * reads; SCHEMA and IP are the keys with those values.
     */
    public static String SCHEMA = "schema";

    public static String LOGIN_BG = "login_bg";
    public static String LOGIN_TITLE = "login_title";
    public static String IS_GUIDE = "is_guide";
    public static String IS_LOGIN = "is_login";

}
