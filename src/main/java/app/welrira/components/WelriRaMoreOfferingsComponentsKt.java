/*
 * Draws offering cards as Compose UI. welriRaOfferingItemView and welriRaDetailedOfferingItemView
 * each build their text and footer inside a content lambda and pass that lambda to
 * welriRaOfferingsBox. The box nests the content in a two-color rounded frame and lays an icon
 * badge over its top end. The footer arrow comes from rightArrowIcon, called through
 * rightArrowIconForward. Click and list lambdas are kept in composer slots as wrapper objects,
 * rebuilt only when the passed lambda changes, and each function registers a restart lambda that
 * replays it with its captured arguments. Group and node starts are closed in reverse order before
 * endRestartGroup.
 */
package app.welrira.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;


import kotlin.Unit;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import composeui.SpeakerCardValues;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.ImageKt;
import composeui.CardValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.PageValues;
import composeui.TextValues;
import composeui.WelriRaValues;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.dornerio.tbapp.resource_module.R;






import java.util.List;


import kotlin.jvm.internal.Lambda;





/**
 * Offering cards for the Pass Elite screen. Each public view checks its arguments for null, works
 * out a "dirty" int with a 3-bit slot per parameter, and draws through welriRaOfferingsBox.
 */
public final class WelriRaMoreOfferingsComponentsKt {

