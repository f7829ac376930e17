package app.studymaterial;

import com.dornerio.tbapp.models.common.LabelTagData;

import java.util.List;

import lz0.l_2;

import mz0.s_2;

/* compiled from: StudyMaterialBookItemUI.kt */
public final class LabelContentTypeLambda extends s_2 implements l_2 {

    public final List<LabelTagData> labels;

    public LabelContentTypeLambda(List<LabelTagData> labels) {
        super(1);
        this.labels = labels;
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }

    public final Object invoke(int index) {
        this.labels.get(index);
        return null;
    }
}
