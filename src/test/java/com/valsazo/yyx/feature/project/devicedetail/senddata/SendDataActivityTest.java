/*
 * Drives the device console under Robolectric against the test backend. It checks how the console
 * loads DTUs, module types and codes, sends commands, and fills its data and table tabs. It also
 * checks that the console opens the channel formula screens. Each test seeds or trims the backend
 * store, opens the console through open or openConfig, then acts on views found by id. Requests
 * run on OkHttp threads, so every result is polled with TestServer.waitUntil. Small helpers read
 * or poke the flow-layout tags, the search box, the table cells and the chat list the way a user
 * tap would.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valsazo.yyx.R;
import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.feature.Pick;
import com.valsazo.yyx.http.BuildFactory;
import com.valsazo.yyx.feature.monitor.bean.DeviceListItemBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.CommandRequestBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.DataParseValueBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.config.DynamicConfigActivity;
import com.valsazo.yyx.feature.project.devicedetail.senddata.config.FormulaEditActivity;
import com.valsazo.yyx.feature.project.projectedit.bean.TypeBean;
import com.valsazo.yyx.http.rx.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import okhttp3.OkHttpClient;

import server.Req;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SendDataActivityTest {
    /**
     * Backend store the opened screens talk to; tests add or remove records here before opening a
     * screen so its requests see the change, and read it afterwards to check what was saved.
     */
    private final Store store = TestServer.backend().store;

    /** Opens the console as the device info screen does (DTU 一号DTU, a module type and code), or as the hub does (no DTU). */
    private SendDataActivity open(boolean withDtu, String type, String code) {
        // With a DTU the bean carries id 1001, the parentId that module records added in these
        // tests point at; without one a null DTU goes to start.
        DeviceListItemBean dtu = withDtu ? new DeviceListItemBean() : null;
        if (withDtu) {
            dtu.setId("1001");
            dtu.setDeviceName("一号DTU");
            dtu.setDeviceCode("DTU0001");
        }
        // Pick.open starts the console from a hub activity through SendDataActivity.start, always
        // for project "1", passing the given DTU, type and code.
        SendDataActivity a = Pick.open(SendDataActivity.class, hub -> SendDataActivity.start(hub, "1", dtu, type, code, null));
        // Only with a DTU do command tags load at once; waiting for at least one keeps later taps
        // off an empty flow layout.
        if (withDtu) TestServer.waitUntil(() -> tags(a).size() > 0);
        return a;
    }

    /**
     * Texts of the flow layout's children in layout order; tap depends on this order to turn a tag
     * name into a child index.
     */
    private static List<String> tags(Activity a) {
        ViewGroup flow = a.findViewById(R.id.flowlayout);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) out.add(((TextView) flow.getChildAt(i)).getText().toString());
        return out;
    }

    private static void tap(Activity a, String tag) {
        ViewGroup flow = a.findViewById(R.id.flowlayout);
        // An absent tag gives indexOf -1, getChildAt then returns null and performClick throws, so
        // callers wait for the tag first.
        flow.getChildAt(tags(a).indexOf(tag)).performClick();
    }

    /** Lets frames pass until no request is running, then a little longer for answers on their way. */
    private static void settle() {
        // The BuildFactory singleton's private OkHttp client is read by reflection so its
        // dispatcher can report calls still running.
        OkHttpClient client = ReflectionHelpers.getField(BuildFactory.getInstance(), "client");
        // A frame must pass as well as the running count reaching zero, so callbacks posted to the
        // main thread get the chance to start new requests before the count is trusted.
        TestServer.waitUntil(() -> Pick.frame() && client.dispatcher().runningCallsCount() == 0);
        // Parks 100_000_000 ns, that is 100 ms, for a response already off the network but not yet
        // handed to the main thread.
        LockSupport.parkNanos(100_000_000);
    }

    /** The search box of the toolbar's menu_search. */
    private static SearchView.SearchAutoComplete searchBox(Activity a) {
        // Uses the first Toolbar in the decor view and waits, because the search item exists only
        // once the options menu has been built.
        Toolbar bar = Pick.all(a.getWindow().getDecorView(), Toolbar.class).get(0);
        TestServer.waitUntil(() -> bar.getMenu().findItem(R.id.search_view) != null);
        // search_src_text is the text field inside the SearchView's action view; its adapter holds
        // the DTU list the tests read and pick from.
        return bar.getMenu().findItem(R.id.search_view).getActionView().findViewById(R.id.search_src_text);
    }

    /**
     * Clicks the positive button the way a user does, so the dialog's own checks run and may keep
     * it open with a toast.
     */
    private static void ok(Dialog d) {
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Line i of the data tab's chat. */
    @SuppressWarnings("unchecked")
    private static String line(Activity a, int i) {
        // Creates and binds a fresh holder for position i instead of reading an on-screen child,
        // so a line can be read whether or not it is laid out.
        RecyclerView list = a.findViewById(R.id.recycler_view);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        // Pick.texts joins the holder's texts; the expected strings in the tests end each text
        // with |.
        return Pick.texts(holder.itemView);
    }

    private static SmartTable<DataParseValueBean> table(Activity a) {
        return a.findViewById(R.id.table);
    }

    private static List<DataParseValueBean> rows(Activity a) {
        SmartTable<DataParseValueBean> t = table(a);
        // Before any data the table has no TableData, so an empty list stands for no rows instead
        // of a null dereference.
        return t.getTableData() == null ? new ArrayList<>() : t.getTableData().getT();
    }

    /** A tap on a cell of the table tab, as SmartTable hands it to the column. */
    @SuppressWarnings("unchecked")
    private static void tapCell(Activity a, int column, int row) {
        // Column indexes follow the table's column order; in the table test, columns 5 and 6 of
        // row 0 open the point name and point position dialogs.
        Column<String> c = table(a).getTableData().getColumns().get(column);
        // Calls the column's click listener directly with the formatted value, raw datum and row
        // index, skipping SmartTable's hit testing on its canvas.
        c.getOnColumnItemClickListener().onClick(c, c.format(row), c.getDatas().get(row), row);
    }

    /** From the hub: no DTU yet; the DTU is picked from the search list, then the module code; a code typed after is looked up. */
    @Test
    public void consoleLoadsDtusTypesAndCommands() {
        SendDataActivity a = open(false, null, null);
        SearchView.SearchAutoComplete box = searchBox(a);
        Spinner types = a.findViewById(R.id.type_spinner);
        // One DTU in the search list and at least one module type mean both loads started from the
        // hub have answered.
        TestServer.waitUntil(() -> box.getAdapter().getCount() == 1 && types.getCount() > 0);
        assertEquals("一号DTU", box.getAdapter().getItem(0).toString());
        // the modules asked for without a DTU are answered before one is picked, or their late empty
        // answer would replace the picked DTU's
        settle();
        // A second settle covers requests that the first settle's frames started after its
        // running-call check.
        settle();
        // Picks item 0 through the box's click listener directly, without a popup row view.
        box.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("DTU0001", ((TextView) a.findViewById(R.id.dtu_code)).getText().toString());
        // Picking the DTU also sets the type spinner, whose selected item is a TypeBean.
        assertEquals("振弦采集模块", ((TypeBean) types.getSelectedItem()).getMacroName());
        // the spinner's new adapter selects its type on the next layout, which asks for the DTU's modules
        TestServer.waitUntil(() -> Pick.frame() && ((android.widget.AutoCompleteTextView) a.findViewById(R.id.code)).getAdapter().getCount() == 1);
        android.widget.AutoCompleteTextView code = a.findViewById(R.id.code);
        code.showDropDown();
        // mPopup is the private ListPopupWindow of AutoCompleteTextView; its list view holds the
        // drop-down rows once showDropDown has run.
        android.widget.ListView list = ((android.widget.ListPopupWindow) ReflectionHelpers.getField(code, "mPopup")).getListView();
        TestServer.waitUntil(() -> Pick.frame() && list.getChildCount() == 1);
        // Choosing the single row fills the code field with M0001 and brings up that module's four
        // command tags.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("M0001", code.getText().toString());
        assertEquals("[通道参数配置, 读取传感器编号, 实时测量模块数据, 读取通道参数]", tags(a).toString());
        assertTrue(a.findViewById(R.id.flowlayout).isShown());
        // a code typed after the pick is looked up: no such module is installed
        code.setText("M0099");
        assertEquals("该模块尚未安装，请先执行实时测量模块数据命令成功后再配置", Pick.toastAfter(() -> tap(a, "通道参数配置")));
    }

    @Test
    public void noModuleTypesLeaveNoProgressShowing() {
        // Removing every macro whose parentMacroCode is product_type makes the module-type request
        // answer with nothing.
        store.remove("macros", "parentMacroCode", "product_type");
        SendDataActivity a = open(false, null, null);
        Spinner types = a.findViewById(R.id.type_spinner);
        TestServer.waitUntil(() -> types.getAdapter() != null);
        // The latest dialog is the progress shown during loading; an empty type list must still
        // dismiss it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void editDtuCode() {
        SendDataActivity a = open(true, "1", "M0001");
        a.findViewById(R.id.edit).performClick();
        AlertDialog d = Pick.dialog();
        EditText code = d.findViewById(R.id.et_dtu_code);
        // An empty code makes OK show a toast and leaves the dialog open for the second attempt.
        code.setText("");
        assertEquals("DTU编号不能为空", Pick.toastAfter(() -> ok(d)));
        code.setText("DTU0009");
        ok(d);
        // The tags emptying is the sign that the new code has been applied.
        TestServer.waitUntil(() -> tags(a).isEmpty());
        assertEquals("DTU0009", ((TextView) a.findViewById(R.id.dtu_code)).getText().toString());
        assertEquals("设备调试", a.getTitle().toString());
        assertFalse(d.isShowing());
    }

    @Test
    public void searchSwitchesDtuAndClearsTable() {
        // Adds a second DTU to project 1 with parentId -1; it becomes item 1 of the search list.
        store.add("devices", JsonParser.parseString("{id:'1002',projectId:'1',parentId:'-1',category:'DTU',deviceName:'二号DTU',deviceCode:'DTU0003'}").getAsJsonObject());
        SendDataActivity a = open(true, "1", "M0001");
        // Live measurement fills the table, so hiding it later shows that the DTU switch cleared
        // it.
        tap(a, "实时测量模块数据");
        TestServer.waitUntil(() -> table(a).isShown());
        SearchView.SearchAutoComplete box = searchBox(a);
        // Picks item 1, the DTU added above, straight through the listener.
        box.getOnItemClickListener().onItemClick(null, null, 1, 1);
        TestServer.waitUntil(() -> !table(a).isShown());
        assertEquals("二号DTU", a.getTitle().toString());
        assertEquals("DTU0003", ((TextView) a.findViewById(R.id.dtu_code)).getText().toString());
    }

    @Test
    public void commandWithParametersIsSentAndLogged() {
        SendDataActivity a = open(true, "1", "M0001");
        tap(a, "读取通道参数");
        AlertDialog d = Pick.dialog();
        // OK with the parameter field still empty gives a toast and keeps the dialog.
        assertEquals("请将参数补充完整", Pick.toastAfter(() -> ok(d)));
        ((EditText) d.findViewById(R.id.input)).setText("2");
        ok(d);
        // Two table rows mark that the answer has arrived; by then the chat holds the sent command
        // at 0 and the reply at 1.
        TestServer.waitUntil(() -> rows(a).size() == 2);
        assertEquals("M0001-读取通道参数-RCP(时间间隔1,通道=2)|", line(a, 0));
        assertTrue(line(a, 1).startsWith("1:M0001-1:"));
        // Sending moves the pager to page 1.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.vp)).getCurrentItem());
        assertFalse(d.isShowing());
        ((TextView) a.findViewById(R.id.code)).setText("M0009");
        assertEquals("模块无响应", Pick.toastAfter(() -> tap(a, "读取传感器编号")));
    }

    @Test
    public void tableTabSyncsCodesEditsRowsAndInstalls() {
        SendDataActivity a = open(true, "1", "M0001");
        tap(a, "读取传感器编号");
        // The read fills two rows and brings up a confirm dialog; all three are awaited in one
        // condition.
        TestServer.waitUntil(() -> Pick.dialog() != null && Pick.dialog().isShowing() && rows(a).size() == 2);
        assertEquals("操作成功", Pick.toastAfter(() -> ok(Pick.dialog())));
        // Confirming writes the read codes to the backend: device 1111 gets code M0001-1.
        assertEquals("M0001-1", Req.str(store.find("devices", "id", "1111"), "deviceCode"));

        tap(a, "实时测量模块数据");
        // The install button appears only after the measurement has filled the table.
        TestServer.waitUntil(() -> a.findViewById(R.id.install).isShown());
        tapCell(a, 5, 0);
        EditText name = Pick.dialog().findViewById(R.id.et_point_name);
        name.setText("");
        assertEquals("测点名称不能为空", Pick.toastAfter(() -> ok(Pick.dialog())));
        name.setText("WY-11");
        ok(Pick.dialog());
        tapCell(a, 6, 0);
        EditText position = Pick.dialog().findViewById(R.id.et_point_position);
        position.setText("");
        assertEquals("测点位置不能为空", Pick.toastAfter(() -> ok(Pick.dialog())));
        position.setText("桥塔");
        ok(Pick.dialog());

        // A one-element array lets the lambda record the value; RxBus code 11 carries a Boolean.
        boolean[] reload = new boolean[1];
        // Subscribes before the install click so the post is not missed.
        RxBus.getDefault().toObservable(11, Boolean.class).subscribe(b -> reload[0] = b);
        a.findViewById(R.id.install).performClick();
        assertEquals("设备安装成功", Pick.toastAfter(() -> ok(Pick.dialog())));
        assertTrue(reload[0]);
        // Point 101 holds the name and position typed into the two cell dialogs.
        JsonObject point = store.find("points", "id", "101");
        assertEquals("WY-11 桥塔", Req.str(point, "name") + " " + Req.str(point, "position"));
    }

    /** The auto-selected first module of a type gives its own module id to the channel config, not the one chosen before. */
    @Test
    public void autoSelectedModuleCarriesItsOwnIds() {
        // Adds a fourth module type, macroCode 31, and a module of that type, id 1131 with manuId
        // M0031, under DTU 1001.
        store.add("macros", JsonParser.parseString("{parentMacroCode:'product_type',macroCode:'31',macroName:'静力水准模块'}").getAsJsonObject());
        store.add("devices", JsonParser.parseString("{id:'1131',projectId:'1',parentId:'1001',category:'采集模块',manuId:'M0031',moduleType:'31'}").getAsJsonObject());
        SendDataActivity a = open(true, "1", "M0001");
        ((Spinner) a.findViewById(R.id.type_spinner)).setSelection(3);
        // A single tag is the wait condition for the added type's commands being loaded.
        TestServer.waitUntil(() -> tags(a).size() == 1);
        tap(a, "通道参数配置");
        // The started intent's cmd extra is the CommandRequestBean handed to the channel config.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("1131", ((CommandRequestBean) next.getSerializableExtra("cmd")).getModuleId());
    }

    /** The channel config screen as the console's tag 0 opens it for the chosen module. */
    private DynamicConfigActivity openConfig(String type, String code) {
        SendDataActivity a = open(true, type, code);
        tap(a, "通道参数配置");
        // Pick.launch builds the config screen from the intent the console started, as the system
        // would.
        DynamicConfigActivity c = Pick.launch(DynamicConfigActivity.class, shadowOf(a).getNextStartedActivity());
        TestServer.waitUntil(() -> c.findViewById(R.id.xrv).isShown());
        return c;
    }

    private static RecyclerView configs(Activity c) {
        RecyclerView list = c.findViewById(R.id.xrv);
        // Waits until every adapter item has a child view, so tests can index children directly.
        TestServer.waitUntil(() -> list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }

    @Test
    public void channelFormulasOfModuleAndDelete() {
        DynamicConfigActivity c = openConfig("1", "M0001");
        RecyclerView list = configs(c);
        assertEquals(2, list.getChildCount());
        // The message argument prints the row's texts when the contains check fails.
        assertTrue(Pick.texts(list.getChildAt(0)), Pick.texts(list.getChildAt(0)).contains("y=k*(f-f0)+b|参数:|系数=0.05\n初始频率=1500\n修正值=0|"));
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        ok(Pick.dialog());
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // One formula remains in the store for module 1101, the module behind code M0001.
        assertEquals(1, store.where("channelFormulas", "moduleId", "1101").size());
    }

    @Test
    public void formulaEditSavesAndListShowsIt() {
        DynamicConfigActivity c = openConfig("1", "M0001");
        configs(c).getChildAt(0).findViewById(R.id.edit).performClick();
        // The edit screen is started for a result, so its intent is taken from the for-result
        // queue.
        Intent edit = shadowOf(c).getNextStartedActivityForResult().intent;
        FormulaEditActivity f = Pick.launch(FormulaEditActivity.class, edit);
        ViewGroup params = f.findViewById(R.id.param_container);
        // Three parameter rows are the wait condition for the formula being loaded.
        TestServer.waitUntil(() -> params.getChildCount() == 3);
        assertEquals("静态公式/线性公式", ((TextView) f.findViewById(R.id.formula_name_value)).getText().toString());
        ((EditText) params.getChildAt(0).findViewById(R.id.param)).setText("0.06");
        assertEquals("保存成功", Pick.toastAfter(() -> shadowOf(f).clickMenuItem(R.id.save)));
        assertTrue(f.isFinishing());
        // Robolectric does not pass the result between separately built activities, so it is
        // delivered by hand; the list then reloads.
        shadowOf(c).receiveResult(edit, Activity.RESULT_OK, null);
        TestServer.waitUntil(() -> Pick.texts(configs(c)).contains("系数=0.06"));
    }

    @Test
    public void newFormulaOfDynamicModuleNeedsChannel() {
        // Type 2 with module M0002 gives the formula whose name is awaited below.
        DynamicConfigActivity c = openConfig("2", "M0002");
        shadowOf(c).clickMenuItem(R.id.add);
        FormulaEditActivity f = Pick.launch(FormulaEditActivity.class, shadowOf(c).getNextStartedActivityForResult().intent);
        TestServer.waitUntil(() -> "动态公式/加速度".equals(((TextView) f.findViewById(R.id.formula_name_value)).getText().toString()));
        // Saving before a channel is picked is refused with a toast.
        assertEquals("请选择通道代码", Pick.toastAfter(() -> shadowOf(f).clickMenuItem(R.id.save)));
        f.findViewById(R.id.rl_channel).performClick();
        // The channel picker is a dialog holding a GridView; one child means one channel.
        ViewGroup grid = Pick.all(Pick.dialog().getWindow().getDecorView(), GridView.class).get(0);
        TestServer.waitUntil(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        ok(Pick.dialog());
        assertEquals("1", ((TextView) f.findViewById(R.id.channel)).getText().toString());
        assertEquals("保存成功", Pick.toastAfter(() -> shadowOf(f).clickMenuItem(R.id.save)));
        // The saved record belongs to module 1102 and has formulaId 3.
        assertEquals("3", Req.str(store.find("channelFormulas", "moduleId", "1102"), "formulaId"));
    }
}
