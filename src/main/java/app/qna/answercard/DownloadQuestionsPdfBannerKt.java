/*
 * Draws a full-width banner row over a two-colour horizontal gradient, with a "Get all questions
 * in PDF" title at the start and a small outlined download button at the end. It compares both
 * strings with the previous pass to decide whether to skip. Otherwise it builds or reuses the
 * row's layout node, composes the text and button, and closes its groups in reverse order.
 * Clicking the button downloads the PDF into DownloadUtil's download folder, using the context
 * read during composition. A restart lambda reruns the function with the same two strings.
 */
package app.qna.answercard;

import composeui.LayoutValues;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.Alignment;

import kotlin.Unit;

import com.dornerio.tbapp.base.utils.DownloadUtil;

import ui.components.ButtonsKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Brush;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import composeui.TextForms;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.ui.node.ComposeUiNode;

public final class DownloadQuestionsPdfBannerKt {
    /**
     * Both strings must be non-null, and checkNotNullParameter throws otherwise; changed may
     * already mark an argument as known unchanged.
     */
    public static final void DownloadQuestionsPdfBanner(final String pdfDownload, final String downloadName, Composer composer, final int changed) {
        int flags;
        Intrinsics.checkNotNullParameter(pdfDownload, "pdfDownload");
        Intrinsics.checkNotNullParameter(downloadName, "downloadName");
        Composer group = composer.startRestartGroup(-752456124);
        if ((changed & 14) == 0) {
            // pdfDownload's field gets 4 when the composer reports a new value and 2 when it is
            // the same; downloadName gets 32 or 16 in the next field.
            flags = (group.changed(pdfDownload) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 112) == 0) {
            flags |= group.changed(downloadName) ? 32 : 16;
        }
        // Skipped only when no input changed and the composer allows skipping
        if ((flags & 91) != 18 || !group.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-752456124, changed, -1, "com.dornerio.tbapp.qna_module.questionAnswersMcq.composables.DownloadQuestionsPdfBanner (DownloadQuestionsPdfBanner.kt:24)");
            }
            // Context is read during composition so that the click lambda, which runs later, can
            // hand it to the downloader.
            final Context context = (Context) group.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            // Full width with padding of 0 and 8 dp, then a gradient between two fixed colours
            // drawn behind the row.
            Modifier background = LayoutValues.background(LayoutValues.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, LayoutValues.dp((float) 8)), composeui.ColorValues.horizontalGradient(kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.Color[]{composeui.ColorValues.box(androidx.compose.ui.graphics.ColorKt.Color(4291486463L)), composeui.ColorValues.box(androidx.compose.ui.graphics.ColorKt.Color(4291819263L))})));
            float padding = 16;
            // Inner padding of 16 and 12 dp keeps the text and button off the gradient's edges.
            Modifier rowModifier = LayoutValues.padding(background, LayoutValues.dp(padding), LayoutValues.dp((float) 12));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            group.startReplaceableGroup(693286680);
            // SpaceBetween pushes the title to the start and the button to the end, both centred
            // vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, group, 54);
            group.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap locals = group.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            Function3 content = LayoutKt.materializerOf(rowModifier);
            // invalidApplier is called when the composer's applier is not an Applier.
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            // The row node is created on the first composition and reused on later passes.
            if (group.getInserting()) {
                group.createNode(factory);
            } else {
                group.useNode();
            }
            Composer updater = group;
            LayoutValues.setNode(updater, measurePolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(updater, locals, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            // The key hash is set only while inserting or when it differs from the remembered one.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            // The row modifier is materialized onto the node before the children are composed.
            LayoutValues.materialize(content, group, 0);
            group.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextStyle titleStyle = TypographyKt.getTitleSmall();
            long textColor = ColorPalette.titleLight();
            // The title uses the small title style in the light title colour.
            TextForms.Text("Get all questions in PDF", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, group, 6, 0, 65530);
            final class DownloadClick extends Lambda implements Function0 {
                DownloadClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    download();
                    return Unit.INSTANCE;
                }

                /**
                 * Example: a downloadName of "Set 3" is saved as "Set 3 Questions", from the
                 * captured link and context.
                 */
                public final void download() {
                    DownloadUtil.Companion downloads = DownloadUtil.Companion;
                    // A " Questions" suffix keeps the banner download apart from a card's
                    // solutions download with the same name.
                    downloads.downloadFile(pdfDownload, downloadName + " Questions", context, downloads.getDownloadFolder(), false);
                }
            }
            // The label comes from a string resource, with a transparent background and padding of
            // 12 and 6 dp; a click runs DownloadClick.
            ButtonsKt.outlinedButtonSmall(null, StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.download_title, group, 0), null, 0L, composeui.PageValues.transparent(), composeui.PageValues.paddingValues(LayoutValues.dp((float) 12), LayoutValues.dp((float) 6), LayoutValues.dp((float) 12), LayoutValues.dp((float) 6)), 0L, 0L, false, new DownloadClick(), group, 221184, 461);
            // Closes the content group, the node and the two outer groups, in reverse of the order
            // they opened.
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the composer keeps the banner's previous output.
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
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
                    // Reruns with the same two strings and the original changed value with its
                    // lowest bit set.
                    DownloadQuestionsPdfBannerKt.DownloadQuestionsPdfBanner(pdfDownload, downloadName, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
