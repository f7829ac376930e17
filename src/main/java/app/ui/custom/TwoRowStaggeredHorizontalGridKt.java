/*
 * Lays children out in columnCount horizontal rows, two by default. Each child is added to the row
 * whose accumulated width is currently smallest, so the rows grow to similar lengths. The measure
 * policy measures every child, records per-row widths and picks the layout size. It then hands the
 * placeables to TwoRowStaggeredHorizontalGridPlacement, which repeats the same shortest-row choice
 * to position them. Both passes go through shortestColumnIndex in child order, so changing how
 * either pass adds widths makes the drawn rows disagree with the measured size.
 */
package app.ui.custom;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;

import d2.e0_2;

import java.util.ArrayList;
import java.util.List;

import z0.h1_2;
import z0.h_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TwoRowStaggeredHorizontalGridKt {
    /**
     * changed uses three-bit change slots above a force bit. defaults has one bit each for
     * modifier (1), columnCount (2) and content (4).
     */
    public static final void TwoRowStaggeredHorizontalGrid(Modifier modifier, int columnCount,
            Function2<? super androidx.compose.runtime.a_2, ? super Integer, kotlin.Unit> content,
            androidx.compose.runtime.a_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        androidx.compose.runtime.a_2 restartComposer = composer.i(454358748);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.T(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int columnCountDefault = defaults & 2;
        if (columnCountDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.d(columnCount) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.E(content) ? 256 : 128;
        }
        // The body is skipped when all three slots hold the unchanged value 2 (146 under mask
        // 0x2db) and skipping is allowed. Bit 0 is in the mask, so a forced call never skips.
        if ((dirty & 0x2db) == 146 && restartComposer.k()) {
            restartComposer.K();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.b_4;
            }
            if (columnCountDefault != 0) {
                // columnCount must be positive. Measurement divides by it and sizes the row array
                // with it, so 0 throws ArithmeticException.
                columnCount = 2;
            }
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(454358748, dirty, -1,
                        "com.sampleapp.ui_kit.components.custom.TwoRowStaggeredHorizontalGrid (TwoRowStaggredgGridHorizontal.kt:12)");
            }
            // Copied into a final local so the measure policy object can capture the resolved
            // count.
            int gridColumnCount = columnCount;
            d2.d0_2 measurePolicy = new d2.d0_2() {
                @Override
                public final e0_2 d(androidx.compose.ui.layout.g_2 $this$Layout, List<? extends d2.b0_2> measurable,
                        long constraints) {
                    Intrinsics.checkNotNullParameter($this$Layout, "$this$Layout");
                    Intrinsics.checkNotNullParameter(measurable, "measurable");
                    // Each row gets an equal integer share of g3.b_2.m(constraints): 300 with 2
                    // rows gives 150, and any remainder is dropped.
                    int rowHeight = g3.b_2.m(constraints) / gridColumnCount;
                    int totalWidth = 0;
                    long childConstraints = g3.b_2.e(constraints, 0, 0, 0, rowHeight, 7, null);
                    int size = gridColumnCount;
                    int[] rowWidths = new int[size];
                    for (int index = 0; index < size; index++) {
                        rowWidths[index] = 0;
                    }
                    ArrayList<Placeable> placeables = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(measurable, 10));
                    // Each child goes to the row that is currently the shortest.
                    for (d2.b0_2 child : measurable) {
                        // The row is chosen from the widths of children already assigned, before
                        // this child is measured, and this child's width is then added to that
                        // row.
                        int shortestColumnIndex = TwoRowStaggeredHorizontalGridKt.shortestColumnIndex(rowWidths);
                        Placeable placeable = child.Q(childConstraints);
                        rowWidths[shortestColumnIndex] += placeable.C0();
                        placeable.r0();
                        // totalWidth sums every child regardless of row and is used only when
                        // there are at most two children.
                        totalWidth += placeable.C0();
                        placeables.add(placeable);
                    }
                    // With three or more children, the width is the widest row coerced between the
                    // g3.b_2.p and g3.b_2.n values of the constraints. maxOrNull returns null only
                    // for an empty array, and then the p value is used.
                    Integer rowWidth = kotlin.collections.ArraysKt.maxOrNull(rowWidths);
                    int minRowWidth = rowWidth != null
                            ? kotlin.ranges.RangesKt.coerceIn(rowWidth.intValue(), g3.b_2.p(constraints), g3.b_2.n(constraints))
                            : g3.b_2.p(constraints);
                    // The layout height is the same g3.b_2.m value the row height was split from.
                    // The placement lambda receives the count, placeables and rowHeight it needs
                    // to repeat the row choice.
                    return androidx.compose.ui.layout.f_2.b($this$Layout,
                            measurable.size() <= 2 ? totalWidth : minRowWidth, g3.b_2.m(constraints), null,
                            new TwoRowStaggeredHorizontalGridPlacement(gridColumnCount, placeables, rowHeight), 4, null);
                }

                @Override
                public int a(d2.l_2 intrinsicMeasureScope, List list, int extent) {
                    return d2.c0_2.a(this, intrinsicMeasureScope, list, extent);
                }

                @Override
                public int b(d2.l_2 intrinsicMeasureScope, List list, int extent) {
                    return d2.c0_2.d(this, intrinsicMeasureScope, list, extent);
                }

                @Override
                public int c(d2.l_2 intrinsicMeasureScope, List list, int extent) {
                    return d2.c0_2.b(this, intrinsicMeasureScope, list, extent);
                }

                @Override
                public int e(d2.l_2 intrinsicMeasureScope, List list, int extent) {
                    return d2.c0_2.c(this, intrinsicMeasureScope, list, extent);
                }
            };
            restartComposer.A(-1323940314);
            int compositeKeyHash = h_2.a(restartComposer, 0);
            z0.o_2 localMap = restartComposer.r();
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
            Function0<androidx.compose.ui.node.c_2> nodeFactory = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, kotlin.Unit> modifierContent = d2.v_2.c(modifier);
            int contentFlags = (dirty >> 6 & 0xe | dirty << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(restartComposer.l() instanceof z0.f_2)) {
                h_2.c();
            }
            // The layout node is created on first composition and reused later; the measure
            // policy, locals and key hash are then applied to it.
            restartComposer.H();
            if (restartComposer.g()) {
                restartComposer.N(nodeFactory);
            } else {
                restartComposer.s();
            }
            androidx.compose.runtime.a_2 updater = n2_2.a(restartComposer);
            n2_2.c(updater, measurePolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            // The key hash is written only when the node is new or the remembered hash differs.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setKeyHash);
            }
            modifierContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, contentFlags >> 3 & 0x70);
            restartComposer.A(2058660585);
            // content is emitted inside this node, so the children it emits become the measurables
            // the policy receives.
            content.invoke(restartComposer, contentFlags >> 9 & 0xe);
            // These calls close the groups and node in reverse order of their starts.
            restartComposer.S();
            restartComposer.u();
            restartComposer.S();
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.W();
            }
        }
        // These values are captured for the restart lambda. Because the same defaults bits are
        // passed again, a defaulted modifier or count is reset to its default on restart as well.
        Modifier restartModifier = modifier;
        int restartColumnCount = columnCount;
        n1_2 scope = restartComposer.m();
        if (scope != null) {
            final class RecomposeGrid extends Lambda implements Function2 {
                public RecomposeGrid() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.a_2) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 innerComposer, int innerChanged) {
                    // changed | 1 sets the force bit, so the restarted call runs its body instead
                    // of skipping.
                    TwoRowStaggeredHorizontalGridKt.TwoRowStaggeredHorizontalGrid(restartModifier, restartColumnCount,
                            content, innerComposer, h1_2.a(changed | 1), defaults);
                }
            }
            scope.a(new RecomposeGrid());
        }
    }

    // Index of the smallest entry; the first one wins on ties.
    public static final int minColumnIndex(int[] iArr) {
        // Starting minValue at Integer.MAX_VALUE lets the first entry win unless it equals that
        // value, in which case index 0 stays as the fallback. For [120, 80, 80] the result is 1,
        // and an empty array gives 0.
        int minIndex = 0;
        int index = 0;
        int minValue = Integer.MAX_VALUE;
        for (int value : iArr) {
            int nextIndex = index + 1;
            if (value < minValue) {
                minIndex = index;
                minValue = value;
            }
            index = nextIndex;
        }
        return minIndex;
    }

    /**
     * Measurement and placement both call this method, so they pick rows in the same way.
     */
    public static final int shortestColumnIndex(int[] iArr) {
        return minColumnIndex(iArr);
    }
}
