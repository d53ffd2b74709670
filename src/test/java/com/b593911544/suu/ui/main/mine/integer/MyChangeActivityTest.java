/*
 * Walks the order list of MyChangeActivity against the test server. It checks the single order's
 * number, gift and shipped state, then confirms receipt through a dialog. It then checks the order
 * detail screen and the delivery trace screen opened by the row's second button. row measures and
 * lays out a list at a fixed size before each read, since rows exist only after layout.
 */
package com.b593911544.suu.ui.main.mine.integer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.b593911544.suu.AppTest;
import com.b593911544.suu.R;

import org.junit.Test;

public class MyChangeActivityTest extends AppTest {

    /**
     * Laying out again on every call means that after the order state changes, the test reads the
     * freshly bound row rather than a stale view.
     */
    private static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(i);
    }

    @Test
    public void ordersShowTheirStateConfirmReceiptAndOpenDetailAndTraces() {
        startLoggedIn();
        MyChangeActivity orders = open(MyChangeActivity.class, null);
        RecyclerView list = orders.findViewById(R.id.recyclerView_order);
        waitFor("the orders", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("订单编号: 1", text(row(list, 0), R.id.tv_order_num));
        assertEquals("艾灸贴", text(row(list, 0), R.id.tv_gift_name));
        assertEquals("已发货", text(row(list, 0), R.id.tv_status));

        // The confirm button sits inside the row. It asks through an AlertDialog before changing
        // anything.
        row(list, 0).findViewById(R.id.btn_confirm).performClick();
        AlertDialog ask = (AlertDialog) lastDialog();
        assertEquals("确认收货吗？", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the positive button, the status turns to the success text and the confirm button
        // is hidden, so a received order cannot be confirmed twice.
        waitFor("the receipt", () -> text(row(list, 0), R.id.tv_status).equals("交易成功"));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.btn_confirm).getVisibility());

        // Clicking the row itself opens MyChangeDetailActivity. It shows the receiver, state,
        // gift, its 100 points, the order number and the address.
        row(list, 0).performClick();
        MyChangeDetailActivity detail = open(MyChangeDetailActivity.class, nextStarted(orders));
        View root = detail.getWindow().getDecorView();
        waitFor("the detail", () -> text(root, R.id.tv_name).equals("张三"));
        assertEquals("交易成功", text(root, R.id.tv_status));
        assertEquals("艾灸贴", text(root, R.id.tv_gift_name));
        assertEquals("100积分", text(root, R.id.tv_gift_point));
        assertEquals("订单编号: 1", text(root, R.id.tv_order_no));
        assertEquals("江西省南昌市东湖区八一大道100号", text(root, R.id.tv_address));

        row(list, 0).findViewById(R.id.btn_2).performClick();
        Intent next = nextStarted(orders);
        MyChangeExpressActivity express = open(MyChangeExpressActivity.class, next);
        // Courier name and tracking number appear together on one line, separated by a colon.
        assertEquals("圆通速递: YT1234567890", text(express.getWindow().getDecorView(), R.id.tv_info));
        RecyclerView traces = express.findViewById(R.id.recyclerView);
        waitFor("the traces", () -> traces.getAdapter().getItemCount() == 3);
        assertEquals("2018/02/22 08:05:51", text(row(traces, 0), R.id.tv_time));
        // Each trace row joins the place and the event with " | ".
        assertEquals("南昌市 | 快件已揽收", text(row(traces, 2), R.id.tv_content));
        // The empty placeholder stays hidden because traces exist.
        assertEquals(View.GONE, express.findViewById(R.id.rl_empty).getVisibility());
    }
}
