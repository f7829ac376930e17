/*
 * Chooses what to draw from the request state held for one emission. An Error shows ErrorView with
 * a RetryLoadLambda that refetches through the fragment's view model, and Loading shows
 * LoadingView. Each branch sits in its own replaceable group with a distinct key, so a change of
 * state replaces the branch's content instead of matching it against the previous branch.
 */
package com.dornerio.tbapp.android.ui.activities.examscreen.talneVikMaxTab;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.models.pageScreen.PassesPageDataList;
import com.dornerio.tbapp.network.RequestResult;

import errorview.ErrorViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import loadingview.LoadingViewKt;

public final class ResultStateLambda extends Lambda implements Function2 {
    public final RequestResult<PassesPageDataList> result;

    public final ProMaxPitchInExamScreenFragment fragment;

    public final void invoke(Composer composer, int changed) {
        // The body runs unless changed & 11 is 2 while the composer is skipping.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                 ComposerKt.traceEventStart(-689617760, changed, -1, "com.dornerio.tbapp.android.ui.activities.examscreen.talneVikMaxTab.ProMaxPitchInExamScreenFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ProMaxPitchInExamScreenFragment.kt:49)");
            }

            RequestResult<PassesPageDataList> result = this.result;
            // A null result fails every instanceof test and takes the last branch.
            if (result instanceof RequestResult.Success) {
                composer.startReplaceableGroup(-1437765144);
                composer.endReplaceableGroup();
            } else if (result instanceof RequestResult.Error) {
                composer.startReplaceableGroup(-1437764725);
                // RetryLoadLambda keeps the fragment, so the retry reaches the view model that the
                // fragment holds at click time.
                ErrorViewKt.ErrorView(null, new RetryLoadLambda(fragment), composer, 0, 1);
                composer.endReplaceableGroup();
            } else if (result instanceof RequestResult.Loading) {
                composer.startReplaceableGroup(-1437764496);
                LoadingViewKt.LoadingView(composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1437764407);
                composer.endReplaceableGroup();
            }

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

    public ResultStateLambda(RequestResult<PassesPageDataList> result, ProMaxPitchInExamScreenFragment fragment) {
        super(2);
        this.result = result;
        this.fragment = fragment;
    }
}
