/*
 * Renders lists of product pitches as Compose UI and forwards a tapped pitch's deeplink to the
 * payment module. goalPitchesFlowGrid puts a full-width Box around a flow row of at most four
 * goalPitch cards. Each card is a fixed-height, shadowed, rounded box whose clickable body is
 * drawn by pitchContentUI as an icon, a spacer and a "count heading" text. pitchNumberFlowGrid
 * lays out at most four non-clickable pitchNumber rows in the same way. Every composable opens a
 * restart group, opens and closes its groups and nodes in reverse order, and then registers a
 * lambda that calls itself again with the same arguments for recomposition. A card tap goes
 * through handleDeeplink and openDeeplink into PaymentModule, and then to the caller's onClick
 * with the pitch heading.
 */
package payment.postgoal;

import androidx.compose.ui.text.TextStyle;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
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
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.fragment.util.ImageLoader;
import composeui.PageValues;
import composeui.LayoutScopes;
import composeui.CardValues;
import composeui.OfferCardValues;
import composeui.MentorHubValues;
import coil.compose.AsyncImagePainter;
import app.ui.theme.ColorPalette;

import com.dornerio.tbapp.models.misc.ProductPitchesNumber;
import com.dornerio.tbapp.models.params.SuperPitchDeeplinkParams;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.payment.analytics.PaymentModule;

import ui.components.BackgroundsKt;


/**
 * Holds only static composables and deeplink helpers and has no fields. Each call works only from
 * its arguments, the Composer and composition locals such as configuration, context and theme
 * colors.
 */
