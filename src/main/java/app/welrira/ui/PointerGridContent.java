/*
 * Fills a lazy vertical grid with one cell per pointer of a goal card. Each cell is drawn by a
 * PointerRow that holds the same card and finds its pointer by the cell index.
 */
package app.welrira.ui;

import com.dornerio.tbapp.models.tb_super.goalSelection.ElitePointer;
import com.dornerio.tbapp.models.tb_super.superCard.GoalCard;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PointerGridContent extends Lambda implements Function1 {
    public final GoalCard goalCard;

    public PointerGridContent(GoalCard goalCard) {
        super(1);
        this.goalCard = goalCard;
    }

    public final void invoke(LazyGridScope $this$LazyVerticalGrid) {
        Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        ArrayList<ElitePointer> pointerData = this.goalCard.getProperties().getPointerData();
        Intrinsics.checkNotNull(pointerData);
        // An empty list gives no cells, and a list of 5 gives indices 0 to 4. The pointer list
        // must be non-null or checkNotNull throws. The lambda key matches the trace key that
        // PointerRow uses.
        $this$LazyVerticalGrid.items(pointerData.size(), null, null, composeui.WelriRaValues.noContentType(),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-104986588, true, new PointerRow(this.goalCard)));
    }

    @Override
    public Object invoke(Object scope) {
        invoke((LazyGridScope) scope);
        return Unit.INSTANCE;
    }
}
