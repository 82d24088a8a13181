// Backend stand-in (the platform server can't be had here): device status, device curves and cameras.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Devices (seed/devices.json): DTUs (parentId "-1"), modules under them or under other modules,
 * sensors (category 传感器) under modules, each sensor's series kept under its own id. A sensor
 * with a frequency is a vibration sensor; its series' "auto" (s) spaces the automatic captures of
 * CAPTURE samples that the auto/* paths list and return. Cameras: seed/cameras.json.
 */
final class DeviceRoutes implements Routes {
    private static final String SENSOR = "传感器";
    private static final int CAPTURE = 1024;

    @Override
    public void register(Backend b) {
        Store s = b.store;
        b.on("GET", "IOT-SERVER-PROJ/device/device/listDeviceStatus", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject dtu : s.where("devices", "projectId", r.q("projectId"))) {
                if (!"-1".equals(Req.str(dtu, "parentId"))) continue;
                JsonObject row = status(s, dtu), map = new JsonObject();
                map.add("modules", row.remove("devices"));
                row.add("map", map);
                out.add(row);
            }
            return out;
        });
        b.on("GET", "IOT-SERVER-PROJ/device/device/findBadDeviceByParentId", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : s.where("devices", "parentId", r.q("parentId"))) {
                if (!SENSOR.equals(Req.str(d, "category")) || !d.get("projectId").getAsString().equals(r.q("projectId"))
                        || Req.num(d, 0, "gatherStatus") == 1) continue;
                JsonObject row = d.deepCopy();
                row.addProperty("type", Req.str(d, "sensorType"));
                JsonObject point = s.find("points", "id", Req.str(d, "pointId"));
                if (point != null) row.add("point", point);
                out.add(row);
            }
            return out;
        });
        b.on("GET", "IOT-SERVER-PROJ/device/device/getDeviceNames", r -> {
            s.get("projects", r.q("projectId"), "项目不存在");
            Set<String> names = new LinkedHashSet<>();
            for (JsonObject m : s.where("devices", "projectId", r.q("projectId"))) {
                if (!sensors(s, m, r.q("type") != null).isEmpty()) names.add(m.get("deviceName").getAsString());
            }
            JsonArray out = new JsonArray();
            for (String name : names) {
                JsonObject o = new JsonObject();
                o.addProperty("deviceName", name);
                out.add(o);
            }
            return out;
        });
        b.on("GET", "IOT-SERVER-PROJ/point/point/getPointNamesByDeviceName", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : s.where("devices", "projectId", r.q("projectId"))) {
                if (!m.get("deviceName").getAsString().equals(r.q("deviceName"))) continue;
                for (JsonObject d : sensors(s, m, "1".equals(r.q("isFrequency")))) {
                    JsonObject point = s.find("points", "id", Req.str(d, "pointId")), o = new JsonObject();
                    o.addProperty("deviceId", d.get("id").getAsString());
                    o.addProperty("pointId", Req.str(d, "pointId"));
                    o.addProperty("pointName", point != null ? point.get("name").getAsString() : d.get("deviceName").getAsString());
                    o.addProperty("frequency", Req.str(d, "frequency"));
                    out.add(o);
                }
            }
            return out;
        });
        b.on("POST", "IOT-SERVER-ES/line/queryLineResult", r -> {
            JsonObject q = r.obj();
            Es es = Es.parse(Req.str(q, "query"));
            String includes = Req.str(q, "includes");
            JsonArray out = new JsonArray();
            for (String id : es.ids) {
                JsonObject series = s.series(id);
                if (series == null) continue;
                for (JsonElement e : series.getAsJsonArray("phys")) {
                    JsonObject phy = e.getAsJsonObject(), row = new JsonObject();
                    if (includes != null && !includes.contains("\"" + phy.get("phyId").getAsString() + "\"")) continue;
                    JsonArray datas = new JsonArray();
                    for (long t : es.times(series, Req.num(q, 500, "pageSize"), "desc".equals(Req.str(q, "timeOrder")))) {
                        datas.add(Backend.row(Es.format(t), String.valueOf(Store.value(phy, t)), "0"));
                    }
                    row.addProperty("dataId", id);
                    row.addProperty("phyId", phy.get("phyId").getAsString());
                    row.addProperty("phyName", Req.str(phy, "phyName"));
                    row.addProperty("unit", Req.str(phy, "unit"));
                    row.add("datas", datas);
                    out.add(row);
                }
            }
            return out;
        });
        b.on("POST", "IOT-SERVER-ES/auto/getDataDayByQuery", r -> {
            Es es = Es.parse(Req.str(r.obj(), "query"));
            Set<String> days = new LinkedHashSet<>();
            for (long t : captures(s, es.ids.get(0), es.from, es.to)) days.add(Es.format(t).substring(0, 10));
            return new ArrayList<>(days);
        });
        b.on("POST", "IOT-SERVER-ES/auto/getAutoTimeByQuery", r -> {
            Es es = Es.parse(Req.str(r.obj(), "query"));
            JsonArray out = new JsonArray();
            for (long t : captures(s, es.ids.get(0), es.from, es.to)) {
                JsonObject slot = new JsonObject(), id = new JsonObject();
                JsonArray ids = new JsonArray();
                id.addProperty("_id", es.ids.get(0) + "_" + t);
                ids.add(id);
                slot.addProperty("time", Es.format(t).replace(' ', 'T'));
                slot.add("ids", ids);
                out.add(slot);
            }
            return out;
        });
        b.on("POST", "IOT-SERVER-ES/auto/getAutoById", r -> {
            String[] id = String.valueOf(Req.str(r.obj(), "_id")).split("_");
            JsonObject sensor = id.length == 2 ? s.find("devices", "pointId", id[0]) : null;
            JsonObject series = sensor != null ? s.series(sensor.get("id").getAsString()) : null;
            if (series == null) throw new Backend.Fail("采集记录不存在");
            JsonObject phy = Store.phy(series, null), out = new JsonObject();
            JsonArray data = new JsonArray(), times = new JsonArray(), indexs = new JsonArray();
            for (long t : Store.times(series, Long.parseLong(id[1]), null, CAPTURE, false)) {
                indexs.add(data.size());
                data.add(String.valueOf(Store.value(phy, t)));
                times.add(Es.format(t) + String.format(".%03d", t % 1000));
            }
            out.addProperty("data_id", id[0]);
            out.addProperty("unit", Req.str(phy, "unit"));
            out.add("data", data);
            out.add("times", times);
            out.add("indexs", indexs);
            return out;
        });
        b.on("GET", "IOT-SERVER-PROJ-CAMERA/project/camera/getProjectCameraDevices", r -> s.where("cameras", "projectId", r.q("projectId")));
        b.on("GET", "IOT-SERVER-PROJ-CAMERA/project/camera/pushCameraVideo", r -> {
            JsonObject camera = s.get("cameras", r.q("id"), "摄像头不存在");
            String flv = Req.str(camera, "flv");
            if (flv == null || flv.isEmpty()) throw new Backend.Fail("摄像头未配置视频流");
            JsonObject out = new JsonObject();
            // a stream relayed by this server is played from the address the app reached it at
            out.addProperty("flv", flv.contains("://") ? flv : "http://" + r.raw.getHeader("Host") + "/" + flv);
            out.addProperty("ezopenAddr", Req.str(camera, "ezopenAddr"));
            return out;
        });
    }

    /** A device as listDeviceStatus gives it: its product and, under "devices", its sub-modules. */
    private static JsonObject status(Store s, JsonObject device) {
        JsonObject row = product(device);
        JsonArray children = new JsonArray();
        for (JsonObject c : s.where("devices", "parentId", device.get("id").getAsString())) {
            if (!SENSOR.equals(Req.str(c, "category"))) children.add(status(s, c));
        }
        row.add("devices", children);
        return row;
    }

    /** A copy of the device with its product: {category, moduleType}. */
    static JsonObject product(JsonObject device) {
        JsonObject row = device.deepCopy(), product = new JsonObject();
        product.add("category", device.get("category"));
        product.add("moduleType", device.get("moduleType"));
        row.add("product", product);
        return row;
    }

    /** The sensors right under a module (only the vibration ones when vibration). */
    private static List<JsonObject> sensors(Store s, JsonObject module, boolean vibration) {
        List<JsonObject> out = s.devices("parentId", module.get("id").getAsString(), SENSOR);
        if (vibration) out.removeIf(d -> Req.str(d, "frequency") == null);
        return out;
    }

    /** The automatic capture times of a point's vibration sensor in [from, to] up to now. */
    private static List<Long> captures(Store s, String pointId, Long from, Long to) {
        JsonObject sensor = s.find("devices", "pointId", pointId);
        JsonObject series = sensor != null ? s.series(sensor.get("id").getAsString()) : null;
        if (series == null || !series.has("auto") || from == null) return new ArrayList<>();
        return Store.times(series.get("auto").getAsDouble(), from, to == null ? null : Math.min(to, System.currentTimeMillis()), 100_000, false);
    }
}
