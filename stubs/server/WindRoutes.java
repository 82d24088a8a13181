// Backend stand-in (the platform server can't be had here): wind-analysis paths and the point pickers.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.math3.complex.Complex;
import org.apache.commons.math3.transform.DftNormalization;
import org.apache.commons.math3.transform.FastFourierTransformer;
import org.apache.commons.math3.transform.TransformType;

/**
 * Wind records of a point: one sample per "step" seconds of its series (seed/wind.json). The mean
 * speed, direction and attack angle are the series' quantities speed/direction/attack; the
 * turbulence on top is a sum of cosines with von Kármán weights (turbulence: Iu, Iv, Iw, L m) and
 * fixed phases. Statistics are taken per basic interval (windDesign.basicInterval minutes) of the
 * asked time range (startTime/endTime; an open bound is one hour from the other, both open the hour up to now).
 */
final class WindRoutes implements Routes {
    private static final String W = "IOT-SERVER-ANALYTICAL/wind/", P = "IOT-SERVER-PROJ/point/";
    private static final String[] COMPONENTS = {"顺风向", "横风向", "竖向"};
    private static final String[] SECTORS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
    private static final int HARMONICS = 16, SEGMENT = 256;
    private static final long HOUR = 3600_000L;

    /** The samples of a range: time ms, horizontal speed m/s, direction and attack angle in degrees. */
    static final class Samples {
        final long[] t;
        final double[] speed, dir, attack;
        final double step;

        Samples(int n, double step) {
            t = new long[n];
            speed = new double[n];
            dir = new double[n];
            attack = new double[n];
            this.step = step;
        }
    }

    /** The statistics of one basic interval; u, v, w are the along, cross and vertical fluctuations. */
    static final class Interval {
        long start;
        double mean, direction, attack, gust, max, min;
        final double[] variance = new double[3], intensity = new double[3], scale = new double[3];
        double[][] uvw;
    }

