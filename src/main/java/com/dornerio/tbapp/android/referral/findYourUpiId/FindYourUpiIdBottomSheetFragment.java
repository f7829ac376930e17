/*
 * Shows the how-to-find-UPI screen inside a bottom sheet dialog that closes on an outside touch.
 * SetupUI composes the screen and hands it a remembered callback that dismisses this fragment; the
 * callback is rebuilt only when the fragment instance changes or nothing is stored yet. After its
 * group ends, SetupUI registers a restart lambda so Compose can call it again when recomposing.
 */
package com.dornerio.tbapp.android.referral.findYourUpiId;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.referral.upi.HowToFindYourUpiIdScreen;

import com.dornerio.ui_kit.base.BaseComposeBottomSheetDialogFragment;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

/* compiled from: FindYourUpiIdBottomSheetFragment.kt */
public final class FindYourUpiIdBottomSheetFragment extends BaseComposeBottomSheetDialogFragment {
    public static final Companion Companion = new Companion(null);

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    /**
     * Does nothing; the sheet's content is built in SetupUI.
     */
    @Override
    public void prepareContent() {
    }

    /* compiled from: FindYourUpiIdBottomSheetFragment.kt */
    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns a new fragment on each call; nothing is passed in or cached.
         */
        public final FindYourUpiIdBottomSheetFragment create() {
            return new FindYourUpiIdBottomSheetFragment();
        }
    }

    public FindYourUpiIdBottomSheetFragment() {
        super();
    }

    @Override
    public void SetupUI(Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(-468851825);
        // When the caller left the bits for this unset ((i & 14) == 0), records whether the
        // fragment changed: 4 if changed, 2 if not. E.g. i = 0 with an unchanged fragment gives i2
        // = 2, which lets the next check skip.
        int i2 = (i & 14) == 0 ? (restartComposer.changed(this) ? 4 : 2) | i : i;
        if ((i2 & 11) != 2 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-468851825, i2, -1, "com.dornerio.tbapp.android.referral.findYourUpiId.FindYourUpiIdBottomSheetFragment.SetupUI (FindYourUpiIdBottomSheetFragment.kt:13)");
            }
            // Remembers the dismiss callback in its own group so the same lambda object is reused
            // across recompositions; it is replaced only when this changed or when nothing has
            // been stored yet.
            restartComposer.startReplaceableGroup(1157296644);
            boolean thisChanged = restartComposer.changed(this);
            Object onDismiss = restartComposer.rememberedValue();
            if (thisChanged || onDismiss == Composer.Companion.getEmpty()) {
                final class DismissLambda extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        doInvoke();
                        return Unit.INSTANCE;
                    }

                    public final void doInvoke() {
                        FindYourUpiIdBottomSheetFragment.this.dismiss();
                    }

                    public DismissLambda() {
                        super(0);
                    }
                }
                onDismiss = new DismissLambda();
                restartComposer.updateRememberedValue(onDismiss);
            }
            restartComposer.endReplaceableGroup();
            // The callback only calls dismiss() on this fragment, so a close request from the
            // screen closes the sheet.
            HowToFindYourUpiIdScreen.HowToFindYourUpiId((Function0) onDismiss, restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A null scope means Compose has nothing to restart for this group, so no restart lambda
        // is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object v, Object v1) {
                    invoke((Composer) v, ((Number) v1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    // Re-enters SetupUI with the original flags i plus the low bit set, passed
                    // through updateChangedFlags; the flags argument given to this lambda is not
                    // used.
                    FindYourUpiIdBottomSheetFragment.this.SetupUI(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
