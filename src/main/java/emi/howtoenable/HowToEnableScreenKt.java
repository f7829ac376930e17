/*
 * Builds a scrollable instruction screen with Jetpack Compose: a scaffold whose top bar is
 * ProcessInformationTopAppBar and whose body is a lazy list above a bottom box that holds either a
 * progress indicator or a primary button. HowToEnableScreen turns the EmiHowItWorksScreenUiState
 * into an ordered list of ListItemType markers followed by step objects, and remembers that list
 * for as long as uiState stays equal. The LazyColumn then maps each entry to one list item, using
 * FollowStepsOrDownloadPdfBox for the PDF link row and HowToEnableStepContent for each step. Each
 * composable opens a restart group, emits its nodes between paired start and end calls, and
 * registers a scope lambda that reruns it with the same arguments. Callbacks only pass events
 * outward: the download link reports the uiState PDF link, and the back icon and the bottom button
 * call the functions the caller supplied.
 */
package emi.howtoenable;

import composeui.MaterialValues;
import composeui.PageValues;
import composeui.ColorValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.valbeMexEMI.emiProcessInfo.ComposableSingletons$EMIHowToEnableValbeMexScreenKt;
import com.dornerio.tbapp.models.valbeMexHowToEnable.ValbeMexHowToEnableStep;
import com.dornerio.tbapp.models.valbeMexHowToEnable.ValbeMexSetupPrerequisiteItem;
import com.dornerio.tbapp.models.valbeMexHowToEnable.EmiHowItWorksScreenUiState;

import ui.components.BackgroundsKt;
import ui.components.ButtonsKt;
import ui.components.OverlapImagesKt;



import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.compose.foundation.lazy.LazyListScope;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import composeui.CardValues;
import composeui.PostPurchaseValues;
import composeui.TextValues;
import composeui.MentorHubValues;

/**
 * Keeps the screen's composables as static methods and holds no fields, so all state lives in the
 * Composer slot table and in the arguments of each call.
 */
