/*
 * Covers the project edit screen in three cases: creating a project from the home shell, editing
 * one from the project info screen, and saving after the project failed to load. Each screen is
 * built by Robolectric from the intent the previous screen started. Results from the geocoder and
 * the picture picker are passed back by hand with receiveResult. Assertions read both the form and
 * the backend store, so they check what the screen actually sent.
 */
package com.valsazo.yyx.feature.project.projectedit;

import static com.valsazo.yyx.feature.project.ProjectDetailActivityTest.open;
import static com.valsazo.yyx.feature.tmp.project.ProjectDetailsActivityTest.project;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;
import com.valsazo.yyx.R;
import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.databinding.ActivityProjectEditBinding;
import com.valsazo.yyx.feature.Pick;
import com.valsazo.yyx.feature.project.projectedit.geocoder.GeoCoderActivity;
import com.valsazo.yyx.feature.tmp.MainActivityModify;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.io.IOException;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class ProjectEditActivityTest {

    /** D3 and D4: a new project with a picked place, a unit and a picture; RxBus 3 brings it into the home cards. */
    @Test
    public void createFromHome() throws IOException {
        // Logging in comes first so the main shell loads the project cards.
        TestServer.logIn();
        Activity main = Robolectric.buildActivity(MainActivityModify.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityModify.class)).setup().get();
        ViewPager2 cards = main.findViewById(R.id.vp2SimpleSlider);
        // Three seeded projects fill the cards before the new one is added.
        TestServer.waitUntil(() -> Pick.frame() && cards.getAdapter().getItemCount() == 3);
        ProjectEditActivity.start(main);
        Activity edit = Robolectric.buildActivity(ProjectEditActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // findBinding on any bound view returns the whole form binding, giving typed access to its
        // fields.
        ActivityProjectEditBinding form = DataBindingUtil.findBinding(edit.findViewById(R.id.btn_geo));
        // Waits for three project types and the design-unit suggestions, both loaded from the
        // backend.
        TestServer.waitUntil(() -> form.typeSpinner.getCount() == 3 && form.designOrg.getAdapter() != null);
        form.projectName.setText("新建边坡监测");
        // Index 2 is the type that the store check below expects as slope.
        form.typeSpinner.setSelection(2);
        form.designOrg.setText("长沙市政设计院");

        form.btnGeo.performClick();
        ShadowActivity.IntentForResult forGeo = shadowOf(edit).getNextStartedActivityForResult();
        Activity geo = Robolectric.buildActivity(GeoCoderActivity.class, forGeo.intent).setup().get();
        // Moves the map centre to 28.17, 112.96; confirming then returns that point as the picked
        // place.
        Pick.all(geo.getWindow().getDecorView(), MapView.class).get(0).getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(28.17, 112.96)));
        Pick.frame();
        shadowOf(geo).clickMenuItem(R.id.confirm);
        // Hands the geocoder's result code and intent to the edit screen as the system would.
        shadowOf(edit).receiveResult(forGeo.intent, shadowOf(geo).getResultCode(), shadowOf(geo).getResultIntent());
        Pick.frame();
        // The point comes back with six decimals; the position text puts latitude first, while the
        // two fields show longitude and then latitude.
        assertEquals("纬度28.170000 经度112.960000 112.960000 28.170000", form.projectPosition.getText() + " " + form.longitude.getText() + " " + form.latitude.getText());

        RecyclerView pictures = form.xrv;
        // The last picture slot starts a picker for result when clicked.
        pictures.getLayoutManager().findViewByPosition(pictures.getAdapter().getItemCount() - 1).performClick();
        ShadowActivity.IntentForResult forPicture = shadowOf(edit).getNextStartedActivityForResult();
        Uri picked = Uri.parse("content://media/p3.png");
        // The picked content Uri is backed by a stub picture file, so the screen can read and
        // upload its bytes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new FileInputStream("stubs/server/www/pictures/p3.png"));
        shadowOf(edit).receiveResult(forPicture.intent, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(edit).clickMenuItem(R.id.save);
        TestServer.waitUntil(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        Store store = TestServer.backend().store;
        JsonObject created = store.find("projects", "name", "新建边坡监测");
        assertEquals("slope 长沙市政设计院 112.960000", created.get("type").getAsString() + " " + created.getAsJsonObject("designUnit").get("name").getAsString()
                + " " + created.get("longitude").getAsString());
        // The first disk entry's location, prefixed with pictures, is the key the store files the
        // upload under.
        String location = created.getAsJsonArray("disks").get(0).getAsJsonObject().get("location").getAsString();
        assertNotNull(store.files.get("pictures" + location));
        // Four cards show that the home list picked up the new project while staying open.
        TestServer.waitUntil(() -> Pick.frame() && cards.getAdapter().getItemCount() == 4);
    }

    /** D3: editing from the info tab: a picture removed, the name changed, and the info tab redrawn by RxBus 3. */
    @Test
    public void editFromInfo() {
        Activity info = open(project());
        info.findViewById(R.id.tv_edit).performClick();
        Activity edit = Robolectric.buildActivity(ProjectEditActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        ActivityProjectEditBinding form = DataBindingUtil.findBinding(edit.findViewById(R.id.btn_geo));
        // Two picture slots are the stored picture plus the add slot, so the count drops to one
        // after the delete.
        TestServer.waitUntil(() -> Pick.frame() && "湘江大桥健康监测".equals(form.projectName.getText().toString()) && form.xrv.getAdapter().getItemCount() == 2);

        form.xrv.getLayoutManager().findViewByPosition(0).performLongClick();
        AlertDialog ask = Pick.dialog();
        assertEquals("确定删除该图片吗？", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitUntil(() -> form.xrv.getAdapter().getItemCount() == 1);
        // The delete reaches the store at once, before any save.
        assertEquals(0, TestServer.backend().store.find("projects", "id", "1").getAsJsonArray("disks").size());

        form.projectName.setText("湘江大桥二期");
        shadowOf(edit).clickMenuItem(R.id.save);
        TestServer.waitUntil(edit::isFinishing);
        assertEquals("湘江大桥二期", TestServer.backend().store.find("projects", "id", "1").get("name").getAsString());
        // One frame lets the info screen handle the post and redraw its name.
        Pick.frame();
        assertEquals("湘江大桥二期", Pick.text(info, R.id.tv_name));
    }

    /** A project gone from the server: the edit screen shows its load error, and save leaves it open. */
    @Test
    public void saveAfterFailedLoadKeepsTheScreen() {
        Activity info = open(project());
        // Removed after the info screen loaded the project, so only the edit screen's own load
        // fails.
        TestServer.backend().store.remove("projects", "id", "1");
        info.findViewById(R.id.tv_edit).performClick();
        Activity edit = Robolectric.buildActivity(ProjectEditActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        TestServer.waitUntil(() -> Pick.shown(edit.getWindow().getDecorView()).contains("加载失败，点击重试"));
        shadowOf(edit).clickMenuItem(R.id.save);
        // A save with nothing loaded must leave the screen open.
        Pick.frame();
        assertFalse(edit.isFinishing());
    }
}