    @Override
    public void register(Backend b) {
        Store s = b.store;
        b.on("GET", P + "factor/getFactorIdsByMacroCode", r -> {
            List<String> out = new ArrayList<>();
            for (JsonObject f : s.where("factors", "projectId", r.q("projectId"))) {
                if (Req.str(f, "macroCode").equals(r.q("macroCode"))) out.add(Req.str(f, "id"));
            }
            return out;
        });
        b.on("GET", P + "point/getPointPositionByFactorId", r -> {
            Set<String> out = new LinkedHashSet<>();
            for (JsonObject p : points(s, r.q("factorId"), r.q("projectId"))) out.add(Req.str(p, "position"));
            return out;
        });
        b.on("GET", P + "point/getPointByFactorAndPosition", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : points(s, r.q("factorId"), r.q("projectId"))) {
                if (!Req.str(p, "position").equals(r.q("position"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("NAME", Req.str(p, "name"));
                o.addProperty("POSITION", Req.str(p, "position"));
                o.addProperty("pointId", Req.str(p, "id"));
                out.add(o);
            }
            return out;
        });
        b.on("POST", W + "Configuration/{projectId}", r -> {
            JsonObject design = s.find("windDesign", "projectId", r.var("projectId"));
            if (design == null) throw new Backend.Fail("未配置风荷载参数");
            return design;
        });
        b.on("POST", W + "getDataMonitorResultTable", r -> {
            List<Interval> list = intervals(s, r.obj());
            JsonObject o = new JsonObject();
            if (list.isEmpty()) return o;
            String[] uvw = {"U", "V", "W"};
            o.addProperty("avgWindSpeed", avg(list, i -> i.mean));
            o.addProperty("avgWindDirection", avg(list, i -> i.direction));
            o.addProperty("avgWindAttackAngle", avg(list, i -> i.attack));
            o.addProperty("avgWindYawAngle", avg(list, i -> yaw(s, r.obj(), i)));
            o.addProperty("avgGustFactor", avg(list, i -> i.gust));
            for (int c = 0; c < 3; c++) {
                int k = c;
                o.addProperty("avgPulseVariance" + uvw[c], avg(list, i -> i.variance[k]));
                o.addProperty("avgTurbulenceIntensity" + uvw[c], avg(list, i -> i.intensity[k]));
            }
            return o;
        });
        b.on("POST", W + "getWindDirectionRoseView", r -> {
            Samples x = samples(s, r.obj());
            int[] counts = new int[16];
            for (double d : x.dir) counts[sector(d)]++;
            return rose(counts, x.t.length);
        });
        b.on("POST", W + "getWindSpeedRoseView", r -> {
            Samples x = samples(s, r.obj());
            JsonArray out = new JsonArray();
            for (int band = 0; band < 7; band++) {
                int[] counts = new int[16];
                int total = 0;
                for (int i = 0; i < x.t.length; i++) {
                    if (Math.min(6, (int) (x.speed[i] / 2)) != band) continue;
                    counts[sector(x.dir[i])]++;
                    total++;
                }
                JsonObject o = new JsonObject();
                o.addProperty("level", String.valueOf(band + 1));
                o.addProperty("speed", band < 6 ? (2 * band) + "-" + (2 * band + 2) + "m/s" : ">12m/s");
                o.addProperty("percentage", pct(total, x.t.length) + "%");
                o.add("speedInfo", rose(counts, x.t.length));
                out.add(o);
            }
            return out;
        });
        b.on("POST", W + "getWindSpeedAndDirectionScheduleView", r -> {
            List<Interval> list = intervals(s, r.obj());
            JsonArray data = new JsonArray(), max = new JsonArray();
            Interval top = null;
            for (Interval i : list) {
                data.add(speedRow(i));
                if (top == null || i.mean > top.mean) top = i;
            }
            if (top != null) max.add(speedRow(top));
            JsonObject o = new JsonObject();
            o.add("data", data);
            o.add("maxAvgSpeed", max);
            return o;
        });
        b.on("POST", W + "getWindSpeedOfExtremumView", r -> {
            JsonArray out = new JsonArray();
            for (Interval i : intervals(s, r.obj())) {
                JsonObject o = new JsonObject();
                o.addProperty("dateTime", Es.format(i.start));
                o.addProperty("maximum", f2(i.max));
                o.addProperty("minimum", f2(i.min));
                out.add(o);
            }
            return out;
        });
        b.on("POST", W + "getFluctuatingWindSpeedOfVarianceView", r -> perComponent(intervals(s, r.obj()), "脉动风速方差", "pulseVariance", "maxPulseVariance", "variance"));
        b.on("POST", W + "getTurbulenceIntensityView", r -> perComponent(intervals(s, r.obj()), "紊流强度", "turIntensity", "maxTurIntensity", "turIntensity"));
        b.on("POST", W + "getGustFactorView", r -> {
            JsonArray out = new JsonArray();
            for (Interval i : intervals(s, r.obj())) {
                JsonObject o = new JsonObject();
                o.addProperty("dataTime", Es.format(i.start));
                o.addProperty("gustFactor", f2(i.gust));
                out.add(o);
            }
            return out;
        });
        b.on("POST", W + "getIntegralLengthScaleView", r -> {
            List<Interval> list = intervals(s, r.obj());
            JsonArray out = new JsonArray();
            for (int c = 0; c < 3; c++) {
                JsonArray data = new JsonArray();
                for (Interval i : list) {
                    JsonObject o = new JsonObject();
                    o.addProperty("dateTime", Es.format(i.start));
                    o.addProperty("integralValue", f2(i.scale[c]));
                    data.add(o);
                }
                out.add(named("name", COMPONENTS[c] + "紊流积分尺度", data));
            }
            return out;
        });
        b.on("POST", W + "getWindAttackAndYawAngelView", r -> {
            List<Interval> list = intervals(s, r.obj());
            JsonArray attack = new JsonArray(), yaw = new JsonArray();
            for (Interval i : list) {
                JsonObject o = new JsonObject();
                o.addProperty("dateTime", Es.format(i.start));
                o.addProperty("windAngle", f2(i.attack));
                attack.add(o);
                o = new JsonObject();
                o.addProperty("dateTime", Es.format(i.start));
                o.addProperty("windAngle", f2(yaw(s, r.obj(), i)));
                yaw.add(o);
            }
            JsonArray out = new JsonArray();
            out.add(named("name", "风攻角", attack));
            out.add(named("name", "风偏角", yaw));
            return out;
        });
        b.on("POST", W + "getWindParameterOfCorrelationalView", r -> {
            List<Interval> list = intervals(s, r.obj());
            JsonArray out = new JsonArray();
            out.add(correlation("紊流强度-平均风速", list, i -> i.mean, i -> i.intensity[0]));
            out.add(correlation("阵风系数-紊流强度", list, i -> i.intensity[0], i -> i.gust));
            return out;
        });
        b.on("POST", W + "getWindPsdView", r -> {
            List<Interval> list = intervals(s, r.obj());
            JsonArray out = new JsonArray();
            if (list.isEmpty()) return out;
            Samples x = samples(s, r.obj());
            double mean = 0, scale = 0;
            for (Interval i : list) {
                mean += i.mean / list.size();
                scale += i.scale[0] / list.size();
            }
            int[] comps = {0, 2};
            for (int k = 0; k < 2; k++) {
                List<Double> flat = new ArrayList<>();
                for (Interval i : list) for (double v : i.uvw[comps[k]]) flat.add(v);
                double[][] psd = psd(flat, x.step);
                if (psd == null) continue;
                out.add(spectrum(k + 1, psd, mean, scale, false));
                out.add(spectrum(-(k + 1), psd, mean, scale, true));
            }
            return out;
        });
    }

    private static List<JsonObject> points(Store s, String factorId, String projectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.where("points", "factorId", factorId)) if (Req.str(p, "projectId").equals(projectId)) out.add(p);
        return out;
    }

