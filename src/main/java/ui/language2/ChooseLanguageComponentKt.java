/*
 * Draws a language picker as a Compose surface: a header row with a title and a close icon, then a
 * lazy list with one row per language, each made of a radio button and a label.
 * ChooseLanguageComponent builds the surface and hands the list to LanguageListContent, which
 * composes each index through LanguageItemsContent into a LanguageCard. A tap on a row or on its
 * radio button passes that row's language to onLanguageSelected, and the close icon calls
 * onCloseClicked through CloseDialogAction. Nothing here stores the selection: the radio state
 * follows only the selectedLanguage passed in by the caller.
 */
package ui.language2;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.TypographyKt;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.TextValues;

/**
 * Holds the two composables as static functions; each takes the current Composer and a changed
 * bitmask as its last two parameters, as Compose requires of composable functions.
 */
public final class ChooseLanguageComponentKt {
    /**
     * Composes the whole picker. It never compares its parameters with the previous call, so every
     * recomposition of this group reruns the body; skipping happens lower down, in the surface
     * content and in LanguageCard. changed is used here only to be forwarded: its selectedLanguage
     * bits reach each LanguageCard through LanguageListContent.
     */
    public static final void ChooseLanguageComponent(final List<String> languages, final String selectedLanguage, final Function1<? super String, Unit> onLanguageSelected, final Function0<Unit> onCloseClicked, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(languages, "languages");
        Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");
        Intrinsics.checkNotNullParameter(onLanguageSelected, "onLanguageSelected");
        Intrinsics.checkNotNullParameter(onCloseClicked, "onCloseClicked");
        // Opens the restart group that endRestartGroup closes at the end. Every start call below
        // must be matched by its end call in reverse order, or the composer's slot table falls out
        // of step.
        Composer startedComposer = composer.startRestartGroup(-589240878);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-589240878, changed, -1, "com.dornerio.tbapp.base.language.ChooseLanguageComponent (ChooseLanguageComponent.kt:35)");
        }
        // Spans the full width and takes only the height that its content measures to.
        Modifier surfaceModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenterVertically(), false);
        float cornerRadius = 16;

        // Surface content: a header row (title and close icon) above the list of languages.
        final class SurfaceContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Builds the content tree step by step: a Column node that holds the header Row and
             * then the LazyColumn. (flags & 11) == 2 means no forced run and nothing reported
             * changed, so if the composer is also skipping, the previous content is kept as it is.
             */
            public final void invoke(Composer surfaceComposer, int flags) {
                if ((flags & 11) == 2 && surfaceComposer.getSkipping()) {
                    surfaceComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1699093323, flags, -1, "com.dornerio.tbapp.base.language.ChooseLanguageComponent.<anonymous> (ChooseLanguageComponent.kt:46)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier columnModifier = LayoutValues.padding(companion, LayoutValues.dp(8), 0.0f);
                    Function0<Unit> function0 = onCloseClicked;
                    // Aliases of the outer parameters. changedFlags carries the outer changed mask
                    // down to the list so that each row can learn whether selectedLanguage
                    // changed.
                    int changedFlags = changed;
                    List<String> list = languages;
                    String str = selectedLanguage;
                    Function1<? super String, Unit> function1 = onLanguageSelected;
                    surfaceComposer.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    // Children are stacked from the top and aligned to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), surfaceComposer, 0);
                    surfaceComposer.startReplaceableGroup(-1323940314);
                    // The composite key hash identifies this position in the composition; it is
                    // stored on the node further down.
                    int hash = ComposablesKt.getCurrentCompositeKeyHash(surfaceComposer, 0);
                    CompositionLocalMap localMap = surfaceComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(columnModifier);
                    if (!(surfaceComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // On first composition (inserting) a new layout node is created; on later
                    // passes the existing node is reused, and in both cases the measure policy and
                    // composition locals are then pushed to it.
                    surfaceComposer.startReusableNode();
                    if (surfaceComposer.getInserting()) {
                        surfaceComposer.createNode(constructor);
                    } else {
                        surfaceComposer.useNode();
                    }
                    Composer updater = surfaceComposer;
                    LayoutValues.setNode(updater, columnPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(updater, localMap, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setHash = node.getSetCompositeKeyHash();
                    // The hash is written only on insert or when it differs from the value
                    // remembered in the slot, which holds the last hash applied, so ordinary
                    // recompositions skip that write.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(hash))) {
                        updater.updateRememberedValue(Integer.valueOf(hash));
                        updater.apply(Integer.valueOf(hash), setHash);
                    }
                    // Applies the column modifier to the node; this has to happen after the node
                    // exists and before its children are emitted.
                    LayoutValues.materialize(materializer, surfaceComposer, 0);
                    // Content group of the column: everything composed until the matching
                    // endReplaceableGroup becomes a child of the column.
                    surfaceComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    Modifier rowBase = SizeKt.fillMaxWidth(companion, 1.0f);
                    float topPadding = LayoutValues.dp(16);
                    float horizontalPadding = 10;
                    // Header row: full width, with 10dp start, 16dp top, 10dp end and no bottom
                    // padding.
                    Modifier rowModifier = LayoutValues.padding(rowBase, LayoutValues.dp(horizontalPadding), topPadding, LayoutValues.dp(horizontalPadding), 0.0f);
                    Alignment.Vertical centerVertically = alignment.getCenterVertically();
                    // SpaceBetween pushes the title to the start of the row and the close icon to
                    // its end.
                    Arrangement.HorizontalOrVertical rowArrangement = arrangement.getSpaceBetween();
                    // Repeats the column's node-building sequence for the header row.
                    surfaceComposer.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, surfaceComposer, 54);
                    surfaceComposer.startReplaceableGroup(-1323940314);
                    int rowHash = ComposablesKt.getCurrentCompositeKeyHash(surfaceComposer, 0);
                    CompositionLocalMap rowLocalMap = surfaceComposer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> rowConstructor = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
                    if (!(surfaceComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    surfaceComposer.startReusableNode();
                    if (surfaceComposer.getInserting()) {
                        surfaceComposer.createNode(rowConstructor);
                    } else {
                        surfaceComposer.useNode();
                    }
                    Composer rowUpdater = surfaceComposer;
                    LayoutValues.setNode(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> rowSetHash = node.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowHash))) {
                        rowUpdater.updateRememberedValue(Integer.valueOf(rowHash));
                        rowUpdater.apply(Integer.valueOf(rowHash), rowSetHash);
                    }
                    LayoutValues.materialize(rowMaterializer, surfaceComposer, 0);
                    surfaceComposer.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // The title text comes from the change_language string resource.
                    String title = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.change_language, surfaceComposer, 0);
                    TextStyle titleStyle = TypographyKt.getTitleStyle();
                    MaterialValues.text(title, Modifier.Companion, ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(surfaceComposer, MaterialTheme.$stable)), TextValues.textAlignCenter(), titleStyle, surfaceComposer, 0);
                    Painter closeIcon = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_close, surfaceComposer, 0);
                    // Tinted dark gray (Color.DarkGray, 0xFF444444).
                    ColorFilter tint = KitValues.tint(ColorKt.Color(0xFF444444L));
                    // 18dp icon area with 2dp padding.
                    Modifier iconModifier = LayoutValues.padding(LayoutValues.size(companion, LayoutValues.dp(18)), LayoutValues.dp(2));
                    // Remember keyed on onCloseClicked. The click action is cached in the slot
                    // table and rebuilt only on first composition (Empty) or when the callback
                    // instance changes, so the clickable modifier keeps the same action across
                    // recompositions.
                    surfaceComposer.startReplaceableGroup(1157296644);
                    boolean closeChanged = surfaceComposer.changed(function0);
                    Object closeAction = surfaceComposer.rememberedValue();
                    if (closeChanged || closeAction == Composer.Companion.getEmpty()) {
                        closeAction = new CloseDialogAction(function0);
                        surfaceComposer.updateRememberedValue(closeAction);
                    }
                    surfaceComposer.endReplaceableGroup();
                    // Default mask 56 (bits 3, 4 and 5) makes Image use its own defaults for
                    // alignment, content scale and alpha, so the null, null and 0.0f passed in
                    // those places are ignored; the colour filter applies the tint.
                    ImageKt.Image(closeIcon, "Close Language Dialog", LayoutValues.clickable(iconModifier, (Function0) closeAction), null, null, 0.0f, tint, surfaceComposer, 1572920, 56);
                    // Closes, in reverse order, the row's content group, its node and its two
                    // layout groups. Because of this, the LazyColumn below becomes the column's
                    // second child and not a child of the row.
                    surfaceComposer.endReplaceableGroup();
                    surfaceComposer.endNode();
                    surfaceComposer.endReplaceableGroup();
                    surfaceComposer.endReplaceableGroup();
                    float listPadding = 12;
                    // Default mask 254 (bits 1 to 7) leaves state, content padding, reverse
                    // layout, arrangement, alignment, fling behaviour and scroll enabling at
                    // LazyColumn's defaults. Only the modifier (12dp above and below) and the
                    // content are actually used.
                    LazyDslKt.LazyColumn(LayoutValues.padding(companion, 0.0f, LayoutValues.dp(listPadding), 0.0f, LayoutValues.dp(listPadding)), null, null, false, null, null, null, false, new LanguageListContent(list, str, changedFlags, function1), surfaceComposer, 6, 254);
                    // Closes the column the same way, matching the groups opened at the top of
                    // this lambda.
                    surfaceComposer.endReplaceableGroup();
                    surfaceComposer.endNode();
                    surfaceComposer.endReplaceableGroup();
                    surfaceComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            public SurfaceContent() {
                super(2);
            }
        }

        // The surface rounds its first two corners by 16dp and leaves the last two square. Its
        // content is wrapped in a composable lambda keyed -1699093323, the same key that is traced
        // inside SurfaceContent, which gives that content a restart scope of its own.
        MaterialValues.surface(surfaceModifier, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius), LayoutValues.dp(cornerRadius), 0.0f, 0.0f), (Function2) ComposableLambdaKt.composableLambda(startedComposer, -1699093323, true, new SurfaceContent()), startedComposer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means no restart was recorded for this group, so nothing is registered;
        // otherwise the lambda below reruns the whole component with the same arguments.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when its scope is recomposed.
            final class RecomposeChooseLanguage extends Lambda implements Function2 {
                public RecomposeChooseLanguage() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    // Reuses this call's arguments with bit 0 of changed set, which marks the
                    // rerun as forced; updateChangedFlags adapts the remaining bits for the new
                    // call.
                    ChooseLanguageComponentKt.ChooseLanguageComponent(languages, selectedLanguage, onLanguageSelected, onCloseClicked, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RecomposeChooseLanguage());
        }
    }


    /**
     * Composes one row: a radio button, a 12dp gap, then the language name. The row is selected
     * when language equals selectedLanguage as strings. For example, with languages [English,
     * Deutsch] and selectedLanguage Deutsch, only the second row is on, and duplicate entries
     * would all be on together.
     */
    public static final void LanguageCard(final String language, final String selectedLanguage, final Function1<? super String, Unit> onLanguageSelected, Composer composer, final int changed) {
        int i = changed;
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");
        Intrinsics.checkNotNullParameter(onLanguageSelected, "onLanguageSelected");
        Composer startedComposer = composer.startRestartGroup(-1558042135);
        // Each parameter has three bits in changed: language uses mask 14, selectedLanguage mask
        // 112 and onLanguageSelected mask 896. When the caller leaves a slot at 0, the composer is
        // asked, and it sets 4 (or 32, 256) for a new value and 2 (or 16, 128) for the same one.
        if ((changed & 14) == 0) {
            i = (startedComposer.changed(language) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            i |= startedComposer.changed(selectedLanguage) ? 32 : 16;
        }
        int dirty = (changed & 896) == 0 ? i | (startedComposer.changedInstance(onLanguageSelected) ? 256 : 128) : i;
        // Mask 731 keeps bit 0 and the same/different bits of the three slots; 146 is 2 + 16 +
        // 128, meaning every parameter is unchanged and no run is forced. Example: if only
        // selectedLanguage changed, dirty is 2 | 32 | 128 = 162, and masked that gives 130, not
        // 146, so the row recomposes.
        if ((dirty & 731) == 146 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1558042135, dirty, -1, "com.dornerio.tbapp.base.language.LanguageCard (ChooseLanguageComponent.kt:95)");
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            Modifier.Companion companion = Modifier.Companion;
            startedComposer.startReplaceableGroup(511388516);
            // Both changed calls are joined with | so that each one always runs. Each call reads
            // its own slot, and skipping the second would shift every slot after it.
            boolean cardKeysChanged = startedComposer.changed(onLanguageSelected) | startedComposer.changed(language);
            Object cardClick = startedComposer.rememberedValue();
            if (cardKeysChanged || cardClick == Composer.Companion.getEmpty()) {
                final class CardClickAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        select();
                        return Unit.INSTANCE;
                    }

                    public final void select() {
                        onLanguageSelected.invoke(language);
                    }

                    public CardClickAction() {
                        super(0);
                    }
                }
                cardClick = new CardClickAction();
                startedComposer.updateRememberedValue(cardClick);
            }
            startedComposer.endReplaceableGroup();
            // Makes the whole full-width row tappable, with its height wrapped to the radio button
            // and the text.
            Modifier cardModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(LayoutValues.clickable(companion, (Function0) cardClick), 1.0f), Alignment.Companion.getCenterVertically(), false);
            startedComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, startedComposer, 54);
            startedComposer.startReplaceableGroup(-1323940314);
            int hash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(cardModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor);
            } else {
                startedComposer.useNode();
            }
            Composer updater = startedComposer;
            LayoutValues.setNode(updater, rowPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(hash))) {
                updater.updateRememberedValue(Integer.valueOf(hash));
                updater.apply(Integer.valueOf(hash), setHash);
            }
            LayoutValues.materialize(materializer, startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            boolean selected = Intrinsics.areEqual(language, selectedLanguage);
            startedComposer.startReplaceableGroup(511388516);
            // A second remembered action with the same keys. The radio button gets its own
            // instance, but both actions report the same language.
            boolean radioKeysChanged = startedComposer.changed(onLanguageSelected) | startedComposer.changed(language);
            Object radioClick = startedComposer.rememberedValue();
            if (radioKeysChanged || radioClick == Composer.Companion.getEmpty()) {
                final class RadioClickAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        select();
                        return Unit.INSTANCE;
                    }

                    public final void select() {
                        onLanguageSelected.invoke(language);
                    }

                    public RadioClickAction() {
                        super(0);
                    }
                }
                radioClick = new RadioClickAction();
                startedComposer.updateRememberedValue(radioClick);
            }
            startedComposer.endReplaceableGroup();
            // Default mask 60 (bits 2 to 5) gives RadioButton its default modifier, enabled state,
            // interaction source and colours, so the false passed for enabled is ignored and the
            // button stays enabled.
            RadioButtonKt.RadioButton(selected, (Function0) radioClick, null, false, null, null, startedComposer, 0, 60);
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(12)), startedComposer, 6);
            // dirty & 14 forwards the change bits of language as the flags of this call.
            MaterialValues.text(language, TypographyKt.bodyStyle(), startedComposer, dirty & 14);
            // Closes the row's content group, node and groups in reverse order of opening.
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when its scope is recomposed.
            final class RecomposeLanguageCard extends Lambda implements Function2 {
                public RecomposeLanguageCard() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    // Same restart as in ChooseLanguageComponent, here for this single row.
                    ChooseLanguageComponentKt.LanguageCard(language, selectedLanguage, onLanguageSelected, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RecomposeLanguageCard());
        }
    }
}
