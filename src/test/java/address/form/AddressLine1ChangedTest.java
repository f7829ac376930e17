package address.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

/** The 90-character cap and the blank check of the address line 1 field. */
public class AddressLine1ChangedTest {

    /**
     * The states are created outside any composition and can be read directly.
     */
    private final MutableState<String> value = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState<Boolean> overflow = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState<Boolean> valid = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    private final StudentDeliveryAddress address = new StudentDeliveryAddress();
    private final List<StudentDeliveryAddress> changes = new ArrayList<>();
    /**
     * Constructor arguments in order are the value state, the address, the change callback, the
     * overflow flag and the valid flag; the callback records every address it receives.
     */
    private final AddressLine1Changed handler = new AddressLine1Changed(value, address, a -> {
        changes.add(a);
        return Unit.INSTANCE;
    }, overflow, valid);

    /**
     * Builds a run of n 'a' characters, so repeat(90) is exactly 90 characters long.
     */
    private static String repeat(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append('a');
        return sb.toString();
    }

    @Test
    public void textUnderTheCapIsStoredValidAndClearsOverflow() {
        // Overflow starts as true so the test shows that text under the cap resets it.
        overflow.setValue(true);
        handler.invoke("12 Main Road");
        assertEquals("12 Main Road", value.getValue());
        assertEquals("12 Main Road", address.getAddressLine1());
        assertTrue(valid.getValue());
        assertFalse(overflow.getValue());
        assertEquals(1, changes.size());
    }

    @Test
    public void blankTextIsStoredButInvalid() {
        // Three spaces are stored exactly as typed, yet count as not valid, so the blank check
        // does not depend on the stored text being trimmed.
        handler.invoke("   ");
        assertEquals("   ", address.getAddressLine1());
        assertFalse(valid.getValue());
    }

    @Test
    public void exactlyNinetyCharactersIsStoredAndFlagged() {
        // At 90 characters the text is still accepted and reported once, but overflow is already
        // raised, so reaching the cap raises the flag.
        handler.invoke(repeat(90));
        assertEquals(repeat(90), address.getAddressLine1());
        assertTrue(overflow.getValue());
        assertTrue(valid.getValue());
        assertEquals(1, changes.size());
    }

    @Test
    public void moreThanNinetyCharactersIsIgnoredAndFlagged() {
        // A first valid call sets value, address and one change, so the rejected call can be
        // checked against them.
        handler.invoke("short");
        // At 91 characters nothing changes: value and address stay "short", changes stays at the
        // one entry from the first call, and only overflow is raised.
        handler.invoke(repeat(91));
        assertEquals("short", value.getValue());
        assertEquals("short", address.getAddressLine1());
        assertTrue(overflow.getValue());
        assertEquals(1, changes.size());
    }
}
