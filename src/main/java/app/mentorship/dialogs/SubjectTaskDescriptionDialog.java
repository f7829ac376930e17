package app.mentorship.dialogs;

import composeui.LayoutValues;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.g_2;
import androidx.compose.ui.graphics.i_2;

import kotlin.Unit;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil;

import d2.d0_2;
import d2.v_2;

import e0.j_2;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.g1_2;
import androidx.compose.foundation.layout.m_2;

import html.HtmlUtils;

import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import r0.e1_2;

import theme.ThemeColors;

import androidx.compose.runtime.f_2;
import androidx.compose.runtime.h1_2;
import androidx.compose.runtime.h_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.n2_2;
import androidx.compose.runtime.o1_2;

public final class SubjectTaskDescriptionDialog {
    /**
     * Renders a full-height column with a tappable blank area on top and a sheet below it. The
     * sheet holds a drag handle and a scrolling WebView that shows the description. The changed
     * and defaults bit fields follow the composer's parameter-tracking layout. Bit 1, 2 and 4 of
     * defaults mark title, description and onDismiss as omitted.
     */
    public static final void ShowDescription(final String title, final String description, final lz0.a_2<Unit> onDismiss, androidx.compose.runtime.a_2 parentComposer, final int changed, final int defaults) {
        // Collects per-parameter change state. Title uses bits 1-3, description bits 4-6 and
        // onDismiss bits 7-9. In each slot, 4/32/256 mean changed, 2/16/128 mean unchanged, and
        // all three bits set means static.
        int dirty = changed;
        r_2.j(onDismiss, "onDismiss");
        androidx.compose.runtime.a_2 composer = parentComposer.startRestartGroup(761123012);
        int titleDefault = defaults & 1;
        String resolvedTitle;
        // An omitted title is marked static (6) so it never forces recomposition. Its empty-string
        // default is applied only when the body actually runs.
        if (titleDefault != 0) {
            dirty = changed | 6;
            resolvedTitle = title;
        } else if ((changed & 14) == 0) {
            resolvedTitle = title;
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            resolvedTitle = title;
        }
        int descriptionDefault = defaults & 2;
        String resolvedDescription;
        if (descriptionDefault != 0) {
            dirty |= 48;
            resolvedDescription = description;
        } else if ((changed & 112) == 0) {
            resolvedDescription = description;
            dirty |= composer.changed(description) ? 32 : 16;
        } else {
            resolvedDescription = description;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // onDismiss is compared by instance, not by equals, so a new lambda each time always
            // counts as changed.
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // 731 masks the "same" bit of each slot plus bit 0. A result of 146 (2+16+128) means every
        // argument is unchanged and no force flag is set, so the whole body can be skipped.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are resolved here, after the skip check, so a skipped call keeps the
            // caller's values for the restart lambda.
            if (titleDefault != 0) {
                resolvedTitle = "";
            }
            if (descriptionDefault != 0) {
                resolvedDescription = "";
            }
            // Trace markers are emitted only while composition tracing is active, and are closed
            // at the end of the body.
            if (b_2.M()) {
                b_2.X(761123012, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.common.dialogs.SubjectTaskDescriptionBottomSheet (SubjectTaskDescriptionDialog.kt:36)");
            }
            Modifier.a_2 modifierCompanion = Modifier.b_4;
            // Root column: fills the width, wraps its height and uses a transparent background.
            Modifier rootModifier = androidx.compose.foundation.b_2.d(e_2.z(e_2.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null), g_2.b(0), null, 2, null);
            composer.startReplaceableGroup(-483455358);
            c_2 arrangement = c_2.a;
            c_2.m_2 rootArrangement = arrangement.getTop();
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 rootMeasurePolicy = m_2.a(rootArrangement, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rootKeyHash = h_2.a(composer, 0);
            z0.o_2 rootLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
            lz0.a_2<androidx.compose.ui.node.c_2> rootFactory = nodeCompanion.a();
            q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> rootContent = v_2.c(rootModifier);
            // Layout nodes may only be emitted into the expected applier type. Any other applier
            // is reported as an error before the node is created.
            if (!(composer.getApplier() instanceof f_2)) {
                h_2.c();
            }
            composer.startReusableNode();
            // When inserting, a new layout node is created. Otherwise the existing node is reused
            // and only its measure policy, locals and key hash are updated below.
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.a_2 rootUpdater = n2_2.a(composer);
            n2_2.c(rootUpdater, rootMeasurePolicy, nodeCompanion.e());
            n2_2.c(rootUpdater, rootLocalMap, nodeCompanion.g());
            p_2 rootSetKeyHash = nodeCompanion.b();
            // The key hash is written only on first insertion or when it differs, so unchanged
            // nodes avoid a redundant update.
            if (rootUpdater.getInserting() || !r_2.e(rootUpdater.rememberedValue(), Integer.valueOf(rootKeyHash))) {
                rootUpdater.updateRememberedValue(Integer.valueOf(rootKeyHash));
                rootUpdater.apply(Integer.valueOf(rootKeyHash), rootSetKeyHash);
            }
            rootContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            float largeSpacing = 32;
            // Transparent blank strip, 32dp high, spanning the width above the sheet.
            Modifier scrimModifier = androidx.compose.foundation.b_2.d(e_2.h(e_2.i(modifierCompanion, g3.h_2.l(largeSpacing)), 0.0f, 1, null), g_2.b(0), null, 2, null);
            composer.startReplaceableGroup(-492369756);
            // The interaction source is remembered once per position, so the same instance
            // survives recompositions.
            Object interactionSource = composer.rememberedValue();
            androidx.compose.runtime.a_2.a_3 composerCompanion = androidx.compose.runtime.a_2.a;
            if (interactionSource == composerCompanion.a()) {
                interactionSource = androidx.compose.foundation.interaction.a_2.a();
                composer.updateRememberedValue(interactionSource);
            }
            composer.endReplaceableGroup();
            j_2 scrimInteractionSource = (j_2) interactionSource;
            composer.startReplaceableGroup(1157296644);
            // The dismiss action is rebuilt only when onDismiss changes. Otherwise the cached
            // wrapper is reused, which keeps the click modifier stable.
            boolean dismissChanged = composer.changed(onDismiss);
            Object dismissAction = composer.rememberedValue();
            if (dismissChanged || dismissAction == composerCompanion.a()) {
                final class DismissAction extends s_2 implements lz0.a_2 {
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
            f0.h_2.a(androidx.compose.foundation.e_2.c(scrimModifier, scrimInteractionSource, null, false, null, null, (lz0.a_2) dismissAction, 28, null), composer, 0);
            // The sheet fills the width and wraps its content height.
            Modifier sheetBaseModifier = e_2.z(e_2.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null);
            float mediumSpacing = 16;
            // Only the two top corners are rounded by 16dp. The bottom corners stay square so the
            // sheet sits flush with the screen edge.
            n0.g_2 sheetShape = n0.h_2.h(g3.h_2.l(mediumSpacing), g3.h_2.l(mediumSpacing), 0.0f, 0.0f, 12, null);
            e1_2 materialTheme = e1_2.a;
            int themeFlags = e1_2.b;
            Modifier sheetBackgroundModifier = androidx.compose.foundation.b_2.c(sheetBaseModifier, materialTheme.a(composer, themeFlags).n(), sheetShape);
            float bottomPadding = g3.h_2.l(largeSpacing);
            float startPadding = g3.h_2.l(mediumSpacing);
            float endPadding = g3.h_2.l(mediumSpacing);
            // Padding is 16dp at the start, top and end, and 32dp at the bottom.
            Modifier sheetModifier = d_2.l(sheetBackgroundModifier, startPadding, g3.h_2.l(mediumSpacing), endPadding, bottomPadding);
            c_2.m_2 sheetArrangement = arrangement.getTop();
            composer.startReplaceableGroup(-483455358);
            // Flags 6 mark the arrangement and alignment arguments as static for this nested
            // column.
            d0_2 sheetMeasurePolicy = m_2.a(sheetArrangement, alignment.getStart(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int sheetKeyHash = h_2.a(composer, 0);
            z0.o_2 sheetLocalMap = composer.getCurrentCompositionLocalMap();
            lz0.a_2<androidx.compose.ui.node.c_2> sheetFactory = nodeCompanion.a();
            q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> sheetContent = v_2.c(sheetModifier);
            if (!(composer.getApplier() instanceof f_2)) {
                h_2.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(sheetFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.a_2 sheetUpdater = n2_2.a(composer);
            n2_2.c(sheetUpdater, sheetMeasurePolicy, nodeCompanion.e());
            n2_2.c(sheetUpdater, sheetLocalMap, nodeCompanion.g());
            p_2 sheetSetKeyHash = nodeCompanion.b();
            if (sheetUpdater.getInserting() || !r_2.e(sheetUpdater.rememberedValue(), Integer.valueOf(sheetKeyHash))) {
                sheetUpdater.updateRememberedValue(Integer.valueOf(sheetKeyHash));
                sheetUpdater.apply(Integer.valueOf(sheetKeyHash), sheetSetKeyHash);
            }
            sheetContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The handle container uses the same surface colour as the sheet, so the handle row
            // blends into it.
            Modifier handleContainerBase = androidx.compose.foundation.b_2.d(e_2.z(e_2.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null), materialTheme.a(composer, themeFlags).n(), null, 2, null);
            float smallSpacing = 8;
            // Only the bottom gets padding here (8dp). The mask 7 leaves start, top and end at
            // their defaults.
            Modifier handleContainerModifier = d_2.m(handleContainerBase, 0.0f, 0.0f, 0.0f, g3.h_2.l(smallSpacing), 7, null);
            composer.startReplaceableGroup(733328855);
            d0_2 handleMeasurePolicy = f0.h_2.h(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int handleKeyHash = h_2.a(composer, 0);
            z0.o_2 handleLocalMap = composer.getCurrentCompositionLocalMap();
            lz0.a_2<androidx.compose.ui.node.c_2> handleFactory = nodeCompanion.a();
            q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> handleContent = v_2.c(handleContainerModifier);
            if (!(composer.getApplier() instanceof f_2)) {
                h_2.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(handleFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.a_2 handleUpdater = n2_2.a(composer);
            n2_2.c(handleUpdater, handleMeasurePolicy, nodeCompanion.e());
            n2_2.c(handleUpdater, handleLocalMap, nodeCompanion.g());
            p_2 handleSetKeyHash = nodeCompanion.b();
            if (handleUpdater.getInserting() || !r_2.e(handleUpdater.rememberedValue(), Integer.valueOf(handleKeyHash))) {
                handleUpdater.updateRememberedValue(Integer.valueOf(handleKeyHash));
                handleUpdater.apply(Integer.valueOf(handleKeyHash), handleSetKeyHash);
            }
            handleContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Drag handle pill at the top of the sheet
            g1_2.a(androidx.compose.foundation.b_2.c(BoxScopeInstance.a.g(e_2.v(e_2.i(d_2.k(modifierCompanion, g3.h_2.l(mediumSpacing), 0.0f, 2, null), g3.h_2.l(4)), g3.h_2.l(48)), alignment.getCenter()), ThemeColors.getDragHandleColor(), n0.h_2.b(100)), composer, 0);
            // These closing calls must mirror the earlier open-group and node-start calls exactly,
            // innermost first. A mismatch corrupts the slot table.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // A graphics layer is set with the clip flag true, so the WebView is clipped to this
            // container's bounds.
            Modifier webContainerModifier = i_2.c(modifierCompanion, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, null, 0L, 0L, 0, 126975, null);
            composer.startReplaceableGroup(733328855);
            d0_2 webMeasurePolicy = f0.h_2.h(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int webKeyHash = h_2.a(composer, 0);
            z0.o_2 webLocalMap = composer.getCurrentCompositionLocalMap();
            lz0.a_2<androidx.compose.ui.node.c_2> webFactory = nodeCompanion.a();
            q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> webContent = v_2.c(webContainerModifier);
            if (!(composer.getApplier() instanceof f_2)) {
                h_2.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(webFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.a_2 webUpdater = n2_2.a(composer);
            n2_2.c(webUpdater, webMeasurePolicy, nodeCompanion.e());
            n2_2.c(webUpdater, webLocalMap, nodeCompanion.g());
            p_2 webSetKeyHash = nodeCompanion.b();
            if (webUpdater.getInserting() || !r_2.e(webUpdater.rememberedValue(), Integer.valueOf(webKeyHash))) {
                webUpdater.updateRememberedValue(Integer.valueOf(webKeyHash));
                webUpdater.apply(Integer.valueOf(webKeyHash), webSetKeyHash);
            }
            webContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Vertical padding of 8dp and full width, with vertical scrolling backed by a
            // remembered scroll state that starts at offset 0.
            Modifier webViewModifier = androidx.compose.foundation.p_2.f(e_2.h(e_2.z(d_2.k(modifierCompanion, 0.0f, g3.h_2.l(smallSpacing), 1, null), null, false, 3, null), 0.0f, 1, null), androidx.compose.foundation.p_2.c(0, composer, 0, 1), false, null, false, 14, null);
            composer.startReplaceableGroup(511388516);
            // The factory is recreated when either text changes. Both flags are ORed without
            // short-circuiting, so each value is still recorded in the slot table.
            boolean factoryChanged = composer.changed(resolvedTitle) | composer.changed(resolvedDescription);
            Object webViewFactory = composer.rememberedValue();
            if (factoryChanged || webViewFactory == composerCompanion.a()) {
                final String titleValue = resolvedTitle;
                final String descriptionValue = resolvedDescription;
                final class WebViewFactory extends s_2<WebView> implements l_2<Context, WebView> {
                    @Override
                    public final WebView invoke(Context it) {
                        r_2.j(it, "it");
                        WebView view = new WebView(it);
                        String viewTitle = titleValue;
                        String viewDescription = descriptionValue;
                        // MATCH_PARENT width and WRAP_CONTENT height let the sheet grow with the
                        // rendered content.
                        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                        view.getSettings().setJavaScriptEnabled(true);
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
            l_2 factory = (l_2) webViewFactory;
            composer.startReplaceableGroup(511388516);
            // The update callback is keyed on the same two strings as the factory, so changed text
            // triggers a reload into the existing WebView.
            boolean updaterChanged = composer.changed(resolvedTitle) | composer.changed(resolvedDescription);
            Object webViewUpdater = composer.rememberedValue();
            if (updaterChanged || webViewUpdater == composerCompanion.a()) {
                final String titleValue = resolvedTitle;
                final String descriptionValue = resolvedDescription;
                final class WebViewUpdater extends s_2 implements l_2 {
                    public final void update(WebView it) {
                        r_2.j(it, "it");
                        Context context = it.getContext();
                        r_2.i(context, "it.context");
                        // The page is reloaded with the current strings. The factory's first load
                        // can be repeated when the view is first attached.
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
            // The view-interop call receives the factory for creation and the updater for
            // recomposition.
            i3.c_2.a(factory, webViewModifier, (l_2) webViewUpdater, composer, 0, 0);
            // Closes the web container, the sheet column and the root column groups, in reverse
            // order of opening.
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
            if (b_2.M()) {
                b_2.W();
            }
        }
        // A restart scope exists only if this body read state. It re-invokes the function with the
        // same arguments when needed.
        n1_2 scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            final String titleValue = resolvedTitle;
            final String descriptionValue = resolvedDescription;
            final class RestartLambda extends s_2 implements p_2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.a_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 nextComposer, int changedFlags) {
                    // Bit 0 is forced in the changed flags so the restarted call cannot be
                    // skipped.
                    SubjectTaskDescriptionDialog.ShowDescription(titleValue, descriptionValue, onDismiss, nextComposer, h1_2.a(changed | 1), defaults);
                }
            }
            scopeUpdater.updateScope(new RestartLambda());
        }
    }

    public static final String buildHtmlDocument(Context context, String title, String description) {
        RepoUtil.Companion companion = RepoUtil.companion;
        // The description is passed through strip and image-source resolution before it is wrapped
        // in a page.
        String stripped = LibsCommon.strip(description);
        r_2.i(stripped, "strip(data)");
        String resolveImageSources = companion.resolveImageSources(stripped);
        // Content that is not markup yet is converted to HTML first
        String content = !kotlin.text.StringsKt.contains$default(resolveImageSources, "<", false, 2, null) ? String.valueOf(HtmlUtils.instance.fromHtml(resolveImageSources)) : resolveImageSources;
        return HtmlUtils.buildHtmlDocument$default(HtmlUtils.instance, context, content, null, null, 12, null);
    }

    public static final String access$buildHtmlDocument(Context context, String title, String description) {
        return buildHtmlDocument(context, title, description);
    }
}
