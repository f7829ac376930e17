package lorlalix.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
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
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.ui.custom.DottedLineShape;
import app.ui.custom.TbAppShimmer;

import app.ui.theme.ColorPalette;

import com.dornerio.tbapp.tb_super.R;
import com.dornerio.tbapp.tb_super.lorlalix.ComposableSingletons$GoalReviewsLoadingUIKt;
import com.dornerio.tbapp.ui.SectionTitleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.components.BackgroundsKt;

/* compiled from: GoalReviewsLoadingUI.kt */
public final class GoalReviewsLoadingUIKt {
    /**
     * Full-screen shimmer placeholder for the goal reviews list: a header with a title and an
     * avatar summary, then six review item placeholders. It takes no data, so it draws the same
     * layout every time. A restart lambda registered at the end lets the runtime redraw it on its
     * own.
     */
    public static final void GoalReviewsLoadingUI(Composer composer, int changed) {
        Composer current = composer.i(1755930442);
        // The body is skipped only when the caller passed no change flags and the guard on current
        // agrees. Any nonzero changed value always rebuilds the whole tree.
        if (changed == 0 && current.k()) {
            current.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(1755930442, changed, -1, "com.dornerio.tbapp.tb_super.lorlalix.GoalReviewsLoadingUI (GoalReviewsLoadingUI.kt:29)");
            }
            Modifier.Companion companion = Modifier.b_4;
            // Height is fixed at 911 dp and is not measured from the content. The six items alone
            // take 6 × 146 = 876 dp (see the loop). Changing item spacing or count without
            // updating this value shifts how much fits.
            Modifier sized = SizeKt.h(SizeKt.i(companion, Dp.l(911)), 0.0F, 1, null);
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            // The background comes from the current MaterialTheme, so it follows theme changes.
            // The paging variant below picks its colour from dark mode instead.
            Modifier background = BackgroundKt.d(sized, theme.a(current, themeStable).n(), null, 2, null);
            float dp16 = 16;
            // Horizontal padding of 16 dp on each side applies to every child, including the
            // divider and dotted lines, which add their own 16 dp on top.
            Modifier rootModifier = PaddingKt.k(background, Dp.l(dp16), 0.0F, 2, null);

            // Root column
            current.A(-483455358);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical top = arrangement.h();
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy rootPolicy = ColumnKt.a(top, alignment.k(), current, 0);
            current.A(-1323940314);
            int rootKeyHash = ComposablesKt.a(current, 0);
            CompositionLocalMap rootLocals = current.r();
            ComposeUiNode.Companion node = ComposeUiNode.N;
            Function0<ComposeUiNode> rootFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rootContent = LayoutKt.c(rootModifier);
            // This guard, the node creation and the updater block follow the same pattern for
            // every column and row in this file. Keep each copy's order intact: policy, then
            // locals, then key hash, then content.
            if (!(current.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            current.H();
            if (current.g()) {
                current.N(rootFactory);
            } else {
                current.s();
            }
            Composer rootUpdater = Updater.a(current);
            Updater.c(rootUpdater, rootPolicy, node.e());
            Updater.c(rootUpdater, rootLocals, node.g());
            Function2 rootSetKeyHash = node.b();
            // The key hash is written only when the node is new or the stored value differs. This
            // avoids rewriting it on every pass.
            if (rootUpdater.g() || !Intrinsics.areEqual(rootUpdater.C(), rootKeyHash)) {
                rootUpdater.t(rootKeyHash);
                rootUpdater.B(rootKeyHash, rootSetKeyHash);
            }
            rootContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.A(2058660585);
            ColumnScopeInstance rootScope = ColumnScopeInstance.a;
            float dp24 = 24;
            SpacerKt.a(SizeKt.i(companion, Dp.l(dp24)), current, 6);

            // Header column: title and summary placeholder
            current.A(-483455358);
            MeasurePolicy headerPolicy = ColumnKt.a(arrangement.h(), alignment.k(), current, 0);
            current.A(-1323940314);
            int headerKeyHash = ComposablesKt.a(current, 0);
            CompositionLocalMap headerLocals = current.r();
            Function0<ComposeUiNode> headerFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.c(companion);
            if (!(current.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            current.H();
            if (current.g()) {
                current.N(headerFactory);
            } else {
                current.s();
            }
            Composer headerUpdater = Updater.a(current);
            Updater.c(headerUpdater, headerPolicy, node.e());
            Updater.c(headerUpdater, headerLocals, node.g());
            Function2 headerSetKeyHash = node.b();
            if (headerUpdater.g() || !Intrinsics.areEqual(headerUpdater.C(), headerKeyHash)) {
                headerUpdater.t(headerKeyHash);
                headerUpdater.B(headerKeyHash, headerSetKeyHash);
            }
            headerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.A(2058660585);
            String title = StringResources_androidKt.b(R.string.students_reviews, current, 0);
            float dp0 = 0;
            float firstZeroDp = Dp.l(dp0);
            float secondZeroDp = Dp.l(dp0);
            // The title comes from a string resource, so its text and length depend on locale. All
            // spacing arguments passed here are 0 dp.
            SectionTitleKt.sectionTitle(title, null, Dp.l(dp0), 0L, firstZeroDp, secondZeroDp, 0.0F, false, current, 221568, 202);
            SpacerKt.a(SizeKt.i(companion, Dp.l(dp24)), current, 6);

            // Summary row: avatar placeholder and two text lines
            current.A(693286680);
            MeasurePolicy summaryRowPolicy = RowKt.a(arrangement.g(), alignment.l(), current, 0);
            current.A(-1323940314);
            int summaryRowKeyHash = ComposablesKt.a(current, 0);
            CompositionLocalMap summaryRowLocals = current.r();
            Function0<ComposeUiNode> summaryRowFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> summaryRowContent = LayoutKt.c(companion);
            if (!(current.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            current.H();
            if (current.g()) {
                current.N(summaryRowFactory);
            } else {
                current.s();
            }
            Composer summaryRowUpdater = Updater.a(current);
            Updater.c(summaryRowUpdater, summaryRowPolicy, node.e());
            Updater.c(summaryRowUpdater, summaryRowLocals, node.g());
            Function2 summaryRowSetKeyHash = node.b();
            if (summaryRowUpdater.g() || !Intrinsics.areEqual(summaryRowUpdater.C(), summaryRowKeyHash)) {
                summaryRowUpdater.t(summaryRowKeyHash);
                summaryRowUpdater.B(summaryRowKeyHash, summaryRowSetKeyHash);
            }
            summaryRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.A(2058660585);
            RowScopeInstance summaryRowScope = RowScopeInstance.a;
            float dp48 = 48;
            // Avatar placeholder is a 48 × 48 dp square with 8 dp rounded corners.
            Modifier avatarModifier = SizeKt.i(SizeKt.v(companion, Dp.l(dp48)), Dp.l(dp48));
            float dp4 = 4;
            float avatarShimmerDp = Dp.l(dp4);
            float dp8 = 8;
            RoundedCornerShape avatarShape = RoundedCornerShapeKt.f(Dp.l(dp8));
            ComposableSingletons$GoalReviewsLoadingUIKt singletons = ComposableSingletons$GoalReviewsLoadingUIKt.INSTANCE;
            TbAppShimmer.Shimmer(avatarModifier, avatarShimmerDp, avatarShape, singletons.getLambda$286364739$Tb_super_release(), current, 3126, 0);
            SpacerKt.a(SizeKt.v(companion, Dp.l(dp16)), current, 6);

            current.A(-483455358);
            MeasurePolicy summaryTextPolicy = ColumnKt.a(arrangement.h(), alignment.k(), current, 0);
            current.A(-1323940314);
            int summaryTextKeyHash = ComposablesKt.a(current, 0);
            CompositionLocalMap summaryTextLocals = current.r();
            Function0<ComposeUiNode> summaryTextFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> summaryTextContent = LayoutKt.c(companion);
            if (!(current.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            current.H();
            if (current.g()) {
                current.N(summaryTextFactory);
            } else {
                current.s();
            }
            Composer summaryTextUpdater = Updater.a(current);
            Updater.c(summaryTextUpdater, summaryTextPolicy, node.e());
            Updater.c(summaryTextUpdater, summaryTextLocals, node.g());
            Function2 summaryTextSetKeyHash = node.b();
            if (summaryTextUpdater.g() || !Intrinsics.areEqual(summaryTextUpdater.C(), summaryTextKeyHash)) {
                summaryTextUpdater.t(summaryTextKeyHash);
                summaryTextUpdater.B(summaryTextKeyHash, summaryTextSetKeyHash);
            }
            summaryTextContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.A(2058660585);
            // The two summary lines are 100 dp and 160 dp wide, both 10 dp tall, separated by 8
            // dp. The second line is deliberately longer than the first.
            Modifier nameModifier = SizeKt.v(companion, Dp.l(100));
            float dp10 = 10;
            TbAppShimmer.Shimmer(SizeKt.i(nameModifier, Dp.l(dp10)), Dp.l(dp4), RoundedCornerShapeKt.f(Dp.l(dp4)), singletons.getLambda$1543567751$Tb_super_release(), current, 3126, 0);
            SpacerKt.a(SizeKt.i(companion, Dp.l(dp8)), current, 6);
            TbAppShimmer.Shimmer(SizeKt.i(SizeKt.v(companion, Dp.l(160)), Dp.l(dp10)), Dp.l(dp4), RoundedCornerShapeKt.f(Dp.l(dp4)), singletons.getLambda$434965638$Tb_super_release(), current, 3126, 0);
            // This run of closing calls pairs with the opening calls for the summary text column,
            // summary row and header column, in reverse order of opening. Adding or removing a
            // nested layout above means adjusting this run to match.
            current.S();
            current.u();
            current.S();
            current.S();
            current.S();
            current.u();
            current.S();
            current.S();
            SpacerKt.a(SizeKt.i(companion, Dp.l(dp24)), current, 6);
            // Divider colour is derived from the theme colours via ColorPalette.swatch203. The
            // dotted separators in the loop use the same swatch, so they stay visually consistent.
            long dividerColor = ColorPalette.swatch203(theme.a(current, themeStable));
            float dp1 = 1;
            float dividerThickness = Dp.l(dp1);
            DividerKt.a(PaddingKt.k(companion, Dp.l(dp16), 0.0F, 2, null), dividerColor, dividerThickness, 0.0F, current, 390, 8);

            // Six review item placeholders
            current.A(-1594213405);
            // The count of six is fixed and the items carry no keys. All six are identical, so
            // their order never matters. Per item: 32 spacer + 12 row + 17 + 3 × 14 lines + 3 × 6
            // gaps + 24 + 1 dotted line = 146 dp.
            for (int index = 0; index < 6; index++) {
                Modifier.Companion itemCompanion = Modifier.b_4;
                // A 32 dp gap sits above every item, including the first, so the first item starts
                // 32 dp below the divider.
                SpacerKt.a(SizeKt.i(itemCompanion, Dp.l(32)), current, 6);
                current.A(-483455358);
                Arrangement itemArrangement = Arrangement.a;
                Arrangement.Vertical itemTop = itemArrangement.h();
                Alignment.Companion itemAlignment = Alignment.a;
                MeasurePolicy itemPolicy = ColumnKt.a(itemTop, itemAlignment.k(), current, 0);
                current.A(-1323940314);
                int itemKeyHash = ComposablesKt.a(current, 0);
                CompositionLocalMap itemLocals = current.r();
                ComposeUiNode.Companion itemNode = ComposeUiNode.N;
                Function0<ComposeUiNode> itemFactory = itemNode.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> itemContent = LayoutKt.c(itemCompanion);
                if (!(current.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                current.H();
                if (current.g()) {
                    current.N(itemFactory);
                } else {
                    current.s();
                }
                Composer itemUpdater = Updater.a(current);
                Updater.c(itemUpdater, itemPolicy, itemNode.e());
                Updater.c(itemUpdater, itemLocals, itemNode.g());
                Function2 itemSetKeyHash = itemNode.b();
                if (itemUpdater.g() || !Intrinsics.areEqual(itemUpdater.C(), itemKeyHash)) {
                    itemUpdater.t(itemKeyHash);
                    itemUpdater.B(itemKeyHash, itemSetKeyHash);
                }
                itemContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
                current.A(2058660585);
                ColumnScopeInstance itemScope = ColumnScopeInstance.a;

                current.A(693286680);
                MeasurePolicy itemRowPolicy = RowKt.a(itemArrangement.g(), itemAlignment.l(), current, 0);
                current.A(-1323940314);
                int itemRowKeyHash = ComposablesKt.a(current, 0);
                CompositionLocalMap itemRowLocals = current.r();
                Function0<ComposeUiNode> itemRowFactory = itemNode.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> itemRowContent = LayoutKt.c(itemCompanion);
                if (!(current.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                current.H();
                if (current.g()) {
                    current.N(itemRowFactory);
                } else {
                    current.s();
                }
                Composer itemRowUpdater = Updater.a(current);
                Updater.c(itemRowUpdater, itemRowPolicy, itemNode.e());
                Updater.c(itemRowUpdater, itemRowLocals, itemNode.g());
                Function2 itemRowSetKeyHash = itemNode.b();
                if (itemRowUpdater.g() || !Intrinsics.areEqual(itemRowUpdater.C(), itemRowKeyHash)) {
                    itemRowUpdater.t(itemRowKeyHash);
                    itemRowUpdater.B(itemRowKeyHash, itemRowSetKeyHash);
                }
                itemRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
                current.A(2058660585);
                RowScopeInstance itemRowScope = RowScopeInstance.a;
                // The marker is 18 × 12 dp with the shape from RoundedCornerShapeKt.i(). It is
                // followed by a 6 dp gap and a 48 × 12 dp label.
                Modifier markerWidth = SizeKt.v(itemCompanion, Dp.l(18));
                float dp12 = 12;
                Modifier markerModifier = SizeKt.i(markerWidth, Dp.l(dp12));
                float markerShimmerDp = Dp.l(dp4);
                RoundedCornerShape markerShape = RoundedCornerShapeKt.i();
                ComposableSingletons$GoalReviewsLoadingUIKt itemSingletons = ComposableSingletons$GoalReviewsLoadingUIKt.INSTANCE;
                TbAppShimmer.Shimmer(markerModifier, markerShimmerDp, markerShape, itemSingletons.getLambda$522367251$Tb_super_release(), current, 3126, 0);
                float dp6 = 6;
                SpacerKt.a(SizeKt.v(itemCompanion, Dp.l(dp6)), current, 6);
                TbAppShimmer.Shimmer(SizeKt.i(SizeKt.v(itemCompanion, Dp.l(dp48)), Dp.l(dp12)), Dp.l(dp4), RoundedCornerShapeKt.f(Dp.l(dp4)), itemSingletons.getLambda$967168532$Tb_super_release(), current, 3126, 0);
                // Closes the item header row before the text lines, so the lines stack vertically
                // in the item column rather than continuing the row.
                current.S();
                current.u();
                current.S();
                current.S();
                SpacerKt.a(SizeKt.i(itemCompanion, Dp.l(17)), current, 6);
                float dp328 = 328;
                // The three text lines are 328, 298 and 328 dp wide. The shorter middle line makes
                // the block read as wrapped text. These widths plus the 16 dp padding on each side
                // exceed narrow screens, and they are not scaled to the available width.
                Modifier lineWidth = SizeKt.v(itemCompanion, Dp.l(dp328));
                float dp14 = 14;
                TbAppShimmer.Shimmer(SizeKt.i(lineWidth, Dp.l(dp14)), Dp.l(dp4), RoundedCornerShapeKt.f(Dp.l(dp4)), itemSingletons.getLambda$1992860871$Tb_super_release(), current, 3126, 0);
                SpacerKt.a(SizeKt.i(itemCompanion, Dp.l(dp6)), current, 6);
                TbAppShimmer.Shimmer(SizeKt.i(SizeKt.v(itemCompanion, Dp.l(298)), Dp.l(dp14)), Dp.l(dp4), RoundedCornerShapeKt.f(Dp.l(dp4)), itemSingletons.getLambda$1985006834$Tb_super_release(), current, 3126, 0);
                SpacerKt.a(SizeKt.i(itemCompanion, Dp.l(dp6)), current, 6);
                TbAppShimmer.Shimmer(SizeKt.i(SizeKt.v(itemCompanion, Dp.l(dp328)), Dp.l(dp14)), Dp.l(dp4), RoundedCornerShapeKt.f(Dp.l(dp4)), itemSingletons.getLambda$1473141112$Tb_super_release(), current, 3126, 0);
                SpacerKt.a(SizeKt.i(itemCompanion, Dp.l(dp6)), current, 6);
                // Closes the item column opened at the start of this iteration. This keeps each
                // iteration self-contained, so the loop body can repeat without leaking an open
                // layout into the next item.
                current.S();
                current.u();
                current.S();
                current.S();
                SpacerKt.a(SizeKt.i(itemCompanion, Dp.l(dp24)), current, 6);
                // Dotted separator below each item
                BoxKt.a(BackgroundKt.c(SizeKt.h(SizeKt.i(PaddingKt.k(itemCompanion, Dp.l(dp16), 0.0F, 2, null), Dp.l(dp1)), 0.0F, 1, null), ColorPalette.swatch203(MaterialTheme.a.a(current, MaterialTheme.b)), new DottedLineShape(Dp.l(dp10), null)), current, 0);
            }
            // Closes, in reverse order of opening, the group opened before the loop, the root
            // column, and the outermost group around the root.
            current.S();
            current.S();
            current.u();
            current.S();
            current.S();
            current.S();
            current.u();
            current.S();
            current.S();
            // This check mirrors the one at the top of the body, so the tracing call runs only
            // when the opening one did.
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // Registered whether or not the body was skipped. The redraw path therefore always exists
        // once this function has run.
        ScopeUpdateScope scope = current.m();
        if (scope != null) {
            final class LoadingUIRestartLambda extends Lambda implements Function2 {
                public LoadingUIRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // Generic entry point: unboxes the two arguments and forwards them to the
                    // typed invoke.
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The incoming flags are ignored. The captured changed value with bit 1 set is
                 * used instead, so the restarted call never treats the caller's flags as all zero.
                 */
                public final void invoke(Composer restartComposer, int ignoredChanged) {
                    GoalReviewsLoadingUIKt.GoalReviewsLoadingUI(restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new LoadingUIRestartLambda());
        }
    }

    /**
     * Shimmer placeholder shown while a further page of reviews loads: a single review item
     * without the leading header. Like the loading screen, it takes no data and draws a fixed
     * layout.
     */
    public static final void GoalReviewsPagingUI(Composer composer, int changed) {
        Composer current = composer.i(-2074444850);
        if (changed == 0 && current.k()) {
            current.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-2074444850, changed, -1, "com.dornerio.tbapp.tb_super.lorlalix.GoalReviewsPagingUI (GoalReviewsLoadingUI.kt:167)");
            }
            Modifier.Companion companion = Modifier.b_4;
            // Height is fixed at 138 dp. Its content takes 32 + 12 + 17 + 14 + 6 + 14 = 95 dp,
            // leaving 43 dp of background below the second line. The background is chosen from
            // dark mode directly, not from the MaterialTheme colours used by the full loading
            // screen.
            Modifier rootModifier = PaddingKt.k(BackgroundKt.d(SizeKt.h(SizeKt.i(companion, Dp.l(138)), 0.0F, 1, null),
                    BackgroundsKt.isDarkMode(current, 0) ? ColorPalette.swatch102() : ColorPalette.swatch158(), null, 2, null), Dp.l(16), 0.0F, 2, null);

            // Root column
            current.A(-483455358);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical top = arrangement.h();
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy rootPolicy = ColumnKt.a(top, alignment.k(), current, 0);
            current.A(-1323940314);
            int rootKeyHash = ComposablesKt.a(current, 0);
            CompositionLocalMap rootLocals = current.r();
            ComposeUiNode.Companion node = ComposeUiNode.N;
            Function0<ComposeUiNode> rootFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rootContent = LayoutKt.c(rootModifier);
            if (!(current.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            current.H();
            if (current.g()) {
                current.N(rootFactory);
            } else {
                current.s();
            }
            Composer rootUpdater = Updater.a(current);
            Updater.c(rootUpdater, rootPolicy, node.e());
            Updater.c(rootUpdater, rootLocals, node.g());
            Function2 rootSetKeyHash = node.b();
            if (rootUpdater.g() || !Intrinsics.areEqual(rootUpdater.C(), rootKeyHash)) {
                rootUpdater.t(rootKeyHash);
                rootUpdater.B(rootKeyHash, rootSetKeyHash);
            }
            rootContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.A(2058660585);
            ColumnScopeInstance rootScope = ColumnScopeInstance.a;
            // Same 32 dp top gap as each item in the loading screen, so a page placeholder lines
            // up with the items above it.
            SpacerKt.a(SizeKt.i(companion, Dp.l(32)), current, 6);

            // Item column
            current.A(-483455358);
            MeasurePolicy itemPolicy = ColumnKt.a(arrangement.h(), alignment.k(), current, 0);
            current.A(-1323940314);
            int itemKeyHash = ComposablesKt.a(current, 0);
            CompositionLocalMap itemLocals = current.r();
            Function0<ComposeUiNode> itemFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> itemContent = LayoutKt.c(companion);
            if (!(current.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            current.H();
            if (current.g()) {
                current.N(itemFactory);
            } else {
                current.s();
            }
            Composer itemUpdater = Updater.a(current);
            Updater.c(itemUpdater, itemPolicy, node.e());
            Updater.c(itemUpdater, itemLocals, node.g());
            Function2 itemSetKeyHash = node.b();
            if (itemUpdater.g() || !Intrinsics.areEqual(itemUpdater.C(), itemKeyHash)) {
                itemUpdater.t(itemKeyHash);
                itemUpdater.B(itemKeyHash, itemSetKeyHash);
            }
            itemContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.A(2058660585);

            // Item header row
            current.A(693286680);
            MeasurePolicy itemRowPolicy = RowKt.a(arrangement.g(), alignment.l(), current, 0);
            current.A(-1323940314);
            int itemRowKeyHash = ComposablesKt.a(current, 0);
            CompositionLocalMap itemRowLocals = current.r();
            Function0<ComposeUiNode> itemRowFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> itemRowContent = LayoutKt.c(companion);
            if (!(current.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            current.H();
            if (current.g()) {
                current.N(itemRowFactory);
            } else {
                current.s();
            }
            Composer itemRowUpdater = Updater.a(current);
            Updater.c(itemRowUpdater, itemRowPolicy, node.e());
            Updater.c(itemRowUpdater, itemRowLocals, node.g());
            Function2 itemRowSetKeyHash = node.b();
            if (itemRowUpdater.g() || !Intrinsics.areEqual(itemRowUpdater.C(), itemRowKeyHash)) {
                itemRowUpdater.t(itemRowKeyHash);
                itemRowUpdater.B(itemRowKeyHash, itemRowSetKeyHash);
            }
            itemRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.A(2058660585);
            RowScopeInstance itemRowScope = RowScopeInstance.a;
            // Same 18 × 12 dp marker and 48 × 12 dp label as the loading items. Keep both
            // functions in step if one item layout changes.
            Modifier markerWidth = SizeKt.v(companion, Dp.l(18));
            float dp12 = 12;
            Modifier markerModifier = SizeKt.i(markerWidth, Dp.l(dp12));
            float dp4 = 4;
            float markerShimmerDp = Dp.l(dp4);
            RoundedCornerShape markerShape = RoundedCornerShapeKt.i();
            ComposableSingletons$GoalReviewsLoadingUIKt singletons = ComposableSingletons$GoalReviewsLoadingUIKt.INSTANCE;
            TbAppShimmer.Shimmer(markerModifier, markerShimmerDp, markerShape, singletons.getLambda$263846525$Tb_super_release(), current, 3126, 0);
            float dp6 = 6;
            SpacerKt.a(SizeKt.v(companion, Dp.l(dp6)), current, 6);
            TbAppShimmer.Shimmer(SizeKt.i(SizeKt.v(companion, Dp.l(48)), Dp.l(dp12)), Dp.l(dp4), RoundedCornerShapeKt.f(Dp.l(dp4)), singletons.getLambda$1888462069$Tb_super_release(), current, 3126, 0);
            current.S();
            current.u();
            current.S();
            current.S();
            // Only two text lines (328 and 298 dp) here, unlike the three in each loading item,
            // and there is no dotted separator at the end.
            SpacerKt.a(SizeKt.i(companion, Dp.l(17)), current, 6);
            Modifier lineWidth = SizeKt.v(companion, Dp.l(328));
            float dp14 = 14;
            TbAppShimmer.Shimmer(SizeKt.i(lineWidth, Dp.l(dp14)), Dp.l(dp4), RoundedCornerShapeKt.f(Dp.l(dp4)), singletons.getLambda$1095125694$Tb_super_release(), current, 3126, 0);
            SpacerKt.a(SizeKt.i(companion, Dp.l(dp6)), current, 6);
            TbAppShimmer.Shimmer(SizeKt.i(SizeKt.v(companion, Dp.l(298)), Dp.l(dp14)), Dp.l(dp4), RoundedCornerShapeKt.f(Dp.l(dp4)), singletons.getLambda$1102955999$Tb_super_release(), current, 3126, 0);
            // Closes the item column, the root column and the outermost group, in reverse order of
            // opening.
            current.S();
            current.u();
            current.S();
            current.S();
            current.S();
            current.u();
            current.S();
            current.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        ScopeUpdateScope scope = current.m();
        if (scope != null) {
            final class PagingUIRestartLambda extends Lambda implements Function2 {
                public PagingUIRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int ignoredChanged) {
                    // Same restart rule as the loading screen: the captured changed value with bit
                    // 1 set is passed on, and the incoming flags are ignored.
                    GoalReviewsLoadingUIKt.GoalReviewsPagingUI(restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new PagingUIRestartLambda());
        }
    }
}