    /** The samples of the asked point between the asked times. */
    static Samples samples(Store s, JsonObject asked) {
        JsonObject series = s.series(Req.str(asked, "dataId"));
        if (series == null) throw new Backend.Fail("测点不存在");
        Long start = Es.time(Req.str(asked, "startTime")), end = Es.time(Req.str(asked, "endTime"));
        long to = end != null ? end : start == null ? System.currentTimeMillis() : start + HOUR;
        long from = start == null ? to - HOUR : start;
        return samples(series, from, to);
    }

    static Samples samples(JsonObject series, long from, long to) {
        double step = Store.d(series, "step", 1);
        long ms = (long) (step * 1000);
        long first = Math.floorDiv(from + ms - 1, ms) * ms;
        int n = (int) Math.max(0, Math.floorDiv(to - first, ms) + 1);
        Samples x = new Samples(n, step);
        JsonObject turb = series.getAsJsonObject("turbulence");
        JsonObject speed = Store.phy(series, "speed"), dir = Store.phy(series, "direction"), attack = Store.phy(series, "attack");
        double length = Store.d(turb, "L", 100), base = Math.max(1, Store.d(speed, "base", 8));
        double[] f = new double[HARMONICS], a = new double[HARMONICS];
        double sum = 0;
        for (int k = 0; k < HARMONICS; k++) {
            f[k] = Math.exp(Math.log(1 / 600.0) + k * (Math.log(0.5 / step) - Math.log(1 / 600.0)) / (HARMONICS - 1));
            double r = f[k] * length / base;
            a[k] = 4 * r / Math.pow(1 + 70.8 * r * r, 5.0 / 6);
            sum += a[k] / 2;
        }
        String id = Req.str(series, "dataId");
        double[] intensity = {Store.d(turb, "Iu", 0.15), Store.d(turb, "Iv", 0.1), Store.d(turb, "Iw", 0.06)};
        for (int i = 0; i < n; i++) {
            long t = first + i * ms;
            double sec = t / 1000.0, mean = Math.max(0.5, Store.value(speed, t));
            double[] g = new double[3];
            for (int c = 0; c < 3; c++) {
                for (int k = 0; k < HARMONICS; k++) g[c] += Math.sqrt(a[k] / sum) * Math.cos(2 * Math.PI * f[k] * sec + phase(id, c, k));
                g[c] *= intensity[c] * mean;
            }
            x.t[i] = t;
            x.speed[i] = Math.hypot(mean + g[0], g[1]);
            x.dir[i] = ((Store.value(dir, t) + Math.toDegrees(Math.atan2(g[1], mean + g[0]))) % 360 + 360) % 360;
            x.attack[i] = Store.value(attack, t) + Math.toDegrees(Math.atan2(g[2], x.speed[i]));
        }
        return x;
    }

