/*
 * Draws one MyBucket as a clickable container with a label row underneath, and sends taps back
 * through the two callbacks it is given. SubjectSelectionCard computes hasSelection and
 * hasSelectedSections from the bucket's selected-sections list once per composition. It then lays
 * out an outer column holding the clickable container, whose content lambda draws the title, the
 * chosen section names and a trailing checkbox or arrow, followed by a box with a count label and
 * a time label. Colours, text styles and label wording all switch on those two flags and on
 * whether the bucket is optional. Every start group or node call is matched by an end call in
 * reverse order, and the restart scope re-invokes the function on recomposition.
 */
package app.garlelin;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.foundation.text.InlineTextContentKt;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.Placeholder;
import androidx.compose.ui.text.PlaceholderVerticalAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.bucket.MyBucket;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;
import ui.components.BackgroundsKt;

import com.dornerio.tbapp.test.testInstructions.garleLin.domain.usecases.models.SectionsData;
import com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables.ComposableSingletons$SubjectSelectionCardKt;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the bucket-row composable and its small selection predicate, both static, so callers need
 * no instance.
 */
public final class SubjectSelectionCardKt {
    /**
     * Emits the whole bucket row into the given Composer; changed carries the caller's
     * parameter-change bits and is passed on unchanged to tracing and, with bit 1 set, to the
     * restart lambda. The three parameters must be non-null. The onClick lambda and the Checkbox
     * callback both report results through the two callbacks rather than by changing item. Every
     * colour is read from MaterialTheme or the dark-mode check inside the composition, so a theme
     * change recomposes the row with new colours.
     */
    public static final void SubjectSelectionCard(final MyBucket item, final Function1<? super String, Unit> onSelectBucket, final Function2<? super String, ? super Boolean, Unit> onOptionalBucketClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onSelectBucket, "onSelectBucket");
        Intrinsics.checkNotNullParameter(onOptionalBucketClick, "onOptionalBucketClick");
        // Opens the restart group whose key must match the one the runtime records, so that
        // endRestartGroup near the end can return the scope used to re-run this function.
        Composer startRestartGroup = composer.startRestartGroup(685961199);
        // Tracing is done only while a trace is active; the matching traceEventEnd sits just
        // before endRestartGroup.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(685961199, changed, -1, "com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables.SubjectSelectionCard (SubjectSelectionCard.kt:52)");
        }
        Context context = startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // True when at least one section is selected; it chooses the title colour and style and
        // decides whether the section names are drawn at all.
        final boolean hasSelectedSections = !item.getSelectedSectionsDataList().isEmpty();
        startRestartGroup.startReplaceableGroup(-492369756);
        Object rememberedValue = startRestartGroup.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = SnapshotStateKt.mutableStateOf$default(true, null, 2, null);
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        startRestartGroup.endReplaceableGroup();
        MutableState mutableState = (MutableState) rememberedValue;
        // The selected count feeds hasSelection here and later the label text and the total time,
        // so both flags describe the same list.
        int size = item.getSelectedSectionsDataList().size();
        final boolean hasSelection = hasSelection(size);
        final Modifier.Companion companion2 = Modifier.Companion;
        // The same 16 is reused as the outer column inset and again as the inset of the two labels
        // below, so the labels line up with the container edges.
        float edgePadding = 16;
        // The column is padded with the four values 16, 24, 16 and 0 taken from edgePadding and a
        // fixed 24.
        Modifier columnModifier = LayoutValues.padding(companion2, LayoutValues.dp(edgePadding), LayoutValues.dp(24), LayoutValues.dp(edgePadding), 0.0F);
        // This group is closed only by the final run of end calls near the bottom of the function,
        // after the label box is closed.
        startRestartGroup.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        // The outer column stacks its children from the top and aligns them to the start edge.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        // The composite key hash and the local map are read before the node is created so they can
        // be written into the node right after it.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion3.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(columnModifier);
        // The layout node can only be emitted through a compatible Applier; otherwise
        // invalidApplier throws before any node is started.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On first composition a new node is built from the constructor; on later passes the
        // existing node at this slot is reused, so the same code serves both.
        startRestartGroup.startNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer columnUpdater = startRestartGroup;
        LayoutValues.setNode(columnUpdater, columnMeasurePolicy, companion3.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion3.getSetCompositeKeyHash();
        // The hash is stored in the slot table and pushed to the node only when inserting or when
        // it differs from the stored value, which avoids writing it on every recomposition.
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            columnUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            columnUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        // Applies the column modifier to the node; it must come after the node is set up and
        // before the children are emitted.
        LayoutValues.materialize(materializerOf, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        BorderStroke border;
        // A selected bucket gets a 0.5 border in the theme's border colour; an unselected one uses
        // one of two fixed swatches, picked by dark mode.
        if (hasSelection) {
            startRestartGroup.startReplaceableGroup(2064866189);
            border = BorderStrokeKt.a(LayoutValues.dp((float) 0.5), ColorPalette.getBorderThemeColor(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable)));
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(2064866270);
            // Each branch sits in its own replaceable group with a distinct key, so switching
            // branches between compositions does not mix up the slots of the theme and dark-mode
            // reads.
            border = BorderStrokeKt.a(LayoutValues.dp((float) 0.5), BackgroundsKt.isDarkMode(startRestartGroup, 0) ? ColorPalette.swatch137() : ColorPalette.swatch134());
            startRestartGroup.endReplaceableGroup();
        }
        long cardColor;
        // The container colour follows the same split as the border: the theme's on-colour when
        // selected, otherwise a fixed swatch picked by dark mode.
        if (hasSelection) {
            startRestartGroup.startReplaceableGroup(2064866417);
            cardColor = ColorPalette.getOnThemeColor(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable));
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(2064866476);
            cardColor = BackgroundsKt.isDarkMode(startRestartGroup, 0) ? ColorPalette.getSwatch103() : ColorPalette.getSwatch194();
            startRestartGroup.endReplaceableGroup();
        }
        // Full-width modifier, elevation 10 and a corner radius of 8 are passed to the container
        // call below along with onClick, cardColor and border.
        Modifier cardModifier = SizeKt.fillMaxWidth(companion2, 1.0F);
        float elevation = LayoutValues.dp(10);
        RoundedCornerShape shape = LayoutValues.roundedCornerShape(LayoutValues.dp(8));
        // Tap handler for the whole container; it reads item when tapped rather than when built,
        // so it reports the bucket's state at the time of the tap.
        Function0<Unit> onClick = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                // An optional bucket reports the opposite of its current checked state, so a
                // bucket checked as true is reported as (id, false) and the caller decides whether
                // to apply it; a non-optional bucket only reports its id.
                if (item.isOptionalBucket()) {
                    onOptionalBucketClick.invoke(item.getBucketId(), Boolean.valueOf(!item.isOptionalBucketChecked()));
                } else {
                    onSelectBucket.invoke(item.getBucketId());
                }
            }
        };
        // Card content: bucket name, the chosen section names and a checkbox or arrow on the side
        r0.r_2.b(onClick, cardModifier, false, shape, cardColor, 0L, border, elevation, null, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -2023688629, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            // Content of the container, run inside its own composition group keyed -2023688629; it
            // uses hasSelection, hasSelectedSections, item and companion2 from the enclosing call.
            public final void invoke(Composer composer2, int changed2) {
                // When the low bits of changed2 equal 2 and the composer is skipping, nothing has
                // changed and the whole body is skipped with skipToGroupEnd; otherwise the body
                // runs in full.
                if ((changed2 & 11) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2023688629, changed2, -1, "com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables.SubjectSelectionCard.<anonymous>.<anonymous> (SubjectSelectionCard.kt:91)");
                    }
                    long contentBackground;
                    // Repeats the container-colour choice so the inner box is filled with the same
                    // colour as the container behind it.
                    if (hasSelection) {
                        composer2.startReplaceableGroup(506824374);
                        contentBackground = ColorPalette.getOnThemeColor(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable));
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(506824441);
                        contentBackground = BackgroundsKt.isDarkMode(composer2, 0) ? ColorPalette.getSwatch103() : ColorPalette.getSwatch194();
                        composer2.endReplaceableGroup();
                    }
                    float contentPadding = 16;
                    // The box gets a padding of 16 on every side and the chosen background, and is
                    // given to the box node as its modifier.
                    Modifier boxModifier = LayoutValues.background(LayoutValues.padding(companion2, LayoutValues.dp(contentPadding)), contentBackground);
                    composer2.startReplaceableGroup(733328855);
                    Alignment.Companion companion4 = Alignment.Companion;
                    // The box places children at the top start by default, with false passed for
                    // the propagate-min-constraints flag; its children override this through align
                    // below.
                    MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion4.getTopStart(), false, composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companion5 = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor2 = companion5.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(boxModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    Composer boxUpdater = composer2;
                    LayoutValues.setNode(boxUpdater, rememberBoxMeasurePolicy, companion5.getSetMeasurePolicy());
                    LayoutValues.setNode(boxUpdater, currentCompositionLocalMap2, companion5.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion5.getSetCompositeKeyHash();
                    if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        boxUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                        boxUpdater.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                    }
                    LayoutValues.materialize(materializerOf2, composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    // The text column is pinned to the vertical centre of the start edge, so the
                    // title block is centred vertically against the trailing checkbox or arrow.
                    Modifier align = boxScopeInstance.align(companion2, companion4.getCenterStart());
                    composer2.startReplaceableGroup(-483455358);
                    Arrangement arrangement2 = Arrangement.INSTANCE;
                    // The inner column uses the same top and start arrangement as the outer one,
                    // stacking the title above the section names.
                    MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement2.getTop(), companion4.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> constructor3 = companion5.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt.materializerOf(align);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor3);
                    } else {
                        composer2.useNode();
                    }
                    Composer innerColumnUpdater = composer2;
                    LayoutValues.setNode(innerColumnUpdater, columnMeasurePolicy2, companion5.getSetMeasurePolicy());
                    LayoutValues.setNode(innerColumnUpdater, currentCompositionLocalMap3, companion5.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = companion5.getSetCompositeKeyHash();
                    if (innerColumnUpdater.getInserting() || !Intrinsics.areEqual(innerColumnUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                        innerColumnUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                        innerColumnUpdater.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
                    }
                    LayoutValues.materialize(materializerOf3, composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScopeInstance2 = ColumnScopeInstance.INSTANCE;
                    // The list is read once here and used both for the loop and for finding the
                    // last index, so both see the same list.
                    List<SectionsData> selectedSectionsDataList = item.getSelectedSectionsDataList();
                    long titleColor;
                    // With sections chosen the title uses the accent colour and the larger title
                    // style; with none it uses the plain text colour and the headline style.
                    if (hasSelectedSections) {
                        composer2.startReplaceableGroup(1878645692);
                        titleColor = ColorPalette.getAccentThemeColor(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable));
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(1878645750);
                        titleColor = ColorPalette.getTextThemeColor(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable));
                        composer2.endReplaceableGroup();
                    }
                    String bucketName = item.getBucketName();
                    // A null bucket name is shown as an empty title rather than failing.
                    if (bucketName == null) {
                        bucketName = "";
                    }
                    MaterialValues.text(bucketName, Modifier.Companion, titleColor, hasSelectedSections ? TypographyKt.getTitleLarge() : TypographyKt.getHeadlineMedium(), composer2, 0);
                    // This group wraps the optional section-name row, so the slots stay aligned
                    // whether or not the row is present from one composition to the next.
                    composer2.startReplaceableGroup(347883669);
                    // The names are only laid out when at least one section is selected; with an
                    // empty list nothing is emitted here, not even an empty row.
                    if (hasSelectedSections) {
                        composer2.startReplaceableGroup(1098475987);
                        // The row is built with start and top arrangements and Integer.MAX_VALUE,
                        // and the names are emitted as separate text children of this node.
                        MeasurePolicy flowMeasurePolicy = FlowLayoutKt.s(arrangement2.getStart(), arrangement2.getTop(), Integer.MAX_VALUE, composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap currentCompositionLocalMap4 = composer2.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> constructor4 = companion5.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf4 = LayoutKt.materializerOf(companion2);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor4);
                        } else {
                            composer2.useNode();
                        }
                        Composer flowUpdater = composer2;
                        LayoutValues.setNode(flowUpdater, flowMeasurePolicy, companion5.getSetMeasurePolicy());
                        LayoutValues.setNode(flowUpdater, currentCompositionLocalMap4, companion5.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash4 = companion5.getSetCompositeKeyHash();
                        if (flowUpdater.getInserting() || !Intrinsics.areEqual(flowUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
                            flowUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash4));
                            flowUpdater.apply(Integer.valueOf(currentCompositeKeyHash4), setCompositeKeyHash4);
                        }
                        LayoutValues.materialize(materializerOf4, composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        FlowRowScopeInstance flowRowScopeInstance = FlowRowScopeInstance.INSTANCE;
                        // The loop runs in its own group so that a change in the number of names
                        // between compositions is handled inside it.
                        composer2.startReplaceableGroup(1878646169);
                        int index = 0;
                        // Each selected section becomes one text item in the row; index tracks its
                        // position to spot the last one.
                        for (SectionsData sectionsData : selectedSectionsDataList) {
                            int nextIndex = index + 1;
                            // Guards the running index against wrapping past Integer.MAX_VALUE,
                            // throwing instead of continuing with a negative index.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            String str;
                            // Every section name but the last is followed by a comma
                            if (index == selectedSectionsDataList.size() - 1) {
                                // A null entry or a null name both give an empty string, so the
                                // row still has an item in that place.
                                if (sectionsData != null) {
                                    str = sectionsData.getSectionName();
                                    if (str == null) {
                                        str = "";
                                    }
                                } else {
                                    str = "";
                                }
                            } else {
                                // For sections Maths, Physics, Chemistry this gives "Maths, " and
                                // "Physics, " and then the last one alone as "Chemistry", so the
                                // names read as one list.
                                StringBuilder sb = new StringBuilder();
                                String sectionName;
                                if (sectionsData == null || (sectionName = sectionsData.getSectionName()) == null) {
                                    sectionName = "";
                                }
                                sb.append(sectionName);
                                sb.append(',');
                                sb.append(' ');
                                str = sb.toString();
                            }
                            // Every name uses the accent colour and headline style, no matter how
                            // many sections are selected.
                            long sectionColor = ColorPalette.getAccentThemeColor(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable));
                            MaterialValues.text(str, Modifier.Companion, sectionColor, TypographyKt.getHeadlineMedium(), composer2, 0);
                            index = nextIndex;
                        }
                        // Closes, in order, the loop group, the row content group, the row node,
                        // its key-hash group and the branch group opened just above.
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                    }
                    // Closes the wrapper group for the optional row, then the inner column's
                    // content group, node, key-hash group and outer group.
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // An optional bucket gets a checkbox on the centre of the end edge; any other
                    // bucket gets a down-arrow image there, so exactly one of the two is drawn.
                    if (item.isOptionalBucket()) {
                        composer2.startReplaceableGroup(347884457);
                        CheckboxKt.Checkbox(item.isOptionalBucketChecked(), new Function1<Boolean, Unit>() {
                            @Override
                            public Unit invoke(Boolean bool) {
                                invoke(bool.booleanValue());
                                return Unit.INSTANCE;
                            }

                            // The checkbox reports the new value it was toggled to, through the
                            // same callback the container tap uses for optional buckets, so both
                            // paths send (id, new state).
                            public final void invoke(boolean checked) {
                                onOptionalBucketClick.invoke(item.getBucketId(), Boolean.valueOf(checked));
                            }
                        }, boxScopeInstance.align(Modifier.Companion, Alignment.Companion.getCenterEnd()), false, null, null, composer2, 0, 56);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(347884838);
                        // The arrow has an empty content description and is aligned to the centre
                        // of the end edge, sized with contentPadding (16) and 9.
                        ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.test.R.drawable.ic_artboard__down_arrow, composer2, 0), "", SizeKt.s(boxScopeInstance.align(Modifier.Companion, Alignment.Companion.getCenterEnd()), LayoutValues.dp(contentPadding), LayoutValues.dp(9)), (Alignment) null, ContentScale.Companion.a(), 0.0f, (ColorFilter) null, composer2, 24632, 104);
                        composer2.endReplaceableGroup();
                    }
                    // Closes the box content group, the box node, its key-hash group and the box
                    // group, in the reverse of the order they were opened.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Reached only when the skip test above passes; the composer then jumps over
                    // the recorded content unchanged.
                    composer2.skipToGroupEnd();
                }
            }
        }), startRestartGroup, 817889328, 292);
        // Subject count and time labels below the card
        Modifier padding = LayoutValues.padding(SizeKt.fillMaxWidth(companion2, 1.0F), 0.0F, LayoutValues.dp(2), 0.0F, 0.0F);
        // The label box holds both labels and spans the full width, so one label can sit at its
        // start and the other at its end.
        startRestartGroup.startReplaceableGroup(733328855);
        MeasurePolicy rememberBoxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion4 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor2 = companion4.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(padding);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor2);
        } else {
            startRestartGroup.useNode();
        }
        Composer labelBoxUpdater = startRestartGroup;
        LayoutValues.setNode(labelBoxUpdater, rememberBoxMeasurePolicy2, companion4.getSetMeasurePolicy());
        LayoutValues.setNode(labelBoxUpdater, currentCompositionLocalMap2, companion4.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion4.getSetCompositeKeyHash();
        if (labelBoxUpdater.getInserting() || !Intrinsics.areEqual(labelBoxUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
            labelBoxUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
            labelBoxUpdater.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
        }
        LayoutValues.materialize(materializerOf2, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        PlaceholderVerticalAlign.Companion placeholderAlign = PlaceholderVerticalAlign.Companion;
        // Inline content for the first label, keyed "tick" and built with a 16 by 16 placeholder;
        // the id passed to appendInlineContent below must match this key or the icon has nothing
        // to draw.
        Map mapOf = MapsKt.mapOf(TuplesKt.to("tick", new InlineTextContent(new Placeholder(TextUnitKt.g(16), TextUnitKt.g(16), placeholderAlign.e(), null), ComposableSingletons$SubjectSelectionCardKt.INSTANCE.getLambda1())));
        // The subject label is built fresh on every composition, so its text always follows the
        // current selection count.
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
        // The tick icon is only put in front of the text when something is selected; the map still
        // holds the "tick" entry either way.
        if (hasSelection) {
            InlineTextContentKt.appendInlineContent$default(builder, "tick", null, 2, null);
        }
        // Optional wins over the count: an optional bucket always reads " (Optional)". Otherwise 3
        // selected gives a tick then " 3 Subject Added", and none selected with a maximum of 2
        // gives " Choose max 2 subjects".
        if (item.isOptionalBucket()) {
            builder.append(" (Optional)");
        } else if (hasSelection) {
            builder.append(" " + size + " Subject Added");
        } else {
            builder.append(" Choose max " + item.getMaxSelectableSections() + " subjects");
        }
        AnnotatedString annotatedString = builder.toAnnotatedString();
        // Inline content keyed "clock", with a 12 by 12 placeholder, drawn by the composable
        // lambda below; unlike the tick it is always appended to the time label.
        Map mapOf2 = MapsKt.mapOf(TuplesKt.to("clock", new InlineTextContent(new Placeholder(TextUnitKt.g(12), TextUnitKt.g(12), placeholderAlign.e(), null), (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, 397364886, true, new Function3<String, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(String str, Composer composer2, Integer num) {
                invoke(str, composer2, num.intValue());
                return Unit.INSTANCE;
            }

            // Draws the clock icon into the placeholder; it must be given a non-null id string,
            // which it otherwise ignores.
            public final void invoke(String it, Composer composer2, int changed2) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The lambda's body is skipped when the low bits of changed2 equal 16 and the
                // composer is skipping, which is the same skip rule as the content lambda but with
                // a mask suited to three parameters.
                if ((changed2 & 81) != 16 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(397364886, changed2, -1, "com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables.SubjectSelectionCard.<anonymous>.<anonymous>.<anonymous> (SubjectSelectionCard.kt:194)");
                    }
                    Painter painterResource = PainterResources_androidKt.painterResource(com.dornerio.tbapp.test.R.drawable.ic_clock_new_black, composer2, 0);
                    Modifier imageModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    ColorFilter.Companion companion5 = ColorFilter.Companion;
                    composer2.startReplaceableGroup(347887001);
                    // The icon tint follows the label text: the theme's secondary variant when
                    // selected, otherwise a fixed swatch, so icon and text change colour together.
                    long tint = hasSelection ? ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)) : ColorPalette.swatch137();
                    composer2.endReplaceableGroup();
                    // The clock fills the whole placeholder and is tinted through a colour filter
                    // built from the chosen colour.
                    ImageKt.Image(painterResource, "", imageModifier, (Alignment) null, (ContentScale) null, 0.0f, KitValues.tint(tint), composer2, 440, 56);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
            }
        }))));
        // The time label always starts with the clock, then has text in one of three forms.
        AnnotatedString.Builder builder2 = new AnnotatedString.Builder(0, 1, null);
        InlineTextContentKt.appendInlineContent$default(builder2, "clock", null, 2, null);
        // With a per-section time of 30: an optional bucket shows " 30 mins", three selected
        // sections show " 90 mins" (30 times 3), and none selected shows " 30 min per subject".
        if (item.isOptionalBucket()) {
            builder2.append(" " + item.getPerSectionTime() + " mins");
        } else if (hasSelection) {
            builder2.append(" " + (item.getPerSectionTime() * size) + " mins");
        } else {
            builder2.append(" " + item.getPerSectionTime() + " min per subject");
        }
        AnnotatedString annotatedString2 = builder2.toAnnotatedString();
        long mutedThemeColor;
        // Label colour when something is selected is the theme's secondary variant, else the
        // theme's muted colour; the same choice is made again further down for the time label.
        if (hasSelection) {
            startRestartGroup.startReplaceableGroup(506829533);
            mutedThemeColor = ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable));
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(506829616);
            mutedThemeColor = ColorPalette.getMutedThemeColor(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable));
            startRestartGroup.endReplaceableGroup();
        }
        // Inset by edgePadding from the start edge and centred vertically, so the subject label
        // lines up with the container's start edge above it.
        Modifier align = boxScopeInstance.align(LayoutValues.padding(companion2, LayoutValues.dp(edgePadding), 0.0F, 0.0F, 0.0F), Alignment.Companion.getCenterStart());
        // Draws the subject label with the "tick" map so the placeholder appended earlier can be
        // filled.
        TextKt.c(annotatedString, align, mutedThemeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, mapOf, null, null, startRestartGroup, 0, 3072, 221176);
        long mutedThemeColor2;
        // Each colour read sits in its own keyed group, like the earlier one, so the two reads
        // keep separate slots.
        if (hasSelection) {
            startRestartGroup.startReplaceableGroup(506830052);
            mutedThemeColor2 = ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable));
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(506830135);
            mutedThemeColor2 = ColorPalette.getMutedThemeColor(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable));
            startRestartGroup.endReplaceableGroup();
        }
        // The time label is inset by edgePadding from the end edge and centred vertically, and
        // uses the "clock" map for its icon.
        TextKt.c(annotatedString2, boxScopeInstance.align(LayoutValues.padding(companion2, 0.0F, 0.0F, LayoutValues.dp(edgePadding), 0.0F), Alignment.Companion.getCenterEnd()), mutedThemeColor2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, mapOf2, null, null, startRestartGroup, 0, 3072, 221176);
        // Closes the label box content group, the box node, its key-hash group and the box group.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // Closes the outer column's content group, node, key-hash group and column group, the last
        // groups opened at the start of the function.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // Ends the trace started at the top, and only when a trace is still running.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The runtime returns a scope only when this composition read state that can change; a
        // null result means nothing here needs to be re-run.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Re-runs the function with the same arguments; updateChangedFlags applied to
                    // changed with bit 1 set marks the call as forced, so it is not skipped.
                    SubjectSelectionCardKt.SubjectSelectionCard(item, onSelectBucket, onOptionalBucketClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Returns true only for a count above zero, so 0 and any negative count both count as no
     * selection; SubjectSelectionCard passes the list size.
     */
    public static final boolean hasSelection(int i) {
        return i > 0;
    }
}
