package app.studymaterial;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import b0.z_2;

import kotlin.Unit;

import com.dornerio.tbapp.models.common.BookListItemCardData;
import com.dornerio.tbapp.models.common.LabelTagData;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.b1_2;
import f0.c_2;
import f0.d1_2;
import f0.g1_2;
import f0.m_2;

import g3.h_2;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n0.g_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import r0.d3_2;
import r0.e1_2;

import ui.components.OverlapImagesKt;

import wa.j_2;

import y2.t_2;

import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/* compiled from: StudyMaterialBookItemUI.kt */
public final class StudyMaterialBookItemUi {

    /* compiled from: StudyMaterialBookItemUI.kt */
    static final class CardContentLambda extends s_2 implements p_2 {

        final BookListItemCardData bookDetail;

        final LazyListState listState;

        CardContentLambda(BookListItemCardData bookDetail, LazyListState listState) {
            super(2);
            this.bookDetail = bookDetail;
            this.listState = listState;
        }

        @Override
        public Object invoke(Object o, Object o1) {
            invoke((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Bit pattern 2 in the low bits with a skipping composer means nothing changed, so the
         * whole body is skipped via composer.K.
         */
        public final void invoke(Composer composer, int changed) {
            if ((changed & 11) != 2 || !composer.k()) {
                if (ComposerKt.M()) {
                    ComposerKt.X(-638927056, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation.components.StudyMaterialBookItemUI.<anonymous> (StudyMaterialBookItemUI.kt:55)");
                }
                Modifier.Companion companion = Modifier.b_4;
                // Fills the width and wraps content height, then pads 8 on every side.
                Modifier wrappedModifier = SizeKt.z(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null);
                float spacing = 8;
                Modifier rowModifier = PaddingKt.i(wrappedModifier, h_2.l(spacing));
                BookListItemCardData bookDetail = this.bookDetail;
                LazyListState listState = this.listState;
                // Each composer.A group opened here must be closed by a matching composer.S in the
                // same order near the end, or the slot table is corrupted.
                composer.A(693286680);
                c_2 arrangement = c_2.a;
                c_2.e_2 horizontalArrangement = arrangement.g();
                l1.b_2.a_2 alignment = l1.b_2.a;
                d0_2 rowMeasurePolicy = a1_2.a(horizontalArrangement, alignment.l(), composer, 0);
                composer.A(-1323940314);
                int rowKeyHash = z0.h_2.a(composer, 0);
                o_2 rowLocalMap = composer.r();
                ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
                lz0.a_2<ComposeUiNode> rowConstructor = nodeFactory.a();
                q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
                // Node emission requires the applier type f_2; anything else goes to z0.h_2.c
                // before emitting.
                if (!(composer.l() instanceof f_2)) {
                    z0.h_2.c();
                }
                composer.H();
                // On first composition the row node is created; on later passes the existing node
                // is reused via composer.s.
                if (composer.g()) {
                    composer.N(rowConstructor);
                } else {
                    composer.s();
                }
                Composer rowUpdater = n2_2.a(composer);
                n2_2.c(rowUpdater, rowMeasurePolicy, nodeFactory.e());
                n2_2.c(rowUpdater, rowLocalMap, nodeFactory.g());
                p_2 setRowKeyHash = nodeFactory.b();
                // The key hash is written to the node only when inserting or when it differs from
                // the remembered value, avoiding redundant updates.
                if (rowUpdater.g() || !r_2.e(rowUpdater.C(), Integer.valueOf(rowKeyHash))) {
                    rowUpdater.t(Integer.valueOf(rowKeyHash));
                    rowUpdater.B(Integer.valueOf(rowKeyHash), setRowKeyHash);
                }
                rowContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
                composer.A(2058660585);
                d1_2 rowScope = d1_2.a;
                // Image is 108 tall by 80 wide, matching the sample image's 80x108 size.
                Modifier imageModifier = SizeKt.v(SizeKt.i(companion, h_2.l(108)), h_2.l(80));
                e1_2 materialTheme = e1_2.a;
                int themeKey = e1_2.b;
                long imageBackground = ColorPalette.swatch199(materialTheme.a(composer, themeKey));
                float cornerRadius = 4;
                // Same 4-unit rounded shape is used for the background and the clip so the fill
                // does not show outside the corners.
                Modifier clippedImageModifier = n1.g_2.a(BackgroundKt.c(imageModifier, imageBackground, n0.h_2.f(h_2.l(cornerRadius))), n0.h_2.f(h_2.l(cornerRadius)));
                // The image URL is passed through ensureScheme before loading.
                String ensureScheme = OverlapImagesKt.ensureScheme(bookDetail.getImageUrl());
                z_2.a(j_2.a(ensureScheme, null, null, null, 0, composer, 0, 30), "Study Material Book Image", clippedImageModifier, null, null, 0.0f, null, composer, 48, 120);
                // Column takes the remaining row width with weight 1, left padded 13 away from the
                // image.
                Modifier columnModifier = b1_2.a(rowScope, PaddingKt.m(companion, h_2.l((float) 13), 0.0f, 0.0f, 0.0f, 14, null), 1.0f, false, 2, null);
                c_2.m_2 verticalArrangement = arrangement.h();
                composer.A(-483455358);
                d0_2 columnMeasurePolicy = m_2.a(verticalArrangement, alignment.k(), composer, 6);
                composer.A(-1323940314);
                int columnKeyHash = z0.h_2.a(composer, 0);
                o_2 columnLocalMap = composer.r();
                lz0.a_2<ComposeUiNode> columnConstructor = nodeFactory.a();
                q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(columnModifier);
                if (!(composer.l() instanceof f_2)) {
                    z0.h_2.c();
                }
                composer.H();
                if (composer.g()) {
                    composer.N(columnConstructor);
                } else {
                    composer.s();
                }
                Composer columnUpdater = n2_2.a(composer);
                n2_2.c(columnUpdater, columnMeasurePolicy, nodeFactory.e());
                n2_2.c(columnUpdater, columnLocalMap, nodeFactory.g());
                p_2 setColumnKeyHash = nodeFactory.b();
                if (columnUpdater.g() || !r_2.e(columnUpdater.C(), Integer.valueOf(columnKeyHash))) {
                    columnUpdater.t(Integer.valueOf(columnKeyHash));
                    columnUpdater.B(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                }
                columnContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
                composer.A(2058660585);
                f0.p_2 columnScope = f0.p_2.a;
                composer.A(714128870);
                // The label row and its 8-unit spacer are only emitted when there is at least one
                // label; empty lists add no gap above the title.
                if (!bookDetail.getLabelTagDataList().isEmpty()) {
                    g0.c_2.b(SizeKt.h(companion, 0.0f, 1, null), listState, null, false, null, null, null, false, new LabelRowLambda(bookDetail), composer, 6, 252);
                    g1_2.a(SizeKt.i(companion, h_2.l(spacing)), composer, 6);
                }
                composer.S();
                Modifier titleModifier = SizeKt.h(companion, 0.0f, 1, null);
                String productName = bookDetail.getProductName();
                int overflow = t_2.a.b();
                // Title fills the width, limited to 3 lines with the chosen overflow handling.
                d3_2.b(productName, titleModifier, materialTheme.a(composer, themeKey).i(), 0L, null, null, null, 0L, null, null, 0L, overflow, false, 3, 0, null, TypographyKt.getBodyMedium(), composer, 48, 3120, 55288);
                // These closes unwind, in reverse, the column groups then the row groups opened
                // above; their count and order must stay in step.
                composer.S();
                composer.u();
                composer.S();
                composer.S();
                composer.S();
                composer.u();
                composer.S();
                composer.S();
                if (ComposerKt.M()) {
                    ComposerKt.W();
                    return;
                }
                return;
            }
            composer.K();
        }
    }

    /* compiled from: StudyMaterialBookItemUI.kt */
    static final class RecomposeLambda extends s_2 implements p_2 {

        final Modifier modifier;

        final g_2 shape;

        final BookListItemCardData bookDetail;

        final lz0.a_2<Unit> onClick;

        final int changed;

        final int defaults;

        RecomposeLambda(Modifier modifier, g_2 shape, BookListItemCardData bookDetail, lz0.a_2<Unit> onClick, int changed, int defaults) {
            super(2);
            this.modifier = modifier;
            this.shape = shape;
            this.bookDetail = bookDetail;
            this.onClick = onClick;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object o, Object o1) {
            invoke((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int flags) {
            // The low bit is forced on in the changed flags before the item re-runs.
            StudyMaterialBookItemUi.studyMaterialBookItemUi(this.modifier, this.shape, this.bookDetail, this.onClick, composer, h1_2.a(this.changed | 1), this.defaults);
        }
    }

    /**
     * Card for one study material book; defaults bit 2 means the caller left shape unset.
     */
    public static final void studyMaterialBookItemUi(Modifier modifier, g_2 shape, BookListItemCardData bookDetail, lz0.a_2<Unit> onClick, Composer composer, int changed, int defaults) {
        r_2.j(modifier, "modifier");
        r_2.j(bookDetail, "bookDetail");
        r_2.j(onClick, "onClick");
        Composer restartComposer = composer.i(-662433206);
        int dirty;
        g_2 cardShape;
        // With shape defaulted, an 8-unit rounded shape is used and its changed-flag bits are
        // cleared with mask -113 so stale shape state is not reused.
        if ((defaults & 2) != 0) {
            cardShape = n0.h_2.f(h_2.l((float) 8));
            dirty = changed & -113;
        } else {
            cardShape = shape;
            dirty = changed;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-662433206, dirty, -1, "com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation.components.StudyMaterialBookItemUI (StudyMaterialBookItemUI.kt:39)");
        }
        // List state is remembered here, outside the card content, so the label row keeps its
        // scroll position across recompositions.
        LazyListState listState = LazyListStateKt.a(0, 0, restartComposer, 0, 3);
        // onClick and shape change flags are shifted from the caller's bit slots into the slots of
        // the card call.
        r0.r_2.b(onClick, SizeKt.z(SizeKt.h(modifier, 0.0f, 1, null), null, false, 3, null), false, cardShape, e1_2.a.a(restartComposer, e1_2.b).n(), 0L, null, h_2.l((float) 1), null, g1.c_2.b(restartComposer, -638927056, true, new CardContentLambda(bookDetail, listState)), restartComposer, 817889280 | ((dirty >> 9) & 14) | ((dirty << 6) & 7168), 356);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // A restart scope exists only when this call can be recomposed on its own; it then
        // re-invokes this function.
        n1_2 scope = restartComposer.m();
        if (scope != null) {
            // Passes the original changed value, not the adjusted one, so the defaults handling
            // runs again.
            scope.a(new RecomposeLambda(modifier, cardShape, bookDetail, onClick, changed, defaults));
        }
    }

    /**
     * Builds preview data with one English label; the id must not be null.
     */
    public static final BookListItemCardData sampleBookDetail(String id) {
        r_2.j(id, "id");
        return new BookListItemCardData(id, "https://fastly.picsum.photos/id/965/80/108.jpg?hmac=SfSkAF5gn0mbwPnZ7ZGbIN-L-0w29GV7G2_Xzl_NHcE", kotlin.collections.CollectionsKt.listOf(new LabelTagData("English", null, null, null, null, 30, null)), "Reasoning Ability + General Knowledge +  General Reasoning Lorem ipsum dolor sit amet, sitelit", Double.valueOf(730.0d), 401.0d, null, null, null, null, null, 1984, null);
    }

    /**
     * Bit 1 in mask means id was omitted, so the "2315" default replaces it.
     */
    public static BookListItemCardData sampleBookDetailDefault(String id, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = "2315";
        }
        return sampleBookDetail(id);
    }
}
