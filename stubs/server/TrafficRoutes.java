// Backend stand-in (the platform server can't be had here): traffic (weigh-in-motion) paths.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The lanes of each weighing point (seed/traffic.json trafficLanes) and its vehicle records, made
 * by trafficGen from a few parameters (records between from and to, about perHour vehicles an hour
 * per lane, axles, speed km/h and weight kg in the given ranges). Every statistic counts the
 * records of the asked points (dataId) between startTime and endTime ("" being open).
 */
final class TrafficRoutes implements Routes {
    private static final String T = "IOT-SERVER-ANALYTICAL/weight/";
    static final List<String> AXLES = Arrays.asList("axleTwo", "axleThree", "axleFour", "axleFive", "axleSix", "axleSeven");
    static final List<String> SPEEDS = Arrays.asList("lte60", "lte80", "lte90", "lte100", "lte110", "lte120", "gt120");
    static final List<String> WEIGHTS = Arrays.asList("lte4500", "lte16000", "lte25000", "lte31000", "lte49000", "lte62000", "gt62000");
    private static final int[] SPEED_TOP = {60, 80, 90, 100, 110, 120}, WEIGHT_TOP = {4500, 16000, 25000, 31000, 49000, 62000};

    /** One vehicle: its lane and time, and its category keys by dimension (Lane, Model, Speed, Weight). */
    static final class Car {
        final long time;
        final Map<String, String> keys = new LinkedHashMap<>();

        Car(long time) {
            this.time = time;
        }
    }

