/*
 * Exposes final references to a set of views, set once by a subclass constructor. The subclass
 * passes its mapped views in the parameter order below, and each is stored in the matching field.
 * The class has no binding logic of its own; rebinding and observers belong to ViewDataBinding and
 * the subclass.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views CourseDurationBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class CourseDurationBaseBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout courseDurationCl;
    /**
     * Six consecutive TextView parameters feed these fields. A subclass that passes two of them in
     * the wrong order compiles without error but shows text in the wrong view.
     */
    public final android.widget.TextView courseDurationTv;
    public final android.widget.TextView courseLangDataTv;
    public final android.widget.TextView courseLangTv;
    public final android.widget.TextView courseMaterialLangDataTv;
    public final android.widget.TextView courseMaterialLangTv;
    public final android.widget.TextView skillCourseName;
    public final android.view.View verticalDivider;

    protected CourseDurationBaseBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout courseDurationCl,
            android.widget.TextView courseDurationTv,
            android.widget.TextView courseLangDataTv,
            android.widget.TextView courseLangTv,
            android.widget.TextView courseMaterialLangDataTv,
            android.widget.TextView courseMaterialLangTv,
            android.widget.TextView skillCourseName,
            android.view.View verticalDivider) {
        // The root and local field count go to ViewDataBinding before any field is assigned. The
        // fields are final, so they cannot change after this constructor returns.
        super(bindingComponent, root, localFieldCount);
        this.courseDurationCl = courseDurationCl;
        this.courseDurationTv = courseDurationTv;
        this.courseLangDataTv = courseLangDataTv;
        this.courseLangTv = courseLangTv;
        this.courseMaterialLangDataTv = courseMaterialLangDataTv;
        this.courseMaterialLangTv = courseMaterialLangTv;
        this.skillCourseName = skillCourseName;
        this.verticalDivider = verticalDivider;
    }
}
