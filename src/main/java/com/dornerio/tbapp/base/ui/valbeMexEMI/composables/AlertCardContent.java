/*
 * Builds a static preview of three EMI alert cards stacked top to bottom. The composable body runs
 * through invoke(Composer, int), which emits a column layout node by hand. It then calls
 * EMIPaymentDueAlertCard once per card, passing fixed text and a PaymentAlert built from the
 * composition's Android context. ComposableSingletons$EMIPaymentDueAlertCardUIKt holds the wrapped
 * instance of this lambda, and PayEmiNowAction is the button action handed to the last card.
 */
package com.dornerio.tbapp.base.ui.valbeMexEMI.composables;

import composeui.LayoutValues;
import android.content.Context;

import app.emi.ui.EMIPaymentDueAlertCardKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

// Preview content: the upcoming, processing and failed alert cards laid out in a column.
public final class AlertCardContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    /**
     * Single shared instance; the class keeps no state, so one instance serves every composition.
     */
    public static final AlertCardContent INSTANCE = new AlertCardContent();

    public AlertCardContent() {
        // Arity 2 matches Function2, which takes the composer and the change flags.
        super(2);
    }

    /**
     * Bridges the boxed Function2 call to the primitive overload; a null Integer fails on
     * unboxing.
     */
    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the change flags and the composer both allow skipping, the whole body is skipped
        // and the cards emitted earlier stay as they are.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace start and end calls are paired, and both are made only while a trace is in
            // progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1789196111, i, -1, "com.dornerio.tbapp.base.ui.valbeMexEMI.composables.ComposableSingletons$EMIPaymentDueAlertCardUIKt.lambda-1.<anonymous> (EMIPaymentDueAlertCardUI.kt:209)");
            }
            // The context is read from the composition so that each PaymentAlert can resolve its
            // title string.
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Each startReplaceableGroup here is closed by one endReplaceableGroup at the end, and
            // startReusableNode is matched by endNode; changing this nesting would unbalance the
            // composer's group stack.
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            // Column children are stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(companion);
            // The node must be built by a compatible applier; otherwise invalidApplier fails the
            // composition.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is kept as a remembered value and pushed to the node only
            // when inserting or when it differs from the stored one, which avoids redundant node
            // updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the modifier-derived content to the node before any children are emitted.
            LayoutValues.materialize(columnContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Each card is given the full width of the column.
            Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0F);
            // Mask 2 makes the defaulting constructor ignore the passed false and use its own
            // default for withCta, which is also false.
            PaymentAlert.UpcomingPaymentAlert upcomingPaymentAlert = new PaymentAlert.UpcomingPaymentAlert(context, false, 2, null);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            builder.append("Your next EMI is due on 12 June.\nKindly maintain a sufficient balance in your bank account to avoid payment issues.");
            Unit unit = Unit.INSTANCE;
            // The first two cards pass null for button text and action, so they get no
            // call-to-action.
            EMIPaymentDueAlertCardKt.EMIPaymentDueAlertCard(modifier, "Hey Alex \ud83d\udc4b\ud83c\udffb ", builder.toAnnotatedString(), upcomingPaymentAlert, null, null, composer, 4150, 48);
            Modifier modifier2 = SizeKt.fillMaxWidth(companion, 1.0F);
            PaymentAlert.PaymentProcessingAlert paymentProcessingAlert = new PaymentAlert.PaymentProcessingAlert(context);
            AnnotatedString.Builder builder2 = new AnnotatedString.Builder(16);
            builder2.append("Your EMI payment is currently being processed. If the payment fails, you will lose access to your courses.");
            EMIPaymentDueAlertCardKt.EMIPaymentDueAlertCard(modifier2, "Payment is Being Processed", builder2.toAnnotatedString(), paymentProcessingAlert, null, null, composer, 4150, 48);
            Modifier modifier3 = SizeKt.fillMaxWidth(companion, 1.0F);
            PaymentAlert.PaymentFailedAlert paymentFailedAlert = new PaymentAlert.PaymentFailedAlert(context);
            AnnotatedString.Builder builder3 = new AnnotatedString.Builder(16);
            builder3.append("Your EMI payment failed due to a low bank balance. Complete your payment now to avoid losing access to your courses");
            // Only the failed card receives button text and PayEmiNowAction, matching the withCta
            // value of true that PaymentFailedAlert sets.
            EMIPaymentDueAlertCardKt.EMIPaymentDueAlertCard(modifier3, "EMI Payment is Due!", builder3.toAnnotatedString(), paymentFailedAlert, "Pay EMI Now", PayEmiNowAction.INSTANCE, composer, 225334, 0);
            // Closes the inner group, then the node, then the two outer groups, in the reverse of
            // their opening order.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
