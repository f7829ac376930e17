package payment.postgoal;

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
import app.ui.modifier.ModifierExtensionsKt;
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

import wa.j_2;

/**
 * Compose entry points for the post-goal pitch cards. goalPitch and goalPitchesFlowGrid draw
 * tappable cards; pitchNumber and pitchNumberFlowGrid draw display-only count rows.
 */
public final class PitchesKt {
    /**
     * Draws one tappable pitch card sized to a bit under half the screen width, so two cards can
     * sit side by side in the flow grid. The flag parameter is passed on to recomposition but does
     * not change what is drawn here.
     */
    public static final void goalPitch(ProductPitchesNumber pitch, boolean flag, Function1<? super String, Unit> onClick,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(pitch, "pitch");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restarted = composer.i(2032075151);
        if (ComposerKt.M()) {
            ComposerKt.X(2032075151, changed, -1,
                    "com.dornerio.tbapp.payment_module.postgoalscreen.GoalPitch (Pitches.kt:75)");
        }
        // The width is screenWidthDp / 2.2. For a 360 dp screen that is about 163.6 dp, and
        // cardWidth is then about 159.6 dp after the 4 dp inset.
        float halfWidth = Dp.l(Dp.l(restarted.z(AndroidCompositionLocals_androidKt.f()).screenWidthDp) / 2.2F);
        // The same 4 dp inset is reused as the shadow offset in both branches below, so the shadow
        // lines up with the narrowed card.
        float inset = 4;
        float cardWidth = Dp.l(halfWidth - Dp.l(inset));
        Context context = restarted.z(AndroidCompositionLocals_androidKt.g());
        Modifier shadowModifier;
        // Dark mode uses a stronger shadow (alpha 0.4, blur 6 dp) than light mode (alpha 0.1, blur
        // 7 dp), so the card stays visible on a dark background. Each branch has its own group
        // key, so the two must stay distinct.
        if (BackgroundsKt.isDarkMode(restarted, 0)) {
            restarted.A(994374094);
            Modifier.Companion companion = Modifier.b_4;
            long shadowColor = ColorPalette.cardShadowColor(MaterialTheme.a.a(restarted, MaterialTheme.b));
            float cornerRadius = Dp.l(8);
            float blurRadius = Dp.l(6);
            float offsetX = Dp.l(0);
            shadowModifier = ModifierExtensionsKt.coloredShadow(companion, shadowColor, 0.4F, cornerRadius, blurRadius,
                    Dp.l(inset), offsetX);
            restarted.S();
        } else {
            restarted.A(994374385);
            Modifier.Companion companion = Modifier.b_4;
            long shadowColor = ColorPalette.cardShadowColor(MaterialTheme.a.a(restarted, MaterialTheme.b));
            float cornerRadius = Dp.l(8);
            float blurRadius = Dp.l(7);
            float offsetX = Dp.l(0);
            shadowModifier = ModifierExtensionsKt.coloredShadow(companion, shadowColor, 0.1F, cornerRadius, blurRadius,
                    Dp.l(inset), offsetX);
            restarted.S();
        }
        // The shadow is applied first and the background last, so the background is clipped to the
        // 8 dp rounded shape while the shadow stays outside it. The card height is fixed at 56 dp.
        Modifier cardModifier = BackgroundKt.d(ClipKt.a(SizeKt.i(SizeKt.v(shadowModifier, cardWidth), Dp.l(56)),
                RoundedCornerShapeKt.f(Dp.l(8))), ColorPalette.cardBackgroundColor(MaterialTheme.a.a(restarted, MaterialTheme.b)),
                null, 2, null);
        // Each group opened from here on is matched by a closing call near the end of the method.
        // Adding or removing a layout node means keeping those opening and closing calls paired
        // and in reverse order.
        restarted.A(733328855);
        MeasurePolicy boxPolicy = BoxKt.h(Alignment.a.o(), false, restarted, 0);
        restarted.A(-1323940314);
        int keyHash = ComposablesKt.a(restarted, 0);
        CompositionLocalMap localMap = restarted.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.c(cardModifier);
        // A layout node can only be emitted when the composer's applier is present. Otherwise the
        // error path is taken before any node is created.
        if (!(restarted.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        restarted.H();
        // The node is created only on the first composition. Later passes reuse the existing node
        // and only update its policy, locals and key hash.
        if (restarted.getInserting()) {
            restarted.N(nodeFactory);
        } else {
            restarted.s();
        }
        Composer updater = Updater.a(restarted);
        Updater.c(updater, boxPolicy, nodeCompanion.e());
        Updater.c(updater, localMap, nodeCompanion.g());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.b();
        // The key hash is written again only when inserting or when it differs from the stored
        // value, which avoids redundant updates on recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(keyHash))) {
            updater.t(Integer.valueOf(keyHash));
            updater.B(Integer.valueOf(keyHash), setKeyHash);
        }
        content.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
        restarted.A(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
        // Runs when the card is tapped. A null deeplink skips navigation, but onClick still fires
        // with the heading, so the tap is reported either way.
        final class GoalPitchClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                // The deeplink is handled before onClick is called. Keep that order if onClick
                // changes screen state that navigation depends on.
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
        // The content fills the whole card and is clickable across its full area. The 10 dp
        // padding is applied outside the clickable, so it shrinks the visible content but not the
        // tap target.
        pitchContentUI(pitch, PaddingKt.i(ClickableKt.e(SizeKt.d(SizeKt.h(Modifier.b_4, 0.0F, 1, null), 0.0F, 1, null),
                false, null, null, new GoalPitchClick(), 7, null), Dp.l(10)), restarted, 8, 0);
        restarted.S();
        restarted.u();
        restarted.S();
        restarted.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // The restart lambda re-runs goalPitch with the same arguments. Setting bit 1 on changed
        // forces the restarted call to recompose instead of skipping.
        ScopeUpdateScope scope = restarted.m();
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
                    PitchesKt.goalPitch(pitch, flag, onClick, nextComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new GoalPitchRecompose());
        }
    }

    /**
     * Lays out pitch cards in a full-width flow row with 12 dp gaps between items and rows, and 12
     * dp vertical padding around the grid. Bit 2 of defaults means flag was not supplied, and it
     * then falls back to false.
     */
    public static final void goalPitchesFlowGrid(List<ProductPitchesNumber> pitches, boolean flag,
            Function1<? super String, Unit> onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(pitches, "pitches");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restarted = composer.i(-358961757);
        if ((defaults & 2) != 0) {
            flag = false;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-358961757, changed, -1,
                    "com.dornerio.tbapp.payment_module.postgoalscreen.GoalPitchesFlowGrid (Pitches.kt:54)");
        }
        Modifier.Companion companion = Modifier.b_4;
        Modifier boxModifier = SizeKt.h(companion, 0.0F, 1, null);
        restarted.A(733328855);
        Alignment.Companion alignments = Alignment.a;
        MeasurePolicy boxPolicy = BoxKt.h(alignments.o(), false, restarted, 0);
        restarted.A(-1323940314);
        int boxKeyHash = ComposablesKt.a(restarted, 0);
        CompositionLocalMap boxLocalMap = restarted.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
        Function0<ComposeUiNode> boxNodeFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.c(boxModifier);
        if (!(restarted.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        restarted.H();
        if (restarted.getInserting()) {
            restarted.N(boxNodeFactory);
        } else {
            restarted.s();
        }
        Composer boxUpdater = Updater.a(restarted);
        Updater.c(boxUpdater, boxPolicy, nodeCompanion.e());
        Updater.c(boxUpdater, boxLocalMap, nodeCompanion.g());
        Function2<ComposeUiNode, Integer, Unit> setBoxKeyHash = nodeCompanion.b();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.C(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.t(Integer.valueOf(boxKeyHash));
            boxUpdater.B(Integer.valueOf(boxKeyHash), setBoxKeyHash);
        }
        boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
        restarted.A(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
        Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
        float spacing = 12;
        Modifier gridModifier = PaddingKt.k(fillWidth, 0.0F, Dp.l(spacing), 1, null);
        Arrangement arrangement = Arrangement.a;
        // The horizontal and vertical gaps both use the same 12 dp spacing value, so changing it
        // changes both.
        Arrangement.Horizontal horizontalArrangement = arrangement.p(Dp.l(spacing), alignments.g());
        Arrangement.Vertical verticalArrangement = arrangement.q(Dp.l(spacing), alignments.i());
        restarted.A(1098475987);
        // With Integer.MAX_VALUE as the per-row limit, wrapping is decided only by item width.
        // With cards near half the screen width, that gives two cards per row.
        MeasurePolicy flowPolicy = FlowLayoutKt.s(horizontalArrangement, verticalArrangement, Integer.MAX_VALUE, restarted, 54);
        restarted.A(-1323940314);
        int flowKeyHash = ComposablesKt.a(restarted, 0);
        CompositionLocalMap flowLocalMap = restarted.r();
        Function0<ComposeUiNode> flowNodeFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> flowContent = LayoutKt.c(gridModifier);
        if (!(restarted.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        restarted.H();
        if (restarted.getInserting()) {
            restarted.N(flowNodeFactory);
        } else {
            restarted.s();
        }
        Composer flowUpdater = Updater.a(restarted);
        Updater.c(flowUpdater, flowPolicy, nodeCompanion.e());
        Updater.c(flowUpdater, flowLocalMap, nodeCompanion.g());
        Function2<ComposeUiNode, Integer, Unit> setFlowKeyHash = nodeCompanion.b();
        if (flowUpdater.getInserting() || !Intrinsics.areEqual(flowUpdater.C(), Integer.valueOf(flowKeyHash))) {
            flowUpdater.t(Integer.valueOf(flowKeyHash));
            flowUpdater.B(Integer.valueOf(flowKeyHash), setFlowKeyHash);
        }
        flowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
        restarted.A(2058660585);
        FlowRowScopeInstance flowRowScopeInstance = FlowRowScopeInstance.b;
        restarted.A(-45488730);
        // Cards are emitted in list order from the result of N0(pitches, 4). An empty list
        // produces an empty grid that still keeps its padding.
        Iterator iterator = kotlin.collections.CollectionsKt.take(pitches, 4).iterator();
        while (iterator.hasNext()) {
            // Only the flag and onClick bits of changed are passed to each card, and bit 8 is set
            // for the unstable pitch object, so each card compares its own arguments.
            goalPitch((ProductPitchesNumber) iterator.next(), flag, onClick, restarted, changed & 0x70 | 8 | changed & 0x380);
        }
        restarted.S();
        restarted.S();
        restarted.u();
        restarted.S();
        restarted.S();
        restarted.S();
        restarted.u();
        restarted.S();
        restarted.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope scope = restarted.m();
        if (scope != null) {
            // The flag is captured after the default has been applied, so a restart passes the
            // resolved value together with the original defaults mask.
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
                            RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            scope.a(new GoalPitchesFlowGridRecompose());
        }
    }

    /**
     * Draws the icon, a 12 dp gap, then the count and heading as one text run, centred vertically
     * in a row. Bit 2 of defaults means no modifier was given, and a plain Modifier is used
     * instead.
     */
    public static final void pitchContentUI(ProductPitchesNumber pitch, Modifier modifier, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(pitch, "pitch");
        Composer restarted = composer.i(-872447709);
        Modifier rowModifier;
        if ((defaults & 2) != 0) {
            rowModifier = Modifier.b_4;
        } else {
            rowModifier = modifier;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-872447709, changed, -1,
                    "com.dornerio.tbapp.payment_module.postgoalscreen.PitchContentUI (Pitches.kt:135)");
        }
        Alignment.Companion alignments = Alignment.a;
        Alignment.Vertical verticalAlignment = alignments.i();
        // The modifier's change bits are moved into the row's parameter slot, and the bits for
        // arrangement and alignment are marked static (0x180), because both are fixed here.
        int rowChanged = changed >> 3 & 0xe | 0x180;
        restarted.A(693286680);
        Arrangement.Horizontal horizontalArrangement = Arrangement.a.g();
        int shiftedChanged = rowChanged >> 3;
        MeasurePolicy rowPolicy = RowKt.a(horizontalArrangement, verticalAlignment, restarted,
                shiftedChanged & 0x70 | shiftedChanged & 0xe);
        restarted.A(-1323940314);
        int keyHash = ComposablesKt.a(restarted, 0);
        CompositionLocalMap localMap = restarted.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.c(rowModifier);
        int contentChanged = (rowChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(restarted.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        restarted.H();
        if (restarted.getInserting()) {
            restarted.N(nodeFactory);
        } else {
            restarted.s();
        }
        Composer updater = Updater.a(restarted);
        Updater.c(updater, rowPolicy, nodeCompanion.e());
        Updater.c(updater, localMap, nodeCompanion.g());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.b();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(keyHash))) {
            updater.t(Integer.valueOf(keyHash));
            updater.B(Integer.valueOf(keyHash), setKeyHash);
        }
        content.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, contentChanged >> 3 & 0x70);
        restarted.A(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.a;
        wa.b_2 painter = j_2.a(ImageLoader.getImageUrl(pitch.getIcon()), null, null, null, 0, restarted, 0, 30);
        Modifier.Companion companion = Modifier.b_4;
        ImageKt.a(painter, "Pitch Icon", SizeKt.q(companion, Dp.l(24)), alignments.e(), null, 0.0F, null, restarted, 3504,
                112);
        SpacerKt.a(SizeKt.q(companion, Dp.l(12)), restarted, 6);
        restarted.A(-475587787);
        // The text is the count, a space, then the heading. Both are 12 sp and use the theme
        // colour, with a different weight for each, so only the weight tells them apart.
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
        MaterialTheme theme = MaterialTheme.a;
        int themeStable = MaterialTheme.b;
        long countColor = theme.a(restarted, themeStable).i();
        FontWeight.Companion fontWeights = FontWeight.b;
        FontWeight countWeight = fontWeights.d();
        long countSize = TextUnitKt.g(12);
        int countStyleIndex = builder.m(new SpanStyle(countColor, countSize, countWeight, null, null, null, null, 0L, null,
                null, null, 0L, null, null, null, null, 65528, null));
        // Each pushed style is popped in finally, so a failed append cannot leave the span open
        // over the text that follows.
        try {
            builder.i(pitch.getCount() + " ");
            Unit unit = Unit.INSTANCE;
        } finally {
            builder.k(countStyleIndex);
        }
        long headingColor = theme.a(restarted, themeStable).i();
        FontWeight headingWeight = fontWeights.e();
        long headingSize = TextUnitKt.g(12);
        int headingStyleIndex = builder.m(new SpanStyle(headingColor, headingSize, headingWeight, null, null, null, null, 0L,
                null, null, null, 0L, null, null, null, null, 65528, null));
        try {
            builder.i(pitch.getHeading());
        } finally {
            builder.k(headingStyleIndex);
        }
        AnnotatedString text = builder.n();
        restarted.S();
        // The resolved modifier is captured for restarts so a recompose does not fall back to the
        // default.
        Modifier modifierForRecompose = rowModifier;
        TextKt.c(text, null, 0L, 0L, null, null, null, 0L, null, TextAlign.g(TextAlign.b.f()), 0L, 0, false, 0, 0, null,
                null, null, restarted, 0, 0, 261630);
        restarted.S();
        restarted.u();
        restarted.S();
        restarted.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope scope = restarted.m();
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
                    PitchesKt.pitchContentUI(pitch, modifierForRecompose, nextComposer, RecomposeScopeImplKt.a(changed | 1),
                            defaults);
                }
            }
            scope.a(new PitchContentRecompose());
        }
    }

    /**
     * Draws a display-only count row with no click handling. Its width is screenWidthDp / 2.2
     * minus 8 dp; for a 360 dp screen that is about 155.6 dp. That width and 140 dp are passed as
     * the two width bounds, and the height is fixed at 36 dp.
     */
    public static final void pitchNumber(ProductPitchesNumber pitchesNumber, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(pitchesNumber, "pitchesNumber");
        Composer restarted = composer.i(-272962198);
        if (ComposerKt.M()) {
            ComposerKt.X(-272962198, changed, -1,
                    "com.dornerio.tbapp.payment_module.postgoalscreen.PitchNumber (Pitches.kt:191)");
        }
        float itemWidth = Dp.l(Dp.l(Dp.l(restarted.z(AndroidCompositionLocals_androidKt.f()).screenWidthDp) / 2.2F) - Dp.l(8));
        Modifier.Companion companion = Modifier.b_4;
        Modifier rowModifier = SizeKt.i(SizeKt.w(companion, itemWidth, Dp.l(140)), Dp.l(36));
        Alignment.Companion alignments = Alignment.a;
        Alignment.Vertical verticalAlignment = alignments.i();
        restarted.A(693286680);
        Arrangement arrangement = Arrangement.a;
        MeasurePolicy rowPolicy = RowKt.a(arrangement.g(), verticalAlignment, restarted, 48);
        restarted.A(-1323940314);
        int rowKeyHash = ComposablesKt.a(restarted, 0);
        CompositionLocalMap rowLocalMap = restarted.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
        Function0<ComposeUiNode> rowNodeFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.c(rowModifier);
        if (!(restarted.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        restarted.H();
        if (restarted.getInserting()) {
            restarted.N(rowNodeFactory);
        } else {
            restarted.s();
        }
        Composer rowUpdater = Updater.a(restarted);
        Updater.c(rowUpdater, rowPolicy, nodeCompanion.e());
        Updater.c(rowUpdater, rowLocalMap, nodeCompanion.g());
        Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = nodeCompanion.b();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.C(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.t(Integer.valueOf(rowKeyHash));
            rowUpdater.B(Integer.valueOf(rowKeyHash), setRowKeyHash);
        }
        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
        restarted.A(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.a;
        // Unlike goalPitch, the icon here is given an explicit ContentScale, so images that are
        // not square are scaled differently inside the 24 dp box.
        ImageKt.a(j_2.a(ImageLoader.getImageUrl(pitchesNumber.getIcon()), null, null, null, 0, restarted, 0, 30),
                "Pitch Number icon", SizeKt.q(companion, Dp.l(24)), alignments.e(), ContentScale.a.b(), 0.0F, null, restarted,
                28080, 96);
        SpacerKt.a(SizeKt.v(companion, Dp.l(10)), restarted, 6);
        // The text sits in its own column after a 10 dp spacer. This column opens a second set of
        // node groups, which is why twice as many closing calls follow below.
        Arrangement.HorizontalOrVertical columnArrangement = arrangement.b();
        restarted.A(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, alignments.k(), restarted, 6);
        restarted.A(-1323940314);
        int columnKeyHash = ComposablesKt.a(restarted, 0);
        CompositionLocalMap columnLocalMap = restarted.r();
        Function0<ComposeUiNode> columnNodeFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(companion);
        if (!(restarted.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        restarted.H();
        if (restarted.getInserting()) {
            restarted.N(columnNodeFactory);
        } else {
            restarted.s();
        }
        Composer columnUpdater = Updater.a(restarted);
        Updater.c(columnUpdater, columnPolicy, nodeCompanion.e());
        Updater.c(columnUpdater, columnLocalMap, nodeCompanion.g());
        Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = nodeCompanion.b();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.C(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.t(Integer.valueOf(columnKeyHash));
            columnUpdater.B(Integer.valueOf(columnKeyHash), setColumnKeyHash);
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
        restarted.A(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
        restarted.A(-2036721307);
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
        MaterialTheme theme = MaterialTheme.a;
        int themeStable = MaterialTheme.b;
        long countColor = theme.a(restarted, themeStable).i();
        FontWeight.Companion fontWeights = FontWeight.b;
        FontWeight countWeight = fontWeights.d();
        long countSize = TextUnitKt.g(12);
        int countStyleIndex = builder.m(new SpanStyle(countColor, countSize, countWeight, null, null, null, null, 0L, null,
                null, null, 0L, null, null, null, null, 65528, null));
        try {
            builder.i(pitchesNumber.getCount() + " ");
            Unit unit = Unit.INSTANCE;
        } finally {
            builder.k(countStyleIndex);
        }
        // The heading uses the secondary text colour, so in this row the count stands out from the
        // heading by colour as well as by weight.
        long headingColor = ColorPalette.secondaryTextColor(theme.a(restarted, themeStable));
        FontWeight headingWeight = fontWeights.e();
        long headingSize = TextUnitKt.g(12);
        int headingStyleIndex = builder.m(new SpanStyle(headingColor, headingSize, headingWeight, null, null, null, null, 0L,
                null, null, null, 0L, null, null, null, null, 65528, null));
        try {
            builder.i(pitchesNumber.getHeading());
        } finally {
            builder.k(headingStyleIndex);
        }
        AnnotatedString text = builder.n();
        restarted.S();
        TextKt.c(text, null, 0L, 0L, null, null, null, 0L, null, TextAlign.g(TextAlign.b.f()), 0L, 0, false, 0, 0, null,
                null, null, restarted, 0, 0, 261630);
        restarted.S();
        restarted.u();
        restarted.S();
        restarted.S();
        restarted.S();
        restarted.u();
        restarted.S();
        restarted.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope scope = restarted.m();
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
                    PitchesKt.pitchNumber(pitchesNumber, nextComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new PitchNumberRecompose());
        }
    }

    /**
     * Lays out count rows in a full-width flow row with 12 dp horizontal and 16 dp vertical gaps.
     * No padding is added around the grid.
     */
    public static final void pitchNumberFlowGrid(List<ProductPitchesNumber> pitchesNumbers, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(pitchesNumbers, "pitchesNumbers");
        Composer restarted = composer.i(1142177580);
        if (ComposerKt.M()) {
            ComposerKt.X(1142177580, changed, -1,
                    "com.dornerio.tbapp.payment_module.postgoalscreen.PitchNumberFlowGrid (Pitches.kt:176)");
        }
        Modifier gridModifier = SizeKt.h(Modifier.b_4, 0.0F, 1, null);
        Arrangement arrangement = Arrangement.a;
        float horizontalSpacing = Dp.l(12);
        Alignment.Companion alignments = Alignment.a;
        Arrangement.Horizontal horizontalArrangement = arrangement.p(horizontalSpacing, alignments.g());
        Arrangement.Vertical verticalArrangement = arrangement.q(Dp.l(16), alignments.i());
        restarted.A(1098475987);
        MeasurePolicy flowPolicy = FlowLayoutKt.s(horizontalArrangement, verticalArrangement, Integer.MAX_VALUE, restarted, 54);
        restarted.A(-1323940314);
        int keyHash = ComposablesKt.a(restarted, 0);
        CompositionLocalMap localMap = restarted.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.c(gridModifier);
        if (!(restarted.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        restarted.H();
        if (restarted.getInserting()) {
            restarted.N(nodeFactory);
        } else {
            restarted.s();
        }
        Composer updater = Updater.a(restarted);
        Updater.c(updater, flowPolicy, nodeCompanion.e());
        Updater.c(updater, localMap, nodeCompanion.g());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.b();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(keyHash))) {
            updater.t(Integer.valueOf(keyHash));
            updater.B(Integer.valueOf(keyHash), setKeyHash);
        }
        content.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
        restarted.A(2058660585);
        FlowRowScopeInstance flowRowScopeInstance = FlowRowScopeInstance.b;
        restarted.A(1701662688);
        // Rows are emitted in list order from the result of N0(pitchesNumbers, 4). The 8 passed to
        // each row marks its pitch argument as unstable.
        Iterator iterator = kotlin.collections.CollectionsKt.take(pitchesNumbers, 4).iterator();
        while (iterator.hasNext()) {
            pitchNumber((ProductPitchesNumber) iterator.next(), restarted, 8);
        }
        restarted.S();
        restarted.S();
        restarted.u();
        restarted.S();
        restarted.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope scope = restarted.m();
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
                    PitchesKt.pitchNumberFlowGrid(pitchesNumbers, nextComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new PitchNumberFlowGridRecompose());
        }
    }

    /**
     * Navigation is not started here. The deeplink is wrapped in SuperPitchDeeplinkParams and sent
     * to the payment module together with the context, and the receiver decides how to open it.
     * When c_2.x returns true for the string, nothing is emitted.
     */
    public static final void openDeeplink(String checkIntent, Context context) {
        if (kotlin.text.StringsKt.isBlank(checkIntent)) {
            return;
        }
        SuperPitchDeeplinkParams params = new SuperPitchDeeplinkParams(null, 1, null);
        params.setDeeplink(checkIntent);
        Pair<Context, SuperPitchDeeplinkParams> launchData = new Pair<>(context, params);
        PaymentModule.instance.emitPaymentChannelData(launchData);
    }

    /**
     * This is the only path goalPitch uses to open a deeplink, and it passes the string straight
     * through to openDeeplink.
     */
    public static final void handleDeeplink(String deeplink, Context context) {
        openDeeplink(deeplink, context);
    }
}
