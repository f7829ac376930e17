/*
 * Renders a pitch card. IxmeVexProPitchCard splits the description at the "<pass_icon>" marker
 * into styled text with an inline pass icon, then wraps a Row in a bordered, gradient-filled,
 * clipped and padded modifier and places PatternBackground inside it. PatternBackground stacks a
 * Canvas, which draws hexagons through drawPattern and drawHexagonPattern, beneath a content
 * lambda that lays out ContentLayout in a ConstraintLayout. Both composables open a restart group
 * first, close it last, and register a lambda that calls them again with the same captured
 * arguments. Dark mode is read on every composition, so colors and icons switch with the theme.
 */
package app.ixmevex;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import app.ui.theme.ColorPalette;

import composeui.LayoutValues;
import androidx.compose.foundation.ImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Density;

import composeui.ColorValues;
import composeui.DrawValues;
import composeui.HeaderPitchValues;
import kotlin.Pair;

import com.dornerio.tbapp.resource_module.R;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.Map;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import composeui.LayoutScopes;

import listeners.TalneVikClickListener;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import composeui.IxmeVexValues;

import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.foundation.text.InlineTextContentKt;

import composeui.PostPurchaseValues;
import androidx.compose.ui.graphics.Path;

import androidx.compose.material.MaterialTheme;

import ui.components.BackgroundsKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.MutableState;

public final class IxmeVexProPitchCardKt {

    /**
     * Bit 1 of defaultFlags replaces modifier with Modifier.Companion, and bit 2 replaces
     * description with the built-in text. For example, defaultFlags 2 keeps the caller's modifier
     * but ignores description. The changed flags reach only tracing and the restart lambda.
     */
    public static final void IxmeVexProPitchCard(
        Modifier modifier,
        String description, final TalneVikClickListener clickListener,
        Composer composer,
        final int changed,
        final int defaultFlags
    ) {
        // A null clickListener fails here with an exception, before any group is started.
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Composer currentComposer = composer.startRestartGroup(361508386);
        Modifier modifier1 = (defaultFlags & 1) != 0 ? Modifier.Companion : modifier;
        String descriptionOrDefault = (defaultFlags & 2) != 0 ? "Includes <pass_icon>, PYP's, Practice, Pro Live Tests and Re-attempts" : description;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(361508386, changed, -1, "com.dornerio.tbapp.common.IxmeVexProPitchCard (IxmeVexProPitchCard.kt:137)");
        }
        boolean isDarkTheme = BackgroundsKt.isDarkMode(currentComposer, 0);
        // The dark drawable is used in light theme and the white one in dark theme, so the icon
        // contrasts with the card.
        int passIcon = !isDarkTheme ? R.drawable.ic_testbook_pass_dark : R.drawable.ic_testbook_pass_white;

        Pattern patternTbConstant = Pattern.compile("<pass_icon>");
        // Only the first two pieces are used. "A<pass_icon>B" gives ["A", "B"]. With no marker
        // there is one element, so the icon ends up after all the text. A trailing marker is
        // dropped by split. A piece after a second marker is never appended. A null description
        // with bit 2 clear fails here.
        String[] list = patternTbConstant.split(descriptionOrDefault);
        currentComposer.startReplaceableGroup(-1277076760);

        AnnotatedString.Builder annotatedString = new AnnotatedString.Builder(16);

