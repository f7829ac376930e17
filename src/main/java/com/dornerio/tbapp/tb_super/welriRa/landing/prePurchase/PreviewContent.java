/*
 * Renders the more-offerings section with fixed sample data inside a preview column scope. The
 * Function3 bridge casts its raw arguments to ColumnScope, Composer and a Number whose int value
 * is the change mask, and the typed invoke then either draws the section or skips it. Clicks go to
 * EmptyActionHandler, which drops them, and this singleton is the block that the shared composable
 * lambda wraps.
 */
package com.dornerio.tbapp.tb_super.welriRa.landing.prePurchase;

import androidx.compose.foundation.layout.ColumnScope;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.dornerio.tbapp.models.home.TestSeriesForYouData;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import offerings.MoreOffering;

import app.offering.WelriRaPrePurchaseScreenUIKt;

// Preview content: the more-offerings section filled with sample data.
public final class PreviewContent extends Lambda implements Function3 {
                public static final PreviewContent INSTANCE;

                static {
                PreviewContent previewContent = new PreviewContent();
                INSTANCE = previewContent;
                }

                public PreviewContent() {
                super(3);
                }

    @Override
                public Object invoke(Object o, Object o1, Object o2) {
                invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
                }

                public final void invoke(ColumnScope PreviewBaseThemeWithColumn, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(PreviewBaseThemeWithColumn, "$this$PreviewBaseThemeWithColumn");
                // Only when (changed & 81) equals 16 and the composer reports that it may skip
                // does control fall to skipToGroupEnd; any other mask makes the body run.
                if ((changed & 81) != 16 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(117948038, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.landing.prePurchase.ComposableSingletons$WelriRaPrePurchaseScreenUIKt.lambda-1.<anonymous> (WelriRaPrePurchaseScreenUI.kt:471)");
                }
                // The sample list holds four offerings, one per action type; only the mock-test
                // entry carries a nested test-series list, and the other three pass null there.
                WelriRaPrePurchaseScreenUIKt.WelriRaMoreOfferingsView(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), "UPSC IAS", true, CollectionsKt.listOf(new MoreOffering(MoreOffering.LandingActionType.MOCK_TEST, null, "10000+", CollectionsKt.listOf(new TestSeriesForYouData("143", "UPSC IAS", "", 10, 5, "", null, null, null, null, new java.util.ArrayList<>()))), new MoreOffering(MoreOffering.LandingActionType.PYP, null, "1000+", null), new MoreOffering(MoreOffering.LandingActionType.MAINS_QUES, null, "100000+", null), new MoreOffering(MoreOffering.LandingActionType.PRACTICE, null, "10000+", null)), EmptyActionHandler.INSTANCE, composer, 29110);
                if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                }
                } else {
                // Skipping still has to close the group, so the composer stays in step with the
                // slots this call would have written.
                composer.skipToGroupEnd();
                }
                }
                }
