// Backend stand-in (the platform server can't be had here): project paths.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** The project list (seed/projects.json). */
final class ProjectRoutes implements Routes {

    @Override
    public void register(Backend b) {
        Store s = b.store;
        b.on("POST", "IOT-SERVER-PROJ/proj/project/indexPage", r -> {
            String name = Req.str(r.obj(), "likeCondition", "name");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : s.where("projects", null, null)) {
                if (name == null || p.get("name").getAsString().contains(name)) found.add(DetailRoutes.project(p));
            }
            return Backend.page(found, r.obj());
        });
    }
}
