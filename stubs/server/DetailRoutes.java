// Backend stand-in (the platform server can't be had here): project detail, editing and pictures.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * One project (seed/projects.json) with its units and pictures ("disks"), created and changed;
 * the macro lists; uploaded pictures, kept in Store.files and served under /pictures; the
 * structure canvases as a tree by parentId; the device tree (seed/devices.json) with its counts.
 */
final class DetailRoutes implements Routes {

    @Override
    public void register(Backend b) {
        Store s = b.store;
        b.on("GET", "IOT-SERVER-PROJ/proj/project/getByIdDetail", r -> project(s.get("projects", r.q("projectId"), "项目不存在")));
        b.on("POST", "IOT-SERVER-PROJ/proj/customUnit/page", r -> Backend.page(s.where("customUnits", null, null), r.obj()));
        b.on("POST", "IOT-SERVER-DISK/disk/file/uploadFilesToFtp", r -> {
            JsonArray out = new JsonArray();
            String type = r.raw.getHeader("Content-Type");
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            String body = new String(r.bytes, StandardCharsets.ISO_8859_1);
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n"), at = part.indexOf("filename=\"");
                if (head < 0 || at < 0) continue;
                String name = URLDecoder.decode(part.substring(at + 10, part.indexOf('"', at + 10)), "UTF-8");
                JsonObject disk = new JsonObject();
                disk.addProperty("id", String.valueOf(maxDiskId(s) + 1));
                String location = "/" + disk.get("id").getAsString() + "_" + name;
                disk.addProperty("name", name);
                disk.addProperty("location", location);
                disk.addProperty("thumbnail", location);
                s.files.put("pictures" + location, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                out.add(s.add("disks", disk));
            }
            return out;
        });
        b.on("POST", "IOT-SERVER-PROJ/proj/resourceDisk", r -> {
            JsonObject link = r.obj();
            JsonObject project = s.get("projects", Req.str(link, "projectId"), "项目不存在");
            project(project).getAsJsonArray("disks").add(s.get("disks", Req.str(link, "diskId"), "文件不存在").deepCopy());
            return link;
        });
        b.on("DELETE", "IOT-SERVER-PROJ/proj/resourceDisk/deleteByDiskId/{id}", r -> {
            for (JsonObject p : s.where("projects", null, null)) {
                JsonArray disks = p.getAsJsonArray("disks");
                for (int i = disks == null ? -1 : disks.size() - 1; i >= 0; i--) {
                    if (r.var("id").equals(Req.str(disks.get(i).getAsJsonObject(), "id"))) disks.remove(i);
                }
            }
            return null;
        });
        b.on("POST", "IOT-SERVER-PROJ/proj/project", r -> {
            JsonObject p = r.obj();
            p.remove("id");
            if (Req.str(p, "name") == null) throw new Backend.Fail("项目名称不能为空");
            p.addProperty("createTime", Es.format(System.currentTimeMillis()));
            return project(s.add("projects", p));
        });
        b.on("PUT", "IOT-SERVER-PROJ/proj/project", r -> {
            JsonObject p = s.get("projects", Req.str(r.obj(), "id"), "项目不存在");
            for (Map.Entry<String, JsonElement> e : r.obj().entrySet()) p.add(e.getKey(), e.getValue());
            return project(p);
        });
        b.on("GET", "IOT-SERVER-PROJ/proj/canvaselement/getPicAndPoint", r -> canvases(s, s.where("canvasElements", "projectId", r.q("projectId")), ""));
        b.on("GET", "IOT-SERVER-PROJ/device/device/getProjectRelationsByProjId", r -> {
            JsonObject tree = new JsonObject();
            tree.add("project", project(s.get("projects", r.q("projectId"), "项目不存在")));
            tree.add("childrens", devices(s, r.q("projectId"), "-1"));
            return tree;
        });
        b.on("GET", "IOT-SERVER-PROJ/device/device/getBranchDeviceStatistic", r -> {
            int[] counts = new int[4];
            count(s, s.get("devices", r.q("deviceId"), "设备不存在").get("id").getAsString(), counts);
            JsonObject o = new JsonObject();
            o.addProperty("moduleCount", String.valueOf(counts[0]));
            o.addProperty("onlineModuleCount", String.valueOf(counts[1]));
            o.addProperty("sensorCount", String.valueOf(counts[2]));
            o.addProperty("onlineSensorCount", String.valueOf(counts[3]));
            return o;
        });
    }

    /** The stored project, given its pictures as an empty list when it has none. */
    static JsonObject project(JsonObject p) {
        if (!p.has("disks") || p.get("disks").isJsonNull()) p.add("disks", new JsonArray());
        return p;
    }

    private static int maxDiskId(Store s) {
        int max = 0;
        for (JsonObject d : s.where("disks", null, null)) max = Math.max(max, Req.num(d, 0, "id"));
        for (JsonObject p : s.where("projects", null, null)) {
            if (p.has("disks")) for (JsonElement d : p.getAsJsonArray("disks")) max = Math.max(max, Req.num(d.getAsJsonObject(), 0, "id"));
        }
        return max;
    }

    /** The canvases under parentId, each with its children in "canvaselements" and its point. */
    private static JsonArray canvases(Store s, List<JsonObject> all, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : all) {
            if (!parentId.equals(Req.str(c, "parentId"))) continue;
            JsonObject o = c.deepCopy();
            o.add("canvaselements", canvases(s, all, c.get("id").getAsString()));
            JsonObject p = s.find("points", "id", Req.str(c, "pointId"));
            if (p != null) o.add("point", HubRoutes.point(s, p));
            out.add(o);
        }
        return out;
    }

    /** The device nodes under parentId: {device: {…, product, counts}, childrens}. */
    private static JsonArray devices(Store s, String projectId, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject d : s.where("devices", "parentId", parentId)) {
            if (!projectId.equals(Req.str(d, "projectId"))) continue;
            JsonObject device = DeviceRoutes.product(d), node = new JsonObject();
            int[] counts = new int[4];
            for (JsonObject c : s.where("devices", "parentId", d.get("id").getAsString())) {
                tally(c, counts, 0);
                for (JsonObject g : s.where("devices", "parentId", c.get("id").getAsString())) tally(g, counts, 2);
            }
            device.addProperty("childCounts", String.valueOf(counts[0]));
            device.addProperty("onlineChildCounts", String.valueOf(counts[1]));
            device.addProperty("grandChildCounts", String.valueOf(counts[2]));
            device.addProperty("onlineGrandChildCounts", String.valueOf(counts[3]));
            node.add("device", device);
            node.add("childrens", devices(s, projectId, d.get("id").getAsString()));
            node.add("onlineTime", d.get("lastCollectTime"));
            out.add(node);
        }
        return out;
    }

    /** Counts the device at counts[at], and at counts[at + 1] when it is online. */
    private static void tally(JsonObject d, int[] counts, int at) {
        counts[at]++;
        if (Req.num(d, 0, "gatherStatus") == 1) counts[at + 1]++;
    }

    /** Modules (0, 1 online) and sensors (2, 3 online) below a device. */
    private static void count(Store s, String id, int[] counts) {
        for (JsonObject c : s.where("devices", "parentId", id)) {
            tally(c, counts, "传感器".equals(Req.str(c, "category")) ? 2 : 0);
            count(s, c.get("id").getAsString(), counts);
        }
    }
}
