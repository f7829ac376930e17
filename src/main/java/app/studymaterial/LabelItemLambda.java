package app.studymaterial;

import com.dornerio.tbapp.models.common.LabelTagData;

import java.util.List;

import lz0.l_2;
import lz0.p_2;

import mz0.s_2;

/* compiled from: StudyMaterialBookItemUI.kt */
public final class LabelItemLambda extends s_2 implements l_2 {

    public final p_2 keySelector;

    public final List<LabelTagData> labels;

    public LabelItemLambda(p_2 keySelector, List<LabelTagData> labels) {
        super(1);
        this.keySelector = keySelector;
        this.labels = labels;
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }

    /**
     * Index must lie within labels, or List.get throws.
     */
    public final Object invoke(int index) {
        return this.keySelector.invoke(Integer.valueOf(index), this.labels.get(index));
    }
}
