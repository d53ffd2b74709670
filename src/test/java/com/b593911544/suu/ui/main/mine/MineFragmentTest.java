/*
 * Tests the mine tab inside MainActivity. It checks the user's name and level, a daily sign-in
 * that succeeds once per day, and that a sign already made at the server shows as signed. It also
 * checks that the fragment leaves RxBus once its activity is destroyed. mine finds the fragment
 * among the support fragment manager's fragments. signAtServer posts a sign-in over a separate
 * OkHttpClient, outside the app.
 */
package com.b593911544.suu.ui.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.View;

import com.b593911544.suu.AppTest;
import com.b593911544.suu.R;
import com.b593911544.suu.ui.main.index.MainActivity;

import com.hwangjr.rxbus.RxBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MineFragmentTest extends AppTest {

    private static MineFragment mine(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        // Reached only when MainActivity hosts no MineFragment, failing the test with a readable
        // message.
        throw new AssertionError("no MineFragment");
    }

    private static View mineView(MainActivity main) {
        return mine(main).getView();
    }

    /**
     * Logs in at the server for a token and posts the sign-in with id 1. The response is closed so
     * its connection is released, and a network failure throws IOException to the test.
     */
    private static void signAtServer() throws IOException {
        Request request = new Request.Builder().url("https://203.0.113.10:8080/rjra/api/sign/signIn")
                .header("Authorization", serverLogin(MOBILE, PASSWORD))
                .post(new FormBody.Builder().add("id", "1").build()).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    private static void tap(View mine, int id) {
        mine.findViewById(id).performClick();
        waitFor("the tap", () -> true);
    }

    @Test
    public void showsTheUserAndSignsInOnceADay() {
        startLoggedIn();
        View mine = mineView(open(MainActivity.class, null));
        waitFor("the name", () -> text(mine, R.id.tv_nickname).equals("张三"));
        assertEquals("2", text(mine, R.id.tv_level));
        assertEquals("签到", text(mine, R.id.tv_sign));

        // The first tap signs in: a success toast appears and the label changes to the signed
        // text.
        tap(mine, R.id.ll_sign_in);
        waitFor("the sign", () -> "签到成功".equals(lastToast()));
        assertEquals("已签到", text(mine, R.id.tv_sign));

        // A second tap on the same day is refused with a toast.
        tap(mine, R.id.ll_sign_in);
        assertEquals("今天已经不能再签到了", lastToast());
    }

    @Test
    public void todaysSignAtTheServerShowsAsSigned() throws IOException {
        // The sign is made before the app starts, so the mine tab must read the signed state from
        // the server when it loads.
        signAtServer();
        startLoggedIn();
        View mine = mineView(open(MainActivity.class, null));
        waitFor("the sign state", () -> text(mine, R.id.tv_sign).equals("已签到"));
        tap(mine, R.id.ll_sign_in);
        assertEquals("今天已经不能再签到了", lastToast());
    }

    @Test
    public void aDestroyedMineIsOffTheBus() {
        startLoggedIn();
        // The controller is kept so the test can drive the activity through pause, stop and
        // destroy later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MineFragment fragment = mine(main.get());
        awaitReplies();
        main.pause().stop().destroy();
        // the bus refuses to unregister an object that it no longer holds
        assertThrows(IllegalArgumentException.class, () -> RxBus.get().unregister(fragment));
    }
}
