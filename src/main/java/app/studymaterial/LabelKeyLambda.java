/*
 * Builds a lazy-list key for a label from the index, a dash and the label title, shared through
 * the single INSTANCE.
 */
package app.studymaterial;

import com.dornerio.tbapp.models.common.LabelTagData;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: StudyMaterialBookItemUI.kt */
public final class LabelKeyLambda extends Lambda implements Function2 {
    public static final LabelKeyLambda INSTANCE = new LabelKeyLambda();

    public LabelKeyLambda() {
        super(2);
    }

    public final Object invoke(int index, LabelTagData labelTagData) {
        Intrinsics.checkNotNullParameter(labelTagData, "labelItem");
        // Index 2 with the title "Hindi" gives "2-Hindi". Putting the index in the key keeps keys
        // distinct when two labels share a title.
        return index + "-" + labelTagData.getTitle();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke(((Number) o).intValue(), (LabelTagData) o1);
    }
}
