// Backend stand-in (the platform server can't be had here): factor monitoring series paths.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The relation of the queried points' series (seed/points.json "series") per quantity, grouped by
 * time bucket (avgType) within the hours.
 */
final class FactorRoutes implements Routes {
    @Override
    public void register(Backend b) {
        Store s = b.store;
        b.on("POST", "IOT-SERVER-ES/point/queryPointRelationResult", r -> {
            JsonObject ask = r.obj();
            Es es = Es.parse(Req.str(ask, "query"));
            int from = Req.num(ask, 0, "startHour"), to = Req.num(ask, 23, "endHour");
            String avg = Req.str(ask, "avgType");
            boolean horizontal = "1".equals(Req.str(ask, "relationType"));
            Map<String, JsonObject> byPhy = new LinkedHashMap<>();
            Map<String, Map<String, List<String[]>>> groups = new LinkedHashMap<>();
            for (int i = 0; i < es.ids.size(); i++) {
                JsonObject series = s.series(es.ids.get(i));
                if (series == null) continue;
                String name = s.pointName(es.ids.get(i));
                for (JsonElement p : series.getAsJsonArray("phys")) {
                    JsonObject phy = p.getAsJsonObject();
                    String phyId = phy.get("phyId").getAsString();
                    byPhy.putIfAbsent(phyId, phy);
                    Map<String, double[]> sums = new LinkedHashMap<>();
                    for (long t : es.times(series, 1000, false)) {
                        LocalDateTime at = Es.local(t);
                        if (at.getHour() < from || at.getHour() > to) continue;
                        double[] sum = sums.computeIfAbsent(bucket(at, avg), k -> new double[2]);
                        sum[0] += Store.value(phy, t);
                        sum[1]++;
                    }
                    for (Map.Entry<String, double[]> e : sums.entrySet()) {
                        String v = String.valueOf(Math.round(e.getValue()[0] / e.getValue()[1] * 1000) / 1000.0);
                        groups.computeIfAbsent(phyId, k -> new LinkedHashMap<>()).computeIfAbsent(e.getKey(), k -> new ArrayList<>())
                                .add(horizontal ? new String[]{name, v, e.getKey(), String.valueOf(i)} : new String[]{v, name, e.getKey(), String.valueOf(i)});
                    }
                }
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonObject> e : byPhy.entrySet()) {
                JsonObject bean = new JsonObject();
                for (String k : new String[]{"phyId", "phyName", "unit"}) bean.add(k, e.getValue().get(k));
                JsonArray gs = new JsonArray();
                for (Map.Entry<String, List<String[]>> g : groups.getOrDefault(e.getKey(), Collections.emptyMap()).entrySet()) {
                    JsonObject group = new JsonObject();
                    group.addProperty("group", g.getKey());
                    JsonArray datas = new JsonArray();
                    for (String[] v : g.getValue()) datas.add(Backend.row(v));
                    group.add("datas", datas);
                    gs.add(group);
                }
                bean.add("groups", gs);
                out.add(bean);
            }
            return out;
        });
    }

    /** The averaging bucket of a time: itself, its hour, day or the Monday of its week. */
    private static String bucket(LocalDateTime at, String avg) {
        if ("hour".equals(avg)) return at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH"));
        if ("day".equals(avg)) return at.toLocalDate().toString();
        if ("week".equals(avg)) return at.toLocalDate().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toString();
        return at.format(Es.FORMAT);
    }
}
