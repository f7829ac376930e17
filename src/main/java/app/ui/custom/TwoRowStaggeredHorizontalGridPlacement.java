/*
 * Places the staggered grid's children. It is a one-argument function that the layout calls with
 * its placement scope, and it uses the row count, placeables and row height fixed during
 * measurement. It keeps the list it was given and rebuilds the row widths from zero on every call,
 * so repeated placement passes give the same positions.
 */
package app.ui.custom;

import androidx.compose.ui.layout.Placeable;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TwoRowStaggeredHorizontalGridPlacement extends Lambda implements Function1 {
    public final int columnCount;
    public final List<Placeable> placeables;
    public final int rowHeight;

    // Up to two items sit side by side in the first row; more go to the shortest row.
    public final void placeItems(Placeable.PlacementScope $this$layout) {
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        int count = columnCount;
        int[] rowWidths = new int[count];
        int position = 0;
        for (int index = 0; index < count; index++) {
            rowWidths[index] = 0;
        }
        if (placeables.size() <= 2) {
            for (Placeable placeable : placeables) {
                // Children go in a single line at y 0, each after the previous one's width,
                // matching the summed width that measurement uses for this case.
                $this$layout.place(placeable, position, 0, 0.0F);
                position += placeable.getWidth();
            }
        } else {
            int height = rowHeight;
            for (Placeable placeable : placeables) {
                int nextPosition = position + 1;
                if (position < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }
                int shortestColumnIndex = TwoRowStaggeredHorizontalGridKt.shortestColumnIndex(rowWidths);
                // A child goes at the current end of its row, at rowHeight times the row number.
                // With widths 100, 60 and 80, two rows and rowHeight 150, the children land at
                // (0,0), (0,150) and (60,150).
                $this$layout.place(placeable, rowWidths[shortestColumnIndex], height * shortestColumnIndex, 0.0F);
                rowWidths[shortestColumnIndex] += placeable.getWidth();
                position = nextPosition;
            }
        }
    }

    @SuppressWarnings("unchecked")
    public TwoRowStaggeredHorizontalGridPlacement(int columnCount, List<? extends Placeable> placeables, int rowHeight) {
        super(1);
        this.columnCount = columnCount;
        this.placeables = (List<Placeable>) placeables;
        this.rowHeight = rowHeight;
    }

    @Override
    public Object invoke(Object scope) {
        placeItems((Placeable.PlacementScope) scope);
        return kotlin.Unit.INSTANCE;
    }
}
