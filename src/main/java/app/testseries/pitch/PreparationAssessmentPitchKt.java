/*
 * Draws a full-width promotional card in a ConstraintLayout, with a "new" ribbon positioned
 * against the card's edges, and forwards button taps to onClick. PreparationAssessmentPitch builds
 * the layout; its content lambda creates two references, pins the card to the parent with
 * ParentEdgesConstraints and constrains the ribbon against the card reference. Inside the card a
 * column holds a row, made of a weighted text column (heading plus two bullet rows) and a 90 dp
 * illustration, then a full-width button. onClick is captured by the nested lambdas, wrapped in a
 * remembered Function0 for the button, and passed back through the restart scope on recomposition.
 */
package app.testseries.pitch;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.foundation.text.InlineTextContentKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import app.ui.theme.TypographyKt;
import composeui.CardValues;
import composeui.ChapterAnalysisValues;
import composeui.ColorValues;
import composeui.ConstraintValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MentorHubValues;
import composeui.PageValues;
import composeui.PostPurchaseValues;
import composeui.SubjectCardValues;
import composeui.TextForms;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui.components.BackgroundsKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;
import kotlin.Pair;

import com.dornerio.tbapp.mivivo.testSeries.fragments.ComposableSingletons$PreparationAssessmentPitchKt;
import com.dornerio.tbapp.resource_module.R;





import illustration.PitchIllustrationKt;

import java.util.Map;


import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;






import app.ui.custom.TopRibbonKt;

import app.ui.theme.ColorPalette;



/**
 * Holds no fields; its only member is the static composable below, so all state lives in the
 * Composer slots it reads and writes.
 */
