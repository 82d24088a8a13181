// Backend stand-in (the platform server can't be had here): vortex-vibration paths.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.apache.commons.math3.complex.Complex;
import org.apache.commons.math3.transform.DftNormalization;
import org.apache.commons.math3.transform.FastFourierTransformer;
import org.apache.commons.math3.transform.TransformType;

/**
 * Vortex groups (seed/vortex.json) pair wind points (speedPoints) with vibration points
 * (windPoints). A vibration point's series holds its per-minute RMS acceleration and energy
 * coefficient (served by the ES query path); its raw acceleration, sampled at the point's
 * frequency (Hz), is a sine at the series' "freq" whose RMS follows that series, with a slow
 * envelope and a little noise. PSD and Hilbert envelope are taken over calcSize raw samples (a
 * power of two) ending at the asked time. The wind scatter holds the wind records every 10
 * minutes of the range (at most 144; the last day when the range is open).
 */
final class VortexRoutes implements Routes {
    private static final String V = "IOT-SERVER-ANALYTICAL/vortex/";
    private static final FastFourierTransformer FFT = new FastFourierTransformer(DftNormalization.STANDARD);

    @Override
    public void register(Backend b) {
        Store s = b.store;
        b.on("GET", V + "vortexGroupPoint/getGroupInfosByProjectId", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : s.where("vortexGroups", "projectId", r.q("projectId"))) {
                JsonObject o = new JsonObject();
                o.add("groupName", g.get("groupName"));
                o.add("speedPoints", points(s, g, "speedPoints", 1));
                o.add("windPoints", points(s, g, "windPoints", 2));
                out.add(o);
            }
            return out;
        });
        b.on("POST", V + "monitor/getWindDirectionScatterDiagram", r -> {
            JsonArray out = new JsonArray();
            List<Long> times = Store.times(600, Es.time(Req.str(r.obj(), "startTime")), Es.time(Req.str(r.obj(), "endTime")), 144, false);
            for (com.google.gson.JsonElement id : r.obj().getAsJsonArray("dataIds")) {
                JsonObject series = s.series(id.getAsString());
                if (series == null) continue;
                for (long t : times) {
                    WindRoutes.Samples x = WindRoutes.samples(series, t, t);
                    String time = Es.format(t);
                    JsonObject o = new JsonObject();
                    o.add("dataId", id);
                    o.addProperty("dataTime", time);
                    o.addProperty("directionAngle", String.format(java.util.Locale.ROOT, "%.2f", x.dir[0]));
                    o.addProperty("directionUnit", "°");
                    o.addProperty("speed", String.format(java.util.Locale.ROOT, "%.2f", x.speed[0]));
                    o.addProperty("speedUnit", "m/s");
                    o.addProperty("timeOfDay", time.substring(0, 10));
                    o.addProperty("timeOfSec", time.substring(11));
                    out.add(o);
                }
            }
            return out;
        });
        b.on("POST", V + "monitor/getPSDAndHilbert", r -> {
            JsonObject asked = r.obj();
            long time = time(Req.str(asked, "time"));
            int n = Integer.highestOneBit(Math.max(2, Req.num(asked, 1024, "calcSize")));
            JsonArray psd = new JsonArray(), hilbert = new JsonArray();
            for (com.google.gson.JsonElement e : asked.getAsJsonArray("pointIds")) {
                String id = e.getAsString();
                double dt = 1.0 / Math.max(1, Req.num(s.find("points", "id", id), 0, "frequency"));
                Complex[] x = FFT.transform(raw(s, id, time, n, dt), TransformType.FORWARD);
                JsonObject p = new JsonObject();
                JsonArray freq = new JsonArray(), spectrum = new JsonArray();
                double best = 0, bfreq = 0;
                for (int k = 1; k <= n / 2; k++) {
                    double f = k / (n * dt), v = 2 * dt * (x[k].getReal() * x[k].getReal() + x[k].getImaginary() * x[k].getImaginary()) / n;
                    freq.add(f);
                    spectrum.add(v);
                    if (v > best) {
                        best = v;
                        bfreq = f;
                    }
                }
                p.addProperty("pointId", id);
                p.addProperty("pointName", s.pointName(id));
                p.addProperty("bfreq", bfreq);
                p.add("freq", freq);
                p.add("spectrum", spectrum);
                psd.add(p);
                for (int k = 1; k < n; k++) x[k] = x[k].multiply(k < n / 2 ? 2 : k == n / 2 ? 1 : 0);
                x = FFT.transform(x, TransformType.INVERSE);
                JsonArray datas = new JsonArray();
                for (int i = 0; i < n; i++) {
                    JsonArray row = new JsonArray();
                    row.add(Math.round(i * dt * 1000) / 1000.0);
                    row.add(Math.hypot(x[i].getReal(), x[i].getImaginary()));
                    datas.add(row);
                }
                JsonObject h = new JsonObject();
                h.addProperty("pointId", id);
                h.addProperty("pointName", s.pointName(id));
                h.add("datas", datas);
                hilbert.add(h);
            }
            JsonObject out = new JsonObject();
            out.add("psdVos", psd);
            out.add("hilbertVos", hilbert);
            return out;
        });
        b.on("POST", V + "monitor/getHeadData", r -> {
            long time = time(Req.str(r.obj(), "time"));
            JsonArray tables = new JsonArray();
            for (String field : new String[]{"windPointIds", "speedPointIds"}) {
                JsonArray datas = new JsonArray();
                JsonArray ids = r.obj().getAsJsonArray(field);
                if (ids != null) for (com.google.gson.JsonElement e : ids) {
                    JsonObject series = s.series(e.getAsString()), point = s.find("points", "id", e.getAsString());
                    if (series == null || point == null) continue;
                    long at = Store.times(series, null, time, 1, true).get(0);
                    JsonObject d = new JsonObject();
                    d.add("data_id", e);
                    d.addProperty("data_time", Es.format(at));
                    d.add("pointName", point.get("name"));
                    d.add("position", point.get("position"));
                    JsonArray phys = series.getAsJsonArray("phys");
                    String[] slots = {"1", "3", "4"};
                    for (int i = 0; i < Math.min(3, phys.size()); i++) {
                        JsonObject phy = phys.get(i).getAsJsonObject();
                        d.addProperty("data" + slots[i], Store.value(phy, at));
                        d.add("phyName" + slots[i], phy.get("phyName"));
                        d.add("unit" + slots[i], phy.get("unit"));
                        d.addProperty("phyState" + slots[i], "0");
                    }
                    datas.add(d);
                }
                JsonObject table = new JsonObject();
                table.add("datas", datas);
                table.addProperty("total", datas.size());
                tables.add(table);
            }
            JsonObject out = new JsonObject();
            out.add("pointTableResults", tables);
            return out;
        });
    }

    private static long time(String text) {
        Long t = Es.time(text);
        return t != null ? t : System.currentTimeMillis();
    }

    private static JsonArray points(Store s, JsonObject group, String field, int type) {
        JsonArray out = new JsonArray();
        for (com.google.gson.JsonElement e : group.getAsJsonArray(field)) {
            JsonObject p = new JsonObject();
            p.add("id", e);
            p.add("pointId", e);
            p.addProperty("pointName", s.pointName(e.getAsString()));
            p.add("groupName", group.get("groupName"));
            p.addProperty("projectId", Req.num(group, 0, "projectId"));
            p.addProperty("type", type);
            out.add(p);
        }
        return out;
    }

    /** n raw acceleration samples of a vibration point ending at time ms. */
    private static double[] raw(Store s, String id, long time, int n, double dt) {
        JsonObject series = s.series(id);
        if (series == null || series.getAsJsonArray("phys").size() == 0) throw new Backend.Fail("测点没有加速度数据");
        JsonObject rms = Store.phy(series, "rms");
        double amp = Math.sqrt(2) * Math.max(0, Store.value(rms, time)), f0 = Store.d(series, "freq", 1);
        double[] a = new double[n];
        for (int i = 0; i < n; i++) {
            double t = time / 1000.0 - (n - 1 - i) * dt;
            double noise = ((Long.hashCode(Double.doubleToLongBits(t) * 0x9E3779B97F4A7C15L) & 0xffff) / 65535.0 - 0.5) * 0.4;
            a[i] = amp * ((1 + 0.3 * Math.sin(2 * Math.PI * t / 20)) * Math.sin(2 * Math.PI * f0 * t) + noise);
        }
        return a;
    }
}
