/*
 * Tests SearchActivity against the test server. A keyword search fills the result list and hides
 * the history, and a row opens its entry. Keywords are kept as history that a fresh SearchActivity
 * shows newest first. A history row runs its search again, clearing empties the history for later
 * screens too, and a keyword with no match keeps the old results and shows a toast. The helpers
 * open a visible activity, read row texts and submit a keyword.
 */
package com.b593911544.suu.ui.main.home.search;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.b593911544.suu.AppTest;
import com.b593911544.suu.R;
import com.b593911544.suu.ui.main.home.detail.DetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class SearchActivityTest extends AppTest {

    private static SearchActivity openSearch() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().visible().get();
        // Waiting lets the history request answer before the first assertion on the history list.
        awaitReplies();
        return search;
    }

    private static List<String> rows(SearchActivity search, int list, int textId) {
        RecyclerView view = search.findViewById(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            texts.add(text(view.getChildAt(i), textId));
        }
        return texts;
    }

    private static void search(SearchActivity search, String keyword) {
        ((EditText) search.findViewById(R.id.et_search_focu)).setText(keyword);
        click(search, R.id.tv_search);
        // The search reply arrives asynchronously, so each search waits for it before returning.
        awaitReplies();
    }

    @Test
    public void aKeywordFindsEntriesAndJoinsTheHistoryWhichClearEmpties() {
        startLoggedIn();
        SearchActivity search = openSearch();
        // The history list starts empty for this user.
        assertEquals(List.of(), rows(search, R.id.recyclerView_search, R.id.tv_name));
        search(search, " 痛 ");
        assertEquals(List.of("胃寒胃痛", "痛经", "关节疼痛", "颈椎病"),
                rows(search, R.id.recyclerView_search_result, R.id.tv_title));
        assertEquals(View.GONE, search.findViewById(R.id.ll_history).getVisibility());
        ((RecyclerView) search.findViewById(R.id.recyclerView_search_result)).getChildAt(1).performClick();
        Intent detail = nextStarted(search);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(301L, detail.getLongExtra("id", 0));

        search(search, "腰酸");
        // A new SearchActivity reloads the history, which lists the later keyword first.
        SearchActivity again = openSearch();
        assertEquals(List.of("腰酸", "痛"), rows(again, R.id.recyclerView_search, R.id.tv_name));
        click(again, R.id.iv_delete);
        ((AlertDialog) lastDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitReplies();
        assertEquals("已清除历史记录", lastToast());
        assertEquals(List.of(), rows(again, R.id.recyclerView_search, R.id.tv_name));
        // A freshly opened screen is also empty, so the clear reached stored history and not only
        // the visible list.
        assertEquals(List.of(), rows(openSearch(), R.id.recyclerView_search, R.id.tv_name));
    }

    @Test
    public void aHistoryEntrySearchesAgainAndAKeywordWithoutMatchSaysSo() {
        startLoggedIn();
        search(openSearch(), "感冒");
        SearchActivity search = openSearch();
        // The only history row holds the earlier keyword. Clicking it fills the search box and
        // repeats that search.
        search.<RecyclerView>findViewById(R.id.recyclerView_search).getChildAt(0).performClick();
        awaitReplies();
        assertEquals("感冒", text(search.getWindow().getDecorView(), R.id.et_search_focu));
        assertEquals(List.of("风寒感冒"), rows(search, R.id.recyclerView_search_result, R.id.tv_title));

        // A keyword with no match shows a toast and leaves the previous results in place.
        search(search, "牙痛");
        assertEquals("搜索不到匹配的内容", lastToast());
        assertEquals(List.of("风寒感冒"), rows(search, R.id.recyclerView_search_result, R.id.tv_title));
    }
}
