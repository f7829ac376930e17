package com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.dornerio.tbapp.tb_super.ui.fragments.braneVik.models.BraneVikScreenUiState;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import samples.BookListItemSamples;

import branevik.BraneVikListScreenKt;

/* compiled from: BraneVikListScreen.kt */
public final class ComposableSingletons$BraneVikListScreenKt$e extends Lambda implements Function2 {
    public static final ComposableSingletons$BraneVikListScreenKt$e INSTANCE = new ComposableSingletons$BraneVikListScreenKt$e();

    public ComposableSingletons$BraneVikListScreenKt$e() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // This gate masks i with 11 instead of 81: the body is skipped only when i & 11 equals 2
        // and composer.k() is true, so i = 2 may skip while i = 3 (3 & 11 = 3) always runs.
        if ((i & 11) != 2 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(1310855621, i, -1, "com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation.ComposableSingletons$BraneVikListScreenKt.lambda-5.<anonymous> (BraneVikListScreen.kt:304)");
            }
            // The first book comes from sampleBookDetail$default and the other six from
            // sampleBookDetail with distinct string arguments; the callbacks are
            // ComposableSingletons$BraneVikListScreenKt$e$a through $e$d, in that order.
            BraneVikListScreenKt.BraneVikListScreen(new BraneVikScreenUiState(false, null, null, CollectionsKt.listOf(BookListItemSamples.sampleBookDetail$default(null, 1, null), BookListItemSamples.sampleBookDetail("d3f25yg"), BookListItemSamples.sampleBookDetail("d3r2ff2673"), BookListItemSamples.sampleBookDetail("d3f2wff2456"), BookListItemSamples.sampleBookDetail("d334f2qe"), BookListItemSamples.sampleBookDetail("drr43f2q"), BookListItemSamples.sampleBookDetail("d3f3f2f23")), null, null, null, 116, null), "", "", ComposableSingletons$BraneVikListScreenKt$e$a.INSTANCE, ComposableSingletons$BraneVikListScreenKt$e$b.INSTANCE, ComposableSingletons$BraneVikListScreenKt$e$c.INSTANCE, ComposableSingletons$BraneVikListScreenKt$e$d.INSTANCE, composer, 1797560);
            if (ComposerKt.M()) {
                ComposerKt.W();
                return;
            }
            return;
        }
        composer.K();
    }
}
