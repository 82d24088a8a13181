// Backend stand-in (the platform server can't be had here): device debugging paths.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The debugging console (seed/debug.json commands, devices.json, formulas.json). The server
 * forwards commands to the devices; here the devices are played plainly from the store: a module
 * answers with one row per stored sensor (channel order), the remote code it generates for each
 * channel (module code + channel), and, for measuring kinds, the sensors' series at this time.
 */
final class DebugRoutes implements Routes {
    private static final String DD = "IOT-SERVER-PROJ/device/deviceDebug/";

    @Override
    public void register(Backend b) {
        Store s = b.store;
        b.on("GET", "system/conf/macro/findByParentMacroCode/{code}", r -> s.where("macros", "parentMacroCode", r.var("code")));
        b.on("GET", DD + "getUserInstalledDtu", r -> s.devices("projectId", r.q("projectId"), "DTU"));
        b.on("GET", DD + "getCommandsByDtuIdAndModuleType", r -> {
            JsonObject dtu = dtu(s, "id", r.q("dtuId"));
            if (dtu == null) dtu = dtu(s, "deviceCode", r.q("dtuId"));
            String type = r.q("moduleType");
            JsonArray out = new JsonArray();
            if (dtu == null) return out;
            for (JsonObject m : s.devices("parentId", Req.str(dtu, "id"), "采集模块")) {
                JsonArray children = new JsonArray();
                for (JsonObject c : s.devices("parentId", Req.str(m, "id"), "采集模块")) if ("5".equals(type) && type.equals(Req.str(c, "moduleType"))) children.add(module(s, c, null));
                if ("5".equals(type) ? children.size() > 0 : type != null && type.equals(Req.str(m, "moduleType"))) {
                    JsonObject o = module(s, m, s.where("commands", "moduleType", type));
                    o.add("deviceDebugVos", children);
                    out.add(o);
                }
            }
            return out;
        });
        b.on("POST", DD + "parseAndExcuteCommand", r -> {
            JsonObject q = r.obj();
            JsonObject dtu = dtu(s, "deviceCode", Req.str(q, "dtuManuId"));
            if (dtu == null) throw new Backend.Fail("DTU不在线");
            JsonObject m = child(s, Req.str(dtu, "id"), Req.str(q, "moduleManuId"));
            if (m != null && "5".equals(Req.str(q, "moduleType"))) m = child(s, Req.str(m, "id"), Req.str(q, "childModuleManuId"));
            if (m == null) throw new Backend.Fail("模块无响应");
            JsonObject cmd = s.find("commands", "id", Req.str(q, "command", "id"));
            if (cmd == null || !Req.str(cmd, "moduleType").equals(Req.str(m, "moduleType"))) throw new Backend.Fail("模块不支持该命令");
            String kind = Req.str(cmd, "resultType");
            long now = System.currentTimeMillis();
            StringBuilder sent = new StringBuilder(Req.str(cmd, "sendCommand"));
            JsonElement params = Req.at(q, "command", "commandParamVos");
            if (params != null) for (JsonElement p : params.getAsJsonArray()) sent.append(' ').append(Req.str(p.getAsJsonObject(), "param")).append(Req.str(p.getAsJsonObject(), "value"));
            JsonObject data = new JsonObject();
            StringBuilder hex = new StringBuilder();
            for (byte c : sent.toString().getBytes(StandardCharsets.UTF_8)) hex.append(String.format("%02X ", c));
            data.addProperty("hexString", hex.toString().trim());
            JsonArray rows = new JsonArray(), lines = new JsonArray();
            boolean installed = true;
            StringBuilder dynamic = new StringBuilder();
            for (JsonObject sensor : sensors(s, Req.str(m, "id"))) {
                JsonObject row = new JsonObject(), point = s.find("points", "id", Req.str(sensor, "pointId"));
                String channel = Req.str(sensor, "channelCode");
                row.addProperty("moduleCode", Req.str(m, "manuId"));
                row.addProperty("moduleType", Req.str(m, "moduleType"));
                row.addProperty("channel", channel);
                row.addProperty("sensorCode", Req.str(m, "manuId") + "-" + channel);
                row.addProperty("sensorDeviceCode", Req.str(sensor, "deviceCode"));
                row.addProperty("sensorName", Req.str(sensor, "deviceName"));
                row.addProperty("sensorType", Req.str(sensor, "sensorType"));
                row.add("sensorTypes", sensorTypes(s, Req.str(m, "moduleType")));
                installed &= point != null;
                if (point != null) {
                    row.addProperty("pointId", Req.str(point, "id"));
                    row.addProperty("pointName", Req.str(point, "name"));
                    row.addProperty("pointPosition", Req.str(point, "position"));
                    row.addProperty("factorId", Req.str(point, "factorId"));
                }
                row.addProperty("date", Es.format(now).substring(0, 10));
                row.addProperty("time", Es.format(now).substring(11));
                JsonObject series = s.series(Req.str(sensor, "id"));
                StringBuilder line = new StringBuilder(channel + ":" + Req.str(row, "sensorCode"));
                if (series != null && !"N".equals(kind)) {
                    JsonArray phys = series.getAsJsonArray("phys");
                    for (int i = 0; i < phys.size() && i < 6; i++) {
                        JsonObject phy = phys.get(i).getAsJsonObject();
                        row.addProperty("data" + (i + 1), String.valueOf(Store.value(phy, now)));
                        row.addProperty("unit" + (i + 1), Req.str(phy, "unit"));
                        line.append(':').append(Store.value(phy, now)).append(Req.str(phy, "unit"));
                    }
                }
                lines.add(line.toString());
                dynamic.append(dynamic.length() > 0 ? "\n" : "").append("通道").append(line);
                rows.add(row);
            }
            data.add("dataOriginValue", lines);
            if ("dynamic".equals(kind)) data.addProperty("dynamicData", dynamic.toString());
            else data.add("dataParseValue", rows);
            JsonObject out = new JsonObject();
            out.addProperty("type", kind);
            out.addProperty("moduleId", Req.str(m, "id"));
            out.addProperty("installed", installed);
            out.add("data", data);
            return out;
        });
        b.on("POST", DD + "synchroSensorCode", r -> {
            int n = 0;
            for (JsonElement e : r.body().getAsJsonArray()) {
                JsonObject sensor = sensor(s, e.getAsJsonObject());
                if (sensor == null) continue;
                sensor.addProperty("deviceCode", Req.str(e.getAsJsonObject(), "sensorCode"));
                n++;
            }
            return n;
        });
        b.on("POST", DD + "saveOrUpdatePointAndDevice", r -> {
            JsonArray rows = r.obj().getAsJsonArray("formList");
            for (JsonElement e : rows) {
                JsonObject row = e.getAsJsonObject();
                if (sensor(s, row) == null) throw new Backend.Fail("通道" + Req.str(row, "channel") + "无传感器");
                if (Req.str(row, "pointName") == null || Req.str(row, "pointPosition") == null || Req.str(row, "factorId") == null)
                    throw new Backend.Fail("通道" + Req.str(row, "channel") + "测点信息不完整");
            }
            for (JsonElement e : rows) {
                JsonObject row = e.getAsJsonObject(), sensor = sensor(s, row);
                JsonObject point = s.find("points", "id", Req.str(row, "pointId"));
                if (point == null) {
                    point = new JsonObject();
                    point.addProperty("projectId", Req.str(sensor, "projectId"));
                    point.addProperty("status", 0);
                    s.add("points", point);
                }
                point.addProperty("name", Req.str(row, "pointName"));
                point.addProperty("position", Req.str(row, "pointPosition"));
                point.addProperty("factorId", Req.str(row, "factorId"));
                sensor.addProperty("pointId", Req.str(point, "id"));
                if (Req.str(row, "sensorType") != null) sensor.addProperty("sensorType", Req.str(row, "sensorType"));
            }
            return "安装成功";
        });
        b.on("POST", "IOT-SERVER-PROJ/device/channelFormula/page", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.where("channelFormulas", "moduleId", Req.str(r.obj(), "andCondition", "moduleId"))) out.add(config(s, c));
            return Backend.page(out, r.obj());
        });
        b.on("DELETE", "IOT-SERVER-PROJ/device/channelFormula/{id}", r -> {
            if (s.remove("channelFormulas", "id", r.var("id")) == 0) throw new Backend.Fail("配置不存在");
            return "删除成功";
        });
        b.on("POST", "system/conf/confFormula/findByType", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : s.where("formulaGroups", null, null)) {
                JsonObject o = g.deepCopy();
                o.add("confFormulas", Backend.GSON.toJsonTree(s.where("confFormulas", "groupId", Req.str(g, "id"))));
                out.add(o);
            }
            return out;
        });
        b.on("POST", "IOT-SERVER-PROJ/device/channelFormula/saveOrUpdate", r -> {
            JsonObject q = r.obj();
            String id = Req.str(q, "id"), channels = Req.str(q, "channelCode");
            if (channels == null || s.find("confFormulas", "id", Req.str(q, "formulaId")) == null) throw new Backend.Fail("请选择通道和公式");
            for (JsonObject c : s.where("channelFormulas", "moduleId", Req.str(q, "moduleId"))) {
                for (String code : channels.split(",")) {
                    if (!Req.str(c, "id").equals(id) && ("," + Req.str(c, "channelCode") + ",").contains("," + code + ","))
                        throw new Backend.Fail("通道" + code + "已配置公式");
                }
            }
            JsonObject c = id == null ? null : s.find("channelFormulas", "id", id);
            if (c == null) c = s.add("channelFormulas", new JsonObject());
            for (String k : new String[]{"projectId", "moduleId", "channelCode", "formulaId", "channelFormulaParamList"}) if (q.has(k)) c.add(k, q.get(k));
            return config(s, c);
        });
    }

    private static JsonObject dtu(Store s, String field, String value) {
        List<JsonObject> found = s.devices(field, value, "DTU");
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject child(Store s, String parentId, String manuId) {
        for (JsonObject m : s.devices("parentId", parentId, "采集模块")) if (Req.str(m, "manuId").equals(manuId)) return m;
        return null;
    }

    private static List<JsonObject> sensors(Store s, String moduleId) {
        List<JsonObject> out = s.devices("parentId", moduleId, "传感器");
        out.sort((a, c) -> Req.num(a, 0, "channelCode") - Req.num(c, 0, "channelCode"));
        return out;
    }

    /** The stored sensor of a table row: the module by its code, then the channel. */
    private static JsonObject sensor(Store s, JsonObject row) {
        for (JsonObject m : s.where("devices", "manuId", Req.str(row, "moduleCode"))) {
            for (JsonObject sensor : sensors(s, Req.str(m, "id"))) if (Req.str(sensor, "channelCode").equals(Req.str(row, "channel"))) return sensor;
        }
        return null;
    }

    /** The sensor models in use on modules of this type. */
    private static JsonArray sensorTypes(Store s, String moduleType) {
        Set<String> types = new LinkedHashSet<>();
        for (JsonObject m : s.where("devices", "moduleType", moduleType)) {
            for (JsonObject sensor : sensors(s, Req.str(m, "id"))) types.add(Req.str(sensor, "sensorType"));
        }
        return Backend.GSON.toJsonTree(types).getAsJsonArray();
    }

    /** A module as the console lists it: its channels are those of its sensors; with a sampled sensor it is dynamic. */
    private static JsonObject module(Store s, JsonObject m, List<JsonObject> commands) {
        JsonObject o = new JsonObject();
        StringBuilder channels = new StringBuilder();
        boolean dynamic = false;
        for (JsonObject sensor : sensors(s, Req.str(m, "id"))) {
            channels.append(channels.length() > 0 ? "," : "").append(Req.str(sensor, "channelCode"));
            dynamic |= sensor.has("frequency");
        }
        o.addProperty("moduleId", Req.str(m, "id"));
        o.addProperty("manuId", Req.str(m, "manuId"));
        o.addProperty("channelCode", channels.toString());
        o.addProperty("dynamicModule", dynamic);
        if (commands != null) o.add("commandList", Backend.GSON.toJsonTree(commands));
        return o;
    }

    /** A channel formula with its formula joined in. */
    private static JsonObject config(Store s, JsonObject c) {
        JsonObject o = c.deepCopy();
        o.add("confFormula", s.find("confFormulas", "id", Req.str(c, "formulaId")));
        return o;
    }
}
