/*
 * Checks MyIntegralActivity, opened from the mine tab after one sign made directly at the server.
 * It covers the week's sign count, the daily and one-time task lists and the 510-point total. It
 * also checks the seven-day sign strip that starts at today and highlights it, and the level
 * screen reached from the title's right button. rows and names read the tv_name text of each
 * laid-out row, and next asserts which activity the next started intent names.
 */
package com.b593911544.suu.ui.main.mine.integer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.b593911544.suu.AppTest;
import com.b593911544.suu.R;
import com.b593911544.suu.ui.main.index.MainActivity;
import com.b593911544.suu.ui.main.mine.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MyIntegralActivityTest extends AppTest {

    private static List<TextView> rows(RecyclerView list) {
        List<TextView> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add((TextView) list.getChildAt(i).findViewById(R.id.tv_name));
        }
        return rows;
    }

    /**
     * Each row's text is followed by ';', so two rows "a" and "b" give "a;b;".
     */
    private static String names(RecyclerView list) {
        StringBuilder s = new StringBuilder();
        for (TextView row : rows(list)) {
            s.append(row.getText()).append(';');
        }
        return s.toString();
    }

    /**
     * A missing intent ends the test with a NullPointerException at getComponent.
     */
    private static Intent next(Activity from, Class<?> to) {
        Intent intent = nextStarted(from);
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void showsPointsTasksTheWeeksSignsAndTheLevel() throws IOException {
        // One sign made at the server before the app starts makes the screen count one sign this
        // week. It also raises the points from 500 to 510, the daily sign reward of +10.
        Request sign = new Request.Builder().url("https://203.0.113.10:8080/rjra/api/sign/signIn")
                .header("Authorization", serverLogin(MOBILE, PASSWORD))
                .post(new FormBody.Builder().add("id", "1").build()).build();
        new OkHttpClient().newCall(sign).execute().close();
        startLoggedIn();
        // Intents queued so far are dropped, so next(main, ...) below sees the intent from the
        // points row tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity main = open(MainActivity.class, null);
        View mine = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Keeps the view of the last MineFragment found; mine stays null if none exists.
            mine = f instanceof MineFragment ? f.getView() : mine;
        }
        mine.findViewById(R.id.rl_mine_integral).performClick();
        MyIntegralActivity points = open(MyIntegralActivity.class, next(main, MyIntegralActivity.class));

        // Sign and task data arrive asynchronously, so the test waits for both before asserting.
        waitFor("the signs", () -> points.tv_sign_days.getText().toString().equals("本周已签到1天"));
        waitFor("the tasks", () -> points.mRecyclerViewBaseTask.getChildCount() == 2);
        assertEquals("510积分", points.mTvIntegral.getText().toString());
        assertEquals("每日签到 +10积分;阅读一篇养生知识 +5积分;", names(points.mRecyclerViewTask));
        assertEquals("完善个人资料 +100积分;绑定理疗设备 +50积分;", names(points.mRecyclerViewBaseTask));
        List<TextView> days = rows(points.recyclerView_sign);
        assertEquals(7, days.size());
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Subtracting 1 gives an index into
        // the seven day characters, which start with Sunday. On a Wednesday, for example, 4
        // becomes index 3. The first cell of the strip is today.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        assertEquals("日一二三四五六".substring(today, today + 1), days.get(0).getText().toString());
        // Only today's cell is drawn in white.
        assertEquals(Color.WHITE, days.get(0).getCurrentTextColor());
        assertNotEquals(Color.WHITE, days.get(1).getCurrentTextColor());

        click(points, R.id.tv_right);
        MyLevelActivity level = open(MyLevelActivity.class, next(points, MyLevelActivity.class));
        // The level screen shows level 2 in the middle, with 2 on the left and 3 on the right as
        // the current and next levels.
        assertEquals("2", level.mTvLevel.getText().toString());
        assertEquals("2", level.mTvLevelLeft.getText().toString());
        assertEquals("3", level.mTvLevelRight.getText().toString());
    }
}
