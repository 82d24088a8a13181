/*
 * Keeps the server host and the API and picture base URLs it builds as mutable statics. load
 * overrides them from stored settings, and reset restores the defaults and saves them.
 */
package com.valsazo.yyx.http;

import com.valsazo.yyx.app.Constants;
import com.lanlevio.appframework.utils.SPUtils;

public class ServerAddress {

	public static String IP = "www.appserver.example";
	public static String API_OUTER = "https://" + IP;
	public static String PIC_PATH = API_OUTER + "/pictures";

	/** Reads the "ip" and "schema" settings, where set, into the addresses; the start calls it. */
	public static void load() {
		IP = SPUtils.getString(Constants.IP, IP);
		API_OUTER = SPUtils.getString(Constants.SCHEMA, "https://") + IP;
		PIC_PATH = API_OUTER + "/pictures";
	}

	public static void reset() {
		IP = "www.appserver.example";
		API_OUTER = "https://" + IP;
		PIC_PATH = API_OUTER + "/pictures";
		SPUtils.putString(Constants.SCHEMA, "https://");
		SPUtils.putString(Constants.IP, IP);
		BuildFactory.clear();
	}
}
