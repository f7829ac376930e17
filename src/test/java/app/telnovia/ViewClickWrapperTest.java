/*
 * Checks that ViewClickWrapper, reached only through the raw Kotlin Function2 type, passes an
 * untyped invoke call on to the lambda it wraps with both arguments intact.
 */
package app.telnovia;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;

/** The announcement view's click, called through the generic two-argument invoke, reaches the wrapped callback. */
public class ViewClickWrapperTest {

    @Test
    public void genericInvokeReachesTheWrappedCallback() {
        List<String> seen = new ArrayList<>();
        Function2 onView = new ViewClickWrapper((value, flag) -> {
            seen.add(value + " " + flag);
            return Unit.INSTANCE;
        });

        // This calls the raw interface with boxed Object arguments, the way generic callers do;
        // exactly one entry, "announcement true", must be recorded.
        onView.invoke("announcement", Boolean.TRUE);

        assertEquals(1, seen.size());
        assertEquals("announcement true", seen.get(0));
    }
}
