/*
 * Checks that EventObserver passes an Event's content to its callback only the first time it sees
 * that Event: two onChanged calls with the same instance add a single entry, while peekContent
 * still returns the value afterwards.
 */
package event;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.Unit;

public class EventObserverTest {

    @Test
    public void deliversEachEventOnceButKeepsItReadable() {
        List<String> seen = new ArrayList<>();
        EventObserver<String> observer = new EventObserver<>(value -> {
            seen.add(value);
            // The callback is a Kotlin function returning Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        Event<String> event = new Event<>("open_sheet");

        observer.onChanged(event);
        observer.onChanged(event);

        assertEquals(1, seen.size());
        assertEquals("open_sheet", event.peekContent());
    }
}
