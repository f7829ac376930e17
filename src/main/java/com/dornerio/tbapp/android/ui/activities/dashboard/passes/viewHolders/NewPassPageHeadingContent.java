package com.dornerio.tbapp.android.ui.activities.dashboard.passes.viewHolders;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.pass.header.PassPageHeaderKt;

import kotlin.Unit;

import layout.LayoutKt;
import layout.MeasurePolicy;

import foundation.Arrangement;
import foundation.RowKt;
import foundation.RowScopeInstance;

import unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.SkippableUpdater;
import runtime.Updater;

import ui.Alignment;

/**
 * Composable content for the pass page heading, a single row of four pitch containers; held as one
 * shared instance so the same lambda object is reused on every composition.
 */
public final class NewPassPageHeadingContent extends Lambda implements Function2 {
    public static final NewPassPageHeadingContent INSTANCE = new NewPassPageHeadingContent();

    public NewPassPageHeadingContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips the content when nothing changed and the composer allows skipping
        if ((changed & 11) != 2 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-610696882, changed, -1, "com.dornerio.tbapp.android.ui.activities.dashboard.passes.viewHolders.ComposableSingletons$NewPassPageHeadingViewHolderKt.lambda-1.<anonymous> (NewPassPageHeadingViewHolder.kt:41)");
            }
            Arrangement.Horizontal arrangement = Arrangement.a.f();
            Alignment.Vertical alignment = Alignment.a.i();
            // Fills the maximum width with a 12 dp top padding; the mask 13 leaves start, end and
            // bottom at their default values.
            Modifier modifier = PaddingKt.m(SizeKt.h(Modifier.b_4, 0.0f, 1, null), 0.0f, Dp.l(12), 0.0f, 0.0f, 13, null);
            // Each group started here must be closed in reverse order by the S and u calls at the
            // end; an unbalanced start and end corrupts the composition.
            composer.A(693286680);
            MeasurePolicy measurePolicy = RowKt.a(arrangement, alignment, composer, 54);
            composer.A(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.r();
            ComposeUiNode.Companion companion = ComposeUiNode.N;
            Function0<ComposeUiNode> factory = companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.c(modifier);
            // Fails fast when the composer's applier is not of the expected node type, before any
            // node is created.
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            // Creates the layout node only while inserting for the first time; on recomposition
            // the existing node is reused instead.
            if (composer.g()) {
                composer.N(factory);
            } else {
                composer.s();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, companion.e());
            Updater.c(updater, localMap, companion.g());
            Function2 setCompositeKeyHash = companion.b();
            // Writes the composite key hash only for a new node or when the stored value differs,
            // which avoids a redundant update.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            PassPageHeaderKt.PassPitchContainer(null, "360", "Exams", false, composer, 432, 9);
            PassPageHeaderKt.PassPitchContainer(null, "360", "PYPs", false, composer, 432, 9);
            PassPageHeaderKt.PassPitchContainer(null, "360", "Mock Test", false, composer, 432, 9);
            // Unlike the three preceding items, this one passes true and a different mask, so it
            // is configured differently from the "360" entries.
            PassPageHeaderKt.PassPitchContainer(null, "ReAttempt", "Mode", true, composer, 3504, 1);
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            // Skip path: nothing has changed, so the previously emitted content is kept as it is.
            composer.K();
        }
    }
}
