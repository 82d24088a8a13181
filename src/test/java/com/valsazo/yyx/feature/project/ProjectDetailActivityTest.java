/*
 * Tests the project detail screen opened with the project() bean: texts on the info tab and the
 * intents started by its picture and edit buttons. The structure tab's tree leads to the canvas,
 * where tapping a point marker leads to its alert curves. The device tree leads to device info and
 * then to the debug console. Each next activity is built from the intent captured with shadowOf,
 * and Pick.frame() runs between steps so that views get drawn.
 */
package com.valsazo.yyx.feature.project;

import static com.valsazo.yyx.feature.tmp.project.ProjectDetailsActivityTest.project;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.onlylemi.mapview.library.MapView;
import com.valsazo.yyx.R;
import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.feature.Pick;
import com.valsazo.yyx.feature.project.devicedetail.deviceinfo.DeviceInfoActivity;
import com.valsazo.yyx.feature.project.pointsdetail.structureview.StructureViewActivity;
import com.valsazo.yyx.feature.viewbigimage.ViewBigImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ProjectDetailActivityTest {

    /** D1 and D2: the info tab shows the project, "暂无" for a missing unit; a picture opens full size; 编辑 opens the editor. */
    @Test
    public void infoTabAndBigPicture() {
        // The stored project loses its detection unit before the screen opens, so the monitoring
        // unit line reads 暂无.
        TestServer.backend().store.find("projects", "id", "1").remove("detectionUnit");
        Activity info = open(project());
        assertEquals("湘江大桥健康监测 桥梁 湖南省长沙市岳麓区", Pick.text(info, R.id.tv_name) + " " + Pick.text(info, R.id.tv_type) + " " + Pick.text(info, R.id.tv_loc));
        assertEquals("设计单位：长沙市政设计院\n施工单位：湘江路桥集团\n监测单位：暂无", Pick.text(info, R.id.tv_des));

        ((ViewGroup) info.findViewById(R.id.banner)).getChildAt(0).performClick();
        Intent big = shadowOf(info).getNextStartedActivity();
        // The first banner picture passes its path in the "data" extra.
        assertEquals("/p1.png", big.getStringExtra("data"));
        Activity picture = Robolectric.buildActivity(ViewBigImageActivity.class, big).setup().get();
        ImageView shown = (ImageView) ((ViewGroup) picture.findViewById(R.id.very_image_viewpager)).getChildAt(0);
        TestServer.waitUntil(() -> Pick.frame() && shown.getDrawable() != null);

        info.findViewById(R.id.tv_edit).performClick();
        Intent edit = shadowOf(info).getNextStartedActivity();
        // The short class name has the package prefix stripped, then the project id is appended.
        assertEquals("projectedit.ProjectEditActivity 1", edit.getComponent().getShortClassName().replace(".feature.project.", "") + " " + edit.getStringExtra("project_id"));
    }

    /** D5: the structure tab's tree opens the canvas, whose point marker opens that point's alert curves. */
    @Test
    public void structureViewOpensAPointsCurves() {
        Activity info = open(project());
        ((ViewPager) info.findViewById(R.id.vp)).setCurrentItem(1);
        // Tab 1 is the structure tree.
        TestServer.waitUntil(() -> Pick.frame() && node(info, "大桥立面") != null);
        node(info, "大桥立面").performClick();
        Activity canvas = Robolectric.buildActivity(StructureViewActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        assertEquals("大桥立面", canvas.getTitle().toString());
        MapView map = Pick.all(canvas.getWindow().getDecorView(), MapView.class).get(0);
        // the marker of WY-01 sits at (0.3, 0.5) of the 96 x 48 canvas picture
        TestServer.waitUntil(() -> {
            Pick.frame();
            long now = SystemClock.uptimeMillis();
            // The marker at (0.3, 0.5) of the 96 x 48 picture sits at 28.8, 24, scaled by the
            // current zoom. The ACTION_UP is sent again on each check until an activity start is
            // queued, and peek leaves that start for getNextStartedActivity.
            map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 28.8f * map.getCurrentZoom(), 24 * map.getCurrentZoom(), 0));
            return shadowOf(canvas).peekNextStartedActivity() != null;
        });
        Intent curves = shadowOf(canvas).getNextStartedActivity();
        assertEquals("alert.detail.AlertDetailActivity 101 WY-01", curves.getComponent().getShortClassName().replace(".feature.home.", "")
                + " " + curves.getStringExtra("point_id") + " " + curves.getStringExtra("name"));
    }

    /** D6: the device tree with its states; a module opens its info with the counts below it, whose debug button opens the console for its DTU. */
    @Test
    public void deviceTreeAndDeviceInfo() {
        Activity info = open(project());
        ((ViewPager) info.findViewById(R.id.vp)).setCurrentItem(2);
        // Tab 2 is the device tree; node texts join ●, the name and the code.
        TestServer.waitUntil(() -> Pick.frame() && node(info, "●一号DTU-DTU0001") != null);
        ((View) node(info, "●一号DTU-DTU0001").getParent()).findViewById(R.id.arrow_icon).performClick();
        Pick.frame();
        assertNotNull(node(info, "●电压模块1-M0002"));
        node(info, "●振弦模块1-M0001").performClick();
        Intent forModule = shadowOf(info).getNextStartedActivity();
        Activity device = Robolectric.buildActivity(DeviceInfoActivity.class, forModule).setup().get();
        assertEquals("振弦模块1", device.getTitle().toString());
        // below 振弦模块1: 子模块1 (online) and two sensors, one of them online
        TestServer.waitUntil(() -> "1/1".equals(Pick.text(device, R.id.module_count)));
        // The counts read online/total: one of the two sensors is online.
        assertEquals("1/2", Pick.text(device, R.id.sensor_count));
        device.findViewById(R.id.btn_debug).performClick();
        Intent console = shadowOf(device).getNextStartedActivity();
        // The dtu extra is a serializable DeviceListItemBean whose id is 1001.
        assertEquals("senddata.SendDataActivity 1 1001 1 M0001", console.getComponent().getShortClassName().replace(".feature.project.devicedetail.", "")
                + " " + console.getStringExtra("project_id") + " " + ((com.valsazo.yyx.feature.monitor.bean.DeviceListItemBean) console.getSerializableExtra("dtu")).getId()
                + " " + console.getStringExtra("type_code") + " " + console.getStringExtra("device_code"));
    }

    /** Opens the project's info screen as the hub's header arrow does. */
    public static Activity open(NewProjectBean bean) {
        // The bean travels as the "project" extra, and one frame is drawn before returning.
        Activity info = Robolectric.buildActivity(ProjectDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProjectDetailActivity.class).putExtra("project", bean)).setup().get();
        Pick.frame();
        return info;
    }

    /** The clickable row of a tree node by its text. */
    private static View node(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The matched view holds the text, and its parent is the clickable row; null means no view
        // had that text.
        return found.isEmpty() ? null : (View) found.get(0).getParent();
    }
}
