/*
 * Holds the exam preparation page's views as final fields that a subclass fills once: a name, tick
 * and exam count for each of the two group rows, their row containers, and the exam list's
 * LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the onboarding exam-preparation page's views: the super group and state super group rows with their names, ticks and exam counts, and the exam list container.
 */
public abstract class OnboardingExamPrepFragmentBinding extends ViewDataBinding {
    public final LinearLayout examContainer;
    public final TextView examsCountTv;
    public final TextView stateExamsCountTv;
    /**
     * Both row containers are typed as plain View, so callers can set listeners or visibility
     * directly but need a cast for anything layout-specific.
     */
    public final View stateSuperGroupLayout;
    public final TextView stateSuperGroupNameTv;
    /**
     * The state row has its own tick image, separate from superGroupTickIv, so each row's tick is
     * shown or hidden on its own view.
     */
    public final ImageView stateSuperGroupTickIv;
    public final View superGroupLayout;
    public final TextView superGroupNameTv;
    public final ImageView superGroupTickIv;

    public OnboardingExamPrepFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout examContainer, TextView examsCountTv, TextView stateExamsCountTv, View stateSuperGroupLayout, TextView stateSuperGroupNameTv, ImageView stateSuperGroupTickIv, View superGroupLayout, TextView superGroupNameTv, ImageView superGroupTickIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.examContainer = examContainer;
        this.examsCountTv = examsCountTv;
        this.stateExamsCountTv = stateExamsCountTv;
        this.stateSuperGroupLayout = stateSuperGroupLayout;
        this.stateSuperGroupNameTv = stateSuperGroupNameTv;
        this.stateSuperGroupTickIv = stateSuperGroupTickIv;
        this.superGroupLayout = superGroupLayout;
        this.superGroupNameTv = superGroupNameTv;
        this.superGroupTickIv = superGroupTickIv;
    }
}