    private static double phase(String id, int c, int k) {
        long z = id.hashCode() * 0x9E3779B97F4A7C15L + c * 0xBF58476D1CE4E5B9L + k * 0x94D049BB133111EBL;
        z = (z ^ (z >>> 31)) * 0xBF58476D1CE4E5B9L;
        return ((z ^ (z >>> 29)) >>> 11) / (double) (1L << 53) * 2 * Math.PI;
    }

    /** The basic intervals of the asked range that hold samples. */
    static List<Interval> intervals(Store s, JsonObject asked) {
        Samples x = samples(s, asked);
        JsonObject design = s.find("windDesign", "projectId", Req.str(asked, "projectId"));
        long span = (design == null ? 10 : Req.num(design, 10, "basicInterval")) * 60_000L;
        List<Interval> out = new ArrayList<>();
        for (int from = 0, to; from < x.t.length; from = to) {
            long start = Math.floorDiv(x.t[from], span) * span;
            to = from;
            while (to < x.t.length && x.t[to] < start + span) to++;
            if (to - from >= 4) out.add(interval(x, from, to, start));
        }
        return out;
    }

    private static Interval interval(Samples x, int from, int to, long start) {
        int n = to - from;
        Interval it = new Interval();
        it.start = start;
        double east = 0, north = 0, attack = 0;
        it.min = Double.MAX_VALUE;
        for (int i = from; i < to; i++) {
            east += x.speed[i] * Math.sin(Math.toRadians(x.dir[i])) / n;
            north += x.speed[i] * Math.cos(Math.toRadians(x.dir[i])) / n;
            attack += x.attack[i] / n;
            it.max = Math.max(it.max, x.speed[i]);
            it.min = Math.min(it.min, x.speed[i]);
        }
        it.mean = Math.hypot(east, north);
        it.direction = (Math.toDegrees(Math.atan2(east, north)) + 360) % 360;
        it.attack = attack;
        it.uvw = new double[3][n];
        for (int i = 0; i < n; i++) {
            double rel = Math.toRadians(x.dir[from + i] - it.direction), s = x.speed[from + i];
            it.uvw[0][i] = s * Math.cos(rel) - it.mean;
            it.uvw[1][i] = s * Math.sin(rel);
            it.uvw[2][i] = s * Math.tan(Math.toRadians(x.attack[from + i] - attack));
        }
        for (int c = 0; c < 3; c++) {
            double[] v = it.uvw[c];
            double m = 0, var = 0;
            for (double d : v) m += d / n;
            for (int i = 0; i < n; i++) {
                v[i] -= m;
                var += v[i] * v[i] / n;
            }
            it.variance[c] = var;
            it.intensity[c] = Math.sqrt(var) / it.mean;
            double area = 0;
            for (int lag = 0; lag < n / 2 && var > 0; lag++) {
                double rho = 0;
                for (int i = 0; i + lag < n; i++) rho += v[i] * v[i + lag] / ((n - lag) * var);
                if (rho <= 0) break;
                area += rho * x.step;
            }
            it.scale[c] = it.mean * area;
        }
        int w = Math.max(1, (int) Math.round(3 / x.step));
        double gust = 0;
        for (int i = from; i + w <= to; i++) {
            double sum = 0;
            for (int j = i; j < i + w; j++) sum += x.speed[j] / w;
            gust = Math.max(gust, sum);
        }
        it.gust = gust / it.mean;
        return it;
    }

