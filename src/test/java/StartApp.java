import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendStandIn;
import com.dornerio.tbapp.network.RetrofitProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;

/**
 * The start command (see README): starts the backend stand-in with the data of
 * stubs/backend/start-data.json and points the app at it, launches the manifest's launcher activity under
 * the manifest's application class, follows the screens it opens, prints the visible text of the screen it
 * reaches and writes a screenshot of it to target/start-screen.png. Run it with
 * {@code mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        try (BackendStandIn backend = new BackendStandIn()) {
            backend.load(Paths.get("stubs", "backend", "start-data.json"));
            System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
            showStartScreen();
        } finally {
            System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
        }
    }

    private void showStartScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<? extends Activity> controller = launch(intent);
        for (Intent next = awaitNextScreen(controller.get()); next != null; next = awaitNextScreen(controller.get())) {
            controller = launch(next);
        }
        // Only the screen reached is shown and drawn: the router keeps its splash screen up while it
        // waits (its keep-on-screen condition stays true), which would keep the drawing loop going.
        Activity screen = controller.visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Start screen: " + screen.getClass().getName());
        StringBuilder text = new StringBuilder();
        visibleText(screen.getWindow().getDecorView(), text);
        System.out.println(text);

        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Opens " + type.getName());
        // As on a device, an activity that finishes in onCreate (the splash screen) is not started
        // or resumed: resuming it would let Branch start a session of its own that takes the
        // router's callback.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        if (!controller.get().isFinishing()) {
            controller.start().postCreate(null).resume();
        }
        return controller;
    }

    /** The next screen the activity starts; waits up to ten seconds for one started from a callback. */
    private static Intent awaitNextScreen(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    private static void visibleText(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleText(group.getChildAt(i), out);
            }
        }
    }
}
