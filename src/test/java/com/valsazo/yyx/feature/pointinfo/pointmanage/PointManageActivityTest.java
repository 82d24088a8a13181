/*
 * Tests the point list that the hub opens for project 1, checking each change both on screen and
 * in the backend store. Covered: status text and colour, search narrowing, a status change through
 * the row menu, deletion after confirming, the editor's field checks, saves and failed saves, and
 * the formula screen with one tab per quantity. Each screen after the list is built from the
 * intent that the previous screen started.
 */
package com.valsazo.yyx.feature.pointinfo.pointmanage;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valsazo.yyx.R;
import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.feature.Pick;
import com.valsazo.yyx.feature.pointinfo.pointmanage.pointedit.PointEditActivity;
import com.valsazo.yyx.feature.pointinfo.pointmanage.pointformula.PointFormulaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Req;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PointManageActivityTest {
    /**
     * Read to confirm that changes reached the backend; one test also removes rows from it.
     */
    private final Store store = TestServer.backend().store;

    /** The point list as the hub's 测点管理 opens it for project 1. */
    private PointManageActivity open() {
        PointManageActivity a = Pick.open(PointManageActivity.class, hub -> PointManageActivity.start(hub, "1", "大桥"));
        // Waits for the first rows so that no test sees the list before it loads.
        TestServer.waitUntil(() -> list(a).getChildCount() > 0);
        return a;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.xrv);
    }

    private static TextView status(View row) {
        return row.findViewById(R.id.point_status);
    }

    /** The editor as the list starts it, with its factors loaded. */
    private PointEditActivity edit(Activity list) {
        PointEditActivity e = Pick.launch(PointEditActivity.class, shadowOf(list).getNextStartedActivity());
        // Waits for the factor spinner to fill; the test without factors uses Pick.launch directly
        // instead, because there this wait would never be met.
        TestServer.waitUntil(() -> ((android.widget.Spinner) e.findViewById(R.id.factor)).getCount() > 0);
        return e;
    }

    private static EditText field(Activity a, int line) {
        // Each form line is a ViewGroup whose second child is the EditText.
        return (EditText) ((ViewGroup) a.findViewById(line)).getChildAt(1);
    }

    @Test
    public void listShowsStatusColoursAndNarrowsOnSearch() {
        PointManageActivity a = open();
        // Before any search, each point of project 1 has a row.
        assertEquals(store.where("points", "projectId", "1").size(), list(a).getAdapter().getItemCount());
        assertEquals("暂时停用", status(Pick.row(a, "WY-01")).getText().toString());
        assertEquals(0xff000000, status(Pick.row(a, "WY-01")).getCurrentTextColor());
        ((EditText) a.findViewById(R.id.search)).setText("WD");
        // Searching "WD" leaves WD-01 as the only row.
        TestServer.waitUntil(() -> list(a).getAdapter().getItemCount() == 1);
        assertEquals("启用", status(Pick.row(a, "WD-01")).getText().toString());
        assertEquals(0xff00ff00, status(Pick.row(a, "WD-01")).getCurrentTextColor());
    }

    @Test
    public void statusChangeShowsInList() {
        PointManageActivity a = open();
        Pick.row(a, "WY-01").findViewById(R.id.menu).performClick();
        AlertDialog items = Pick.dialog();
        // Item 2 of the row menu sets 永久停用, which the store keeps as status "2".
        items.getListView().performItemClick(null, 2, 2);
        TestServer.waitUntil(() -> "永久停用".equals(status(Pick.row(a, "WY-01")).getText().toString()));
        assertEquals(0xffff0000, status(Pick.row(a, "WY-01")).getCurrentTextColor());
        assertEquals("2", Req.str(store.find("points", "id", "101"), "status"));
    }

    @Test
    public void deleteAfterConfirming() {
        PointManageActivity a = open();
        int n = list(a).getAdapter().getItemCount();
        // A long press asks for confirmation; only the positive button removes point 101 from the
        // list and the store.
        Pick.row(a, "WY-01").findViewById(R.id.card).performLongClick();
        Pick.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitUntil(() -> list(a).getAdapter().getItemCount() == n - 1);
        assertNull(Pick.row(a, "WY-01"));
        assertNull(store.find("points", "id", "101"));
    }

    @Test
    public void newPointNeedsNamePositionThenAppears() {
        PointManageActivity a = open();
        int n = list(a).getAdapter().getItemCount();
        // The add menu starts the editor in new-point mode, titled 新增测点.
        shadowOf(a).clickMenuItem(R.id.add);
        PointEditActivity e = edit(a);
        assertEquals("新增测点", e.getTitle().toString());
        // Saving checks the name first and then the position, with a toast for each; a complete
        // save shows its own toast and finishes the screen.
        assertEquals(e.getString(R.string.pls_input_point_name), Pick.toastAfter(() -> shadowOf(e).clickMenuItem(R.id.edit)));
        field(e, R.id.ll_point_name).setText("WY-03");
        assertEquals(e.getString(R.string.pls_input_point_position), Pick.toastAfter(() -> shadowOf(e).clickMenuItem(R.id.edit)));
        field(e, R.id.ll_point_position).setText("边跨跨中");
        assertEquals(e.getString(R.string.save_success), Pick.toastAfter(() -> shadowOf(e).clickMenuItem(R.id.edit)));
        assertTrue(e.isFinishing());
        TestServer.waitUntil(() -> list(a).getAdapter().getItemCount() == n + 1);
        assertEquals("边跨跨中", Req.str(store.find("points", "name", "WY-03"), "position"));
    }

    @Test
    public void editingChangesPoint() {
        PointManageActivity a = open();
        Pick.row(a, "WY-01").findViewById(R.id.card).performClick();
        PointEditActivity e = edit(a);
        // For an existing point the name field starts disabled; the first edit tap enables the
        // fields and the second saves them.
        assertFalse(field(e, R.id.ll_point_name).isEnabled());
        shadowOf(e).clickMenuItem(R.id.edit);
        field(e, R.id.ll_point_name).setText("WY-01A");
        assertEquals(e.getString(R.string.save_success), Pick.toastAfter(() -> shadowOf(e).clickMenuItem(R.id.edit)));
        // After the save, the title follows the new name and the screen stays open.
        assertEquals("WY-01A", e.getTitle().toString());
        assertFalse(e.isFinishing());
        assertEquals("WY-01A", Req.str(store.find("points", "id", "101"), "name"));
        TestServer.waitUntil(() -> Pick.row(a, "WY-01A") != null);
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
        // WY-02 already exists, so the backend refuses the save with this message and the screen
        // stays open.
        assertEquals("测点名称已存在", Pick.toastAfter(() -> shadowOf(e).clickMenuItem(R.id.edit)));
        assertFalse(e.isFinishing());

        // With project 1's factors removed, the next editor has no factor to choose.
        store.remove("factors", "projectId", "1");
        shadowOf(a).clickMenuItem(R.id.add);
        PointEditActivity bare = Pick.launch(PointEditActivity.class, shadowOf(a).getNextStartedActivity());
        field(bare, R.id.ll_point_name).setText("WY-03");
        field(bare, R.id.ll_point_position).setText("边跨跨中");
        // Waits until the form is shown before saving.
        TestServer.waitUntil(() -> bare.findViewById(R.id.ll_point_name).isShown());
        assertEquals(bare.getString(R.string.pls_select_factor), Pick.toastAfter(() -> shadowOf(bare).clickMenuItem(R.id.edit)));
    }

    @Test
    public void formulaTabsPerQuantity() {
        PointManageActivity a = open();
        Pick.row(a, "WY-01").findViewById(R.id.card).performClick();
        PointEditActivity e = edit(a);
        e.findViewById(R.id.btn_formula).performClick();
        PointFormulaActivity f = Pick.launch(PointFormulaActivity.class, shadowOf(e).getNextStartedActivity());
        TabLayout tabs = f.findViewById(R.id.phy_tab);
        TestServer.waitUntil(() -> tabs.getTabCount() == 2);
        assertEquals("X向位移", tabs.getTabAt(0).getText().toString());
        // The four fields are joined with "|": unit mm, decimals 2, the intermediate variable,
        // then the formula.
        assertEquals("mm|2|d=f*f/1000|k*(d-d0)|", text(f, R.id.unit) + text(f, R.id.decimal) + text(f, R.id.intermediate_variable) + text(f, R.id.formula));
        RecyclerView params = f.findViewById(R.id.rv_params);
        TestServer.waitUntil(() -> params.getChildCount() == 2);
        // The joined texts are the failure message, so a mismatch shows what the row held.
        assertTrue(Pick.texts(params.getChildAt(0)), Pick.texts(params.getChildAt(0)).equals("k|系统常量||0.05||"));
        // The second tab shows the other quantity's formula.
        tabs.getTabAt(1).select();
        assertEquals("k*(f-f0)|", text(f, R.id.formula));
    }

    private static String text(Activity a, int id) {
        // A trailing "|" keeps concatenated fields apart.
        return Pick.text(a, id) + "|";
    }
}
