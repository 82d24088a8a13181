// Backend stand-in (the platform server can't be had here): temperature-control (water) paths.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Valves and thermometers are the points of the factors with macro wk_current / wk_temperature
 * (seed/points.json), their position being the layer; seed/water.json holds each valve's control
 * state (auto, set flow and current, linked thermometers and DTU), its rules, the temperature limit
 * and the pouring time of a layer. Flows and temperatures are the points' series, every sample of
 * the asked range (the last 48 when it has no start).
 */
final class WaterRoutes implements Routes {
    private static final String W = "IOTECH-WATER-CONTROL/water/control/", WK = "IOT-SERVER-PROJ/device/wk/";

    @Override
    public void register(Backend b) {
        Store s = b.store;
        b.on("GET", WK + "getAllFamenByFactorMacro", r -> points(s, r.q("projectId"), r.q("macroCode"), null));
        b.on("GET", WK + "setPointPosition", r -> {
            Set<String> ids = ids(r.q("pointIds"));
            for (JsonObject p : points(s, r.q("projectId"), "wk_current", null)) {
                if (ids.remove(Req.str(p, "id"))) p.addProperty("position", r.q("position"));
                else if (r.q("position").equals(Req.str(p, "position"))) p.addProperty("position", "");
            }
            if (!ids.isEmpty()) throw new Backend.Fail("阀门不存在");
            return "success";
        });
        b.on("GET", WK + "getDtus", r -> s.devices("projectId", r.q("projectId"), "DTU"));
        b.on("GET", WK + "updateWaterDeviceDTU", r -> {
            boolean known = false;
            for (JsonObject d : s.devices("projectId", r.q("projectId"), "DTU")) known |= Req.str(d, "deviceCode").equals(r.q("dtuCode"));
            if (!known) throw new Backend.Fail("DTU不存在");
            for (JsonObject v : valves(s, r.q("projectId"), r.q("pointIds"))) v.addProperty("dtuCode", r.q("dtuCode"));
            return "success";
        });
        b.on("GET", W + "getFamenByPosition", r -> {
            List<JsonObject> out = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (JsonObject p : points(s, r.q("projectId"), "wk_current", r.q("position"))) {
                JsonObject v = valve(s, Req.str(p, "id")), item = new JsonObject();
                int status = Req.num(p, 0, "status");
                item.addProperty("pointId", Req.str(p, "id"));
                item.addProperty("pointName", Req.str(p, "name"));
                item.addProperty("status", status);
                item.add("auto", v.get("auto"));
                JsonObject series = s.series(Req.str(p, "id"));
                item.add("liuliang", flow(Store.d(v, "liuliang", 0), series == null || status == 0 ? 0 : Store.value(Store.phy(series, null), now)));
                item.add("dianliu", flow(Store.d(v, "dianliu", 0), status == 0 ? 0 : Store.d(v, "dianliu", 0)));
                out.add(item);
            }
            return out;
        });
        b.on("GET", W + "getConditionByFamen", r -> {
            JsonObject v = valves(s, r.q("projectId"), r.q("pointId")).get(0), c = s.find("valveConditions", "pointId", r.q("pointId"));
            List<String> names = new ArrayList<>();
            for (String id : ids(Req.str(v, "wenduIds"))) names.add(Req.str(s.find("points", "id", id), "name"));
            JsonObject out = new JsonObject();
            out.addProperty("params", c == null ? null : c.get("params").toString());
            out.addProperty("reducer", String.join(",", names));
            out.add("evaluator", v.get("dtuCode"));
            return out;
        });
        b.on("GET", W + "setFamenStatus", r -> {
            for (JsonObject v : valves(s, r.q("projectId"), r.q("pointId"))) v.addProperty("auto", "open".equals(r.q("status")));
            return "success";
        });
        b.on("GET", W + "setDianliu", r -> {
            for (JsonObject v : valves(s, r.q("projectId"), r.q("pointId"))) v.addProperty("dianliu", Integer.parseInt(r.q("dianliu")));
            return "success";
        });
        b.on("GET", W + "addWendu2Famen", r -> {
            for (String id : ids(r.q("wenduIds"))) if (points(s, r.q("projectId"), "wk_temperature", null).stream().noneMatch(p -> id.equals(Req.str(p, "id")))) throw new Backend.Fail("温度计不存在");
            for (JsonObject v : valves(s, r.q("projectId"), r.q("famenIds"))) v.addProperty("wenduIds", r.q("wenduIds"));
            return "success";
        });
        b.on("POST", W + "setFamenConditions", r -> {
            JsonObject bean = r.obj();
            for (JsonObject v : valves(s, Req.str(bean, "projectId"), Req.str(bean, "pointId"))) {
                s.remove("valveConditions", "pointId", Req.str(v, "pointId"));
                JsonObject c = new JsonObject();
                c.addProperty("pointId", Req.str(v, "pointId"));
                c.add("params", bean);
                s.add("valveConditions", c);
            }
            return "success";
        });
        b.on("GET", W + "setJiaozhuTime", r -> {
            JsonObject t = layer(s, "pourTimes", r.q("projectId"), r.q("position"));
            if (t == null) t = s.add("pourTimes", new JsonObject());
            t.addProperty("projectId", r.q("projectId"));
            t.addProperty("position", r.q("position"));
            t.addProperty("time", Long.parseLong(r.q("time")));
            return "success";
        });
        b.on("GET", W + "getTempDataByPosition", r -> {
            Es es = Es.parse(r.q("time_query"));
            JsonObject limit = layer(s, "temperatureLimits", r.q("projectId"), r.q("position")), pour = layer(s, "pourTimes", r.q("projectId"), r.q("position"));
            JsonArray columns = new JsonArray();
            JsonObject time = new JsonObject();
            time.addProperty("name", "时间");
            if (pour != null) time.addProperty("begin_time", "(浇注" + Es.format(pour.get("time").getAsLong()) + ")");
            columns.add(time);
            List<JsonObject> series = new ArrayList<>();
            Set<String> wendu = new LinkedHashSet<>();
            for (JsonObject p : points(s, r.q("projectId"), "wk_current", r.q("position"))) wendu.addAll(ids(Req.str(valve(s, Req.str(p, "id")), "wenduIds")));
            for (String id : wendu) {
                if (s.series(id) == null) continue;
                series.add(Store.phy(s.series(id), null));
                JsonObject c = new JsonObject();
                c.addProperty("name", Req.str(s.find("points", "id", id), "name"));
                if (limit != null) c.add("alert_value", limit.get("limit"));
                columns.add(c);
            }
            List<List<String>> rows = new ArrayList<>();
            if (!series.isEmpty()) {
                for (long t : Store.times(s.series(wendu.iterator().next()), es.from, es.to, es.from == null ? 48 : Integer.MAX_VALUE, false)) {
                    List<String> row = new ArrayList<>();
                    row.add(Es.format(t));
                    for (JsonObject q : series) row.add(String.valueOf(Store.value(q, t)));
                    rows.add(row);
                }
            }
            JsonObject table = new JsonObject();
            table.add("columnList", columns);
            table.add("dataList", Backend.GSON.toJsonTree(rows));
            return table;
        });
        b.on("GET", W + "getLiuliangByPosition", r -> {
            Es es = Es.parse(r.q("time_query"));
            List<List<JsonObject>> out = new ArrayList<>();
            for (JsonObject p : points(s, r.q("projectId"), "wk_current", r.q("position"))) {
                JsonObject series = s.series(Req.str(p, "id"));
                if (series == null) continue;
                JsonObject q = Store.phy(series, null);
                List<JsonObject> values = new ArrayList<>();
                for (long t : Store.times(series, es.from, es.to, es.from == null ? 48 : Integer.MAX_VALUE, false)) {
                    JsonObject v = new JsonObject();
                    v.addProperty("point_id", Req.str(p, "id"));
                    v.addProperty("point_name", Req.str(p, "name"));
                    v.addProperty("data_id", Req.str(p, "id"));
                    v.addProperty("data1", Store.value(q, t));
                    v.add("unit1", q.get("unit"));
                    v.addProperty("data_time", Es.format(t));
                    values.add(v);
                }
                out.add(values);
            }
            return out;
        });
    }

