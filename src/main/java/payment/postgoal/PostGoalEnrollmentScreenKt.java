/*
 * Builds the post-enrollment screen with Jetpack Compose. PostGoalEnrollmentScreen observes the
 * view model's EMI status and pitch-address LiveData, then fills a ConstraintLayout with a
 * background image, a confetti animation, the description list and at most one bottom button, each
 * placed by a constraint lambda. EnrolledDescriptionSection lays out a LazyColumn whose
 * unlocked-section item chooses between the EMI pending block, the address-pending card, the
 * pitches grid and a combo goal's child cards. Every composable opens a restart group and emits
 * layout nodes in nested groups that must close in reverse order. When the runtime returns a
 * scope, it also registers a Restart lambda that reruns it with the same arguments.
 */
package payment.postgoal;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import composeui.OfferCardValues;
import composeui.PageValues;
import composeui.LottieValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.MaterialValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;


import kotlin.Unit;

import com.airbnb.lottie.LottieComposition;
import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.models.common.PitchAddressData;
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus;
import com.dornerio.tbapp.models.misc.ProductPitchesNumber;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;
import com.dornerio.tbapp.payment_module.postgoalscreen.ComposableSingletons$PostGoalEnrollmentScreenKt;

import ui.components.ButtonsKt;
import ui.components.BackgroundsKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import emi.ui.ValbeMexInfoRequiredWithHowToEnableViewKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;

import composeui.LayoutValues;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.List;

import kotlin.text.StringsKt;

import composeui.LayoutScopes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.text.TextStyle;

import com.airbnb.lottie.compose.*;

import composeui.MaterialValues;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.ButtonColors;

import app.ui.custom.DottedLineShape;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import composeui.CardValues;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.foundation.lazy.LazyItemScope;
import composeui.TextValues;
import composeui.KitValues;
import composeui.ColorValues;

/**
 * Has no fields; it holds only static composables and small animation helpers.
 */
