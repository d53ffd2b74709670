/*
 * Checks that the detail button of MyIntegralActivity opens ReceiptsAndPaymentsActivity, which
 * lists points earned and spent from the test server, each with its total.
 */
package com.b593911544.suu.ui.main.mine.integer.rec;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.b593911544.suu.AppTest;
import com.b593911544.suu.R;
import com.b593911544.suu.ui.main.mine.integer.MyIntegralActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ReceiptsAndPaymentsActivityTest extends AppTest {

    @Test
    public void theDetailButtonShowsPointsEarnedAndSpentWithTheirSums() {
        startLoggedIn();
        MyIntegralActivity integral = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        click(integral, R.id.btn_detail);
        Intent next = nextStarted(integral);
        assertEquals(ReceiptsAndPaymentsActivity.class.getName(), next.getComponent().getClassName());
        ReceiptsAndPaymentsActivity rec = open(ReceiptsAndPaymentsActivity.class, next);
        View root = rec.getWindow().getDecorView();
        RecyclerView in = rec.findViewById(R.id.recyclerView_in);
        RecyclerView out = rec.findViewById(R.id.recyclerView_out);
        // The two lists fill asynchronously, so the test waits until both have their rows: two
        // earned, one spent.
        waitFor("both lists", () -> in.getChildCount() == 2 && out.getChildCount() == 1);
        assertEquals("共获得 600 积分", text(root, R.id.tv_in_sum));
        assertEquals("共消耗 100 积分", text(root, R.id.tv_out_sum));
        assertEquals("完善个人资料", text(in.getChildAt(0), R.id.tv_name));
        // Earned amounts carry a plus sign and spent amounts a minus sign.
        assertEquals("+100", text(in.getChildAt(0), R.id.tv_point));
        assertEquals("-100", text(out.getChildAt(0), R.id.tv_point));
    }
}
