/*
 * Checks the project list page reached from home: paging through pull-to-refresh and load-more,
 * the add action, opening an item, and recovery after a failed first page. Projects are seeded
 * straight into the test server's store with project(i). pull() triggers a gesture, waits until
 * the list reaches the expected state, and then advances the main looper two seconds so that the
 * refresh layout's animations can end before the next gesture.
 */
package com.valsazo.yyx.feature.tmp.project.list;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valsazo.yyx.R;
import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.feature.Pick;
import com.valsazo.yyx.feature.project.projectedit.ProjectEditActivity;
import com.valsazo.yyx.feature.tmp.MainActivityModify;
import com.valsazo.yyx.feature.tmp.MainShell;
import com.valsazo.yyx.feature.tmp.project.ProjectDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProjectListFragmentTest {
    private final MainShell shell = new MainShell();

    /**
     * Only the name is given; the second test later removes an added project by id 4, so ids come
     * from the store.
     */
    private static void project(int i) {
        JsonObject p = new JsonObject();
        p.addProperty("name", "项目" + i);
        TestServer.backend().store.add("projects", p);
    }

    /** Runs a pull gesture, then lets its animation and the answer's finishing animation run. */
    private static void pull(Runnable gesture, java.util.function.BooleanSupplier answered) {
        gesture.run();
        MainShell.waitRunning(answered);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Refresh (the first project gone), two loads of more, add and open one without pictures: 24 projects list as 10, 20, 24. */
    @Test
    public void refreshLoadMoreAddAndOpen() {
        // Adds 22 projects, 项目4 to 项目25. Together with the 3 already seeded there are 25, and
        // after id 1 is removed below, 24 remain, which pages of 10 list as 10, 20 and 24.
        for (int i = 4; i <= 25; i++) project(i);
        MainActivityModify a = shell.home();
        shell.go(R.id.action_home2list, R.id.project_list);
        RecyclerView rv = a.findViewById(R.id.rv);
        SmartRefreshLayout refresh = a.findViewById(R.id.refresh_layout);
        TestServer.waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        // Removed only after the first page shows, so the refresh has something to change: its
        // first row must then read 岳麓山隧道监测.
        TestServer.backend().store.remove("projects", "id", "1");
        pull(refresh::autoRefresh, () -> rv.getAdapter().getItemCount() == 10 && rv.findViewHolderForAdapterPosition(0) != null
                && ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_project_name)).getText().toString().equals("岳麓山隧道监测"));
        pull(refresh::autoLoadMore, () -> rv.getAdapter().getItemCount() == 20);
        pull(refresh::autoLoadMore, () -> rv.getAdapter().getItemCount() == 24);

        ((Toolbar) a.findViewById(R.id.material_toolbar)).getMenu().performIdentifierAction(R.id.add, 0);
        assertEquals(ProjectEditActivity.class.getName(), Pick.started().getComponent().getClassName());
        // Position 2 holds 项目4, because the seeded projects follow the two original ones left
        // after the removal.
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cl_item_project).performClick();
        assertEquals("项目4", Pick.text(Pick.next(ProjectDetailsActivity.class), R.id.tv_project_name));
    }

    /** A failed first page shows the empty view; a tap on it reloads into the list. */
    @Test
    public void aFailedFirstPageLeavesTheListWorking() {
        MainActivityModify a = shell.home();
        // Added before navigating, so the very first page request already meets the nameless
        // project.
        TestServer.backend().store.add("projects", new JsonObject());  // no name: the server fails on it
        shell.go(R.id.action_home2list, R.id.project_list);
        // The rv view disappearing means the page replaced the list with its empty view.
        TestServer.waitUntil(() -> a.findViewById(R.id.rv) == null);
        // Id 4 is the nameless project just added after the three seeded ones; once it is removed,
        // the reload returns those 3.
        TestServer.backend().store.remove("projects", "id", "4");
        ((ViewGroup) ((ViewGroup) a.findViewById(R.id.frame_layout)).getChildAt(0)).getChildAt(0).performClick();
        TestServer.waitUntil(() -> a.findViewById(R.id.rv) != null && ((RecyclerView) a.findViewById(R.id.rv)).getAdapter().getItemCount() == 3);
    }
}
