/*
 * Content-type callback for the label row's lazy items: it reads the label at the given index and
 * always returns null.
 */
package app.studymaterial;

import com.dornerio.tbapp.models.common.LabelTagData;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/* compiled from: StudyMaterialBookItemUI.kt */
public final class LabelContentTypeLambda extends Lambda implements Function1 {

    public final List<LabelTagData> labels;

    public LabelContentTypeLambda(List<LabelTagData> labels) {
        super(1);
        this.labels = labels;
    }

    @Override
    public Object invoke(Object o) {
        // Unboxes the Number index that the generic Function1 receives and forwards it to the int
        // overload.
        return invoke(((Number) o).intValue());
    }

    public final Object invoke(int index) {
        this.labels.get(index);
        return null;
    }
}
