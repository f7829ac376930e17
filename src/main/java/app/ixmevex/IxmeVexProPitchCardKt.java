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
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import app.ui.theme.ColorPalette;

import b0.g_2;
import b0.z_2;

import kotlin.Unit;
import kotlin.Pair;

import com.dornerio.tbapp.resource_module.R;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.d1_2;

import g3.h_2;
import g3.t_2;

import java.util.Map;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import l3.j_2;

import listeners.TalneVikClickListener;

import lz0.p_2;

import mz0.r_2;
import mz0.s_2;

import n2.o_2;

import o0.l_2;
import o0.m_2;

import q1.u_2;
import q1.w0_2;

import r0.e1_2;

import ui.components.BackgroundsKt;

import z0.c2_2;
import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.u0_2;

public final class IxmeVexProPitchCardKt {

    public static final void IxmeVexProPitchCard(
        Modifier modifier,
        String str, final TalneVikClickListener clickListener,
        Composer composer,
        final int changed,
        final int defaultFlags
    ) {
        r_2.j(clickListener, "clickListener");
        Composer currentComposer = composer.i(361508386);
        Modifier modifier1 = (defaultFlags & 1) != 0 ? Modifier.b_4 : modifier;
        // When the caller passes no text, this default is used; the <pass_icon> marker splits it
        // into the two runs around the inline icon.
        String str2 = (defaultFlags & 2) != 0 ? "Includes <pass_icon>, PYP's, Practice, Pro Live Tests and Re-attempts" : str;
        if (ComposerKt.M()) {
            ComposerKt.X(361508386, changed, -1, "com.dornerio.tbapp.common.IxmeVexProPitchCard (IxmeVexProPitchCard.kt:137)");
        }
        boolean isDarkTheme = BackgroundsKt.isDarkTheme(currentComposer, 0);
        // The icon color is chosen against the theme: the dark-drawn icon on a light background,
        // the white one on a dark background.
        int passIcon = !isDarkTheme ? R.drawable.ic_testbook_pass_dark : R.drawable.ic_testbook_pass_white;

        Pattern patternTbConstant = Pattern.compile("<pass_icon>");
        // Splitting on the marker gives the text before it at index 0 and after it at index 1; a
        // string without the marker yields one element, and any pieces beyond the second are
        // dropped.
        String[] list = patternTbConstant.split(str2);
        currentComposer.A(-1277076760);

        // Builds the pitch text as two styled runs with the inline image slot "imageId" between
        // them.
        AnnotatedString.Builder annotatedString = new AnnotatedString.Builder(0, 1, null);

        FontWeight.Companion toTbConstant = FontWeight.b;
        FontWeight fontFamily = toTbConstant.e();
        long toTbStringValue = t_2.g(12);
        e1_2 materialTheme = e1_2.a;
        int themeStable = e1_2.b;
        long swatch196 = ColorPalette.swatch196(materialTheme.a(currentComposer, themeStable));
        int styleIndex = annotatedString.m(new o_2(swatch196,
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
        // The pop in finally keeps the style stack balanced even if appending fails, so the second
        // run does not inherit a dangling style.
        try {
            // A missing piece is read as null and replaced with an empty string, so a text with no
            // marker still renders its single run.
            String str3 = (String) ArraysKt.getOrNull(list, 0);
            annotatedString.i(str3 == null ? "" : str3);
        } finally {
            annotatedString.k(styleIndex);
        }
        // Reserves the inline placeholder keyed "imageId"; the key must match the one in the
        // inline content map below, or no icon is drawn.
        m_2.b(annotatedString, "imageId", null, 2, null);
        FontWeight fontFamily2 = toTbConstant.e();
        long toTbStringValue2 = t_2.g(12);
        long swatch1962 = ColorPalette.swatch196(materialTheme.a(currentComposer, themeStable));
        int styleIndex2 = annotatedString.m(new o_2(swatch1962,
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
            // Index 1 is absent when the text has no marker, in which case nothing is appended
            // after the icon.
            String str4 = (String) ArraysKt.getOrNull(list, 1);
            annotatedString.i(str4 != null ? str4 : "");
        } finally {
            annotatedString.k(styleIndex2);
        }
        AnnotatedString text = annotatedString.n();
        currentComposer.S();

        // Inline pass icon shown in place of the <pass_icon> marker
        final class LabelLambda extends s_2 implements lz0.q_2 {
            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                invoke((String) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(String it, Composer labelComposer, int changedFlags) {
                // Skips recomposition of the icon when its inputs are unchanged and the composer
                // allows skipping.
                if ((changedFlags & 0x51) == 16 && labelComposer.k()) {
                    labelComposer.K();
                } else {
                    if (ComposerKt.M()) {
                        ComposerKt.X(-2081712574, changedFlags, -1,
                            "com.dornerio.tbapp.common.IxmeVexProPitchCard.<anonymous> (IxmeVexProPitchCard.kt:173)");
                    }
                    z_2.a(PainterResources_androidKt.d(passIcon, labelComposer, 0), " ", null, null, null, 0.0F, null, labelComposer, 56, 124);
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                }
            }

            public LabelLambda() {
                super(3);
            }
        }

        // The placeholder reserves 64 by 17 sp for the icon; the icon is scaled into that box
        // rather than sizing the line itself.
        Map inlineContent = MapsKt.mapOf(kotlin.TuplesKt.to("imageId", new l_2(
            new n2.l_2(
                t_2.g(64),
                t_2.g(17),
                n2.m_2.a.e(),
                null),
            (lz0.q_2) g1.c_2.b(
                currentComposer,
                -2081712574,
                true,
                new LabelLambda()
            )
        )));

        float f12 = 1;
        float f14 = 8;
        // Card chrome: a 1 dp border in swatch187 (24% alpha in dark theme), an 8 dp rounded clip,
        // a two-stop vertical gradient chosen by theme, then 16 dp inner padding.
        Modifier modifier2 = PaddingKt.i(n1.g_2.a(BackgroundKt.b(g_2.f(
            SizeKt.h(SizeKt.z(modifier1, null, false, 3, null), 0.0F, 1, null),
            h_2.l(f12), !BackgroundsKt.isDarkTheme(currentComposer, 0) ? ColorPalette.swatch187() : Color.s(ColorPalette.swatch187(), 0.24F, 0.0F, 0.0F, 0.0F, 14, null),
            n0.h_2.f(h_2.l(f14)))
            , u_2.a_2.g(u_2.b,
                !BackgroundsKt.isDarkTheme(currentComposer, 0) ? CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(4294964708L)),
                    Color.k(ColorKt.c(4294963151L))}) : CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(4280623641L)),
                    Color.k(ColorKt.c(4280164386L))}),
                0L,
                0L,
                0,
                14,
                null),
                n0.h_2.f(h_2.l(f14)), 0.0F,
                4,
                null), n0.h_2.f(h_2.l(f14))), h_2.l(16));

        l1.b_2.c_2 verticalAlignment = l1.b_2.a.i();
        f0.c_2.f_2 horizontalArrangement = f0.c_2.a.b();
        currentComposer.A(693286680);

        d0_2 PatternBackground = a1_2.a(horizontalArrangement,
            verticalAlignment,
            currentComposer,
            54
        );
        currentComposer.A(-1323940314);
        int changesCaught = z0.h_2.a(currentComposer, 0);
        z0.o_2 composer2 = currentComposer.r();

        ComposeUiNode.Companion oldBalance = ComposeUiNode.N;
        lz0.a_2<ComposeUiNode> changed2 = oldBalance.a();

        lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> tbConstant = v_2.c(modifier2);
        // Layout nodes may only be emitted under the expected applier; any other applier is
        // reported as an error.
        if (!(currentComposer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        currentComposer.H();

        // While inserting, a fresh node is created; otherwise the existing node is reused.
        if (currentComposer.g()) {
            currentComposer.N(
                changed2
            );
        } else {
            currentComposer.s();
        }

        Composer setIxmevexProTitleUiState = n2_2.a(currentComposer);
        n2_2.c(setIxmevexProTitleUiState, PatternBackground, oldBalance.e());

        n2_2.c(setIxmevexProTitleUiState, composer2, oldBalance.g());

        p_2 function2 = oldBalance.b();
        // The composite key hash is rewritten only on insert or when it differs from the stored
        // one, to avoid redundant node updates.
        if (setIxmevexProTitleUiState.g() || !r_2.e(setIxmevexProTitleUiState.C(), changesCaught)) {
            setIxmevexProTitleUiState.t(changesCaught);
            setIxmevexProTitleUiState.B(changesCaught,
                function2
            );
        }
        tbConstant.invoke(o1_2.a(o1_2.b(currentComposer)), currentComposer, 0);
        currentComposer.A(2058660585);

        d1_2 columnScopeInstance = d1_2.a;

        // Constraint layout holding the ticket, the logo, the pitch text and the button
        final class PitchContentLambda extends s_2 implements p_2 {
            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int changedFlags) {
                // Skips the content when the changed flags show nothing new and the composer can
                // skip.
                if ((changedFlags & 0xb) == 2 && contentComposer.k()) {
                    contentComposer.K();
                } else {
                    if (ComposerKt.M()) {
                        ComposerKt.X(-1379547154, changedFlags, -1,
                            "com.dornerio.tbapp.common.IxmeVexProPitchCard.<anonymous>.<anonymous> (IxmeVexProPitchCard.kt:209)");
                    }
                    Modifier layoutModifier = SizeKt.z(SizeKt.h(Modifier.b_4, 0.0F, 1, null), null, false, 3, null);
                    AnnotatedString pitchText = text;
                    Map<String, l_2> contentMap = inlineContent;
                    TalneVikClickListener listener = clickListener;
                    contentComposer.A(-270267587);
                    contentComposer.A(-3687241);
                    // The measurer, the constraint scope and the helper-change flag are each
                    // remembered, so they survive recompositions and keep constraint state across
                    // frames.
                    Object rememberedMeasurer = contentComposer.C();
                    Composer.Companion composerCompanion = Composer.a;
                    if (rememberedMeasurer == composerCompanion.a()) {
                        rememberedMeasurer = new Measurer();
                        contentComposer.t(rememberedMeasurer);
                    }
                    contentComposer.S();
                    Measurer measurer = (Measurer) rememberedMeasurer;
                    contentComposer.A(-3687241);
                    Object rememberedScope = contentComposer.C();
                    if (rememberedScope == composerCompanion.a()) {
                        rememberedScope = new ConstraintLayoutScope();
                        contentComposer.t(rememberedScope);
                    }
                    contentComposer.S();
                    ConstraintLayoutScope scope = (ConstraintLayoutScope) rememberedScope;
                    contentComposer.A(-3687241);
                    Object rememberedState = contentComposer.C();
                    if (rememberedState == composerCompanion.a()) {
                        rememberedState = c2_2.j(Boolean.FALSE, null, 2, null);
                        contentComposer.t(rememberedState);
                    }
                    contentComposer.S();
                    // Yields the measure policy and a callback that forces remeasure when helpers
                    // change; the callback goes to the content so it can trigger it.
                    Pair<d0_2, lz0.a_2<Unit>> measureResult = j_2.g(257, scope, (u0_2) rememberedState, measurer, contentComposer, 4544);
                    d0_2 measurePolicy = measureResult.a();
                    lz0.a_2<Unit> onHelpersChanged = measureResult.b();
                    v_2.a(l2.m_2.c(layoutModifier, false, new SemanticsMeasurer(measurer), 1, null),
                        (p_2) g1.c_2.b(contentComposer, -819894182, true,
                            new ContentLayout(scope, 6, onHelpersChanged, pitchText, contentMap, listener)),
                        measurePolicy, contentComposer, 48, 0);
                    contentComposer.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                }
            }

            public PitchContentLambda() {
                super(2);
            }
        }

        // Draws the pattern at 1% alpha, with a cell width of 1 dp and a gap of 14 dp, behind the
        // constraint content.
        PatternBackground(Color.s(ColorKt.c(4283249711L), 0.01F, 0.0F, 0.0F, 0.0F, 14, null),
            h_2.l(f12),
            h_2.l(14),
            (p_2) g1.c_2.b(currentComposer, -1379547154, true, new PitchContentLambda()),
            currentComposer,
            3510
        );

        // These end calls close, in reverse order, the groups and node opened above; the counts
        // must stay paired or the slot table is corrupted.
        currentComposer.S();
        currentComposer.u();
        currentComposer.S();
        currentComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }

        // Registers a restart lambda so that this card can recompose alone with the same
        // arguments.
        n1_2 restartScope = currentComposer.m();
        if (restartScope != null) {
            final class PitchCardLambda extends s_2 implements p_2 {
                public PitchCardLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changedFlags) {
                    IxmeVexProPitchCard(modifier1, str2, clickListener, restartComposer, h1_2.a(changed | 1), defaultFlags);
                }
            }
            restartScope.a(new PitchCardLambda());
        }
    }

    /**
     * Composable that fills the available size with a hexagon stroke pattern and draws the content
     * on top.
     */
    public static final void PatternBackground(
        final long color,
        final float cellWidth,
        final float gap,
        final p_2<? super Composer, ? super Integer, Unit> content, Composer composer,
        final int changed
    ) {
        int dirty;
        r_2.j(content, "content");
        Composer currentComposer = composer.i(1753198961);
        // Each two-bit slot of the dirty mask records whether one argument changed; only unknown
        // slots are computed here.
        if ((changed & 14) == 0) {
            dirty = (currentComposer.e(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= currentComposer.b(cellWidth) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= currentComposer.b(gap) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= currentComposer.E(content) ? 2048 : 1024;
        }
        // Skips the whole body only when every argument is known unchanged and skipping is
        // allowed.
        if ((dirty & 5851) == 1170 && currentComposer.k()) {
            currentComposer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(1753198961, dirty, -1, "com.dornerio.tbapp.common.PatternBackground (IxmeVexProPitchCard.kt:59)");
            }
            Modifier.Companion companion = Modifier.b_4;
            Modifier boxModifier = SizeKt.z(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null);
            currentComposer.A(733328855);

            d0_2 boxMeasurePolicy = f0.h_2.h(l1.b_2.a.o(), false, currentComposer, 0);
            currentComposer.A(-1323940314);
            int valueOf = z0.h_2.a(currentComposer, 0);
            z0.o_2 composer2 = currentComposer.r();

            ComposeUiNode.Companion counter = ComposeUiNode.N;

            lz0.a_2<ComposeUiNode> source = counter.a();

            lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> incrementCounter
                = v_2.c(boxModifier);
            if (!(currentComposer.l() instanceof f_2)) {
                z0.h_2.c();
            }

            currentComposer.H();
            if (currentComposer.g()) {
                currentComposer.N(source);
            } else {
                currentComposer.s();
            }

            Composer setSourceUiState = n2_2.a(currentComposer);

            n2_2.c(setSourceUiState,
                boxMeasurePolicy,
                counter.e()
            );

            n2_2.c(setSourceUiState,
                composer2,
                counter.g()
            );

            p_2 d = counter.b();
            if (setSourceUiState.g() || !r_2.e(setSourceUiState.C(), valueOf)) {
                setSourceUiState.t(valueOf);
                setSourceUiState.B(valueOf,
                    d
                );
            }

            incrementCounter.invoke(o1_2.a(o1_2.b(currentComposer)), currentComposer, 0);
            currentComposer.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Modifier canvasModifier = SizeKt.z(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null);
            Color buildUiState = Color.k(color);
            h_2 screenName = h_2.d(cellWidth);
            h_2 source7 = h_2.d(gap);
            currentComposer.A(1618982084);

            // The draw lambda is rebuilt only if the color, the cell width or the gap changed;
            // otherwise the remembered one is reused.
            boolean invalid = currentComposer.T(buildUiState) | currentComposer.T(screenName) | currentComposer.T(source7);
            Object drawBlock = currentComposer.C();
            if (invalid
                || drawBlock == Composer.a.a()) {
                final class PatternCanvasLambda extends s_2 implements lz0.l_2 {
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
                currentComposer.t(drawBlock);
            }

            currentComposer.S();

            b0.j_2.a(canvasModifier, (lz0.l_2) drawBlock, currentComposer, 6);
            // Passes on the content lambda's own changed bits, shifted down from slot 3 into slot
            // 0.
            content.invoke(currentComposer, (dirty >> 9) &
                14);
            currentComposer.S();
            currentComposer.u();
            currentComposer.S();
            currentComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }

        }
        n1_2 restartScope = currentComposer.m();
        if (restartScope != null) {
            final class PatternLambda extends s_2 implements p_2 {
                public PatternLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changedFlags) {
                    PatternBackground(color, cellWidth, gap, content, restartComposer, h1_2.a(changed | 1));
                }
            }
            restartScope.a(new PatternLambda());
        }
    }

    /**
     * Strokes two offset grids of hexagons using dp sizes converted to pixels; the grid is fixed
     * at 101 by 101 cells, whatever the canvas size.
     */
    public static final void drawHexagonPattern(DrawScope drawScope, long color, float cellWidthDp, float gapDp) {
        final float cellWidth = drawScope.E0(cellWidthDp);

        // Example: a cell width of 1 dp and a gap of 14 dp at density 2 give a cell height of 30
        // px and a hex height of 60 px.
        final float cellHeight = cellWidth + drawScope.E0(gapDp);
        final float hexHeight = cellHeight * 2;

        // Circumradius of the hexagon
        final double hexWidth = hexHeight / (2 * Math.cos(Math.PI / 6));

        // Create a hexagon path with 6 sides
        w0_2 hexagonPath = q1.l_2.a();

        hexagonPath.a((float) hexWidth, 0f);// Start at right

        // Add the remaining five vertices
        for (int i = 1; i < 6; i++) {
            // Vertices sit at multiples of 60°, all at the same radius from the origin.
            final double angle = (float) (i * 2 * Math.PI / 6);
            final float x = (float) ((float) Math.cos(angle) * hexWidth);
            final float y = (float) ((float) Math.sin(angle) * hexWidth);
            hexagonPath.c(x, y);
        }
        hexagonPath.close();

        // Draw the first pass of hexagons
        final s1.c_2 canvas = drawScope.H0();
        final long c = canvas.c();
        canvas.b().o();
        // Shifts the origin up-left so that the first row starts off canvas and no bare edge
        // shows.
        canvas.a().b(-hexHeight / 2f, (float) -hexWidth);

        int i = 0;
        // Rows run from 0 to 100 inclusive, with a spacing of about 0.86 times the radius.
        while (i <= 100) {
            double yPos = i * (hexWidth * 0.86F);

            // Only even rows are drawn
            boolean offset = i % 2 == 0;

            int j = 0;
            while (j <= 100) {
                final float xPos = j * hexHeight * 1.15F;

                if (offset) {
                    final s1.c_2 ctx = drawScope.H0();
                    // Each hexagon's translation is saved and restored, so that offsets do not add
                    // up across cells.
                    final long cSave = ctx.c();
                    ctx.b().o();
                    ctx.a().b(xPos, (float) yPos);

                    s1.d_2.l(drawScope, hexagonPath, color, 0f,
                        new Stroke(cellWidth, 0f, 0, 0, null, 30, null),
                        null, 0, 52, null
                    );
                    ctx.b().i();
                    ctx.d(cSave);
                }
                j += 1;
            }
            i += 1;
        }
        canvas.b().i();
        canvas.d(c);

        // Second pass of the pattern, shifted against the first
        final s1.c_2 secondCtx = drawScope.H0();
        final long secondCSave = secondCtx.c();
        secondCtx.b().o();
        // This origin shift differs from the first pass, which places the second grid between the
        // first grid's hexagons.
        secondCtx.a().b(-hexHeight * 0.79f, (float) (-hexWidth * 0.15));

        int row2 = 0;
        while (row2 <= 100) {
            double y = row2 * (hexWidth * 0.86F);
            int offset2 = row2 % 2 == 0 ? 1 : 0;

            for (int col2 = 0
                 ; col2 <= 100
                 ; col2++) {
                final float x = col2 * hexHeight * 1.15F;

                if (offset2 != 0) {
                    final s1.c_2 secondHexCtx = drawScope.H0();

                    final long secondHexCSave = secondHexCtx.c();
                    secondHexCtx.b().o();
                    secondHexCtx.a().b(x, (float) y);

                    s1.d_2.l(drawScope, hexagonPath, color, 0f,
                        new Stroke(cellWidth, 0f, 0, 0, null, 30, null),
                        null, 0, 52, null
                    );
                    secondHexCtx.b().i();
                    secondHexCtx.d(secondHexCSave);
                }
            }
            row2
                += 1;
        }
        secondCtx.b().i();
        secondCtx.d(secondCSave);
    }

    // Main drawing function that calls the hexagon pattern
    public static final void drawPattern(DrawScope drawScope, long color, float cellWidthDp, float gapDp) {
        drawHexagonPattern(drawScope, color, cellWidthDp, gapDp);
    }
}
