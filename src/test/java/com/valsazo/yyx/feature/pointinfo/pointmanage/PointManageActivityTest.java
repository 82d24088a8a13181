package com.valsazo.yyx.feature.pointinfo.pointmanage;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valsazo.yyx.R;
import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.feature.pointinfo.pointmanage.pointedit.PointEditActivity;
import com.valsazo.yyx.feature.pointinfo.pointmanage.pointformula.PointFormulaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import server.Req;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PointManageActivityTest {
    private final Store store = TestServer.backend().store;

    /** Starts an activity as the app's start(...) asked (TestServer ends it after the test). */
    private <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Before
    public void logIn() {
        TestServer.logIn();
    }

    /** The point list as the hub's 测点管理 opens it for project 1. */
    private PointManageActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PointManageActivity.start(host, "1", "大桥");
        PointManageActivity a = launch(PointManageActivity.class, shadowOf(host).getNextStartedActivity());
        TestServer.waitUntil(() -> list(a).getChildCount() > 0);
        return a;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.xrv);
    }

    /** The shown row of a point. */
    private static View row(Activity a, String name) {
        RecyclerView list = list(a);
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(name + "|")) return list.getChildAt(i);
        return null;
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    private static String toastAfter(Runnable r) {
        ShadowToast.reset();
        r.run();
        TestServer.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static TextView status(View row) {
        return row.findViewById(R.id.point_status);
    }

    /** The editor as the list starts it, with its factors loaded. */
    private PointEditActivity edit(Activity list) {
        PointEditActivity e = launch(PointEditActivity.class, shadowOf(list).getNextStartedActivity());
        TestServer.waitUntil(() -> ((android.widget.Spinner) e.findViewById(R.id.factor)).getCount() > 0);
        return e;
    }

    private static EditText field(Activity a, int line) {
        return (EditText) ((ViewGroup) a.findViewById(line)).getChildAt(1);
    }

    @Test
    public void listShowsStatusColoursAndNarrowsOnSearch() {
        PointManageActivity a = open();
        assertEquals(store.where("points", "projectId", "1").size(), list(a).getAdapter().getItemCount());
        assertEquals("暂时停用", status(row(a, "WY-01")).getText().toString());
        assertEquals(0xff000000, status(row(a, "WY-01")).getCurrentTextColor());
        ((EditText) a.findViewById(R.id.search)).setText("WD");
        TestServer.waitUntil(() -> list(a).getAdapter().getItemCount() == 1);
        assertEquals("启用", status(row(a, "WD-01")).getText().toString());
        assertEquals(0xff00ff00, status(row(a, "WD-01")).getCurrentTextColor());
    }

    @Test
    public void statusChangeShowsInList() {
        PointManageActivity a = open();
        row(a, "WY-01").findViewById(R.id.menu).performClick();
        AlertDialog items = (AlertDialog) ShadowDialog.getLatestDialog();
        items.getListView().performItemClick(null, 2, 2);
        TestServer.waitUntil(() -> "永久停用".equals(status(row(a, "WY-01")).getText().toString()));
        assertEquals(0xffff0000, status(row(a, "WY-01")).getCurrentTextColor());
        assertEquals("2", Req.str(store.find("points", "id", "101"), "status"));
    }

    @Test
    public void deleteAfterConfirming() {
        PointManageActivity a = open();
        int n = list(a).getAdapter().getItemCount();
        row(a, "WY-01").findViewById(R.id.card).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitUntil(() -> list(a).getAdapter().getItemCount() == n - 1);
        assertNull(row(a, "WY-01"));
        assertNull(store.find("points", "id", "101"));
    }

    @Test
    public void newPointNeedsNamePositionThenAppears() {
        PointManageActivity a = open();
        int n = list(a).getAdapter().getItemCount();
        shadowOf(a).clickMenuItem(R.id.add);
        PointEditActivity e = edit(a);
        assertEquals("新增测点", e.getTitle().toString());
        assertEquals(e.getString(R.string.pls_input_point_name), toastAfter(() -> shadowOf(e).clickMenuItem(R.id.edit)));
        field(e, R.id.ll_point_name).setText("WY-03");
        assertEquals(e.getString(R.string.pls_input_point_position), toastAfter(() -> shadowOf(e).clickMenuItem(R.id.edit)));
        field(e, R.id.ll_point_position).setText("边跨跨中");
        assertEquals(e.getString(R.string.save_success), toastAfter(() -> shadowOf(e).clickMenuItem(R.id.edit)));
        assertTrue(e.isFinishing());
        TestServer.waitUntil(() -> list(a).getAdapter().getItemCount() == n + 1);
        assertEquals("边跨跨中", Req.str(store.find("points", "name", "WY-03"), "position"));
    }

    @Test
    public void editingChangesPoint() {
        PointManageActivity a = open();
        row(a, "WY-01").findViewById(R.id.card).performClick();
        PointEditActivity e = edit(a);
        assertFalse(field(e, R.id.ll_point_name).isEnabled());
        shadowOf(e).clickMenuItem(R.id.edit);
        field(e, R.id.ll_point_name).setText("WY-01A");
        assertEquals(e.getString(R.string.save_success), toastAfter(() -> shadowOf(e).clickMenuItem(R.id.edit)));
        assertEquals("WY-01A", e.getTitle().toString());
        assertFalse(e.isFinishing());
        assertEquals("WY-01A", Req.str(store.find("points", "id", "101"), "name"));
        TestServer.waitUntil(() -> row(a, "WY-01A") != null);
    }

    /** A factor is needed; a failed save of a new point keeps the screen open. */
    @Test
    public void newPointChecksFactorAndStaysOnFailedSave() {
        PointManageActivity a = open();
        int n = list(a).getAdapter().getItemCount();
        shadowOf(a).clickMenuItem(R.id.add);
        PointEditActivity e = edit(a);
        field(e, R.id.ll_point_name).setText("WY-02");
        field(e, R.id.ll_point_position).setText("边跨跨中");
        assertEquals("测点名称已存在", toastAfter(() -> shadowOf(e).clickMenuItem(R.id.edit)));
        assertFalse(e.isFinishing());

        store.remove("factors", "projectId", "1");
        shadowOf(a).clickMenuItem(R.id.add);
        PointEditActivity bare = launch(PointEditActivity.class, shadowOf(a).getNextStartedActivity());
        field(bare, R.id.ll_point_name).setText("WY-03");
        field(bare, R.id.ll_point_position).setText("边跨跨中");
        TestServer.waitUntil(() -> bare.findViewById(R.id.ll_point_name).isShown());
        assertEquals(bare.getString(R.string.pls_select_factor), toastAfter(() -> shadowOf(bare).clickMenuItem(R.id.edit)));
    }

    @Test
    public void formulaTabsPerQuantity() {
        PointManageActivity a = open();
        row(a, "WY-01").findViewById(R.id.card).performClick();
        PointEditActivity e = edit(a);
        e.findViewById(R.id.btn_formula).performClick();
        PointFormulaActivity f = launch(PointFormulaActivity.class, shadowOf(e).getNextStartedActivity());
        TabLayout tabs = f.findViewById(R.id.phy_tab);
        TestServer.waitUntil(() -> tabs.getTabCount() == 2);
        assertEquals("X向位移", tabs.getTabAt(0).getText().toString());
        assertEquals("mm|2|d=f*f/1000|k*(d-d0)|", text(f, R.id.unit) + text(f, R.id.decimal) + text(f, R.id.intermediate_variable) + text(f, R.id.formula));
        RecyclerView params = f.findViewById(R.id.rv_params);
        TestServer.waitUntil(() -> params.getChildCount() == 2);
        assertTrue(texts(params.getChildAt(0)), texts(params.getChildAt(0)).equals("k|系统常量||0.05||"));
        tabs.getTabAt(1).select();
        assertEquals("k*(f-f0)|", text(f, R.id.formula));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText() + "|";
    }
}
