/*
 * Stand-in for JPush's JPushInterface (cn.jiguang.sdk:jpush is not served and its core is native).
 * Push delivery is a service outside this program; the stand-in only keeps the calls the app makes.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }
}
