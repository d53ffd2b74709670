package com.b593911544.suu;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.b593911544.suu.data.network.PwdRequest;
import com.b593911544.suu.ui.SplashActivity;
import com.b593911544.suu.utils.SharedPreferencesHelper;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import server.StubServer;

/**
 * Base of the job tests: the app runs under Robolectric against the server stand-in, which the JVM's
 * HTTPS proxy setting puts in the place of the app's fixed server address, trusted through the JVM's trust store setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(0);
        for (String scheme : new String[] {"http", "https"}) { // the stand-in refuses plain HTTP
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(server.port()));
        }
        System.setProperty("javax.net.ssl.trustStore", StubServer.keyStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", StubServer.STORE_PASSWORD);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetState() {
        server.reset();
        MyApplication.user = null;
        MyApplication.mobile = null;
        OkGo.getInstance().getCommonHeaders().remove("Authorization");
        try {
            // screens of earlier tests are never destroyed: give each test a bus of its own
            Field bus = RxBus.class.getDeclaredField("sBus");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void afterTest() {
        awaitReplies();
        if (serverClient != null) {
            swapClient(serverClient);
            serverClient = null;
        }
    }

    private static OkHttpClient serverClient;

    /** Until the test ends, the app's requests get this status and body in place of the server's reply. */
    protected static void answerAll(int code, String body) {
        serverClient = swapClient(OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(
                chain -> new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(code).message("stand-in")
                        .body(ResponseBody.create(MediaType.get("text/html; charset=utf-8"), body)).build()).build());
    }

    private static OkHttpClient swapClient(OkHttpClient client) {
        try {
            Field field = OkGo.class.getDeclaredField("client");
            field.setAccessible(true);
            OkHttpClient old = (OkHttpClient) field.get(OkGo.getInstance());
            field.set(OkGo.getInstance(), client);
            return old;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until every request the screens made has had its reply handled. */
    protected static void awaitReplies() {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        do {
            waitFor("the replies", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (calls.runningCallsCount() > 0);
    }

    /** Runs the main looper until the condition holds, as the replies of the server come in. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The seed user of stubs/server/seed.json. */
    protected static final String MOBILE = "13800000000";
    protected static final String PASSWORD = "abc123";

    /** Logs in at the server as a client would and returns the token of its Authorization header. */
    protected static String serverLogin(String mobile, String password) {
        Request request = new Request.Builder().url("https://203.0.113.10:8080/rjra/login")
                .post(RequestBody.create(MediaType.get("application/json"),
                        new Gson().toJson(new PwdRequest(mobile, password))))
                .build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.header("Authorization");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Saves a login as the login screens do, then starts the app, which loads the user. */
    protected static void startLoggedIn() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.setParam(context, "token", serverLogin(MOBILE, PASSWORD));
        SharedPreferencesHelper.setParam(context, "mobile", MOBILE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("the user", () -> MyApplication.user != null);
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog lastDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
