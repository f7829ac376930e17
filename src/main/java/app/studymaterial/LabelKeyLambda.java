package app.studymaterial;

import com.dornerio.tbapp.models.common.LabelTagData;

import lz0.p_2;

import mz0.r_2;
import mz0.s_2;

/* compiled from: StudyMaterialBookItemUI.kt */
public final class LabelKeyLambda extends s_2 implements p_2 {
    public static final LabelKeyLambda INSTANCE = new LabelKeyLambda();

    public LabelKeyLambda() {
        super(2);
    }

    public final Object invoke(int index, LabelTagData labelTagData) {
        r_2.j(labelTagData, "labelItem");
        return index + "-" + labelTagData.getTitle();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke(((Number) o).intValue(), (LabelTagData) o1);
    }
}
