/*
 * Fills the horizontal label row of a study-material card. Given the book's label list, it
 * registers one lazy item per label. LabelItemLambda supplies the keys, LabelContentTypeLambda the
 * content types, and LabelItemsLambda draws each tag.
 */
package app.studymaterial;

import composeui.LayoutValues;
import kotlin.Unit;

import com.dornerio.tbapp.models.common.BookListItemCardData;
import com.dornerio.tbapp.models.common.LabelTagData;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: StudyMaterialBookItemUI.kt */
public final class LabelRowLambda extends Lambda implements Function1 {

    public final BookListItemCardData bookDetail;

    public LabelRowLambda(BookListItemCardData bookDetail) {
        super(1);
        this.bookDetail = bookDetail;
    }

    @Override
    public Object invoke(Object o) {
        invoke((LazyListScope) o);
        return Unit.INSTANCE;
    }

    public final void invoke(LazyListScope $this$LazyRow) {
        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
        // The list is read once per call, and that same instance goes to all three callbacks, so
        // keys, types and content all index into the same labels.
        List<LabelTagData> labelTagDataList = this.bookDetail.getLabelTagDataList();
        LabelKeyLambda keyLambda = LabelKeyLambda.INSTANCE;
        // The composable wrapper uses the same key, -1091073711, that LabelItemsLambda passes to
        // its trace event.
        $this$LazyRow.items(labelTagDataList.size(), keyLambda != null ? new LabelItemLambda(keyLambda, labelTagDataList) : null, new LabelContentTypeLambda(labelTagDataList), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new LabelItemsLambda(labelTagDataList)));
    }
}
