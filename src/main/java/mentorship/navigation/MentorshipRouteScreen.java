/*
 * Renders the onboarding destination of the mentorship graph as a four-argument composable content
 * lambda. invoke unboxes the animated scope, back stack entry, composer and flag int and hands
 * them to renderContent. renderContent wraps the captured onDismiss and navActions in small
 * Function0 objects and remembers each one in its own replaceable group. It installs one wrapper
 * as the back handler and passes the other two, with the shared view model, to
 * MentorshipOnboardingRoute. The nested invoker classes hold only their captured value and forward
 * to it when invoked.
 */
package mentorship.navigation;

import androidx.activity.compose.BackHandlerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavBackStackEntry;

import mentorship.feedback.MentorshipSharedViewModel;
import mentorship.onboarding.MentorshipOnboardingRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MentorshipRouteScreen extends Lambda implements Function4 {
    public final Function0<Unit> onDismiss;
    public final int changedFlags;
    public final MentorshipSharedViewModel sharedViewModel;
    public final MentorshipNavActions navActions;

    /**
     * Each remember block follows the same order: open a group, ask the composer whether the key
     * changed, read the stored value, build a new wrapper only if the key changed or nothing is
     * stored yet, then close the group. Leaving out endReplaceableGroup would leave the composer's
     * groups unbalanced.
     */
    public final void renderContent(androidx.compose.animation.AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int renderChangeFlags) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // Trace events are only started while tracing is on, and the matching check at the end
        // closes them, so start and end stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1312322417, renderChangeFlags, -1, "com.dornerio.tbapp.mentorship.presentation.navigation.MentorshipNavGraph.<anonymous>.<anonymous> (MentorshipNavGraph.kt:90)");
        }
        // each callback is remembered across recompositions, keyed on what it captures
        Function0<Unit> dismissKey = this.onDismiss;
        composer.startReplaceableGroup(1157296644);
        boolean dismissKeyChanged = composer.changed(dismissKey);
        Object dismissCallbackInvoker = composer.rememberedValue();
        if (dismissKeyChanged || dismissCallbackInvoker == Composer.Companion.getEmpty()) {
            dismissCallbackInvoker = new MentorshipRouteScreen.DismissCallbackInvoker(dismissKey);
            composer.updateRememberedValue(dismissCallbackInvoker);
        }
        composer.endReplaceableGroup();
        // The remembered dismiss wrapper is handed to BackHandler, so a handled back press runs
        // onDismiss.
        BackHandlerKt.BackHandler(false, (Function0) dismissCallbackInvoker, composer, 0, 1);
        MentorshipSharedViewModel viewModel = this.sharedViewModel;
        // onDismiss is remembered a second time in a separate group, and this second wrapper
        // becomes the onboarding route's first callback.
        Function0<Unit> retryKey = this.onDismiss;
        composer.startReplaceableGroup(1157296644);
        boolean retryKeyChanged = composer.changed(retryKey);
        Object retryCallbackInvoker = composer.rememberedValue();
        if (retryKeyChanged || retryCallbackInvoker == Composer.Companion.getEmpty()) {
            retryCallbackInvoker = new MentorshipRouteScreen.RetryCallbackInvoker(retryKey);
            composer.updateRememberedValue(retryCallbackInvoker);
        }
        composer.endReplaceableGroup();
        // Keyed on navActions, so a different actions object yields a new wrapper that reads from
        // it.
        MentorshipNavActions callbackKey = this.navActions;
        composer.startReplaceableGroup(1157296644);
        boolean callbackKeyChanged = composer.changed(callbackKey);
        Object callback = composer.rememberedValue();
        if (callbackKeyChanged || callback == Composer.Companion.getEmpty()) {
            callback = new MentorshipRouteScreen.NavigateBackCallbackInvoker(callbackKey);
            composer.updateRememberedValue(callback);
        }
        composer.endReplaceableGroup();
        // The route receives the view model, the second onDismiss wrapper and the navActions
        // wrapper, in that order.
        MentorshipOnboardingRouteKt.MentorshipOnboardingRoute(viewModel, (Function0) retryCallbackInvoker, (Function0) callback, composer, 8);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Captures the values renderContent reads on every recomposition.
     */
    public MentorshipRouteScreen(Function0<Unit> onDismiss, int changedFlags, MentorshipSharedViewModel sharedViewModel, MentorshipNavActions navActions) {
        super(4);
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.sharedViewModel = sharedViewModel;
        this.navActions = navActions;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The flag argument arrives boxed as a Number and is unboxed with intValue. An argument of
        // the wrong type throws ClassCastException here.
        this.renderContent((androidx.compose.animation.AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Runs the captured onDismiss and returns Unit.
     */
    public static final class DismissCallbackInvoker extends Lambda implements Function0 {
        public final Function0<Unit> onDismiss;

        @Override
        public Object invoke() {
            this.invokeCallback();
            return Unit.INSTANCE;
        }

        public final void invokeCallback() {
            this.onDismiss.invoke();
        }

        public DismissCallbackInvoker(Function0<Unit> onDismiss) {
            super(0);
            this.onDismiss = onDismiss;
        }
    }

    public static final class RetryCallbackInvoker extends Lambda implements Function0 {
        public final Function0<Unit> onDismiss;

        @Override
        public Object invoke() {
            this.invokeCallback();
            return Unit.INSTANCE;
        }

        public final void invokeCallback() {
            this.onDismiss.invoke();
        }

        public RetryCallbackInvoker(Function0<Unit> onDismiss) {
            super(0);
            this.onDismiss = onDismiss;
        }
    }

    /**
     * getTabAction is looked up at each invocation rather than at construction, so it calls
     * whatever tab action navActions returns at that moment.
     */
    public static final class NavigateBackCallbackInvoker extends Lambda implements Function0 {
        public final MentorshipNavActions navActions;

        @Override
        public Object invoke() {
            this.invokeCallback();
            return Unit.INSTANCE;
        }

        public final void invokeCallback() {
            this.navActions.getTabAction().invoke();
        }

        public NavigateBackCallbackInvoker(MentorshipNavActions navActions) {
            super(0);
            this.navActions = navActions;
        }
    }
}
