package onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dornerio.tbapp.android.SplashActivity;
import com.dornerio.tbapp.android.router.RouterActivity;

import org.robolectric.Robolectric;


import app.config.AppPreferences;
import start.TestInterceptors;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the onboarding tests do as a user does: wait for the next screen, type, find text on a screen. */
public final class OnboardingFlow {

    private OnboardingFlow() {
    }

    /**
     * The app's client sends the signed-in student's token only to the app's own api host; for the
     * stand-in on the loopback address the run sends the same saved token.
     */
    public static void sendTokenToTheStandIn() {
        TestInterceptors.add(chain -> {
            String token = AppPreferences.getServerToken();
            okhttp3.Request request = chain.request();
            return chain.proceed(token == null || token.isEmpty() || request.header("Authorization") != null ? request
                    : request.newBuilder().header("Authorization", "Bearer " + token).build());
        });
    }

    /** Runs the main looper for a while, so that replies from the stand-in are handled. */
    public static void settle(int millis) throws InterruptedException {
        for (int waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen in front, which a screen it opens covers (stops) as on a device. */
    private static ActivityController<? extends Activity> front;

    /** Opens the first screen, as the screen before it would. */
    static <T extends Activity> T start(Class<T> type) {
        front = null;
        return show(Robolectric.buildActivity(type));
    }

    private static <T extends Activity> T show(ActivityController<T> controller) {
        if (front != null && !front.get().isFinishing()) {
            front.pause().stop();
        }
        front = controller;
        T activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Opens the launcher activity as the README's start command does and starts the router it opens
     * (created and resumed, not shown, as the start command does); open() then takes the screen the
     * router starts.
     */
    public static void launch() throws InterruptedException {
        front = null;
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).create();
        Intent router = shadowOf(app).getNextStartedActivity();
        assertEquals(RouterActivity.class.getName(), router.getComponent().getClassName());
        Robolectric.buildActivity(RouterActivity.class, router).create().start().postCreate(null).resume();
    }

    /** Waits up to twenty seconds for the app to start a screen of the given class and opens it. */
    public static <T extends Activity> T open(Class<T> type) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started;
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (type.getName().equals(started.getComponent().getClassName())) {
                    next = started;
                }
            }
            if (next == null) Thread.sleep(50);
        }
        assertNotNull("the app opened no " + type.getSimpleName(), next);
        return show(Robolectric.buildActivity(type, next));
    }

    /** Waits up to twenty seconds for a view of the given type showing the text. */
    public static <V extends TextView> V awaitText(Activity activity, Class<V> type, String text) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            V found = find(activity.getWindow().getDecorView(), type, text);
            if (found != null) return found;
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing \"" + text + "\" on " + activity.getClass().getSimpleName());
    }

    /** The view of the type showing the text under root, or null. */
    static <V extends TextView> V find(View root, Class<V> type, String text) {
        if (type.isInstance(root) && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
