/*
 * Renders a bottom-sheet style description dialog in Jetpack Compose and builds the HTML page it
 * shows. ShowDescription emits a transparent full-width column holding a 32 dp clickable strip
 * that calls onDismiss, then a rounded, surface-colored sheet containing a drag-handle pill and a
 * clipped box with a vertically scrolling WebView. The WebView's factory and update lambdas both
 * load the page produced by buildHtmlDocument, which cleans the description, resolves image
 * sources and wraps the result in a full HTML document. The remembered interaction source, dismiss
 * lambda and WebView lambdas live in the composer's slot table, so they are reused across
 * recompositions and rebuilt only when their inputs change. Every group or node that is started
 * must be ended in reverse order, and at the end the method registers itself so it can be re-run
 * on its own.
 */
package app.mentorship.dialogs;

import composeui.KitValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import composeui.LayoutValues;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import app.ui.dimens.AppViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil;






import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import theme.ThemeColors;


/**
 * Holds only static members, so no state is shared between calls except what the composer stores.
 */
public final class SubjectTaskDescriptionDialog {
    /**
     * changed carries three comparison bits per parameter (title bits 1–3, description bits 4–6,
     * onDismiss bits 7–9) plus a force bit 0, and defaults marks omitted parameters with 1, 2 and
     * 4. The method folds these into dirty, skips its body when nothing changed, and otherwise
     * emits the whole layout tree.
     */
    public static final void ShowDescription(final String title, final String description, final Function0<Unit> onDismiss, Composer parentComposer, final int changed, final int defaults) {
        // dirty starts from the caller's flags and gains a "same" (2) or "different" (4) answer,
        // shifted per parameter, wherever the caller left the answer open.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // Opens a restart group so this call can be recomposed alone; it is closed by
        // endRestartGroup at the end whether or not the body was skipped.
        Composer composer = parentComposer.startRestartGroup(761123012);
        int titleDefault = defaults & 1;
        String resolvedTitle;
        if (titleDefault != 0) {
            // A defaulted title is marked with 6 (both low bits set), which the skip test below
            // treats the same as unchanged.
            dirty = changed | 6;
            resolvedTitle = title;
        } else if ((changed & 14) == 0) {
            resolvedTitle = title;
            // The caller's title bits are zero, meaning it did not know, so the composer compares
            // title with the stored value: 4 if it differs, 2 if equal.
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            resolvedTitle = title;
        }
        int descriptionDefault = defaults & 2;
        String resolvedDescription;
        if (descriptionDefault != 0) {
            // 48 is the default marker 6 shifted three bits into the description slot.
            dirty |= 48;
            resolvedDescription = description;
        } else if ((changed & 112) == 0) {
            resolvedDescription = description;
            // Same comparison for description, giving 32 when it differs and 16 when it is equal.
            dirty |= composer.changed(description) ? 32 : 16;
        } else {
            resolvedDescription = description;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // onDismiss is compared by instance with changedInstance, giving 256 or 128 in its
            // three-bit slot.
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // 731 keeps the force bit plus the "same" bit and the top bit of each slot; 146 is
        // 2|16|128. Example: all three unchanged gives 146 and the body is skipped; a changed
        // title sets 4 instead of 2, the masked value becomes 144 and the body runs; a set force
        // bit makes it 147 and it runs too.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (titleDefault != 0) {
                // Defaults are only substituted when the body runs, so an omitted title or
                // description reaches the WebView as an empty string.
                resolvedTitle = "";
            }
            if (descriptionDefault != 0) {
                resolvedDescription = "";
            }
            // Tracing is opened only while a trace is active; the matching traceEventEnd is
            // guarded by the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(761123012, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.common.dialogs.SubjectTaskDescriptionBottomSheet (SubjectTaskDescriptionDialog.kt:36)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Root column fills the width and wraps its height; Color(0) is ARGB 0, a fully
            // transparent background.
            Modifier rootModifier = LayoutValues.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), Alignment.Companion.getCenterVertically(), false), ColorKt.Color(0));
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical rootArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The column stacks its children from the top, aligned to the start edge.
            MeasurePolicy rootMeasurePolicy = ColumnKt.columnMeasurePolicy(rootArrangement, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The key hash and the current composition locals are read before the node is emitted
            // so they can be written into it.
            int rootKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rootLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rootFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rootContent = LayoutKt.materializerOf(rootModifier);
            // Emitting a layout node needs a UI applier; otherwise invalidApplier reports the
            // error.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is built from the constructor factory; on
            // recomposition the node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            Composer rootUpdater = composer;
            // The measure policy and locals are written into the node on every pass.
            LayoutValues.setNode(rootUpdater, rootMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(rootUpdater, rootLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> rootSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, avoiding a needless node update.
            if (rootUpdater.getInserting() || !Intrinsics.areEqual(rootUpdater.rememberedValue(), Integer.valueOf(rootKeyHash))) {
                rootUpdater.updateRememberedValue(Integer.valueOf(rootKeyHash));
                rootUpdater.apply(Integer.valueOf(rootKeyHash), rootSetKeyHash);
            }
            // Applies the modifier chain to the node just emitted.
            LayoutValues.materialize(rootContent, composer, 0);
            // Content group for the column's children: the strip and the sheet.
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // 32 is used as dp for both the strip height and the sheet's bottom padding.
            float largeSpacing = 32;
            Modifier scrimModifier = LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(modifierCompanion, LayoutValues.dp(largeSpacing)), 1.0f), ColorKt.Color(0));
            composer.startReplaceableGroup(-492369756);
            Object interactionSource = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The slot holds the Empty sentinel only on first composition, so one interaction
            // source is created and then kept for the lifetime of this call site.
            if (interactionSource == composerCompanion.getEmpty()) {
                interactionSource = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(interactionSource);
            }
            composer.endReplaceableGroup();
            MutableInteractionSource scrimInteractionSource = (MutableInteractionSource) interactionSource;
            composer.startReplaceableGroup(1157296644);
            // The dismiss lambda is rebuilt only when onDismiss is a different instance or the
            // slot is empty, so clickable otherwise receives the same object each pass.
            boolean dismissChanged = composer.changed(onDismiss);
            Object dismissAction = composer.rememberedValue();
            if (dismissChanged || dismissAction == composerCompanion.getEmpty()) {
                // Wraps onDismiss as a Function0 returning Unit, the shape clickable expects.
                final class DismissAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }

                    public final void dismiss() {
                        onDismiss.invoke();
                    }

                    public DismissAction() {
                        super(0);
                    }
                }
                dismissAction = new DismissAction();
                composer.updateRememberedValue(dismissAction);
            }
            composer.endReplaceableGroup();
            // Tapping the empty area above the sheet dismisses it
            BoxKt.Box(LayoutValues.clickable(scrimModifier, scrimInteractionSource, null, (Function0) dismissAction), composer, 0);
            Modifier sheetBaseModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), Alignment.Companion.getCenterVertically(), false);
            float mediumSpacing = 16;
            // Only the top two corners are rounded, by 16 dp; the bottom corners stay square.
            RoundedCornerShape sheetShape = LayoutValues.roundedCornerShape(LayoutValues.dp(mediumSpacing), LayoutValues.dp(mediumSpacing), 0.0f, 0.0f);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            // The sheet is painted with the theme surface color, clipped to that rounded shape.
            Modifier sheetBackgroundModifier = LayoutValues.background(sheetBaseModifier, KitValues.surface(materialTheme.getColors(composer, themeFlags)), sheetShape);
            float bottomPadding = LayoutValues.dp(largeSpacing);
            float startPadding = LayoutValues.dp(mediumSpacing);
            float endPadding = LayoutValues.dp(mediumSpacing);
            // The padding call gets 16 dp start, 16 dp, 16 dp end and 32 dp bottom.
            Modifier sheetModifier = LayoutValues.padding(sheetBackgroundModifier, startPadding, LayoutValues.dp(mediumSpacing), endPadding, bottomPadding);
            Arrangement.Vertical sheetArrangement = arrangement.getTop();
            composer.startReplaceableGroup(-483455358);
            // Same top-to-start column layout as the root, used for the handle row and the web
            // box.
            MeasurePolicy sheetMeasurePolicy = ColumnKt.columnMeasurePolicy(sheetArrangement, alignment.getStart(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int sheetKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap sheetLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> sheetFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> sheetContent = LayoutKt.materializerOf(sheetModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(sheetFactory);
            } else {
                composer.useNode();
            }
            Composer sheetUpdater = composer;
            LayoutValues.setNode(sheetUpdater, sheetMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(sheetUpdater, sheetLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> sheetSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (sheetUpdater.getInserting() || !Intrinsics.areEqual(sheetUpdater.rememberedValue(), Integer.valueOf(sheetKeyHash))) {
                sheetUpdater.updateRememberedValue(Integer.valueOf(sheetKeyHash));
                sheetUpdater.apply(Integer.valueOf(sheetKeyHash), sheetSetKeyHash);
            }
            LayoutValues.materialize(sheetContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The handle row spans the sheet width and repeats the surface color behind the pill.
            Modifier handleContainerBase = LayoutValues.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), Alignment.Companion.getCenterVertically(), false), KitValues.surface(materialTheme.getColors(composer, themeFlags)));
            float smallSpacing = 8;
            // Only the last padding value is non-zero: 8 dp that separates the handle from the web
            // content.
            Modifier handleContainerModifier = LayoutValues.padding(handleContainerBase, 0.0f, 0.0f, 0.0f, LayoutValues.dp(smallSpacing));
            composer.startReplaceableGroup(733328855);
            // Box policy with top-start alignment; false means the box's minimum size is not
            // forced onto its child.
            MeasurePolicy handleMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int handleKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap handleLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> handleFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> handleContent = LayoutKt.materializerOf(handleContainerModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(handleFactory);
            } else {
                composer.useNode();
            }
            Composer handleUpdater = composer;
            LayoutValues.setNode(handleUpdater, handleMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(handleUpdater, handleLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> handleSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (handleUpdater.getInserting() || !Intrinsics.areEqual(handleUpdater.rememberedValue(), Integer.valueOf(handleKeyHash))) {
                handleUpdater.updateRememberedValue(Integer.valueOf(handleKeyHash));
                handleUpdater.apply(Integer.valueOf(handleKeyHash), handleSetKeyHash);
            }
            LayoutValues.materialize(handleContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Drag handle pill at the top of the sheet
            SpacerKt.Spacer(LayoutValues.background(BoxScopeInstance.INSTANCE.align(LayoutValues.width(LayoutValues.height(LayoutValues.padding(modifierCompanion, LayoutValues.dp(mediumSpacing), 0.0f), LayoutValues.dp(4)), LayoutValues.dp(48)), alignment.getCenter()), ThemeColors.handleColor(), RoundedCornerShapeKt.RoundedCornerShape(100)), composer, 0);
            // Closes the handle box in reverse order of opening: content group, node, key-hash
            // group, then box group.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Clipping keeps the WebView from drawing outside the sheet while it scrolls.
            Modifier webContainerModifier = ClipKt.clipToBounds(modifierCompanion);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy webMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int webKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap webLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> webFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> webContent = LayoutKt.materializerOf(webContainerModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(webFactory);
            } else {
                composer.useNode();
            }
            Composer webUpdater = composer;
            LayoutValues.setNode(webUpdater, webMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(webUpdater, webLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> webSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (webUpdater.getInserting() || !Intrinsics.areEqual(webUpdater.rememberedValue(), Integer.valueOf(webKeyHash))) {
                webUpdater.updateRememberedValue(Integer.valueOf(webKeyHash));
                webUpdater.apply(Integer.valueOf(webKeyHash), webSetKeyHash);
            }
            LayoutValues.materialize(webContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The WebView gets 8 dp vertical padding, wraps its height, fills the width and
            // scrolls vertically with a remembered state starting at offset 0.
            Modifier webViewModifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(LayoutValues.padding(modifierCompanion, 0.0f, LayoutValues.dp(smallSpacing)), Alignment.Companion.getCenterVertically(), false), 1.0f), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            composer.startReplaceableGroup(511388516);
            // A non-short-circuiting | makes both changed() calls run; each one uses a composer
            // slot, so skipping the second when title changed would shift every later slot read.
            boolean factoryChanged = composer.changed(resolvedTitle) | composer.changed(resolvedDescription);
            Object webViewFactory = composer.rememberedValue();
            if (factoryChanged || webViewFactory == composerCompanion.getEmpty()) {
                // Copies are captured so the lambda keeps the values current when it was built.
                final String titleValue = resolvedTitle;
                final String descriptionValue = resolvedDescription;
                // Runs when AndroidView first creates its view, building and loading a fresh
                // WebView.
                final class WebViewFactory extends Lambda<WebView> implements Function1<Context, WebView> {
                    @Override
                    public final WebView invoke(Context it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        WebView view = new WebView(it);
                        String viewTitle = titleValue;
                        String viewDescription = descriptionValue;
                        // Width matches the parent and height wraps the content, so the loaded
                        // page's height decides what the outer scroll covers.
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        view.getSettings().setJavaScriptEnabled(true);
                        // Loads the generated page with an empty base URL, UTF-8 encoding and no
                        // history URL.
                        view.loadDataWithBaseURL("", SubjectTaskDescriptionDialog.access$buildHtmlDocument(it, viewTitle, viewDescription), "text/html", "utf-8", null);
                        return view;
                    }

                    public WebViewFactory() {
                        super(1);
                    }
                }
                webViewFactory = new WebViewFactory();
                composer.updateRememberedValue(webViewFactory);
            }
            composer.endReplaceableGroup();
            Function1 factory = (Function1) webViewFactory;
            composer.startReplaceableGroup(511388516);
            // Same two-slot check as for the factory, so the updater is rebuilt when either text
            // changes.
            boolean updaterChanged = composer.changed(resolvedTitle) | composer.changed(resolvedDescription);
            Object webViewUpdater = composer.rememberedValue();
            if (updaterChanged || webViewUpdater == composerCompanion.getEmpty()) {
                final String titleValue = resolvedTitle;
                final String descriptionValue = resolvedDescription;
                // Reloads the HTML into the existing WebView instead of building a new one;
                // AndroidView runs it after creating the view.
                final class WebViewUpdater extends Lambda implements Function1 {
                    public final void update(WebView it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        Context context = it.getContext();
                        // The view's context feeds buildHtmlDocument the same way the factory's
                        // context does.
                        Intrinsics.checkNotNullExpressionValue(context, "it.context");
                        it.loadDataWithBaseURL("", SubjectTaskDescriptionDialog.access$buildHtmlDocument(context, titleValue, descriptionValue), "text/html", "utf-8", null);
                    }

                    public WebViewUpdater() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        update((WebView) o);
                        return Unit.INSTANCE;
                    }
                }
                webViewUpdater = new WebViewUpdater();
                composer.updateRememberedValue(webViewUpdater);
            }
            composer.endReplaceableGroup();
            // Hosts the WebView inside the clipped box, wiring in the factory, modifier and
            // updater.
            AndroidView_androidKt.AndroidView(factory, webViewModifier, (Function1) webViewUpdater, composer, 0, 0);
            // The closes below run in reverse order of opening: the web box, then the sheet
            // column, then the root column, each as content group, node, key-hash group, layout
            // group.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this call can be recomposed on its own; the lambda registered
        // below re-runs it with the same arguments.
        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            final String titleValue = resolvedTitle;
            final String descriptionValue = resolvedDescription;
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int changedFlags) {
                    // Bit 0 is ORed into the caller's original flags before updateChangedFlags, so
                    // the re-run does not simply replay the earlier skip decision.
                    SubjectTaskDescriptionDialog.ShowDescription(titleValue, descriptionValue, onDismiss, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdater.updateScope(new RestartLambda());
        }
    }

    /**
     * Builds the page in three steps: strip the description with LibsCommon.strip, pass the result
     * to the repository companion's resolveImageSources, then turn text without markup into HTML
     * before AppViewUtils wraps it.
     */
    public static final String buildHtmlDocument(Context context, String title, String description) {
        RepoUtil.Companion companion = RepoUtil.companion;
        String stripped = LibsCommon.strip(description);
        // The check fails fast if strip returns null instead of passing null into the next step.
        Intrinsics.checkNotNullExpressionValue(stripped, "strip(data)");
        String resolveImageSources = companion.resolveImageSources(stripped);
        // Content that is not markup yet is converted to HTML first
        String content = !kotlin.text.StringsKt.contains(resolveImageSources, "<", false) ? String.valueOf(android.text.Html.fromHtml(resolveImageSources, android.text.Html.FROM_HTML_MODE_LEGACY)) : resolveImageSources;
        // The content is wrapped by AppViewUtils with a body tag whose style sets a minimum height
        // of 100% and a null last argument.
        return AppViewUtils.INSTANCE.buildHtmlDocument(context, content, "<body style=\"min-height: 100%\" >", null);
    }

    /**
     * Static bridge through which the local WebView lambda classes reach buildHtmlDocument.
     */
    public static final String access$buildHtmlDocument(Context context, String title, String description) {
        return buildHtmlDocument(context, title, description);
    }
}
