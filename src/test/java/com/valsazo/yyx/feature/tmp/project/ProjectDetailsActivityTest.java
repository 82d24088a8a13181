/*
 * Checks the project hub, opened with a project fetched from the test server. The tests cover its
 * header fields, the menu labels that start each feature screen with the right extra, and the
 * header arrow's round trip through the project info screen. They also cover a project whose
 * factors were removed and a recreated activity. Every test gets its project from project(), and
 * finds menu entries with menuItem(). Entries are clicked through their parent view rather than
 * through the label itself.
 */
package com.valsazo.yyx.feature.tmp.project;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valsazo.yyx.R;
import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.data.bean.PageRequestBean;
import com.valsazo.yyx.feature.Pick;
import com.valsazo.yyx.feature.monitor.bean.RelateParamBean;
import com.valsazo.yyx.feature.project.ProjectDetailActivity;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.http.rx.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProjectDetailsActivityTest {

    /** P1: the hub's header and tabs, each menu label opening its screen, and the header arrow's round trip. */
    @Test
    public void hubOpensEachScreenAndRefreshesItsHeader() {
        NewProjectBean bean = project();
        ProjectDetailsActivity hub = Robolectric.buildActivity(ProjectDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProjectDetailsActivity.class).putExtra("project", bean)).setup().get();
        // The hub is ready for clicks once Pick.frame() holds and the 表面位移 entry can be found.
        TestServer.waitUntil(() -> Pick.frame() && menuItem(hub, "表面位移") != null);
        assertEquals("湘江大桥健康监测 桥梁 湖南省长沙市岳麓区", Pick.text(hub, R.id.tv_project_name) + " " + Pick.text(hub, R.id.tv_project_type) + " " + Pick.text(hub, R.id.tv_loc));
        // Each row holds a label, a class name under com.valsazo.yyx.feature, an extra key, and
        // the expected value of that extra as text.
        String[][] cases = {
                {"温度控制", "manage.generaltable.GeneralTableActivity", "project", "1"},
                {"风特性分析", "wind.WindActivity", "project", "1"},
                {"北斗监控", "monitor.compass.CompassActivity", "project", "1"},
                {"设备状态", "monitor.DeviceStatusMonitorActivity", "project", "1"},
                {"车流特性分析", "car.CarActivity", "project", "1"},
                {"视频监控", "monitor.VideoListActivity", "project", "1"},
                {"原始数据曲线", "monitor.DeviceMonitorActivity", "type_code", "null"},
                {"振动监测曲线", "monitor.DeviceMonitorActivity", "type_code", "3"},
                {"告警信息", "home.alert.AlertListActivity", "project_id", "1"},
                {"测点管理", "pointinfo.pointmanage.PointManageActivity", "name", "湘江大桥健康监测"},
                {"设备调试", "project.devicedetail.senddata.SendDataActivity", "project_id", "1"},
                {"涡振识别", "shock.ShockActivity", "project_id", "1"},
                {"表面位移", "monitor.MonitorDetailActivity", "relateParamBean", "表面位移 WY-01,WY-02"},
        };
        // getNextStartedActivity removes each intent as it reads it, so every click's intent is
        // checked on its own.
        for (String[] c : cases) {
            ((View) menuItem(hub, c[0]).getParent()).performClick();
            Intent next = shadowOf(hub).getNextStartedActivity();
            // The label is passed as the assertion message, so a failure names the menu entry.
            assertEquals(c[0], "com.valsazo.yyx.feature." + c[1], next.getComponent().getClassName());
            // A missing extra gives null, which String.valueOf turns into "null"; the 原始数据曲线 row
            // expects exactly that for type_code.
            Object extra = next.getExtras().get(c[2]);
            // A NewProjectBean extra is compared by its id, giving "1" for the project used here.
            if (extra instanceof NewProjectBean) extra = ((NewProjectBean) extra).getId();
            // For 表面位移 this gives "表面位移 WY-01,WY-02". At least two points are needed, or get(1)
            // throws.
            if (extra instanceof RelateParamBean) extra = ((RelateParamBean) extra).getName() + " " + ((RelateParamBean) extra).getPoints().get(0).getName() + "," + ((RelateParamBean) extra).getPoints().get(1).getName();
            assertEquals(c[0], c[3], String.valueOf(extra));
        }

        // The arrow starts the info screen for a result, so its intent is read from the for-result
        // queue, not from the plain one.
        hub.findViewById(R.id.iv_to_project_detail).performClick();
        Intent forInfo = shadowOf(hub).getNextStartedActivityForResult().intent;
        ActivityController<ProjectDetailActivity> info = Robolectric.buildActivity(ProjectDetailActivity.class, forInfo).setup();
        NewProjectBean edited = project();
        edited.setName("湘江大桥二期");
        // The edited bean is posted on RxBus code 3 before back is pressed, and the test expects
        // the info screen to return it so the hub shows the new name.
        RxBus.getDefault().post(3, edited);
        info.get().onBackPressed();
        // Robolectric does not pass results between activities built separately, so the info
        // screen's result intent is handed to the hub by hand.
        shadowOf(hub).receiveResult(forInfo, Activity.RESULT_OK, shadowOf(info.get()).getResultIntent());
        assertEquals("湘江大桥二期", Pick.text(hub, R.id.tv_project_name));
    }

    /** A project without factors still shows the fixed 监控信息 items. */
    @Test
    public void aProjectWithoutFactorsStillShowsTheFixedMonitorMenu() {
        // The removal happens before the hub is built, so its first load already sees no factors
        // for project 1.
        TestServer.backend().store.remove("factors", "projectId", "1");
        NewProjectBean bean = project();
        ProjectDetailsActivity hub = Robolectric.buildActivity(ProjectDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProjectDetailsActivity.class).putExtra("project", bean)).setup().get();
        TestServer.waitUntil(() -> Pick.frame() && menuItem(hub, "原始数据曲线") != null);
    }

    /** The system rebuilds the hub, as after a rotation: its restored pages still show and open their menus. */
    @Test
    public void aRecreatedHubStillOpensItsMenus() {
        ActivityController<ProjectDetailsActivity> controller = Robolectric.buildActivity(ProjectDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProjectDetailsActivity.class).putExtra("project", project())).setup();
        TestServer.waitUntil(() -> Pick.frame() && menuItem(controller.get(), "表面位移") != null);
        // recreate() destroys the activity and rebuilds it from saved state, and the new instance
        // is the one used from here on.
        ProjectDetailsActivity hub = controller.recreate().get();
        // Both a monitoring entry and a point-management entry are awaited, because the clicks
        // below need both of them.
        TestServer.waitUntil(() -> Pick.frame() && menuItem(hub, "表面位移") != null && menuItem(hub, "测点管理") != null);
        ((View) menuItem(hub, "表面位移").getParent()).performClick();
        assertEquals("com.valsazo.yyx.feature.monitor.MonitorDetailActivity", shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        ((View) menuItem(hub, "测点管理").getParent()).performClick();
        assertEquals("com.valsazo.yyx.feature.pointinfo.pointmanage.PointManageActivity", shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    /** Logs in and reads the first project of the home list through the app's own client. */
    public static NewProjectBean project() {
        TestServer.logIn();
        // get(0) throws if the logged-in user has no projects on the first page.
        return HttpClient.Builder.getOuterService().getUserProjects(new PageRequestBean()).blockingFirst().getData().getList().get(0);
    }

    /**
     * Returns null when no matching view exists, and the waitUntil conditions treat that as "not
     * yet".
     */
    private static TextView menuItem(Activity a, String label) {
        List<View> found = new ArrayList<>();
        // findViewsWithText needs an ArrayList, hence the cast through List<?>. It matches text by
        // case-insensitive containment, which is why the exact id and text check follows.
        a.getWindow().getDecorView().findViewsWithText((ArrayList<View>) (List<?>) found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (v.getId() == R.id.tv_project_menu_child && ((TextView) v).getText().toString().equals(label)) return (TextView) v;
        return null;
    }
}
