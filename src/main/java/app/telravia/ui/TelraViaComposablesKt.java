package app.telravia.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

import app.ixmevex.UrgencyStripUiKt;
import app.util2.ClickThrottleKt;

import b0.z_2;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.faculty.FacultyComposeUIKt;
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon;
import com.dornerio.tbapp.models.tb_super.faculty.GoalFaculty;

import countdown.DurationFormatter;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.c1_2;
import f0.d1_2;
import f0.g1_2;
import f0.i_2;
import f0.m_2;

import g3.h_2;
import g3.t_2;

import java.util.List;

import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n1.g_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;
import ui.components.ButtonsKt;

import y2.j_2;

import z0.c2_2;
import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;

/**
 * Compose UI for the faculty pitch card: a selectable filter chip, a container with a faint
 * watermark icon, and the pitch view that fills that container.
 */
public final class TelraViaComposablesKt {
    /**
     * Draws a rounded chip showing title. Tapping it reports id to onClick only while the chip is
     * not selected, so a repeat tap on the selected chip does nothing.
     */
    public static final void filterChip(String title, String id, boolean selected, Modifier modifier,
            l_2<? super String, Unit> onClick, Composer composer, int changed, int defaults) {
        // Each parameter owns a bit group in dirty. The group is marked as already known when it
        // is defaulted or when the caller already settled it. Otherwise it is compared against the
        // last composition.
        int dirty = changed;
        r_2.j(title, "title");
        r_2.j(id, "id");
        r_2.j(onClick, "onClick");
        Composer chipComposer = composer.i(1492462283);
        // A set bit in defaults means that parameter was left to its default, so its group is
        // marked as settled without comparing it.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (chipComposer.T(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= chipComposer.T(id) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= chipComposer.a(selected) ? 256 : 128;
        }
        // Kept in a variable because it is also needed after the skip check, where the default
        // modifier is actually chosen.
        int modifierDefault = defaults & 8;
        Modifier chipModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            chipModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            chipModifier = modifier;
            dirty |= chipComposer.T(modifier) ? 2048 : 1024;
        } else {
            chipModifier = modifier;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= chipComposer.E(onClick) ? 16384 : 8192;
        }
        // When every group reports "unchanged" and the composer allows it, the whole body is
        // skipped. The previous chip stays on screen.
        if ((0xb6db & dirty) == 9362 && chipComposer.k()) {
            chipComposer.K();
        } else {
            if (modifierDefault != 0) {
                // The default modifier is picked only here, after the skip check, so a skipped
                // pass never touches it.
                chipModifier = Modifier.b_4;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(1492462283, dirty, -1,
                        "com.dornerio.tbapp.base_tb_super.FilterChip (Composables.kt:222)");
            }
            // Padding goes on before the clip and background, so the 5 dp outer spacing stays
            // transparent around the chip.
            Modifier paddedModifier = SizeKt.B(PaddingKt.i(chipModifier, h_2.l(5)), null, false, 3, null);
            float cornerRadius = 6;
            Modifier clippedModifier = g_2.a(paddedModifier, n0.h_2.f(h_2.l(cornerRadius)));
            chipComposer.A(-1081985715);
            // A selected chip fills with the theme colour. An unselected one uses Color.b.g() as
            // its background.
            long backgroundColor = selected ? e1_2.a.a(chipComposer, e1_2.b).l() : Color.b.g();
            chipComposer.S();
            Modifier backgroundModifier = BackgroundKt.d(clippedModifier, backgroundColor, null, 2, null);
            float borderWidth = h_2.l(1);
            n0.g_2 borderShape = n0.h_2.f(h_2.l(cornerRadius));
            long borderColor;
            if (selected) {
                chipComposer.A(-1081985503);
                borderColor = e1_2.a.a(chipComposer, e1_2.b).l();
                chipComposer.S();
            } else {
                chipComposer.A(-1081985427);
                // An unselected border uses a theme colour in dark theme and the palette's
                // unselected chip colour in light theme.
                borderColor = BackgroundsKt.isDarkTheme(chipComposer, 0) ? e1_2.a.a(chipComposer, e1_2.b).m()
                        : ColorPalette.getUnselectedChipColor();
                chipComposer.S();
            }
            Modifier borderModifier = b0.g_2.f(backgroundModifier, borderWidth, borderColor, borderShape);
            // The value is boxed so it can go into the same change check as the other keys of the
            // click lambda.
            Boolean selectedKey = selected;
            chipComposer.A(1618982084);
            // The click lambda is rebuilt when selected, onClick or id changes, so it never closes
            // over stale values. Otherwise the stored instance is reused.
            boolean inputsChanged = chipComposer.T(selectedKey) | chipComposer.T(onClick) | chipComposer.T(id);
            Object clickAction = chipComposer.C();
            // Composer.a.a() marks an empty slot, meaning this is the first composition at this
            // position.
            if (inputsChanged || clickAction == Composer.a.a()) {
                // Selecting an already selected chip does nothing
                final class ChipClick extends s_2 implements lz0.a_2 {
                    @Override
                    public Object invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    public final void handleClick() {
                        if (!selected) {
                            onClick.invoke(id);
                        }
                    }

                    public ChipClick() {
                        super(0);
                    }
                }
                clickAction = new ChipClick();
                chipComposer.t(clickAction);
            }
            chipComposer.S();
            // The click goes through the throttle helper, which limits how often quick repeat taps
            // reach handleClick.
            Modifier clickableModifier = ClickableKt.e(borderModifier, false, null, null,
                    ClickThrottleKt.throttledClick(0L, (lz0.a_2) clickAction, 1, null), 7, null);
            chipComposer.A(733328855);
            d0_2 boxPolicy = f0.h_2.h(l1.b_2.a.o(), false, chipComposer, 0);
            chipComposer.A(-1323940314);
            int compositeKeyHash = z0.h_2.a(chipComposer, 0);
            o_2 localMap = chipComposer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> nodeFactory = nodeCompanion.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> skippableContent = v_2.c(clickableModifier);
            // This layout node may only be emitted under the expected applier type. Otherwise the
            // check helper runs.
            if (!(chipComposer.l() instanceof f_2)) {
                z0.h_2.c();
            }
            chipComposer.H();
            // While inserting, a new node is created from the factory. On recomposition the
            // existing node is reused.
            if (chipComposer.g()) {
                chipComposer.N(nodeFactory);
            } else {
                chipComposer.s();
            }
            Composer updater = n2_2.a(chipComposer);
            n2_2.c(updater, boxPolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            p_2 setCompositeKeyHash = nodeCompanion.b();
            // The composite key hash is written only on insert or when it differs from the stored
            // value. This avoids redundant node updates.
            if (updater.g() || !r_2.e(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            skippableContent.invoke(o1_2.a(o1_2.b(chipComposer)), chipComposer, 0);
            chipComposer.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            chipComposer.A(11877060);
            long textColor;
            if (selected) {
                chipComposer.A(11877076);
                // Selected text has its own dark-theme colour. Light theme uses the palette's
                // selected chip text colour.
                textColor = BackgroundsKt.isDarkTheme(chipComposer, 0) ? e1_2.a.a(chipComposer, e1_2.b).h()
                        : ColorPalette.getSelectedChipTextColor();
                chipComposer.S();
            } else {
                chipComposer.A(11877147);
                boolean darkTheme = BackgroundsKt.isDarkTheme(chipComposer, 0);
                chipComposer.S();
                // Unselected text matches the unselected border: the palette colour in light
                // theme, the theme colour in dark theme.
                if (!darkTheme) {
                    textColor = ColorPalette.getUnselectedChipColor();
                } else {
                    chipComposer.A(11877182);
                    textColor = e1_2.a.a(chipComposer, e1_2.b).m();
                    chipComposer.S();
                }
            }
            chipComposer.S();
            Modifier.Companion modifierCompanion = Modifier.b_4;
            float verticalPadding = 10;
            float topPadding = h_2.l(verticalPadding);
            float bottomPadding = h_2.l(verticalPadding);
            float horizontalPadding = 12;
            // Only the title's bit group from dirty is passed on, so the text can skip when the
            // title is unchanged.
            d3_2.b(title,
                    SizeKt.B(PaddingKt.l(modifierCompanion, h_2.l(horizontalPadding), topPadding,
                    h_2.l(horizontalPadding), bottomPadding), null, false, 3, null), textColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getCaptionLight(), chipComposer,
                    dirty & 0xe, 0, 65528);
            // These end calls must match the earlier start calls one for one. Removing or
            // reordering any of them corrupts the composition's group structure.
            chipComposer.S();
            chipComposer.u();
            chipComposer.S();
            chipComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // Registers how to recompose this chip on its own. The call reuses the same arguments,
        // with the changed bits forced by the low bit.
        n1_2 restartScope = chipComposer.m();
        if (restartScope != null) {
            Modifier finalModifier = chipModifier;
            final class FilterChipRestart extends s_2 implements p_2 {
                public FilterChipRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    TelraViaComposablesKt.filterChip(title, id, selected, finalModifier, onClick, restartComposer,
                            h1_2.a(changed | 1), defaults);
                }
            }
            restartScope.a(new FilterChipRestart());
        }
    }

    /**
     * Wraps content in a Box with the theme background, and draws the watermark icon before
     * content so the content sits on top of it.
     */
    public static final void pitchContainer(Modifier modifier, p_2<? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        r_2.j(content, "content");
        Composer containerComposer = composer.i(2071398144);
        int modifierDefault = defaults & 1;
        Modifier containerModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            containerModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            containerModifier = modifier;
            dirty = (containerComposer.T(modifier) ? 4 : 2) | changed;
        } else {
            containerModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= containerComposer.E(content) ? 32 : 16;
        }
        // This is the skip check for the two groups in use, modifier and content.
        if ((dirty & 0x5b) == 18 && containerComposer.k()) {
            containerComposer.K();
        } else {
            if (modifierDefault != 0) {
                containerModifier = Modifier.b_4;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(2071398144, dirty, -1,
                        "com.dornerio.tbapp.base_tb_super.TelraViaPitchContainer (Composables.kt:68)");
            }
            // The background is added to the caller's modifier, so any caller padding lies outside
            // the coloured area.
            Modifier backgroundModifier = BackgroundKt.d(containerModifier,
                    e1_2.a.a(containerComposer, e1_2.b).n(), null, 2, null);
            containerComposer.A(733328855);
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 boxPolicy = f0.h_2.h(alignment.o(), false, containerComposer, 0);
            containerComposer.A(-1323940314);
            int compositeKeyHash = z0.h_2.a(containerComposer, 0);
            o_2 localMap = containerComposer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> nodeFactory = nodeCompanion.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> skippableContent = v_2.c(backgroundModifier);
            if (!(containerComposer.l() instanceof f_2)) {
                z0.h_2.c();
            }
            containerComposer.H();
            if (containerComposer.g()) {
                containerComposer.N(nodeFactory);
            } else {
                containerComposer.s();
            }
            Composer updater = n2_2.a(containerComposer);
            n2_2.c(updater, boxPolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.g() || !r_2.e(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            skippableContent.invoke(o1_2.a(o1_2.b(containerComposer)), containerComposer, 0);
            containerComposer.A(2058660585);
            i_2 boxScope = BoxScopeInstance.a;
            Painter superIcon = PainterResources_androidKt.d(
                    com.dornerio.tbapp.resource_module.R.drawable.ic_super_icon_small, containerComposer, 0);
            // Faint watermark icon, slightly stronger in dark theme
            Modifier iconModifier = n1.a_2.a(boxScope.g(SizeKt.s(Modifier.b_4, h_2.l(115), h_2.l(132)),
                    alignment.n()), !BackgroundsKt.isDarkTheme(containerComposer, 0) ? 0.04F : 0.1F);
            // The negative offset moves the icon up by 25 dp, past the top of its aligned
            // position, and 5 dp to the right.
            float offsetY = h_2.l(-25);
            z_2.a(superIcon, "super icon", OffsetKt.d(iconModifier, h_2.l(5), offsetY), null, null, 0.0F, null,
                    containerComposer, 56, 120);
            // The content's own bit group is taken from dirty. Shifting right by 3 moves content's
            // bits into the first parameter position.
            content.invoke(containerComposer, dirty >> 3 & 0xe);
            containerComposer.S();
            containerComposer.u();
            containerComposer.S();
            containerComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 restartScope = containerComposer.m();
        if (restartScope != null) {
            Modifier finalModifier = containerModifier;
            final class PitchContainerRestart extends s_2 implements p_2 {
                public PitchContainerRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    TelraViaComposablesKt.pitchContainer(finalModifier, content, restartComposer,
                            h1_2.a(changed | 1), defaults);
                }
            }
            restartScope.a(new PitchContainerRestart());
        }
    }

    /**
     * Builds the pitch card: an optional icon or spacer, a heading, a "View All" row, the faculty
     * list, and an optional explore section with a coupon strip, a button and EMI text.
     */
    public static final void pitchView(String goalTitle, boolean showAllFaculty, List<GoalFaculty> facultyList,
            boolean showExploreButton, boolean showZalteTiaIcon, boolean showCoupon, Coupon coupon,
            Modifier modifier, boolean showEmiInfo, lz0.a_2<Unit> onExploreGoalClick,
            lz0.a_2<Unit> viewAllEducatorClick, l_2<? super String, Unit> onFacultyClick, Composer composer,
            int changed, int changed1, int defaults) {
        r_2.j(goalTitle, "goalTitle");
        r_2.j(facultyList, "facultyList");
        r_2.j(onExploreGoalClick, "onExploreGoalClick");
        r_2.j(viewAllEducatorClick, "viewAllEducatorClick");
        r_2.j(onFacultyClick, "onFacultyClick");
        Composer viewComposer = composer.i(-1544215370);
        // Each defaults bit that is set replaces its argument. Flags default to false, the coupon
        // to null and the modifier to Modifier.b_4.
        boolean allFaculty = (defaults & 2) != 0 ? false : showAllFaculty;
        boolean exploreButton = (defaults & 8) != 0 ? false : showExploreButton;
        boolean zalteTiaIcon = (defaults & 0x10) != 0 ? false : showZalteTiaIcon;
        boolean couponVisible = (defaults & 0x20) != 0 ? false : showCoupon;
        Coupon couponData;
        if ((defaults & 0x40) != 0) {
            couponData = null;
        } else {
            couponData = coupon;
        }
        Modifier viewModifier = (defaults & 0x80) != 0 ? Modifier.b_4 : modifier;
        boolean emiInfo = (defaults & 0x100) != 0 ? false : showEmiInfo;
        if (ComposerKt.M()) {
            ComposerKt.X(-1544215370, changed, changed1,
                    "com.dornerio.tbapp.base_tb_super.TelraViaPitchView (Composables.kt:85)");
        }
        // The remaining coupon time is computed once, on first composition, and kept in state. A
        // later change of coupon does not reset it here.
        viewComposer.A(-492369756);
        Object remembered = viewComposer.C();
        if (remembered == Composer.a.a()) {
            remembered = c2_2.j(DurationFormatter.Companion.remainingMillis(couponData), null, 2, null);
            viewComposer.t(remembered);
        }
        viewComposer.S();
        u0_2 remainingState = (u0_2) remembered;
        Coupon timerCoupon = couponData;
        // The card body is passed as content to pitchContainer, so the watermark and background
        // sit behind it.
        final class PitchContent extends s_2 implements p_2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // The body skips when its only input is unchanged and skipping is allowed.
                if ((contentChanged & 0xb) == 2 && contentComposer.k()) {
                    contentComposer.K();
                } else {
                    if (ComposerKt.M()) {
                        ComposerKt.X(-1370862802, contentChanged, -1,
                                "com.dornerio.tbapp.base_tb_super.TelraViaPitchView.<anonymous> (Composables.kt:102)");
                    }
                    u0_2<Long> timerState = remainingState;
                    contentComposer.A(-483455358);
                    Modifier.Companion modifierCompanion = Modifier.b_4;
                    f0.c_2 arrangement = f0.c_2.a;
                    f0.c_2.m_2 columnArrangement = arrangement.h();
                    l1.b_2.a_2 alignment = l1.b_2.a;
                    d0_2 columnPolicy = m_2.a(columnArrangement, alignment.k(), contentComposer, 0);
                    contentComposer.A(-1323940314);
                    int columnHash = z0.h_2.a(contentComposer, 0);
                    o_2 columnLocals = contentComposer.r();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
                    lz0.a_2<ComposeUiNode> columnFactory = nodeCompanion.a();
                    q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(modifierCompanion);
                    if (!(contentComposer.l() instanceof f_2)) {
                        z0.h_2.c();
                    }
                    contentComposer.H();
                    if (contentComposer.g()) {
                        contentComposer.N(columnFactory);
                    } else {
                        contentComposer.s();
                    }
                    Composer columnUpdater = n2_2.a(contentComposer);
                    n2_2.c(columnUpdater, columnPolicy, nodeCompanion.e());
                    n2_2.c(columnUpdater, columnLocals, nodeCompanion.g());
                    p_2 setColumnHash = nodeCompanion.b();
                    if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnHash)) {
                        columnUpdater.t(columnHash);
                        columnUpdater.B(columnHash, setColumnHash);
                    }
                    columnContent.invoke(o1_2.a(o1_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.A(2058660585);
                    f0.p_2 columnScope = f0.p_2.a;
                    // With the icon hidden, a 24 dp spacer keeps the heading away from the top
                    // edge.
                    if (zalteTiaIcon) {
                        contentComposer.A(-1648875465);
                        z_2.a(PainterResources_androidKt.d(!BackgroundsKt.isDarkTheme(contentComposer, 0)
                                ? com.dornerio.tbapp.resource_module.R.drawable.ic_super_coaching
                                : com.dornerio.tbapp.resource_module.R.drawable.ic_super_coaching_dark,
                                contentComposer, 0), null, PaddingKt.i(modifierCompanion, h_2.l(16)), null, null,
                                0.0F, null, contentComposer, 440, 120);
                        contentComposer.S();
                    } else {
                        contentComposer.A(-1648875064);
                        g1_2.a(SizeKt.i(modifierCompanion, h_2.l(24)), contentComposer, 6);
                        contentComposer.S();
                    }
                    String clearText = "Clear " + goalTitle + " with";
                    u_2 headingStyle = TypographyKt.getTitleLargeMedium();
                    e1_2 materialTheme = e1_2.a;
                    int themeKey = e1_2.b;
                    long headingColor = materialTheme.a(contentComposer, themeKey).i();
                    Modifier headingModifier = SizeKt.B(modifierCompanion, null, false, 3, null);
                    float horizontalPadding = 16;
                    d3_2.b(clearText,
                            PaddingKt.m(headingModifier, h_2.l(horizontalPadding), 0.0F, h_2.l(horizontalPadding),
                            0.0F, 10, null), headingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, headingStyle, contentComposer, 48, 0, 65528);
                    f0.c_2.f_2 rowArrangement = arrangement.e();
                    l1.b_2.c_2 rowAlignment = alignment.i();
                    Modifier rowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
                    contentComposer.A(693286680);
                    d0_2 rowPolicy = a1_2.a(rowArrangement, rowAlignment, contentComposer, 54);
                    contentComposer.A(-1323940314);
                    int rowHash = z0.h_2.a(contentComposer, 0);
                    o_2 rowLocals = contentComposer.r();
                    lz0.a_2<ComposeUiNode> rowFactory = nodeCompanion.a();
                    q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
                    if (!(contentComposer.l() instanceof f_2)) {
                        z0.h_2.c();
                    }
                    contentComposer.H();
                    if (contentComposer.g()) {
                        contentComposer.N(rowFactory);
                    } else {
                        contentComposer.s();
                    }
                    Composer rowUpdater = n2_2.a(contentComposer);
                    n2_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
                    n2_2.c(rowUpdater, rowLocals, nodeCompanion.g());
                    p_2 setRowHash = nodeCompanion.b();
                    if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowHash)) {
                        rowUpdater.t(rowHash);
                        rowUpdater.B(rowHash, setRowHash);
                    }
                    rowContent.invoke(o1_2.a(o1_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.A(2058660585);
                    c1_2 rowScope = d1_2.a;
                    u_2 teachersStyle = TypographyKt.getTitleSmall2();
                    long teachersColor = materialTheme.a(contentComposer, themeKey).i();
                    d3_2.b("India's Super Teachers",
                            PaddingKt.m(SizeKt.B(modifierCompanion, null, false, 3, null), h_2.l(horizontalPadding),
                            0.0F, 0.0F, 0.0F, 14, null), teachersColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, teachersStyle, contentComposer, 54, 0, 65528);
                    contentComposer.A(-1648874126);
                    // "View All" is shown only when the list is not already showing every faculty.
                    if (!allFaculty) {
                        u_2 viewAllStyle = TypographyKt.getTitleSmall();
                        long viewAllColor = materialTheme.a(contentComposer, themeKey).m();
                        // The wrapper is cached and rebuilt only when viewAllEducatorClick
                        // changes.
                        contentComposer.A(1157296644);
                        boolean viewAllChanged = contentComposer.T(viewAllEducatorClick);
                        Object viewAllAction = contentComposer.C();
                        if (viewAllChanged || viewAllAction == Composer.a.a()) {
                            viewAllAction = new ViewAllClickWrapper(viewAllEducatorClick);
                            contentComposer.t(viewAllAction);
                        }
                        contentComposer.S();
                        d3_2.b("View All",
                                rowScope.b(PaddingKt.m(SizeKt.z(ClickableKt.e(modifierCompanion, false, null, null,
                                (lz0.a_2) viewAllAction, 7, null), null, false, 3, null), 0.0F, 0.0F,
                                h_2.l(horizontalPadding), 0.0F, 11, null), alignment.a()), viewAllColor, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, viewAllStyle, contentComposer, 6,
                                0, 65528);
                    }
                    // This closes the optional "View All" group and then the row. The end calls
                    // must stay in step with the starts above.
                    contentComposer.S();
                    contentComposer.S();
                    contentComposer.u();
                    contentComposer.S();
                    contentComposer.S();
                    Modifier listModifier = PaddingKt.m(modifierCompanion, 0.0F, h_2.l(17), 0.0F, h_2.l(24), 5, null);
                    contentComposer.A(1157296644);
                    boolean facultyClickChanged = contentComposer.T(onFacultyClick);
                    Object facultyAction = contentComposer.C();
                    if (facultyClickChanged || facultyAction == Composer.a.a()) {
                        facultyAction = new FacultyClickWrapper(onFacultyClick);
                        contentComposer.t(facultyAction);
                    }
                    contentComposer.S();
                    // changed & 0x70 passes on the change bits for allFaculty's position. The
                    // extra bits mark the other arguments as settled.
                    FacultyComposeUIKt.FacultyHorizontalList(facultyList, allFaculty, listModifier, (l_2) facultyAction,
                            contentComposer, changed & 0x70 | 0x188, 0);
                    contentComposer.A(-2092504847);
                    // The explore section holds the strip, the button and the EMI text, stacked
                    // with 8 dp spacing.
                    if (exploreButton) {
                        Modifier exploreBaseModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
                        float exploreBottomPadding = h_2.l(horizontalPadding);
                        Modifier exploreColumnModifier = PaddingKt.m(exploreBaseModifier, h_2.l(horizontalPadding),
                                0.0F, h_2.l(horizontalPadding), exploreBottomPadding, 2, null);
                        float spacing = 8;
                        f0.c_2.m_2 exploreArrangement = arrangement.q(h_2.l(spacing), alignment.i());
                        contentComposer.A(-483455358);
                        d0_2 explorePolicy = m_2.a(exploreArrangement, alignment.k(), contentComposer, 6);
                        contentComposer.A(-1323940314);
                        int exploreHash = z0.h_2.a(contentComposer, 0);
                        o_2 exploreLocals = contentComposer.r();
                        lz0.a_2<ComposeUiNode> exploreFactory = nodeCompanion.a();
                        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> exploreContent = v_2.c(exploreColumnModifier);
                        if (!(contentComposer.l() instanceof f_2)) {
                            z0.h_2.c();
                        }
                        contentComposer.H();
                        if (contentComposer.g()) {
                            contentComposer.N(exploreFactory);
                        } else {
                            contentComposer.s();
                        }
                        Composer exploreUpdater = n2_2.a(contentComposer);
                        n2_2.c(exploreUpdater, explorePolicy, nodeCompanion.e());
                        n2_2.c(exploreUpdater, exploreLocals, nodeCompanion.g());
                        p_2 setExploreHash = nodeCompanion.b();
                        if (exploreUpdater.g() || !r_2.e(exploreUpdater.C(), exploreHash)) {
                            exploreUpdater.t(exploreHash);
                            exploreUpdater.B(exploreHash, setExploreHash);
                        }
                        exploreContent.invoke(o1_2.a(o1_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.A(2058660585);
                        n0.g_2 buttonShape = n0.h_2.f(h_2.l(spacing));
                        contentComposer.A(794906956);
                        // Coupon strip only while the coupon timer has not run out
                        if (timerCoupon != null && couponVisible
                                && TelraViaComposablesKt.accessLongValue(timerState) >= 0L) {
                            UrgencyStripUiKt.CouponUrgencyStrip(null, false,
                                    TelraViaComposablesKt.accessLongValue(timerState), timerCoupon, false,
                                    contentComposer, 4144, 17);
                        }
                        contentComposer.S();
                        String exploreText = "Explore " + goalTitle + " ZalteTia For Free";
                        Modifier exploreButtonModifier = PaddingKt.i(SizeKt.h(modifierCompanion, 0.0F, 1, null),
                                h_2.l(14));
                        contentComposer.A(1157296644);
                        boolean exploreClickChanged = contentComposer.T(onExploreGoalClick);
                        Object exploreAction = contentComposer.C();
                        if (exploreClickChanged || exploreAction == Composer.a.a()) {
                            exploreAction = new ExploreClickWrapper(onExploreGoalClick);
                            contentComposer.t(exploreAction);
                        }
                        contentComposer.S();
                        ButtonsKt.TbAppFilledButtonMedium(null, exploreButtonModifier, exploreText, null, 0L,
                                buttonShape, 0L, null, 0.0F, 0L, (lz0.a_2) exploreAction, contentComposer, 48, 0, 985);
                        contentComposer.A(-1648872030);
                        // EMI text is shown only inside the explore section, under a 4 dp spacer.
                        if (emiInfo) {
                            g1_2.a(SizeKt.i(modifierCompanion, h_2.l(4)), contentComposer, 6);
                            Modifier emiModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
                            contentComposer.A(794907935);
                            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                            contentComposer.A(794907990);
                            long emiColor = materialTheme.a(contentComposer, themeKey).i();
                            FontWeight.Companion fontWeights = FontWeight.b;
                            FontWeight emiWeight = fontWeights.d();
                            long emiFontSize = t_2.g(12);
                            int emiStyleIndex = builder.m(new n2.o_2(emiColor, emiFontSize, emiWeight, null, null,
                                    null, null, 0L, null, null, null, 0L, null, null, null, null, 65528, null));
                            // Popping in finally keeps the builder's style stack balanced even if
                            // the string lookup throws.
                            try {
                                builder.i(k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.emi_option_available,
                                        contentComposer, 0));
                            } finally {
                                builder.k(emiStyleIndex);
                            }
                            contentComposer.S();
                            long detailColor = ColorPalette.getSecondaryTextColor(
                                    materialTheme.a(contentComposer, themeKey));
                            FontWeight detailWeight = fontWeights.e();
                            long detailFontSize = t_2.g(12);
                            int detailStyleIndex = builder.m(new n2.o_2(detailColor, detailFontSize, detailWeight, null,
                                    null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65528, null));
                            try {
                                // The detail text starts with a space so it does not run into the
                                // bold EMI label.
                                builder.i(" "
                                        + k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.pay_total_amount_in,
                                        contentComposer, 0) + " "
                                        + k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.three_emis,
                                        contentComposer, 0));
                            } finally {
                                builder.k(detailStyleIndex);
                            }
                            AnnotatedString emiText = builder.n();
                            contentComposer.S();
                            d3_2.c(emiText, emiModifier, 0L, 0L, null, null, null, 0L, null, j_2.g(j_2.b.a()), 0L, 0,
                                    false, 0, 0, null, null, null, contentComposer, 48, 0, 261628);
                        }
                        contentComposer.S();
                        contentComposer.S();
                        contentComposer.u();
                        contentComposer.S();
                        contentComposer.S();
                    }
                    contentComposer.S();
                    contentComposer.S();
                    contentComposer.u();
                    contentComposer.S();
                    contentComposer.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                }
            }

            public PitchContent() {
                super(2);
            }
        }
        // The body is wrapped as a tracked composable lambda under a fixed key, so it can
        // recompose on its own.
        g1.a_2 pitchContent = g1.c_2.b(viewComposer, -1370862802, true, new PitchContent());
        Modifier containerModifier = viewModifier;
        // The modifier's change bits are moved into pitchContainer's first position. 0x30 marks
        // content as settled.
        pitchContainer(containerModifier, (p_2) pitchContent, viewComposer, changed >> 21 & 0xe | 0x30, 0);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        n1_2 restartScope = viewComposer.m();
        if (restartScope != null) {
            final class PitchViewRestart extends s_2 implements p_2 {
                public PitchViewRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The restart passes the resolved values, not the raw ones, together with the same
                 * defaults mask.
                 */
                public final void invoke(Composer restartComposer, int restartChanged) {
                    TelraViaComposablesKt.pitchView(goalTitle, allFaculty, facultyList, exploreButton,
                            zalteTiaIcon, couponVisible, timerCoupon, containerModifier, emiInfo,
                            onExploreGoalClick, viewAllEducatorClick, onFacultyClick, restartComposer,
                            h1_2.a(changed | 1), h1_2.a(changed1), defaults);
                }
            }
            restartScope.a(new PitchViewRestart());
        }
    }

    /**
     * Reads a state holding a Long and unboxes it. A null value would throw.
     */
    public static final long getLongValue(u0_2<Long> state) {
        return ((Number) state.getValue_2()).longValue();
    }

    public static final long accessLongValue(u0_2 state) {
        return getLongValue(state);
    }
}
