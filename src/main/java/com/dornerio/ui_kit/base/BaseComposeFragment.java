/*
 * Gives fragments a view that is one ComposeView instead of an inflated layout. onCreate finishes
 * the base Fragment setup and then calls the onFragmentCreated hook. Later, onCreateView builds
 * the ComposeView and sets its content: TbAppTheme wrapping ComposeContentLambda, which calls the
 * subclass's SetupUI. Each recomposition of that content calls SetupUI again against this
 * fragment.
 */
package com.dornerio.ui_kit.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.theme.BaseThemeKt;

/**
 * Base fragment whose whole view is a ComposeView; subclasses only supply SetupUI and never
 * inflate a layout.
 */
public abstract class BaseComposeFragment extends Fragment implements ComposeContent {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called only after super.onCreate returns, so the base Fragment setup is complete before
        // an override runs.
        onFragmentCreated();
    }

    // Hook for subclasses, called at the end of onCreate.
    public void onFragmentCreated() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws if inflater is null; the inflater itself is never used, since no layout is
        // inflated.
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // requireContext throws IllegalStateException if the fragment has no context.
        ComposeView composeView = new ComposeView(requireContext());

        // The subclass content is rendered inside the app theme.
        composeView.setContent(
            (Function2) ComposableLambdaKt.composableLambdaInstance(-1368758874, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int arg) {
                    // When the change flags report nothing new and the composer is skipping, the
                    // previous output is kept and the theme is not called again.
                    if ((arg & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        // Trace markers are emitted only while a trace is recording; the label
                        // only names this group in it.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1368758874, arg, -1, "com.dornerio.ui_kit.base.BaseComposeFragment.onCreateView.<anonymous>.<anonymous> (BaseComposeFragment.kt:23)");
                        }
                        // The composer-scoped form remembers the inner lambda within this group,
                        // so recompositions reuse one instance that forwards to SetupUI.
                        BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 956186601, true, new ComposeContentLambda(BaseComposeFragment.this)), composer, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            })
        );

        // The view is returned without being added to container; the fragment manager attaches it.
        return composeView;
    }
}
