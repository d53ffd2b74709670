/*
 * Drives the gift detail screen end to end against the test server, using the helpers of AppTest.
 * Each test opens the points mall, clicks one gift row and waits until the detail screen shows the
 * stored receiver name. The first test edits the address in AddressActivity and exchanges two
 * units. It then reloads the user through SplashActivity and checks the remaining points and the
 * new order in the order list and order detail. The other two tests check how the quantity buttons
 * and the exchange button respond to the stock limit and to the user's points.
 */
package com.b593911544.suu.ui.main.home.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.b593911544.suu.AppTest;
import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.ui.SplashActivity;
import com.b593911544.suu.ui.main.mine.integer.MyChangeActivity;
import com.b593911544.suu.ui.main.mine.integer.MyChangeDetailActivity;
import com.b593911544.suu.ui.main.mine.integer.mall.IntegralMallActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GiftDetailActivityTest extends AppTest {

    /** Opens the gift shown in this row of the points mall (server order: 100, 200, 800, 50 points). */
    private GiftDetailActivity openGift(int row) {
        startLoggedIn();
        // giftListsAll is static, so it outlives a single test in the same JVM. Emptying it first
        // keeps gifts from an earlier test out of the four rows awaited below.
        IntegralMallActivity.giftListsAll.clear();
        IntegralMallActivity mall = open(IntegralMallActivity.class, null);
        RecyclerView list = mall.findViewById(R.id.recyclerView_all);
        waitFor("the gifts", () -> list.getAdapter().getItemCount() == 4);
        rowAt(list, row).performClick();
        GiftDetailActivity gift = open(GiftDetailActivity.class, nextStarted(mall));
        // Waiting for the receiver name means the address reply has been applied before any test
        // clicks, since later assertions compare against that name.
        waitFor("the address", () -> text(gift.getWindow().getDecorView(), R.id.tv_user_name).equals("张三"));
        return gift;
    }

    /**
     * A RecyclerView creates no child views until it is measured and laid out. Forcing an exact
     * 1080 by 4000 box makes the rows exist, so getChildAt returns a view instead of null.
     */
    private static View rowAt(RecyclerView list, int row) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(row);
    }

    /**
     * Reads the message of the most recently shown dialog through its Robolectric shadow. The cast
     * fails unless that dialog is an android.app.AlertDialog.
     */
    private static String message() {
        return shadowOf((AlertDialog) lastDialog()).getMessage().toString();
    }

    @Test
    public void exchangesTheGiftToTheAddressEnteredAndTakesThePoints() {
        GiftDetailActivity gift = openGift(0);
        // The address row opens AddressActivity prefilled with the current name. The name is
        // replaced, so the detail screen must pick up what AddressActivity saved.
        click(gift, R.id.rl_receipt_have);
        AddressActivity address = open(AddressActivity.class, nextStarted(gift));
        assertEquals("张三", ((EditText) address.findViewById(R.id.tv_user_name)).getText().toString());
        ((EditText) address.findViewById(R.id.tv_user_name)).setText("李四");
        ((EditText) address.findViewById(R.id.tv_user_address)).setText("南昌市红谷滩区1号");
        click(address, R.id.btn_save_address);
        waitFor("the address saved", address::isFinishing);
        // The new name appears on the still-open detail screen once AddressActivity finishes, so
        // the saved address flows back into it.
        assertEquals("李四", text(gift.getWindow().getDecorView(), R.id.tv_user_name));

        // One add moves the quantity from 1 to 2. Row 0 costs 100 points, so the button label
        // shows 2 × 100 = 200.
        click(gift, R.id.tv_add);
        assertEquals("200积分", text(gift.getWindow().getDecorView(), R.id.btn_change));
        click(gift, R.id.btn_change);
        assertEquals("确定使用200积分，兑换艾灸贴吗？", message());
        ((AlertDialog) lastDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The same dialog helper is polled until the message turns to the success text, because
        // the exchange reply arrives asynchronously.
        waitFor("the exchange", () -> message().equals("兑换成功"));

        // Clearing the user and running SplashActivity forces a fresh user load, so the points
        // checked next are the server's count rather than a value kept on the device.
        MyApplication.user = null;
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("the user", () -> MyApplication.user != null);
        // 300 is the 500 points the user starts with minus the 200 just spent.
        assertEquals(300, MyApplication.user.getTotalPoints());
        MyChangeActivity orders = open(MyChangeActivity.class, null);
        RecyclerView list = orders.findViewById(R.id.recyclerView_order);
        // Two orders: the one already on the server plus the order just placed, which is row 0.
        waitFor("the orders", () -> list.getAdapter().getItemCount() == 2);
        rowAt(list, 0).performClick();
        MyChangeDetailActivity detail = open(MyChangeDetailActivity.class, nextStarted(orders));
        View root = detail.getWindow().getDecorView();
        // The order detail carries the name and address typed in AddressActivity, and quantity 2
        // from the single add.
        waitFor("the order", () -> text(root, R.id.tv_name).equals("李四"));
        assertEquals("南昌市红谷滩区1号", text(root, R.id.tv_address));
        assertEquals("2", text(root, R.id.tv_num));
    }

    @Test
    public void quantityIsLimitedByStockAndPoints() {
        // Row 2 costs 800 points, more than the user's 500, so the button shows the not-enough
        // label before any tap.
        GiftDetailActivity gift = openGift(2);
        View root = gift.getWindow().getDecorView();
        assertEquals("积分不够", text(root, R.id.btn_change));
        // Subtracting at quantity 1 leaves it at 1, so the count never drops below one.
        click(gift, R.id.tv_sub);
        assertEquals("1", text(root, R.id.tv_buy_num));
        // Five adds would take the quantity from 1 to 6, but it stops at 5 and a limit toast
        // appears.
        for (int i = 0; i < 5; i++) {
            click(gift, R.id.tv_add);
        }
        assertEquals("5", text(root, R.id.tv_buy_num));
        assertEquals("当前可兑换数量，已到达上限", lastToast());
        // With too few points, pressing exchange only shows a toast; no confirmation dialog opens.
        click(gift, R.id.btn_change);
        assertEquals("积分不足，无法兑换", lastToast());
        assertNull(lastDialog());
    }

    @Test
    public void exactlyEnoughPointsAreEnough() {
        // Row 0 costs 100. Five adds reach 6 units costing 600, over the 500 points, so the button
        // refuses. One subtract brings the cost to 5 × 100 = 500, exactly the balance, and the
        // exchange goes through, so equal points count as enough.
        GiftDetailActivity gift = openGift(0);
        View root = gift.getWindow().getDecorView();
        for (int i = 0; i < 5; i++) {
            click(gift, R.id.tv_add);
        }
        assertEquals("积分不够", text(root, R.id.btn_change));
        click(gift, R.id.tv_sub);
        assertEquals("500积分", text(root, R.id.btn_change));
        click(gift, R.id.btn_change);
        ((AlertDialog) lastDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the exchange", () -> message().equals("兑换成功"));
    }
}
