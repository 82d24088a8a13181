/*
 * Walks the home map, opened through MainShell. For each project in the test backend, it taps the
 * map near that project's projected screen point and checks that the sheet names the project. The
 * detail button then starts ProjectDetailsActivity, and a search with no match must bring up the
 * no-match toast.
 */
package com.valsazo.yyx.feature.home;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;
import com.valsazo.yyx.R;
import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.feature.Pick;
import com.valsazo.yyx.feature.tmp.MainShell;
import com.valsazo.yyx.feature.tmp.project.ProjectDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private final MainShell shell = new MainShell();

    /** Each project has a marker at its coordinates whose sheet names it and opens the hub; a search without match says so. */
    @Test
    public void markersOpenTheirSheetAndTheHub() {
        shell.home();
        View home = shell.go(R.id.action_home2map, R.id.home_map).getView();
        MapView map = home.findViewById(R.id.bmapView);
        // Projection needs a laid-out map, so the wait needs the map visible and with a width
        // before it converts coordinates.
        TestServer.waitUntil(() -> map.getVisibility() == View.VISIBLE && map.getWidth() > 0);
        for (JsonObject p : TestServer.backend().store.where("projects", null, null)) {
            Point at = map.getMap().getProjection().toScreenLocation(new LatLng(p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble()));
            // A down and an up at the same point, 4 pixels above the projected point, make one
            // tap.
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.x, at.y - 4, 0));
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at.x, at.y - 4, 0));
            assertEquals(p.get("name").getAsString(), ((TextView) home.findViewById(R.id.tvName)).getText().toString());
        }
        // The sheet still shows the last project tapped, so the detail button opens that one.
        home.findViewById(R.id.detail).performClick();
        assertEquals(ProjectDetailsActivity.class.getName(), Pick.started().getComponent().getClassName());

        ((EditText) home.findViewById(R.id.search)).setText("不存在的项目");
        // Pick.toast also reads toasts that use their own view, so the wait works with either
        // kind.
        TestServer.waitUntil(() -> "关键词未能匹配,请输入正确的关键词".equals(Pick.toast()));
    }
}