public final class PostGoalEnrollmentScreenKt {
    /**
     * Draws the bordered add-address card: an icon and title row above a sentence whose middle
     * phrase is set in a medium weight. It takes no parameters, so the whole body is skipped when
     * the caller reports no changes and the composer allows skipping.
     */
    public static final void AddAddressInfoUI(Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(-213263677);
        if ($changed == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Trace events are recorded only while a composition trace is running; each start must
            // stay paired with the end call further down.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-213263677, $changed, -1,
                        "com.dornerio.tbapp.payment_module.postgoalscreen.AddAddressInfoUI (PostGoalEnrollmentScreen.kt:418)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float outerPadding = 16;
            Modifier paddedModifier = LayoutValues.padding(companion, LayoutValues.dp(outerPadding));
            float cornerRadius = 12;
            RoundedCornerShape cardShape = LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius));
            float borderWidth = LayoutValues.dp(1);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // Modifier order matters here. The 16 dp outer padding comes first, then a 1 dp
            // divider-colored border with 12 dp corners, then 16 dp inner padding. The border
            // therefore sits 16 dp inside the slot, and the content sits 16 dp inside the border.
            Modifier cardModifier = LayoutValues.padding(LayoutValues.border(paddedModifier, borderWidth, ColorPalette.dividerColor(materialTheme.getColors($composer, themeStable)), cardShape), LayoutValues.dp(outerPadding));
            // Column with top arrangement and start alignment. Every group key opened from here
            // must be closed in exact reverse order near the end of the method.
            $composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.modifierMaterializerOf(cardModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A layout node is created only while the composer is inserting and is reused
            // otherwise. The measure policy and composition locals are set on it, and the key hash
            // is stored and applied only when it differs from the remembered one.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = $composer;
            LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            LayoutValues.materialize(columnMaterializer, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            $composer.startReplaceableGroup(693286680);
            // Row with start arrangement and vertically centered children, holding the shipping
            // icon and the title.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, $composer, 48);
            $composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(companion);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            Composer rowUpdater = $composer;
            LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            LayoutValues.materialize(rowMaterializer, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            Modifier iconSize = LayoutValues.size(companion, LayoutValues.dp(40));
            long iconBackground = ColorPalette.dividerColor(materialTheme.getColors($composer, themeStable));
            float iconCorner = 10;
            // The icon box is 40 dp with a 10 dp rounded background in the divider color. The 8 dp
            // padding is applied inside that background, so the accent-tinted image gets 40 - 2 x
            // 8 = 24 dp.
            Modifier iconModifier = LayoutValues.padding(LayoutValues.background(iconSize, iconBackground, LayoutValues.roundedCornerShape(LayoutValues.dp(iconCorner))), LayoutValues.dp(8));
            ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.ui.R.drawable.ic_shipping, $composer, 0), "shipping icon", iconModifier, null, null, 0.0F, KitValues.tint(ColorPalette.accentColor(materialTheme.getColors($composer, themeStable))), $composer, 56, 56);
            // The 10 dp gap reuses iconCorner, so changing the icon's corner radius also changes
            // this spacing.
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(iconCorner)), $composer, 6);
            String title = StringResources_androidKt.stringResource(com.dornerio.tbapp.payment.R.string.add_address_to_start_learning, $composer, 0);
            TextStyle titleStyle = TypographyKt.getTitleLarge();
            MaterialValues.text(title, Modifier.Companion, ColorValues.onSurface(materialTheme.getColors($composer, themeStable)), titleStyle, $composer, 0);
            // Closes the row's content group, its node and its two outer groups, balancing the
            // four starts made for the row.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // The 12 dp gap below the row reuses cornerRadius, which also sets the card's corners.
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(cornerRadius)), $composer, 6);
            $composer.startReplaceableGroup(-241919510);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            builder.append("To receive the books, you must ");
            // pushStyle returns an index that the finally block pops. This keeps the builder's
            // style stack balanced even if an append throws, so only the middle phrase gets the
            // size-12 medium span.
            int styleIndex = builder.pushStyle(OfferCardValues.spanStyle(ColorValues.onSurface(materialTheme.getColors($composer, themeStable)), 12.0F, FontWeight.Companion.getMedium()));
            try {
                builder.append("Add the Address");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(styleIndex);
            }
            builder.append(" and get started with your learning journey");
            AnnotatedString message = builder.toAnnotatedString();
            $composer.endReplaceableGroup();
            TextStyle messageStyle = TypographyKt.getBodySmall();
            KitValues.text(message, Modifier.Companion, ColorPalette.secondaryTextColor(materialTheme.getColors($composer, themeStable)), messageStyle, $composer, 0);
            // These four calls close the column opened near the top. Dropping or reordering any of
            // them breaks group nesting for everything composed after this card.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read during this call can trigger a
        // recomposition. Otherwise the Restart lambda is stored so the runtime can rerun this
        // function by itself. It passes the lowest changed bit set so the body runs instead of
        // skipping.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    PostGoalEnrollmentScreenKt.AddAddressInfoUI(restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Draws one 64 dp tall rounded card for a child goal: an icon, a title filling the remaining
     * width, and an Explore button that reports the goal id to onClick. This function has no skip
     * check of its own; only the card content lambda can skip.
     */
    public static final void ChildGoalEnrollCard(Goal goal, kotlin.jvm.functions.Function1<? super String, Unit> onClick, Composer composer,
            int $changed) {
        Intrinsics.checkNotNullParameter(goal, "goal");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer = composer.startRestartGroup(1652165943);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1652165943, $changed, -1,
                    "com.dornerio.tbapp.payment_module.postgoalscreen.ChildGoalEnrollCard (PostGoalEnrollmentScreen.kt:512)");
        }
        RoundedCornerShape border = LayoutValues.roundedCornerShape(LayoutValues.dp(8));
        final class CardContent extends Lambda implements Function2 {
            CardContent() {
                super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer cardComposer, int changed) {
                // (changed & 0xb) == 2 means the caller reported no change and no forced run; if
                // the composer also allows skipping, the previously emitted row is kept.
                if ((changed & 0xb) == 2 && cardComposer.getSkipping()) {
                    cardComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2027654797, changed, -1,
                                "com.dornerio.tbapp.payment_module.postgoalscreen.ChildGoalEnrollCard.<anonymous> (PostGoalEnrollmentScreen.kt:519)");
                    }
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    cardComposer.startReplaceableGroup(693286680);
                    Modifier.Companion companion = Modifier.Companion;
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, cardComposer, 48);
                    cardComposer.startReplaceableGroup(-1323940314);
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                    CompositionLocalMap localMap = cardComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(companion);
                    if (!(cardComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    cardComposer.startReusableNode();
                    if (cardComposer.getInserting()) {
                        cardComposer.createNode(factory);
                    } else {
                        cardComposer.useNode();
                    }
                    Composer updater = cardComposer;
                    LayoutValues.setNode(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                        updater.updateRememberedValue(keyHash);
                        updater.apply(keyHash, setCompositeKeyHash);
                    }
                    LayoutValues.materialize(materializer, cardComposer, 0);
                    cardComposer.startReplaceableGroup(2058660585);
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(17)), cardComposer, 6);
                    ImageUtils.Companion imageUtils = ImageUtils.Companion;
                    GoalProperties goalProperties = goal.getGoalProperties();
                    String icon;
                    // A null GoalProperties or a null icon both fall back to an empty string,
                    // which is still passed through addHttpPrefix before the async painter
                    // receives it.
                    if (goalProperties == null || (icon = goalProperties.getIcon()) == null) {
                        icon = "";
                    }
                    // The icon is drawn at a fixed 29 dp whatever the loaded image's own size.
                    ImageKt.Image(CardValues.rememberAsyncImagePainter(imageUtils.addHttpPrefix(icon), cardComposer, 0), "Goal Icon", LayoutValues.size(companion, LayoutValues.dp(29)), null, null, 0.0F, null, cardComposer, 432, 120);
                    SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(13)), cardComposer, 6);
                    GoalProperties titleProperties = goal.getGoalProperties();
                    String title;
                    // Same fallback for the title: missing properties or a missing title give an
                    // empty text.
                    if (titleProperties == null || (title = titleProperties.getTitle()) == null) {
                        title = "";
                    }
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    long titleColor = ColorValues.onSurface(materialTheme.getColors(cardComposer, themeStable));
                    TextStyle titleStyle = TypographyKt.getTitleLarge();
                    // weight(1, fill = true) gives the title all width left after the icon, the
                    // fixed spacers and the button. Long titles are constrained to that width
                    // instead of pushing the button off the card.
                    MaterialValues.text(title, rowScope.weight(companion, 1.0F, true), titleColor, titleStyle, cardComposer, 0);
                    SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(16)), cardComposer, 6);
                    final class ExploreClick extends Lambda implements Function0 {
                        ExploreClick() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            // The goal id is read when the button is clicked, not when the card is
                            // composed, and handed to the caller's onClick.
                            onClick.invoke(goal.getGoalId());
                            return Unit.INSTANCE;
                        }
                    }
                    ButtonsKt.primaryButton(null, "Explore", null, null,
                            ColorPalette.accentColor(materialTheme.getColors(cardComposer, themeStable)), 0L, null, false, new ExploreClick(), cardComposer, 0, 237);
                    SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(12)), cardComposer, 6);
                    cardComposer.endReplaceableGroup();
                    cardComposer.endNode();
                    cardComposer.endReplaceableGroup();
                    cardComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // The row is wrapped as a composable lambda keyed -2027654797, the same key traced inside
        // CardContent. The runtime can then track and restart that content as its own scope inside
        // the 64 dp surface.
        MaterialValues.surface(LayoutValues.height(Modifier.Companion, LayoutValues.dp(64)), border, KitValues.surface(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), 1.0F, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda($composer, -2027654797, true, new CardContent()), $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    PostGoalEnrollmentScreenKt.ChildGoalEnrollCard(goal, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Builds the scrolling column of the screen: a welcome item, a logo, the goal title, the
     * unlocked section and, unless hideAddressSection is true, the fill-address item. Bit 4 of
     * $default means showBanner was omitted, in which case it is false. Every item lambda and the
     * Restart lambda capture the resolved value.
     */
    public static final void EnrolledDescriptionSection(Modifier modifier, PostGoalEnrollmentViewModel viewModel,
            boolean showBanner, String goalTitle, boolean hideAddressSection, PitchAddressData pitchData,
            kotlin.jvm.functions.Function1<? super String, Unit> onClick, Function0<Unit> onClickHowToEnable, Composer composer, int $changed,
            int $default) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(goalTitle, "goalTitle");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onClickHowToEnable, "onClickHowToEnable");
        Composer $composer = composer.startRestartGroup(1794414270);
        boolean localshowBanner = ($default & 4) != 0 ? false : showBanner;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1794414270, $changed, -1,
                    "com.dornerio.tbapp.payment_module.postgoalscreen.EnrolledDescriptionSection (PostGoalEnrollmentScreen.kt:217)");
        }
        // The list state is remembered starting at index 0 and offset 0, so the scroll position
        // survives recomposition and begins at the top on first composition.
        LazyListState rememberLazyListState = LazyListStateKt.rememberLazyListState(0, 0, $composer, 0, 3);
        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
        final class LogoItem extends Lambda implements Function3 {
            LogoItem() {
                super(3);
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(LazyItemScope $this$item, Composer itemComposer, int changed) {
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                // The skip test reads the force bit and the changed bits the item receives. When
                // they report nothing new and skipping is allowed, the previous logo is kept.
                if ((changed & 0x51) == 16 && itemComposer.getSkipping()) {
                    itemComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-530866733, changed, -1,
                                "com.dornerio.tbapp.payment_module.postgoalscreen.EnrolledDescriptionSection.<anonymous>.<anonymous> (PostGoalEnrollmentScreen.kt:245)");
                    }
                    // With the address section hidden, the narrower 120 x 28 dp logo is shown;
                    // otherwise the 198 x 28 dp one is used. In each case dark mode picks the
                    // other drawable of the pair, and Fit scaling keeps the image inside its box.
                    if (hideAddressSection) {
                        itemComposer.startReplaceableGroup(776192670);
                        Painter painter = PainterResources_androidKt.painterResource(BackgroundsKt.isDarkMode(itemComposer, 0)
                                ? com.dornerio.tbapp.resource_module.R.drawable.ic_pass_elite_with_tb_light
                                : com.dornerio.tbapp.resource_module.R.drawable.ic_pass_elite_with_tb_dark, itemComposer, 0);
                        Alignment center = Alignment.Companion.getCenter();
                        ContentScale contentScale = ContentScale.Companion.getFit();
                        ImageKt.Image(painter, "ZalteTia", LayoutValues.size(Modifier.Companion, LayoutValues.dp(120), LayoutValues.dp(28)), center, contentScale, 0.0F, null, itemComposer, 28088, 96);
                        itemComposer.endReplaceableGroup();
                    } else {
                        itemComposer.startReplaceableGroup(776193250);
                        Painter painter = PainterResources_androidKt.painterResource(BackgroundsKt.isDarkMode(itemComposer, 0)
                                ? com.dornerio.tbapp.resource_module.R.drawable.ic_super_coaching_dark
                                : com.dornerio.tbapp.resource_module.R.drawable.ic_super_coaching, itemComposer, 0);
                        Alignment center = Alignment.Companion.getCenter();
                        ContentScale contentScale = ContentScale.Companion.getFit();
                        ImageKt.Image(painter, "ZalteTia", LayoutValues.size(Modifier.Companion, LayoutValues.dp(198), LayoutValues.dp(28)), center, contentScale, 0.0F, null, itemComposer, 28088, 96);
                        itemComposer.endReplaceableGroup();
                    }
                    SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(4)), itemComposer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        final class GoalTitleItem extends Lambda implements Function3 {
            GoalTitleItem() {
                super(3);
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(LazyItemScope $this$item, Composer itemComposer, int changed) {
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ((changed & 0x51) == 16 && itemComposer.getSkipping()) {
                    itemComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1580238734, changed, -1,
                                "com.dornerio.tbapp.payment_module.postgoalscreen.EnrolledDescriptionSection.<anonymous>.<anonymous> (PostGoalEnrollmentScreen.kt:278)");
                    }
                    // The title is the pitch's product name when pitchData exists and the name is
                    // neither null nor blank, otherwise goalTitle. For example, a product name of
                    // three spaces is blank, so goalTitle is shown.
                    PitchAddressData pitchAddressData = pitchData;
                    String title;
                    if (pitchAddressData != null) {
                        title = pitchAddressData.getProductName();
                        if (title != null) {
                            if (StringsKt.isBlank(title)) {
                                title = goalTitle;
                            }
                            if (title == null) {
                                title = goalTitle;
                            }
                        } else {
                            title = goalTitle;
                        }
                    } else {
                        title = goalTitle;
                    }
                    TextStyle titleStyle = TypographyKt.getTitleLarge();
                    long titleColor = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(itemComposer, MaterialTheme.$stable));
                    Modifier.Companion companion = Modifier.Companion;
                    // The title fills the width and is centered, and the 24 dp spacer separates it
                    // from the unlocked section.
                    MaterialValues.text(title, SizeKt.fillMaxWidth(companion, 1.0F), titleColor, TextValues.textAlignCenter(), titleStyle, itemComposer, 0);
                    SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(24)), itemComposer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        final class UnlockedSectionItem extends Lambda implements Function3 {
            UnlockedSectionItem() {
                super(3);
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(LazyItemScope $this$item, Composer itemComposer, int changed) {
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ((changed & 0x51) == 16 && itemComposer.getSkipping()) {
                    itemComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1665356561, changed, -1,
                                "com.dornerio.tbapp.payment_module.postgoalscreen.EnrolledDescriptionSection.<anonymous>.<anonymous> (PostGoalEnrollmentScreen.kt:293)");
                    }
                    // Precedence in the unlocked section: the EMI pending block comes first. Next
                    // is the address-pending card, shown when pitchAddress is exactly TRUE; a null
                    // pitchData or a null or FALSE flag falls through. Last come the pitches grid
                    // for a normal goal or the child-goal list for a combo goal.
                    if (localshowBanner) {
                        itemComposer.startReplaceableGroup(776194478);
                        // $changed >> 18 & 0x70 moves the bits of onClickHowToEnable, the eighth
                        // parameter here, from bits 22-24 down to bits 4-6, the callee's
                        // second-parameter slot. The 6 ORed in fills the slot of the freshly built
                        // modifier.
                        PostGoalEnrollmentScreenKt.PostGoalEnrollmentValbeMexPendingScreen(
                                SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false),
                                onClickHowToEnable, itemComposer, $changed >> 18 & 0x70 | 6);
                        itemComposer.endReplaceableGroup();
                    } else {
                        PitchAddressData pitchAddressData = pitchData;
                        if (pitchAddressData != null ? Intrinsics.areEqual(pitchAddressData.getPitchAddress(), Boolean.TRUE) : false) {
                            itemComposer.startReplaceableGroup(776194800);
                            PostGoalEnrollmentScreenKt.PostGoalEnrollAddressPendingUI(itemComposer, 0);
                            itemComposer.endReplaceableGroup();
                        } else {
                            itemComposer.startReplaceableGroup(776194870);
                            if (!viewModel.isComboGoal()) {
                                itemComposer.startReplaceableGroup(776194914);
                                PostGoalEnrollmentScreenKt.PostGoalEnrollmentUnlockedSection(viewModel, itemComposer, 8);
                                itemComposer.endReplaceableGroup();
                            } else {
                                itemComposer.startReplaceableGroup(776195004);
                                // $changed >> 15 & 0x70 moves onClick's bits from bits 19-21 here
                                // to bits 4-6, the callee's second slot, next to a fixed 8 for
                                // viewModel.
                                PostGoalEnrollmentScreenKt.PostComboGoalEnrollUnlockedSection(viewModel, onClick,
                                        itemComposer, 8 | $changed >> 15 & 0x70);
                                itemComposer.endReplaceableGroup();
                            }
                            itemComposer.endReplaceableGroup();
                        }
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        final class ListContent extends Lambda implements Function1 {
            ListContent() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                invoke((LazyListScope) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(LazyListScope $this$LazyColumn) {
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                // Items are added in this fixed order under stable string keys, so the list can
                // match them across recompositions. The welcome and fill-address items come from
                // shared singleton lambdas; the other three capture this call's arguments.
                ComposableSingletons$PostGoalEnrollmentScreenKt singletons = ComposableSingletons$PostGoalEnrollmentScreenKt.INSTANCE;
                $this$LazyColumn.item("ITEM_WELCOME_TO", null, singletons.getWelcomeContent());
                $this$LazyColumn.item("ITEM_SUPER_COACHING_LOGO", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-530866733, true, new LogoItem()));
                $this$LazyColumn.item("ITEM_GOAL_TITLE", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1580238734, true, new GoalTitleItem()));
                $this$LazyColumn.item("ITEM_UNLOCKED_SECTION", null, (Function3) ComposableLambdaKt.composableLambdaInstance(1665356561, true, new UnlockedSectionItem()));
                // hideAddressSection drives both this omission and the smaller logo chosen in
                // LogoItem.
                if (!hideAddressSection) {
                    $this$LazyColumn.item("ITEM_ADDRESS_SECTION", null, singletons.getFillAddressContent());
                }
            }
        }
        // Only the modifier's bits are forwarded ($changed & 0xe, slot 0 in both functions), plus
        // fixed bits 0x30000 for the alignment slot. The mask 220 marks contentPadding,
        // reverseLayout, verticalArrangement, flingBehavior and userScrollEnabled as defaulted,
        // which is why nulls and falses stand in those positions.
        LazyDslKt.LazyColumn(modifier, rememberLazyListState, null, false, null, centerHorizontally, null, false, new ListContent(),
                $composer, 0x30000 | $changed & 0xe, 220);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // The Restart lambda passes the resolved localshowBanner with the same
                    // $default, so bit 4 still resets it to false whenever the caller omitted it.
                    PostGoalEnrollmentScreenKt.EnrolledDescriptionSection(modifier, viewModel, localshowBanner, goalTitle,
                            hideAddressSection, pitchData, onClick, onClickHowToEnable, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Lists a combo goal's child goals: a centered heading, one ChildGoalEnrollCard per child with
     * 10 dp below each, and 32 dp at the end. With an empty list, only the heading and the spacers
     * are drawn. The column fills the width and receives 16 dp and 0 dp as its padding arguments.
     */
    public static final void PostComboGoalEnrollUnlockedSection(PostGoalEnrollmentViewModel viewModel,
            kotlin.jvm.functions.Function1<? super String, Unit> onClick, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer = composer.startRestartGroup(1690992429);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1690992429, $changed, -1,
                    "com.dornerio.tbapp.payment_module.postgoalscreen.PostComboGoalEnrollUnlockedSection (PostGoalEnrollmentScreen.kt:357)");
        }
        // The child goals are read once per composition, and the cards follow their iteration
        // order.
        Iterable childGoals = viewModel.getChildGoals();
        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
        Modifier.Companion companion = Modifier.Companion;
        Modifier modifier = LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(16), 0.0F);
        $composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer, 48);
        $composer.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        Composer updater = $composer;
        LayoutValues.setNode(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setCompositeKeyHash);
        }
        LayoutValues.materialize(materializer, $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        TextStyle titleMedium = TypographyKt.getTitleLargeMedium();
        long color = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable));
        Modifier titleModifier = SizeKt.fillMaxWidth(companion, 1.0F);
        TextAlign textAlign = TextValues.textAlignCenter();
        MaterialValues.text("This pack includes:", titleModifier, color, textAlign, titleMedium, $composer, 0);
        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(12)), $composer, 6);
        // The loop sits in its own replaceable group because the number of cards can differ
        // between compositions.
        $composer.startReplaceableGroup(447175133);
        for (Goal currentGoal : (Iterable<Goal>) childGoals) {
            // $changed & 0x70 forwards onClick's bits unchanged, since onClick is the second
            // parameter both here and in ChildGoalEnrollCard; 8 is the fixed flag for goal.
            ChildGoalEnrollCard(currentGoal, onClick, $composer, $changed & 0x70 | 8);
            SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(10)), $composer, 6);
        }
        $composer.endReplaceableGroup();
        SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(32)), $composer, 6);
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    PostGoalEnrollmentScreenKt.PostComboGoalEnrollUnlockedSection(viewModel, onClick, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Plays the success animation from a raw resource inside a 248 dp square. The modifier is
     * optional: bit 1 of $default means it was omitted, and Modifier.Companion is used instead.
     */
    public static final void PostGoalConfettiLottie(Modifier modifier, Composer composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(-1670859599);
        int modifierDefault = $default & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // $dirty records the modifier's state: 6 when defaulted, otherwise 4 if the composer
            // sees a changed value or 2 if it is equal, unless the caller already supplied those
            // bits. For example, a caller passing the same modifier with flags 0 gets $dirty = 2,
            // and (2 & 0xb) == 2 lets the body skip.
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 0xe) == 0) {
            modifier2 = modifier;
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($dirty & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1670859599, $changed, -1,
                        "com.dornerio.tbapp.payment_module.postgoalscreen.PostGoalConfettiLottie (PostGoalEnrollmentScreen.kt:558)");
            }
            // rememberLottieComposition loads the composition asynchronously, so
            // toLottieComposition yields null until loading finishes.
            LottieCompositionResult compositionResult = RememberLottieCompositionKt.rememberLottieComposition(LottieValues.rawRes((com.dornerio.tbapp.ui.R.raw.super_success_animation)),
                    null, null, null, null, null, $composer, 0, 62);
            LottieAnimationState progress = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(toLottieComposition(compositionResult), false, false, false, null, 0.0F, 1, null,
                    false, false, $composer, 1572872, 958);
            LottieComposition composition = toLottieComposition(compositionResult);
            // The progress lambda is remembered and rebuilt only when the progress state object
            // changes. It reads the animation state each time it is called, so progress changes
            // are read where the animation invokes it rather than here.
            $composer.startReplaceableGroup(1157296644);
            boolean invalid = $composer.changed(progress);
            Object remembered = $composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                final class ProgressProvider extends Lambda<Float> implements Function0<Float> {
                    ProgressProvider() {
                        super(0);
                    }

                    @Override
                    public final Float invoke() {
                        return PostGoalEnrollmentScreenKt.lottieProgress(progress);
                    }
                }
                remembered = new ProgressProvider();
                $composer.updateRememberedValue(remembered);
            }
            $composer.endReplaceableGroup();
            LottieAnimationKt.LottieAnimation(composition, (Function0<Float>) remembered, LayoutValues.size(modifier2, LayoutValues.dp(248)), false, false, false, null, false,
                    null, Alignment.Companion.getCenter(), null, false, false, null, null, false, $composer, 0, 0, 65016);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The Restart lambda captures modifier2, the resolved modifier, and passes the
            // original $default along unchanged.
            Modifier restartModifier = modifier2;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    PostGoalEnrollmentScreenKt.PostGoalConfettiLottie(restartModifier, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Shows the address-pending block: a 1 dp dotted divider across the width, then a centered
     * heading with 16 dp side and 20 dp top padding, a 16 dp gap, and the add-address card. It has
     * no parameters, so it skips whenever the caller reports no changes and skipping is allowed.
     */
    public static final void PostGoalEnrollAddressPendingUI(Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(-254143650);
        if ($changed == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-254143650, $changed, -1,
                        "com.dornerio.tbapp.payment_module.postgoalscreen.PostGoalEnrollAddressPendingUI (PostGoalEnrollmentScreen.kt:389)");
            }
            $composer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(companion);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = $composer;
            LayoutValues.setNode(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setCompositeKeyHash);
            }
            LayoutValues.materialize(materializer, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier lineModifier = LayoutValues.height(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(1));
            // The DottedLineShape is built with an 8 dp value and used as the background shape of
            // a 1 dp high spacer; that spacer is what draws the line in the divider color.
            DottedLineShape dottedLine = new DottedLineShape(LayoutValues.dp(8), null);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            SpacerKt.Spacer(LayoutValues.background(lineModifier, ColorPalette.dividerColor(materialTheme.getColors($composer, themeStable)), dottedLine), $composer, 0);
            float topPadding = LayoutValues.dp(20);
            float horizontalPadding = 16;
            Modifier textModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(horizontalPadding), topPadding, LayoutValues.dp(horizontalPadding), 0.0F), 1.0F);
            TextStyle titleMedium = TypographyKt.getTitleLargeMedium();
            long color = ColorValues.onSurface(materialTheme.getColors($composer, themeStable));
            TextAlign textAlign = TextValues.textAlignCenter();
            MaterialValues.text("Your ZalteTia courses are just a step away", textModifier, color, textAlign, titleMedium, $composer, 0);
            // The 16 dp gap reuses horizontalPadding, so changing the side padding changes this
            // gap too.
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(horizontalPadding)), $composer, 6);
            AddAddressInfoUI($composer, 0);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    PostGoalEnrollmentScreenKt.PostGoalEnrollAddressPendingUI(restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Shows the EMI pending block: the same dotted divider and heading as the address-pending
     * block, followed by the how-to-enable view. The changed flags for both parameters are refined
     * before the skip decision.
     */
    public static final void PostGoalEnrollmentValbeMexPendingScreen(Modifier modifier,
            Function0<Unit> onClickHowToEnable, Composer composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClickHowToEnable, "onClickHowToEnable");
        Composer $composer = composer.startRestartGroup(1824172888);
        if (($changed & 0xe) == 0) {
            // Unless the caller supplied them, the modifier bits become 4 when the value changed
            // and 2 when it is equal. The callback bits likewise become 32 or 16 by instance
            // comparison.
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        }
        int $dirty1 = ($changed & 0x70) == 0 ? $dirty | ($composer.changedInstance(onClickHowToEnable) ? 32 : 16) : $dirty;
        // 0x5b covers the force bit and the decision bits of both slots, and 18 is 2 + 16, meaning
        // both slots are unchanged. For example, $dirty1 = 0x12 skips, while 0x14 (modifier
        // changed) runs the body.
        if (($dirty1 & 0x5b) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1824172888, $dirty1, -1,
                        "com.dornerio.tbapp.payment_module.postgoalscreen.PostGoalEnrollmentValbeMexPendingScreen (PostGoalEnrollmentScreen.kt:477)");
            }
            int modifierFlags = $dirty1 & 0xe;
            $composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // modifierFlags is at most 0xe, so modifierFlags >> 3 is 0 or 1, and both masks below
            // clear it; the measure policy always receives 0.
            int shiftedFlags = modifierFlags >> 3;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, $composer, shiftedFlags & 0x70 | shiftedFlags & 0xe);
            $composer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
            // modifierFlags << 3 & 0x70 lands in bits 4-6, shifting that by 9 reaches bits 13-15,
            // and & 0x1c00 keeps only bits 10-12. The value is therefore always 6, and 6 >> 3 &
            // 0x70 passed to materialize is 0.
            int materializerFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = $composer;
            LayoutValues.setNode(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setCompositeKeyHash);
            }
            LayoutValues.materialize(materializer, $composer, materializerFlags >> 3 & 0x70);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            Modifier lineModifier = LayoutValues.height(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(1));
            // Same 8 dp dotted divider as in the address-pending block, drawn as the background of
            // a full-width 1 dp spacer.
            DottedLineShape dottedLine = new DottedLineShape(LayoutValues.dp(8), null);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            SpacerKt.Spacer(LayoutValues.background(lineModifier, ColorPalette.dividerColor(materialTheme.getColors($composer, themeStable)), dottedLine), $composer, 0);
            float topPadding = LayoutValues.dp(20);
            float horizontalPadding = 16;
            Modifier textModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(horizontalPadding), topPadding, LayoutValues.dp(horizontalPadding), 0.0F), 1.0F);
            TextStyle titleMedium = TypographyKt.getTitleLargeMedium();
            long color = ColorValues.onSurface(materialTheme.getColors($composer, themeStable));
            TextAlign textAlign = TextValues.textAlignCenter();
            MaterialValues.text("Your ZalteTia courses are just a step away", textModifier, color, textAlign, titleMedium, $composer, 0);
            // $dirty1 & 0x70 passes onClickHowToEnable's bits straight through, since it is the
            // second parameter in both functions. The view fills the width inside 16 dp padding.
            ValbeMexInfoRequiredWithHowToEnableViewKt.ValbeMexInfoRequiredWithHowToEnableView(
                    SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(horizontalPadding)), 1.0F), onClickHowToEnable,
                    $composer, $dirty1 & 0x70 | 6);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    PostGoalEnrollmentScreenKt.PostGoalEnrollmentValbeMexPendingScreen(modifier, onClickHowToEnable,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Entry composable of the screen. The EMI status is observed here and captured by the layout
     * content, while the pitch address is observed inside that content. The pair decides the
     * description's bottom anchor, the banner and which bottom button appears.
     */
    public static final void PostGoalEnrollmentScreen(String goalId, String goalTitle,
            PostGoalEnrollmentViewModel viewModel, boolean hideAddressSection, kotlin.jvm.functions.Function0<Unit> onEnable,
            kotlin.jvm.functions.Function0<Unit> onHowToEnable, kotlin.jvm.functions.Function1<? super PitchAddressData, Unit> onDetails,
            kotlin.jvm.functions.Function1<? super String, Unit> onClick, Composer composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(goalTitle, "goalTitle");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer = composer.startRestartGroup(-829942492);
        // Bits 0x10, 0x20 and 0x40 of $default mark onEnable, onHowToEnable and onDetails as
        // omitted, and each then becomes null. A null enableAction hides the EMI button,
        // howToEnableAction is only called through a null-checked wrapper, and a null
        // detailsAction routes the bottom button to the start-preparation case.
        Function0 enableAction = ($default & 0x10) != 0 ? null : onEnable;
        Function0 howToEnableAction = ($default & 0x20) != 0 ? null : onHowToEnable;
        kotlin.jvm.functions.Function1 detailsAction = ($default & 0x40) != 0 ? null : onDetails;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-829942492, $changed, -1,
                    "com.dornerio.tbapp.payment_module.postgoalscreen.PostGoalEnrollmentScreen (PostGoalEnrollmentScreen.kt:72)");
        }
        // Until the LiveData holds a value, emiStatus is null, which hides both the EMI banner and
        // the enable-EMI button.
        EmiStatus emiStatus = (EmiStatus) LiveDataAdapterKt.observeAsState(viewModel.getEmiStatus(), $composer, 8).getValue();
        // The layout fills the available height and receives a 16 dp value in the last of its four
        // padding arguments.
        Modifier screenModifier = LayoutValues.padding(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, LayoutValues.dp(16));
        // Content of the constraint layout. It keeps the layout scope whose refs and helpers it
        // rebuilds on every run, plus a callback to call when the helpers change.
        final class LayoutContent extends Lambda implements Function2 {
            final ConstraintLayoutScope constraintLayoutScope;
            final Function0<Unit> onHelpersChanged;

            LayoutContent(ConstraintLayoutScope constraintLayoutScope, Function0<Unit> onHelpersChanged) {
                super(2);
                this.constraintLayoutScope = constraintLayoutScope;
                this.onHelpersChanged = onHelpersChanged;
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer content, int changed) {
                if ((changed & 0xb ^ 2) == 0 && content.getSkipping()) {
                    content.skipToGroupEnd();
                } else {
                    // The helpers hash is read before reset so that the value after composing can
                    // be compared with it at the end. reset starts the scope over, so createRefs
                    // hands out a fresh set on each run.
                    int helpersHashCode = constraintLayoutScope.getHelpersHashCode();
                    constraintLayoutScope.reset();
                    ConstraintLayoutScope scope = constraintLayoutScope;
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                    // Four refs are taken in a fixed order, and the button ref is created on every
                    // run whether or not a button is placed.
                    ConstrainedLayoutReference buttonRef = refs.component1();
                    ConstrainedLayoutReference confettiRef = refs.component2();
                    ConstrainedLayoutReference descriptionRef = refs.component3();
                    ConstrainedLayoutReference backgroundRef = refs.component4();
                    Painter painter = PainterResources_androidKt.painterResource(
                            com.dornerio.tbapp.resource_module.R.drawable.post_goal_enrollment_bg, content, 0);
                    Modifier.Companion companion = Modifier.Companion;
                    // The background image spans the full width at 133 dp high, has an empty
                    // content description and is pinned to the top by AddressTopConstraint.
                    ImageKt.Image(painter, "", scope.constrainAs(LayoutValues.height(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(133)),
                            backgroundRef, AddressTopConstraint.INSTANCE), null, ContentScale.Companion.getFit(), 0.0F, null, content, 24632, 104);
                    // The confetti gets a bare modifier plus its constraint; the 248 dp size is
                    // added inside PostGoalConfettiLottie.
                    PostGoalEnrollmentScreenKt.PostGoalConfettiLottie(
                            scope.constrainAs(companion, confettiRef, AddressIconConstraint.INSTANCE), content, 0, 0);
                    PitchAddressData pitchAddressData = (PitchAddressData) LiveDataAdapterKt.observeAsState(viewModel.getPitchAddress(), content, 8)
                            .getValue();
                    // A new EmiActionConstraint is built on each run so it sees the current EMI
                    // status, enable callback and combo state; a zero offset is applied before the
                    // constraint.
                    Modifier descriptionModifier = scope.constrainAs(KitValues.offset(companion, 0.0F, LayoutValues.dp(0)),
                            descriptionRef, new EmiActionConstraint(emiStatus, enableAction, viewModel, buttonRef));
                    // The banner flag and the first button case use the same test, so the EMI
                    // pending block in the list and the enable-EMI button always appear together.
                    boolean showBanner = emiStatus != null && enableAction != null;
                    // The how-to-enable wrapper is remembered and rebuilt only when
                    // howToEnableAction changes. It calls the action only if it is non-null, so a
                    // missing callback leaves the link with no effect.
                    content.startReplaceableGroup(1157296644);
                    boolean howToEnableChanged = content.changed(howToEnableAction);
                    Object howToEnableRemembered = content.rememberedValue();
                    if (howToEnableChanged || howToEnableRemembered == Composer.Companion.getEmpty()) {
                        final class HowToEnableClick extends Lambda implements Function0 {
                            HowToEnableClick() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                Function0 action = howToEnableAction;
                                if (action != null) {
                                    action.invoke();
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        howToEnableRemembered = new HowToEnableClick();
                        content.updateRememberedValue(howToEnableRemembered);
                    }
                    content.endReplaceableGroup();
                    Function0 onClickHowToEnable = (Function0) howToEnableRemembered;
                    int changedFlags = $changed;
                    // The flags move three slots into the callee's positions. goalTitle's bits
                    // (0x70) shifted left 6 land in 0x1c00, hideAddressSection's (0x1c00) shifted
                    // left 3 land in 0xe000, and onClick's (bits 22-24) shifted right 3 land in
                    // 0x380000. 0x40040 adds fixed bits for viewModel and pitchData.
                    PostGoalEnrollmentScreenKt.EnrolledDescriptionSection(descriptionModifier, viewModel, showBanner,
                            goalTitle, hideAddressSection, pitchAddressData, onClick, onClickHowToEnable, content,
                            changedFlags >> 3 & 0x380000 | (0x40040 | changedFlags << 6 & 0x1c00 | changedFlags << 3 & 0xe000),
                            0);
                    // First case: with an EMI status and an enable callback, the enable-auto-EMI
                    // button is placed by EnableEmiConstraint, with 16 dp side padding and a 48 dp
                    // minimum height.
                    if (emiStatus != null && enableAction != null) {
                        content.startReplaceableGroup(-593350396);
                        Modifier buttonModifier = scope.constrainAs(LayoutValues.defaultMinSize(SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(16), 0.0F), 1.0F), 0.0F, LayoutValues.dp(48)), buttonRef,
                                EnableEmiConstraint.INSTANCE);
                        String buttonText = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.enable_auto_emi_payment, content, 0);
                        long buttonColor = PageValues.secondary(MaterialTheme.INSTANCE.getColors(content, MaterialTheme.$stable));
                        // The click wrapper is remembered per enableAction. enableAction is
                        // non-null in this branch, so the wrapper invokes it directly.
                        content.startReplaceableGroup(1157296644);
                        boolean enableChanged = content.changed(enableAction);
                        Object enableRemembered = content.rememberedValue();
                        if (enableChanged || enableRemembered == Composer.Companion.getEmpty()) {
                            final class EnableClick extends Lambda implements Function0 {
                                EnableClick() {
                                    super(0);
                                }

                                @Override
                                public Object invoke() {
                                    enableAction.invoke();
                                    return Unit.INSTANCE;
                                }
                            }
                            enableRemembered = new EnableClick();
                            content.updateRememberedValue(enableRemembered);
                        }
                        content.endReplaceableGroup();
                        ButtonsKt.primaryButton(null, buttonText, null, null, buttonColor, 0L, buttonModifier, false,
                                (Function0) enableRemembered, content, 0, 173);
                        content.endReplaceableGroup();
                    } else if ((pitchAddressData != null ? !Intrinsics.areEqual(pitchAddressData.getPitchAddress(), Boolean.TRUE) : true)
                            && (pitchAddressData != null
                                    ? !Intrinsics.areEqual(pitchAddressData.getBookBucketsAvailable(), Boolean.TRUE) : true)
                            || detailsAction == null) {
                        // Second case, reached without the EMI button. It is chosen when pitchData
                        // is null, when neither pitchAddress nor bookBucketsAvailable is exactly
                        // TRUE, or when there is no details callback. For example, pitchAddress
                        // TRUE with a details callback skips this case and shows the delivery
                        // button, while the same data with detailsAction null lands here.
                        content.startReplaceableGroup(-593348771);
                        // A combo goal gets no bottom button in this case; its child cards each
                        // carry an Explore button instead.
                        if (!viewModel.isComboGoal()) {
                            Modifier startModifier = scope.constrainAs(LayoutValues.defaultMinSize(SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(16), 0.0F), 1.0F), 0.0F, LayoutValues.dp(48)), buttonRef,
                                    PendingConstraint.INSTANCE);
                            ButtonColors buttonColors = CardValues.buttonColors(ColorPalette.accentColor(MaterialTheme.INSTANCE.getColors(content, MaterialTheme.$stable)), content, 0);
                            RoundedCornerShape buttonShape = LayoutValues.roundedCornerShape(LayoutValues.dp(8));
                            // The click wrapper is remembered against both onClick and goalId, so
                            // a new id rebuilds it and the button reports the current goal.
                            content.startReplaceableGroup(511388516);
                            boolean startChanged = content.changed(onClick) | content.changed(goalId);
                            Object startRemembered = content.rememberedValue();
                            if (startChanged || startRemembered == Composer.Companion.getEmpty()) {
                                final class StartClick extends Lambda implements Function0 {
                                    StartClick() {
                                        super(0);
                                    }

                                    @Override
                                    public Object invoke() {
                                        onClick.invoke(goalId);
                                        return Unit.INSTANCE;
                                    }
                                }
                                startRemembered = new StartClick();
                                content.updateRememberedValue(startRemembered);
                            }
                            content.endReplaceableGroup();
                            final class StartButtonContent extends Lambda implements Function3 {
                                StartButtonContent() {
                                    super(3);
                                }

                                @Override
                                public Object invoke(Object p1, Object p2, Object p3) {
                                    invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                                    return Unit.INSTANCE;
                                }

                                public final void invoke(RowScope $this$Button, Composer buttonComposer, int buttonChanged) {
                                    Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                                    if ((buttonChanged & 0x51) == 16 && buttonComposer.getSkipping()) {
                                        buttonComposer.skipToGroupEnd();
                                    } else {
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(-830132440, buttonChanged, -1,
                                                    "com.dornerio.tbapp.payment_module.postgoalscreen.PostGoalEnrollmentScreen.<anonymous>.<anonymous> (PostGoalEnrollmentScreen.kt:198)");
                                        }
                                        // The text reads Start Your, then the title, then
                                        // Preparation. The view model's goal title is used only
                                        // when goalTitle has length 0. Dark mode draws it in the
                                        // label text color, otherwise in white.
                                        String title = goalTitle;
                                        String btnText = "Start Your "
                                                + (title.length() == 0 ? viewModel.getGoalTitle() : title)
                                                + " Preparation";
                                        TextStyle buttonStyle = TypographyKt.getButtonLarge();
                                        MaterialValues.text(btnText, Modifier.Companion, BackgroundsKt.isDarkMode(buttonComposer, 0)
                                                        ? ColorPalette.labelTextColor()
                                                        : ColorValues.white(), TextValues.textAlignCenter(), buttonStyle, buttonComposer, 0);
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }
                                    }
                                }
                            }
                            // 805306368 sets the changed bits of the content lambda's slot. 348
                            // leaves enabled, interactionSource, elevation, border and
                            // contentPadding at their defaults, which is why false and nulls are
                            // passed for them.
                            ButtonKt.Button((Function0) startRemembered, startModifier, false, null, null, buttonShape, null,
                                    buttonColors, null,
                                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(content, -830132440, true, new StartButtonContent()), content,
                                    805306368, 348);
                        }
                        content.endReplaceableGroup();
                    } else {
                        // Third case: the add-delivery-details button, placed by
                        // AddDeliveryConstraint, which passes the observed pitchAddressData to
                        // detailsAction. detailsAction is non-null here, because a null value
                        // would have selected the second case.
                        content.startReplaceableGroup(-593349513);
                        Modifier deliveryModifier = scope.constrainAs(LayoutValues.defaultMinSize(SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(16), 0.0F), 1.0F), 0.0F, LayoutValues.dp(48)), buttonRef,
                                AddDeliveryConstraint.INSTANCE);
                        // A fresh DeliveryClick is created on every run; unlike the other click
                        // wrappers, it is not remembered.
                        final class DeliveryClick extends Lambda implements Function0 {
                            DeliveryClick() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                detailsAction.invoke(pitchAddressData);
                                return Unit.INSTANCE;
                            }
                        }
                        ButtonsKt.primaryButton(null,
                                StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.add_delivery_details, content, 0),
                                null, null, PageValues.secondary(MaterialTheme.INSTANCE.getColors(content, MaterialTheme.$stable)), 0L, deliveryModifier, false,
                                new DeliveryClick(), content, 0, 173);
                        content.endReplaceableGroup();
                    }
                    // The helpers changed while composing, so the layout has to be measured again.
                    if (constraintLayoutScope.getHelpersHashCode() != helpersHashCode) {
                        onHelpersChanged.invoke();
                    }
                }
            }
        }
        // ConstraintLayout(screenModifier) { ... }: the content reads the layout's own scope.
        LayoutScopes.constraintLayout(screenModifier, (layoutScope, layoutComposer, layoutChanged) -> {
            // Each call builds a new LayoutContent around the scope the layout supplies. The
            // helpers-changed callback given here returns Unit and does nothing else.
            new LayoutContent(layoutScope, () -> Unit.INSTANCE).invoke(layoutComposer, layoutChanged);
            return Unit.INSTANCE;
        }, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    PostGoalEnrollmentScreenKt.PostGoalEnrollmentScreen(goalId, goalTitle, viewModel,
                            hideAddressSection, enableAction, howToEnableAction, detailsAction, onClick,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Shows the pitches a normal goal unlocks: a 24 dp gap, a centered heading, a 20 dp gap, then
     * the pitches grid. When getGoalPitches returns null or an empty list, nothing is emitted,
     * though the restart group still opens and closes.
     */
    public static final void PostGoalEnrollmentUnlockedSection(PostGoalEnrollmentViewModel viewModel,
            Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer $composer = composer.startRestartGroup(392088614);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(392088614, $changed, -1,
                    "com.dornerio.tbapp.payment_module.postgoalscreen.PostGoalEnrollmentUnlockedSection (PostGoalEnrollmentScreen.kt:331)");
        }
        List<ProductPitchesNumber> pitchesNumbers = viewModel.getGoalPitches();
        if (pitchesNumbers != null && !pitchesNumbers.isEmpty()) {
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0F);
            $composer.startReplaceableGroup(-483455358);
            // The column fills the width and centers its children horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer, 48);
            $composer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = $composer;
            LayoutValues.setNode(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setCompositeKeyHash);
            }
            LayoutValues.materialize(materializer, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(24)), $composer, 6);
            TextStyle titleMedium = TypographyKt.getTitleLargeMedium();
            long color = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable));
            Modifier titleModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            TextAlign textAlign = TextValues.textAlignCenter();
            MaterialValues.text("You have unlocked unlimited access to:", titleModifier, color, textAlign, titleMedium, $composer, 0);
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(20)), $composer, 6);
            // The grid receives the pitch list, false, and IgnoreStringAction, so any String it
            // reports back is discarded.
            PitchesKt.goalPitchesFlowGrid(pitchesNumbers, false, IgnoreStringAction.INSTANCE, $composer, 392, 2);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    PostGoalEnrollmentScreenKt.PostGoalEnrollmentUnlockedSection(viewModel, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Returns the loaded composition, or null while the result is still loading.
     */
    public static final LottieComposition toLottieComposition(LottieCompositionResult compositionResult) {
        return compositionResult.getValue();
    }

    /**
     * Reads the animation state's current value and returns it as a float progress.
     */
    public static final float progressOf(LottieAnimationState animationState) {
        return ((Number) animationState.getValue()).floatValue();
    }

    /**
     * Called by the remembered progress lambda in PostGoalConfettiLottie each time that lambda
     * runs, so it always reflects the latest animation frame.
     */
    public static final float lottieProgress(LottieAnimationState animationState) {
        return progressOf(animationState);
    }
}
