/*
 * Key callback for the label row: for an index it fetches that label and returns whatever key the
 * stored two-argument selector builds from the index and the label.
 */
package app.studymaterial;

import com.dornerio.tbapp.models.common.LabelTagData;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/* compiled from: StudyMaterialBookItemUI.kt */
public final class LabelItemLambda extends Lambda implements Function1 {

    public final Function2 keySelector;

    public final List<LabelTagData> labels;

    public LabelItemLambda(Function2 keySelector, List<LabelTagData> labels) {
        super(1);
        this.keySelector = keySelector;
        this.labels = labels;
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }

    public final Object invoke(int index) {
        // With LabelKeyLambda as the selector, index 0 and a label titled English give the key
        // "0-English".
        return this.keySelector.invoke(Integer.valueOf(index), this.labels.get(index));
    }
}
