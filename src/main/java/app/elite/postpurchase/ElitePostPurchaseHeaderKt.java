package app.elite.postpurchase;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import b0.g_2;
import b0.z_2;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;

import components.ElitePostPurchaseDivider;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.b1_2;
import f0.d1_2;
import f0.g1_2;
import f0.m_2;

import java.util.ArrayList;
import java.util.List;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import q1.u_2;

import r0.d3_2;
import r0.e1_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;
import ui.components.OverlapImagesKt;

import wa.j_2;

import z0.f_2;
import z0.h1_2;
import z0.h_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class ElitePostPurchaseHeaderKt {
    /**
     * Draws "<count> Total Tests" inside a bordered, rounded box; totalTestCount must be non-null
     * and is shown as given, so an empty string yields " Total Tests".
     */
    public static final void totalTestsLabel(Modifier modifier, String totalTestCount, Composer composer, int changed, int defaults) {
        int dirty = changed;
        r_2.j(totalTestCount, "totalTestCount");
        Composer restartComposer = composer.i(1450999701);
        // Bit 0 of defaults marks the modifier as omitted by the caller; in that case it is later
        // replaced by the empty Modifier instead of the passed value.
        int modifierDefault = defaults & 1;
        Modifier labelModifier;
        if (modifierDefault != 0) {
            // An omitted modifier counts as static, so its change bits are set to 6 and it never
            // forces recomposition on its own.
            dirty = changed | 6;
            labelModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            labelModifier = modifier;
            // The modifier occupies bits 1 to 3 of the dirty mask: 4 means it differs from the
            // last composition, 2 means it is the same.
            dirty = (restartComposer.T(modifier) ? 4 : 2) | changed;
        } else {
            labelModifier = modifier;
        }
        // Bit 1 of defaults marks totalTestCount as defaulted; its slot is bits 4 to 6, set to 32
        // when changed and 16 when unchanged.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.T(totalTestCount) ? 32 : 16;
        }
        // Skip the body only when neither parameter changed (both slots report "static/same") and
        // the composer allows skipping; any other state of the two bit groups forces a full
        // redraw.
        if ((dirty & 0x5b) == 18 && restartComposer.k()) {
            restartComposer.K();
        } else {
            // The default is resolved only inside the non-skipped branch, so a skipped call keeps
            // the raw argument, which is what the restart lambda stores.
            if (modifierDefault != 0) {
                labelModifier = Modifier.b_4;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(1450999701, changed, -1,
                        "com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.TotalTestsLabel (ElitePostPurchaseHeaderUI.kt:140)");
            }
            // The box wraps its content width, so the label grows with the count rather than
            // filling the row.
            Modifier wrappedModifier = SizeKt.B(labelModifier, null, false, 3, null);
            float borderWidth = g3.h_2.l(1);
            e1_2 materialTheme = e1_2.a;
            int themeKey = e1_2.b;
            long borderColor = ColorPalette.totalTestsBorderColor(materialTheme.a(restartComposer, themeKey));
            // The same radius is used for the border and the background clip, so both edges follow
            // one rounded shape.
            float cornerRadius = 4;
            // Rounded border with a gradient background behind the label
            Modifier backgroundModifier = BackgroundKt.b(g_2.f(wrappedModifier, borderWidth, borderColor, n0.h_2.f(g3.h_2.l(cornerRadius))),
                    u_2.a_2.c(u_2.b,
                    kotlin.collections.CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.totalTestsBackgroundColor(materialTheme.a(restartComposer, themeKey))), Color.k(ColorPalette.totalTestsBackgroundColor(materialTheme.a(restartComposer, themeKey)))}),
                    0.0F, 0.0F, 0, 14, null), n0.h_2.f(g3.h_2.l(cornerRadius)), 0.0F, 4, null);
            float verticalPadding = g3.h_2.l(2);
            Modifier paddedModifier = PaddingKt.j(backgroundModifier, g3.h_2.l(6), verticalPadding);
            restartComposer.A(733328855);
            d0_2 boxPolicy = f0.h_2.h(l1.b_2.a.o(), false, restartComposer, 0);
            restartComposer.A(-1323940314);
            int boxKeyHash = h_2.a(restartComposer, 0);
            o_2 boxLocals = restartComposer.r();
            ComposeUiNode.Companion node = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> boxFactory = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = v_2.c(paddedModifier);
            // The layout node can only be inserted into a tree that uses the expected applier;
            // otherwise the runtime error helper is called before emitting.
            if (!(restartComposer.l() instanceof f_2)) {
                h_2.c();
            }
            restartComposer.H();
            // On first composition the node is created from the factory; on later passes the
            // existing node is reused and only updated below.
            if (restartComposer.g()) {
                restartComposer.N(boxFactory);
            } else {
                restartComposer.s();
            }
            Composer boxUpdater = n2_2.a(restartComposer);
            n2_2.c(boxUpdater, boxPolicy, node.e());
            n2_2.c(boxUpdater, boxLocals, node.g());
            p_2 boxSetKeyHash = node.b();
            // The composite key hash is written only when new or different, avoiding a redundant
            // update on every recomposition.
            if (boxUpdater.g() || !r_2.e(boxUpdater.C(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.B(boxKeyHash, boxSetKeyHash);
            }
            boxContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            String labelText = totalTestCount + " Total Tests";
            n2.u_2 labelStyle = TypographyKt.labelStyle();
            d3_2.b(labelText, null, ColorPalette.swatch195(materialTheme.a(restartComposer, themeKey)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, restartComposer, 0, 0, 65530);
            // These end calls close the groups opened above in reverse order; removing or
            // reordering one leaves the slot table unbalanced.
            restartComposer.S();
            restartComposer.u();
            restartComposer.S();
            restartComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // The restart scope lets this label recompose alone; it is absent when the call ran in a
        // non-restartable context.
        n1_2 scope = restartComposer.m();
        if (scope != null) {
            scope.a(new TotalTestsLabelContent(labelModifier, totalTestCount, changed, defaults));
        }
    }

    /**
     * Builds the header: goal title with a divider, the test counts, the goal logo on the right,
     * and the language line below; goal must be non-null.
     */
    public static final void postPurchaseHeader(Goal goal, Composer composer, int changed) {
        r_2.j(goal, "goal");
        Composer restartComposer = composer.i(1326842338);
        if (ComposerKt.M()) {
            ComposerKt.X(1326842338, changed, -1,
                    "com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.ElitePostPurchaseHeaderUI (ElitePostPurchaseHeaderUI.kt:42)");
        }
        // Background gradient depends on the current theme
        List gradientColors = BackgroundsKt.isDarkMode(restartComposer, 0)
                ? kotlin.collections.CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.swatch075("#2F3133")), Color.k(ColorPalette.swatch075("#503F85"))})
                : kotlin.collections.CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.swatch075("#FFFFFF")), Color.k(ColorPalette.swatch075("#E5DBFF"))});
        Modifier rootModifier = SizeKt.h(SizeKt.z(BackgroundKt.b(Modifier.b_4,
                u_2.a_2.g(u_2.b, gradientColors, 0L, 0L, 0, 14, null), null, 0.0F, 6, null), null, false, 3, null), 0.0F, 1, null);
        restartComposer.A(-483455358);
        f0.c_2 arrangement = f0.c_2.a;
        f0.c_2.m_2 verticalArrangement = arrangement.h();
        l1.b_2.a_2 alignment = l1.b_2.a;
        d0_2 rootPolicy = m_2.a(verticalArrangement, alignment.k(), restartComposer, 0);
        restartComposer.A(-1323940314);
        int rootKeyHash = h_2.a(restartComposer, 0);
        o_2 rootLocals = restartComposer.r();
        ComposeUiNode.Companion node = ComposeUiNode.N;
        lz0.a_2<ComposeUiNode> rootFactory = node.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rootContent = v_2.c(rootModifier);
        if (!(restartComposer.l() instanceof f_2)) {
            h_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(rootFactory);
        } else {
            restartComposer.s();
        }
        Composer rootUpdater = n2_2.a(restartComposer);
        n2_2.c(rootUpdater, rootPolicy, node.e());
        n2_2.c(rootUpdater, rootLocals, node.g());
        p_2 rootSetKeyHash = node.b();
        if (rootUpdater.g() || !r_2.e(rootUpdater.C(), rootKeyHash)) {
            rootUpdater.t(rootKeyHash);
            rootUpdater.B(rootKeyHash, rootSetKeyHash);
        }
        rootContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        f0.p_2 columnScope = f0.p_2.a;
        restartComposer.A(693286680);
        d0_2 headerRowPolicy = a1_2.a(arrangement.g(), alignment.l(), restartComposer, 0);
        restartComposer.A(-1323940314);
        int headerRowKeyHash = h_2.a(restartComposer, 0);
        o_2 headerRowLocals = restartComposer.r();
        lz0.a_2<ComposeUiNode> headerRowFactory = node.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> headerRowContent = v_2.c(Modifier.b_4);
        if (!(restartComposer.l() instanceof f_2)) {
            h_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(headerRowFactory);
        } else {
            restartComposer.s();
        }
        Composer headerRowUpdater = n2_2.a(restartComposer);
        n2_2.c(headerRowUpdater, headerRowPolicy, node.e());
        n2_2.c(headerRowUpdater, headerRowLocals, node.g());
        p_2 headerRowSetKeyHash = node.b();
        if (headerRowUpdater.g() || !r_2.e(headerRowUpdater.C(), headerRowKeyHash)) {
            headerRowUpdater.t(headerRowKeyHash);
            headerRowUpdater.B(headerRowKeyHash, headerRowSetKeyHash);
        }
        headerRowContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        d1_2 rowScope = d1_2.a;
        float padding16 = 16;
        float startPadding = g3.h_2.l(padding16);
        float padding12 = 12;
        // The info column is capped at 250 dp wide so long titles wrap before reaching the logo.
        Modifier infoColumnModifier = SizeKt.D(SizeKt.k(PaddingKt.m(Modifier.b_4,
                startPadding, g3.h_2.l(padding12), 0.0F, 0.0F, 12, null), 0.0F, g3.h_2.l(250), 1, null), null, false, 3, null);
        restartComposer.A(-483455358);
        d0_2 infoColumnPolicy = m_2.a(arrangement.h(), alignment.k(), restartComposer, 0);
        restartComposer.A(-1323940314);
        int infoColumnKeyHash = h_2.a(restartComposer, 0);
        o_2 infoColumnLocals = restartComposer.r();
        lz0.a_2<ComposeUiNode> infoColumnFactory = node.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> infoColumnContent = v_2.c(infoColumnModifier);
        if (!(restartComposer.l() instanceof f_2)) {
            h_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(infoColumnFactory);
        } else {
            restartComposer.s();
        }
        Composer infoColumnUpdater = n2_2.a(restartComposer);
        n2_2.c(infoColumnUpdater, infoColumnPolicy, node.e());
        n2_2.c(infoColumnUpdater, infoColumnLocals, node.g());
        p_2 infoColumnSetKeyHash = node.b();
        if (infoColumnUpdater.g() || !r_2.e(infoColumnUpdater.C(), infoColumnKeyHash)) {
            infoColumnUpdater.t(infoColumnKeyHash);
            infoColumnUpdater.B(infoColumnKeyHash, infoColumnSetKeyHash);
        }
        infoColumnContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        restartComposer.A(693286680);
        d0_2 titleRowPolicy = a1_2.a(arrangement.g(), alignment.l(), restartComposer, 0);
        restartComposer.A(-1323940314);
        int titleRowKeyHash = h_2.a(restartComposer, 0);
        o_2 titleRowLocals = restartComposer.r();
        lz0.a_2<ComposeUiNode> titleRowFactory = node.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> titleRowContent = v_2.c(Modifier.b_4);
        if (!(restartComposer.l() instanceof f_2)) {
            h_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(titleRowFactory);
        } else {
            restartComposer.s();
        }
        Composer titleRowUpdater = n2_2.a(restartComposer);
        n2_2.c(titleRowUpdater, titleRowPolicy, node.e());
        n2_2.c(titleRowUpdater, titleRowLocals, node.g());
        p_2 titleRowSetKeyHash = node.b();
        if (titleRowUpdater.g() || !r_2.e(titleRowUpdater.C(), titleRowKeyHash)) {
            titleRowUpdater.t(titleRowKeyHash);
            titleRowUpdater.B(titleRowKeyHash, titleRowSetKeyHash);
        }
        titleRowContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        // The title itself is limited to 220 dp, narrower than its column.
        Modifier titleModifier = SizeKt.x(Modifier.b_4, 0.0F, g3.h_2.l(220), 1, null);
        GoalProperties goalProperties = goal.getGoalProperties();
        String title;
        // A missing goalProperties or title renders an empty title instead of failing.
        if (goalProperties == null || (title = goalProperties.getTitle()) == null) {
            title = "";
        }
        n2.u_2 titleStyle = TypographyKt.titleStyle();
        e1_2 materialTheme = e1_2.a;
        int themeKey = e1_2.b;
        d3_2.b(title, titleModifier, materialTheme.a(restartComposer, themeKey).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                restartComposer, 48, 0, 65528);
        g1_2.a(SizeKt.v(Modifier.b_4, g3.h_2.l(6)), restartComposer, 6);
        ElitePostPurchaseDivider.divider(null, restartComposer, 0, 1);
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        g1_2.a(SizeKt.i(Modifier.b_4, g3.h_2.l(padding16)), restartComposer, 6);
        restartComposer.A(693286680);
        d0_2 statsRowPolicy = a1_2.a(arrangement.g(), alignment.l(), restartComposer, 0);
        restartComposer.A(-1323940314);
        int statsRowKeyHash = h_2.a(restartComposer, 0);
        o_2 statsRowLocals = restartComposer.r();
        lz0.a_2<ComposeUiNode> statsRowFactory = node.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> statsRowContent = v_2.c(Modifier.b_4);
        if (!(restartComposer.l() instanceof f_2)) {
            h_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(statsRowFactory);
        } else {
            restartComposer.s();
        }
        Composer statsRowUpdater = n2_2.a(restartComposer);
        n2_2.c(statsRowUpdater, statsRowPolicy, node.e());
        n2_2.c(statsRowUpdater, statsRowLocals, node.g());
        p_2 statsRowSetKeyHash = node.b();
        if (statsRowUpdater.g() || !r_2.e(statsRowUpdater.C(), statsRowKeyHash)) {
            statsRowUpdater.t(statsRowKeyHash);
            statsRowUpdater.B(statsRowKeyHash, statsRowSetKeyHash);
        }
        statsRowContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        // getStats() is dereferenced without a null check, so a goal without stats cannot be
        // shown.
        totalTestsLabel(null, String.valueOf(goal.getStats().getTestsCount()), restartComposer, 0, 1);
        Long calviVikCount = goal.getStats().getCalviVikCount();
        // A null free-test count becomes 0; the long is narrowed to int, so values beyond the int
        // range would wrap.
        int calviVik = (int) (calviVikCount != null ? calviVikCount.longValue() : 0L);
        // This group wraps the optional free-tests text so the slot table keeps the same shape
        // whether or not the text is shown.
        restartComposer.A(-135628555);
        // Zero free tests hides both the spacer and the label.
        if (calviVik != 0) {
            g1_2.a(SizeKt.v(Modifier.b_4, g3.h_2.l(8)), restartComposer, 6);
            String calviVikText = calviVik + " Free Tests";
            n2.u_2 labelStyle = TypographyKt.labelStyle();
            long calviVikColor = ColorPalette.calviVikTextColor(materialTheme.a(restartComposer, themeKey));
            d3_2.b(calviVikText, null, calviVikColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, restartComposer, 0, 0, 65530);
        }
        restartComposer.S();
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        // These end calls close the stats row, the info column and their wrapper groups; their
        // count must match the groups opened above.
        restartComposer.S();
        // Pushes the logo to the end of the header row
        g1_2.a(b1_2.a(rowScope, Modifier.b_4, 1.0F, false, 2, null), restartComposer, 0);
        GoalProperties iconProperties = goal.getGoalProperties();
        String icon;
        String iconUrl;
        // Without an icon the painter receives a null URL.
        if (iconProperties != null && (icon = iconProperties.getIcon()) != null) {
            iconUrl = OverlapImagesKt.toImageUrl(icon);
        } else {
            iconUrl = null;
        }
        // The painter loads the logo asynchronously from the converted URL.
        wa.b_2 logoPainter = j_2.a(iconUrl, null, null, null, 0, restartComposer, 0, 30);
        float logoTopPadding = g3.h_2.l(padding16);
        float padding18 = 18;
        Modifier logoModifier = PaddingKt.m(Modifier.b_4, g3.h_2.l(padding18), logoTopPadding, g3.h_2.l(padding18), 0.0F, 8,
                null);
        float logoSize = 60;
        // The logo is fixed at 60 by 60 dp after its 18 dp side and 16 dp top padding.
        z_2.a(logoPainter, "Logo",
                SizeKt.v(SizeKt.i(logoModifier,
                g3.h_2.l(logoSize)), g3.h_2.l(logoSize)), null, null, 0.0F, null, restartComposer, 48, 120);
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        g1_2.a(SizeKt.i(Modifier.b_4, g3.h_2.l(24)), restartComposer, 6);
        Modifier languagesModifier = PaddingKt.m(Modifier.b_4, g3.h_2.l(padding16), 0.0F, 0.0F, g3.h_2.l(padding12), 6,
                null);
        restartComposer.A(693286680);
        d0_2 languagesRowPolicy = a1_2.a(arrangement.g(), alignment.l(), restartComposer, 0);
        restartComposer.A(-1323940314);
        int languagesRowKeyHash = h_2.a(restartComposer, 0);
        o_2 languagesRowLocals = restartComposer.r();
        lz0.a_2<ComposeUiNode> languagesRowFactory = node.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> languagesRowContent = v_2.c(languagesModifier);
        if (!(restartComposer.l() instanceof f_2)) {
            h_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(languagesRowFactory);
        } else {
            restartComposer.s();
        }
        Composer languagesRowUpdater = n2_2.a(restartComposer);
        n2_2.c(languagesRowUpdater, languagesRowPolicy, node.e());
        n2_2.c(languagesRowUpdater, languagesRowLocals, node.g());
        p_2 languagesRowSetKeyHash = node.b();
        if (languagesRowUpdater.g() || !r_2.e(languagesRowUpdater.C(), languagesRowKeyHash)) {
            languagesRowUpdater.t(languagesRowKeyHash);
            languagesRowUpdater.B(languagesRowKeyHash, languagesRowSetKeyHash);
        }
        languagesRowContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        GoalProperties languageProperties = goal.getGoalProperties();
        ArrayList<String> languages;
        if (languageProperties != null) {
            languages = languageProperties.getLanguages();
        } else {
            languages = null;
        }
        // Like the free-tests group, this keeps the slot structure stable when the language line
        // is absent.
        restartComposer.A(-2044671189);
        // Null or empty language lists show nothing; at least one language is needed for the icon
        // and text.
        if (!(languages == null || languages.isEmpty())) {
            String value = "";
            if (languages != null) {
                for (String language : languages) {
                    // Each entry adds a leading space and a trailing ", ", so ["Hindi", "English"]
                    // gives " Hindi,  English, " including a trailing comma.
                    value = value + " " + language + ", ";
                }
            }
            z_2.a(PainterResources_androidKt.d(com.dornerio.tbapp.tb_super.R.drawable.ic_language_hindi_english_dodger,
                    restartComposer, 0), "", null, null, null, 0.0F, null, restartComposer, 56, 124);
            g1_2.a(SizeKt.v(Modifier.b_4, g3.h_2.l(8)), restartComposer, 6);
            n2.u_2 bodyStyle = TypographyKt.bodyStyle();
            d3_2.b("Available in " + value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    restartComposer, 0, 0, 65534);
        }
        restartComposer.S();
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        // The final end calls close the languages row and the root column; they must mirror the
        // opens exactly.
        restartComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        n1_2 scope = restartComposer.m();
        if (scope != null) {
            // On recomposition the whole header re-runs with the stored goal and flags.
            scope.a(new PostPurchaseHeaderContent(goal, changed));
        }
    }

    // Recomposition entry for postPurchaseHeader
    static final class PostPurchaseHeaderContent extends s_2 implements p_2 {
        private final Goal goal;
        private final int changed;

        public PostPurchaseHeaderContent(Goal goal, int changed) {
            super(2);
            this.goal = goal;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changedFlags) {
            invoke((Composer) composer, ((Number) changedFlags).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changedFlags) {
            // Setting bit 0 of the flags marks the call as a forced recomposition from the scope.
            ElitePostPurchaseHeaderKt.postPurchaseHeader(this.goal, composer, h1_2.a(this.changed | 1));
        }
    }

    // Recomposition entry for totalTestsLabel
    static final class TotalTestsLabelContent extends s_2 implements p_2 {
        private final Modifier modifier;
        private final String totalTestCount;
        private final int changed;
        private final int defaults;

        public TotalTestsLabelContent(Modifier modifier, String totalTestCount, int changed, int defaults) {
            super(2);
            this.modifier = modifier;
            this.totalTestCount = totalTestCount;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composer, Object changedFlags) {
            invoke((Composer) composer, ((Number) changedFlags).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changedFlags) {
            // defaults is passed unchanged, so a null modifier stored for an omitted argument is
            // again swapped for the empty Modifier.
            ElitePostPurchaseHeaderKt.totalTestsLabel(this.modifier, this.totalTestCount, composer, h1_2.a(this.changed | 1), this.defaults);
        }
    }
}