public final class PitchesKt {
    /**
     * Draws one tappable pitch card 56 dp tall, with its width taken from the screen width. It
     * must be called with a Composer that is inside a composition, because it reads composition
     * locals and emits layout nodes. The flag argument is only handed on to the recompose lambda.
     */
    public static final void goalPitch(ProductPitchesNumber pitch, boolean flag, Function1<? super String, Unit> onClick,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(pitch, "pitch");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Every replaceable group and node opened after this call has to be closed in reverse
        // order before endRestartGroup, or the composer's slot table gets out of step with the
        // emitted tree.
        Composer restarted = composer.startRestartGroup(2032075151);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2032075151, changed, -1,
                    "com.dornerio.tbapp.payment_module.postgoalscreen.GoalPitch (Pitches.kt:75)");
        }
        // Worked example: screenWidthDp 360 gives 360 / 2.2 ≈ 163.6 dp, and taking away the 4 dp
        // inset leaves a card width of about 159.6 dp. Two cards plus the 12 dp gap of the flow
        // row then use about 331 dp of the 360, so two cards fit on one row.
        float halfWidth = LayoutValues.dp(LayoutValues.dp(restarted.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp) / 2.2F);
        // The same inset shrinks the card width and is also passed to coloredShadow as the
        // argument just before offsetX.
        float inset = 4;
        float cardWidth = LayoutValues.dp(halfWidth - LayoutValues.dp(inset));
        Context context = restarted.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Modifier shadowModifier;
        // The two branches differ only in shadow alpha (0.4 dark, 0.1 light) and blur (6 dp
        // against 7 dp). Each branch has its own replaceable group key, so a theme switch replaces
        // the group instead of reusing slots laid out for the other branch.
        if (BackgroundsKt.isDarkMode(restarted, 0)) {
            restarted.startReplaceableGroup(994374094);
            Modifier.Companion companion = Modifier.Companion;
            long shadowColor = ColorPalette.cardShadowColor(MaterialTheme.INSTANCE.getColors(restarted, MaterialTheme.$stable));
            float cornerRadius = LayoutValues.dp(8);
            float blurRadius = LayoutValues.dp(6);
            float offsetX = LayoutValues.dp(0);
            shadowModifier = PageValues.coloredShadow(companion, shadowColor, 0.4F, cornerRadius, blurRadius,
                    LayoutValues.dp(inset), offsetX);
            restarted.endReplaceableGroup();
        } else {
            restarted.startReplaceableGroup(994374385);
            Modifier.Companion companion = Modifier.Companion;
            long shadowColor = ColorPalette.cardShadowColor(MaterialTheme.INSTANCE.getColors(restarted, MaterialTheme.$stable));
            float cornerRadius = LayoutValues.dp(8);
            float blurRadius = LayoutValues.dp(7);
            float offsetX = LayoutValues.dp(0);
            shadowModifier = PageValues.coloredShadow(companion, shadowColor, 0.1F, cornerRadius, blurRadius,
                    LayoutValues.dp(inset), offsetX);
            restarted.endReplaceableGroup();
        }
        // The chain reads shadow, then width, then height 56 dp, then a clip to an 8 dp rounded
        // shape, then the card background. Because the shadow modifier comes before the clip, the
        // clip only affects what follows it, and the background fills the rounded shape.
        Modifier cardModifier = LayoutValues.background(ClipKt.clip(LayoutValues.height(LayoutValues.width(shadowModifier, cardWidth), LayoutValues.dp(56)), LayoutValues.roundedCornerShape(LayoutValues.dp(8))), ColorPalette.cardBackgroundColor(MaterialTheme.INSTANCE.getColors(restarted, MaterialTheme.$stable)));
        restarted.startReplaceableGroup(733328855);
        // This and the lines below are Box inlined by hand: a top-start measure policy with
        // propagateMinConstraints false, then node creation or reuse under the card modifier.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restarted, 0);
        restarted.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
        CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(cardModifier);
        // invalidApplier is Compose's failure path for when this composable runs under an applier
        // of the wrong kind.
        if (!(restarted.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restarted.startReusableNode();
        // On first composition the composer is inserting, so a new layout node is built from the
        // factory. On recomposition the existing node at this slot is reused.
        if (restarted.getInserting()) {
            restarted.createNode(nodeFactory);
        } else {
            restarted.useNode();
        }
        Composer updater = restarted;
        LayoutValues.setNode(updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is pushed to the node only on insert or when it differs from the
        // remembered value. Caching it in the slot table avoids calling apply again on every
        // recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        LayoutValues.materialize(content, restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // Click handler for the card. It opens the deeplink first and then calls onClick with the
        // pitch heading. A null deeplink skips only the opening, so onClick still runs. A blank
        // deeplink is passed on and is dropped inside openDeeplink.
        final class GoalPitchClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                String deeplink = pitch.getDeeplink();
                if (deeplink != null) {
                    PitchesKt.handleDeeplink(deeplink, context);
                }
                onClick.invoke(pitch.getHeading());
            }

            GoalPitchClick() {
                super(0);
            }
        }
        // The content fills the card. clickable comes before the 10 dp padding, so the padded edge
        // area is tappable too and not just the icon and text.
        pitchContentUI(pitch, LayoutValues.padding(LayoutValues.clickable(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 1.0F),
                new GoalPitchClick()), LayoutValues.dp(10)), restarted, 8, 0);
        // Closes the Box content group, the node and the two wrapper groups, in the reverse of the
        // order they were opened.
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means the composer kept no restart scope for this call, so nothing needs to
        // be registered for recomposition.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            final class GoalPitchRecompose extends Lambda implements Function2 {
                GoalPitchRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Calls the card again with the captured arguments. Or-ing 1 into changed
                    // marks the call as forced, so the re-run does not skip itself.
                    PitchesKt.goalPitch(pitch, flag, onClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new GoalPitchRecompose());
        }
    }

    /**
     * Grid of goal pitch cards inside a full-width Box. The defaults bitmask tells which optional
     * parameters the caller left out.
     */
    public static final void goalPitchesFlowGrid(List<ProductPitchesNumber> pitches, boolean flag,
            Function1<? super String, Unit> onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(pitches, "pitches");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restarted = composer.startRestartGroup(-358961757);
        // Bit 2 of defaults means flag was omitted, so it becomes false. For example, defaults = 2
        // with flag = true still gives false.
        if ((defaults & 2) != 0) {
            flag = false;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-358961757, changed, -1,
                    "com.dornerio.tbapp.payment_module.postgoalscreen.GoalPitchesFlowGrid (Pitches.kt:54)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier boxModifier = SizeKt.fillMaxWidth(companion, 1.0F);
        restarted.startReplaceableGroup(733328855);
        Alignment.Companion alignments = Alignment.Companion;
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, restarted, 0);
        restarted.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
        CompositionLocalMap boxLocalMap = restarted.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> boxNodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(boxModifier);
        if (!(restarted.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(boxNodeFactory);
        } else {
            restarted.useNode();
        }
        Composer boxUpdater = restarted;
        LayoutValues.setNode(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setBoxKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
            boxUpdater.apply(Integer.valueOf(boxKeyHash), setBoxKeyHash);
        }
        LayoutValues.materialize(boxContent, restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
        float spacing = 12;
        // Full-width modifier with the 12 dp spacing passed as the second padding value through
        // LayoutValues.padding.
        Modifier gridModifier = LayoutValues.padding(fillWidth, 0.0F, LayoutValues.dp(spacing));
        // FlowRow(gridModifier, spacedBy(12), spacedBy(12)): the 12 dp gaps both ways.
        final boolean cardFlag = flag;
        // The flow row uses 12 dp for both spacing arguments, so gaps between cards are the same
        // in both directions.
        LayoutScopes.flowRow(gridModifier, spacing, spacing, (flowScope, flowComposer, flowChanged) -> {
            // Only the first four pitches are drawn. For example, six pitches give four cards, and
            // an empty list gives no cards while the surrounding Box is still emitted.
            Iterator iterator = kotlin.collections.CollectionsKt.take(pitches, 4).iterator();
            while (iterator.hasNext()) {
                // Keeps two bit ranges of this grid's changed flags and sets bit 8. For example,
                // changed = 0x3F0 gives 0x70 | 8 | 0x380 = 0x3F8.
                goalPitch((ProductPitchesNumber) iterator.next(), cardFlag, onClick, flowComposer, changed & 0x70 | 8 | changed & 0x380);
            }
            return Unit.INSTANCE;
        }, restarted, 0);
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            // Captures flag after default resolution. Because defaults is passed again on
            // recompose, an omitted flag is reset to false there anyway.
            boolean resolvedFlag = flag;
            final class GoalPitchesFlowGridRecompose extends Lambda implements Function2 {
                GoalPitchesFlowGridRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    PitchesKt.goalPitchesFlowGrid(pitches, resolvedFlag, onClick, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new GoalPitchesFlowGridRecompose());
        }
    }

    /**
     * Draws a centered-vertically Row with a 24 dp icon, a 12 dp spacer and a styled text. Bit 2
     * of defaults replaces the modifier with the empty Modifier.Companion.
     */
    public static final void pitchContentUI(ProductPitchesNumber pitch, Modifier modifier, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(pitch, "pitch");
        Composer restarted = composer.startRestartGroup(-872447709);
        Modifier rowModifier;
        if ((defaults & 2) != 0) {
            rowModifier = Modifier.Companion;
        } else {
            rowModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-872447709, changed, -1,
                    "com.dornerio.tbapp.payment_module.postgoalscreen.PitchContentUI (Pitches.kt:135)");
        }
        Alignment.Companion alignments = Alignment.Companion;
        Alignment.Vertical verticalAlignment = alignments.getCenterVertically();
        // Worked example with changed = 8, as goalPitch passes it: 8 >> 3 = 1, & 0xe = 0, | 0x180
        // = 0x180. Shifting by 3 gives 0x30, and 0x30 & 0x70 | 0x30 & 0xe = 0x30 is handed to
        // rowMeasurePolicy.
        int rowChanged = changed >> 3 & 0xe | 0x180;
        restarted.startReplaceableGroup(693286680);
        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
        int shiftedChanged = rowChanged >> 3;
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, restarted,
                shiftedChanged & 0x70 | shiftedChanged & 0xe);
        restarted.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
        CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(rowModifier);
        // With rowChanged 0x180: 0x180 << 3 = 0xC00, & 0x70 = 0, so the expression becomes 6. Then
        // 6 >> 3 & 0x70 = 0 is the flag value passed to materialize.
        int contentChanged = (rowChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(restarted.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(nodeFactory);
        } else {
            restarted.useNode();
        }
        Composer updater = restarted;
        LayoutValues.setNode(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        LayoutValues.materialize(content, restarted, contentChanged >> 3 & 0x70);
        restarted.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // The icon URL comes from ImageLoader.getImageUrl for the pitch icon, and CardValues turns
        // it into an async image painter that is drawn at 24 dp.
        AsyncImagePainter painter = CardValues.rememberAsyncImagePainter(ImageLoader.getImageUrl(pitch.getIcon()), restarted, 0);
        Modifier.Companion companion = Modifier.Companion;
        ImageKt.Image(painter, "Pitch Icon", LayoutValues.size(companion, LayoutValues.dp(24)), alignments.getCenter(), null, 0.0F, null, restarted, 3504,
                112);
        // A square 12 dp spacer. Inside a Row only its width matters, so it makes the horizontal
        // gap between the icon and the text.
        SpacerKt.Spacer(LayoutValues.size(companion, LayoutValues.dp(12)), restarted, 6);
        restarted.startReplaceableGroup(-475587787);
        // Builds one annotated string from two spans. For example, count 3 and heading "Goals"
        // give "3 Goals", where "3 " is medium weight and "Goals" is normal weight, both at 12
        // with the onSurface color.
        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        long countColor = ColorValues.onSurface(theme.getColors(restarted, themeStable));
        FontWeight.Companion fontWeights = FontWeight.Companion;
        FontWeight countWeight = fontWeights.getMedium();
        float countSize = 12;
        int countStyleIndex = builder.pushStyle(OfferCardValues.spanStyle(countColor, countSize, countWeight));
        // pushStyle and pop sit in try/finally so the builder's style stack stays balanced even if
        // append throws.
        try {
            builder.append(pitch.getCount() + " ");
            Unit unit = Unit.INSTANCE;
        } finally {
            builder.pop(countStyleIndex);
        }
        long headingColor = ColorValues.onSurface(theme.getColors(restarted, themeStable));
        FontWeight headingWeight = fontWeights.getNormal();
        float headingSize = 12;
        int headingStyleIndex = builder.pushStyle(OfferCardValues.spanStyle(headingColor, headingSize, headingWeight));
        try {
            builder.append(pitch.getHeading());
        } finally {
            builder.pop(headingStyleIndex);
        }
        AnnotatedString text = builder.toAnnotatedString();
        restarted.endReplaceableGroup();
        // Captures the resolved modifier for the recompose lambda. With defaults passed again, bit
        // 2 would still swap it back to Modifier.Companion.
        Modifier modifierForRecompose = rowModifier;
        // KitValues.text draws the annotated string with the default TextStyle, so the span styles
        // alone set color, size and weight.
        KitValues.text(text, Modifier.Companion, KitValues.unspecified(), TextStyle.Companion.getDefault(), restarted, 0);
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            final class PitchContentRecompose extends Lambda implements Function2 {
                PitchContentRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    PitchesKt.pitchContentUI(pitch, modifierForRecompose, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            defaults);
                }
            }
            scope.updateScope(new PitchContentRecompose());
        }
    }

    /**
     * Draws one non-clickable pitch row 36 dp tall: an icon, a 10 dp spacer, and a centered Column
     * that holds the count and heading text.
     */
    public static final void pitchNumber(ProductPitchesNumber pitchesNumber, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(pitchesNumber, "pitchesNumber");
        Composer restarted = composer.startRestartGroup(-272962198);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-272962198, changed, -1,
                    "com.dornerio.tbapp.payment_module.postgoalscreen.PitchNumber (Pitches.kt:191)");
        }
        // Worked example: screenWidthDp 360 gives 163.6 dp, and taking away 8 dp leaves about
        // 155.6 dp. That value and a fixed 140 dp are both handed to MentorHubValues.widthIn.
        float itemWidth = LayoutValues.dp(LayoutValues.dp(LayoutValues.dp(restarted.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp) / 2.2F) - LayoutValues.dp(8));
        Modifier.Companion companion = Modifier.Companion;
        Modifier rowModifier = LayoutValues.height(MentorHubValues.widthIn(companion, itemWidth, LayoutValues.dp(140)), LayoutValues.dp(36));
        Alignment.Companion alignments = Alignment.Companion;
        Alignment.Vertical verticalAlignment = alignments.getCenterVertically();
        restarted.startReplaceableGroup(693286680);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, restarted, 48);
        restarted.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
        CompositionLocalMap rowLocalMap = restarted.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowNodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
        if (!(restarted.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(rowNodeFactory);
        } else {
            restarted.useNode();
        }
        Composer rowUpdater = restarted;
        LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
        }
        LayoutValues.materialize(rowContent, restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        ImageKt.Image(CardValues.rememberAsyncImagePainter(ImageLoader.getImageUrl(pitchesNumber.getIcon()), restarted, 0),
                "Pitch Number icon", LayoutValues.size(companion, LayoutValues.dp(24)), alignments.getCenter(), ContentScale.Companion.getFit(), 0.0F, null, restarted,
                28080, 96);
        SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(10)), restarted, 6);
        // The Column centers its single text vertically and aligns it at the start. Its node is
        // nested inside the row node opened above.
        Arrangement.HorizontalOrVertical columnArrangement = arrangement.getCenter();
        restarted.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignments.getStart(), restarted, 6);
        restarted.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
        CompositionLocalMap columnLocalMap = restarted.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> columnNodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(companion);
        if (!(restarted.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(columnNodeFactory);
        } else {
            restarted.useNode();
        }
        Composer columnUpdater = restarted;
        LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
            columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
        }
        LayoutValues.materialize(columnContent, restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        restarted.startReplaceableGroup(-2036721307);
        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        long countColor = ColorValues.onSurface(theme.getColors(restarted, themeStable));
        FontWeight.Companion fontWeights = FontWeight.Companion;
        FontWeight countWeight = fontWeights.getMedium();
        float countSize = 12;
        int countStyleIndex = builder.pushStyle(OfferCardValues.spanStyle(countColor, countSize, countWeight));
        try {
            builder.append(pitchesNumber.getCount() + " ");
            Unit unit = Unit.INSTANCE;
        } finally {
            builder.pop(countStyleIndex);
        }
        // Unlike the card text, the heading span here uses the theme's secondary text color, while
        // the count keeps onSurface.
        long headingColor = ColorPalette.secondaryTextColor(theme.getColors(restarted, themeStable));
        FontWeight headingWeight = fontWeights.getNormal();
        float headingSize = 12;
        int headingStyleIndex = builder.pushStyle(OfferCardValues.spanStyle(headingColor, headingSize, headingWeight));
        try {
            builder.append(pitchesNumber.getHeading());
        } finally {
            builder.pop(headingStyleIndex);
        }
        AnnotatedString text = builder.toAnnotatedString();
        restarted.endReplaceableGroup();
        KitValues.text(text, Modifier.Companion, KitValues.unspecified(), TextStyle.Companion.getDefault(), restarted, 0);
        // Closes the column content group, the column node and its two groups, then the row
        // content group, the row node and its two groups. This mirrors the nested opening order,
        // and skipping any of these calls would break the group balance.
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            final class PitchNumberRecompose extends Lambda implements Function2 {
                PitchNumberRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    PitchesKt.pitchNumber(pitchesNumber, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new PitchNumberRecompose());
        }
    }

    /**
     * Flow row of at most four pitchNumber rows, with no Box wrapper and no click handling.
     * Spacing is 12 dp for the first spacing argument and 16 dp for the second.
     */
    public static final void pitchNumberFlowGrid(List<ProductPitchesNumber> pitchesNumbers, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(pitchesNumbers, "pitchesNumbers");
        Composer restarted = composer.startRestartGroup(1142177580);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1142177580, changed, -1,
                    "com.dornerio.tbapp.payment_module.postgoalscreen.PitchNumberFlowGrid (Pitches.kt:176)");
        }
        Modifier gridModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        // FlowRow(gridModifier, spacedBy(12), spacedBy(16)).
        LayoutScopes.flowRow(gridModifier, 12.0F, 16.0F, (flowScope, flowComposer, flowChanged) -> {
            // Same cap as the goal grid: six entries give four rows, and an empty list gives an
            // empty flow row.
            Iterator iterator = kotlin.collections.CollectionsKt.take(pitchesNumbers, 4).iterator();
            while (iterator.hasNext()) {
                // Each row gets a fixed changed value of 8, not flags derived from this grid's
                // changed value.
                pitchNumber((ProductPitchesNumber) iterator.next(), flowComposer, 8);
            }
            return Unit.INSTANCE;
        }, restarted, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // No replaceable group is opened directly here, so the restart group opened at the start
        // is the only one left to close.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            final class PitchNumberFlowGridRecompose extends Lambda implements Function2 {
                PitchNumberFlowGridRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    PitchesKt.pitchNumberFlowGrid(pitchesNumbers, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new PitchNumberFlowGridRecompose());
        }
    }

    /**
     * Navigation is not started here. The deeplink is wrapped in SuperPitchDeeplinkParams and sent
     * to the payment module together with the context, and the receiver decides how to open it.
     * When StringsKt.isBlank returns true for the string, nothing is emitted.
     */
    public static final void openDeeplink(String checkIntent, Context context) {
        if (kotlin.text.StringsKt.isBlank(checkIntent)) {
            return;
        }
        // The deeplink is set on a fresh params object through its setter and is then paired with
        // the context, context first.
        SuperPitchDeeplinkParams params = new SuperPitchDeeplinkParams();
        params.setDeeplink(checkIntent);
        Pair<Context, SuperPitchDeeplinkParams> launchData = new Pair<>(context, params);
        PaymentModule.INSTANCE.emitPaymentChannelData(launchData);
    }

    /**
     * Entry point used by the card click handler. It only delegates, so blank-string filtering and
     * the emit to the payment module happen in openDeeplink.
     */
    public static final void handleDeeplink(String deeplink, Context context) {
        openDeeplink(deeplink, context);
    }
}
