// Backend stand-in (the platform server can't be had here): the project hub's and the alerts' paths.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A project's factors with their points (seed/points.json), its open alerts and their contacts
 * (seed/alerts.json), a point's place among the devices (seed/devices.json) and a point's curves.
 * An ignored alert gets status "1", a reported one "2" and a "messages" entry per phone.
 */
final class HubRoutes implements Routes {

    @Override
    public void register(Backend b) {
        Store s = b.store;
        b.on("GET", "IOT-SERVER-PROJ/point/factor/getFactorsAndPoints", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : s.where("factors", "projectId", r.q("projectId"))) {
                JsonObject o = f.deepCopy();
                JsonArray points = new JsonArray(), positions = new JsonArray();
                for (JsonObject p : s.where("points", "factorId", f.get("id").getAsString())) {
                    points.add(point(s, p));
                    if (!positions.contains(p.get("position"))) positions.add(p.get("position"));
                }
                o.add("points", points);
                o.add("positions", positions);
                out.add(o);
            }
            return out;
        });
        b.on("POST", "IOT-SERVER-PROJ/alert/alertData/listPage", r -> {
            JsonObject q = r.obj();
            String status = Req.str(q, "andCondition", "status"), projectId = Req.str(q, "andCondition", "projectId");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : s.where("alerts", null, null)) {
                if ((status == null || status.equals(Req.str(a, "status"))) && (projectId == null || projectId.equals(Req.str(a, "projectId")))) found.add(alert(s, a));
            }
            Comparator<JsonObject> byTime = Comparator.comparing(a -> a.get("time").getAsString());
            found.sort("desc".equals(Req.str(q, "orderByCondition", "time")) ? byTime.reversed() : byTime);
            return Backend.page(found, q);
        });
        b.on("PUT", "IOT-SERVER-PROJ/alert/alertData/updateStatus/{id}", r -> {
            s.get("alerts", r.var("id"), "告警不存在").addProperty("status", "1");
            return null;
        });
        b.on("GET", "IOT-SERVER-PROJ/alert/alertUser/findPublic", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.where("contacts", "projectId", r.q("projectId"))) {
                if (r.q("level") == null || r.q("level").isEmpty() || r.q("level").equals(Req.str(c, "level"))) {
                    JsonObject o = c.deepCopy();
                    o.addProperty("status", 0);
                    out.add(o);
                }
            }
            return out;
        });
        b.on("PUT", "IOT-SERVER-PROJ/alert/alertData/updateStatusAndSendMsg", r -> {
            JsonObject q = r.obj();
            JsonObject alert = s.get("alerts", Req.str(q, "id"), "告警不存在");
            JsonArray phones = q.has("list") ? q.getAsJsonArray("list") : new JsonArray();
            if (phones.size() == 0) throw new Backend.Fail("未选择联系人");
            for (JsonElement phone : phones) {
                JsonObject m = new JsonObject();
                m.addProperty("alertId", alert.get("id").getAsString());
                m.addProperty("phone", phone.getAsString());
                m.addProperty("text", alert.get("info").getAsString());
                s.add("messages", m);
            }
            alert.addProperty("status", "2");
            return null;
        });
        b.on("POST", "IOT-SERVER-PROJ/point/point/getPointRelationInfo", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : r.body().getAsJsonArray()) {
                JsonObject p = s.find("points", "id", id.getAsString());
                if (p == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("pointName", p.get("name").getAsString());
                o.addProperty("position", Req.str(p, "position"));
                o.addProperty("status", Req.num(p, 0, "status"));
                JsonObject f = s.find("factors", "id", Req.str(p, "factorId"));
                if (f != null) o.addProperty("factorName", f.get("name").getAsString());
                JsonObject sensor = s.find("devices", "pointId", id.getAsString());
                JsonObject module = sensor == null ? null : s.find("devices", "id", Req.str(sensor, "parentId"));
                JsonObject dtu = module;
                while (dtu != null && !"DTU".equals(Req.str(dtu, "category"))) dtu = s.find("devices", "id", Req.str(dtu, "parentId"));
                if (sensor != null) o.addProperty("channelCode", Req.str(sensor, "channelCode"));
                if (module != null) o.addProperty("moduleCode", Req.str(module, "manuId"));
                if (dtu != null) {
                    o.addProperty("dtuCode", Req.str(dtu, "manuId"));
                    o.addProperty("dtuStatus", Req.num(dtu, 0, "gatherStatus"));
                }
                out.add(o);
            }
            return out;
        });
        b.on("POST", "IOT-SERVER-ES/point/queryPointResult", r -> {
            JsonObject q = r.obj();
            Es es = Es.parse(Req.str(q, "query"));
            boolean desc = "desc".equals(Req.str(q, "timeOrder"));
            JsonArray out = new JsonArray();
            for (String id : es.ids) {
                JsonObject series = s.series(id), p = s.find("points", "id", id);
                if (series == null || p == null) continue;
                List<Long> times = es.times(series, Req.num(q, 100, "pageSize"), desc);
                JsonObject o = new JsonObject();
                o.addProperty("pointId", id);
                o.addProperty("pointName", p.get("name").getAsString());
                JsonArray timeTexts = new JsonArray(), lines = new JsonArray();
                for (long t : times) timeTexts.add(Es.format(t));
                for (JsonElement e : series.getAsJsonArray("phys")) {
                    JsonObject phy = e.getAsJsonObject(), line = new JsonObject();
                    String phyId = phy.get("phyId").getAsString();
                    for (String k : new String[]{"phyId", "phyName", "unit"}) line.add(k, phy.get(k));
                    JsonObject rule = null;
                    for (JsonObject ru : s.where("alertRules", "pointId", id)) if (phyId.equals(Req.str(ru, "phyId"))) rule = ru;
                    JsonArray datas = new JsonArray();
                    for (long t : times) {
                        double v = Store.value(phy, t);
                        boolean out1 = rule != null && (v > Store.d(rule, "upperValue", Double.MAX_VALUE) || v < Store.d(rule, "lowerValue", -Double.MAX_VALUE));
                        datas.add(Backend.row(Es.format(t), String.valueOf(v), out1 ? "1" : "0"));
                    }
                    line.add("datas", datas);
                    lines.add(line);
                }
                o.add("times", timeTexts);
                o.add("lineList", lines);
                out.add(o);
            }
            return out;
        });
    }

    /** A point as the app's NewPointBean reads it, with the unit of its series' first quantity. */
    static JsonObject point(Store s, JsonObject p) {
        JsonObject o = p.deepCopy();
        JsonObject series = s.series(p.get("id").getAsString());
        if (series != null) o.add("unit", Store.phy(series, "").get("unit"));
        return o;
    }

    /** An alert with its level, project and rule joined in. */
    private static JsonObject alert(Store s, JsonObject a) {
        JsonObject o = a.deepCopy();
        o.add("alertLevel", s.find("alertLevels", "id", Req.str(a, "levelId")));
        JsonObject project = s.find("projects", "id", Req.str(a, "projectId")), link = new JsonObject();
        if (project != null) {
            link.add("id", project.get("id"));
            link.add("name", project.get("name"));
            o.add("project", link);
        }
        o.add("alertRuleDetail", s.find("alertRules", "id", Req.str(a, "ruleId")));
        return o;
    }
}
