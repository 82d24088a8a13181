// Backend stand-in (the platform server can't be had here): Beidou paths and live pushes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The Beidou devices of a project by group (seed/beidou.json "beidou"), their history of raw
 * (origin) and processed (line) displacement series, and the STOMP pushes: 3 positions (the
 * device's place moved by its series), 2 log lines, 4 raw and 0 processed series values.
 */
final class BeidouRoutes implements Routes {
    private static final String[] BD = {"code", "groupName", "type", "score", "lon", "lat", "alt", "voltage", "temp", "satelliteNum"};

    @Override
    public void register(Backend b) {
        Store s = b.store;
        b.on("POST", "IOT-SERVER-BD/bd/bdParam/groupPage", r -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject d : s.where("beidou", "projectId", Req.str(r.obj(), "andCondition", "projectId"))) {
                JsonObject item = new JsonObject(), param = new JsonObject();
                item.add("pointName", d.get("pointName"));
                item.add("pointPosition", d.get("pointPosition"));
                param.add("deviceId", d.get("deviceId"));
                for (String k : BD) param.add(k, d.get(k));
                item.add("bdParam", param);
                groups.computeIfAbsent(d.get("groupName").getAsString(), k -> new JsonArray()).add(item);
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("group", g.getKey());
                group.add("datas", g.getValue());
                out.add(group);
            }
            return out;
        });
        b.on("POST", "IOT-SERVER-ES/line/queryBdOriginResult", r -> {
            JsonObject ask = r.obj();
            Es es = Es.parse(Req.str(ask, "query"));
            JsonObject series = es.ids.isEmpty() ? null : s.series(es.ids.get(0));
            if (series == null) throw new Backend.Fail("无此设备数据");
            List<Long> times = es.times(series, 500, "desc".equals(Req.str(ask, "timeOrder")));
            JsonArray origin = new JsonArray(), line = new JsonArray();
            for (JsonElement p : series.getAsJsonArray("phys")) {
                JsonObject phy = p.getAsJsonObject(), o = new JsonObject(), l = new JsonObject();
                JsonArray raw = new JsonArray(), done = new JsonArray();
                for (long t : times) {
                    raw.add(Backend.row(Es.format(t), String.valueOf(raw(phy, t)), "0"));
                    done.add(Backend.row(Es.format(t), String.valueOf(Store.value(phy, t)), "0"));
                }
                for (JsonObject x : new JsonObject[]{o, l}) {
                    x.add("phyId", phy.get("phyId"));
                    x.add("unit", phy.get("unit"));
                }
                o.add("datas", raw);
                l.add("datas", done);
                origin.add(o);
                line.add(l);
            }
            JsonObject out = new JsonObject();
            out.add("origin", origin);
            out.add("line", line);
            return out;
        });
        b.pusher("4", (st, type, id, phy, now) -> {
            JsonObject m = Backend.seriesPush(st, type, id, phy, now);
            if (m != null) m.addProperty("data", raw(Store.phy(st.series(id), phy), now));
            return m;
        });
        b.pusher("3", (st, type, id, phy, now) -> {
            JsonObject d = st.find("beidou", "deviceId", id), series = st.series(id);
            if (d == null || series == null) return null;
            double lat = Double.parseDouble(d.get("lat").getAsString());
            JsonObject data = new JsonObject(), m = new JsonObject();
            data.addProperty("deviceId", id);
            data.addProperty("lon", String.format(Locale.ROOT, "%.8f", Double.parseDouble(d.get("lon").getAsString())
                    + Store.value(Store.phy(series, "data1"), now) / 1000 / (111320 * Math.cos(Math.toRadians(lat)))));
            data.addProperty("lat", String.format(Locale.ROOT, "%.8f", lat + Store.value(Store.phy(series, "data2"), now) / 1000 / 110540));
            data.addProperty("alt", String.format(Locale.ROOT, "%.4f", Double.parseDouble(d.get("alt").getAsString()) + Store.value(Store.phy(series, "data3"), now) / 1000));
            for (String k : new String[]{"voltage", "temp", "score"}) data.add(k, d.get(k));
            data.add("siteNum", d.get("satelliteNum"));
            m.addProperty("pushType", type);
            m.add("data", data);
            return m;
        });
        b.pusher("2", (st, type, id, phy, now) -> {
            JsonObject d = st.find("beidou", "deviceId", id), series = st.series(id);
            if (d == null || series == null) return null;
            StringBuilder log = new StringBuilder(Es.format(now) + " " + d.get("code").getAsString() + " 解算结果");
            for (JsonElement p : series.getAsJsonArray("phys")) {
                JsonObject q = p.getAsJsonObject();
                log.append(" ").append(q.get("phyName").getAsString()).append(":").append(Store.value(q, now)).append(q.get("unit").getAsString());
            }
            JsonObject m = new JsonObject();
            m.addProperty("pushType", type);
            m.addProperty("data_id", id);
            m.addProperty("data", log.append(" 卫星数:").append(d.get("satelliteNum").getAsString()).toString());
            return m;
        });
    }

    /** The raw (unprocessed) reading of a quantity: its value with the receiver's noise. */
    static double raw(JsonObject phy, long ms) {
        double noise = 0.3 * Store.d(phy, "amp", 1) * Math.sin(ms / 1000.0 * 1.3);
        return Math.round((Store.value(phy, ms) + noise) * 1000) / 1000.0;
    }
}
