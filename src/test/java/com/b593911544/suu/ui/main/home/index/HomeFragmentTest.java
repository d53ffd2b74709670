/*
 * Checks the home tab of MainActivity against the test server. It covers the seven categories, the
 * entries of the selected category, which banners and entry rows open other screens, and the
 * search box. A second test confirms home still loads when the login state is set by hand instead
 * of through startLoggedIn. openMain builds a visible activity, lets network replies arrive and
 * discards intents queued during startup. rows reads the text of laid-out rows, and tapRow clicks
 * one row and runs the work it posts.
 */
package com.b593911544.suu.ui.main.home.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.b593911544.suu.AppTest;
import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.data.network.OnlineGiftList;
import com.b593911544.suu.ui.main.home.detail.DetailActivity;
import com.b593911544.suu.ui.main.home.gift.GiftDetailActivity;
import com.b593911544.suu.ui.main.home.search.SearchActivity;
import com.b593911544.suu.ui.main.index.MainActivity;
import com.b593911544.suu.utils.SharedPreferencesHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentTest extends AppTest {

    private MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Replies must be delivered before the lists can hold the server's categories and entries.
        awaitReplies();
        // Each call returns one queued intent, so the loop ends once the queue is empty. Later
        // nextStarted calls then return only intents caused by the test's own taps.
        while (nextStarted(main) != null) {
            // drop the start of MainActivity by the splash screen
        }
        return main;
    }

    /**
     * Only children currently attached are read, not every adapter item. The result covers the
     * laid-out rows alone.
     */
    private static List<String> rows(MainActivity main, int list, int textId) {
        RecyclerView view = main.findViewById(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            texts.add(text(view.getChildAt(i), textId));
        }
        return texts;
    }

    private static void tapRow(MainActivity main, int list, int position) {
        RecyclerView view = main.findViewById(list);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // would end the test with a NullPointerException here.
        view.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling the main looper runs the work the click posted, so the header and entry list are
        // updated before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsBannersCategoriesAndATappedCategorysEntries() {
        startLoggedIn();
        MainActivity main = openMain();
        View root = main.getWindow().getDecorView();
        RecyclerView titles = main.findViewById(R.id.recyclerView_title);
        // The first category is selected at start: its name heads the title list, appears in the
        // header, and its two entries fill the content list.
        assertEquals(7, titles.getAdapter().getItemCount());
        assertEquals("内科", rows(main, R.id.recyclerView_title, R.id.tv_name).get(0));
        assertEquals("内科", text(root, R.id.tv_first_title));
        assertEquals(List.of("胃寒胃痛", "慢性腹泻"), rows(main, R.id.recyclerView_content, R.id.tv_title));

        // Tapping position 2 switches both the header and the content list to that category.
        tapRow(main, R.id.recyclerView_title, 2);
        assertEquals("妇科", text(root, R.id.tv_first_title));
        assertEquals(List.of("痛经", "宫寒"), rows(main, R.id.recyclerView_content, R.id.tv_title));
        tapRow(main, R.id.recyclerView_content, 1);
        Intent detail = nextStarted(main);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The second entry of this category opens DetailActivity with id 302 as a long extra.
        assertEquals(302L, detail.getLongExtra("id", 0));

        // The banner view wraps a ViewPager as its first child, and the test clicks the
        // ViewPager's pages directly.
        ViewPager banners = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, banners.getAdapter().getCount());
        banners.getChildAt(0).performClick();
        // The first banner opens nothing, while the second opens the gift with id 3.
        assertNull(nextStarted(main));
        banners.getChildAt(1).performClick();
        Intent gift = nextStarted(main);
        assertEquals(GiftDetailActivity.class.getName(), gift.getComponent().getClassName());
        assertEquals(3L, ((OnlineGiftList) gift.getSerializableExtra("gift")).id);

        click(main, R.id.et_search);
        assertEquals(SearchActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void afterALoginHomeLoadsOnceMineHasLoadedTheUser() {
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", serverLogin(MOBILE, PASSWORD));
        OkGo.getInstance().addCommonHeaders(headers);
        SharedPreferencesHelper.setParam(RuntimeEnvironment.getApplication(), "mobile", MOBILE);
        MainActivity main = openMain();
        assertEquals(MOBILE, MyApplication.user.getMobile());
        assertEquals(7, ((RecyclerView) main.findViewById(R.id.recyclerView_title)).getAdapter().getItemCount());
        assertEquals(List.of("胃寒胃痛", "慢性腹泻"), rows(main, R.id.recyclerView_content, R.id.tv_title));
    }
}
