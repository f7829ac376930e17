package com.dornerio.tbapp.libs;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class LibsCommonEncodeTest {

    @Test
    public void tokenIsUrlSafeBase64WithoutPaddingOrLineBreaks() {
        // "?>?" is 0x3F 0x3E 0x3F: plain Base64 gives "Pz4/", the URL-safe alphabet "Pz4_".
        assertEquals("Pz4_", LibsCommon.encode("?>?"));
        // Two bytes would need one "=" of padding in plain Base64; none is written.
        assertEquals("e30", LibsCommon.encode("{}"));
    }
}
