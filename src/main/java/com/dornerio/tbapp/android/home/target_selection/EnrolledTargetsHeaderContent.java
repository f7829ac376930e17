package com.dornerio.tbapp.android.home.target_selection;

import android.content.res.Configuration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/* compiled from: EnrolledTargetsToSelectedTargetsBottomSheet.kt */
public final class EnrolledTargetsHeaderContent extends Lambda implements Function3 {
    public static final EnrolledTargetsHeaderContent INSTANCE = new EnrolledTargetsHeaderContent();

    public EnrolledTargetsHeaderContent() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((LazyItemScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * This is the sticky header of the enrolled-targets list: a full-width gradient row with one
     * instruction text.
     */
    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$stickyHeader");
        // The body is skipped only when the changed bits under mask 81 read exactly 16 and the
        // composer allows skipping. Otherwise it recomposes.
        if ((changed & 81) != 16 || !composer.k()) {
            // Trace markers are emitted only while composition tracing is on. The key must stay
            // equal to the one passed to ComposableLambdaKt.c for this lambda.
            if (ComposerKt.M()) {
                ComposerKt.X(-2093798754, changed, -1, "com.dornerio.tbapp.android.home.target_selection.ComposableSingletons$EnrolledTargetsToSelectedTargetsBottomSheetKt.lambda-1.<anonymous> (EnrolledTargetsToSelectedTargetsBottomSheet.kt:150)");
            }
            Configuration configuration = (Configuration) composer.z(AndroidCompositionLocals_androidKt.f());
            // The screen width is converted from dp to pixels using the current density, because
            // the gradient center below is given in pixels.
            float screenWidthPx = composer.z(CompositionLocalsKt.e()).E0(Dp.l((float) configuration.screenWidthDp));
            // The radial gradient is centered horizontally at half the screen width and 30 px
            // above the row, with a 550 px radius. On a 400 px wide screen the center is (200,
            // -30).
            Modifier modifier = BackgroundKt.b(SizeKt.h(Modifier.b_4, 0.0F, 1, null), Brush.Companion.j(Brush.b, CollectionsKt.listOf(Color.k(ColorPalette.swatch066(MaterialTheme.a.a(composer, MaterialTheme.b))), Color.k(ColorPalette.swatch065(MaterialTheme.a.a(composer, MaterialTheme.b)))), OffsetKt.a(screenWidthPx / ((float) 2), -30.0f), 550.0f, 0, 8, null), null, 0.0F, 6, null);
            // The start and end group calls from here to the closing S() calls must stay paired
            // and in this order. A mismatch corrupts the composer's slot table.
            composer.A(693286680);
            MeasurePolicy measurePolicy = RowKt.a(Arrangement.a.g(), Alignment.a.l(), composer, 0);
            composer.A(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.r();
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
            Function0<androidx.compose.ui.node.c_2> nodeFactory = nodeCompanion.a();
            Function3 materializer = LayoutKt.c(modifier);
            // Layout nodes can only be emitted under a composer whose applier exists, otherwise
            // this fails immediately.
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            // Create the layout node on first composition, reuse it afterwards.
            composer.H();
            if (composer.g()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The composite key hash is written only when the node is new or the stored value
            // differs, which avoids a redundant update on every recomposition.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.B(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The modifier is materialized after the node's policy and locals are set, so it sees
            // the current composition locals.
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            // The literal 54 passes stability bits for the constant text and modifier arguments.
            // It must change if those arguments stop being constants.
            TextKt.b("Please Select the Exams you are preparing for", PaddingKt.i(Modifier.b_4, Dp.l(16)), MaterialTheme.a.a(composer, MaterialTheme.b).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(), composer, 54, 0, 65528);
            // The closing calls unwind the content group, the node, the layout group and the row
            // group in reverse order of opening.
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            composer.K();
        }
    }
}
