package com.valsazo.yyx.feature.tmp.main;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.valsazo.yyx.R;
import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.feature.Pick;
import com.valsazo.yyx.feature.tmp.MainActivityModify;
import com.valsazo.yyx.feature.tmp.MainShell;
import com.valsazo.yyx.http.rx.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentModifyTest {
    private final MainShell shell = new MainShell();

    /** The first card shows its project's device counts (all / offline) and weather; the badge the open alerts. */
    @Test
    public void cardsShowDeviceCountsWeatherAndTheAlertBadge() {
        MainActivityModify a = shell.home();
        ViewPager2 pager = a.findViewById(R.id.vp2SimpleSlider);
        assertEquals(3, pager.getAdapter().getItemCount());
        TestServer.waitUntil(() -> card(pager, 0) != null && Pick.text(card(pager, 0), R.id.tvWeather).equals("长沙天气:晴"));
        View card = card(pager, 0);
        assertEquals("1 0 3 1 3 2", String.join(" ", Pick.text(card, R.id.tvDtuNum), Pick.text(card, R.id.tvDtuOffNum), Pick.text(card, R.id.tvModuleSize),
                Pick.text(card, R.id.tvModuleOffSize), Pick.text(card, R.id.tvSensorSize), Pick.text(card, R.id.tvSensorOffSize)));
        assertEquals("湘江大桥健康监测\n湖南省长沙市岳麓区", Pick.text(a.getWindow().getDecorView(), R.id.tvProjectName));
        TestServer.waitUntil(() -> Pick.text(a.getWindow().getDecorView(), R.id.txtCount).equals("3"));
    }

    @Test
    public void searchingByNameNarrowsTheCards() {
        MainActivityModify a = shell.home();
        ViewPager2 pager = search(a, "隧道");
        TestServer.waitUntil(() -> pager.getAdapter().getItemCount() == 1);
        TestServer.waitUntil(() -> Pick.text(a.getWindow().getDecorView(), R.id.tvProjectName).startsWith("岳麓山隧道监测"));
    }

    /** A search that finds nothing clears the project name, and the arrow then opens nothing. */
    @Test
    public void aSearchMatchingNothingLeavesNoProjectToOpen() {
        MainActivityModify a = shell.home();
        ViewPager2 pager = search(a, "无此项目");
        TestServer.waitUntil(() -> pager.getAdapter().getItemCount() == 0);
        assertEquals("", Pick.text(a.getWindow().getDecorView(), R.id.tvProjectName));
        while (Pick.started() != null) ;
        a.findViewById(R.id.iv2project).performClick();
        assertNull(Pick.started());
    }

    /** Selecting the second-to-last card of a full page fetches the next page once: 25 projects load as 10, 20, 25. */
    @Test
    public void nextPagesAreFetchedAheadAndAppendedOnce() {
        addProjectsUpTo25();
        MainActivityModify a = shell.home();
        ViewPager2 pager = a.findViewById(R.id.vp2SimpleSlider);
        assertEquals(10, pager.getAdapter().getItemCount());
        pager.setCurrentItem(8, false);
        TestServer.waitUntil(() -> pager.getAdapter().getItemCount() == 20);
        pager.setCurrentItem(18, false);
        TestServer.waitUntil(() -> pager.getAdapter().getItemCount() == 25);
    }

    /** A saved project, with two pages loaded, reloads the list as its first page. */
    @Test
    public void aSavedProjectAfterALoadedSecondPageReloadsTheFirstPageOnly() {
        addProjectsUpTo25();
        MainActivityModify a = shell.home();
        ViewPager2 pager = a.findViewById(R.id.vp2SimpleSlider);
        pager.setCurrentItem(8, false);
        TestServer.waitUntil(() -> pager.getAdapter().getItemCount() == 20);
        pager.setCurrentItem(12, false);
        RxBus.getDefault().post(3, Pick.project());
        TestServer.waitUntil(() -> pager.getAdapter().getItemCount() == 10);
    }

    /** Adds 项目4 to 项目25 beside the three seeded projects: 25 in all, three pages of ten. */
    /** Searches the home list by name as the keyboard's search key does; returns the card pager. */
    private static ViewPager2 search(MainActivityModify a, String name) {
        EditText search = a.findViewById(R.id.etProjectFuzzy);
        search.setText(name);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return a.findViewById(R.id.vp2SimpleSlider);
    }

    private static void addProjectsUpTo25() {
        for (int i = 4; i <= 25; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("name", "项目" + i);
            p.addProperty("position", "长沙");
            TestServer.backend().store.add("projects", p);
        }
    }

    private static View card(ViewPager2 pager, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