public final class HowToEnableScreenKt {
    /**
     * Draws a centred clickable sentence inside a rounded, card-coloured box. The sentence is a
     * plain lead-in from follow_these_steps_or followed by a link-coloured download_guide_pdf span
     * that carries a string annotation. A tap calls onDownloadClick only when the tapped character
     * falls inside that annotated span, so taps on the lead-in do nothing. The function skips its
     * body when both parameters are reported unchanged.
     */
    public static final void FollowStepsOrDownloadPdfBox(final Modifier modifier, final Function0<Unit> onDownloadClick, Composer composer, final int changed) {
        // dirty starts from the caller's flags and gains one small bit field per parameter, where
        // 4 means the value differs from the last composition and 2 means it is the same.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onDownloadClick, "onDownloadClick");
        Composer currentComposer = composer.startRestartGroup(1629101587);
        // The modifier field (mask 0xe) is compared only when the caller left it at zero, meaning
        // unknown. If the caller already knows the answer, its bits are kept as they are and the
        // comparison is skipped.
        if ((changed & 0xe) == 0) {
            dirty = (currentComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            // onDownloadClick is compared by instance, so a new lambda object from a recomposing
            // parent counts as changed (32) even if it behaves the same. Only the same reference
            // gives 16.
            dirty |= currentComposer.changedInstance(onDownloadClick) ? 32 : 16;
        }
        // The body is skipped only when both parameters are unchanged and bit 0, the force bit, is
        // clear. Example: an unchanged modifier gives 2 and an unchanged callback gives 16, so
        // dirty is 18 and 18 & 0x5b is 18, which skips. A changed callback gives 2 | 32 = 34, and
        // 34 & 0x5b is 2, so the body runs.
        if ((dirty & 0x5b) == 18 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1629101587, dirty, -1,
                        "com.dornerio.tbapp.valbeMexEMI.emiProcessInfo.EMIFollowStepsOrDownloadPDFBox (EMIHowToEnableValbeMexScreen.kt:329)");
            }
            // Each of the two strings sits in its own remembered slot. On first composition the
            // slot holds the empty marker and the literal is stored. Later compositions get the
            // stored string back and skip the block.
            currentComposer.startReplaceableGroup(-492369756);
            Object rememberedText = currentComposer.rememberedValue();
            Composer.Companion emptyHolder = Composer.Companion;
            if (rememberedText == emptyHolder.getEmpty()) {
                rememberedText = "Download PDF Guide";
                currentComposer.updateRememberedValue("Download PDF Guide");
            }
            currentComposer.endReplaceableGroup();
            // annotationText is only the payload attached to the annotation. The visible link
            // words come from the download_guide_pdf resource, and the click handler checks only
            // the tag, never this payload.
            final String annotationText = (String) rememberedText;
            currentComposer.startReplaceableGroup(-492369756);
            Object rememberedTag = currentComposer.rememberedValue();
            if (rememberedTag == emptyHolder.getEmpty()) {
                rememberedTag = "download_pdf_guide";
                currentComposer.updateRememberedValue("download_pdf_guide");
            }
            currentComposer.endReplaceableGroup();
            // The same tag string is used when pushing the annotation and when comparing it in the
            // click handler. If the two differed, the link would still render, but taps would
            // never reach onDownloadClick.
            final String tag = (String) rememberedTag;
            currentComposer.startReplaceableGroup(1193269974);
            // 16 is only the builder's initial capacity, and the builder grows as text is
            // appended, so changing it affects allocation but not output.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            currentComposer.startReplaceableGroup(1193270005);
            // The lead-in colour depends on the dark-mode helper: swatch194 in dark mode, the
            // palette's label text colour otherwise.
            SpanStyle introStyle = TextValues.spanStyle(BackgroundsKt.isDarkMode(currentComposer, 0) ? ColorPalette.swatch194 : ColorPalette.labelTextColor());
            // pushStyle returns the stack index that pop needs. The finally block pops it even if
            // stringResource throws, which keeps the builder's style stack balanced.
            int introIndex = builder.pushStyle(introStyle);
            try {
                builder.append(StringResources_androidKt.stringResource(com.dornerio.tbapp.payment.R.string.follow_these_steps_or, currentComposer, 0));
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(introIndex);
            }
            currentComposer.endReplaceableGroup();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The link span uses the theme's secondary variant colour. It stays open while the
            // annotation is pushed and the text appended, so the style and the annotation cover
            // the same characters.
            int linkIndex = builder.pushStyle(TextValues.spanStyle(ColorValues.secondaryVariant(materialTheme.getColors(currentComposer, themeStable))));
            try {
                // The annotation is not popped on its own. pop(linkIndex) removes every entry
                // pushed at or after that index, so it ends the style and the annotation together,
                // exactly at the end of the link text.
                builder.pushStringAnnotation(tag, annotationText);
                // The leading space separates the link from the lead-in. It lies inside the
                // annotated range, so a tap on that space also starts the download.
                builder.append(" " + StringResources_androidKt.stringResource(com.dornerio.tbapp.payment.R.string.download_guide_pdf, currentComposer, 0));
            } finally {
                builder.pop(linkIndex);
            }
            // The text is rebuilt on every run of this body. changed(text) further down compares
            // by equality, so a rebuilt text with the same content and styles keeps the previously
            // remembered click handler.
            final AnnotatedString text = builder.toAnnotatedString();
            currentComposer.endReplaceableGroup();
            // The box takes full width from the incoming modifier and paints the card background
            // colour clipped to 6 dp rounded corners. Padding (4 dp and the 10 dp value) is
            // applied after the background, so it sits inside the coloured area rather than
            // outside it.
            Modifier boxModifier = LayoutValues.background(SizeKt.fillMaxWidth(modifier, 1.0F), ColorPalette.cardBackgroundColor(materialTheme.getColors(currentComposer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(6)));
            float verticalPadding = LayoutValues.dp(10);
            Modifier paddedModifier = LayoutValues.padding(boxModifier, LayoutValues.dp(4), verticalPadding);
            Alignment contentAlignment = Alignment.Companion.getCenter();
            currentComposer.startReplaceableGroup(733328855);
            // Centre alignment places the single text child in the middle of the box. The false
            // argument keeps the box from passing its minimum constraints down to the child.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, currentComposer, 6);
            currentComposer.startReplaceableGroup(-1323940314);
            // The composite key hash and the current composition locals are read before the node
            // starts, so they can be written into the box node below.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(paddedModifier);
            // Checks that this composition builds a UI node tree. invalidApplier throws if it does
            // not.
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            // A new node is created only while inserting, that is, the first time this slot is
            // composed. On recomposition the existing node is reused, and the setters below update
            // its measure policy, locals and key hash.
            if (currentComposer.getInserting()) {
                currentComposer.createNode(constructor);
            } else {
                currentComposer.useNode();
            }
            Composer updater = currentComposer;
            LayoutValues.setNode(updater, boxPolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one. This avoids updating the node on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            // Applies paddedModifier to the node just created or reused, before the child text is
            // emitted into it.
            LayoutValues.materialize(materializer, currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // wrapContentWidth lets the text take only its own width and centres it horizontally
            // in the box instead of stretching it.
            Modifier textModifier = SizeKt.wrapContentWidth(Modifier.Companion, Alignment.Companion.getCenterHorizontally(), false);
            TextStyle textStyle = TypographyKt.getLinkStyle();
            currentComposer.startReplaceableGroup(1618982084);
            // The click handler is rebuilt when the text, the tag or the callback changes. Using |
            // rather than || makes all three changed calls run every time, which keeps their
            // remembered slots in step across compositions.
            boolean invalid = currentComposer.changed(text) | currentComposer.changed(tag) | currentComposer.changed(onDownloadClick);
            Object onClick = currentComposer.rememberedValue();
            if (invalid || onClick == emptyHolder.getEmpty()) {
                onClick = new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer offset) {
                        // getStringAnnotations(offset, offset) returns the annotations that cover
                        // the tapped position, and only the first one is checked. Example: if the
                        // lead-in were 20 characters long, offset 5 would find nothing and the tap
                        // would be ignored. Offset 25 would fall inside the link range, its tag
                        // would match, and onDownloadClick would run.
                        AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.firstOrNull(text.getStringAnnotations(offset, offset));
                        if (range != null) {
                            if (Intrinsics.areEqual(range.getTag(), tag)) {
                                onDownloadClick.invoke();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                };
                currentComposer.updateRememberedValue(onClick);
            }
            currentComposer.endReplaceableGroup();
            // Renders the annotated text in the link style. The remembered handler receives the
            // character offset of each tap.
            TextValues.clickableText(text, textModifier, textStyle, (Function1) onClick, currentComposer, 0);
            currentComposer.endReplaceableGroup();
            // endNode closes the box node. The end calls around it must pair one for one, in
            // reverse order, with the start calls above.
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in this body can trigger recomposition.
        // Otherwise the scope stores a lambda that reruns this function with the same arguments.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer recomposer, Integer ignored) {
                    // The rerun ORs in bit 0. Since 0x5b includes bit 0, dirty & 0x5b can no
                    // longer equal 18, so the restarted call never takes the skip path.
                    HowToEnableScreenKt.FollowStepsOrDownloadPdfBox(modifier, onDownloadClick, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Lays out the whole screen: a top bar titled by how_to_enable_auto_emi_payment, a LazyColumn
     * built from the remembered item list, and a bottom box. The box shows a progress indicator
     * while isMandateLinkLoading is true and the enable button otherwise. Unlike the other
     * composables here, this one computes no dirty flags, so its body runs on every call or
     * restart; only the inner slot lambdas skip.
     */
    public static final void HowToEnableScreen(final EmiHowItWorksScreenUiState uiState, final Function0<Unit> onBackPress,
            final Function1<? super String, Unit> onDownloadClick, final Function0<Unit> onEnableAutoEmiClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onBackPress, "onBackPress");
        Intrinsics.checkNotNullParameter(onDownloadClick, "onDownloadClick");
        Intrinsics.checkNotNullParameter(onEnableAutoEmiClick, "onEnableAutoEmiClick");
        Composer currentComposer = composer.startRestartGroup(1535107131);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1535107131, changed, -1,
                    "com.dornerio.tbapp.valbeMexEMI.emiProcessInfo.EMIHowToEnableValbeMexScreen (EMIHowToEnableValbeMexScreen.kt:71)");
        }
        // Both states are remembered, so the scroll position survives recomposition. listState is
        // captured by the lambda that builds the LazyColumn.
        ScaffoldState scaffoldState = ScaffoldKt.rememberScaffoldState(null, null, currentComposer, 0, 3);
        final LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, currentComposer, 0, 3);
        // The list of item markers is rebuilt only when uiState changes. It mixes ListItemType
        // markers with ValbeMexHowToEnableStep objects.
        currentComposer.startReplaceableGroup(1157296644);
        // changed compares by equality, so a new uiState object equal to the old one keeps the
        // cached list.
        boolean invalid = currentComposer.changed(uiState);
        Object remembered = currentComposer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            List<Object> items = new ArrayList<>();
            String pdfLink = uiState.getPdfLink();
            // A null or blank pdfLink leaves out the download row. Example: a pdfLink of three
            // spaces adds no ITEM_DOWNLOAD_PDF_LINK, so the list starts with
            // ITEM_PROCESS_SECURE_VIEW.
            if (pdfLink != null && !StringsKt.isBlank(pdfLink)) {
                items.add(ListItemType.ITEM_DOWNLOAD_PDF_LINK);
            }
            // The secure-view and heading markers are always added, in this order, after the
            // optional download row.
            items.add(ListItemType.ITEM_PROCESS_SECURE_VIEW);
            items.add(ListItemType.ITEM_STEPS_HEADING);
            // The prerequisites row and the dotted line are added together or not at all. With an
            // empty prerequisite list, neither appears.
            if (!uiState.getPrerequisiteData().isEmpty()) {
                items.add(ListItemType.ITEM_PREREQUISITES_DATA);
                items.add(ListItemType.ITEM_FULL_WIDTH_DOTTED_LINE);
            }
            // plus builds a new list with the markers first and every instruction after them.
            // Example: a pdf link, two prerequisites and three steps give download, secure view,
            // heading, prerequisites and dotted line, then the three steps, eight entries in all.
            remembered = CollectionsKt.plus(items, uiState.getInstructions());
            currentComposer.updateRememberedValue(remembered);
        }
        currentComposer.endReplaceableGroup();
        // The cast is unchecked. Entries are told apart later by identity against each
        // ListItemType constant or by an instanceof test for steps.
        final List<Object> listItems = (List<Object>) remembered;
        // The scaffold background is swatch099 in dark mode and swatch194 otherwise. The bottom
        // bar uses the same pair, so it matches the screen behind it.
        long background = BackgroundsKt.isDarkMode(currentComposer, 0) ? ColorPalette.swatch099 : ColorPalette.swatch194;
        // The scaffold receives a top bar slot, the background colour and a content slot. Each
        // slot lambda is wrapped by composableLambda under its own key, so it is kept in the slot
        // table and can recompose on its own.
        PostPurchaseValues.scaffold(Modifier.Companion, scaffoldState, (Function2) ComposableLambdaKt.composableLambda(currentComposer, -1452238208, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer barComposer, Integer barChanged) {
                // The top bar slot skips when its flags under mask 0xb equal 2 and the composer
                // allows skipping.
                if ((barChanged & 0xb) == 2 && barComposer.getSkipping()) {
                    barComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1452238208, barChanged, -1,
                                "com.dornerio.tbapp.valbeMexEMI.emiProcessInfo.EMIHowToEnableValbeMexScreen.<anonymous> (EMIHowToEnableValbeMexScreen.kt:99)");
                    }
                    // changed & 0x70 passes on only the bits this screen received for onBackPress.
                    // onBackPress is also the second parameter of the bar, so the bar can reuse
                    // the caller's answer. The title bits stay zero, so the bar compares the title
                    // itself.
                    HowToEnableScreenKt.ProcessInformationTopAppBar(StringResources_androidKt.stringResource(
                            com.dornerio.tbapp.resource_module.R.string.how_to_enable_auto_emi_payment, barComposer, 0), onBackPress, barComposer,
                            changed & 0x70);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }),
                null, background, (Function3) ComposableLambdaKt.composableLambda(currentComposer, 729625081, true, new Function3<PaddingValues, Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(PaddingValues contentPadding, Composer contentComposer, Integer contentChanged) {
                        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                        // contentPadding's change state is folded into the flags before the usual
                        // 0x5b == 18 test. A changed contentPadding contributes 4, which prevents
                        // the skip.
                        if ((((contentChanged & 0xe) == 0 ? (contentComposer.changed(contentPadding) ? 4 : 2) | contentChanged : contentChanged) & 0x5b) == 18
                                && contentComposer.getSkipping()) {
                            contentComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(729625081, contentChanged, -1,
                                        "com.dornerio.tbapp.valbeMexEMI.emiProcessInfo.EMIHowToEnableValbeMexScreen.<anonymous> (EMIHowToEnableValbeMexScreen.kt:105)");
                            }
                            Modifier.Companion companion = Modifier.Companion;
                            // The column is inset by the scaffold's contentPadding so the list
                            // does not sit under the top bar, and it then fills the remaining
                            // space.
                            Modifier columnModifier = SizeKt.fillMaxSize(PaddingKt.padding(companion, contentPadding), 1.0F);
                            contentComposer.startReplaceableGroup(-483455358);
                            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                            Alignment.Companion alignments = Alignment.Companion;
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignments.getStart(), contentComposer, 0);
                            contentComposer.startReplaceableGroup(-1323940314);
                            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                            CompositionLocalMap columnLocalMap = contentComposer.getCurrentCompositionLocalMap();
                            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                            Function0<ComposeUiNode> columnConstructor = uiNode.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
                            if (!(contentComposer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            contentComposer.startReusableNode();
                            if (contentComposer.getInserting()) {
                                contentComposer.createNode(columnConstructor);
                            } else {
                                contentComposer.useNode();
                            }
                            Composer columnUpdater = contentComposer;
                            LayoutValues.setNode(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
                            LayoutValues.setNode(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
                            Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = uiNode.getSetCompositeKeyHash();
                            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                                columnUpdater.updateRememberedValue(columnKeyHash);
                                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                            }
                            LayoutValues.materialize(columnMaterializer, contentComposer, 0);
                            contentComposer.startReplaceableGroup(2058660585);
                            // weight 1 with fill true gives the list all the column height left
                            // after the bottom bar is measured. The bar therefore stays at the
                            // bottom, and the list scrolls above it.
                            Modifier listModifier = ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(companion, 1.0F), 1.0F, true);
                            float sixteen = 16;
                            // PageValues.paddingValues receives 16 dp in its second and fourth
                            // arguments and zero in the others. The list content lambda runs
                            // whenever the LazyColumn rebuilds its item set, and it reads the
                            // listItems captured in this composition.
                            LazyDslKt.LazyColumn(listModifier, listState, PageValues.paddingValues(0.0F, LayoutValues.dp(sixteen), 0.0F, LayoutValues.dp(sixteen)), false, null, null, null, false,
                                    new Function1<LazyListScope, Unit>() {
                                        @Override
                                        public Unit invoke(LazyListScope lazyListScope) {
                                            Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                                            // index counts every entry, markers included, and is
                                            // appended to each item key. Keys therefore differ
                                            // even when a marker or a step title repeats.
                                            int index = 0;
                                            for (final Object item : listItems) {
                                                int nextIndex = index + 1;
                                                // index can only become negative after an int
                                                // overflow. throwIndexOverflow then throws instead
                                                // of producing wrong keys.
                                                if (index < 0) {
                                                    CollectionsKt.throwIndexOverflow();
                                                }
                                                ListItemType downloadType = ListItemType.ITEM_DOWNLOAD_PDF_LINK;
                                                // Markers are matched with ==, which works because
                                                // enum constants are single instances. Each match
                                                // registers one lazy item keyed by the marker's key,
                                                // a dash and the index. Example: the download row at
                                                // position 0 gets its key followed by "-0".
                                                if (item == downloadType) {
                                                    lazyListScope.item( downloadType.getKey() + "-" + index, null,
                                                            (Function3) ComposableLambdaKt.composableLambdaInstance(-941297212, true, new Function3<LazyItemScope, Composer, Integer, Unit>() {
                                                                @Override
                                                                public Unit invoke(LazyItemScope itemScope, Composer itemComposer, Integer itemChanged) {
                                                                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                                                                    // The item content skips when its flags under mask
                                                                    // 0x51 equal 16 and the composer allows skipping.
                                                                    if ((itemChanged & 0x51) == 16 && itemComposer.getSkipping()) {
                                                                        itemComposer.skipToGroupEnd();
                                                                    } else {
                                                                        if (ComposerKt.isTraceInProgress()) {
                                                                            ComposerKt.traceEventStart(-941297212, itemChanged, -1,
                                                                                    "com.dornerio.tbapp.valbeMexEMI.emiProcessInfo.EMIHowToEnableValbeMexScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EMIHowToEnableValbeMexScreen.kt:122)");
                                                                        }
                                                                        Modifier.Companion itemCompanion = Modifier.Companion;
                                                                        // The link box gets a modifier built with
                                                                        // LayoutValues.padding(16 dp, 0) and a callback that
                                                                        // reads uiState.getPdfLink() when tapped. This row
                                                                        // exists only when that same uiState had a non-blank
                                                                        // pdfLink, so onDownloadClick receives a non-blank
                                                                        // link.
                                                                        HowToEnableScreenKt.FollowStepsOrDownloadPdfBox(LayoutValues.padding(itemCompanion, LayoutValues.dp(16), 0.0F),
                                                                                new Function0<Unit>() {
                                                                                    @Override
                                                                                    public Unit invoke() {
                                                                                        onDownloadClick.invoke(uiState.getPdfLink());
                                                                                        return Unit.INSTANCE;
                                                                                    }
                                                                                }, itemComposer, 6);
                                                                        // A 12 dp spacer separates the link box from the
                                                                        // next row. It belongs to the same lazy item, so the
                                                                        // two scroll as one.
                                                                        SpacerKt.Spacer(LayoutValues.height(itemCompanion, LayoutValues.dp(12)), itemComposer, 6);
                                                                        if (ComposerKt.isTraceInProgress()) {
                                                                            ComposerKt.traceEventEnd();
                                                                        }
                                                                    }
                                                                    return Unit.INSTANCE;
                                                                }
                                                            }));
                                                } else {
                                                    ListItemType secureViewType = ListItemType.ITEM_PROCESS_SECURE_VIEW;
                                                    if (item == secureViewType) {
                                                        // The secure-view, heading, dotted-line and empty
                                                        // rows use lambdas held by the ComposableSingletons
                                                        // object. They capture nothing from this call, so
                                                        // one shared instance serves every composition.
                                                        lazyListScope.item(secureViewType.getKey() + "-" + index, null, (Function3) ComposableSingletons$EMIHowToEnableValbeMexScreenKt.INSTANCE.getButtonLambda());
                                                    } else {
                                                        ListItemType headingType = ListItemType.ITEM_STEPS_HEADING;
                                                        if (item == headingType) {
                                                            lazyListScope.item(headingType.getKey() + "-" + index, null, (Function3) ComposableSingletons$EMIHowToEnableValbeMexScreenKt.INSTANCE.getHeadingLambda());
                                                        } else {
                                                            ListItemType prerequisitesType = ListItemType.ITEM_PREREQUISITES_DATA;
                                                            if (item == prerequisitesType) {
                                                                lazyListScope.item( prerequisitesType.getKey() + "-" + index, null,
                                                                        (Function3) ComposableLambdaKt.composableLambdaInstance(1242151357, true, new Function3<LazyItemScope, Composer, Integer, Unit>() {
                                                                            @Override
                                                                            public Unit invoke(LazyItemScope itemScope, Composer itemComposer, Integer itemChanged) {
                                                                                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                                                                                if ((itemChanged & 0x51) == 16 && itemComposer.getSkipping()) {
                                                                                    itemComposer.skipToGroupEnd();
                                                                                } else {
                                                                                    if (ComposerKt.isTraceInProgress()) {
                                                                                        ComposerKt.traceEventStart(1242151357, itemChanged, -1,
                                                                                                "com.dornerio.tbapp.valbeMexEMI.emiProcessInfo.EMIHowToEnableValbeMexScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EMIHowToEnableValbeMexScreen.kt:162)");
                                                                                    }
                                                                                    // All prerequisites are drawn inside a single lazy
                                                                                    // item, one text line each, read from uiState when
                                                                                    // the item composes. The row is added only when that
                                                                                    // list is non-empty, so the item never renders with
                                                                                    // no lines.
                                                                                    for (ValbeMexSetupPrerequisiteItem prerequisite : uiState.getPrerequisiteData()) {
                                                                                        Modifier textModifier = SizeKt.fillMaxWidth(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16), 0.0F), 1.0F);
                                                                                        // Each line is a space, a bullet and two spaces,
                                                                                        // then the item text, drawn in swatch196 with the
                                                                                        // body style. Example: an item "Bank account"
                                                                                        // renders as " •  Bank account", padded and filling
                                                                                        // the width.
                                                                                        MaterialValues.text(" \u2022  " + prerequisite.getItem(), textModifier, ColorPalette.swatch196(MaterialTheme.INSTANCE.getColors(itemComposer, MaterialTheme.$stable)), TypographyKt.bodyStyle(), itemComposer, 0);
                                                                                    }
                                                                                    if (ComposerKt.isTraceInProgress()) {
                                                                                        ComposerKt.traceEventEnd();
                                                                                    }
                                                                                }
                                                                                return Unit.INSTANCE;
                                                                            }
                                                                        }));
                                                            } else {
                                                                ListItemType dottedLineType = ListItemType.ITEM_FULL_WIDTH_DOTTED_LINE;
                                                                if (item == dottedLineType) {
                                                                    lazyListScope.item(dottedLineType.getKey() + "-" + index, null, (Function3) ComposableSingletons$EMIHowToEnableValbeMexScreenKt.INSTANCE.getDividerLambda());
                                                                } else if (item instanceof ValbeMexHowToEnableStep) {
                                                                    // A step key combines the step-content marker key,
                                                                    // the step title and the index. Example: title "Open
                                                                    // app" at index 6 gives the marker key followed by
                                                                    // "-Open app-6".
                                                                    lazyListScope.item(
                                                                            ListItemType.ITEM_STEP_CONTENT.getKey() + "-" + ((ValbeMexHowToEnableStep) item).getStepTitle()
                                                                                    + "-" + index, null,
                                                                            (Function3) ComposableLambdaKt.composableLambdaInstance(67367871, true, new Function3<LazyItemScope, Composer, Integer, Unit>() {
                                                                                @Override
                                                                                public Unit invoke(LazyItemScope itemScope, Composer itemComposer, Integer itemChanged) {
                                                                                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                                                                                    if ((itemChanged & 0x51) == 16 && itemComposer.getSkipping()) {
                                                                                        itemComposer.skipToGroupEnd();
                                                                                    } else {
                                                                                        if (ComposerKt.isTraceInProgress()) {
                                                                                            ComposerKt.traceEventStart(67367871, itemChanged, -1,
                                                                                                    "com.dornerio.tbapp.valbeMexEMI.emiProcessInfo.EMIHowToEnableValbeMexScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EMIHowToEnableValbeMexScreen.kt:192)");
                                                                                        }
                                                                                        Modifier.Companion itemCompanion = Modifier.Companion;
                                                                                        Modifier stepModifier = SizeKt.fillMaxWidth(LayoutValues.padding(itemCompanion, LayoutValues.dp(16), 0.0F), 1.0F);
                                                                                        String stepTitle = ((ValbeMexHowToEnableStep) item).getStepTitle();
                                                                                        // Passes the step number, title and image list to
                                                                                        // HowToEnableStepContent, with a 16 dp inset and
                                                                                        // full width. A 24 dp spacer follows it inside the
                                                                                        // same item.
                                                                                        HowToEnableScreenKt.HowToEnableStepContent(stepModifier,
                                                                                                ((ValbeMexHowToEnableStep) item).getStepNum(), stepTitle,
                                                                                                ((ValbeMexHowToEnableStep) item).getImagesList(), itemComposer, 4102);
                                                                                        SpacerKt.Spacer(LayoutValues.height(itemCompanion, LayoutValues.dp(24)), itemComposer, 6);
                                                                                        if (ComposerKt.isTraceInProgress()) {
                                                                                            ComposerKt.traceEventEnd();
                                                                                        }
                                                                                    }
                                                                                    return Unit.INSTANCE;
                                                                                }
                                                                            }));
                                                                } else {
                                                                    ListItemType emptyType = ListItemType.ITEM_EMPTY;
                                                                    // This is the last test in the chain. An entry that
                                                                    // matches none of the branches registers no item at
                                                                    // all.
                                                                    if (item == emptyType) {
                                                                        lazyListScope.item(emptyType.getKey(), null, (Function3) ComposableSingletons$EMIHowToEnableValbeMexScreenKt.INSTANCE.getSpacerLambda());
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // index advances for every entry, including any
                                                // entry that registered no item.
                                                index = nextIndex;
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    }, contentComposer, 384, 248);
                            // The bottom bar spans the full width. Its modifier chains a coloured
                            // shadow from PageValues.coloredShadow, a zIndex of 10 and then the
                            // theme-dependent background. The zIndex draws the bar above its
                            // sibling list where they overlap.
                            Modifier barModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                            long shadowColor = ColorKt.Color(4278782218L);
                            float sixteenDp = LayoutValues.dp(sixteen);
                            float zeroDp = LayoutValues.dp(0);
                            float eight = 8;
                            Modifier bottomBarModifier = LayoutValues.background(barModifier.then(ZIndexModifierKt.zIndex(PageValues.coloredShadow(companion, shadowColor, 0.3F, 0.0F, sixteenDp, LayoutValues.dp(eight), zeroDp), 10.0F)), BackgroundsKt.isDarkMode(contentComposer, 0) ? ColorPalette.swatch099 : ColorPalette.swatch194);
                            contentComposer.startReplaceableGroup(733328855);
                            // The bar box aligns content to the top start. Its only child is
                            // either the loader box or the button.
                            MeasurePolicy barPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, contentComposer, 0);
                            contentComposer.startReplaceableGroup(-1323940314);
                            int barKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                            CompositionLocalMap barLocalMap = contentComposer.getCurrentCompositionLocalMap();
                            Function0<ComposeUiNode> barConstructor = uiNode.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> barMaterializer = LayoutKt.modifierMaterializerOf(bottomBarModifier);
                            if (!(contentComposer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            contentComposer.startReusableNode();
                            if (contentComposer.getInserting()) {
                                contentComposer.createNode(barConstructor);
                            } else {
                                contentComposer.useNode();
                            }
                            Composer barUpdater = contentComposer;
                            LayoutValues.setNode(barUpdater, barPolicy, uiNode.getSetMeasurePolicy());
                            LayoutValues.setNode(barUpdater, barLocalMap, uiNode.getSetResolvedCompositionLocals());
                            Function2<ComposeUiNode, Integer, Unit> barSetKeyHash = uiNode.getSetCompositeKeyHash();
                            if (barUpdater.getInserting() || !Intrinsics.areEqual(barUpdater.rememberedValue(), barKeyHash)) {
                                barUpdater.updateRememberedValue(barKeyHash);
                                barUpdater.apply(barKeyHash, barSetKeyHash);
                            }
                            LayoutValues.materialize(barMaterializer, contentComposer, 0);
                            contentComposer.startReplaceableGroup(2058660585);
                            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                            // isMandateLinkLoading selects the child. Each branch has its own
                            // replaceable group key, so switching between loading and not loading
                            // replaces one subtree with the other instead of reusing nodes across
                            // them.
                            if (uiState.isMandateLinkLoading()) {
                                contentComposer.startReplaceableGroup(-1290626802);
                                Modifier buttonArea = SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(sixteen), LayoutValues.dp(12)), 1.0F);
                                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                                int themeStable = MaterialTheme.$stable;
                                // The loader box starts from the same padded, full-width area as
                                // the button. It fills that area with the theme background colour,
                                // clipped to 8 dp rounded corners, and pads its content 8 dp.
                                Modifier loaderModifier = LayoutValues.padding(LayoutValues.background(buttonArea, ColorValues.background(materialTheme.getColors(contentComposer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(eight))), 0.0F, LayoutValues.dp(eight));
                                Alignment center = alignments.getCenter();
                                contentComposer.startReplaceableGroup(733328855);
                                MeasurePolicy loaderPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, contentComposer, 6);
                                contentComposer.startReplaceableGroup(-1323940314);
                                int loaderKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                                CompositionLocalMap loaderLocalMap = contentComposer.getCurrentCompositionLocalMap();
                                Function0<ComposeUiNode> loaderConstructor = uiNode.getConstructor();
                                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> loaderMaterializer = LayoutKt.modifierMaterializerOf(loaderModifier);
                                if (!(contentComposer.getApplier() instanceof Applier)) {
                                    ComposablesKt.invalidApplier();
                                }
                                contentComposer.startReusableNode();
                                if (contentComposer.getInserting()) {
                                    contentComposer.createNode(loaderConstructor);
                                } else {
                                    contentComposer.useNode();
                                }
                                Composer loaderUpdater = contentComposer;
                                LayoutValues.setNode(loaderUpdater, loaderPolicy, uiNode.getSetMeasurePolicy());
                                LayoutValues.setNode(loaderUpdater, loaderLocalMap, uiNode.getSetResolvedCompositionLocals());
                                Function2<ComposeUiNode, Integer, Unit> loaderSetKeyHash = uiNode.getSetCompositeKeyHash();
                                if (loaderUpdater.getInserting() || !Intrinsics.areEqual(loaderUpdater.rememberedValue(), loaderKeyHash)) {
                                    loaderUpdater.updateRememberedValue(loaderKeyHash);
                                    loaderUpdater.apply(loaderKeyHash, loaderSetKeyHash);
                                }
                                LayoutValues.materialize(loaderMaterializer, contentComposer, 0);
                                contentComposer.startReplaceableGroup(2058660585);
                                // A 32 dp circular indicator in the theme's onSurface colour,
                                // centred in the loader box.
                                MaterialValues.circularProgressIndicator(LayoutValues.size(companion, LayoutValues.dp(32)), ColorValues.onSurface(materialTheme.getColors(contentComposer, themeStable)), contentComposer, 0);
                                contentComposer.endReplaceableGroup();
                                contentComposer.endNode();
                                contentComposer.endReplaceableGroup();
                                contentComposer.endReplaceableGroup();
                                contentComposer.endReplaceableGroup();
                            } else {
                                contentComposer.startReplaceableGroup(-1290625952);
                                Modifier buttonModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(sixteen), LayoutValues.dp(12)), 1.0F);
                                // The button label comes from the enable_auto_emi_payment string,
                                // and its colour is the theme's secondary colour read through
                                // PageValues.secondary.
                                String buttonText = StringResources_androidKt.stringResource(
                                        com.dornerio.tbapp.resource_module.R.string.enable_auto_emi_payment, contentComposer, 0);
                                long buttonColor = PageValues.secondary(MaterialTheme.INSTANCE.getColors(contentComposer, MaterialTheme.$stable));
                                contentComposer.startReplaceableGroup(1157296644);
                                // The click wrapper is remembered and rebuilt only when
                                // onEnableAutoEmiClick changes. primaryButton therefore receives
                                // the same lambda instance across recompositions.
                                boolean clickInvalid = contentComposer.changed(onEnableAutoEmiClick);
                                Object onClick = contentComposer.rememberedValue();
                                if (clickInvalid || onClick == Composer.Companion.getEmpty()) {
                                    onClick = new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            onEnableAutoEmiClick.invoke();
                                            return Unit.INSTANCE;
                                        }
                                    };
                                    contentComposer.updateRememberedValue(onClick);
                                }
                                contentComposer.endReplaceableGroup();
                                // Arguments left as null, zero or false fall back to
                                // primaryButton's own handling. buttonModifier supplies the full
                                // width and the 16 dp and 12 dp padding.
                                ButtonsKt.primaryButton(null, buttonText, null, null, buttonColor, 0L, buttonModifier, false, (Function0) onClick,
                                        contentComposer, 1572864, 173);
                                contentComposer.endReplaceableGroup();
                            }
                            // These calls close, innermost first, the bar box's groups and node
                            // and then the column's groups and node. Each must pair with a start
                            // call above, in reverse order.
                            contentComposer.endReplaceableGroup();
                            contentComposer.endNode();
                            contentComposer.endReplaceableGroup();
                            contentComposer.endReplaceableGroup();
                            contentComposer.endReplaceableGroup();
                            contentComposer.endNode();
                            contentComposer.endReplaceableGroup();
                            contentComposer.endReplaceableGroup();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }), currentComposer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The scope reruns HowToEnableScreen with its four captured arguments. Since the body has
        // no skip test, every rerun rebuilds the scaffold call.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer recomposer, Integer ignored) {
                    HowToEnableScreenKt.HowToEnableScreen(uiState, onBackPress, onDownloadClick, onEnableAutoEmiClick, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws one step as a column. A row shows the number followed by a period and a space, with
     * the title taking the remaining width. Below it comes one full-width image per URL, each
     * loaded asynchronously and described as the title plus " image". Example: stepNum 2, title
     * "Open settings" and two URLs give "2. ", "Open settings" and two images described as "Open
     * settings image". A null or empty image list draws only the row.
     */
    public static final void HowToEnableStepContent(final Modifier modifier, final int stepNum, final String stepTitle, final List<String> images,
            Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(stepTitle, "stepTitle");
        Composer currentComposer = composer.startRestartGroup(-1223027892);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1223027892, changed, -1,
                    "com.dornerio.tbapp.valbeMexEMI.emiProcessInfo.EMIHowToEnableStepContent (EMIHowToEnableValbeMexScreen.kt:377)");
        }
        int modifierFlags = changed & 0xe;
        currentComposer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignments = Alignment.Companion;
        Alignment.Horizontal start = alignments.getStart();
        int shiftedFlags = modifierFlags >> 3;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, currentComposer, shiftedFlags & 0x70 | shiftedFlags & 0xe);
        currentComposer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap columnLocalMap = currentComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnConstructor = uiNode.getConstructor();
        // The caller's modifier goes straight onto the column node, so its padding and width apply
        // to the whole step, images included.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.modifierMaterializerOf(modifier);
        int materializerFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(columnConstructor);
        } else {
            currentComposer.useNode();
        }
        Composer columnUpdater = currentComposer;
        LayoutValues.setNode(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        LayoutValues.materialize(columnMaterializer, currentComposer, materializerFlags >> 3 & 0x70);
        currentComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
        currentComposer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignments.getTop(), currentComposer, 0);
        currentComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap rowLocalMap = currentComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowConstructor = uiNode.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(rowConstructor);
        } else {
            currentComposer.useNode();
        }
        Composer rowUpdater = currentComposer;
        LayoutValues.setNode(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
        LayoutValues.setNode(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        LayoutValues.materialize(rowMaterializer, currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // stepNum is printed as given, followed by a period and a space. Example: 3 gives "3. ".
        String stepNumber = stepNum + ". ";
        TextStyle numberStyle = TypographyKt.bodyStyle();
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        MaterialValues.text(stepNumber, Modifier.Companion, ColorPalette.swatch196(materialTheme.getColors(currentComposer, themeStable)), numberStyle, currentComposer, 0);
        // weight 1 with fill true gives the title all the width left after the number. A long
        // title therefore wraps within its own column beside the number.
        Modifier titleModifier = rowScope.weight(companion, 1.0F, true);
        TextStyle titleStyle = TypographyKt.bodyStyle();
        MaterialValues.text(stepTitle, titleModifier, ColorPalette.swatch196(materialTheme.getColors(currentComposer, themeStable)), titleStyle, currentComposer, 0);
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        // The images are emitted in their own replaceable group. A null list emits nothing inside
        // it.
        currentComposer.startReplaceableGroup(1461225770);
        if (images != null) {
            for (String imageUrl : images) {
                Modifier imageModifier = SizeKt.fillMaxWidth(LayoutValues.padding(Modifier.Companion, 0.0F, LayoutValues.dp(12), 0.0F, 0.0F), 1.0F);
                // Each URL passes through OverlapImagesKt.ensureScheme before reaching the async
                // painter. Each image gets 12 dp of top padding and full width.
                ImageKt.Image(CardValues.rememberAsyncImagePainter(OverlapImagesKt.ensureScheme(imageUrl), currentComposer, 0), stepTitle + " image",
                        imageModifier, null, null, 0.0F, null, currentComposer, 384, 120);
            }
        }
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer recomposer, Integer ignored) {
                    // The rerun passes the same modifier, number, title and images list references
                    // received by the first call.
                    HowToEnableScreenKt.HowToEnableStepContent(modifier, stepNum, stepTitle, images, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws the app bar as a column holding a full-width row on swatch099 and a 1 dp swatch100
     * line below it. The row contains the back icon button and the title. The icon calls
     * onBackButtonClick. Like FollowStepsOrDownloadPdfBox, the bar skips its body when both
     * parameters are reported unchanged.
     */
    public static final void ProcessInformationTopAppBar(final String appBarTitle, final Function0<Unit> onBackButtonClick, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(appBarTitle, "appBarTitle");
        Intrinsics.checkNotNullParameter(onBackButtonClick, "onBackButtonClick");
        Composer currentComposer = composer.startRestartGroup(-361900579);
        if ((changed & 0xe) == 0) {
            dirty = (currentComposer.changed(appBarTitle) ? 4 : 2) | changed;
        }
        // onBackButtonClick is compared by instance only when its bits arrived as zero. When
        // HowToEnableScreen's own caller supplied those bits, they pass straight through and no
        // comparison happens here.
        int dirtyFlags = (changed & 0x70) == 0 ? dirty | (currentComposer.changedInstance(onBackButtonClick) ? 32 : 16) : dirty;
        if ((dirtyFlags & 0x5b) == 18 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-361900579, dirtyFlags, -1,
                        "com.dornerio.tbapp.valbeMexEMI.emiProcessInfo.EMIProcessInformationTopAppBar (EMIHowToEnableValbeMexScreen.kt:271)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The outer column fills the width and wraps its height, centred vertically.
            Modifier columnModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
            currentComposer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignments = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignments.getStart(), currentComposer, 0);
            currentComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap columnLocalMap = currentComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnConstructor = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(columnConstructor);
            } else {
                currentComposer.useNode();
            }
            Composer columnUpdater = currentComposer;
            LayoutValues.setNode(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            LayoutValues.materialize(columnMaterializer, currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The theme test runs in its own replaceable group, because reading MaterialTheme
            // colours is a composable call whose result decides the modifier.
            currentComposer.startReplaceableGroup(1347631051);
            // The row modifier always starts with full width, wrapped height and the swatch099
            // background, whatever the theme.
            Modifier barModifier = LayoutValues.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false), ColorPalette.swatch099);
            // The shadow is added to barModifier only in the light theme.
            if (MaterialTheme.INSTANCE.getColors(currentComposer, MaterialTheme.$stable).isLight()) {
                barModifier = MentorHubValues.shadow(barModifier, LayoutValues.dp(2));
            }
            currentComposer.endReplaceableGroup();
            Alignment.Vertical centerVertically = alignments.getCenterVertically();
            currentComposer.startReplaceableGroup(693286680);
            // Row children are centred vertically, so the icon button and the title line up on
            // their middles.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, currentComposer, 48);
            currentComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap rowLocalMap = currentComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowConstructor = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(barModifier);
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(rowConstructor);
            } else {
                currentComposer.useNode();
            }
            Composer rowUpdater = currentComposer;
            LayoutValues.setNode(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            LayoutValues.materialize(rowMaterializer, currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            float four = 4;
            // The button modifier chains a 4 dp padding, a 48 dp size and a 12 dp padding. The
            // icon itself is clipped to a 24 dp circle.
            Modifier buttonModifier = LayoutValues.padding(LayoutValues.size(LayoutValues.padding(companion, LayoutValues.dp(four)), LayoutValues.dp(48)), LayoutValues.dp(12));
            Painter backIcon = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_arrow_back_white,
                    currentComposer, 0);
            Modifier iconModifier = ClipKt.clip(LayoutValues.size(companion, LayoutValues.dp(24)), RoundedCornerShapeKt.getCircleShape());
            // The back arrow drawable is drawn in swatch194. The tap goes straight to
            // onBackButtonClick with no remembered wrapper, since the callback is already a
            // parameter compared above.
            ButtonsKt.TbAppIconButtonDp(buttonModifier, onBackButtonClick, true, backIcon, ColorPalette.swatch194, iconModifier, LayoutValues.dp(16), null, currentComposer, 0);
            // The title takes the row width left after the button, with a 4 dp inset, and is drawn
            // in the title style and swatch131.
            Modifier titleModifier = rowScope.weight(LayoutValues.padding(companion, LayoutValues.dp(four), 0.0F), 1.0F, true);
            TextStyle titleStyle = TypographyKt.getTitleStyle();
            MaterialValues.text(appBarTitle, titleModifier, ColorPalette.swatch131, titleStyle, currentComposer, 0);
            currentComposer.endReplaceableGroup();
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            // A 1 dp full-width spacer in swatch100 forms the divider under the row. It sits
            // inside the column, so it is part of the bar's height.
            SpacerKt.Spacer(LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(companion, LayoutValues.dp(1)), 1.0F), ColorPalette.swatch100), currentComposer, 0);
            currentComposer.endReplaceableGroup();
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The scope reruns the bar with the same title and callback, and bit 0 is forced so the
        // rerun is not skipped.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer recomposer, Integer ignored) {
                    HowToEnableScreenKt.ProcessInformationTopAppBar(appBarTitle, onBackButtonClick, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
