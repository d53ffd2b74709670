/*
 * Tests the rows of the mine tab that open other screens: liked entries, feedback, and logout from
 * settings. Before each test, the user is logged in and a fresh MainActivity is built with replies
 * awaited. openRow clicks a row, asserts which activity its intent names and opens it. like posts
 * a like straight to the server, so the likes screen has one entry to show.
 */
package com.b593911544.suu.ui.main.mine.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.b593911544.suu.AppTest;
import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.ui.login.LoginActivity;
import com.b593911544.suu.ui.main.home.detail.DetailActivity;
import com.b593911544.suu.ui.main.index.MainActivity;
import com.b593911544.suu.utils.SharedPreferencesHelper;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The rows of MineFragment, as MainActivity shows it. */
public class MineRowsTest extends AppTest {
    /**
     * Set anew by openMain before every test, so no test sees another's activity.
     */
    private MainActivity main;

    @Before
    public void openMain() {
        startLoggedIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitReplies();
    }

    private <T extends Activity> T openRow(int row, Class<T> cls) {
        click(main, row);
        Intent next = nextStarted(main);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    private static String dialogText() {
        return shadowOf((AlertDialog) lastDialog()).getMessage().toString();
    }

    /**
     * Uses the token saved in shared preferences, or an empty string if none is stored, as the
     * Authorization header for user 1. A network failure throws to the test.
     */
    private static void like(long knoId) throws Exception {
        String token = (String) SharedPreferencesHelper.getParam(RuntimeEnvironment.getApplication(), "token", "");
        Request request = new Request.Builder().url("https://203.0.113.10:8080/rjra/api/like/createLike")
                .header("Authorization", token)
                .post(new FormBody.Builder().add("userId", "1").add("knoId", String.valueOf(knoId)).build())
                .build();
        new OkHttpClient().newCall(request).execute().close();
    }

    @Test
    public void myLikesListTheLikedEntriesAndOpenTheirDetail() throws Exception {
        // Liking entry 302 gives exactly one row on the likes screen, and clicking it opens
        // DetailActivity with that id.
        like(302);
        MyLikeActivity likes = openRow(R.id.rl_like, MyLikeActivity.class);
        RecyclerView list = likes.findViewById(R.id.recyclerView);
        waitFor("the likes", () -> list.getChildCount() == 1);
        assertEquals("宫寒", text(list.getChildAt(0), R.id.tv_title));
        list.getChildAt(0).performClick();
        Intent detail = nextStarted(likes);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(302L, detail.getLongExtra("id", 0));
    }

    @Test
    public void feedbackIsSentAndEmptyFeedbackRefused() {
        FeedbackActivity feedback = openRow(R.id.rl_integral_feedback, FeedbackActivity.class);
        // Sending with an empty text shows a dialog and keeps the screen open.
        click(feedback, R.id.btn_feedback);
        assertEquals("反馈内容不能为空", dialogText());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_problem)).setText("设备连不上");
        click(feedback, R.id.btn_feedback);
        // With text entered, the screen finishes once the server replies, and the dialog shows the
        // success text.
        waitFor("the reply", feedback::isFinishing);
        assertEquals("反馈成功", dialogText());
    }

    @Test
    public void settingLogsOut() {
        SettingActivity setting = openRow(R.id.rl_setting, SettingActivity.class);
        click(setting, R.id.btn_logout);
        Context context = RuntimeEnvironment.getApplication();
        // The default "x" is returned only for a missing key. Reading "" therefore shows logout
        // stored empty values for the token and mobile.
        assertEquals("", SharedPreferencesHelper.getParam(context, "token", "x"));
        assertEquals("", SharedPreferencesHelper.getParam(context, "mobile", "x"));
        assertNull(OkGo.getInstance().getCommonHeaders().get("Authorization"));
        assertNull(MyApplication.user);
        Intent login = nextStarted(setting);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // LoginActivity is started with FLAG_ACTIVITY_NEW_TASK, and the settings screen finishes
        // itself.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(setting.isFinishing());
    }
}