public final class PreparationAssessmentPitchKt {
    /**
     * Emits the card into composer; changed carries caller-supplied flags about onClick, and
     * onClick must be non-null or the parameter check throws before any group opens.
     */
    public static final void PreparationAssessmentPitch(Function0<Unit> onClick, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Opens the restartable group that endRestartGroup closes at the end of the method; the
        // key must stay the same across compositions so stored slots line up.
        Composer restartComposer = composer.startRestartGroup(-1710427695);
        // When the low three bits of changed say nothing about onClick, it is compared with the
        // stored instance: a new instance gives 4, the same one gives 2. For example, changed = 0
        // with the same onClick gives dirty = 2.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body runs unless onClick is known to be unchanged and the composer allows skipping.
        // Tracing: dirty = 2 gives 2 & 11 = 2, so it skips when getSkipping is true; dirty = 4
        // gives 4 & 11 = 0, so the body runs.
        if (((dirty & 11) != 2) || !restartComposer.getSkipping()) {
            // Trace events are emitted only while a trace is running; each start here is paired
            // with the traceEventEnd after the ConstraintLayout call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1710427695, dirty, -1, "com.dornerio.tbapp.mivivo.testSeries.fragments.PreparationAssessmentPitch (PreparationAssessmentPitch.kt:55)");
            }
            // The layout takes the full width, with 16 dp as the second of four padding values and
            // zero for the rest.
            Modifier modifier = LayoutValues.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, LayoutValues.dp(16), 0.0F, 0.0F);
            // Wraps the layout body as a composable lambda bound to this composer, so
            // ConstraintLayout can call it with its scope, a composer and change flags.
            Function3 layoutContent = (Function3) ComposableLambdaKt.composableLambda(restartComposer, -819894182, true, new Function3() {
                @Override
                public Object invoke(Object constraintLayoutScope, Object contentComposer, Object contentChanged) {
                    // Unboxes the flags and casts the arguments; anything other than a
                    // ConstraintLayoutScope and a Composer would throw ClassCastException here.
                    invoke((ConstraintLayoutScope) constraintLayoutScope, (Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(ConstraintLayoutScope constraintLayoutScope, Composer contentComposer, int contentChanged) {
                    // Skips only when the flags mark the content as unchanged and skipping is
                    // allowed: contentChanged = 16 gives 16 & 81 = 16, so it may skip; 0 gives 0
                    // and the body runs.
                    if ((contentChanged & 81) != 16 || !contentComposer.getSkipping()) {
                        // ConstraintLayout resets the scope's references before each pass, so the
                        // two created next are the same ones on every pass, in the order card then ribbon.
                        ConstraintLayoutScope scope = constraintLayoutScope;
                        // component1 and component2 are taken in order, so swapping them would
                        // swap which element receives ParentEdgesConstraints; cardRef is final
                        // because the ribbon's constraint lambda captures it.
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                        final ConstrainedLayoutReference cardRef = refs.component1();
                        ConstrainedLayoutReference ribbonRef = refs.component2();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Builds the card. The constrained modifier pins it to the parent, wraps
                        // its height centred vertically and clips it to 12 dp corners. A 4 dp
                        // rounded shape, the theme surface colour, 1 dp and the card body lambda
                        // are then passed to SubjectCardValues.card.
                        SubjectCardValues.card(ClipKt.clip(SizeKt.wrapContentHeight(scope.constrainAs(modifierCompanion, cardRef, ParentEdgesConstraints.INSTANCE), Alignment.Companion.getCenterVertically(), false), LayoutValues.roundedCornerShape(LayoutValues.dp(12))), LayoutValues.roundedCornerShape(LayoutValues.dp(4)), KitValues.surface(MaterialTheme.INSTANCE.getColors(contentComposer, MaterialTheme.$stable)), LayoutValues.dp(1), (Function2) ComposableLambdaKt.composableLambda(contentComposer, 102113826, true, new Function2() {
                            @Override
                            public Object invoke(Object cardComposer, Object cardChanged) {
                                // Same bridge for the card body: casts the composer and unboxes
                                // the flags.
                                invoke((Composer) cardComposer, ((Number) cardChanged).intValue());
                                return Unit.INSTANCE;
                            }

                            // The card body uses the same skip rule as the outer function, so
                            // cardChanged = 2 with skipping allowed jumps to the group end and
                            // keeps the earlier output.
                            public final void invoke(Composer cardComposer, int cardChanged) {
                                if ((cardChanged & 11) != 2 || !cardComposer.getSkipping()) {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(102113826, cardChanged, -1, "com.dornerio.tbapp.mivivo.testSeries.fragments.PreparationAssessmentPitch.<anonymous>.<anonymous> (PreparationAssessmentPitch.kt:71)");
                                    }
                                    Modifier.Companion modifierCompanion = Modifier.Companion;
                                    // The height wraps the content, aligned centre-vertically, and
                                    // the width fills the available space.
                                    Modifier fillWidth = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(modifierCompanion, Alignment.Companion.getCenterVertically(), false), 1.0F);
                                    float borderWidth = LayoutValues.dp(1);
                                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                                    int themeFlags = MaterialTheme.$stable;
                                    // The border colour is derived from the current MaterialTheme
                                    // colours, read through this composer.
                                    long borderColor = ColorPalette.cardBorderColor(materialTheme.getColors(cardComposer, themeFlags));
                                    // One 12 dp radius is shared by the border, the background and
                                    // the clip so their curves coincide; it is reused below as the
                                    // button's horizontal padding.
                                    float cornerRadius = 12;
                                    // Bordered card with a two-stop gradient; the second stop depends on the dark theme
                                    Modifier cardModifier = ClipKt.clip(LayoutValues.background(LayoutValues.border(fillWidth, borderWidth, borderColor, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), PostPurchaseValues.linearGradientOf(CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.cardGradientStart(materialTheme.getColors(cardComposer, themeFlags))),
                                                            ColorValues.box(!BackgroundsKt.isDarkMode(cardComposer, 0)
                                                                    ? ColorKt.Color(4294704383L) : ColorPalette.cardGradientDark())})), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)));
                                    // Inner padding puts 16 dp into the first, third and fourth
                                    // slots of LayoutValues.padding and 8 dp into the second; the
                                    // same 16 and 8 spacings recur in the heading and bullet
                                    // padding below.
                                    float largeSpacing = 16;
                                    float paddingBottom = LayoutValues.dp(largeSpacing);
                                    float paddingStart = LayoutValues.dp(largeSpacing);
                                    float paddingEnd = LayoutValues.dp(largeSpacing);
                                    float smallSpacing = 8;
                                    Modifier paddedCard = LayoutValues.padding(cardModifier, paddingStart, LayoutValues.dp(smallSpacing), paddingEnd, paddingBottom);
                                    // Copied into a final local so the click wrapper built further
                                    // down can capture it.
                                    final Function0<Unit> clickHandler = onClick;
                                    // Start of the outer Column: a replaceable group, then a node
                                    // whose measure policy stacks the children from the top,
                                    // aligned to the start.
                                    cardComposer.startReplaceableGroup(-483455358);
                                    Arrangement arrangement = Arrangement.INSTANCE;
                                    Arrangement.Vertical topArrangement = arrangement.getTop();
                                    Alignment.Companion alignment = Alignment.Companion;
                                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignment.getStart(), cardComposer, 0);
                                    cardComposer.startReplaceableGroup(-1323940314);
                                    // The composite key hash and the current composition locals
                                    // are read before the node exists, then written onto it once
                                    // it is created or reused.
                                    int columnHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                                    CompositionLocalMap columnLocals = cardComposer.getCurrentCompositionLocalMap();
                                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                                    Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
                                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(paddedCard);
                                    // Node creation requires an Applier; otherwise invalidApplier
                                    // is called before any node is touched.
                                    if (!(cardComposer.getApplier() instanceof Applier)) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    // On first composition a new node is created from the factory;
                                    // on later passes the existing node at this position is
                                    // reused, so the emission order must stay the same between
                                    // passes.
                                    cardComposer.startReusableNode();
                                    if (cardComposer.getInserting()) {
                                        cardComposer.createNode(columnFactory);
                                    } else {
                                        cardComposer.useNode();
                                    }
                                    Composer columnUpdater = cardComposer;
                                    // The policy and locals are pushed onto the node on each pass
                                    // through LayoutValues.setNode.
                                    LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                                    LayoutValues.setNode(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                                    Function2<ComposeUiNode, Integer, Unit> columnSetHash = nodeCompanion.getSetCompositeKeyHash();
                                    // The hash is written only when inserting or when it differs
                                    // from the remembered value; a remembered hash equal to
                                    // columnHash skips both the store and the apply.
                                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                                        columnUpdater.updateRememberedValue(columnHash);
                                        columnUpdater.apply(columnHash, columnSetHash);
                                    }
                                    // Applies the padded card modifier to the column node before
                                    // its children are emitted.
                                    LayoutValues.materialize(columnContent, cardComposer, 0);
                                    // Opens the group for the column's children; it is closed just
                                    // before the column node ends.
                                    cardComposer.startReplaceableGroup(2058660585);
                                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                                    // The first child row fills the card width and centres its
                                    // children vertically.
                                    Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                                    Alignment.Vertical centerVertically = alignment.getCenterVertically();
                                    cardComposer.startReplaceableGroup(693286680);
                                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, cardComposer, 48);
                                    // Row node emission follows the column's steps: read the hash
                                    // and locals, create or reuse the node, push the policy,
                                    // locals and hash, then materialize the full-width row
                                    // modifier.
                                    cardComposer.startReplaceableGroup(-1323940314);
                                    int rowHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                                    CompositionLocalMap rowLocals = cardComposer.getCurrentCompositionLocalMap();
                                    Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
                                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                                    if (!(cardComposer.getApplier() instanceof Applier)) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    cardComposer.startReusableNode();
                                    if (cardComposer.getInserting()) {
                                        cardComposer.createNode(rowFactory);
                                    } else {
                                        cardComposer.useNode();
                                    }
                                    Composer rowUpdater = cardComposer;
                                    LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                                    LayoutValues.setNode(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                                    Function2<ComposeUiNode, Integer, Unit> rowSetHash = nodeCompanion.getSetCompositeKeyHash();
                                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                                        rowUpdater.updateRememberedValue(rowHash);
                                        rowUpdater.apply(rowHash, rowSetHash);
                                    }
                                    LayoutValues.materialize(rowContent, cardComposer, 0);
                                    cardComposer.startReplaceableGroup(2058660585);
                                    // The text column takes weight 1 with fill, so the row
                                    // measures the illustration first and gives the text what is
                                    // left; for example, a 300 dp row minus the 90 dp illustration
                                    // leaves 210 dp.
                                    Modifier weightedModifier = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
                                    cardComposer.startReplaceableGroup(-483455358);
                                    // Inner column for the heading and bullets, top-arranged and
                                    // start-aligned, with the weighted modifier materialized onto
                                    // its node.
                                    MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), cardComposer, 0);
                                    cardComposer.startReplaceableGroup(-1323940314);
                                    int textColumnHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                                    CompositionLocalMap textColumnLocals = cardComposer.getCurrentCompositionLocalMap();
                                    Function0<ComposeUiNode> textColumnFactory = nodeCompanion.getConstructor();
                                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textColumnContent = LayoutKt.modifierMaterializerOf(weightedModifier);
                                    if (!(cardComposer.getApplier() instanceof Applier)) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    cardComposer.startReusableNode();
                                    if (cardComposer.getInserting()) {
                                        cardComposer.createNode(textColumnFactory);
                                    } else {
                                        cardComposer.useNode();
                                    }
                                    Composer textColumnUpdater = cardComposer;
                                    LayoutValues.setNode(textColumnUpdater, textColumnPolicy, nodeCompanion.getSetMeasurePolicy());
                                    LayoutValues.setNode(textColumnUpdater, textColumnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                                    Function2<ComposeUiNode, Integer, Unit> textColumnSetHash = nodeCompanion.getSetCompositeKeyHash();
                                    if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), textColumnHash)) {
                                        textColumnUpdater.updateRememberedValue(textColumnHash);
                                        textColumnUpdater.apply(textColumnHash, textColumnSetHash);
                                    }
                                    LayoutValues.materialize(textColumnContent, cardComposer, 0);
                                    cardComposer.startReplaceableGroup(2058660585);
                                    // Short group around building the heading string, closed right
                                    // after toAnnotatedString.
                                    cardComposer.startReplaceableGroup(1883673075);
                                    // The heading is the weak_area_improvement string followed by
                                    // an inline slot; the slot's id must equal a key in the inline
                                    // content map below for the slot to be filled.
                                    AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                                    builder.append(StringResources_androidKt.stringResource(R.string.weak_area_improvement, cardComposer, 0));
                                    // Placeholder filled by the inline "sparkles" content below
                                    InlineTextContentKt.appendInlineContent(builder, "sparkles", "\uFFFD");
                                    // The finished string is plain text plus the one inline
                                    // placeholder; the builder is not used after this.
                                    AnnotatedString heading = builder.toAnnotatedString();
                                    cardComposer.endReplaceableGroup();
                                    ComposableSingletons$PreparationAssessmentPitchKt singletons;
                                    // singletons is assigned inside this expression and read again
                                    // for the button label, so this statement must run before the
                                    // Button call. The placeholder is 16 by 16 via
                                    // MentorHubValues.textCenterPlaceholder, and its content is
                                    // sparklesIcon().
                                    Map map = MapsKt.mapOf(kotlin.TuplesKt.to("sparkles",
                                            new InlineTextContent(MentorHubValues.textCenterPlaceholder(16, 16), (singletons = ComposableSingletons$PreparationAssessmentPitchKt.INSTANCE).sparklesIcon())));
                                    TextStyle headingStyle = TypographyKt.headingStyle();
                                    long headingColor = ColorValues.onSurface(materialTheme.getColors(cardComposer, themeFlags));
                                    // Heading text in the onSurface colour and the heading style,
                                    // with 16 dp in the second padding slot and the inline content
                                    // map attached.
                                    ChapterAnalysisValues.text(heading, LayoutValues.padding(modifierCompanion, 0.0F, LayoutValues.dp(largeSpacing), 0.0F, 0.0F), headingColor, map, headingStyle, cardComposer, 0);
                                    // First bullet row: children sit at the row's start and top,
                                    // so a multi-line text stays level with the bullet's top.
                                    cardComposer.startReplaceableGroup(693286680);
                                    MeasurePolicy firstPointPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), cardComposer, 0);
                                    cardComposer.startReplaceableGroup(-1323940314);
                                    int firstPointHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                                    CompositionLocalMap firstPointLocals = cardComposer.getCurrentCompositionLocalMap();
                                    Function0<ComposeUiNode> firstPointFactory = nodeCompanion.getConstructor();
                                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> firstPointContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
                                    if (!(cardComposer.getApplier() instanceof Applier)) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    cardComposer.startReusableNode();
                                    if (cardComposer.getInserting()) {
                                        cardComposer.createNode(firstPointFactory);
                                    } else {
                                        cardComposer.useNode();
                                    }
                                    Composer firstPointUpdater = cardComposer;
                                    LayoutValues.setNode(firstPointUpdater, firstPointPolicy, nodeCompanion.getSetMeasurePolicy());
                                    LayoutValues.setNode(firstPointUpdater, firstPointLocals, nodeCompanion.getSetResolvedCompositionLocals());
                                    Function2<ComposeUiNode, Integer, Unit> firstPointSetHash = nodeCompanion.getSetCompositeKeyHash();
                                    if (firstPointUpdater.getInserting() || !Intrinsics.areEqual(firstPointUpdater.rememberedValue(), firstPointHash)) {
                                        firstPointUpdater.updateRememberedValue(firstPointHash);
                                        firstPointUpdater.apply(firstPointHash, firstPointSetHash);
                                    }
                                    LayoutValues.materialize(firstPointContent, cardComposer, 0);
                                    cardComposer.startReplaceableGroup(2058660585);
                                    // Bullet and text share bodyStyle, swatch196 and 8 dp in the
                                    // first two padding slots, so the dot and its line start at
                                    // the same vertical offset.
                                    TextStyle firstBulletStyle = TypographyKt.bodyStyle();
                                    long firstBulletColor = ColorPalette.swatch196(materialTheme.getColors(cardComposer, themeFlags));
                                    float firstBulletTop = LayoutValues.dp(smallSpacing);
                                    TextForms.Text(" •  ", LayoutValues.padding(modifierCompanion, LayoutValues.dp(smallSpacing), firstBulletTop, 0.0F, 0.0F), firstBulletColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, firstBulletStyle, cardComposer, 0, 0, 65528);
                                    // Each point's text is a string resource read through the
                                    // composer, so it follows the current locale.
                                    String performanceText = StringResources_androidKt.stringResource(R.string.get_ai_generated_performance_analysis, cardComposer, 0);
                                    TextStyle performanceStyle = TypographyKt.bodyStyle();
                                    long performanceColor = ColorPalette.swatch196(materialTheme.getColors(cardComposer, themeFlags));
                                    float performanceTop = LayoutValues.dp(smallSpacing);
                                    TextForms.Text(performanceText, LayoutValues.padding(modifierCompanion, LayoutValues.dp(smallSpacing), performanceTop, 0.0F, 0.0F), performanceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, performanceStyle, cardComposer, 0, 0, 65528);
                                    // Closes, in this order, the row's child group, its node and
                                    // its two replaceable groups; the end calls must mirror the
                                    // starts exactly or later groups attach to the wrong parent.
                                    cardComposer.endReplaceableGroup();
                                    cardComposer.endNode();
                                    cardComposer.endReplaceableGroup();
                                    cardComposer.endReplaceableGroup();
                                    // Second bullet row, emitted with the same steps as the first.
                                    cardComposer.startReplaceableGroup(693286680);
                                    MeasurePolicy secondPointPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), cardComposer, 0);
                                    cardComposer.startReplaceableGroup(-1323940314);
                                    int secondPointHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                                    CompositionLocalMap secondPointLocals = cardComposer.getCurrentCompositionLocalMap();
                                    Function0<ComposeUiNode> secondPointFactory = nodeCompanion.getConstructor();
                                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> secondPointContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
                                    if (!(cardComposer.getApplier() instanceof Applier)) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    cardComposer.startReusableNode();
                                    if (cardComposer.getInserting()) {
                                        cardComposer.createNode(secondPointFactory);
                                    } else {
                                        cardComposer.useNode();
                                    }
                                    Composer secondPointUpdater = cardComposer;
                                    LayoutValues.setNode(secondPointUpdater, secondPointPolicy, nodeCompanion.getSetMeasurePolicy());
                                    LayoutValues.setNode(secondPointUpdater, secondPointLocals, nodeCompanion.getSetResolvedCompositionLocals());
                                    Function2<ComposeUiNode, Integer, Unit> secondPointSetHash = nodeCompanion.getSetCompositeKeyHash();
                                    if (secondPointUpdater.getInserting() || !Intrinsics.areEqual(secondPointUpdater.rememberedValue(), secondPointHash)) {
                                        secondPointUpdater.updateRememberedValue(secondPointHash);
                                        secondPointUpdater.apply(secondPointHash, secondPointSetHash);
                                    }
                                    LayoutValues.materialize(secondPointContent, cardComposer, 0);
                                    cardComposer.startReplaceableGroup(2058660585);
                                    TextStyle secondBulletStyle = TypographyKt.bodyStyle();
                                    long secondBulletColor = ColorPalette.swatch196(materialTheme.getColors(cardComposer, themeFlags));
                                    float secondBulletTop = LayoutValues.dp(smallSpacing);
                                    TextForms.Text(" •  ", LayoutValues.padding(modifierCompanion, LayoutValues.dp(smallSpacing), secondBulletTop, 0.0F, 0.0F), secondBulletColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondBulletStyle, cardComposer, 0, 0, 65528);
                                    String practicesText = StringResources_androidKt.stringResource(R.string.attempt_special_practices_prepared_by_our_experts,
                                            cardComposer, 0);
                                    TextStyle practicesStyle = TypographyKt.bodyStyle();
                                    long practicesColor = ColorPalette.swatch196(materialTheme.getColors(cardComposer, themeFlags));
                                    // This text gets 4 dp above it where the first point's text
                                    // got 8 dp, and 8 dp in the fourth slot, which the first point
                                    // leaves at zero.
                                    float practicesTop = LayoutValues.dp(4);
                                    TextForms.Text(practicesText, LayoutValues.padding(modifierCompanion, LayoutValues.dp(smallSpacing), practicesTop, 0.0F, LayoutValues.dp(smallSpacing)), practicesColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, practicesStyle, cardComposer, 0, 0, 65528);
                                    cardComposer.endReplaceableGroup();
                                    cardComposer.endNode();
                                    cardComposer.endReplaceableGroup();
                                    cardComposer.endReplaceableGroup();
                                    // Unwinds the text column: its child group, its node and its
                                    // two groups.
                                    cardComposer.endReplaceableGroup();
                                    cardComposer.endNode();
                                    cardComposer.endReplaceableGroup();
                                    cardComposer.endReplaceableGroup();
                                    // Illustration fixed at 90 dp, the second child of the row
                                    // after the weighted text column.
                                    PitchIllustrationKt.PitchIllustration(LayoutValues.size(modifierCompanion, LayoutValues.dp(90)), cardComposer, 6);
                                    // Closes the row's child group, node and groups, returning to
                                    // the outer column's children.
                                    cardComposer.endReplaceableGroup();
                                    cardComposer.endNode();
                                    cardComposer.endReplaceableGroup();
                                    cardComposer.endReplaceableGroup();
                                    // The button spans the column width with 6 dp corners; its
                                    // content padding reuses 12 dp for the first and third values
                                    // and 6 dp for the second and fourth.
                                    Modifier buttonModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                                    float buttonCorner = 6;
                                    RoundedCornerShape buttonShape = LayoutValues.roundedCornerShape(LayoutValues.dp(buttonCorner));
                                    PaddingValues buttonPadding = PageValues.paddingValues(LayoutValues.dp(cornerRadius), LayoutValues.dp(buttonCorner), LayoutValues.dp(cornerRadius), LayoutValues.dp(buttonCorner));
                                    // Button colours are derived from
                                    // ColorPalette.buttonBackground() through CardValues, read in
                                    // this composition.
                                    ButtonColors buttonColors = CardValues.buttonColors(ColorPalette.buttonBackground(), cardComposer, 0);
                                    // Remembers the click wrapper. It is rebuilt only when
                                    // clickHandler differs from the last composition or the slot
                                    // is still empty, as on first composition; otherwise Button
                                    // receives the same instance.
                                    cardComposer.startReplaceableGroup(1157296644);
                                    boolean clickChanged = cardComposer.changed(clickHandler);
                                    Object clickValue = cardComposer.rememberedValue();
                                    if (clickChanged || clickValue == Composer.Companion.getEmpty()) {
                                        clickValue = new Function0() {
                                            @Override
                                            public Object invoke() {
                                                invokeClick();
                                                return Unit.INSTANCE;
                                            }

                                            // Delegates straight to the caller's onClick each time
                                            // the button fires.
                                            public final void invokeClick() {
                                                clickHandler.invoke();
                                            }
                                        };
                                        // Stored so the next pass finds it as the remembered value
                                        // and can reuse it.
                                        cardComposer.updateRememberedValue(clickValue);
                                    }
                                    cardComposer.endReplaceableGroup();
                                    // The label comes from singletons.buttonLabel(), assigned by
                                    // the inline-content statement above.
                                    ButtonKt.Button((Function0) clickValue, buttonModifier, false, null, null, buttonShape, null, buttonColors, buttonPadding, singletons.buttonLabel(), cardComposer, 905969712, 92);
                                    // Closes the column's child group, its node and its outer
                                    // groups, mirroring the opening sequence of the card body.
                                    cardComposer.endReplaceableGroup();
                                    cardComposer.endNode();
                                    cardComposer.endReplaceableGroup();
                                    cardComposer.endReplaceableGroup();
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                } else {
                                    // Skipped: the composer moves past the card body and keeps its
                                    // previous nodes.
                                    cardComposer.skipToGroupEnd();
                                }
                            }
                        }), contentComposer, 0);
                        // Remembers the ribbon's constraint lambda keyed on cardRef, so a new
                        // lambda is built only when cardRef compares as changed or the slot is
                        // empty.
                        contentComposer.startReplaceableGroup(1157296644);
                        boolean cardRefChanged = contentComposer.changed(cardRef);
                        Object ribbonConstraints = contentComposer.rememberedValue();
                        if (cardRefChanged || ribbonConstraints == Composer.Companion.getEmpty()) {
                            // Places the ribbon over the card's top edge, centred horizontally on the card
                            ribbonConstraints = new Function1() {
                                @Override
                                public Object invoke(Object constrainScope) {
                                    invoke((ConstrainScope) constrainScope);
                                    return Unit.INSTANCE;
                                }

                                public final void invoke(ConstrainScope constrainScope) {
                                    // A null receiver fails here, before any link is made.
                                    Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                                    // Start and end are both tied to the card's end edge, so the
                                    // ribbon is centred on it.
                                    ConstraintValues.linkTo(constrainScope.getStart(), cardRef.getEnd(), 0.0F, 0.0F);
                                    ConstraintValues.linkTo(constrainScope.getEnd(), cardRef.getEnd(), 0.0F, 0.0F);
                                    // The top is linked to the card's top with 16 dp as the third
                                    // argument, where the other links pass zero.
                                    ConstraintValues.linkTo(constrainScope.getTop(), cardRef.getTop(), LayoutValues.dp(16), 0.0F);
                                }
                            };
                            // Stored so later passes with the same cardRef reuse this lambda, and
                            // constrainAs receives an equal instance.
                            contentComposer.updateRememberedValue(ribbonConstraints);
                        }
                        contentComposer.endReplaceableGroup();
                        // The ribbon is placed by ribbonRef's constraints and gets 5 dp in the
                        // third padding slot. It shows the new_tag string on a two-colour
                        // horizontal gradient from swatch141 to swatch143, and passes swatch144
                        // and "right" to TopRibbon.
                        TopRibbonKt.TopRibbon(LayoutValues.padding(scope.constrainAs(modifierCompanion, ribbonRef, (Function1) ribbonConstraints), 0.0F, 0.0F, LayoutValues.dp(5), 0.0F),
                                StringResources_androidKt.stringResource(R.string.new_tag, contentComposer, 0),
                                ColorValues.horizontalGradient(CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.swatch141),
                                                ColorValues.box(ColorPalette.swatch143)})),
                                ColorValues.box(ColorPalette.swatch144), null, 0L, "right", contentComposer, 1572864, 48);
                    } else {
                        contentComposer.skipToGroupEnd();
                    }
                }
            });
            // Runs the constraint layout with the full-width modifier and the content lambda; the
            // card and ribbon positions come from the constraints set inside it.
            ConstraintLayoutKt.ConstraintLayout(modifier, 257, null, null, layoutContent, restartComposer, 6, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and skipping is allowed, so the previous output of this group is
            // kept.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup may return null; when it returns a scope, the lambda given to
        // updateScope is how this function is re-run on recomposition.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new Function2() {
                @Override
                public Object invoke(Object recomposer, Object recomposeChanged) {
                    invoke((Composer) recomposer, ((Number) recomposeChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int recomposeChanged) {
                    // Re-enters with the same onClick and the original flags with bit 0 set,
                    // adjusted by updateChangedFlags, so the recomposed call starts from the
                    // caller's flags.
                    PreparationAssessmentPitch(onClick, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
