/*
 * Composable content that the passes fragment installs for one RequestResult, built anew for each
 * emission with that result and the fragment. It wraps ResultStateLambda in the app theme, under
 * key -689617760, which matches that lambda's trace key. The generic invoke unboxes the changed
 * flags for the typed invoke.
 */
package com.dornerio.tbapp.android.ui.activities.examscreen.talneVikMaxTab;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dornerio.tbapp.models.pageScreen.PassesPageDataList;
import com.dornerio.tbapp.network.RequestResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.ThemeKt;

public final class ResultContentLambda extends Lambda implements Function2 {
    public final RequestResult<PassesPageDataList> result;

    public final ProMaxPitchInExamScreenFragment fragment;

    public final void invoke(Composer composer, int changed) {
        // Inverted form of the usual skip test, with 11 equal to 0xb: the body runs unless changed
        // & 11 is 2 and the composer is skipping; changed = 7 gives 3 and runs.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1229315037, changed, -1, "com.dornerio.tbapp.android.ui.activities.examscreen.talneVikMaxTab.ProMaxPitchInExamScreenFragment.onCreateView.<anonymous>.<anonymous> (ProMaxPitchInExamScreenFragment.kt:48)");
            }

            ThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -689617760, true, new ResultStateLambda(result, fragment)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        invoke((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public ResultContentLambda(RequestResult<PassesPageDataList> result, ProMaxPitchInExamScreenFragment fragment) {
        super(2);
        this.result = result;
        this.fragment = fragment;
    }
}