    /**
     * Builds the detailed card: a bold count and title, a subtitle, a scrollable list filled by
     * content, a divider and a tappable footer row that reads View All Mock Test Series with an
     * arrow. The column is built in DetailedOfferingItemContent and drawn inside
     * welriRaOfferingsBox. listState drives the LazyColumn, and onViewAllClick is wired only to
     * the footer row.
     */
    public static final void welriRaDetailedOfferingItemView(
            Modifier modifier,
            long backgroundColor,
            long surfaceColor,
            long gradientColor,
            String count,
            String titleText,
            String subtitle,
            int drawableId,
            LazyListState listState,
            Function0<Unit> onViewAllClick,
            Function1<? super LazyListScope, Unit> content,
            Composer composer,
            int changed,
            int defaults) {
        // dirty gets ten 3-bit slots from bit 1 up, one per parameter from modifier to
        // onViewAllClick, and dirty1 holds the slot for content. In a slot, 4 means the composer
        // saw a different value and 2 means it saw the same one.
        int dirty;
        int dirty1;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(count, "count");
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(listState, "listState");
        Intrinsics.checkNotNullParameter(onViewAllClick, "onViewAllClick");
        Intrinsics.checkNotNullParameter(content, "content");
        // Opens the restart group that endRestartGroup closes further down, on both the skip path
        // and the draw path.
        Composer restartComposer = composer.startRestartGroup(-129498409);
        // A slot the caller already filled is kept, and only an empty slot is filled by asking the
        // composer. For example, changed = 0 with an equal modifier gives dirty = 2, and with a
        // different modifier gives 4.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each later slot follows the same rule, shifted three bits per parameter. backgroundColor
        // uses 16/32 in bits 4 to 6, surfaceColor uses 128/256, and so on up to onViewAllClick at
        // 268435456/536870912 in slot 9.
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(backgroundColor) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(surfaceColor) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(gradientColor) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= restartComposer.changed(count) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= restartComposer.changed(titleText) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 1048576 : 524288;
        }
        if ((29360128 & changed) == 0) {
            // drawableId is an int checked with changed(int). It sits in slot 7, bits 22 to 24,
            // which the box call later shifts down to the box's own slot.
            dirty |= restartComposer.changed(drawableId) ? 8388608 : 4194304;
        }
        if ((234881024 & changed) == 0) {
            dirty |= restartComposer.changed(listState) ? 67108864 : 33554432;
        }
        if ((1879048192 & changed) == 0) {
            // Lambdas use changedInstance, which compares by identity. A freshly allocated lambda
            // therefore marks its slot as different even when it behaves the same.
            dirty |= restartComposer.changedInstance(onViewAllClick) ? 536870912 : 268435456;
        }
        // The defaults word acts as a second changed word. Its bits 1 to 3 carry the content
        // parameter's slot, filled by the same rule.
        if ((defaults & 14) == 0) {
            dirty1 = defaults | (restartComposer.changedInstance(content) ? 4 : 2);
        } else {
            dirty1 = defaults;
        }
        int dirty3 = dirty;
        // Skips only when every slot reads same, bit 0 is clear and the composer allows skipping.
        // 306783378 is 2 placed in each of the ten slots (2 + 16 + 128 + ...), and (dirty1 & 11)
        // == 2 makes the same check for content. For example, changed = 0, defaults = 0 and
        // all-equal arguments give exactly those values, so the body is skipped.
        if ((1533916891 & dirty3) == 306783378 && (dirty1 & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Trace calls run only while a trace is active. This traceEventStart is matched by the
            // traceEventEnd after the box call on the same path.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -129498409,
                        dirty3,
                        dirty1,
                        "com.dornerio.tbapp.tb_super.welriRa.components.WelriRaDetailedOfferingItemView (WelriRaMoreOfferingsComponents.kt:130)");
            }
            // This is the content lambda handed to welriRaOfferingsBox. It captures this call's
            // parameters and dirty3, and it is registered through composableLambda under the same
            // key that its trace call uses.
            final class DetailedOfferingItemContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // welriRaOfferingsBox passes its content slot moved down to bits 1 to 3, which
                    // is 6 because both card views set 196608 for that slot. Since 6 & 11 = 2,
                    // this body can skip when the composer is skipping.
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                1279085223,
                                innerChanged,
                                -1,
                                "com.dornerio.tbapp.tb_super.welriRa.components.WelriRaDetailedOfferingItemView.<anonymous> (WelriRaMoreOfferingsComponents.kt:149)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // Full-width column with 16dp of top padding. The title and subtitle carry
                    // their own 16dp start inset rather than the column carrying it.
                    Modifier columnModifier = LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, LayoutValues.dp(16), 0.0f, 0.0f);
                    String subtitle2 = subtitle;
                    // dirtyFlags keeps the outer dirty word so that the LazyColumn call below can
                    // forward the listState slot.
                    int dirtyFlags = dirty3;
                    LazyListState listState2 = listState;
                    Function1<? super LazyListScope, Unit> content2 = content;
                    Function0<Unit> onViewAllClick2 = onViewAllClick;
                    String titleText2 = titleText;
                    String count2 = count;
                    // Opens the column's replaceable group, then the layout group and the node.
                    // They are closed in reverse order at the end of this body, and the starts and
                    // ends must stay balanced for the composer.
                    innerComposer.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical verticalArrangement = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    // The column measure policy stacks children from the top and aligns them to
                    // the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), innerComposer, 0);
                    innerComposer.startReplaceableGroup(-1323940314);
                    // The key hash and composition locals are read before the node exists so they
                    // can be written onto it right after it is created or reused.
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
                    // The materializer captured here applies columnModifier to the node when
                    // LayoutValues.materialize runs, after the policy, locals and key hash are
                    // set.
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippable = LayoutKt.materializerOf(columnModifier);
                    // The node can be emitted only under an applier of type Applier. For any other
                    // applier, ComposablesKt.invalidApplier() is called first.
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // createNode runs only while inserting, at the first composition at this
                    // position. Later passes take the existing node with useNode and update it.
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(factory);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer updater = innerComposer;
                    LayoutValues.setNode(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    // The composition locals read before node creation are stored on the node
                    // together with the measure policy.
                    LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The key hash is written only for a new node or when the remembered hash
                    // differs, so a recomposition at an unchanged position skips the setter.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                        updater.updateRememberedValue(keyHash);
                        updater.apply(keyHash, setKeyHash);
                    }
                    LayoutValues.materialize(skippable, innerComposer, 0);
                    innerComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Start padding is 16dp and end padding is 56dp. The 56dp keeps the text clear
                    // of the badge that welriRaOfferingsBox draws at the top end.
                    Modifier titleModifier = LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0f), LayoutValues.dp(16), 0.0f, LayoutValues.dp(56), 0.0f);
                    // Bold count followed by the title text
                    AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                    // The count is set in font weight 900 at 16sp. pushStyle returns the index
                    // that pop closes, and the finally block pops it, so the span covers only
                    // count.
                    FontWeight fontWeight = new FontWeight(900);
                    long fontSize = TextUnitKt.getSp(16);
                    int styleIndex = builder.pushStyle(
                            WelriRaValues.spanStyle(fontSize, fontWeight));
                    try {
                        builder.append(count2);
                    } finally {
                        builder.pop(styleIndex);
                    }
                    // Two spaces separate the count from the title, and both are unstyled because
                    // the count style was already popped. For example, count 12 and title Tests
                    // give a bold 12, then two spaces, then Tests.
                    builder.append("  " + titleText2);
                    AnnotatedString title = builder.toAnnotatedString();
                    TextStyle titleStyle = TypographyKt.titleStyle();
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    KitValues.text(title, titleModifier, ColorValues.onSurface(materialTheme.getColors(innerComposer, themeStable)), titleStyle, innerComposer, 48);
                    SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(8)), innerComposer, 6);
                    // The subtitle uses the same 16dp start and 56dp end insets as the title, so
                    // both lines get the same width.
                    Modifier subtitleModifier = LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0f), LayoutValues.dp(16), 0.0f, LayoutValues.dp(56), 0.0f);
                    TextStyle subtitleStyle = TypographyKt.getSubtitleStyle();
                    // The subtitle color comes from ColorPalette.subtitleColor over the theme
                    // colors, in TypographyKt's subtitle style.
                    MaterialValues.text(subtitle2, subtitleModifier, ColorPalette.subtitleColor(materialTheme.getColors(innerComposer, themeStable)), subtitleStyle, innerComposer, 48);
                    SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(16)), innerComposer, 6);
                    // List area: full width, the theme surface color behind it, and 300dp passed
                    // to CardValues.heightInMax as its height limit. The 16dp spacer above
                    // separates it from the subtitle.
                    Modifier listModifier = LayoutValues.background(CardValues.heightInMax(SizeKt.fillMaxWidth(companion, 1.0f), LayoutValues.dp(300)), KitValues.surface(materialTheme.getColors(innerComposer, themeStable)));
                    // Remembers one LazyColumnContentWrapper per content value. A new wrapper is
                    // made only when content2 differs from the last composition or the slot is
                    // still empty, so LazyColumn gets the same instance across unchanged passes.
                    innerComposer.startReplaceableGroup(1157296644);
                    boolean contentChanged = innerComposer.changed(content2);
                    Object listContent = innerComposer.rememberedValue();
                    if (contentChanged || listContent == Composer.Companion.getEmpty()) {
                        listContent = new LazyColumnContentWrapper(content2);
                        innerComposer.updateRememberedValue(listContent);
                    }
                    innerComposer.endReplaceableGroup();
                    // The last two ints are LazyColumn's changed and defaults words. (dirtyFlags
                    // >> 21) & 112 moves the listState slot from bits 25 to 27 into bits 4 to 6,
                    // which is LazyColumn's second parameter. For example, 67108864 >> 21 = 32,
                    // which marks the state as different.
                    LazyDslKt.LazyColumn(listModifier, listState2, null, false, null, null, null, false,
                            (Function1) listContent, innerComposer,
                            (dirtyFlags >> 21) & 112, 252);
                    // A 1dp divider between the list and the footer, in onSurface at 12% alpha.
                    KitValues.divider(Modifier.Companion, ColorValues.copyAlpha(ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(innerComposer, MaterialTheme.$stable)), 0.12f), LayoutValues.dp(1), innerComposer, 0);
                    Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                    Modifier rowWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                    // The footer handler has its own remember group and is rebuilt only when
                    // onViewAllClick2 changes.
                    innerComposer.startReplaceableGroup(1157296644);
                    boolean clickChanged = innerComposer.changed(onViewAllClick2);
                    Object clickHandler = innerComposer.rememberedValue();
                    if (clickChanged || clickHandler == Composer.Companion.getEmpty()) {
                        clickHandler = new ViewAllClickWrapper(onViewAllClick2);
                        innerComposer.updateRememberedValue(clickHandler);
                    }
                    innerComposer.endReplaceableGroup();
                    // The whole row width is clickable through the remembered ViewAllClickWrapper.
                    // Padding of 16dp and verticalPadding of 12dp follows the clickable in the
                    // chain, then a 4dp rounded clip.
                    Modifier rowClickable = LayoutValues.clickable(rowWidth, (Function0) clickHandler);
                    float verticalPadding = LayoutValues.dp(12);
                    Modifier rowModifier = ClipKt.clip(
                            LayoutValues.padding(rowClickable,
                                    LayoutValues.dp(16), verticalPadding),
                            LayoutValues.roundedCornerShape(LayoutValues.dp(4)));
                    innerComposer.startReplaceableGroup(693286680);
                    // Row children start at the leading edge and are centered vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, innerComposer, 48);
                    innerComposer.startReplaceableGroup(-1323940314);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap rowLocalMap = innerComposer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
                    // rowModifier, with the click, padding and clip, is applied to the row node
                    // through this materializer.
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowSkippable = LayoutKt.materializerOf(rowModifier);
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(rowFactory);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer rowUpdater = innerComposer;
                    LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                        rowUpdater.updateRememberedValue(rowKeyHash);
                        rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                    }
                    LayoutValues.materialize(rowSkippable, innerComposer, 0);
                    innerComposer.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    TextStyle linkStyle = TypographyKt.getLinkStyle();
                    // The footer label uses the link style, colored by ColorPalette.primaryColor
                    // from the theme.
                    MaterialValues.text("View All Mock Test Series", Modifier.Companion, ColorPalette.primaryColor(materialTheme.getColors(innerComposer, themeStable)), linkStyle, innerComposer, 6);
                    // A weight-1 spacer takes all remaining width and pushes the arrow to the
                    // row's end edge. For example, a 300dp row with 180dp of text and the 20dp
                    // arrow leaves a 100dp spacer.
                    SpacerKt.Spacer(rowScope.weight(companion, 1.0f, true), innerComposer, 0);
                    // Defaults word 7 sets bits 1, 2 and 4. rightArrowIcon therefore ignores the
                    // null, null and 0L and uses Modifier.Companion, no description and the
                    // theme's secondaryVariant tint.
                    rightArrowIconForward(null, null, 0L, innerComposer, 0, 7);
                    // Closes the row's scope group, node, layout group and replaceable group, then
                    // the same four for the column.
                    innerComposer.endReplaceableGroup();
                    innerComposer.endNode();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endNode();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                public DetailedOfferingItemContent() {
                    super(2);
                }
            }
            // Flags for the box. Its first four slots match this method's, so they are copied.
            // drawableId moves from slot 7 to slot 4 by >> 9; for example, 8388608 >> 9 = 16384,
            // the box's different value. 196608 fills the box's content slot with bits 16 and 17.
            welriRaOfferingsBox(modifier, backgroundColor, surfaceColor, gradientColor,
                    drawableId, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1279085223, true,
                            new DetailedOfferingItemContent()), restartComposer,
                    196608 | (dirty3 & 14) | (dirty3 & 112) | (dirty3 & 896) | (dirty3 & 7168) | ((dirty3
                            >> 9) & 57344));
            // Closes the trace opened before the content lambda was built.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // lambda registered on that scope redraws this card alone.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class DetailedOfferingItemRecompose extends Lambda implements Function2 {

                public DetailedOfferingItemRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Replays the call with the captured arguments, passing changed with bit 0 set
                    // through updateChangedFlags and the second word through the same call.
                    WelriRaMoreOfferingsComponentsKt.welriRaDetailedOfferingItemView(modifier,
                            backgroundColor,
                            surfaceColor, gradientColor, count, titleText, subtitle, drawableId,
                            listState, onViewAllClick, content, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags(defaults));
                }
            }
            // The scope keeps this lambda and runs it when the card must recompose without its
            // parent.
            scope.updateScope(new DetailedOfferingItemRecompose());
        }
    }

    /**
     * Builds the simpler card. The padded column is clickable and shows the bold count and title,
     * the subtitle and a small View All row with an arrow, all inside welriRaOfferingsBox. There
     * is no list, and onClick is wired to both the column and the inner row.
     */
    public static final void welriRaOfferingItemView(Modifier modifier, long backgroundColor,
                                                       long surfaceColor, long gradientColor, String count, String titleText, String subtitle, int drawableId,
                                                       Function0<Unit> onClick,
                                                       Composer composer,
                                                       int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(count, "count");
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-796710297);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(backgroundColor) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(surfaceColor) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(gradientColor) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= restartComposer.changed(count) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= restartComposer.changed(titleText) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 1048576 : 524288;
        }
        // Slots 0 to 7 have the same layout as in the detailed card, so the box call can use the
        // same remapping. onClick fills slot 8, bits 25 to 27, and is compared by identity.
        if ((29360128 & changed) == 0) {
            dirty |= restartComposer.changed(drawableId) ? 8388608 : 4194304;
        }
        if ((changed & 234881024) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        int dirtyFinal = dirty;
        // Runs the body unless all nine slots read same with bit 0 clear and the composer is
        // skipping. 38347922 is 2 in each of the nine slots, and 191739611 is their mask plus bit
        // 0.
        if ((dirtyFinal & 191739611) != 38347922 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -796710297,
                        dirtyFinal,
                        -1,
                        "com.dornerio.tbapp.tb_super.welriRa.components.WelriRaOfferingItemView (WelriRaMoreOfferingsComponents.kt:63)");
            }
            // Content lambda for the simpler card, invoked by welriRaOfferingsBox. It skips by the
            // same 6 & 11 = 2 rule as the detailed card's content.
            final class OfferingItemContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                1091285559,
                                innerChanged,
                                -1,
                                "com.dornerio.tbapp.tb_super.welriRa.components.WelriRaOfferingItemView.<anonymous> (WelriRaMoreOfferingsComponents.kt:80)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                    Function0<Unit> onClick2 = onClick;
                    // Remembers an OfferingClickWrapper for onClick2, reused until onClick
                    // changes, and makes the full-width column clickable with it before the 16dp
                    // padding.
                    innerComposer.startReplaceableGroup(1157296644);
                    boolean clickChanged = innerComposer.changed(onClick2);
                    Object clickHandler = innerComposer.rememberedValue();
                    if (clickChanged || clickHandler == Composer.Companion.getEmpty()) {
                        clickHandler = new OfferingClickWrapper(onClick2);
                        innerComposer.updateRememberedValue(clickHandler);
                    }
                    innerComposer.endReplaceableGroup();
                    Modifier clickable = LayoutValues.clickable(fillWidth, (Function0) clickHandler);
                    Modifier columnModifier = LayoutValues.padding(clickable, LayoutValues.dp(16));
                    String subtitle2 = subtitle;
                    int dirtyFlags = dirtyFinal;
                    Function0<Unit> onClick3 = onClick;
                    String titleText2 = titleText;
                    String count2 = count;
                    innerComposer.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical verticalArrangement = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), innerComposer, 0);
                    innerComposer.startReplaceableGroup(-1323940314);
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippable = LayoutKt.materializerOf(columnModifier);
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(factory);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer updater = innerComposer;
                    LayoutValues.setNode(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                        updater.updateRememberedValue(keyHash);
                        updater.apply(keyHash, setKeyHash);
                    }
                    LayoutValues.materialize(skippable, innerComposer, 0);
                    innerComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The title has only a 56dp end inset here, because the column already carries
                    // 16dp padding.
                    Modifier titleModifier = LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 0.0f, LayoutValues.dp(56), 0.0f);
                    // Bold count followed by the title text
                    AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                    // Same styled span as the detailed card: the count in weight 900 at 16sp,
                    // popped in finally before the two-space gap and the title.
                    FontWeight fontWeight = new FontWeight(900);
                    long fontSize = TextUnitKt.getSp(16);
                    int styleIndex = builder.pushStyle(
                            WelriRaValues.spanStyle(fontSize, fontWeight));
                    try {
                        builder.append(count2);
                    } finally {
                        builder.pop(styleIndex);
                    }
                    builder.append("  " + titleText2);
                    AnnotatedString title = builder.toAnnotatedString();
                    TextStyle titleStyle = TypographyKt.titleStyle();
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    KitValues.text(title, titleModifier, ColorValues.onSurface(materialTheme.getColors(innerComposer, themeStable)), titleStyle, innerComposer, 48);
                    SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(8)), innerComposer, 6);
                    Modifier subtitleModifier = LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 0.0f, LayoutValues.dp(56), 0.0f);
                    TextStyle subtitleStyle = TypographyKt.getSubtitleStyle();
                    MaterialValues.text(subtitle2, subtitleModifier, ColorPalette.subtitleColor(materialTheme.getColors(innerComposer, themeStable)), subtitleStyle, innerComposer, 48);
                    SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(16)), innerComposer, 6);
                    Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                    // Inner row: 1dp padding and a 4dp rounded clip, then made clickable with a
                    // separate OfferingClickWrapperInner that calls the same onClick3.
                    Modifier rowModifier = ClipKt.clip(
                            LayoutValues.padding(companion, LayoutValues.dp(1)),
                            LayoutValues.roundedCornerShape(LayoutValues.dp(4)));
                    // Has its own remember group, so the row handler sits in a slot separate from
                    // the column's handler and is rebuilt only when onClick changes.
                    innerComposer.startReplaceableGroup(1157296644);
                    boolean rowClickChanged = innerComposer.changed(onClick3);
                    Object rowClickHandler = innerComposer.rememberedValue();
                    if (rowClickChanged || rowClickHandler == Composer.Companion.getEmpty()) {
                        rowClickHandler = new OfferingClickWrapperInner(onClick3);
                        innerComposer.updateRememberedValue(rowClickHandler);
                    }
                    innerComposer.endReplaceableGroup();
                    Modifier rowClickable = LayoutValues.clickable(rowModifier, (Function0) rowClickHandler);
                    innerComposer.startReplaceableGroup(693286680);
                    // Row children start at the leading edge and are centered vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, innerComposer, 48);
                    innerComposer.startReplaceableGroup(-1323940314);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap rowLocalMap = innerComposer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowSkippable = LayoutKt.materializerOf(rowClickable);
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(rowFactory);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer rowUpdater = innerComposer;
                    LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                        rowUpdater.updateRememberedValue(rowKeyHash);
                        rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                    }
                    LayoutValues.materialize(rowSkippable, innerComposer, 0);
                    innerComposer.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    TextStyle linkStyle = TypographyKt.getLinkStyle();
                    MaterialValues.text("View All", Modifier.Companion, ColorPalette.primaryColor(materialTheme.getColors(innerComposer, themeStable)), linkStyle, innerComposer, 6);
                    // A fixed 8dp spacer keeps the arrow right after the View All text rather than
                    // at the row's end.
                    SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(8)), innerComposer, 6);
                    rightArrowIconForward(null, null, 0L, innerComposer, 0, 7);
                    // Closes the row groups and then the column groups, in reverse order of
                    // opening.
                    innerComposer.endReplaceableGroup();
                    innerComposer.endNode();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endNode();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                public OfferingItemContent() {
                    super(2);
                }
            }
            // The slots are remapped to the box's layout in the same way as in
            // welriRaDetailedOfferingItemView.
            welriRaOfferingsBox(modifier, backgroundColor, surfaceColor, gradientColor,
                    drawableId, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1091285559, true,
                            new OfferingItemContent()), restartComposer,
                    196608 | (dirtyFinal & 14) | (dirtyFinal & 112) | (dirtyFinal & 896) | (dirtyFinal & 7168)
                            | ((dirtyFinal >> 9) & 57344));
            // Ends the trace started before OfferingItemContent was built.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip path: this card keeps its previous output.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // When the composer returns a restart scope, registers a replay of this call that passes
        // the captured arguments and changed with bit 0 set.
        if (scope != null) {
            final class OfferingItemRecompose extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    WelriRaMoreOfferingsComponentsKt.welriRaOfferingItemView(modifier,
                            backgroundColor,
                            surfaceColor, gradientColor, count, titleText, subtitle, drawableId,
                            onClick,
                            innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                public OfferingItemRecompose() {
                    super(2);
                }
            }
            scope.updateScope(new OfferingItemRecompose());
        }
    }

    /**
     * Draws the card frame. The outer Box has a 12dp rounded clip filled with backgroundColor.
     * Inside it, a BoxWithConstraints filled with surfaceColor holds the caller's content, and an
     * icon badge for drawableId sits at its top end over a radial gradient of gradientColor.
     */
    public static final void welriRaOfferingsBox(Modifier modifier, long backgroundColor,
                                                   long surfaceColor,
                                                   long gradientColor, int drawableId, Function2<? super Composer, ? super Integer, Unit> content,
                                                   Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(content, "content");
        // Six slots, one each for modifier, the three colors, drawableId and content, filled like
        // the card views' slots.
        Composer restartComposer = composer.startRestartGroup(304973952);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(backgroundColor) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(surfaceColor) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(gradientColor) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= restartComposer.changed(drawableId) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 131072 : 65536;
        }
        int dirtyFinal = dirty;
        // Skip test over six slots: 74898 is 2 in each (2 + 16 + 128 + 1024 + 8192 + 65536), and
        // 374491 is their mask plus bit 0. The card views' 196608 sets bit 16 and leaves bit 18
        // clear, so the content slot always reads as same here.
        if ((374491 & dirtyFinal) != 74898 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        304973952,
                        dirtyFinal,
                        -1,
                        "com.dornerio.tbapp.tb_super.welriRa.components.WelriRaOfferingsBox (WelriRaMoreOfferingsComponents.kt:210)");
            }
            // The height wraps the content, which is centered vertically in any extra space.
            Modifier wrapped = SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
            // The clip comes before the background, so backgroundColor fills only the rounded 12dp
            // shape.
            Modifier outerModifier = LayoutValues.background(ClipKt.clip(wrapped, LayoutValues.roundedCornerShape(LayoutValues.dp(12))), backgroundColor);
            restartComposer.startReplaceableGroup(733328855);
            // The box measure policy is remembered with top-start alignment, so children without
            // an align modifier sit at the top start.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            // outerModifier, carrying the clip and backgroundColor, goes onto the box node through
            // this materializer.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippable = LayoutKt.materializerOf(outerModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            LayoutValues.setNode(updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            LayoutValues.materialize(skippable, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // Inner inset of 4dp at the start and 1dp on the other sides. This leaves a 4dp band
            // of backgroundColor along the start edge and a 1dp edge of it elsewhere around the
            // surface-colored box.
            float startPadding = LayoutValues.dp(4);
            float padding = 1;
            // Body of the BoxWithConstraints. It draws the caller's content first and then the
            // badge box, so the badge lies over the content's top-end corner.
            final class OfferingsBoxContent extends Lambda implements Function3 {
                @Override
                public Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
                    invoke((BoxWithConstraintsScope) scopeObject, (Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(BoxWithConstraintsScope constraintsScope, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
                    // Fills the scope's slot when the caller left it empty. It then skips only if
                    // slots 0 and 1 read same (18 = 2 + 16 under mask 91) and the composer is
                    // skipping.
                    if ((((innerChanged & 14) == 0 ? (innerComposer.changed(constraintsScope) ? 4 : 2) | innerChanged
                            : innerChanged) & 91) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(
                                    1075455068,
                                    innerChanged,
                                    -1,
                                    "com.dornerio.tbapp.tb_super.welriRa.components.WelriRaOfferingsBox.<anonymous>.<anonymous> (WelriRaMoreOfferingsComponents.kt:230)");
                        }
                        // content receives the box's content slot moved to bits 1 to 3. From both
                        // card views this is (196608 >> 15) & 14 = 6.
                        content.invoke(innerComposer, (dirtyFinal >> 15) & 14);
                        Modifier.Companion innerCompanion = Modifier.Companion;
                        Alignment.Companion alignment = Alignment.Companion;
                        // Icon badge at the top end, taller when there is enough room
                        Modifier badgeModifier = LayoutValues.width(constraintsScope.align(innerCompanion, alignment.getTopEnd()),
                                        LayoutValues.dp(64))
                                .then(Float.compare(LayoutValues.maxHeight(constraintsScope), LayoutValues.dp(120)) > 0
                                        ? LayoutValues.height(innerCompanion, LayoutValues.dp(110))
                                        : SizeKt.fillMaxHeight(innerCompanion, 1.0f));
                        // The gradient runs from gradientColor to the same color at alpha 0, boxed
                        // into Color objects for the list.
                        List gradientColors = kotlin.collections.CollectionsKt.listOf(new Color[]{ColorValues.box(gradientColor),
                                ColorValues.box(ColorValues.copyAlpha(gradientColor, 0.0f))});
                        Density density = innerComposer.consume(CompositionLocalsKt.getLocalDensity());
                        // 80dp is converted to pixels with the current density for the first and
                        // last radialGradient arguments, with 40f between them. At density 2.0
                        // that is 160px.
                        float gradientSize = 80;
                        Modifier gradientModifier = LayoutValues.background(badgeModifier, SpeakerCardValues.radialGradient(gradientColors,
                                        LayoutValues.toPx(density, LayoutValues.dp(gradientSize)), 40.0f,
                                        LayoutValues.toPx(innerComposer.consume(CompositionLocalsKt.getLocalDensity()), LayoutValues.dp(gradientSize))));
                        int iconRes = drawableId;
                        int dirtyFlags = dirtyFinal;
                        // The icon is tinted with backgroundColor, the same color as the outer
                        // band.
                        long iconTint = backgroundColor;
                        innerComposer.startReplaceableGroup(733328855);
                        // Badge box with a top-start policy; the image inside aligns itself to the
                        // top end.
                        MeasurePolicy badgePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, innerComposer, 0);
                        innerComposer.startReplaceableGroup(-1323940314);
                        int badgeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                        CompositionLocalMap badgeLocalMap = innerComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion badgeNodeCompanion = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> badgeFactory = badgeNodeCompanion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> badgeSkippable = LayoutKt.materializerOf(gradientModifier);
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(badgeFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        Composer badgeUpdater = innerComposer;
                        LayoutValues.setNode(badgeUpdater, badgePolicy, badgeNodeCompanion.getSetMeasurePolicy());
                        LayoutValues.setNode(badgeUpdater, badgeLocalMap, badgeNodeCompanion.getSetResolvedCompositionLocals());
                        Function2 badgeSetKeyHash = badgeNodeCompanion.getSetCompositeKeyHash();
                        if (badgeUpdater.getInserting() || !Intrinsics.areEqual(badgeUpdater.rememberedValue(), badgeKeyHash)) {
                            badgeUpdater.updateRememberedValue(badgeKeyHash);
                            badgeUpdater.apply(badgeKeyHash, badgeSetKeyHash);
                        }
                        LayoutValues.materialize(badgeSkippable, innerComposer, 0);
                        innerComposer.startReplaceableGroup(2058660585);
                        BoxScope badgeScope = BoxScopeInstance.INSTANCE;
                        // painterResource gets drawableId's slot moved from bits 13 to 15 down to
                        // bits 1 to 3; for example, 16384 >> 12 = 4, which means different. The
                        // icon is padded 8dp, sized 40dp, padded 2dp more and aligned to the
                        // badge's top end, with no content description.
                        ImageKt.Image(
                                PainterResources_androidKt.painterResource(iconRes, innerComposer, (dirtyFlags >> 12) & 14),
                                null,
                                badgeScope.align(
                                        LayoutValues.padding(LayoutValues.size(LayoutValues.padding(innerCompanion, LayoutValues.dp(8)), LayoutValues.dp(40)), LayoutValues.dp(2)),
                                        alignment.getTopEnd()), null, null, 0.0f,
                                KitValues.tint(iconTint), innerComposer, 56, 56);
                        // Closes the badge's scope group, node, layout group and replaceable
                        // group.
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public OfferingsBoxContent() {
                    super(3);
                }
            }
            // Inner box chain: padding, full width, a 12dp rounded clip, then the surfaceColor
            // background. The surface therefore fills only the clipped shape inside the inset.
            BoxWithConstraintsKt.BoxWithConstraints(LayoutValues.background(ClipKt.clip(SizeKt.fillMaxWidth(LayoutValues.padding(companion, startPadding, LayoutValues.dp(padding),
                                    LayoutValues.dp(padding), LayoutValues.dp(padding)), 1.0f),
                            LayoutValues.roundedCornerShape(LayoutValues.dp(12))), surfaceColor),
                    null, false, (Function3) ComposableLambdaKt.composableLambda(restartComposer, 1075455068, true,
                            new OfferingsBoxContent()), restartComposer, 3072,
                    6);
            // Closes the outer box's groups and node in reverse order of opening.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip path: the box and its children keep their previous output.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class OfferingsBoxRecompose extends Lambda implements Function2 {

                public OfferingsBoxRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Replays welriRaOfferingsBox with the captured arguments and changed with bit 0
                 * set, passed through updateChangedFlags.
                 */
                public final void invoke(Composer innerComposer, int innerChanged) {
                    WelriRaMoreOfferingsComponentsKt.welriRaOfferingsBox(modifier, backgroundColor,
                            surfaceColor,
                            gradientColor, drawableId, content, innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new OfferingsBoxRecompose());
        }
    }

    /**
     * Draws a small arrow chip: a 20dp by 14dp box with 8dp rounded corners in the theme surface
     * color, 2dp padding and the arrow drawable centered. Bits 1, 2 and 4 of defaults select the
     * default modifier, contentDescription and tint.
     */
    public static final void rightArrowIcon(
            Modifier modifier,
            String contentDescription,
            long tint,
            Composer composer,
            int changed,
            int defaults) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(1751841144);
        // A defaulted parameter's slot is marked without asking the composer. modifier gets 6 and
        // contentDescription gets 48, the two lower bits of their slots.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(contentDescription) ? 32 : 16;
        }
        // For tint, a defaulted value marks 128 and skips the composer check, since &&
        // short-circuits. Otherwise the slot gets 256 or 128 from changed(tint).
        if ((changed & 896) == 0) {
            dirty |= (defaults & 4) == 0 && restartComposer.changed(tint) ? 256 : 128;
        }
        // With changed = 0 and defaults = 7, dirty = 6 | 48 | 128 = 182, and 731 & 182 = 146, so
        // the chip skips when the composer allows. A non-default tint that changed adds 256
        // instead of 128 and forces a draw.
        if ((731 & dirty) != 146 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            // Defaults are applied when bit 0 of changed is clear or the composer reports defaults
            // invalid. Otherwise the defaults group is skipped and the passed values stand.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if ((defaults & 1) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    contentDescription = null;
                }
                if ((defaults & 4) != 0) {
                    // The default tint is the theme's secondaryVariant color, read through
                    // ColorValues from the MaterialTheme colors.
                    tint = ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
                    // -897 is ~896, so this clears the tint slot (bits 7 to 9), because the themed
                    // color was not compared by the composer.
                    dirty &= -897;
                }
            } else {
                // When defaults are already resolved, this skips the defaults group and keeps the
                // passed values. The tint slot is still cleared if tint was defaulted.
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1751841144,
                        dirty,
                        -1,
                        "com.dornerio.tbapp.tb_super.welriRa.components.RightArrowIcon (WelriRaMoreOfferingsComponents.kt:265)");
            }
            // Modifier chain: height 14dp then width 20dp, an 8dp rounded clip, the theme surface
            // color behind, and 2dp padding inside.
            Modifier iconModifier = LayoutValues.padding(LayoutValues.background(ClipKt.clip(
                                            LayoutValues.width(LayoutValues.height(modifier,
                                                            LayoutValues.dp(14)),
                                                    LayoutValues.dp(20)),
                                            LayoutValues.roundedCornerShape(LayoutValues.dp(8))), KitValues.surface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable))),
                            LayoutValues.dp(2));
            restartComposer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // Top-start box policy; the icon centers itself with align.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippable = LayoutKt.materializerOf(iconModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            LayoutValues.setNode(updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            LayoutValues.materialize(skippable, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The icon is centered in the chip, drawn from the ic_arrow_right_blue drawable with
            // the resolved contentDescription and tint.
            MaterialValues.icon(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_right_blue, restartComposer, 0),
                    contentDescription,
                    boxScope.align(Modifier.Companion, alignment.getCenter()),
                    tint,
                    restartComposer, 0);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip path: the chip keeps its previous output.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // These values are captured after defaults are resolved, so the replay passes real
            // values alongside the same defaults word.
            Modifier modifierFinal = modifier;
            String contentDescriptionFinal = contentDescription;
            long tintFinal = tint;
            final class RightArrowIconRetry extends Lambda implements Function2 {

                public RightArrowIconRetry() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Replays through rightArrowIconForward with the captured values, changed with bit
                 * 0 set via updateChangedFlags, and the original defaults word.
                 */
                public final void invoke(Composer innerComposer, int innerChanged) {
                    WelriRaMoreOfferingsComponentsKt.rightArrowIconForward(modifierFinal,
                            contentDescriptionFinal, tintFinal, innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new RightArrowIconRetry());
        }
    }

    /**
     * Passes every argument unchanged to rightArrowIcon. Both card footers and the chip's own
     * replay call it.
     */
    public static final void rightArrowIconForward(
            Modifier modifier,
            String contentDescription,
            long tint,
            Composer composer,
            int changed,
            int defaults) {
        rightArrowIcon(modifier, contentDescription, tint, composer, changed, defaults);
    }
}
