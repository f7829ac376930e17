package start;

import app.errors.NetworkClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;

/**
 * Interceptors a test puts on the app's shared HTTP client (NetworkClient lives as long as the test
 * JVM), taken off again after the test so that they don't reach the requests of later tests.
 */
public final class TestInterceptors {

    private static final List<Interceptor> added = new ArrayList<>();

    private TestInterceptors() {
    }

    public static void add(Interceptor interceptor) {
        NetworkClient.INSTANCE.addInterceptors(Collections.singletonList(interceptor));
        added.add(interceptor);
    }

    /** Call from the test's @After (or @AfterClass). */
    public static void removeAll() throws ReflectiveOperationException {
        synchronized (NetworkClient.INSTANCE) {
            Field interceptors = NetworkClient.class.getDeclaredField("interceptors");
            interceptors.setAccessible(true);
            ((List<?>) interceptors.get(null)).removeAll(added);
            Field client = NetworkClient.class.getDeclaredField("client");
            client.setAccessible(true);
            client.set(null, null);
        }
        added.clear();
    }

    /**
     * Takes off every interceptor not put on through this class: those an earlier test's
     * application added at its start, which a new process would not have.
     */
    static void keepOnlyAdded() throws ReflectiveOperationException {
        synchronized (NetworkClient.INSTANCE) {
            Field interceptors = NetworkClient.class.getDeclaredField("interceptors");
            interceptors.setAccessible(true);
            ((List<?>) interceptors.get(null)).retainAll(added);
            Field client = NetworkClient.class.getDeclaredField("client");
            client.setAccessible(true);
            client.set(null, null);
        }
    }
}
