package app.doubt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views SubjectChapterBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class AbstractSubjectChapterBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatCheckBox chapterCb;
    public final android.widget.TextView chapterDoubtCountTv;
    public final android.widget.TextView chapterTv;

    protected AbstractSubjectChapterBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatCheckBox chapterCb,
            android.widget.TextView chapterDoubtCountTv,
            android.widget.TextView chapterTv) {
        super(bindingComponent, root, localFieldCount);
        this.chapterCb = chapterCb;
        this.chapterDoubtCountTv = chapterDoubtCountTv;
        this.chapterTv = chapterTv;
    }
}
