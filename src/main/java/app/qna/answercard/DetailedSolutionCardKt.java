/*
 * Draws a column with rounded corners that holds a JavaScript-enabled WebView, which renders a
 * question's HTML with its detailed solution. Below it, an optional button downloads the solution
 * PDF. The composable first compares each argument with the previous pass to decide whether its
 * body can be skipped. Otherwise it builds or reuses the column's layout node, remembers a WebView
 * factory keyed on the question and solution inputs, and adds the button only when a PDF link
 * exists and downloading is not hidden. Groups opened on the composer close in reverse order, and
 * a restart lambda lets the composer rerun the function with the same arguments.
 */
package app.qna.answercard;

import composeui.LayoutValues;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.draw.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.htmlcontent.QuestionHtmlKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.material.MaterialThemeKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import app.ui.theme.ColorPalette;

import androidx.compose.ui.unit.Dp;

import viewinterop.AndroidViews;

public final class DetailedSolutionCardKt {
    /**
     * questionHtml and pdfUrl may be null, while the other three strings are checked at entry, and
     * checkNotNullParameter throws if any is null; changed may already tell which arguments the
     * caller knows are unchanged.
     */
    public static final void DetailedSolutionCard(final String questionHtml, final String pdfUrl, final String downloadName, final String detailedSolution, final String questionId, final boolean hideDownload, Composer composer, final int changed) {
        int flags;
        Intrinsics.checkNotNullParameter(downloadName, "downloadName");
        Intrinsics.checkNotNullParameter(detailedSolution, "detailedSolution");
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        Composer group = composer.startRestartGroup(207601665);
        if ((changed & 14) == 0) {
            // Each argument owns its own field of changed. When the caller left that field zero,
            // the composer is asked instead: questionHtml writes 4 for a new value or 2 for the
            // same one, pdfUrl writes 32 or 16, downloadName 256 or 128, and so on up to
            // hideDownload with 131072 or 65536.
            flags = (group.changed(questionHtml) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 112) == 0) {
            flags |= group.changed(pdfUrl) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            flags |= group.changed(downloadName) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            flags |= group.changed(detailedSolution) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            flags |= group.changed(questionId) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            flags |= group.changed(hideDownload) ? 131072 : 65536;
        }
        // Skipped only when no input changed and the composer allows skipping
        if ((374491 & flags) != 74898 || !group.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(207601665, flags, -1, "com.dornerio.tbapp.qna_module.questionAnswersMcq.composables.DetailedSolutionCard (DetailedSolutionCard.kt:29)");
            }
            // Context is read here, during composition, because consume needs the composer; the
            // download click, which runs later, uses this captured value.
            final Context context = (Context) group.consume(androidx.compose.ui.platform.b_2.g());
            Modifier.a_2 companion = Modifier.Companion;
            Modifier wrapped = androidx.compose.foundation.layout.e_2.z(androidx.compose.foundation.layout.e_2.h(companion, 0.0f, 1, null), null, false, 3, null);
            float padding = (float) 16;
            // The card is clipped to 8 dp rounded corners, and padding holds 16, which is reused
            // below for the button's content padding.
            Modifier cardModifier = ClipKt.clip(androidx.compose.foundation.layout.d_2.i(wrapped, Dp.of(padding)), RoundedCornerShapeKt.rounded(Dp.of(8)));
            group.startReplaceableGroup(-483455358);
            Alignment.Defaults alignment = Alignment.DEFAULTS;
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = ColumnMeasurePolicy.create(Arrangement.INSTANCE.top(), alignment.start(), group, 0);
            group.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.currentKeyHash(group, 0);
            CompositionLocalMap locals = group.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.N;
            Function0<androidx.compose.ui.node.c_2> factory = node.a();
            Function3 content = LayoutKt.materializerOf(cardModifier);
            // invalidApplier is called when the composer's applier is not an Applier, before any
            // node work starts.
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            // On the first composition the layout node is created from the factory; on later
            // passes the existing node is reused in place.
            if (group.getInserting()) {
                group.createNode(factory);
            } else {
                group.useNode();
            }
            Composer updater = Updater.of(group);
            Updater.set(updater, measurePolicy, node.e());
            Updater.set(updater, locals, node.g());
            Function2 setKeyHash = node.b();
            // The key hash is pushed to the node only while inserting or when it differs from the
            // remembered value, so an unchanged hash costs no update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            // The card modifier is materialized onto the node before any child is composed.
            content.invoke(SkippableUpdater.box(SkippableUpdater.of(group)), group, 0);
            group.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier fillSize = androidx.compose.foundation.layout.e_2.f(companion, 0.0f, 1, null);
            group.startReplaceableGroup(1618982084);
            // The non-short-circuit | runs all three changed calls on every pass, so the composer
            // sees the same sequence of calls whichever input changed.
            boolean inputsChanged = group.changed(questionHtml) | group.changed(detailedSolution) | group.changed(questionId);
            Object webViewFactory = group.rememberedValue();
            // The factory is rebuilt only when the question HTML, solution or id changes. pdfUrl
            // and hideDownload are not keys, so toggling hideDownload keeps the remembered
            // factory.
            if (inputsChanged || webViewFactory == Composer.a.a()) {
                // Builds the WebView that renders the question with its detailed solution
                final class WebViewFactory extends Lambda<WebView> implements Function1<Context, WebView> {
                    WebViewFactory() {
                        super(1);
                    }

                    @Override
                    public final WebView invoke(Context viewContext) {
                        Intrinsics.checkNotNullParameter(viewContext, "context");
                        WebView webView = new WebView(viewContext);
                        String html = questionHtml;
                        String solution = detailedSolution;
                        String id = questionId;
                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and the plain
                        // WebViewClient keeps page loads inside this view instead of handing them
                        // to another app.
                        webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                        webView.setWebViewClient(new WebViewClient());
                        webView.getSettings().setJavaScriptEnabled(true);
                        // The HTML, the solution text, the WebView and the id go to renderSolution
                        // before the view is returned.
                        QuestionHtmlKt.renderSolution(html, solution, webView, id);
                        return webView;
                    }
                }
                webViewFactory = new WebViewFactory();
                group.updateRememberedValue(webViewFactory);
            }
            group.endReplaceableGroup();
            AndroidViews.androidView((Function1) webViewFactory, fillSize, null, group, 48, 4);
            // The optional button sits in its own group, so it can appear or vanish without
            // shifting the slots of what follows.
            group.startReplaceableGroup(1833439519);
            // Example: a pdfUrl of null or "" hides the button, and a non-empty link shows it
            // unless hideDownload is true.
            if (pdfUrl != null && pdfUrl.length() != 0 && !hideDownload) {
                Modifier fullWidth = androidx.compose.foundation.layout.e_2.h(companion, 0.0f, 1, null);
                Modifier buttonModifier = columnScope.align(androidx.compose.foundation.b_2.d(fullWidth, ColorPalette.buttonBackground(MaterialThemeKt.INSTANCE.colors(group, MaterialThemeKt.STABLE)), null, 2, null), alignment.centerHorizontally());
                int icon = com.dornerio.tbapp.qna_module.R.drawable.ic_pdf_download;
                long contentColor = ColorPalette.buttonContent(MaterialThemeKt.INSTANCE.colors(group, MaterialThemeKt.STABLE));
                PaddingValues contentPadding = androidx.compose.foundation.layout.d_2.b(Dp.of(12), Dp.of(padding));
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
                     * Runs on click, outside composition. The saved name appends " Solutions", so
                     * a downloadName of "Set 3" is saved as "Set 3 Solutions".
                     */
                    public final void download() {
                        DownloadUtil.Companion downloads = DownloadUtil.companion;
                        DownloadUtil.Companion.download(downloads, pdfUrl, downloadName + " Solutions", context, downloads.defaultFolder(), false, 16, null);
                    }
                }
                // The button is labelled "Download Solution" and uses the PDF download icon, with
                // theme button colours and 12 and 16 dp content padding.
                ButtonsKt.textButtonMedium(buttonModifier, null, "Download Solution", icon, contentPadding, 0L, contentColor, new DownloadClick(), group, 24960, 34);
            }
            // Closing mirrors the opening order: button group, content group, node, then the two
            // groups opened before the node.
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the composer keeps this group's previous output and jumps past it.
            group.skipToGroupEnd();
        }
        RecomposeScope scope = group.endRestartGroup();
        // A null scope means no restart lambda is registered.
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
                    // Reruns with the captured arguments and the original changed value with its
                    // lowest bit set.
                    DetailedSolutionCardKt.DetailedSolutionCard(questionHtml, pdfUrl, downloadName, detailedSolution, questionId, hideDownload, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
