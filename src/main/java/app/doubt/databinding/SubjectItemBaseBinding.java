/*
 * Abstract binding base holding final references to a RecyclerView, a root ConstraintLayout, a
 * checkbox, two TextViews and an ImageView. All are assigned once in the constructor after the
 * binding component, root view and local field count go to ViewDataBinding.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SubjectItemBaseBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView chapterRv;
    public final androidx.constraintlayout.widget.ConstraintLayout subjectRoot;
    public final androidx.appcompat.widget.AppCompatCheckBox subjectCheckBox;
    public final android.widget.TextView subjectDoubtCount;
    public final android.widget.ImageView subjectDownArrow;
    public final android.widget.TextView subjectName;

    /**
     * The first view parameter is named chapterList but is stored in chapterRv. The other
     * parameters keep their names, and callers must pass them in this order.
     */
    public SubjectItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView chapterList, androidx.constraintlayout.widget.ConstraintLayout subjectRoot,
            androidx.appcompat.widget.AppCompatCheckBox subjectCheckBox, android.widget.TextView subjectDoubtCount, android.widget.ImageView subjectDownArrow,
            android.widget.TextView subjectName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterRv = chapterList;
        this.subjectRoot = subjectRoot;
        this.subjectCheckBox = subjectCheckBox;
        this.subjectDoubtCount = subjectDoubtCount;
        this.subjectDownArrow = subjectDownArrow;
        this.subjectName = subjectName;
    }

}