    private static double yaw(Store s, JsonObject asked, Interval i) {
        JsonObject design = s.find("windDesign", "projectId", Req.str(asked, "projectId"));
        double d = i.direction - (design == null ? 0 : Store.d(design, "bridgeDirection", 0));
        return ((d + 180) % 360 + 360) % 360 - 180;
    }

    private static int sector(double dir) {
        return (int) Math.round(dir / 22.5) % 16;
    }

    private static JsonArray rose(int[] counts, int total) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < 16; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("direction", SECTORS[i]);
            o.addProperty("directionAngle", String.valueOf(i * 22.5));
            o.addProperty("count", String.valueOf(counts[i]));
            o.addProperty("frequency", pct(counts[i], total));
            o.addProperty("percentage", pct(counts[i], total) + "%");
            out.add(o);
        }
        return out;
    }

    private static String pct(int count, int total) {
        return f2(total == 0 ? 0 : 100.0 * count / total);
    }

    private static JsonObject speedRow(Interval i) {
        String time = Es.format(i.start);
        JsonObject o = new JsonObject();
        o.addProperty("dataTime", time);
        o.addProperty("direction", f2(i.direction));
        o.addProperty("level", String.valueOf(beaufort(i.mean)));
        o.addProperty("speed", f2(i.mean));
        o.addProperty("speedUnit", "m/s");
        o.addProperty("timeOfDay", time.substring(0, 10));
        o.addProperty("timeOfSec", time.substring(11));
        return o;
    }

    private static int beaufort(double speed) {
        double[] tops = {0.2, 1.5, 3.3, 5.4, 7.9, 10.7, 13.8, 17.1, 20.7, 24.4, 28.4, 32.6};
        int level = 0;
        while (level < tops.length && speed > tops[level]) level++;
        return level;
    }

    /** One page per component: {name, data: {list: [rows], max: [the largest row]}}. */
    private static JsonArray perComponent(List<Interval> list, String title, String listName, String maxName, String field) {
        JsonArray out = new JsonArray();
        for (int c = 0; c < 3; c++) {
            JsonArray rows = new JsonArray(), max = new JsonArray();
            JsonObject top = null;
            double best = -1;
            for (Interval i : list) {
                double value = field.equals("variance") ? i.variance[c] : i.intensity[c];
                String time = Es.format(i.start);
                JsonObject o = new JsonObject();
                o.addProperty("average", f2(i.mean));
                o.addProperty("dataTime", time);
                o.addProperty("dateTime", time);
                o.addProperty("timeOfDay", time.substring(0, 10));
                o.addProperty("timeOfSec", time.substring(11));
                o.addProperty(field, field.equals("variance") ? f2(value) : String.format(Locale.ROOT, "%.3f", value));
                rows.add(o);
                if (value > best) {
                    best = value;
                    top = o;
                }
            }
            if (top != null) max.add(top);
            JsonObject data = new JsonObject();
            data.add(listName, rows);
            data.add(maxName, max);
            JsonObject page = new JsonObject();
            page.addProperty("name", COMPONENTS[c] + title);
            page.add("data", data);
            out.add(page);
        }
        return out;
    }

    private static JsonObject correlation(String name, List<Interval> list, java.util.function.ToDoubleFunction<Interval> fx, java.util.function.ToDoubleFunction<Interval> fy) {
        JsonArray pairs = new JsonArray();
        double n = list.size(), sx = 0, sy = 0, sxx = 0, sxy = 0;
        for (Interval i : list) {
            double x = fx.applyAsDouble(i), y = fy.applyAsDouble(i);
            pairs.add(String.format(Locale.ROOT, "%.4f,%.4f", x, y));
            sx += x;
            sy += y;
            sxx += x * x;
            sxy += x * y;
        }
        double d = n * sxx - sx * sx, a = d == 0 ? 0 : (n * sxy - sx * sy) / d, b = n == 0 ? 0 : (sy - a * sx) / n;
        JsonObject data = new JsonObject();
        data.add("cooParameters", pairs);
        data.addProperty("equation", String.format(Locale.ROOT, "y=%.4fx%+.4f", a, b));
        return named("viewName", name, data);
    }

    /** Averaged periodograms of 256-sample segments: {frequencies, one-sided spectrum}; null when too short. */
    private static double[][] psd(List<Double> v, double step) {
        int segments = v.size() / SEGMENT;
        if (segments == 0) return null;
        double[][] out = new double[2][SEGMENT / 2];
        for (int k = 1; k <= SEGMENT / 2; k++) out[0][k - 1] = k / (SEGMENT * step);
        for (int g = 0; g < segments; g++) {
            double[] segment = new double[SEGMENT];
            for (int i = 0; i < SEGMENT; i++) segment[i] = v.get(g * SEGMENT + i);
            Complex[] x = new FastFourierTransformer(DftNormalization.STANDARD).transform(segment, TransformType.FORWARD);
            for (int k = 1; k <= SEGMENT / 2; k++) out[1][k - 1] += 2 * step * (x[k].getReal() * x[k].getReal() + x[k].getImaginary() * x[k].getImaginary()) / SEGMENT / segments;
        }
        return out;
    }

    /** The measured spectrum with the model spectra of the same variance; normalized as nS/σ² when asked. */
    private static JsonObject spectrum(int type, double[][] psd, double mean, double scale, boolean normalized) {
        double var = 0;
        for (double v : psd[1]) var += v * psd[0][0];
        JsonArray freq = new JsonArray(), real = new JsonArray(), vk = new JsonArray(), dav = new JsonArray(), har = new JsonArray(), sim = new JsonArray();
        for (int k = 0; k < psd[0].length; k++) {
            double n = psd[0][k], r = n * scale / mean, x = 1200 * n / mean, h = 1800 * n / mean, z = n * 10 / mean;
            double[] models = {4 * r / Math.pow(1 + 70.8 * r * r, 5.0 / 6), 2.0 / 3 * x * x / Math.pow(1 + x * x, 4.0 / 3),
                    2.0 / 3 * h / Math.pow(2 + h * h, 5.0 / 6), 200.0 / 6 * z / Math.pow(1 + 50 * z, 5.0 / 3)};
            double to = normalized ? 1 : var / n;
            freq.add(round(n));
            real.add(round(normalized ? n * psd[1][k] / var : psd[1][k]));
            vk.add(round(models[0] * to));
            dav.add(round(models[1] * to));
            har.add(round(models[2] * to));
            sim.add(round(models[3] * to));
        }
        JsonObject o = new JsonObject();
        o.add("freq", freq);
        o.add("real", real);
        o.add("vonkaman", vk);
        o.add("davenport", dav);
        o.add("harris", har);
        o.add("simiu", sim);
        o.addProperty("type", type);
        return o;
    }

    private static double round(double v) {
        return Double.parseDouble(String.format(Locale.ROOT, "%.6g", v));
    }

    private static JsonObject named(String key, String name, com.google.gson.JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty(key, name);
        o.add("data", data);
        return o;
    }

    private static String avg(List<Interval> list, java.util.function.ToDoubleFunction<Interval> f) {
        double sum = 0;
        for (Interval i : list) sum += f.applyAsDouble(i);
        return f2(sum / list.size());
    }

    private static String f2(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }
}
