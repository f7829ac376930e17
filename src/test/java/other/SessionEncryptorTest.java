package other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.util.Base64;

import encryption.SessionEncryptor;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The payment SDK's payload encryption: AES-GCM data under a session key wrapped with the client's RSA key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionEncryptorTest {

    private static final int URL_SAFE_NO_WRAP_NO_PADDING = 11;

    @Test
    public void encryptsForAKnownClientAndRefusesAnUnknownOne() throws Exception {
        String clientId = "99541bef-5031-48f9-be9e-1c461ea7f7a9";
        String data = "{\"orderTotal\":\"149.00\"}";

        Map<String, String> payload = new SessionEncryptor(clientId).encrypt(data);

        assertEquals(clientId, payload.get("clientId"));
        assertEquals(12, Base64.decode(payload.get("iv"), URL_SAFE_NO_WRAP_NO_PADDING).length);
        // GCM appends a 16-byte tag to the ciphertext; the session key is wrapped by a 2048-bit RSA key.
        assertEquals(data.length() + 16, Base64.decode(payload.get("encryptedData"), URL_SAFE_NO_WRAP_NO_PADDING).length);
        assertEquals(256, Base64.decode(payload.get("encryptedSessionKey"), URL_SAFE_NO_WRAP_NO_PADDING).length);

        try {
            new SessionEncryptor("not-a-registered-client").encrypt(data);
            fail("a client without a public key must not get a payload");
        } catch (Exception expected) {
            assertNotNull(expected.getMessage());
        }
    }
}
