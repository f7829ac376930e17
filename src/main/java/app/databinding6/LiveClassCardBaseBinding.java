/*
 * Abstract holder for twenty-four views of a card layout: nine ConstraintLayouts, eight ImageViews
 * and seven TextViews. The concrete binding casts each view from its mapped view array and passes
 * them positionally to the constructor. The constructor stores them in final public fields, which
 * callers then configure directly.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LiveClassCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomClassInfoLayout;
    @NonNull
    public final android.widget.ImageView calendarIcon;
    @NonNull
    public final android.widget.ImageView classCompletedTick;
    @NonNull
    public final android.widget.TextView classDateText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout classInfoLayout;
    @NonNull
    public final android.widget.TextView classNameText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout classTimeLayout;
    @NonNull
    public final android.widget.TextView classTimeText;
    @NonNull
    public final android.widget.ImageView clockIcon;
    @NonNull
    public final android.widget.TextView ctaText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout innerDarkLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;
    @NonNull
    public final android.widget.TextView instructorNameText;
    @NonNull
    public final android.widget.ImageView liveClassIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout liveClassTagLayout;
    @NonNull
    public final android.widget.TextView liveClassText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout liveClassDemoUpperLayout;
    @NonNull
    public final android.widget.ImageView playIcon;
    @NonNull
    public final android.widget.ImageView registeredIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout reminderLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout subjectLayout;
    @NonNull
    public final android.widget.TextView subjectText;
    @NonNull
    public final android.widget.ImageView subjectIcon;
    @NonNull
    public final android.widget.ImageView teacherIcon;

    /**
     * The parameter list is mostly alphabetical but not entirely: innerLayout precedes
     * innerDarkLayout, teacherIcon sits right after instructorNameText, and subjectLayout precedes
     * subjectIcon. Callers must follow this exact order. Nine parameters share the
     * ConstraintLayout type, eight share ImageView and seven share TextView, so a misplaced
     * argument compiles and silently binds the wrong view.
     */
    public LiveClassCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bottomClassInfoLayout
        , android.widget.ImageView calendarIcon
        , android.widget.ImageView classCompletedTick
        , android.widget.TextView classDateText
        , androidx.constraintlayout.widget.ConstraintLayout classInfoLayout
        , android.widget.TextView classNameText
        , androidx.constraintlayout.widget.ConstraintLayout classTimeLayout
        , android.widget.TextView classTimeText
        , android.widget.ImageView clockIcon
        , android.widget.TextView ctaText
        , androidx.constraintlayout.widget.ConstraintLayout innerLayout
        , androidx.constraintlayout.widget.ConstraintLayout innerDarkLayout
        , android.widget.TextView instructorNameText
        , android.widget.ImageView teacherIcon
        , androidx.constraintlayout.widget.ConstraintLayout liveClassDemoUpperLayout
        , android.widget.ImageView liveClassIcon
        , androidx.constraintlayout.widget.ConstraintLayout liveClassTagLayout
        , android.widget.TextView liveClassText
        , android.widget.ImageView playIcon
        , android.widget.ImageView registeredIcon
        , androidx.constraintlayout.widget.ConstraintLayout reminderLayout
        , androidx.constraintlayout.widget.ConstraintLayout subjectLayout
        , android.widget.ImageView subjectIcon
        , android.widget.TextView subjectText
    ) {
        // The assignment order differs from the parameter order but does not matter, since each
        // final field is written once from its own parameter and none is read during construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomClassInfoLayout = bottomClassInfoLayout;
        this.calendarIcon = calendarIcon;
        this.classCompletedTick = classCompletedTick;
        this.classDateText = classDateText;
        this.classInfoLayout = classInfoLayout;
        this.classNameText = classNameText;
        this.classTimeLayout = classTimeLayout;
        this.classTimeText = classTimeText;
        this.clockIcon = clockIcon;
        this.ctaText = ctaText;
        this.innerLayout = innerLayout;
        this.innerDarkLayout = innerDarkLayout;
        this.instructorNameText = instructorNameText;
        this.liveClassDemoUpperLayout = liveClassDemoUpperLayout;
        this.liveClassIcon = liveClassIcon;
        this.liveClassTagLayout = liveClassTagLayout;
        this.liveClassText = liveClassText;
        this.playIcon = playIcon;
        this.registeredIcon = registeredIcon;
        this.reminderLayout = reminderLayout;
        this.subjectLayout = subjectLayout;
        this.subjectText = subjectText;
        this.subjectIcon = subjectIcon;
        this.teacherIcon = teacherIcon;
    }

}
