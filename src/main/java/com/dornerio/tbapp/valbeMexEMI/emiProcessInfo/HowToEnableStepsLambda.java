/*
 * Renders HowToEnableScreen with a fixed, hand-built state. invoke checks the change mask, then
 * builds an EmiHowItWorksScreenUiState from two false flags, a null field, a document link, two
 * prerequisite items and three numbered steps. It passes that state to the screen along with three
 * shared no-op callbacks. Every run that is not skipped constructs a fresh state object and fresh
 * lists.
 */
package com.dornerio.tbapp.valbeMexEMI.emiProcessInfo;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.models.valbeMexHowToEnable.ValbeMexHowToEnableStep;
import com.dornerio.tbapp.models.valbeMexHowToEnable.ValbeMexSetupPrerequisiteItem;
import com.dornerio.tbapp.models.valbeMexHowToEnable.EmiHowItWorksScreenUiState;

import emi.howtoenable.HowToEnableScreenKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HowToEnableStepsLambda extends Lambda implements Function2 {

    public static final HowToEnableStepsLambda INSTANCE = new HowToEnableStepsLambda();

    public HowToEnableStepsLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The change mask arrives boxed and is unboxed through Number, so a null mask would throw
        // NullPointerException.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int changed) {
        // Mask 11 with target 2: changed 2 may skip when the composer is skipping, while changed 0
        // gives 0 and rebuilds both the state and the screen.
        if ((changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1120493546,
                        changed, -1,
                        "com.dornerio.tbapp.valbeMexEMI.emiProcessInfo.ComposableSingletons$EMIHowToEnableValbeMexScreenKt.lambda-5.<anonymous> (EMIHowToEnableValbeMexScreen.kt:424)");
            }
            // The steps carry explicit numbers 1, 2 and 3 that match their list order. Their image
            // lists are an empty list, a null and a single entry, so the screen receives each of
            // these shapes.
            HowToEnableScreenKt.HowToEnableScreen(
                    new EmiHowItWorksScreenUiState(
                            false,
                            null,
                            "https://media.example/blog/wp-content/uploads/2023/04/current-affairs-april-2023_english-449eae0a.pdf",
                            CollectionsKt.listOf(
                                    new ValbeMexSetupPrerequisiteItem("Bank Details - Bank Name, Account Number"),
                                    new ValbeMexSetupPrerequisiteItem("For Verification - Debit Card or Net Banking")
                            ),
                            CollectionsKt.listOf(
                                    new ValbeMexHowToEnableStep(
                                            "Click on the \u2018Enable Auto EMI Payment\u2019 button below, this will take you to the Digio page where you have to click on \u201cContinue\u201d to verify your mobile number.",
                                            1,
                                            CollectionsKt.emptyList()),
                                    new ValbeMexHowToEnableStep("Enter your bank details", 2, null),
                                    new ValbeMexHowToEnableStep(
                                            "Verify your bank account",
                                            3,
                                            CollectionsKt.listOf("https://assets.example/images/emi/emi-step-1.png"))
                            ),
                            false),
                    HowToEnableNoOpAction.INSTANCE,
                    HowToEnableNoOpStringAction.INSTANCE,
                    HowToEnableNoOpSecondAction.INSTANCE,
                    $composer,
                    3512);
            // Closing is guarded like the opening, so the trace stays balanced when tracing is
            // active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