        FontWeight.Companion toTbConstant = FontWeight.Companion;
        FontWeight fontFamily = toTbConstant.getNormal();
        long toTbStringValue = TextUnitKt.getSp(12);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        long swatch196 = ColorPalette.swatch196(materialTheme.getColors(currentComposer, themeStable));
        // Both text runs share one span style: color swatch196 from the current theme, 12 sp and
        // normal weight. pushStyle returns the index that pop later closes.
        int styleIndex = annotatedString.pushStyle(IxmeVexValues.spanStyle(swatch196,
            toTbStringValue,
            fontFamily,
            null,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            null,
            65528,
            null)
        );
        // The finally block pops the style even if append throws, so the builder is never left
        // with an open style.
        try {
            // getOrNull gives null for a missing index, and that null becomes an empty run instead
            // of an exception.
            String textBeforeIcon = (String) ArraysKt.getOrNull(list, 0);
            annotatedString.append(textBeforeIcon == null ? "" : textBeforeIcon);
        } finally {
            annotatedString.pop(styleIndex);
        }
        // The id "imageId" must equal the key of the inlineContent map built below; the text
        // passed here is only a placeholder that the icon replaces at layout.
        InlineTextContentKt.appendInlineContent(annotatedString, "imageId", "\uFFFD");
        FontWeight fontFamily2 = toTbConstant.getNormal();
        long toTbStringValue2 = TextUnitKt.getSp(12);
        long swatch1962 = ColorPalette.swatch196(materialTheme.getColors(currentComposer, themeStable));
        int styleIndex2 = annotatedString.pushStyle(IxmeVexValues.spanStyle(swatch1962,
            toTbStringValue2,
            fontFamily2,
            null,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            null,
            65528,
            null)
        );
        try {
            String textAfterIcon = (String) ArraysKt.getOrNull(list, 1);
            annotatedString.append(textAfterIcon != null ? textAfterIcon : "");
        } finally {
            annotatedString.pop(styleIndex2);
        }
        AnnotatedString text = annotatedString.toAnnotatedString();
        currentComposer.endReplaceableGroup();

