/*
 * Robolectric tests that drive GeneralTableActivity through its menu, dialogs, tabs and the rules
 * screen, then check both what the window shows and what the backend's Store holds afterwards.
 * Each test starts with open(). open() logs in through Pick and waits for the first layer's rows.
 * The helpers flatten a view tree's visible texts into one "|"-joined string, so an assertion can
 * match neighbouring cells such as a name followed by its mode. Store records are read to confirm
 * what the screen sent, and edited in place to see the screen's next poll pick them up. Every
 * asynchronous answer is awaited with TestServer.waitUntil instead of a fixed sleep.
 */
package com.valsazo.yyx.feature.manage.generaltable;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.bin.david.form.core.SmartTable;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.valsazo.yyx.R;
import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.feature.Pick;
import com.valsazo.yyx.feature.manage.generaltable.control.conditionssetting.ConditionsSettingActivity;
import com.valsazo.yyx.feature.manage.generaltable.datachart.DataChartFragment;
import com.valsazo.yyx.feature.manage.generaltable.flowchart.FlowChartFragment;
import com.valsazo.yyx.feature.manage.generaltable.table.TableFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Temperature control (W1-W10): the screen the hub's 温度控制 opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class GeneralTableActivityTest {
    /**
     * Tests both read this Store to verify saved values and write to it, as w1 does, expecting the
     * screen to show the change on a later load.
     */
    private final Store store = TestServer.backend().store;
    private GeneralTableActivity screen;

    /** Logs in and opens the screen as the hub does, with the project of the list; waits for the first layer. */
    private void open() {
        // Pick.open receives the launching activity as hub, and start(hub, project) opens the
        // screen from there with the project Pick supplies.
        screen = Pick.open(GeneralTableActivity.class, hub -> GeneralTableActivity.start(hub, Pick.project()));
        // The trailing "|" needs a whole text to match, so a longer name that only begins with
        // this one does not end the wait early.
        TestServer.waitUntil(() -> shown().contains("阀门2|"));
    }

    private String shown() {
        return texts(screen.getWindow().getDecorView());
    }

    /** The texts of the visible text views, each followed by "|". */
    private static String texts(View v) {
        // Appending "|" after the join makes every text end with "|", the last one included:
        // ["a","b"] gives "a|b|", so contains("b|") matches a whole final item.
        return String.join("|", Pick.shown(v)) + "|";
    }

    private static <T extends View> T find(View v, Class<T> type, Predicate<T> which) {
        // Returns null when nothing matches, so a missing view shows up as a NullPointerException
        // at the caller's next call.
        return Pick.all(v, type).stream().filter(which).findFirst().orElse(null);
    }

    private void tick(String valve) {
        Pick.find(screen.getWindow().getDecorView(), CheckBox.class, valve).performClick();
    }

    private void menu(int id) {
        // Sends the item id to the activity's options-item handling without opening the overflow
        // menu.
        shadowOf(screen).clickMenuItem(id);
    }

    /** Waits until the latest dialog shows this text (not the progress dialog before it). */
    private static AlertDialog dialogWith(String text) {
        // The type check skips the earlier progress dialog, and requiring the text waits out a
        // dialog that is open but still loading.
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && Pick.dialog().isShowing()
                && texts(Pick.dialog().getWindow().getDecorView()).contains(text + "|"));
        return Pick.dialog();
    }

    private JsonObject valve(String id) {
        // Looks up the valve record whose pointId field equals id; the tests use "141" and "142".
        return store.find("valves", "pointId", id);
    }

    @Test
    public void w1LayerListsItsValvesAndPolls() {
        open();
        // shown() is passed as the failure message, so a failing check prints the whole screen
        // text.
        assertTrue(shown(), shown().contains("阀门1|自动|"));
        assertTrue(shown(), shown().contains("阀门2|手动|"));
        assertTrue(shown(), shown().contains("电流|8000|8000|"));
        // The first layer must not list the valve that belongs to the second layer.
        assertFalse(shown().contains("阀门3"));
        // Switches valve 142 to automatic in the store only; the screen learns of it by polling.
        valve("142").addProperty("auto", true);
        // Moving the main looper five seconds ahead lets the screen's delayed refresh run without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TestServer.waitUntil(() -> shown().contains("阀门2|自动|"));

        // Picking the spinner's second entry switches layers, so valve 3 appears and valve 1 goes
        // away.
        find(screen.getWindow().getDecorView(), Spinner.class, s -> true).setSelection(1);
        TestServer.waitUntil(() -> shown().contains("阀门3|") && !shown().contains("阀门1|"));
        assertEquals(android.graphics.Color.RED, Pick.find(screen.getWindow().getDecorView(), CheckBox.class, "阀门3").getCurrentTextColor());
    }

    @Test
    public void w2ConditionDialogShowsRulesThermometersAndDtu() {
        open();
        // The condition view is found by id because it carries no text of its own.
        find(screen.getWindow().getDecorView(), View.class, v -> v.getId() == R.id.view_condition).performClick();
        View content = dialogWith("DTU0001").getWindow().getDecorView();
        assertTrue(texts(content), texts(content).contains("温度计1|") && texts(content).contains("DTU0001|"));
        // SmartTable rows come back as Maps keyed by column title, which is why the next lines
        // look cells up by header text.
        List<Object> rows = find(content, SmartTable.class, t -> true).getTableData().getT();
        assertEquals("升温阶段", ((Map<?, ?>) rows.get(0)).get("变化阶段"));
        assertEquals("递增", ((Map<?, ?>) rows.get(0)).get("变化方式"));
    }

    @Test
    public void w3AddDevicesToTheLayer() {
        open();
        menu(R.id.add_device);
        View grid = dialogWith("阀门3").getWindow().getDecorView();
        // A valve already on the layer opens pre-ticked in the add-device grid.
        assertTrue(Pick.find(grid, CheckBox.class, "阀门1").isChecked());
        Pick.find(grid, CheckBox.class, "阀门3").performClick();
        Pick.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.waitUntil(() -> shown().contains("阀门3|"));
        // After the confirm, point 143's stored position holds the layer name.
        assertEquals("第一层", store.find("points", "id", "143").get("position").getAsString());
    }

    @Test
    public void w4ManualNeedsTicksAndACurrentOfAtLeast4000AutomaticSetsTheMode() {
        open();
        menu(R.id.manual);
        // Choosing manual with no valve ticked gives a toast and opens no dialog.
        Pick.toastSays("请勾选设备");
        tick("阀门1");
        menu(R.id.manual);
        AlertDialog manual = dialogWith("手动");
        // The stored auto flag is already false once the manual dialog shows, before anything is
        // confirmed.
        assertFalse(valve("141").get("auto").getAsBoolean());
        EditText current = find(manual.getWindow().getDecorView(), EditText.class, e -> true);
        // An empty current is rejected with the minimum-current toast and nothing is saved.
        current.setText("");
        manual.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Pick.toastSays("电流最小值为4000vA");
        // A current of 9000 is above the minimum, so it is sent and stored as dianliu.
        current.setText("9000");
        manual.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Pick.toastSays("操作成功");
        assertEquals(9000, valve("141").get("dianliu").getAsInt());

        // Clears the recorded toasts so the next check cannot be passed by the earlier success
        // toast.
        ShadowToast.reset();
        menu(R.id.automatic);
        Pick.toastSays("操作成功");
        assertTrue(valve("141").get("auto").getAsBoolean());
    }

    @Test
    public void w4CurrentTypedDigitByDigitIsSent() {
        open();
        tick("阀门1");
        menu(R.id.manual);
        AlertDialog manual = dialogWith("手动");
        EditText current = find(manual.getWindow().getDecorView(), EditText.class, e -> true);
        current.setText("");
        // Typing one character at a time runs the text-change handling for each partial value (9,
        // 90, 900); the test checks that the full 9000 is what gets sent.
        for (char digit : "9000".toCharArray()) current.append(String.valueOf(digit));
        manual.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Pick.toastSays("操作成功");
        assertEquals(9000, valve("141").get("dianliu").getAsInt());
    }

    @Test
    public void failedAnswersTellTheUser() {
        open();
        tick("阀门1");
        // Removing point 141 makes both the condition lookup and the automatic request fail, each
        // with its own toast.
        store.remove("points", "id", "141");
        find(screen.getWindow().getDecorView(), View.class, v -> v.getId() == R.id.view_condition).performClick();
        Pick.toastSays("暂无条件数据");
        menu(R.id.automatic);
        Pick.toastSays("自动开启失败");
    }

    @Test
    public void w5LinkThermometersAndDtu() {
        open();
        tick("阀门2");
        menu(R.id.correlated_thermometer);
        Pick.find(dialogWith("温度计1").getWindow().getDecorView(), CheckBox.class, "温度计1").performClick();
        Pick.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Pick.toastSays("关联温度计成功");
        // The ticked thermometer's id is saved on valve 142 as a comma-free string, since only one
        // was ticked.
        assertEquals("151", valve("142").get("wenduIds").getAsString());

        menu(R.id.correlated_dtu);
        // The list entry shows the DTU's name and code together, and clicking entry 0 links that
        // DTU.
        shadowOf(dialogWith("一号DTU DTU0001").getListView()).performItemClick(0);
        Pick.toastSays("关联DTU成功");
        assertEquals("DTU0001", valve("142").get("dtuCode").getAsString());
    }

    @Test
    public void w6RulesScreenSavesOnlyCompleteRules() {
        open();
        tick("阀门2");
        menu(R.id.conditions_setting);
        ConditionsSettingActivity rules = Pick.next(ConditionsSettingActivity.class);
        View root = rules.getWindow().getDecorView();
        // Saving the empty form is refused with the complete-the-conditions toast and the screen
        // stays open.
        rules.findViewById(R.id.save).performClick();
        Pick.toastSays("请将条件补充完整");
        // The two EditTexts are told apart by their hint text, because neither has text yet.
        find(root, EditText.class, e -> "请输入温度条件".equals(String.valueOf(e.getHint()))).setText("30");
        find(root, View.class, v -> v.getId() == R.id.rl_level).performClick();
        // Each picker opens a list dialog, and its second item is chosen.
        shadowOf(Pick.dialog().getListView()).performItemClick(1);
        find(root, View.class, v -> v.getId() == R.id.rl_liuliangType).performClick();
        shadowOf(Pick.dialog().getListView()).performItemClick(1);
        find(root, EditText.class, e -> "请输入流量".equals(String.valueOf(e.getHint()))).setText("6");
        rules.findViewById(R.id.save).performClick();
        Pick.toastSays("设置成功");
        // Reads the first rule saved under params.conditions for point 142.
        JsonObject rule = store.find("valveConditions", "pointId", "142").getAsJsonObject("params").getAsJsonArray("conditions").get(0).getAsJsonObject();
        assertEquals(-1, rule.get("level").getAsInt());
        // With the second choice in each picker, the typed flow of 6 is stored as -6.0 and the
        // level as -1.
        assertEquals("-6.0", rule.get("liuLiang").getAsString());
        // A successful save finishes the rules screen.
        assertTrue(rules.isFinishing());
    }

    private View tab(Class<? extends androidx.fragment.app.Fragment> fragment) {
        // Gives the root view of the screen's fragment of that class.
        return Pick.fragment(screen, fragment).getView();
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, String>> table() {
        SmartTable<?> table = find(tab(TableFragment.class), SmartTable.class, t -> true);
        // Gives an empty list until the first load, so waitUntil predicates can call isEmpty or
        // size; the cast through List<?> turns the rows into String maps.
        return table.getTableData() == null ? java.util.Collections.emptyList() : (List<Map<String, String>>) (List<?>) table.getTableData().getT();
    }

    private static String today() {
        // LocalDate.toString is ISO, so this reads like "2024-01-31 00:00:00", the form the table
        // and chart use for midnight.
        return java.time.LocalDate.now() + " 00:00:00";
    }

    @Test
    public void w7PouringTimeHeadsTheTable() {
        open();
        menu(R.id.pouring_time_setting);
        // Accepts the date picker as it opens, then waits for the success toast.
        Pick.confirmDate();
        Pick.toastSays("设置成功");
        JsonObject pour = store.find("pourTimes", "position", "第一层");
        // The expected column header is built from the stored pour time, formatted by server.Es.
        String head = "时间(浇注" + server.Es.format(pour.get("time").getAsLong()) + ")";
        TestServer.waitUntil(() -> !table().isEmpty() && table().get(0).containsKey(head));
    }

    @Test
    public void w8DataTableForATimeRangeWithItsLimitRow() {
        open();
        tab(TableFragment.class).findViewById(R.id.end_time).performClick();
        Pick.confirmDate();
        // 49 rows means the limit row followed by 48 time rows, the last of which is today at
        // midnight once the end time is set to today.
        TestServer.waitUntil(() -> table().size() == 49 && today().equals(table().get(48).get("时间")));
        // Row 0 holds the limit labels, not a time.
        assertEquals("(温控标准)", table().get(0).get("时间"));
        assertEquals("<=40", table().get(0).get("温度计1"));
        assertEquals("<=40", table().get(0).get("温度计2"));
    }

    @Test
    public void w9TemperatureCurvesFromTheTable() {
        open();
        LineChart chart = find(tab(DataChartFragment.class), LineChart.class, c -> true);
        TestServer.waitUntil(() -> chart.getData() != null && chart.getData().getDataSets().size() == 2);
        // The curve has one point fewer than the table has rows, because the table's first row is
        // the limit row.
        assertEquals(table().size() - 1, chart.getData().getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void w10FlowCurvesForATimeRange() {
        open();
        View flow = tab(FlowChartFragment.class);
        flow.findViewById(R.id.end_time).performClick();
        Pick.confirmDate();
        LineChart chart = find(flow, LineChart.class, c -> true);
        TestServer.waitUntil(() -> chart.getData() != null && chart.getData().getDataSets().size() == 2
                && today().equals(chart.getXAxis().getValueFormatter().getFormattedValue(47)));
        assertEquals(48, chart.getData().getDataSetByIndex(0).getEntryCount());
    }
}
