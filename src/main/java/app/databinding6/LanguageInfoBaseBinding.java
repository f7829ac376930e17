/*
 * Holds twelve view references for a row layout, handed over by a concrete subclass that does the
 * view lookup and passes them to the constructor. Each field is final and set exactly once in that
 * constructor, so this class only stores references and adds no binding logic of its own. Callers
 * read the public fields directly to fill the row.
 */
package app.databinding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base of the course info row binding (course_selling_course_info); the subclass passes
 * the views in this order.
 */
public abstract class LanguageInfoBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView classesLangTv;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final TextView materialLangIcon;
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final ImageView langIconIv;
    @NonNull
    public final TextView materialLangTv;
    @NonNull
    public final TextView languageTv;
    @NonNull
    public final TextView liveTagTv;
    @NonNull
    public final FrameLayout liveTagFrame;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final View materialLangDivider;

    /**
     * The subclass must pass the views in exactly this parameter order. Many neighbours share a
     * type, so swapping two TextViews still compiles but points fields at the wrong views.
     */
    public LanguageInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView classesLangTv, ConstraintLayout constraintLayout2, TextView materialLangIcon,
            ImageView iconIv, ImageView langIconIv, TextView materialLangTv, TextView languageTv,
            TextView liveTagTv, FrameLayout liveTagFrame, TextView dateTv, TextView titleTv,
            View materialLangDivider) {
        // Java requires the super call first; the local field count goes on to ViewDataBinding
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.classesLangTv = classesLangTv;
        this.constraintLayout2 = constraintLayout2;
        this.materialLangIcon = materialLangIcon;
        this.iconIv = iconIv;
        this.langIconIv = langIconIv;
        this.materialLangTv = materialLangTv;
        this.languageTv = languageTv;
        this.liveTagTv = liveTagTv;
        this.liveTagFrame = liveTagFrame;
        this.dateTv = dateTv;
        this.titleTv = titleTv;
        this.materialLangDivider = materialLangDivider;
    }
}
