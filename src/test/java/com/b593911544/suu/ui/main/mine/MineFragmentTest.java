package com.b593911544.suu.ui.main.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.b593911544.suu.AppTest;
import com.b593911544.suu.R;
import com.b593911544.suu.ui.main.index.MainActivity;

import org.junit.Test;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MineFragmentTest extends AppTest {

    private static View mineView(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no MineFragment");
    }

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

        tap(mine, R.id.ll_sign_in);
        waitFor("the sign", () -> "签到成功".equals(lastToast()));
        assertEquals("已签到", text(mine, R.id.tv_sign));

        tap(mine, R.id.ll_sign_in);
        assertEquals("今天已经不能再签到了", lastToast());
    }

    @Test
    public void todaysSignAtTheServerShowsAsSigned() throws IOException {
        signAtServer();
        startLoggedIn();
        View mine = mineView(open(MainActivity.class, null));
        waitFor("the sign state", () -> text(mine, R.id.tv_sign).equals("已签到"));
        tap(mine, R.id.ll_sign_in);
        assertEquals("今天已经不能再签到了", lastToast());
    }
}