        // Inline pass icon shown in place of the <pass_icon> marker
        final class LabelLambda extends Lambda implements Function3 {
            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                invoke((String) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Skips when the masked flags equal 16 and the composer may skip. Otherwise it draws
             * the pass icon chosen above, with a single space as its content description.
             */
            public final void invoke(String it, Composer labelComposer, int changedFlags) {
                if ((changedFlags & 0x51) == 16 && labelComposer.getSkipping()) {
                    labelComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2081712574, changedFlags, -1,
                            "com.dornerio.tbapp.common.IxmeVexProPitchCard.<anonymous> (IxmeVexProPitchCard.kt:173)");
                    }
                    ImageKt.Image(PainterResources_androidKt.painterResource(passIcon, labelComposer, 0), " ", null, null, null, 0.0F, null, labelComposer, 56, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            public LabelLambda() {
                super(3);
            }
        }

        // A single-entry map. The "imageId" slot is sized from 64 sp and 17 sp through
        // textCenterPlaceholder, and the icon lambda is wrapped under the same key its trace uses.
        Map inlineContent = MapsKt.mapOf(kotlin.TuplesKt.to("imageId", new InlineTextContent(
            HeaderPitchValues.textCenterPlaceholder(
                TextUnitKt.getSp(64),
                TextUnitKt.getSp(17)),
            (Function3) ComposableLambdaKt.composableLambda(
                currentComposer,
                -2081712574,
                true,
                new LabelLambda()
            )
        )));

        float lineWidth = 1;
        float cornerRadius = 8;
        // The modifiers apply in this order: size, a 1 dp border in swatch187 (its 0.24 alpha copy
        // in dark mode), a two-color gradient chosen by theme, a clip to the same 8 dp rounded
        // shape, and finally 16 dp padding. Because the padding comes last, it insets the Row's
        // content inside the clipped, bordered area.
        Modifier modifier2 = LayoutValues.padding(ClipKt.clip(LayoutValues.background(LayoutValues.border(
            SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(modifier1, Alignment.Companion.getCenterVertically(), false), 1.0F),
            LayoutValues.dp(lineWidth), !BackgroundsKt.isDarkMode(currentComposer, 0) ? ColorPalette.swatch187 : ColorValues.copyAlpha(ColorPalette.swatch187, 0.24F),
            LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)))
            , PostPurchaseValues.linearGradientOf(
                !BackgroundsKt.isDarkMode(currentComposer, 0) ? CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(4294964708L)),
                    ColorValues.box(ColorKt.Color(4294963151L))}) : CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(4280623641L)),
                    ColorValues.box(ColorKt.Color(4280164386L))})),
                LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))
                ), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), LayoutValues.dp(16));

        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
        // Emits the Row node, which centers its children on both axes. The node is created on
        // first insertion and reused afterwards; then its measure policy, composition locals and
        // modifier are applied.
        currentComposer.startReplaceableGroup(693286680);

        MeasurePolicy PatternBackground = RowKt.rowMeasurePolicy(horizontalArrangement,
            verticalAlignment,
            currentComposer,
            54
        );
        currentComposer.startReplaceableGroup(-1323940314);
        int changesCaught = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap composer2 = currentComposer.getCurrentCompositionLocalMap();

        ComposeUiNode.Companion oldBalance = ComposeUiNode.Companion;
        Function0<ComposeUiNode> changed2 = oldBalance.getConstructor();

        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> tbConstant = LayoutKt.modifierMaterializerOf(modifier2);
        // If the applier is not the expected one, invalidApplier aborts composition before any
        // node is created.
        if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();

        if (currentComposer.getInserting()) {
            currentComposer.createNode(
                changed2
            );
        } else {
            currentComposer.useNode();
        }

        Composer setIxmevexProTitleUiState = currentComposer;
        LayoutValues.setNode(setIxmevexProTitleUiState, PatternBackground, oldBalance.getSetMeasurePolicy());

        LayoutValues.setNode(setIxmevexProTitleUiState, composer2, oldBalance.getSetResolvedCompositionLocals());

        Function2 function2 = oldBalance.getSetCompositeKeyHash();
        // The composite key hash is written to the node only on insertion or when it differs from
        // the remembered one.
        if (setIxmevexProTitleUiState.getInserting() || !Intrinsics.areEqual(setIxmevexProTitleUiState.rememberedValue(), changesCaught)) {
            setIxmevexProTitleUiState.updateRememberedValue(changesCaught);
            setIxmevexProTitleUiState.apply(changesCaught,
                function2
            );
        }
        LayoutValues.materialize(tbConstant, currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);

        RowScope columnScopeInstance = RowScopeInstance.INSTANCE;

        // Constraint layout holding the ticket, the logo, the pitch text and the button
        final class PitchContentLambda extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int changedFlags) {
                // Same skip rule as the other content lambdas: when the masked flags equal 2 and
                // the composer is skipping, the previous layout is left untouched.
                if ((changedFlags & 0xb) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1379547154, changedFlags, -1,
                            "com.dornerio.tbapp.common.IxmeVexProPitchCard.<anonymous>.<anonymous> (IxmeVexProPitchCard.kt:209)");
                    }
                    Modifier layoutModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
                    AnnotatedString pitchText = text;
                    Map<String, InlineTextContent> contentMap = inlineContent;
                    TalneVikClickListener listener = clickListener;
                    contentComposer.startReplaceableGroup(-270267587);
                    contentComposer.startReplaceableGroup(-3687241);
                    // These three remembers have no key, so each value is created once. The
                    // Measurer therefore keeps the density it read from LocalDensity at first
                    // composition.
                    Object rememberedMeasurer = contentComposer.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (rememberedMeasurer == composerCompanion.getEmpty()) {
                        rememberedMeasurer = new Measurer((Density) contentComposer.consume(CompositionLocalsKt.getLocalDensity()));
                        contentComposer.updateRememberedValue(rememberedMeasurer);
                    }
                    contentComposer.endReplaceableGroup();
                    Measurer measurer = (Measurer) rememberedMeasurer;
                    contentComposer.startReplaceableGroup(-3687241);
                    Object rememberedScope = contentComposer.rememberedValue();
                    if (rememberedScope == composerCompanion.getEmpty()) {
                        rememberedScope = new ConstraintLayoutScope();
                        contentComposer.updateRememberedValue(rememberedScope);
                    }
                    contentComposer.endReplaceableGroup();
                    ConstraintLayoutScope scope = (ConstraintLayoutScope) rememberedScope;
                    contentComposer.startReplaceableGroup(-3687241);
                    Object rememberedState = contentComposer.rememberedValue();
                    if (rememberedState == composerCompanion.getEmpty()) {
                        rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        contentComposer.updateRememberedValue(rememberedState);
                    }
                    contentComposer.endReplaceableGroup();
                    // Yields the measure policy and a callback that forces remeasure when helpers
                    // change; the callback goes to the content so it can trigger it.
                    // (ConstraintLayout keeps its own measure policy and scope, and remeasures when its helpers change;
                    // the content gets that scope, so the remembered scope and state above stay unused.)
                    Function0<Unit> onHelpersChanged = null;
                    // The Measurer reaches the layout's semantics through SemanticsMeasurer.
                    // ContentLayout receives the text, icon map and listener captured from the
                    // enclosing call.
                    LayoutScopes.constraintLayout(SemanticsModifierKt.semantics(layoutModifier, false, new SemanticsMeasurer(measurer)),
                        (Function3) ComposableLambdaKt.composableLambda(contentComposer, -819894182, true,
                            new ContentLayout(scope, 6, onHelpersChanged, pitchText, contentMap, listener)),
                        contentComposer, 48);
                    contentComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            public PitchContentLambda() {
                super(2);
            }
        }

        // The pattern color goes through copyAlpha with 0.01. The 1 dp lineWidth becomes the
        // hexagon cell width and stroke, and 14 dp is the gap added to it.
        PatternBackground(ColorValues.copyAlpha(ColorKt.Color(4283249711L), 0.01F),
            LayoutValues.dp(lineWidth),
            LayoutValues.dp(14),
            (Function2) ComposableLambdaKt.composableLambda(currentComposer, -1379547154, true, new PitchContentLambda()),
            currentComposer,
            3510
        );

        // Groups close in the reverse of their opening order, with the node ended in between,
        // which keeps the composer's groups balanced.
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // endRestartGroup returns null when nothing can restart this scope. Otherwise the
        // registered lambda re-runs the card with the resolved modifier and description and the
        // same defaultFlags, passing changed | 1 through updateChangedFlags.
        ScopeUpdateScope restartScope = currentComposer.endRestartGroup();
        if (restartScope != null) {
            final class PitchCardLambda extends Lambda implements Function2 {
                public PitchCardLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changedFlags) {
                    IxmeVexProPitchCard(modifier1, descriptionOrDefault, clickListener, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }
            }
            restartScope.updateScope(new PitchCardLambda());
        }
    }

    /**
     * Draws the hexagon pattern on a Canvas spanning the Box's width, then composes content after
     * it so content draws on top. Color, cellWidth, gap and content own the bit slots of changed
     * masked by 14, 112, 896 and 7168.
     */
    public static final void PatternBackground(
        final long color,
        final float cellWidth,
        final float gap,
        final Function2<? super Composer, ? super Integer, Unit> content, Composer composer,
        final int changed
    ) {
        int dirty;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer currentComposer = composer.startRestartGroup(1753198961);
        // For each slot the caller left at zero, the composer is asked whether that argument
        // changed. The changed bit (4, 32, 256 or 2048) or the unchanged bit (2, 16, 128 or 1024)
        // is then set in dirty.
        if ((changed & 14) == 0) {
            dirty = (currentComposer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= currentComposer.changed(cellWidth) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= currentComposer.changed(gap) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= currentComposer.changedInstance(content) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the four unchanged bits. The body is skipped only when each
        // argument carries its unchanged bit, no other masked bit is set, and the composer allows
        // skipping.
        if ((dirty & 5851) == 1170 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1753198961, dirty, -1, "com.dornerio.tbapp.common.PatternBackground (IxmeVexProPitchCard.kt:59)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier boxModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
            currentComposer.startReplaceableGroup(733328855);

            // The Box aligns children to top start and does not propagate minimum constraints.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, currentComposer, 0);
            currentComposer.startReplaceableGroup(-1323940314);
            int valueOf = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap composer2 = currentComposer.getCurrentCompositionLocalMap();

            ComposeUiNode.Companion counter = ComposeUiNode.Companion;

            Function0<ComposeUiNode> source = counter.getConstructor();

            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> incrementCounter
                = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(source);
            } else {
                currentComposer.useNode();
            }

            Composer setSourceUiState = currentComposer;

            LayoutValues.setNode(setSourceUiState,
                boxMeasurePolicy,
                counter.getSetMeasurePolicy()
            );

            LayoutValues.setNode(setSourceUiState,
                composer2,
                counter.getSetResolvedCompositionLocals()
            );

            Function2 setCompositeKeyHash = counter.getSetCompositeKeyHash();
            if (setSourceUiState.getInserting() || !Intrinsics.areEqual(setSourceUiState.rememberedValue(), valueOf)) {
                setSourceUiState.updateRememberedValue(valueOf);
                setSourceUiState.apply(valueOf,
                    setCompositeKeyHash
                );
            }

            LayoutValues.materialize(incrementCounter, currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier canvasModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
            Color buildUiState = ColorValues.box(color);
            Dp screenName = LayoutValues.boxDp(cellWidth);
            Dp source7 = LayoutValues.boxDp(gap);
            currentComposer.startReplaceableGroup(1618982084);

            // The draw lambda is rebuilt only when the color, cell width or gap changes; otherwise
            // the Canvas gets the remembered one.
            boolean invalid = currentComposer.changed(buildUiState) | currentComposer.changed(screenName) | currentComposer.changed(source7);
            Object drawBlock = currentComposer.rememberedValue();
            if (invalid
                || drawBlock == Composer.Companion.getEmpty()) {
                final class PatternCanvasLambda extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        invoke((DrawScope) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(DrawScope $this$Canvas) {
                        drawPattern($this$Canvas, color, cellWidth, gap);
                    }

                    public PatternCanvasLambda() {
                        super(1);
                    }
                }
                drawBlock = new PatternCanvasLambda();
                currentComposer.updateRememberedValue(drawBlock);
            }

            currentComposer.endReplaceableGroup();

            CanvasKt.Canvas(canvasModifier, (Function1<DrawScope, Unit>) drawBlock, currentComposer, 6);
            // Shifting dirty right by 9 and masking with 14 moves content's change bits into the
            // first slot of the lambda's own flags. For example, content's unchanged bit 1024
            // becomes 2.
            content.invoke(currentComposer, (dirty >> 9) &
                14);
            currentComposer.endReplaceableGroup();
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
        // Same restart arrangement as the card: the lambda re-runs PatternBackground with the
        // captured arguments and changed | 1.
        ScopeUpdateScope restartScope = currentComposer.endRestartGroup();
        if (restartScope != null) {
            final class PatternLambda extends Lambda implements Function2 {
                public PatternLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changedFlags) {
                    PatternBackground(color, cellWidth, gap, content, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            restartScope.updateScope(new PatternLambda());
        }
    }

    /**
     * Strokes two offset grids of identical hexagons, sized from the converted cell width and gap.
     * If the cell width converts to 2 and the gap to 28, cellHeight is 30 and hexHeight is 60. The
     * grid size does not depend on the canvas: each pass visits 101 rows by 101 columns but draws
     * only even rows. That gives 51 × 101 = 5151 hexagons per pass and 10302 per call.
     */
    public static final void drawHexagonPattern(DrawScope drawScope, long color, float cellWidthDp, float gapDp) {
        final float cellWidth = LayoutValues.toPx(drawScope, cellWidthDp);

        final float cellHeight = cellWidth + LayoutValues.toPx(drawScope, gapDp);
        final float hexHeight = cellHeight * 2;

        // Circumradius of the hexagon
        final double hexWidth = hexHeight / (2 * Math.cos(Math.PI / 6));

        // Create a hexagon path with 6 sides
        Path hexagonPath = AndroidPath_androidKt.Path();

        // The vertices lie at 0°, 60°, … 300° on a circle of radius hexWidth around the origin.
        // With radius 34.64 the second vertex is near (17.32, 30), so the flat top and bottom sit
        // at ±hexHeight/2. The one path is reused for every hexagon.
        hexagonPath.moveTo((float) hexWidth, 0f);// Start at right

        // Add the remaining five vertices
        for (int i = 1; i < 6; i++) {
            final double angle = (float) (i * 2 * Math.PI / 6);
            final float x = (float) ((float) Math.cos(angle) * hexWidth);
            final float y = (float) ((float) Math.sin(angle) * hexWidth);
            hexagonPath.lineTo(x, y);
        }
        hexagonPath.close();

        // Draw the first pass of hexagons
        final DrawContext canvas = drawScope.getDrawContext();
        // Size and canvas state are saved before the shift, so after the pass both are restored
        // and the second pass starts from the unshifted origin.
        final androidx.compose.ui.geometry.Size c = IxmeVexValues.size(canvas);
        canvas.getCanvas().save();
        // Shifting up and left by half the height and one radius lets partial hexagons cover the
        // top and left edges.
        canvas.getTransform().translate(-hexHeight / 2f, (float) -hexWidth);

        int i = 0;
        while (i <= 100) {
            // Rows are hexWidth × 0.86 apart and columns hexHeight × 1.15 apart; with the example
            // numbers that is about 29.79 and 69.
            double yPos = i * (hexWidth * 0.86F);

            // Only even rows are drawn
            boolean offset = i % 2 == 0;

            int j = 0;
            while (j <= 100) {
                final float xPos = j * hexHeight * 1.15F;

                if (offset) {
                    // Each hexagon gets its own save, translate and restore, so translations do
                    // not accumulate along the loop.
                    final DrawContext ctx = drawScope.getDrawContext();
                    final androidx.compose.ui.geometry.Size cSave = IxmeVexValues.size(ctx);
                    ctx.getCanvas().save();
                    ctx.getTransform().translate(xPos, (float) yPos);

                    // Each outline is stroked with a width of cellWidth, through
                    // DrawValues.stroke.
                    IxmeVexValues.drawPath(drawScope, hexagonPath, color,
                        DrawValues.stroke(cellWidth, null)
                        
                    );
                    ctx.getCanvas().restore();
                    IxmeVexValues.setSize(ctx, cSave);
                }
                j += 1;
            }
            i += 1;
        }
        canvas.getCanvas().restore();
        IxmeVexValues.setSize(canvas, c);

        // Second pass of the pattern, shifted against the first
        final DrawContext secondCtx = drawScope.getDrawContext();
        final androidx.compose.ui.geometry.Size secondCSave = IxmeVexValues.size(secondCtx);
        secondCtx.getCanvas().save();
        // With hexHeight 60 and radius 34.64, the second grid starts near (-47.4, -5.2). That is
        // 17.4 further left and about 29.4 lower than the first grid's start at (-30, -34.64).
        secondCtx.getTransform().translate(-hexHeight * 0.79f, (float) (-hexWidth * 0.15));

        int row2 = 0;
        while (row2 <= 100) {
            double y = row2 * (hexWidth * 0.86F);
            // As in the first pass, only even rows are drawn.
            int offset2 = row2 % 2 == 0 ? 1 : 0;

            for (int col2 = 0
                 ; col2 <= 100
                 ; col2++) {
                final float x = col2 * hexHeight * 1.15F;

                if (offset2 != 0) {
                    final DrawContext secondHexCtx = drawScope.getDrawContext();

                    final androidx.compose.ui.geometry.Size secondHexCSave = IxmeVexValues.size(secondHexCtx);
                    secondHexCtx.getCanvas().save();
                    secondHexCtx.getTransform().translate(x, (float) y);

                    IxmeVexValues.drawPath(drawScope, hexagonPath, color,
                        DrawValues.stroke(cellWidth, null)
                        
                    );
                    secondHexCtx.getCanvas().restore();
                    IxmeVexValues.setSize(secondHexCtx, secondHexCSave);
                }
            }
            row2
                += 1;
        }
        secondCtx.getCanvas().restore();
        IxmeVexValues.setSize(secondCtx, secondCSave);
    }

    // Main drawing function that calls the hexagon pattern
    public static final void drawPattern(DrawScope drawScope, long color, float cellWidthDp, float gapDp) {
        drawHexagonPattern(drawScope, color, cellWidthDp, gapDp);
    }
}
