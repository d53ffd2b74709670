/*
 * Tests the profile editor reached from the mine tab. One test edits gender, birthday, location
 * and nickname, saves, and checks both the saved user and the refreshed mine tab. The other picks
 * an avatar image, waits for the upload, saves, and fetches the stored file to compare it byte for
 * byte. The helpers act on the last dialog shown and on the next started activity. savedUser taps
 * save and waits for the app to put a new user object in place.
 */
package com.b593911544.suu.ui.main.mine.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.b593911544.suu.AppTest;
import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.data.network.TUser;
import com.b593911544.suu.ui.main.index.MainActivity;
import com.b593911544.suu.ui.main.mine.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class UserProfileActivityTest extends AppTest {

    /**
     * Matches the list item by its text rather than its position, taps it through the dialog's
     * shadow, and fails if no item has that text.
     */
    private static void pick(String label) {
        AlertDialog dialog = (AlertDialog) lastDialog();
        ListAdapter items = dialog.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (label.equals(items.getItem(i).toString())) {
                shadowOf(dialog).clickOnItem(i);
                waitFor(label, () -> true);
                return;
            }
        }
        throw new AssertionError("no item " + label);
    }

    private static View mineView(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no MineFragment");
    }

    private static Intent next(Activity from, Class<?> to) {
        Intent intent = nextStarted(from);
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The wait compares references, so it ends only once saving puts a different object in
     * MyApplication.user; a save that changed the old object in place would leave the condition
     * false.
     */
    private static TUser savedUser(UserProfileActivity profile) {
        TUser before = MyApplication.user;
        click(profile, R.id.tv_right);
        waitFor("the saved user", () -> MyApplication.user != before);
        return MyApplication.user;
    }

    @Test
    public void editedProfileIsSavedAndShownOnMine() {
        startLoggedIn();
        // Clears the application's record of started activities so that intents left over from
        // logging in can't be mistaken for the one the avatar tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity main = open(MainActivity.class, null);
        View mine = mineView(main);
        waitFor("the name", () -> text(mine, R.id.tv_nickname).equals("张三"));
        mine.findViewById(R.id.iv_avatar).performClick();
        UserProfileActivity profile = open(UserProfileActivity.class, next(main, UserProfileActivity.class));
        assertEquals("男", profile.mTvGender.getText().toString());
        assertEquals("1985-06-15", profile.mTvBirthday.getText().toString());
        assertEquals("138****0000", profile.mTvMobile.getText().toString());

        click(profile, R.id.rl_gender);
        pick("女");
        click(profile, R.id.rl_birthday);
        DatePickerDialog date = (DatePickerDialog) lastDialog();
        // The month is zero-based here, so 4 is May, which is why the saved birthday below reads
        // 1992-05-08 00:00:00.
        date.updateDate(1992, 4, 8);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(profile, R.id.rl_location);
        // Picking the province opens a second list dialog, and the city is picked from that one.
        pick("浙江省");
        pick("宁波市");
        click(profile, R.id.rl_nickname);
        SetNickNameActivity nick = open(SetNickNameActivity.class, next(profile, SetNickNameActivity.class));
        ((EditText) nick.findViewById(R.id.et_nickname)).setText("李四");
        click(nick, R.id.tv_right);
        waitFor("the nickname", () -> profile.mTvNickname.getText().toString().equals("李四"));

        TUser user = savedUser(profile);
        assertEquals("资料修改成功", lastToast());
        // The gender picked from the list is stored as the code 0, and the picked date is stored
        // with a midnight time.
        assertArrayEquals(new String[]{"李四", "0", "1992-05-08 00:00:00", "浙江省", "宁波市"}, new String[]{
                user.getName(), user.getGender(), user.getBirthday(), user.getProvince(), user.getCity()});
        waitFor("mine refreshed", () -> text(mine, R.id.tv_nickname).equals("李四"));
    }

    @Test
    public void pickedAvatarIsUploadedAndSaved() throws IOException {
        startLoggedIn();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        app.clearNextStartedActivities();
        UserProfileActivity profile = open(UserProfileActivity.class, null);
        click(profile, R.id.rl_avatar);
        // A lambda can't assign a local variable, so this one-slot array carries the started
        // request out of the wait condition.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor("the picker", () -> (started[0] = shadowOf(profile).getNextStartedActivityForResult()) != null);
        ShadowActivity.IntentForResult picker = started[0];
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals(188, picker.requestCode);

        // These bytes begin with the PNG file signature, and the same seven bytes must come back
        // from the URL that is saved on the user.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        File head = new File(profile.getCacheDir(), "head.png");
        Files.write(head.toPath(), png);
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(head)));
        waitFor("the upload", () -> "操作成功，点击保存后立即生效".equals(lastToast()));

        String url = savedUser(profile).getFilePath();
        try (okhttp3.Response stored = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(png, stored.body().bytes());
        }
        assertFalse(ShadowToast.showedToast("头像上传失败"));
    }
}
