/*
 * Tests LoginActivity's two login pages, PwdFragment for the password and CodeFragment for an SMS
 * code. page builds a new activity on each call and returns the wanted fragment's view, storing
 * the controller and activity in fields that assertLoggedIn and the lifecycle calls use. A
 * successful login must finish the screen, start MainActivity, save a non-empty token and set the
 * same token as OkGo's Authorization header. A failed login leaves the screen open and shows a tip
 * in the last dialog.
 */
package com.b593911544.suu.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.b593911544.suu.AppTest;
import com.b593911544.suu.R;
import com.b593911544.suu.ui.main.index.MainActivity;
import com.b593911544.suu.utils.SharedPreferencesHelper;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LoginActivityTest extends AppTest {
    private ActivityController<LoginActivity> screen;
    private LoginActivity login;

    /**
     * Throws AssertionError when no attached fragment is an instance of cls, so a test cannot run
     * against a page that is not there.
     */
    private View page(Class<? extends Fragment> cls) {
        screen = Robolectric.buildActivity(LoginActivity.class).setup();
        login = screen.get();
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(cls + " not shown");
    }

    private static void type(View root, int id, String s) {
        ((EditText) root.findViewById(id)).setText(s);
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, so a tip given without a request
        // is already in the last dialog when tip() reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String tip() {
        return shadowOf((AlertDialog) lastDialog()).getMessage().toString();
    }

    private static String reply(String loading) {
        waitFor("the reply", () -> !loading.equals(tip()));
        return tip();
    }

    private void assertLoggedIn() {
        waitFor("MainActivity", login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        String token = (String) SharedPreferencesHelper.getParam(login, "token", "");
        assertFalse(token.isEmpty());
        assertEquals(token, OkGo.getInstance().getCommonHeaders().get("Authorization"));
    }

    @Test
    public void theRightPasswordSavesTheTokenAndOpensMain() {
        View pwd = page(PwdFragment.class);
        type(pwd, R.id.et_mobile, MOBILE);
        type(pwd, R.id.et_pwd, PASSWORD);
        tap(pwd, R.id.btn_login);
        assertLoggedIn();
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndBadInputTheScreensWarning() {
        View pwd = page(PwdFragment.class);
        type(pwd, R.id.et_mobile, MOBILE);
        type(pwd, R.id.et_pwd, "abc999");
        tap(pwd, R.id.btn_login);
        // Six characters pass the local checks, so this request reaches the server and its refusal
        // replaces the loading text.
        assertEquals("密码错误", reply("登录中..."));
        // Five characters, one short of the six the tip asks for, are refused locally and need no
        // wait.
        type(pwd, R.id.et_pwd, "abc12");
        tap(pwd, R.id.btn_login);
        assertEquals("密码长度最小为6位", tip());
        type(pwd, R.id.et_mobile, "");
        tap(pwd, R.id.btn_login);
        assertEquals("手机号不能为空", tip());
        assertFalse(login.isFinishing());
    }

    @Test
    public void anSmsCodeForFlag2LogsIn() {
        View code = page(CodeFragment.class);
        type(code, R.id.et_mobile, MOBILE);
        tap(code, R.id.tvCountDown);
        assertEquals("验证码已发送", reply("发送中..."));
        type(code, R.id.et_code, server.lastSmsCode(MOBILE));
        tap(code, R.id.btn_login);
        assertLoggedIn();
    }

    @Test
    public void anEmptyOrWrongCodeIsRefused() {
        View code = page(CodeFragment.class);
        type(code, R.id.et_mobile, "13911112222");
        tap(code, R.id.tvCountDown);
        // The server refuses an unregistered number, and no code is recorded for it.
        assertEquals("该手机号未注册", reply("发送中..."));
        assertNull(server.lastSmsCode("13911112222"));
        type(code, R.id.et_mobile, MOBILE);
        tap(code, R.id.btn_login);
        assertEquals("验证码不能为空", tip());
        type(code, R.id.et_code, "000000");
        tap(code, R.id.btn_login);
        assertEquals("验证码错误", reply("登录中..."));
        assertFalse(login.isFinishing());
    }

    @Test
    public void leavingTheScreenBeforeTheLoginReplyDropsTheReply() {
        View pwd = page(PwdFragment.class);
        type(pwd, R.id.et_mobile, MOBILE);
        type(pwd, R.id.et_pwd, PASSWORD);
        tap(pwd, R.id.btn_login);
        // Destroying right after the tap leaves the login request in flight with its fragment
        // gone.
        screen.pause().stop().destroy();
        // page replaces screen and login, so the second destroy below ends this new activity and
        // not the first one.
        View code = page(CodeFragment.class);
        type(code, R.id.et_mobile, MOBILE);
        type(code, R.id.et_code, "000000");
        tap(code, R.id.btn_login);
        screen.pause().stop().destroy();
        awaitReplies(); // a reply handled by the detached fragments would fail here
    }
}
