package payment.postgoal;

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

import b0.z_2;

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
import components.DarkThemeKt;

import d2.d0_2;
import d2.v_2;

import emi.ui.ValbeMexInfoRequiredKt;

import f0.a1_2;
import f0.c1_2;
import f0.d1_2;
import f0.g1_2;
import f0.m_2;

import g0.w_2;
import g0.x_2;

import g3.h_2;
import g3.t_2;

import java.util.List;

import kotlin.text.StringsKt;

import l3.e0_2;

import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n0.g_2;

import n2.u_2;

import lottie.k_2;

import r0.d3_2;
import r0.e1_2;
import r0.i2_2;
import r0.n_2;

import app.ui.custom.DottedLineShape;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import wa.j_2;

import z0.c2_2;
import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;

/**
 * Composable screens shown after a goal enrollment. Each public function opens a restart group and
 * registers a Restart lambda so the runtime can recompose it alone with the same arguments.
 */
public final class PostGoalEnrollmentScreenKt {
    /**
     * Card that asks the user to add a delivery address. It takes no inputs, so it skips whenever
     * $changed is zero and the composer allows skipping.
     */
    public static final void AddAddressInfoUI(Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(-213263677);
        if ($changed == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-213263677, $changed, -1,
                        "com.dornerio.tbapp.payment_module.postgoalscreen.AddAddressInfoUI (PostGoalEnrollmentScreen.kt:418)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float outerPadding = 16;
            // The same 16 is used twice: once as outer padding around the bordered card and once
            // as inner padding inside the border.
            Modifier paddedModifier = PaddingKt.i(companion, h_2.l(outerPadding));
            float cornerRadius = 12;
            g_2 cardShape = n0.h_2.f(h_2.l(cornerRadius));
            float borderWidth = h_2.l(1);
            e1_2 materialTheme = e1_2.a;
            int themeStable = e1_2.b;
            // Border first, then padding, so the inner 16 sits inside the border line rather than
            // outside it.
            Modifier cardModifier = PaddingKt.i(b0.g_2.f(paddedModifier, borderWidth,
                    ColorPalette.getDividerColor(materialTheme.a($composer, themeStable)), cardShape), h_2.l(outerPadding));
            $composer.startReplaceableGroup(-483455358);
            f0.c_2 arrangement = f0.c_2.a;
            f0.c_2.m_2 top = arrangement.h();
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 columnPolicy = m_2.a(top, alignment.k(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = z0.h_2.a($composer, 0);
            o_2 columnLocals = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            lz0.a_2<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = v_2.c(cardModifier);
            // The node can only be built under the UI applier; any other applier stops here before
            // a node is created.
            if (!($composer.getApplier() instanceof f_2)) {
                z0.h_2.c();
            }
            $composer.startReusableNode();
            // A new node is created only on first insertion; on recomposition the existing node is
            // reused.
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = n2_2.a($composer);
            n2_2.c(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            n2_2.c(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            p_2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // one, which avoids redundant node updates.
            if (columnUpdater.getInserting() || !r_2.e(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            columnMaterializer.invoke(o1_2.a(o1_2.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            l1.b_2.c_2 centerVertically = alignment.i();
            $composer.startReplaceableGroup(693286680);
            // Row of icon plus title, centered vertically.
            d0_2 rowPolicy = a1_2.a(arrangement.g(), centerVertically, $composer, 48);
            $composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = z0.h_2.a($composer, 0);
            o_2 rowLocals = $composer.getCurrentCompositionLocalMap();
            lz0.a_2<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = v_2.c(companion);
            if (!($composer.getApplier() instanceof f_2)) {
                z0.h_2.c();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            Composer rowUpdater = n2_2.a($composer);
            n2_2.c(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            n2_2.c(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            p_2 setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !r_2.e(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowMaterializer.invoke(o1_2.a(o1_2.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            d1_2 rowScope = d1_2.a;
            Modifier iconSize = SizeKt.q(companion, h_2.l(40));
            long iconBackground = ColorPalette.getIconBackgroundColor(materialTheme.a($composer, themeStable));
            float iconCorner = 10;
            // The icon is a 40 by 40 box with a rounded tinted background and 8 of inner padding,
            // which leaves a 24 by 24 area for the drawable.
            Modifier iconModifier = PaddingKt.i(BackgroundKt.c(iconSize, iconBackground, n0.h_2.f(h_2.l(iconCorner))), h_2.l(8));
            z_2.a(PainterResources_androidKt.painterResource(com.dornerio.tbapp.ui.R.drawable.ic_shipping, $composer, 0),
                    "shipping icon", iconModifier, null, null, 0.0F,
                    ColorFilter.Companion.c(ColorFilter.Companion,
                            ColorPalette.getAccentColor(materialTheme.a($composer, themeStable)), 0, 2, null),
                    $composer, 56, 56);
            // The horizontal gap reuses iconCorner (10), so changing the corner radius also
            // changes this gap.
            g1_2.a(SizeKt.v(companion, h_2.l(iconCorner)), $composer, 6);
            String title = k2.f_2.b(com.dornerio.tbapp.payment.R.string.add_address_to_start_learning, $composer, 0);
            u_2 titleStyle = TypographyKt.getTitleLarge();
            d3_2.b(title, null, materialTheme.a($composer, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, $composer, 0, 0, 65530);
            // These closing calls must mirror the row's start calls in reverse order; any mismatch
            // corrupts the slot table.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Vertical gap between the row and the message reuses cornerRadius (12).
            g1_2.a(SizeKt.i(companion, h_2.l(cornerRadius)), $composer, 6);
            $composer.startReplaceableGroup(-241919510);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            builder.append("To receive the books, you must ");
            // Only "Add the Address" is drawn bold at 12 sp; the text before and after keeps the
            // body style.
            int styleIndex = builder.pushStyle(new n2.o_2(materialTheme.a($composer, themeStable).i(), t_2.g(12),
                    FontWeight.Companion.d(), null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, null, 65528, null));
            // pop runs in finally so the bold style is closed even if the append throws, keeping
            // the builder's style stack balanced.
            try {
                builder.append("Add the Address");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(styleIndex);
            }
            builder.append(" and get started with your learning journey");
            AnnotatedString message = builder.toAnnotatedString();
            $composer.endReplaceableGroup();
            u_2 messageStyle = TypographyKt.getBodySmall();
            d3_2.c(message, null, ColorPalette.getSecondaryTextColor(materialTheme.a($composer, themeStable)), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, messageStyle, $composer, 0, 0, 131066);
            // Closes the outer column opened above the row.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in this scope was read, and then no restart
        // lambda is needed.
        n1_2 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends s_2 implements p_2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // OR-ing 1 into $changed forces this call to recompose rather than skip.
                    PostGoalEnrollmentScreenKt.AddAddressInfoUI(restartComposer, h1_2.a($changed | 1));
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * One row in a combo pack: goal icon, goal title, and an Explore button that passes the goal
     * id to onClick.
     */
    public static final void ChildGoalEnrollCard(Goal goal, l_2<? super String, Unit> onClick, Composer composer,
            int $changed) {
        r_2.j(goal, "goal");
        r_2.j(onClick, "onClick");
        Composer $composer = composer.startRestartGroup(1652165943);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1652165943, $changed, -1,
                    "com.dornerio.tbapp.payment_module.postgoalscreen.ChildGoalEnrollCard (PostGoalEnrollmentScreen.kt:512)");
        }
        g_2 border = n0.h_2.f(h_2.l(8));
        final class CardContent extends s_2 implements p_2 {
            CardContent() {
                super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer cardComposer, int changed) {
                // Skips only when the bits under mask 0xb report no change and the composer allows
                // skipping.
                if ((changed & 0xb) == 2 && cardComposer.getSkipping()) {
                    cardComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2027654797, changed, -1,
                                "com.dornerio.tbapp.payment_module.postgoalscreen.ChildGoalEnrollCard.<anonymous> (PostGoalEnrollmentScreen.kt:519)");
                    }
                    l1.b_2.c_2 centerVertically = l1.b_2.a.i();
                    cardComposer.startReplaceableGroup(693286680);
                    Modifier.Companion companion = Modifier.Companion;
                    d0_2 rowMeasurePolicy = a1_2.a(f0.c_2.a.g(), centerVertically, cardComposer, 48);
                    cardComposer.startReplaceableGroup(-1323940314);
                    int keyHash = z0.h_2.a(cardComposer, 0);
                    o_2 localMap = cardComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    lz0.a_2<ComposeUiNode> factory = nodeCompanion.getConstructor();
                    q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializer = v_2.c(companion);
                    if (!(cardComposer.getApplier() instanceof f_2)) {
                        z0.h_2.c();
                    }
                    cardComposer.startReusableNode();
                    if (cardComposer.getInserting()) {
                        cardComposer.createNode(factory);
                    } else {
                        cardComposer.useNode();
                    }
                    Composer updater = n2_2.a(cardComposer);
                    n2_2.c(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    n2_2.c(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    p_2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (updater.getInserting() || !r_2.e(updater.rememberedValue(), keyHash)) {
                        updater.updateRememberedValue(keyHash);
                        updater.apply(keyHash, setCompositeKeyHash);
                    }
                    materializer.invoke(o1_2.a(o1_2.b(cardComposer)), cardComposer, 0);
                    cardComposer.startReplaceableGroup(2058660585);
                    c1_2 rowScope = d1_2.a;
                    g1_2.a(SizeKt.v(companion, h_2.l(17)), cardComposer, 6);
                    ImageUtils.Companion imageUtils = ImageUtils.Companion;
                    GoalProperties goalProperties = goal.getGoalProperties();
                    String icon;
                    // A missing goalProperties or icon becomes an empty string, so the image
                    // loader always gets a non-null URL.
                    if (goalProperties == null || (icon = goalProperties.getIcon()) == null) {
                        icon = "";
                    }
                    z_2.a(j_2.a(imageUtils.addHttpPrefix(icon), null, null, null, 0, cardComposer, 0, 30), "Goal Icon",
                            SizeKt.q(companion, h_2.l(29)), null, null, 0.0F, null, cardComposer, 432, 120);
                    g1_2.a(SizeKt.v(companion, h_2.l(13)), cardComposer, 6);
                    GoalProperties titleProperties = goal.getGoalProperties();
                    String title;
                    // A missing title likewise becomes an empty string.
                    if (titleProperties == null || (title = titleProperties.getTitle()) == null) {
                        title = "";
                    }
                    e1_2 materialTheme = e1_2.a;
                    int themeStable = e1_2.b;
                    long titleColor = materialTheme.a(cardComposer, themeStable).i();
                    u_2 titleStyle = TypographyKt.getTitleLarge();
                    // Weight 1 with fill true lets the title take all space left between icon and
                    // button, so a long title cannot push the button off the row.
                    d3_2.b(title, rowScope.a(companion, 1.0F, true), titleColor, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, titleStyle, cardComposer, 0, 0, 65528);
                    g1_2.a(SizeKt.v(companion, h_2.l(16)), cardComposer, 6);
                    final class ExploreClick extends s_2 implements lz0.a_2 {
                        ExploreClick() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            // Reads goal id at click time from the goal captured by this
                            // composition.
                            onClick.invoke(goal.getGoalId());
                            return Unit.INSTANCE;
                        }
                    }
                    ButtonsKt.FilledButtonMedium(null, null, "Explore", null,
                            ColorPalette.getAccentColor(materialTheme.a(cardComposer, themeStable)), null, 0L, null,
                            h_2.l(10), 0L, new ExploreClick(), cardComposer, 100663680, 0, 747);
                    g1_2.a(SizeKt.v(companion, h_2.l(12)), cardComposer, 6);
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
        // The card is fixed at 64 tall, with corners of 8.
        i2_2.a(SizeKt.i(Modifier.Companion, h_2.l(64)), border, 0L, 0L, null, 0.0F,
                (p_2) g1.c_2.b($composer, -2027654797, true, new CardContent()), $composer, 1572870, 60);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        n1_2 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends s_2 implements p_2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    PostGoalEnrollmentScreenKt.ChildGoalEnrollCard(goal, onClick, restartComposer, h1_2.a($changed | 1));
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Lazy list of the post-enrollment content. Bit 4 of $default means showBanner was not passed,
     * and it then defaults to false.
     */
    public static final void EnrolledDescriptionSection(Modifier modifier, PostGoalEnrollmentViewModel viewModel,
            boolean showBanner, String goalTitle, boolean hideAddressSection, PitchAddressData pitchData,
            l_2<? super String, Unit> onClick, lz0.a_2<Unit> onClickHowToEnable, Composer composer, int $changed,
            int $default) {
        r_2.j(modifier, "modifier");
        r_2.j(viewModel, "viewModel");
        r_2.j(goalTitle, "goalTitle");
        r_2.j(onClick, "onClick");
        r_2.j(onClickHowToEnable, "onClickHowToEnable");
        Composer $composer = composer.startRestartGroup(1794414270);
        boolean localshowBanner = ($default & 4) != 0 ? false : showBanner;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1794414270, $changed, -1,
                    "com.dornerio.tbapp.payment_module.postgoalscreen.EnrolledDescriptionSection (PostGoalEnrollmentScreen.kt:217)");
        }
        LazyListState rememberLazyListState = LazyListStateKt.rememberLazyListState(0, 0, $composer, 0, 3);
        l1.b_2.b_3 centerHorizontally = l1.b_2.a.g();
        final class LogoItem extends s_2 implements q_2 {
            LogoItem() {
                super(3);
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                invoke((g0.e_2) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(g0.e_2 $this$item, Composer itemComposer, int changed) {
                r_2.j($this$item, "$this$item");
                // Under mask 0x51, 16 means no parameter changed, so the item can skip.
                if ((changed & 0x51) == 16 && itemComposer.getSkipping()) {
                    itemComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-530866733, changed, -1,
                                "com.dornerio.tbapp.payment_module.postgoalscreen.EnrolledDescriptionSection.<anonymous>.<anonymous> (PostGoalEnrollmentScreen.kt:245)");
                    }
                    // With the address section hidden, a 120-wide logo is shown; otherwise a
                    // 198-wide logo. Both are 28 tall and pick the light or dark variant by theme.
                    if (hideAddressSection) {
                        itemComposer.startReplaceableGroup(776192670);
                        Painter painter = PainterResources_androidKt.painterResource(DarkThemeKt.isDarkTheme(itemComposer, 0)
                                ? com.dornerio.tbapp.resource_module.R.drawable.ic_pass_elite_with_tb_light
                                : com.dornerio.tbapp.resource_module.R.drawable.ic_pass_elite_with_tb_dark, itemComposer, 0);
                        l1.b_2 center = l1.b_2.a.e();
                        d2.e_2 contentScale = d2.e_2.a.b();
                        z_2.a(painter, "ZalteTia", SizeKt.s(Modifier.Companion, h_2.l(120), h_2.l(28)), center,
                                contentScale, 0.0F, null, itemComposer, 28088, 96);
                        itemComposer.endReplaceableGroup();
                    } else {
                        itemComposer.startReplaceableGroup(776193250);
                        Painter painter = PainterResources_androidKt.painterResource(DarkThemeKt.isDarkTheme(itemComposer, 0)
                                ? com.dornerio.tbapp.resource_module.R.drawable.ic_super_coaching_dark
                                : com.dornerio.tbapp.resource_module.R.drawable.ic_super_coaching, itemComposer, 0);
                        l1.b_2 center = l1.b_2.a.e();
                        d2.e_2 contentScale = d2.e_2.a.b();
                        z_2.a(painter, "ZalteTia", SizeKt.s(Modifier.Companion, h_2.l(198), h_2.l(28)), center,
                                contentScale, 0.0F, null, itemComposer, 28088, 96);
                        itemComposer.endReplaceableGroup();
                    }
                    g1_2.a(SizeKt.i(Modifier.Companion, h_2.l(4)), itemComposer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        final class GoalTitleItem extends s_2 implements q_2 {
            GoalTitleItem() {
                super(3);
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                invoke((g0.e_2) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(g0.e_2 $this$item, Composer itemComposer, int changed) {
                r_2.j($this$item, "$this$item");
                if ((changed & 0x51) == 16 && itemComposer.getSkipping()) {
                    itemComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1580238734, changed, -1,
                                "com.dornerio.tbapp.payment_module.postgoalscreen.EnrolledDescriptionSection.<anonymous>.<anonymous> (PostGoalEnrollmentScreen.kt:278)");
                    }
                    PitchAddressData pitchAddressData = pitchData;
                    String title;
                    // Falls back to goalTitle when pitch data is absent or its product name is
                    // null or blank. For example, a product name of "  " shows goalTitle.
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
                    u_2 titleStyle = TypographyKt.getTitleLarge();
                    long titleColor = e1_2.a.a(itemComposer, e1_2.b).i();
                    Modifier.Companion companion = Modifier.Companion;
                    d3_2.b(title, SizeKt.h(companion, 0.0F, 1, null), titleColor, 0L, null, null, null, 0L, null,
                            y2.j_2.g(y2.j_2.b.a()), 0L, 0, false, 0, 0, null, titleStyle, itemComposer, 48, 0, 65016);
                    g1_2.a(SizeKt.i(companion, h_2.l(24)), itemComposer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        final class UnlockedSectionItem extends s_2 implements q_2 {
            UnlockedSectionItem() {
                super(3);
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                invoke((g0.e_2) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(g0.e_2 $this$item, Composer itemComposer, int changed) {
                r_2.j($this$item, "$this$item");
                if ((changed & 0x51) == 16 && itemComposer.getSkipping()) {
                    itemComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1665356561, changed, -1,
                                "com.dornerio.tbapp.payment_module.postgoalscreen.EnrolledDescriptionSection.<anonymous>.<anonymous> (PostGoalEnrollmentScreen.kt:293)");
                    }
                    // Priority order: the e-mandate banner comes first, then the address-pending
                    // card when pitchAddress is true, then the unlocked section, which is single
                    // or combo depending on the goal.
                    if (localshowBanner) {
                        itemComposer.startReplaceableGroup(776194478);
                        PostGoalEnrollmentScreenKt.PostGoalEnrollmentValbeMexPendingScreen(
                                SizeKt.z(SizeKt.h(Modifier.Companion, 0.0F, 1, null), null, false, 3, null),
                                onClickHowToEnable, itemComposer, $changed >> 18 & 0x70 | 6);
                        itemComposer.endReplaceableGroup();
                    } else {
                        PitchAddressData pitchAddressData = pitchData;
                        // A null pitchAddress counts as false, so only an explicit TRUE shows the
                        // address prompt.
                        if (pitchAddressData != null ? r_2.e(pitchAddressData.getPitchAddress(), Boolean.TRUE) : false) {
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
        final class ListContent extends s_2 implements l_2 {
            ListContent() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                invoke((x_2) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(x_2 $this$LazyColumn) {
                r_2.j($this$LazyColumn, "$this$LazyColumn");
                ComposableSingletons$PostGoalEnrollmentScreenKt singletons = ComposableSingletons$PostGoalEnrollmentScreenKt.INSTANCE;
                // Items are keyed by fixed strings, which keeps each item's state tied to its role
                // as items come and go.
                w_2.a($this$LazyColumn, "ITEM_WELCOME_TO", null, singletons.a(), 2, null);
                w_2.a($this$LazyColumn, "ITEM_SUPER_COACHING_LOGO", null, g1.c_2.c(-530866733, true, new LogoItem()), 2,
                        null);
                w_2.a($this$LazyColumn, "ITEM_GOAL_TITLE", null, g1.c_2.c(-1580238734, true, new GoalTitleItem()), 2,
                        null);
                w_2.a($this$LazyColumn, "ITEM_UNLOCKED_SECTION", null,
                        g1.c_2.c(1665356561, true, new UnlockedSectionItem()), 2, null);
                // The address item exists only when the section is not hidden; its key is then
                // absent from the list.
                if (!hideAddressSection) {
                    w_2.a($this$LazyColumn, "ITEM_ADDRESS_SECTION", null, singletons.b(), 2, null);
                }
            }
        }
        // 0x30000 marks the horizontal-alignment argument as stable, and the low bits carry the
        // modifier's change state.
        g0.c_2.a(modifier, rememberLazyListState, null, false, null, centerHorizontally, null, false, new ListContent(),
                $composer, 0x30000 | $changed & 0xe, 220);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        n1_2 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends s_2 implements p_2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    PostGoalEnrollmentScreenKt.EnrolledDescriptionSection(modifier, viewModel, localshowBanner, goalTitle,
                            hideAddressSection, pitchData, onClick, onClickHowToEnable, restartComposer,
                            h1_2.a($changed | 1), $default);
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Title plus one ChildGoalEnrollCard per child goal, each followed by a 10 gap, with a 32 gap
     * after the list. An empty child list shows only the title and the gaps.
     */
    public static final void PostComboGoalEnrollUnlockedSection(PostGoalEnrollmentViewModel viewModel,
            l_2<? super String, Unit> onClick, Composer composer, int $changed) {
        r_2.j(viewModel, "viewModel");
        r_2.j(onClick, "onClick");
        Composer $composer = composer.startRestartGroup(1690992429);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1690992429, $changed, -1,
                    "com.dornerio.tbapp.payment_module.postgoalscreen.PostComboGoalEnrollUnlockedSection (PostGoalEnrollmentScreen.kt:357)");
        }
        Iterable childGoals = viewModel.getChildGoals();
        l1.b_2.b_3 centerHorizontally = l1.b_2.a.g();
        Modifier.Companion companion = Modifier.Companion;
        Modifier modifier = PaddingKt.k(SizeKt.h(companion, 0.0F, 1, null), h_2.l(16), 0.0F, 2, null);
        $composer.startReplaceableGroup(-483455358);
        d0_2 columnMeasurePolicy = m_2.a(f0.c_2.a.h(), centerHorizontally, $composer, 48);
        $composer.startReplaceableGroup(-1323940314);
        int keyHash = z0.h_2.a($composer, 0);
        o_2 localMap = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        lz0.a_2<ComposeUiNode> factory = nodeCompanion.getConstructor();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializer = v_2.c(modifier);
        if (!($composer.getApplier() instanceof f_2)) {
            z0.h_2.c();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        Composer updater = n2_2.a($composer);
        n2_2.c(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        n2_2.c(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        p_2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !r_2.e(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setCompositeKeyHash);
        }
        materializer.invoke(o1_2.a(o1_2.b($composer)), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        f0.p_2 columnScope = f0.p_2.a;
        u_2 titleMedium = TypographyKt.getTitleMedium();
        long color = e1_2.a.a($composer, e1_2.b).i();
        Modifier titleModifier = SizeKt.h(companion, 0.0F, 1, null);
        y2.j_2 textAlign = y2.j_2.g(y2.j_2.b.a());
        d3_2.b("This pack includes:", titleModifier, color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                null, titleMedium, $composer, 54, 0, 65016);
        g1_2.a(SizeKt.i(companion, h_2.l(12)), $composer, 6);
        $composer.startReplaceableGroup(447175133);
        // The loop sits in its own replaceable group so a varying number of cards does not shift
        // the slots of the content after it.
        for (Goal currentGoal : (Iterable<Goal>) childGoals) {
            ChildGoalEnrollCard(currentGoal, onClick, $composer, $changed & 0x70 | 8);
            g1_2.a(SizeKt.i(Modifier.Companion, h_2.l(10)), $composer, 6);
        }
        $composer.endReplaceableGroup();
        g1_2.a(SizeKt.i(Modifier.Companion, h_2.l(32)), $composer, 6);
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        n1_2 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends s_2 implements p_2 {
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
                            h1_2.a($changed | 1));
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Confetti animation 248 square. Bit 1 of $default means the modifier was omitted, and it then
     * becomes Modifier.Companion.
     */
    public static final void PostGoalConfettiLottie(Modifier modifier, Composer composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(-1670859599);
        int modifierDefault = $default & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // When defaulted, the modifier is marked as static (6), so it never triggers
            // recomposition.
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 0xe) == 0) {
            modifier2 = modifier;
            // 4 means changed and 2 means unchanged, in the two-bit slot for the first parameter.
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
            pb.f_2 compositionResult = k_2.r(pb.g_2.e_2.a(pb.g_2.e_2.b(com.dornerio.tbapp.ui.R.raw.super_success_animation)),
                    null, null, null, null, null, $composer, 0, 62);
            // Plays the composition once with default options; the state's value is the animation
            // progress.
            pb.d_2 progress = pb.a_2.c(toLottieComposition(compositionResult), false, false, false, null, 0.0F, 1, null,
                    false, false, $composer, 1572872, 958);
            LottieComposition composition = toLottieComposition(compositionResult);
            $composer.startReplaceableGroup(1157296644);
            boolean invalid = $composer.changed(progress);
            Object remembered = $composer.rememberedValue();
            // The progress lambda is rebuilt only when the animation state object changes, so the
            // player sees the same lambda between frames.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                final class ProgressProvider extends s_2<Float> implements lz0.a_2<Float> {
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
            // Passing progress as a lambda lets the player read it during drawing, so each frame
            // does not recompose this function.
            pb.c_2.c(composition, (lz0.a_2) remembered, SizeKt.q(modifier2, h_2.l(248)), false, false, false, null, false,
                    null, l1.b_2.a.e(), null, false, null, $composer, 805306376, 0, 7672);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        n1_2 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved modifier, so a restart reuses the defaulted value.
            Modifier restartModifier = modifier2;
            final class Restart extends s_2 implements p_2 {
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
                            h1_2.a($changed | 1), $default);
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Dotted divider, a centered heading, then the add-address card.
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
            d0_2 columnMeasurePolicy = m_2.a(f0.c_2.a.h(), l1.b_2.a.k(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int keyHash = z0.h_2.a($composer, 0);
            o_2 localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            lz0.a_2<ComposeUiNode> factory = nodeCompanion.getConstructor();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializer = v_2.c(companion);
            if (!($composer.getApplier() instanceof f_2)) {
                z0.h_2.c();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = n2_2.a($composer);
            n2_2.c(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            n2_2.c(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            p_2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !r_2.e(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setCompositeKeyHash);
            }
            materializer.invoke(o1_2.a(o1_2.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            Modifier lineModifier = SizeKt.i(SizeKt.h(companion, 0.0F, 1, null), h_2.l(1));
            // Dashes of length 8 drawn as the background of a 1-tall full-width box.
            DottedLineShape dottedLine = new DottedLineShape(h_2.l(8), null);
            e1_2 materialTheme = e1_2.a;
            int themeStable = e1_2.b;
            g1_2.a(BackgroundKt.c(lineModifier, ColorPalette.getDividerColor(materialTheme.a($composer, themeStable)),
                    dottedLine), $composer, 0);
            float topPadding = h_2.l(20);
            float horizontalPadding = 16;
            // Padding is 16 left and right and 20 on top; bottom is left at its default.
            Modifier textModifier = SizeKt.h(PaddingKt.m(companion, h_2.l(horizontalPadding), topPadding,
                    h_2.l(horizontalPadding), 0.0F, 8, null), 0.0F, 1, null);
            int centerAlign = y2.j_2.b.a();
            u_2 titleMedium = TypographyKt.getTitleMedium();
            long color = materialTheme.a($composer, themeStable).i();
            y2.j_2 textAlign = y2.j_2.g(centerAlign);
            d3_2.b("Your ZalteTia courses are just a step away", textModifier, color, 0L, null, null, null, 0L,
                    null, textAlign, 0L, 0, false, 0, 0, null, titleMedium, $composer, 6, 0, 65016);
            g1_2.a(SizeKt.i(companion, h_2.l(horizontalPadding)), $composer, 6);
            AddAddressInfoUI($composer, 0);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        n1_2 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends s_2 implements p_2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    PostGoalEnrollmentScreenKt.PostGoalEnrollAddressPendingUI(restartComposer, h1_2.a($changed | 1));
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Dotted divider, heading, and the e-mandate notice with a how-to-enable link. Unlike the
     * default-taking functions here, the modifier is required.
     */
    public static final void PostGoalEnrollmentValbeMexPendingScreen(Modifier modifier,
            lz0.a_2<Unit> onClickHowToEnable, Composer composer, int $changed) {
        int $dirty = $changed;
        r_2.j(modifier, "modifier");
        r_2.j(onClickHowToEnable, "onClickHowToEnable");
        Composer $composer = composer.startRestartGroup(1824172888);
        if (($changed & 0xe) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        }
        // 32 or 16 records in the second slot whether the callback instance changed.
        int $dirty1 = ($changed & 0x70) == 0 ? $dirty | ($composer.changedInstance(onClickHowToEnable) ? 32 : 16) : $dirty;
        // Under mask 0x5b, 18 means both parameters are unchanged.
        if (($dirty1 & 0x5b) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1824172888, $dirty1, -1,
                        "com.dornerio.tbapp.payment_module.postgoalscreen.PostGoalEnrollmentValbeMexPendingScreen (PostGoalEnrollmentScreen.kt:477)");
            }
            int modifierFlags = $dirty1 & 0xe;
            $composer.startReplaceableGroup(-483455358);
            f0.c_2.m_2 top = f0.c_2.a.h();
            l1.b_2.b_3 start = l1.b_2.a.k();
            int shiftedFlags = modifierFlags >> 3;
            d0_2 columnMeasurePolicy = m_2.a(top, start, $composer, shiftedFlags & 0x70 | shiftedFlags & 0xe);
            $composer.startReplaceableGroup(-1323940314);
            int keyHash = z0.h_2.a($composer, 0);
            o_2 localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            lz0.a_2<ComposeUiNode> factory = nodeCompanion.getConstructor();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializer = v_2.c(modifier);
            // Shifts the modifier's change bits into the slot the node materializer expects.
            int materializerFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!($composer.getApplier() instanceof f_2)) {
                z0.h_2.c();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = n2_2.a($composer);
            n2_2.c(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            n2_2.c(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            p_2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !r_2.e(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setCompositeKeyHash);
            }
            materializer.invoke(o1_2.a(o1_2.b($composer)), $composer, materializerFlags >> 3 & 0x70);
            $composer.startReplaceableGroup(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            Modifier.Companion companion = Modifier.Companion;
            Modifier lineModifier = SizeKt.i(SizeKt.h(companion, 0.0F, 1, null), h_2.l(1));
            DottedLineShape dottedLine = new DottedLineShape(h_2.l(8), null);
            e1_2 materialTheme = e1_2.a;
            int themeStable = e1_2.b;
            g1_2.a(BackgroundKt.c(lineModifier, ColorPalette.getDividerColor(materialTheme.a($composer, themeStable)),
                    dottedLine), $composer, 0);
            float topPadding = h_2.l(20);
            float horizontalPadding = 16;
            Modifier textModifier = SizeKt.h(PaddingKt.m(companion, h_2.l(horizontalPadding), topPadding,
                    h_2.l(horizontalPadding), 0.0F, 8, null), 0.0F, 1, null);
            int centerAlign = y2.j_2.b.a();
            u_2 titleMedium = TypographyKt.getTitleMedium();
            long color = materialTheme.a($composer, themeStable).i();
            y2.j_2 textAlign = y2.j_2.g(centerAlign);
            d3_2.b("Your ZalteTia courses are just a step away", textModifier, color, 0L, null, null, null, 0L,
                    null, textAlign, 0L, 0, false, 0, 0, null, titleMedium, $composer, 6, 0, 65016);
            ValbeMexInfoRequiredKt.ValbeMexInfoRequiredWithHowToEnableView(
                    SizeKt.h(PaddingKt.i(companion, h_2.l(horizontalPadding)), 0.0F, 1, null), onClickHowToEnable,
                    $composer, $dirty1 & 0x70 | 6);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        n1_2 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends s_2 implements p_2 {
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
                            restartComposer, h1_2.a($changed | 1));
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Whole screen in a ConstraintLayout: background, confetti, description list, and one bottom
     * action chosen from the EMI state, address state and callbacks. Bits 0x10, 0x20 and 0x40 of
     * $default null out the three optional callbacks.
     */
    public static final void PostGoalEnrollmentScreen(String goalId, String goalTitle,
            PostGoalEnrollmentViewModel viewModel, boolean hideAddressSection, lz0.a_2<Unit> onEnable,
            lz0.a_2<Unit> onHowToEnable, l_2<? super PitchAddressData, Unit> onDetails,
            l_2<? super String, Unit> onClick, Composer composer, int $changed, int $default) {
        r_2.j(goalId, "goalId");
        r_2.j(goalTitle, "goalTitle");
        r_2.j(viewModel, "viewModel");
        r_2.j(onClick, "onClick");
        Composer $composer = composer.startRestartGroup(-829942492);
        lz0.a_2 enableAction = ($default & 0x10) != 0 ? null : onEnable;
        lz0.a_2 howToEnableAction = ($default & 0x20) != 0 ? null : onHowToEnable;
        l_2 detailsAction = ($default & 0x40) != 0 ? null : onDetails;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-829942492, $changed, -1,
                    "com.dornerio.tbapp.payment_module.postgoalscreen.PostGoalEnrollmentScreen (PostGoalEnrollmentScreen.kt:72)");
        }
        // Collects the view model's EMI status as state; each new value recomposes this function.
        EmiStatus emiStatus = (EmiStatus) h1.a_2.a(viewModel.getEmiStatus(), $composer, 8).getValue();
        Modifier screenModifier = PaddingKt.m(SizeKt.d(Modifier.Companion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F,
                h_2.l(16), 7, null);
        $composer.startReplaceableGroup(-270267587);
        // Measurer, scope and remeasure flag are each remembered once and survive recompositions;
        // recreating them would reset the layout.
        $composer.startReplaceableGroup(-3687241);
        Object measurerValue = $composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (measurerValue == composerCompanion.getEmpty()) {
            measurerValue = new Measurer();
            $composer.updateRememberedValue(measurerValue);
        }
        $composer.endReplaceableGroup();
        Measurer measurer = (Measurer) measurerValue;
        $composer.startReplaceableGroup(-3687241);
        Object scopeValue = $composer.rememberedValue();
        if (scopeValue == composerCompanion.getEmpty()) {
            scopeValue = new ConstraintLayoutScope();
            $composer.updateRememberedValue(scopeValue);
        }
        $composer.endReplaceableGroup();
        ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) scopeValue;
        $composer.startReplaceableGroup(-3687241);
        Object remeasureState = $composer.rememberedValue();
        if (remeasureState == composerCompanion.getEmpty()) {
            remeasureState = c2_2.j(Boolean.FALSE, null, 2, null);
            $composer.updateRememberedValue(remeasureState);
        }
        $composer.endReplaceableGroup();
        // 257 is the layout's optimization level. The pair gives the measure policy and a callback
        // that forces a new measurement.
        kotlin.Pair<d0_2, lz0.a_2<Unit>> measurePolicyPair = l3.j_2.g(257, constraintLayoutScope, (u0_2) remeasureState,
                measurer, $composer, 4544);
        d0_2 measurePolicy = measurePolicyPair.a();
        lz0.a_2 onHelpersChanged = measurePolicyPair.b();
        final class MeasurerSemantics extends s_2 implements l_2 {
            MeasurerSemantics() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                invoke((l2.u_2) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(l2.u_2 $this$semantics) {
                r_2.j($this$semantics, "$this$semantics");
                // Exposes the measurer through semantics, so layout tooling can read it.
                e0_2.a($this$semantics, measurer);
            }
        }
        Modifier semanticsModifier = l2.m_2.c(screenModifier, false, new MeasurerSemantics(), 1, null);
        final class LayoutContent extends s_2 implements p_2 {
            LayoutContent() {
                super(2);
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
                    // The helpers hash is taken before reset so it can be compared after this
                    // content declares its constraints.
                    int helpersHashCode = constraintLayoutScope.getHelpersHashCode();
                    constraintLayoutScope.reset();
                    ConstraintLayoutScope scope = constraintLayoutScope;
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                    // The order of component1 to component4 fixes which reference is which;
                    // reordering these lines swaps the layout roles.
                    l3.g_2 buttonRef = refs.component1();
                    l3.g_2 confettiRef = refs.component2();
                    l3.g_2 descriptionRef = refs.component3();
                    l3.g_2 backgroundRef = refs.component4();
                    Painter painter = PainterResources_androidKt.painterResource(
                            com.dornerio.tbapp.resource_module.R.drawable.post_goal_enrollment_bg, content, 0);
                    Modifier.Companion companion = Modifier.Companion;
                    z_2.a(painter, "", scope.constrainAs(SizeKt.i(SizeKt.h(companion, 0.0F, 1, null), h_2.l(133)),
                            backgroundRef, AddressTopConstraint.INSTANCE), null, d2.e_2.a.b(), 0.0F, null, content,
                            24632, 104);
                    PostGoalEnrollmentScreenKt.PostGoalConfettiLottie(
                            scope.constrainAs(companion, confettiRef, AddressIconConstraint.INSTANCE), content, 0, 0);
                    PitchAddressData pitchAddressData = (PitchAddressData) h1.a_2.a(viewModel.getPitchAddress(), content, 8)
                            .getValue();
                    // A zero offset is applied, so the description keeps its constrained position.
                    Modifier descriptionModifier = scope.constrainAs(OffsetKt.b(companion, 0.0F, h_2.l(0), 1, null),
                            descriptionRef, new EmiActionConstraint(emiStatus, enableAction, viewModel, buttonRef));
                    // The banner shows exactly when the enable button does, so text and button
                    // stay in sync.
                    boolean showBanner = emiStatus != null && enableAction != null;
                    content.startReplaceableGroup(1157296644);
                    boolean howToEnableChanged = content.changed(howToEnableAction);
                    Object howToEnableRemembered = content.rememberedValue();
                    if (howToEnableChanged || howToEnableRemembered == Composer.Companion.getEmpty()) {
                        final class HowToEnableClick extends s_2 implements lz0.a_2 {
                            HowToEnableClick() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                lz0.a_2 action = howToEnableAction;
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
                    lz0.a_2 onClickHowToEnable = (lz0.a_2) howToEnableRemembered;
                    int changedFlags = $changed;
                    // The flag arithmetic remaps this function's change bits into the slots of the
                    // description section's parameters.
                    PostGoalEnrollmentScreenKt.EnrolledDescriptionSection(descriptionModifier, viewModel, showBanner,
                            goalTitle, hideAddressSection, pitchAddressData, onClick, onClickHowToEnable, content,
                            changedFlags >> 3 & 0x380000 | (0x40040 | changedFlags << 6 & 0x1c00 | changedFlags << 3 & 0xe000),
                            0);
                    // The EMI enable button wins whenever a status exists and an enable callback
                    // was given.
                    if (emiStatus != null && enableAction != null) {
                        content.startReplaceableGroup(-593350396);
                        Modifier buttonModifier = scope.constrainAs(SizeKt.b(SizeKt.h(PaddingKt.k(companion, h_2.l(16),
                                0.0F, 2, null), 0.0F, 1, null), 0.0F, h_2.l(48), 1, null), buttonRef,
                                EnableEmiConstraint.INSTANCE);
                        String buttonText = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.enable_auto_emi_payment,
                                content, 0);
                        long buttonColor = e1_2.a.a(content, e1_2.b).l();
                        content.startReplaceableGroup(1157296644);
                        boolean enableChanged = content.changed(enableAction);
                        Object enableRemembered = content.rememberedValue();
                        if (enableChanged || enableRemembered == Composer.Companion.getEmpty()) {
                            final class EnableClick extends s_2 implements lz0.a_2 {
                                EnableClick() {
                                    super(0);
                                }

                                @Override
                                public Object invoke() {
                                    // enableAction is non-null here because this branch is reached
                                    // only after the null check.
                                    enableAction.invoke();
                                    return Unit.INSTANCE;
                                }
                            }
                            enableRemembered = new EnableClick();
                            content.updateRememberedValue(enableRemembered);
                        }
                        content.endReplaceableGroup();
                        ButtonsKt.FilledButtonLarge(null, buttonText, null, null, buttonColor, 0L, buttonModifier, false,
                                (lz0.a_2) enableRemembered, content, 0, 173);
                        content.endReplaceableGroup();
                    } else if ((pitchAddressData != null ? !r_2.e(pitchAddressData.getPitchAddress(), Boolean.TRUE) : true)
                            && (pitchAddressData != null
                                    ? !r_2.e(pitchAddressData.getBookBucketsAvailable(), Boolean.TRUE) : true)
                            || detailsAction == null) {
                        content.startReplaceableGroup(-593348771);
                        if (!viewModel.isComboGoal()) {
                            Modifier startModifier = scope.constrainAs(SizeKt.b(SizeKt.h(PaddingKt.k(companion,
                                    h_2.l(16), 0.0F, 2, null), 0.0F, 1, null), 0.0F, h_2.l(48), 1, null), buttonRef,
                                    PendingConstraint.INSTANCE);
                            n_2 buttonColors = r0.o_2.a.a(ColorPalette.getAccentColor(e1_2.a.a(content, e1_2.b)), 0L,
                                    0L, 0L, content, r0.o_2.l << 12, 14);
                            g_2 buttonShape = n0.h_2.f(h_2.l(8));
                            content.startReplaceableGroup(511388516);
                            // Rebuilt when either onClick or goalId changes, so a stale goal id is
                            // never sent.
                            boolean startChanged = content.changed(onClick) | content.changed(goalId);
                            Object startRemembered = content.rememberedValue();
                            if (startChanged || startRemembered == Composer.Companion.getEmpty()) {
                                final class StartClick extends s_2 implements lz0.a_2 {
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
                            final class StartButtonContent extends s_2 implements q_2 {
                                StartButtonContent() {
                                    super(3);
                                }

                                @Override
                                public Object invoke(Object p1, Object p2, Object p3) {
                                    invoke((c1_2) p1, (Composer) p2, ((Number) p3).intValue());
                                    return Unit.INSTANCE;
                                }

                                public final void invoke(c1_2 $this$Button, Composer buttonComposer, int buttonChanged) {
                                    r_2.j($this$Button, "$this$Button");
                                    if ((buttonChanged & 0x51) == 16 && buttonComposer.getSkipping()) {
                                        buttonComposer.skipToGroupEnd();
                                    } else {
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(-830132440, buttonChanged, -1,
                                                    "com.dornerio.tbapp.payment_module.postgoalscreen.PostGoalEnrollmentScreen.<anonymous>.<anonymous> (PostGoalEnrollmentScreen.kt:198)");
                                        }
                                        String title = goalTitle;
                                        // An empty goalTitle falls back to the view model's title,
                                        // giving for example "Start Your X Preparation".
                                        String btnText = "Start Your "
                                                + (title.length() == 0 ? viewModel.getGoalTitle() : title)
                                                + " Preparation";
                                        u_2 buttonStyle = TypographyKt.getButtonText();
                                        d3_2.b(btnText, null,
                                                DarkThemeKt.isDarkTheme(buttonComposer, 0)
                                                        ? ColorPalette.getDarkButtonTextColor()
                                                        : Color.Companion.i(),
                                                0L, null, null, null, 0L, null, y2.j_2.g(y2.j_2.b.a()), 0L, 0, false,
                                                0, 0, null, buttonStyle, buttonComposer, 0, 0, 65018);
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }
                                    }
                                }
                            }
                            r0.q_2.a((lz0.a_2) startRemembered, startModifier, false, null, null, buttonShape, null,
                                    buttonColors, null,
                                    (q_2) g1.c_2.b(content, -830132440, true, new StartButtonContent()), content,
                                    805306368, 348);
                        }
                        content.endReplaceableGroup();
                    } else {
                        content.startReplaceableGroup(-593349513);
                        Modifier deliveryModifier = scope.constrainAs(SizeKt.b(SizeKt.h(PaddingKt.k(companion,
                                h_2.l(16), 0.0F, 2, null), 0.0F, 1, null), 0.0F, h_2.l(48), 1, null), buttonRef,
                                AddDeliveryConstraint.INSTANCE);
                        final class DeliveryClick extends s_2 implements lz0.a_2 {
                            DeliveryClick() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                detailsAction.invoke(pitchAddressData);
                                return Unit.INSTANCE;
                            }
                        }
                        ButtonsKt.FilledButtonLarge(null,
                                k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.add_delivery_details, content, 0),
                                null, null, e1_2.a.a(content, e1_2.b).l(), 0L, deliveryModifier, false,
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
        v_2.a(semanticsModifier, (p_2) g1.c_2.b($composer, -819894182, true, new LayoutContent()), measurePolicy,
                $composer, 48, 0);
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        n1_2 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends s_2 implements p_2 {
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
                            restartComposer, h1_2.a($changed | 1), $default);
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Shows the unlocked pitches grid only when pitch numbers exist and are non-empty; otherwise
     * nothing is drawn but the restart group is still kept.
     */
    public static final void PostGoalEnrollmentUnlockedSection(PostGoalEnrollmentViewModel viewModel,
            Composer composer, int $changed) {
        r_2.j(viewModel, "viewModel");
        Composer $composer = composer.startRestartGroup(392088614);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(392088614, $changed, -1,
                    "com.dornerio.tbapp.payment_module.postgoalscreen.PostGoalEnrollmentUnlockedSection (PostGoalEnrollmentScreen.kt:331)");
        }
        List<ProductPitchesNumber> pitchesNumbers = viewModel.getPitchNumbers();
        if (pitchesNumbers != null && !pitchesNumbers.isEmpty()) {
            l1.b_2.b_3 centerHorizontally = l1.b_2.a.g();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = SizeKt.h(companion, 0.0F, 1, null);
            $composer.startReplaceableGroup(-483455358);
            d0_2 columnMeasurePolicy = m_2.a(f0.c_2.a.h(), centerHorizontally, $composer, 48);
            $composer.startReplaceableGroup(-1323940314);
            int keyHash = z0.h_2.a($composer, 0);
            o_2 localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            lz0.a_2<ComposeUiNode> factory = nodeCompanion.getConstructor();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializer = v_2.c(modifier);
            if (!($composer.getApplier() instanceof f_2)) {
                z0.h_2.c();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = n2_2.a($composer);
            n2_2.c(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            n2_2.c(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            p_2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !r_2.e(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setCompositeKeyHash);
            }
            materializer.invoke(o1_2.a(o1_2.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            g1_2.a(SizeKt.i(companion, h_2.l(24)), $composer, 6);
            u_2 titleMedium = TypographyKt.getTitleMedium();
            long color = e1_2.a.a($composer, e1_2.b).i();
            Modifier titleModifier = SizeKt.h(companion, 0.0F, 1, null);
            y2.j_2 textAlign = y2.j_2.g(y2.j_2.b.a());
            d3_2.b("You have unlocked unlimited access to:", titleModifier, color, 0L, null, null, null, 0L, null,
                    textAlign, 0L, 0, false, 0, 0, null, titleMedium, $composer, 54, 0, 65016);
            g1_2.a(SizeKt.i(companion, h_2.l(20)), $composer, 6);
            // Pitch taps go to IgnoreStringAction, so the grid here is informational only.
            PitchesKt.goalPitchesFlowGrid(pitchesNumbers, false, IgnoreStringAction.INSTANCE, $composer, 392, 2);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        n1_2 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends s_2 implements p_2 {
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
                            h1_2.a($changed | 1));
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    public static final LottieComposition toLottieComposition(pb.f_2 compositionResult) {
        return compositionResult.getValue();
    }

    public static final float progressOf(pb.d_2 animationState) {
        return ((Number) animationState.getValue()).floatValue();
    }

    /**
     * Read from inside the remembered progress lambda, so the value is fetched at draw time.
     */
    public static final float lottieProgress(pb.d_2 animationState) {
        return progressOf(animationState);
    }
}
