package app.qna.answercard;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import alignment.Alignment;

import kotlin.Unit;

import com.dornerio.tbapp.base.utils.DownloadUtil;

import ui.components.ButtonsKt;

import composition.Applier;
import composition.ChangedFlags;
import composition.ComposablesKt;
import composition.CompositionLocals;
import composition.RecomposeScope;
import composition.SkippableUpdater;
import composition.Updater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import graphics.Brush;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.ComposableModifierChain;
import layout.MeasurePolicy;

import linear.Arrangement;
import linear.RowMeasurePolicy;
import linear.RowScopeInstance;

import material.TextComposable;

import resources.StringResources;

import text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import units.Dp;

public final class DownloadQuestionsPdfBannerKt {
    /**
     * Banner row with a title and a button that downloads the questions PDF. Both strings are
     * checked non-null.
     */
    public static final void DownloadQuestionsPdfBanner(final String pdfDownload, final String downloadName, Composer composer, final int changed) {
        int flags;
        Intrinsics.checkNotNullParameter(pdfDownload, "pdfDownload");
        Intrinsics.checkNotNullParameter(downloadName, "downloadName");
        Composer group = composer.i(-752456124);
        // First parameter's slot: 4 for changed, 2 for the same.
        if ((changed & 14) == 0) {
            flags = (group.T(pdfDownload) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 112) == 0) {
            flags |= group.T(downloadName) ? 32 : 16;
        }
        // Skipped only when no input changed and the composer allows skipping
        if ((flags & 91) != 18 || !group.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-752456124, changed, -1, "com.dornerio.tbapp.qna_module.questionAnswersMcq.composables.DownloadQuestionsPdfBanner (DownloadQuestionsPdfBanner.kt:24)");
            }
            final Context context = (Context) group.z(androidx.compose.ui.platform.b_2.g());
            // Full-width background with a horizontal gradient between two fixed colours and 8 dp
            // vertical padding.
            Modifier background = androidx.compose.foundation.b_2.b(androidx.compose.foundation.layout.d_2.k(androidx.compose.foundation.layout.e_2.h(Modifier.b_4, 0.0f, 1, null), 0.0f, Dp.of((float) 8), 1, null), Brush.Companion.gradient(Brush.COMPANION, kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.e_2[]{androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.c(4291486463L)), androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.c(4291819263L))}), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null);
            float padding = 16;
            Modifier rowModifier = androidx.compose.foundation.layout.d_2.j(background, Dp.of(padding), Dp.of((float) 12));
            Alignment.Vertical centerVertically = Alignment.DEFAULTS.centerVertically();
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.spaceBetween();
            group.A(693286680);
            // Children are pushed apart to both ends and centred vertically.
            MeasurePolicy measurePolicy = RowMeasurePolicy.create(spaceBetween, centerVertically, group, 54);
            group.A(-1323940314);
            int keyHash = ComposablesKt.currentKeyHash(group, 0);
            CompositionLocals locals = group.r();
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.N;
            Function0<androidx.compose.ui.node.c_2> factory = node.a();
            Function3 content = ComposableModifierChain.materializerOf(rowModifier);
            if (!(group.l() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.H();
            if (group.g()) {
                group.N(factory);
            } else {
                group.s();
            }
            Composer updater = Updater.of(group);
            Updater.set(updater, measurePolicy, node.e());
            Updater.set(updater, locals, node.g());
            Function2 setKeyHash = node.b();
            // The key hash is written again only on a new node or when it differs.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(keyHash))) {
                updater.t(Integer.valueOf(keyHash));
                updater.B(Integer.valueOf(keyHash), setKeyHash);
            }
            content.invoke(SkippableUpdater.box(SkippableUpdater.of(group)), group, 0);
            group.A(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextStyle titleStyle = TypographyKt.bannerTitleStyle();
            long textColor = ColorPalette.bannerTextColor();
            TextComposable.text("Get all questions in PDF", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, group, 6, 0, 65530);
            final class DownloadClick extends Lambda implements Function0 {
                DownloadClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    download();
                    return Unit.INSTANCE;
                }

                public final void download() {
                    DownloadUtil.Companion downloads = DownloadUtil.companion;
                    // The same " Solutions" suffix is used here, so a banner download and a card
                    // download with the same name share one file name.
                    DownloadUtil.Companion.download(downloads, pdfDownload, downloadName + " Solutions", context, downloads.defaultFolder(), false, 16, null);
                }
            }
            ButtonsKt.outlinedButtonSmall(null, StringResources.stringResource(com.dornerio.tbapp.resource_module.R.string.download_title, group, 0), null, 0L, androidx.compose.ui.graphics.e_2.b.g(), androidx.compose.foundation.layout.d_2.b(Dp.of((float) 12), Dp.of((float) 6)), 0L, 0L, false, new DownloadClick(), group, 221184, 461);
            // Ends the row content, node and groups in reverse order of their starts.
            group.S();
            group.u();
            group.S();
            group.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            // Inputs are unchanged, so the previous output is reused.
            group.K();
        }
        RecomposeScope scope = group.m();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changedFlags) {
                    // Restarts with the same arguments and forces the changed bit 1.
                    DownloadQuestionsPdfBannerKt.DownloadQuestionsPdfBanner(pdfDownload, downloadName, restartComposer, ChangedFlags.update(changed | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
