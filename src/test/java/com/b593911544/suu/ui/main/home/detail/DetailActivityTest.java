/*
 * Tests the entry detail screen, which is opened with a long id extra. openEntry starts it and
 * waits until the name shows, as the sign that the entry's data arrived. texts flattens the
 * visible TextViews of a tree into one space-separated string so the whole treatment list is
 * compared at once. The tests check the loaded content, a like label that toggles and persists
 * across newly opened screens, a missing id closing the screen, and an unknown id giving a warning
 * and refusing the like.
 */
package com.b593911544.suu.ui.main.home.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.b593911544.suu.AppTest;
import com.b593911544.suu.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DetailActivityTest extends AppTest {

    private static DetailActivity openEntry(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("id", id);
        DetailActivity detail = open(DetailActivity.class, intent);
        waitFor("the entry", () -> text(detail.getWindow().getDecorView(), R.id.tv_name).length() > 0);
        return detail;
    }

    private static String texts(View view) {
        // A view not VISIBLE adds nothing, and neither does its subtree; on-screen bounds are not
        // checked.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A TextView's own children are not walked, and each text is followed by one space, so the
        // expected strings end in a space.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static void like(DetailActivity detail, String label) {
        click(detail, R.id.tv_test);
        // The label is the only sign that the request finished, so the wait is on the wanted text.
        waitFor(label, () -> label.equals(text(detail.getWindow().getDecorView(), R.id.tv_test)));
    }

    @Test
    public void anEntryShowsItsTextTreatmentsAndVideosAndALikeSticks() {
        startLoggedIn();
        DetailActivity detail = openEntry(101);
        View root = detail.getWindow().getDecorView();
        assertEquals("胃寒胃痛", text(root, R.id.tv_name));
        assertTrue(text(root, R.id.html_text).startsWith("胃寒胃痛多因饮食生冷"));
        assertEquals("2疗程", text(root, R.id.tv_treatments));
        assertEquals("共21天", text(root, R.id.tv_day));
        assertEquals("第1疗程 共7天 穴位 时间 温度 中脘穴 30min 45℃ 神阙穴 20min 43℃ "
                        + "第2疗程 共14天 穴位 时间 温度 足三里 30min 45℃ ",
                texts(detail.findViewById(R.id.recyclerView_treatments)));
        RecyclerView videos = detail.findViewById(R.id.recyclerView_video);
        assertEquals(1, videos.getChildCount());
        assertEquals("胃寒的温灸方法", text(videos.getChildAt(0), R.id.tv_name));

        assertEquals("收藏", text(root, R.id.tv_test));
        like(detail, "已收藏");
        // A newly opened screen shows the liked state, so the like was kept beyond the first
        // screen.
        DetailActivity again = openEntry(101);
        assertEquals("已收藏", text(again.getWindow().getDecorView(), R.id.tv_test));
        like(again, "收藏");
        assertEquals("收藏", text(openEntry(101).getWindow().getDecorView(), R.id.tv_test));
    }

    @Test
    public void anEntryWithoutIdClosesAndOneTheServerLacksWarnsAndCannotBeLiked() {
        startLoggedIn();
        Intent none = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        // Without an id extra the screen is already finishing once setup returns.
        assertTrue(open(DetailActivity.class, none).isFinishing());
        DetailActivity detail = open(DetailActivity.class, new Intent(none).putExtra("id", 999L));
        waitFor("the warning", () -> "详情页获取数据失败".equals(lastToast()));
        click(detail, R.id.tv_test);
        assertNull(lastDialog());
        assertEquals("收藏", text(detail.getWindow().getDecorView(), R.id.tv_test));
    }
}
