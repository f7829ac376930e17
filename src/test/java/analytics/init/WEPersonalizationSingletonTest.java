/*
 * Both tests run under Robolectric with a plain Application and call WEPersonalizationSingleton
 * directly; one checks how inline campaign results reach the three handlers, the other checks that
 * the default campaign callback is registered and removed with the SDK.
 */
package analytics.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;



import com.webengage.personalization.PropertyRegistry;
import com.webengage.personalization.WEInlineView;
import com.webengage.personalization.WEPersonalization;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import sync.callbacks.SyncListener;
import webengage.WebEngageCampaignData;

/**
 * A plain Application keeps the app's own application class from running during the tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WEPersonalizationSingletonTest {

    @Test
    public void inlinePlaceholderHandsCampaignResultsToTheCallersHandlers() {
        // The inline view is built with an empty attribute set, which is enough to create it
        // outside any layout.
        WEInlineView view = new WEInlineView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        // One list for each handler, so the test can check which handler got each callback and how
        // many times.
        List<WebEngageCampaignData> received = new ArrayList<>();
        List<WebEngageCampaignData> rendered = new ArrayList<>();
        List<Exception> failed = new ArrayList<>();

        // The handlers are given in this order: updated records, failures, then saved records.
        WEPersonalizationSingleton.INSTANCE.renderInlinePlaceholder(view, "home_banner",
                data -> { received.add(data); return Unit.INSTANCE; },
                error -> { failed.add(error); return Unit.INSTANCE; },
                data -> { rendered.add(data); return Unit.INSTANCE; });

        // The SDK reaches the view through the placeholder it was loaded for.
        SyncListener callback = PropertyRegistry.INSTANCE.getCallback("home_banner");
        // The view itself is the listener registered under "home_banner", so the SDK calls back
        // into the very view it was loaded for.
        assertSame(view, callback);
        WebEngageCampaignData data = new WebEngageCampaignData("inline", "home_banner", null,
                "campaign-1", "home_banner", "variation-1", true, false, true);
        // onRecordUpdated goes to the first handler and onRecordSaved to the third.
        callback.onRecordUpdated(data);
        callback.onRecordSaved(data);
        IllegalStateException error = new IllegalStateException("no campaign");
        // A failure passes the campaign id, the placeholder id and the exception, and only the
        // exception reaches the failure handler.
        callback.onRecordFailed("campaign-1", "home_banner", error);

        // Each list holds exactly one entry, so no callback reached more than one handler and none
        // was delivered twice.
        assertEquals(List.of(data), received);
        assertEquals(List.of(data), rendered);
        assertEquals(List.of(error), failed);
    }

    @Test
    public void campaignCallbackRegisteredOnTheMainThreadReachesTheSdkAtOnce() {
        // Robolectric runs the test on the main looper, which is the case where the callback
        // reaches the SDK at once.
        WEPersonalizationSingleton.INSTANCE.registerDefaultCampaignCallback();

        WEPersonalization personalization = WEPersonalization.Companion.get();
        // Registering has also left the SDK initialised.
        assertTrue(personalization.getInitialized());
        // Exactly one callback is registered.
        assertEquals(1, personalization.getCampaignCallbacks().size());

        WEPersonalizationSingleton.INSTANCE.unregisterDefaultCampaignCallback();
        // Unregistering removes that callback and leaves the SDK's list empty.
        assertEquals(0, personalization.getCampaignCallbacks().size());
    }
}
