/*
 * Exercises the alert list and alert detail screens for project 1 against the test backend's
 * store. The first test adds eleven copies of alert 2 and one alert with no time, so the first
 * page fails and shows the retry text. It then removes the bad alert, retries, pages on, and
 * ignores and reports alerts, checking the statuses stored on the backend. The second test opens
 * an alert's curves, reads its point info, and steps to earlier and later time windows. The
 * helpers at the bottom turn the list's positions into alert rows, skipping the extra adapter
 * items.
 */
package com.valsazo.yyx.feature.home.alert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.JsonObject;
import com.valsazo.yyx.R;
import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.feature.Pick;
import com.valsazo.yyx.feature.home.alert.detail.AlertDetailActivity;
import com.valsazo.yyx.view.ChartItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class AlertListActivityTest {

    /** P2: a failed first page is retried, the list pages on; ignoring and reporting an alert change it on the server. */
    @Test
    public void alertsPageIgnoreAndReport() {
        TestServer.logIn();
        Store store = TestServer.backend().store;
        // Eleven copies with times on 1 to 11 December and numbered info. Together with the seeded
        // alerts they make 13 rows: a page of 10 and then 3.
        for (int i = 1; i <= 11; i++) {
            // deepCopy keeps the edits below from changing the stored alert 2.
            JsonObject a = store.find("alerts", "id", "2").deepCopy();
            a.remove("id");
            a.addProperty("time", String.format("2024-12-%02d 08:00:00", i));
            a.addProperty("info", "旧告警" + i);
            store.add("alerts", a);
        }
        JsonObject broken = store.find("alerts", "id", "1").deepCopy();
        broken.remove("time");
        // Added straight to the raw list rather than through store.add, and without a time, which
        // is what makes the first page fail.
        store.all("alerts").add(broken);
        Activity list = Robolectric.buildActivity(AlertListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AlertListActivity.class).putExtra("project_id", "1")).setup().get();
        RecyclerView xrv = list.findViewById(R.id.xrv);
        // the error view is there before the failure: wait until it shows
        TestServer.waitUntil(() -> {
            TextView retry = Pick.find(list.getWindow().getDecorView(), TextView.class, "加载失败，点击重试");
            return retry != null && retry.isShown();
        });
        // Taking the bad alert out before the retry lets the reloaded page succeed.
        store.all("alerts").remove(broken);
        Pick.find(list.getWindow().getDecorView(), TextView.class, "加载失败，点击重试").performClick();
        TestServer.waitUntil(() -> rows(xrv) == 10);
        // Scrolls past the last row and lets a frame lay it out; reporting the scroll as idle then
        // makes the list check whether to load more.
        xrv.scrollToPosition(11);
        Pick.frame();
        xrv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // 13 rows means the second page, with its 3 rows, was appended.
        TestServer.waitUntil(() -> rows(xrv) == 13);
        xrv.scrollToPosition(0);
        Pick.frame();

        // Row 0 is alert 1, whose stored status is checked after the ignore.
        row(xrv, 0).findViewById(R.id.ignore).performClick();
        AlertDialog ask = Pick.dialog();
        assertEquals("确定忽略吗？", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list reloads its first page: ten rows again, and the ignored alert is gone, so alert
        // 2's info is now on top.
        TestServer.waitUntil(() -> Pick.frame() && rows(xrv) == 10 && "WY-02 X向位移超过二级阈值".equals(info(xrv, 0)));
        assertEquals("忽略成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", store.find("alerts", "id", "1").get("status").getAsString());

        row(xrv, 0).findViewById(R.id.report).performClick();
        // The contact list comes from the server, so the wait lasts until the contact's checkbox
        // is in the latest dialog.
        TestServer.waitUntil(() -> Pick.frame() && Pick.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), CheckBox.class, "刘工：13800000022") != null);
        AlertDialog people = Pick.dialog();
        // Confirming with nothing checked only shows a toast, and the same dialog is used again
        // below.
        people.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("未选择联系人", ShadowToast.getTextOfLatestToast());
        Pick.find(people.getWindow().getDecorView(), CheckBox.class, "刘工：13800000022").setChecked(true);
        people.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog confirm = Pick.dialog();
        assertEquals("是否上报给指定联系人?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once reported, alert 2 also leaves the list, so the newest copy, dated 11 December, is
        // now first.
        TestServer.waitUntil(() -> Pick.frame() && "短信发送成功".equals(ShadowToast.getTextOfLatestToast()) && "旧告警11".equals(info(xrv, 0)));
        assertEquals("2", store.find("alerts", "id", "2").get("status").getAsString());
        // The store holds a message for alert 2 that was sent to the checked contact's phone.
        assertEquals("13800000022", store.find("messages", "alertId", "2").get("phone").getAsString());
    }

    /** P3: an alert's curves with the rule's threshold lines, the point info dialog, previous and next. */
    @Test
    public void alertCurves() throws InterruptedException {
        TestServer.logIn();
        Activity list = Robolectric.buildActivity(AlertListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AlertListActivity.class).putExtra("project_id", "1")).setup().get();
        RecyclerView xrv = list.findViewById(R.id.xrv);
        TestServer.waitUntil(() -> Pick.frame() && row(xrv, 0) != null);
        row(xrv, 0).findViewById(R.id.check).performClick();
        // The check button starts the detail screen, which is built from the intent the list
        // started it with.
        Activity detail = Robolectric.buildActivity(AlertDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ListView lv = detail.findViewById(R.id.lv);
        // Two list rows are two curves for the alert's point.
        TestServer.waitUntil(() -> Pick.frame() && lv.getChildCount() == 2);
        assertEquals("WY-01过程曲线", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        // the rule is on X向位移: its lower threshold, under the data, brings the axis down to it
        assertEquals(-0.5f, ((LineChart) lv.getChildAt(0).findViewById(R.id.chart)).getAxisLeft().getAxisMinimum(), 0);
        // The oldest point of the first curve, which sets the window's start.
        assertEquals("2024-12-22 00:00:00", time(lv, false));

        // the status button shows once the point's relation info has come in
        TestServer.waitUntil(() -> Pick.frame() && detail.findViewById(R.id.status).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.status).performClick();
        Pick.frame();
        View info = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("表面位移 DTU0001", ((TextView) info.findViewById(R.id.factor_name)).getText() + " " + ((TextView) info.findViewById(R.id.dtu)).getText());

        detail.findViewById(R.id.previous).performClick();
        // Previous moves the window back by 4 days 3 hours: from 22 December 00:00 to 17 December
        // 21:00. The old start, 22 December 00:00, becomes the newest point.
        TestServer.waitUntil(() -> "2024-12-17 21:00:00".equals(time(lv, false)));
        assertEquals("2024-12-22 00:00:00", time(lv, true));
        Thread.sleep(1000); // the button takes one click a second
        detail.findViewById(R.id.previous).performClick();
        // A second previous moves back by the same step, to 13 December 18:00; next then returns
        // to 17 December 21:00.
        TestServer.waitUntil(() -> "2024-12-13 18:00:00".equals(time(lv, false)));
        detail.findViewById(R.id.next).performClick();
        TestServer.waitUntil(() -> "2024-12-17 21:00:00".equals(time(lv, false)));
    }

    /** The oldest or newest time among the first curve's points. */
    private static String time(ListView lv, boolean newest) {
        // Each entry's data is a list whose first element is its time string.
        ILineDataSet set = ((LineData) ((ChartItem) lv.getAdapter().getItem(0)).getData()).getDataSetByIndex(0);
        String found = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            String t = ((List<?>) set.getEntryForIndex(i).getData()).get(0).toString();
            // Times in this fixed pattern sort as strings, so compareTo gives their order. With
            // newest false, a string replaces found only when it is not later, which keeps the
            // oldest.
            if (found == null || (t.compareTo(found) > 0) == newest) found = t;
        }
        return found;
    }

    private static int rows(RecyclerView xrv) {
        // The adapter has two items besides the alerts, so a page of 10 counts as 12.
        return xrv.getAdapter().getItemCount() - 2;
    }

    private static View row(RecyclerView xrv, int i) {
        // The first adapter position comes before the alerts, so alert i is at position i + 1.
        return xrv.getLayoutManager().findViewByPosition(i + 1);
    }

    private static String info(RecyclerView xrv, int i) {
        View row = row(xrv, i);
        // Null when that row is not laid out, for example when it has been scrolled away.
        return row == null ? null : ((TextView) row.findViewById(R.id.alert_info)).getText().toString();
    }
}
