/*
 * Tests the points mall reached from MainActivity. It checks the user's 500 points and the four
 * gifts in server order. The points sort tab gives the unchanged order on the first tap, ascending
 * on the second and descending on the third. A row opens its gift, the first tab restores server
 * order, and the exchange button opens the order list. shown lays the list out at a fixed size so
 * its rows exist, and names reads each row as "name points".
 */
package com.b593911544.suu.ui.main.mine.integer.mall;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.b593911544.suu.AppTest;
import com.b593911544.suu.R;
import com.b593911544.suu.data.network.OnlineGiftList;
import com.b593911544.suu.ui.main.home.gift.GiftDetailActivity;
import com.b593911544.suu.ui.main.index.MainActivity;
import com.b593911544.suu.ui.main.mine.integer.MyChangeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class IntegralMallActivityTest extends AppTest {

    private static RecyclerView shown(IntegralMallActivity mall) {
        RecyclerView list = mall.findViewById(R.id.recyclerView_all);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static List<String> names(IntegralMallActivity mall) {
        RecyclerView list = shown(mall);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.tv_gift_name) + " " + text(list.getChildAt(i), R.id.tv_integral));
        }
        return names;
    }

    @Test
    public void listsTheGiftsSortsThemByPointsAndOpensAGiftAndTheExchanges() {
        startLoggedIn();
        // The static gift list survives earlier tests; emptying it leaves only this test's four
        // gifts.
        IntegralMallActivity.giftListsAll.clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rl_integral_mall);
        IntegralMallActivity mall = open(IntegralMallActivity.class, nextStarted(main));
        assertEquals("500", text(mall.getWindow().getDecorView(), R.id.tv_integral));
        waitFor("the gifts", () -> names(mall).size() == 4);
        List<String> all = asList("艾灸贴 100", "养生茶 200", "智能艾灸仪 800", "按摩梳 50");
        assertEquals(all, names(mall));

        click(mall, R.id.rl_title_2);
        assertEquals(all, names(mall));
        click(mall, R.id.rl_title_2);
        // The second tap sorts by points ascending: 50, 100, 200, 800.
        assertEquals(asList("按摩梳 50", "艾灸贴 100", "养生茶 200", "智能艾灸仪 800"), names(mall));
        click(mall, R.id.rl_title_2);
        // The third tap sorts descending.
        assertEquals(asList("智能艾灸仪 800", "养生茶 200", "艾灸贴 100", "按摩梳 50"), names(mall));

        // Row 1 of the descending list is the 200-point gift. The intent carries that gift, so a
        // click follows the shown order rather than server order.
        shown(mall).getChildAt(1).performClick();
        Intent gift = nextStarted(mall);
        assertEquals(GiftDetailActivity.class.getName(), gift.getComponent().getClassName());
        assertEquals("养生茶", ((OnlineGiftList) gift.getSerializableExtra("gift")).giftName);

        // The first tab brings back the order the server sent.
        click(mall, R.id.rl_title_1);
        assertEquals(all, names(mall));
        click(mall, R.id.btn_change);
        assertEquals(MyChangeActivity.class.getName(), nextStarted(mall).getComponent().getClassName());
    }
}
