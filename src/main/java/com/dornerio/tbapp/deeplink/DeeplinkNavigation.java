/*
 * Turns a deep-link URI into a screen launch request. handleDeeplink asks AppDeepLinkRouter which
 * route matches and builds a test or doubt bundle from the ids it extracts. It pairs that bundle
 * with the Context, publishes the pair on DeeplinkModule, then clears the saved deep-link URL. A
 * URI matching no route, or a doubt route with an empty doubt id, publishes nothing and leaves the
 * saved URL in place.
 */
package com.dornerio.tbapp.deeplink;

import android.content.Context;
import android.net.Uri;

import kotlin.Pair;

import app.deeplink.DeeplinkModule;

import app.config.AppPreferences;

import com.dornerio.tbapp.models.bundles.activities.DoubtBundle;
import com.dornerio.tbapp.models.bundles.activities.TestQuestionActivityBundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeeplinkNavigation {
    public static final DeeplinkNavigation.Companion Companion = new DeeplinkNavigation.Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }


        public final void handleDeeplink(Uri data, Context context) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(context, "context");
            String id ;
            Pair launcher;
            // The test route is checked first, and a URI failing it falls through to the doubt
            // checks. Because isTestRoute already required a non-empty second segment, the null
            // check on the id below always passes.
            if (AppDeepLinkRouter.isTestRoute(data)) { // testbook://tbapp/test/{test-id}
                id = AppDeepLinkRouter.getTestIdFromTestRoute(data);
                Intrinsics.checkNotNullExpressionValue(id, "getTestIdFromTestRoute(data)");
                // The argument after the id (keyFrom) is passed as its default value, null, so the
                // bundle carries only the test id.
                TestQuestionActivityBundle testBundle = new TestQuestionActivityBundle(id, null);
                launcher = new Pair<>(context, testBundle);
                DeeplinkModule deeplinkModule = DeeplinkModule.INSTANCE;
                deeplinkModule.publish(launcher);
                AppPreferences.saveDeepLinkUrl("");
            } else {
                DoubtBundle doubtBundle;
                // Both doubt shapes share this branch. For entity/e1/doubt/d1 the ids are e1 and
                // d1, while for entity/doubt/d1 the entity id is empty and the doubt id is d1.
                if (AppDeepLinkRouter.isDoubtEntityRoute(data) || AppDeepLinkRouter.isDoubtRoute(data)) { // testbook://tbapp/entity/{entity-id}/doubt/{doubt-id}
                    id = AppDeepLinkRouter.getDoubtEntityId(data);
                    Intrinsics.checkNotNullExpressionValue(id, "getDoubtEntityId(data)");
                    String doubtId = AppDeepLinkRouter.getDoubtId(data);
                    Intrinsics.checkNotNullExpressionValue(doubtId, "getDoubtId(data)");
                    // An empty doubt id ends the method before anything is published or the saved
                    // URL is cleared.
                    if (doubtId.length() == 0) {
                        return;
                    }
                    // All arguments after entity id and doubt id are passed as their Kotlin defaults
                    // (null or false).
                    doubtBundle = new DoubtBundle(id, doubtId, null, null, false, null, null, false, false, false, null, false, false, null, false, false, null, null, null, null, false);
                    launcher = new Pair<>(context, doubtBundle);
                    DeeplinkModule.INSTANCE.publish(launcher);
                    AppPreferences.saveDeepLinkUrl("");
                }

            }

        }
    }
}
