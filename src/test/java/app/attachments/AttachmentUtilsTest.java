package app.attachments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which links the mentorship screens treat as coming from an allowed host. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentUtilsTest {

    @Test
    public void aLinkWithoutAHostIsNotTrusted() throws Exception {
        assertTrue(AttachmentUtils.INSTANCE.isTrustedHost("https://www.learnhub.example/notes.pdf"));
        // A relative path has no host: the answer is no, and it comes at once.
        ExecutorService checker = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task);
            thread.setDaemon(true);
            return thread;
        });
        assertFalse(checker.submit(() -> AttachmentUtils.INSTANCE.isTrustedHost("notes/chapter-1.pdf")).get(10, TimeUnit.SECONDS));
    }
}
