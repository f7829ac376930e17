package start;

import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import java.lang.reflect.Field;
import java.util.Collection;

import kotlin.Lazy;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Compose runs its snapshot notifications and frames on AndroidUiDispatcher.Main, which lives as
 * long as the test JVM. Robolectric gives each test a new Choreographer and empties the main
 * looper after a test, so a dispatcher made in an earlier test keeps that test's Choreographer, and
 * a dispatch it had posted but not run leaves it marked as scheduled for good: no state change
 * recomposes a screen any more. Before each test this points it at the test's Choreographer and
 * posts its queued work again.
 */
final class ComposeUiDispatcherReset {

    private ComposeUiDispatcherReset() {
    }

    static void reset() throws ReflectiveOperationException {
        Field main = AndroidUiDispatcher.class.getDeclaredField("Main$delegate");
        main.setAccessible(true);
        if (!((Lazy<?>) main.get(null)).isInitialized()) return;
        AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        Choreographer choreographer = Choreographer.getInstance();
        boolean workLeft;
        synchronized (get(dispatcher, "lock")) {
            set(dispatcher, "choreographer", choreographer);
            set(dispatcher.getFrameClock(), "choreographer", choreographer);
            set(dispatcher, "scheduledTrampolineDispatch", false);
            set(dispatcher, "scheduledFrameDispatch", false);
            workLeft = !((Collection<?>) get(dispatcher, "toRunTrampolined")).isEmpty()
                    || !((Collection<?>) get(dispatcher, "toRunOnFrame")).isEmpty();
        }
        if (workLeft) {
            // Posts the dispatch again, which also runs the work left queued.
            dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
        }
    }

    private static Object get(Object target, String name) throws ReflectiveOperationException {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