    @Override
    public void register(Backend b) {
        Store s = b.store;
        b.on("POST", T + "Configuration/{id}", r -> s.where("trafficLanes", "projectId", r.q("projectId")));
        b.on("POST", T + "traffic/basic/getAllOfBaseStatisticsView", r -> {
            JsonObject all = new JsonObject();
            JsonArray model = new JsonArray(), speed = new JsonArray(), lane = new JsonArray(), weight = new JsonArray();
            for (String id : ids(r.obj())) {
                List<Car> cars = cars(s, List.of(id), r.obj());
                Map<String, Integer> m = count(cars, "Model", AXLES), sp = count(cars, "Speed", SPEEDS);
                JsonObject bean = new JsonObject();
                bean.addProperty("dataTime", Req.str(r.obj(), "startTime"));
                bean.addProperty("carCount", String.valueOf(cars.size()));
                bean.add("data", Backend.GSON.toJsonTree(strings(m)));
                model.add(bean);
                bean = new JsonObject();
                bean.add("data", Backend.GSON.toJsonTree(strings(sp)));
                speed.add(bean);
                bean = new JsonObject();
                bean.add("data", named(count(cars, "Lane", lanes(s, List.of(id))), "laneName"));
                lane.add(bean);
            }
            // the weight section is one bean over all the asked points
            JsonObject counts = new JsonObject(), bean = new JsonObject();
            for (Map.Entry<String, Integer> e : count(cars(s, ids(r.obj()), r.obj()), "Weight", WEIGHTS).entrySet()) {
                JsonObject c = new JsonObject();
                c.addProperty("count", String.valueOf(e.getValue()));
                counts.add(e.getKey(), c);
            }
            bean.add("data", counts);
            weight.add(bean);
            all.add("dataModel", section("dataModel", "车型", model));
            all.add("dataSpeed", section("dataSpeed", "车速", speed));
            all.add("dataLane", section("dataLane", "车道", lane));
            all.add("dataWeight", section("dataWeight", "车重", weight));
            return all;
        });
        b.on("POST", T + "traffic/basic/getCrossStatisticsView", r -> {
            String[] xy = String.valueOf(Req.str(r.obj(), "statisticsFilter")).split("And");
            if (xy.length != 2) throw new Backend.Fail("统计项错误");
            List<String> ids = ids(r.obj());
            List<Car> cars = cars(s, ids, r.obj());
            JsonArray data = new JsonArray();
            for (String x : categories(s, ids, xy[0])) {
                List<Car> some = new ArrayList<>();
                for (Car c : cars) if (x.equals(c.keys.get(xy[0]))) some.add(c);
                Map<String, Integer> y = count(some, xy[1], categories(s, ids, xy[1]));
                JsonObject item = new JsonObject();
                item.addProperty("name", x);
                item.add("modelData", xy[1].equals("Lane") ? named(y, "laneName") : Backend.GSON.toJsonTree(strings(y)));
                data.add(item);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("dataTime", Req.str(r.obj(), "startTime"));
            bean.add("data", data);
            JsonArray out = new JsonArray();
            out.add(bean);
            return out;
        });
        b.on("POST", T + "traffic/time/getGlobalStatisticsView", r -> {
            Map<Long, List<Car>> periods = periods(s, r.obj());
            JsonArray data = new JsonArray();
            int total = 0;
            for (Map.Entry<Long, List<Car>> e : periods.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("dataTime", Es.format(e.getKey()));
                item.addProperty("count", String.valueOf(e.getValue().size()));
                data.add(item);
                total += e.getValue().size();
            }
            JsonObject out = new JsonObject();
            out.addProperty("accumulatedValue", String.valueOf(total));
            out.addProperty("avgValue", periods.isEmpty() ? "0" : String.format("%.1f", total / (double) periods.size()));
            out.add("data", data);
            return out;
        });
        b.on("POST", T + "traffic/time/getSomeOfTimeStatisticsView", r -> {
            String dim = String.valueOf(Req.str(r.obj(), "statisticsFilter")).replace("sOfTime", "").replace("OfTime", "");
            if (!Arrays.asList("Model", "Speed", "Lane", "Weight").contains(dim)) throw new Backend.Fail("统计项错误");
            List<String> names = categories(s, ids(r.obj()), dim);
            JsonArray allData = new JsonArray();
            List<Car> every = new ArrayList<>();
            for (Map.Entry<Long, List<Car>> e : periods(s, r.obj()).entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("dataTime", Es.format(e.getKey()));
                item.addProperty("count", String.valueOf(e.getValue().size()));
                item.add("data", named(count(e.getValue(), dim, names), "name"));
                allData.add(item);
                every.addAll(e.getValue());
            }
            JsonObject out = new JsonObject();
            out.add("allData", allData);
            out.add("countData", named(count(every, dim, names), "name"));
            return out;
        });
    }

    private static JsonObject section(String name, String title, JsonArray list) {
        JsonObject o = new JsonObject();
        o.add(name, list);
        o.addProperty("name", title);
        return o;
    }

    private static List<String> ids(JsonObject asked) {
        List<String> ids = new ArrayList<>();
        JsonArray a = asked.getAsJsonArray("dataId");
        if (a != null) a.forEach(e -> ids.add(e.getAsString()));
        return ids;
    }

    private static List<String> lanes(Store s, List<String> ids) {
        List<String> out = new ArrayList<>();
        for (JsonObject l : s.where("trafficLanes", null, null)) {
            if (ids.contains(Req.str(l, "pointId")) && !out.contains(Req.str(l, "laneName"))) out.add(Req.str(l, "laneName"));
        }
        return out;
    }

    private static List<String> categories(Store s, List<String> ids, String dim) {
        switch (dim) {
            case "Lane": return lanes(s, ids);
            case "Model": return AXLES;
            case "Speed": return SPEEDS;
            case "Weight": return WEIGHTS;
            default: throw new Backend.Fail("统计项错误");
        }
    }

    private static Map<String, Integer> count(List<Car> cars, String dim, List<String> names) {
        Map<String, Integer> out = new LinkedHashMap<>();
        for (String n : names) out.put(n, 0);
        for (Car c : cars) out.computeIfPresent(c.keys.get(dim), (k, v) -> v + 1);
        return out;
    }

    private static Map<String, String> strings(Map<String, Integer> counts) {
        Map<String, String> out = new LinkedHashMap<>();
        counts.forEach((k, v) -> out.put(k, String.valueOf(v)));
        return out;
    }

    /** [{nameField: key, count}] of the counts. */
    private static JsonArray named(Map<String, Integer> counts, String nameField) {
        JsonArray out = new JsonArray();
        counts.forEach((k, v) -> {
            JsonObject o = new JsonObject();
            o.addProperty(nameField, k);
            o.addProperty("count", String.valueOf(v));
            out.add(o);
        });
        return out;
    }

    /** The asked records grouped by the start of their period (staticType MONTH, WEEK, DAY or HOUR), every period of the range present. */
    private static Map<Long, List<Car>> periods(Store s, JsonObject asked) {
        String type = String.valueOf(Req.str(asked, "staticType"));
        List<Car> cars = cars(s, ids(asked), asked);
        long[] span = span(s, ids(asked), asked);
        Map<Long, List<Car>> out = new LinkedHashMap<>();
        if (span[0] > span[1]) return out;
        for (long p = period(span[0], type); p <= span[1]; p = next(p, type)) out.put(p, new ArrayList<>());
        for (Car c : cars) out.get(period(c.time, type)).add(c);
        return out;
    }

    static long period(long ms, String type) {
        LocalDateTime t = Es.local(ms).withMinute(0).withSecond(0).withNano(0);
        switch (type) {
            case "HOUR": return Es.ms(t);
            case "DAY": return Es.ms(t.withHour(0));
            case "WEEK": return Es.ms(t.withHour(0).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)));
            case "MONTH": return Es.ms(t.withHour(0).withDayOfMonth(1));
            default: throw new Backend.Fail("统计类型错误");
        }
    }

    private static long next(long ms, String type) {
        LocalDateTime t = Es.local(ms);
        switch (type) {
            case "HOUR": return Es.ms(t.plusHours(1));
            case "DAY": return Es.ms(t.plusDays(1));
            case "WEEK": return Es.ms(t.plusWeeks(1));
            default: return Es.ms(t.plusMonths(1));
        }
    }

    /** The asked range within the records' span of the asked points: {from, to} in ms. */
    private static long[] span(Store s, List<String> ids, JsonObject asked) {
        long from = Long.MAX_VALUE, to = Long.MIN_VALUE;
        for (JsonObject g : s.where("trafficGen", null, null)) {
            if (!ids.contains(Req.str(g, "pointId"))) continue;
            from = Math.min(from, Es.time(Req.str(g, "from")));
            to = Math.max(to, Es.time(Req.str(g, "to")));
        }
        Long start = Es.time(Req.str(asked, "startTime")), end = Es.time(Req.str(asked, "endTime"));
        if (start != null) from = Math.max(from, start);
        if (end != null) to = Math.min(to, end);
        return new long[]{from, to};
    }

    /** The vehicle records of the points between the asked times. */
    static List<Car> cars(Store s, List<String> ids, JsonObject asked) {
        long[] span = span(s, ids, asked);
        List<Car> out = new ArrayList<>();
        for (JsonObject g : s.where("trafficGen", null, null)) {
            String point = Req.str(g, "pointId");
            if (!ids.contains(point)) continue;
            long from = Math.max(span[0], Es.time(Req.str(g, "from"))), to = Math.min(span[1], Es.time(Req.str(g, "to")));
            JsonArray axles = g.getAsJsonArray("axles"), speed = g.getAsJsonArray("speed"), weight = g.getAsJsonArray("weight");
            int a0 = axles.get(0).getAsInt(), a1 = axles.get(1).getAsInt();
            double perHour = Store.d(g, "perHour", 10);
            for (JsonObject lane : s.where("trafficLanes", "pointId", point)) {
                int laneNum = Req.num(lane, 0, "laneNum");
                for (long h = Math.floorDiv(from, 3600_000L); h * 3600_000L <= to; h++) {
                    double daily = 0.55 + 0.45 * Math.sin(2 * Math.PI * ((h + 16) % 24) / 24.0);
                    int n = (int) Math.round(perHour * daily * (0.8 + 0.4 * unit(point, laneNum, h, -1)));
                    for (int i = 0; i < n; i++) {
                        Car c = new Car(h * 3600_000L + i * 3600_000L / n);
                        if (c.time < from || c.time > to) continue;
                        double u = unit(point, laneNum, h, 3 * i), v = unit(point, laneNum, h, 3 * i + 1), w = unit(point, laneNum, h, 3 * i + 2);
                        int ax = a0 + (int) (u * u * (a1 - a0 + 1));
                        double km = speed.get(0).getAsDouble() + v * (speed.get(1).getAsDouble() - speed.get(0).getAsDouble());
                        double kg = weight.get(0).getAsDouble() + (weight.get(1).getAsDouble() - weight.get(0).getAsDouble()) * (ax - a0 + w) / (a1 - a0 + 1);
                        c.keys.put("Lane", Req.str(lane, "laneName"));
                        c.keys.put("Model", AXLES.get(Math.min(ax - 2, AXLES.size() - 1)));
                        c.keys.put("Speed", SPEEDS.get(bucket(km, SPEED_TOP)));
                        c.keys.put("Weight", WEIGHTS.get(bucket(kg, WEIGHT_TOP)));
                        out.add(c);
                    }
                }
            }
        }
        return out;
    }

    private static int bucket(double value, int[] tops) {
        int i = 0;
        while (i < tops.length && value > tops[i]) i++;
        return i;
    }

    /** A fixed pseudo-random number in [0, 1) for a record slot (splitmix64). */
    private static double unit(String point, int lane, long hour, int slot) {
        long z = point.hashCode() * 0x9E3779B97F4A7C15L + lane * 0xBF58476D1CE4E5B9L + hour * 0x94D049BB133111EBL + slot;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return ((z ^ (z >>> 31)) >>> 11) / (double) (1L << 53);
    }
}
