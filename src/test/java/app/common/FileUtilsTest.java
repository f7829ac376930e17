/*
 * Checks that sanitizeFileName turns each of "/", space, ":", "*" and "?" into an underscore and
 * keeps the extension's dot.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FileUtilsTest {
    @Test
    public void sanitizeFileNameReplacesReservedCharactersAndSpaces() {
        assertEquals("Notes_ch_1_a_b_.pdf", FileUtils.instance.sanitizeFileName("Notes/ch 1:a*b?.pdf"));
    }
}
