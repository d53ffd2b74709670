/*
 * Drives the profile screen's nickname, mobile and password rows under Robolectric, starting from
 * a logged-in user and a fresh profile screen per test. Each test taps a row, checks that the
 * expected screen starts and opens it, then fills its fields and submits. Refusals are read from
 * the last alert dialog's message. Accepted changes are checked on the profile's labels, in the
 * app's user and saved settings, and by logging in to the test server with the old and new
 * credentials.
 */
package com.b593911544.suu.ui.main.mine.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.b593911544.suu.AppTest;
import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.data.config.BusAction;
import com.b593911544.suu.data.config.BusEvent;
import com.b593911544.suu.utils.SharedPreferencesHelper;
import com.hwangjr.rxbus.RxBus;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ProfileScreensTest extends AppTest {
    private UserProfileActivity profile;

    @Before
    public void openProfile() {
        startLoggedIn();
        profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
    }

    /**
     * Fails the test unless the row tap starts cls, then opens that screen with the very intent
     * the tap produced.
     */
    private <T extends Activity> T openRow(int row, Class<T> cls) {
        click(profile, row);
        Intent next = nextStarted(profile);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String dialogText() {
        return shadowOf((AlertDialog) lastDialog()).getMessage().toString();
    }

    @Test
    public void anEmptyNicknameIsRefused() {
        SetNickNameActivity nick = openRow(R.id.rl_nickname, SetNickNameActivity.class);
        // Two spaces are refused as an empty name, so whitespace alone doesn't count; the screen
        // stays open and the profile keeps its old name.
        type(nick, R.id.et_nickname, "  ");
        click(nick, R.id.tv_right);
        assertEquals("昵称不能为空", dialogText());
        assertFalse(nick.isFinishing());
        assertEquals("张三", text(profile.getWindow().getDecorView(), R.id.tv_nickname));
    }

    @Test
    public void aVerifiedNewMobileReplacesTheOld() {
        IdentityVerActivity ver = openRow(R.id.rl_mobile, IdentityVerActivity.class);
        type(ver, R.id.et_mobile, "13900001111");
        click(ver, R.id.tvCountDown);
        // The code isn't fixed: it is read back from the test server once the server has recorded
        // one for this number.
        waitFor("the SMS code", () -> server.lastSmsCode("13900001111") != null);
        type(ver, R.id.et_code, server.lastSmsCode("13900001111"));
        click(ver, R.id.btn_ver);
        waitFor("the change", ver::isFinishing);
        // The label masks the middle four digits, so 13900001111 shows as 139****1111.
        assertEquals("139****1111", text(profile.getWindow().getDecorView(), R.id.tv_mobile));
        assertEquals("13900001111", MyApplication.user.getMobile());
        assertEquals("13900001111", SharedPreferencesHelper.getParam(profile, "mobile", ""));
        assertNotNull(serverLogin("13900001111", PASSWORD));
        // Logging in with the old number must now fail, so the change has to reach the server, not
        // only the device.
        assertNull(serverLogin(MOBILE, PASSWORD));
    }

    @Test
    public void theMallsGiftEventIsNoMobileChange() {
        // Changing the in-memory mobile and then posting the gift event must leave the label
        // showing the masked old number.
        MyApplication.user.setMobile("13900001111");
        RxBus.get().post(new BusEvent(BusAction.HAVE_GIFT));
        waitFor("the event", () -> true);
        assertEquals("138****0000", text(profile.getWindow().getDecorView(), R.id.tv_mobile));
    }

    @Test
    public void aNewPasswordTypedTwiceIsSet() {
        ChangePwdActivity pwd = openRow(R.id.rl_change_pwd, ChangePwdActivity.class);
        type(pwd, R.id.et_pwd, "xyz789");
        type(pwd, R.id.et_pwd_repet, "xyz789");
        click(pwd, R.id.btn_new_pwd);
        waitFor("the change", pwd::isFinishing);
        assertNotNull(serverLogin(MOBILE, "xyz789"));
        assertNull(serverLogin(MOBILE, PASSWORD));
    }

    @Test
    public void differingOrNonAlphanumericPasswordsAreRefused() {
        ChangePwdActivity pwd = openRow(R.id.rl_change_pwd, ChangePwdActivity.class);
        type(pwd, R.id.et_pwd, "xyz789");
        type(pwd, R.id.et_pwd_repet, "xyz788");
        click(pwd, R.id.btn_new_pwd);
        assertEquals("两次密码不一致", dialogText());
        type(pwd, R.id.et_pwd, "xyz-789");
        type(pwd, R.id.et_pwd_repet, "xyz-789");
        click(pwd, R.id.btn_new_pwd);
        // A matching pair that holds a hyphen is refused too, with the same message as a short
        // password, and the old password still logs in.
        assertEquals("密码长度最小为6位", dialogText());
        assertFalse(pwd.isFinishing());
        assertNotNull(serverLogin(MOBILE, PASSWORD));
    }
}
