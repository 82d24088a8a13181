// Backend stand-in (the platform server can't be had here): point management paths.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Points with their factor, sensor and module (points.json, devices.json), factors with their
 * quantities and the quantities' formulas (formulas.json); module products are the product_type
 * macros. A point's status is 0 in use, 1 paused, 2 stopped.
 */
final class PointRoutes implements Routes {
    private static final String P = "IOT-SERVER-PROJ/point/point/";

    @Override
    public void register(Backend b) {
        Store s = b.store;
        b.on("GET", "IOT-SERVER-PROJ/point/factor/getFactors", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : s.where("factors", "projectId", r.q("projectId"))) {
                JsonObject o = f.deepCopy();
                o.add("physicalQuantitys", quantities(s, f));
                out.add(o);
            }
            return out;
        });
        b.on("GET", "IOT-SERVER-PROJ/device/product/getModuleProductInfo", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : s.where("macros", "parentMacroCode", "product_type")) out.add(product(m));
            return out;
        });
        b.on("GET", P + "showPointConfig", r -> {
            String value = r.q("value") == null ? "" : r.q("value");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.where("points", "projectId", r.q("projectId"))) {
                if (!"pointName".equals(r.q("property")) || Req.str(p, "name").contains(value)) out.add(row(s, p));
            }
            return out;
        });
        b.on("GET", P + "modifyPointStatus", r -> {
            s.get("points", r.q("pointId"), "测点不存在").addProperty("status", Integer.parseInt(r.q("status")));
            return true;
        });
        b.on("DELETE", P + "deletePointConfig", r -> {
            for (String id : r.q("pointIds").split(",")) {
                s.all("points").remove(s.get("points", id, "测点不存在"));
                for (JsonObject d : s.where("devices", "pointId", id)) d.remove("pointId");
            }
            return true;
        });
        b.on("POST", P + "pointConfig", r -> {
            JsonArray saved = new JsonArray();
            for (JsonElement e : r.body().getAsJsonArray()) {
                JsonObject q = e.getAsJsonObject();
                JsonObject factor = s.get("factors", Req.str(q, "factorId"), "监测因素不存在");
                String id = Req.str(q, "pointId"), project = Req.str(factor, "projectId");
                for (JsonObject other : s.where("points", "projectId", project)) {
                    if (Req.str(other, "name").equals(Req.str(q, "pointName")) && !Req.str(other, "id").equals(id)) throw new Backend.Fail("测点名称已存在");
                }
                JsonObject p = id == null ? s.add("points", new JsonObject()) : s.get("points", id, "测点不存在");
                if (id == null) p.addProperty("status", 0);
                p.addProperty("projectId", project);
                p.addProperty("name", Req.str(q, "pointName"));
                p.addProperty("position", Req.str(q, "pointPosition"));
                p.addProperty("factorId", Req.str(q, "factorId"));
                if (q.has("quantities")) p.add("quantities", q.get("quantities"));
                JsonObject sensor = s.find("devices", "id", Req.str(q, "sensorId"));
                if (sensor != null) {
                    for (String[] k : new String[][]{{"sensorCode", "deviceCode"}, {"sensorType", "sensorType"}, {"channelCode", "channelCode"}}) {
                        if (Req.str(q, k[0]) != null) sensor.addProperty(k[1], Req.str(q, k[0]));
                    }
                }
                saved.add(Req.str(p, "id"));
            }
            return saved;
        });
        b.on("GET", P + "getPointDetailAndFormulaByPointId/{id}", r -> {
            JsonObject p = s.get("points", r.var("id"), "测点不存在"), out = new JsonObject();
            out.addProperty("name", Req.str(p, "name"));
            out.add("physicalQuantities", p.has("quantities") ? p.get("quantities") : quantities(s, s.find("factors", "id", Req.str(p, "factorId"))));
            return out;
        });
    }

    private static JsonArray quantities(Store s, JsonObject factor) {
        JsonArray out = new JsonArray();
        if (factor != null) for (JsonObject q : s.where("quantities", "factorId", Req.str(factor, "id"))) out.add(q);
        return out;
    }

    private static JsonObject product(JsonObject macro) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Req.str(macro, "macroCode"));
        o.addProperty("name", Req.str(macro, "macroName"));
        return o;
    }

    /** A point as the list shows it, with its factor, sensor and the sensor's module. */
    private static JsonObject row(Store s, JsonObject p) {
        JsonObject o = new JsonObject(), factor = s.find("factors", "id", Req.str(p, "factorId"));
        o.addProperty("pointId", Req.str(p, "id"));
        o.addProperty("pointStatus", Req.num(p, 0, "status"));
        o.addProperty("pointName", Req.str(p, "name"));
        o.addProperty("pointPosition", Req.str(p, "position"));
        o.addProperty("factorId", Req.str(p, "factorId"));
        if (factor != null) o.addProperty("factorName", Req.str(factor, "name"));
        o.add("quantities", p.has("quantities") ? p.get("quantities") : quantities(s, factor));
        JsonObject sensor = s.find("devices", "pointId", Req.str(p, "id"));
        if (sensor != null) {
            o.addProperty("sensorId", Req.str(sensor, "id"));
            o.addProperty("sensorCode", Req.str(sensor, "deviceCode"));
            o.addProperty("sensorType", Req.str(sensor, "sensorType"));
            o.addProperty("channelCode", Req.str(sensor, "channelCode"));
            JsonObject module = s.find("devices", "id", Req.str(sensor, "parentId"));
            if (module != null) o.addProperty("mainModuleCode", Req.str(module, "manuId"));
            for (JsonObject macro : s.where("macros", "parentMacroCode", "product_type")) {
                if (module != null && Req.str(macro, "macroCode").equals(Req.str(module, "moduleType"))) {
                    o.addProperty("moduleName", Req.str(macro, "macroName"));
                    o.add("mainModuleProduct", product(macro));
                }
            }
        }
        return o;
    }
}