    private static Set<String> ids(String list) {
        Set<String> out = new LinkedHashSet<>();
        if (list != null) for (String id : list.split(",")) if (!id.trim().isEmpty()) out.add(id.trim());
        return out;
    }

    /** The project's points of the factors with this macro, on one layer when position is set. */
    private static List<JsonObject> points(Store s, String projectId, String macro, String position) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.where("points", "projectId", projectId)) {
            JsonObject factor = s.find("factors", "id", Req.str(p, "factorId"));
            if (factor != null && macro.equals(Req.str(factor, "macroCode")) && (position == null || position.equals(Req.str(p, "position")))) out.add(p);
        }
        return out;
    }

    /** The control state of a valve point (a default one made for a valve without state). */
    private static JsonObject valve(Store s, String pointId) {
        JsonObject v = s.find("valves", "pointId", pointId);
        if (v != null) return v;
        v = new JsonObject();
        v.addProperty("pointId", pointId);
        v.addProperty("auto", false);
        v.addProperty("dianliu", 4000);
        return s.add("valves", v);
    }

    /** The states of the listed valves of the project; fails when one is no valve of it. */
    private static List<JsonObject> valves(Store s, String projectId, String pointIds) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = points(s, projectId, "wk_current", null);
        for (String id : ids(pointIds)) {
            if (all.stream().noneMatch(p -> id.equals(Req.str(p, "id")))) throw new Backend.Fail("阀门不存在");
            out.add(valve(s, id));
        }
        if (out.isEmpty()) throw new Backend.Fail("请选择阀门");
        return out;
    }

    private static JsonObject layer(Store s, String name, String projectId, String position) {
        for (JsonObject o : s.where(name, "projectId", projectId)) if (position != null && position.equals(Req.str(o, "position"))) return o;
        return null;
    }

    private static JsonObject flow(double wish, double last) {
        JsonObject f = new JsonObject();
        f.addProperty("wish", wish);
        f.addProperty("last", last);
        return f;
    }
}
