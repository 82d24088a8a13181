// Backend stand-in (the platform server can't be had here): the home screen's paths.
package server;

import com.google.gson.JsonObject;

/** Device counts and weather per project, the open alert total and the app's update check. */
final class MainRoutes implements Routes {

    @Override
    public void register(Backend b) {
        Store s = b.store;
        b.on("GET", "IOT-SERVER-PROJ/device/device/getDeviceStatistic.json", r -> {
            int[] n = new int[6];
            for (JsonObject d : s.where("devices", "projectId", r.q("projectId"))) {
                String category = d.get("category").getAsString();
                int i = category.equals("DTU") ? 0 : category.equals("采集模块") ? 2 : 4;
                n[i]++;
                if (Req.num(d, 1, "gatherStatus") != 1) n[i + 1]++;
            }
            JsonObject out = new JsonObject();
            String[] names = {"dtuCount", "dtuOfflineCount", "moduleCount", "moduleOfflineCount", "sensorCount", "sensorOfflineCount"};
            for (int i = 0; i < names.length; i++) out.addProperty(names[i], String.valueOf(n[i]));
            return out;
        });
        b.on("GET", "IOT-SERVER-PROJ/proj/project/mapDetail", r -> {
            JsonObject out = new JsonObject();
            out.add("weather", s.find("weather", "projectId", r.q("projectId")));
            return out;
        });
        b.on("GET", "IOT-SERVER-PROJ/alert/alertData/alertTotal", r -> s.where("alerts", "status", "0").size());
        // the newest of appVersions against the asked version; its APK is a static file under www/
        b.on("GET", "api/iotech-server-app/app/file/isLastVersion", r -> {
            JsonObject newest = null;
            for (JsonObject v : s.where("appVersions", null, null)) {
                if (newest == null || compare(v.get("versionName").getAsString(), newest.get("versionName").getAsString()) > 0) newest = v;
            }
            if (newest == null) throw new Backend.Fail("没有版本信息");
            JsonObject out = newest.deepCopy();
            out.addProperty("lastVersion", compare(newest.get("versionName").getAsString(), r.q("version")) <= 0);
            out.addProperty("downloadUrl", r.raw.getRequestUrl().resolve("/" + newest.get("file").getAsString()).toString());
            return out;
        });
    }

    /** Dotted version numbers compared part by part ("3.0.10" after "3.0.4"); a missing part is 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
