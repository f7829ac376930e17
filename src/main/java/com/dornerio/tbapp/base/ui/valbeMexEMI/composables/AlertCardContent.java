package com.dornerio.tbapp.base.ui.valbeMexEMI.composables;

import android.content.Context;

import app.emi.ui.EMIPaymentDueAlertCardKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.AnnotatedString;

import composeruntime.Applier;
import composeruntime.ComposablesKt;
import composeruntime.CompositionLocalMap;
import composeruntime.SkippableUpdater;
import composeruntime.Updater;

import foundationlayout.Arrangement;
import foundationlayout.ColumnKt;
import foundationlayout.ColumnScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uialignment.Alignment;

import uilayout.LayoutKt;
import uilayout.MeasurePolicy;

// Preview content: the upcoming, processing and failed alert cards laid out in a column.
public final class AlertCardContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    public static final AlertCardContent INSTANCE = new AlertCardContent();

    public AlertCardContent() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Bits 1 and 3 of the changed flags: when they equal 2 nothing changed and the composer
        // may skip, so the previous output is reused.
        if ((i & 11) == 2 && composer.k()) {
            composer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.traceEventStart(1789196111, i, -1, "com.dornerio.tbapp.base.ui.valbeMexEMI.composables.ComposableSingletons$EMIPaymentDueAlertCardUIKt.lambda-1.<anonymous> (EMIPaymentDueAlertCardUI.kt:209)");
            }
            // Read from the composition locals so each alert card resolves its strings and colors
            // against the current Android context.
            final Context context = (Context) composer.z(AndroidCompositionLocals_androidKt.g());
            composer.A(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.h(), Alignment.Companion.k(), composer, 0);
            composer.A(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(companion);
            // Emitting a layout node needs a UI-node applier; any other applier fails before the
            // node is created.
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            // While inserting, the column node is created from the factory; on recomposition the
            // existing node is reused instead.
            if (composer.g()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only on insert or when it differs from the stored one,
            // avoiding a node update on every recomposition.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier modifier = SizeKt.h(companion, 0.0f, 1, null);
            // Mask 2 selects the default, so this card has no call to action, matching the null
            // label and callback passed below.
            PaymentAlert.UpcomingPaymentAlert upcomingPaymentAlert = new PaymentAlert.UpcomingPaymentAlert(context, false, 2, null);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            builder.i("Your next EMI is due on 12 June.\nKindly maintain a sufficient balance in your bank account to avoid payment issues.");
            Unit unit = Unit.INSTANCE;
            // The last two ints are the changed and default flags for the card call; 48 marks the
            // label and callback as defaulted.
            EMIPaymentDueAlertCardKt.EMIPaymentDueAlertCard(modifier, "Hey Alex \ud83d\udc4b\ud83c\udffb ", builder.n(), upcomingPaymentAlert, null, null, composer, 4150, 48);
            Modifier modifier2 = SizeKt.h(companion, 0.0f, 1, null);
            PaymentAlert.PaymentProcessingAlert paymentProcessingAlert = new PaymentAlert.PaymentProcessingAlert(context);
            AnnotatedString.Builder builder2 = new AnnotatedString.Builder(0, 1, null);
            builder2.i("Your EMI payment is currently being processed. If the payment fails, you will lose access to your courses.");
            EMIPaymentDueAlertCardKt.EMIPaymentDueAlertCard(modifier2, "Payment is Being Processed", builder2.n(), paymentProcessingAlert, null, null, composer, 4150, 48);
            Modifier modifier3 = SizeKt.h(companion, 0.0f, 1, null);
            PaymentAlert.PaymentFailedAlert paymentFailedAlert = new PaymentAlert.PaymentFailedAlert(context);
            AnnotatedString.Builder builder3 = new AnnotatedString.Builder(0, 1, null);
            builder3.i("Your EMI payment failed due to a low bank balance. Complete your payment now to avoid losing access to your courses");
            // Only the failed card gets a label and callback, so no default mask is passed and all
            // arguments count as supplied.
            EMIPaymentDueAlertCardKt.EMIPaymentDueAlertCard(modifier3, "EMI Payment is Due!", builder3.n(), paymentFailedAlert, "Pay EMI Now", PayEmiNowAction.INSTANCE, composer, 225334, 0);
            // These end calls close, in reverse order, the groups and node opened above; changing
            // the count breaks the composer's group stack.
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
    }
}
