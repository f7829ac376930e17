/*
 * Holds the view references of a series card layout for a concrete subclass, which calls the
 * constructor once with every view already found. The constructor passes the binding component,
 * root and observed-field count to ViewDataBinding, then copies each argument into a final field,
 * so the references never change after construction. seriesSchedule is itself the binding of an
 * included layout. The other fields are plain views or layout helpers such as a constraint
 * Barrier.
 */
package app.masterclass.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding its concrete subclass fills; fields named from the ids the subclass maps.
 */
public abstract class ContentBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Barrier buttonsBarrier;
    public final android.widget.ImageView insProfilePicIv;
    /**
     * The included schedule layout's binding, reached through this field rather than as a view.
     */
    public final ScheduleItemBinding seriesSchedule;
    public final android.widget.TextView mcLessonTagTv;
    public final com.google.android.material.button.MaterialButton mcSeriesJoinBtn;
    public final android.widget.TextView mcSeriesTitleTv;
    public final com.google.android.material.button.MaterialButton mcSeriesViewBtn;
    public final androidx.constraintlayout.widget.ConstraintLayout weekScheduleContainer;
    public final com.google.android.material.divider.MaterialDivider scheduleDivider;
    public final android.view.View seriesDetailView;
    public final android.view.View seriesWithTagView;

    /**
     * The constructor stores its arguments without null checks, so each field holds exactly what
     * the subclass passed, in this parameter order.
     */
    public ContentBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.Barrier buttonsBarrier,
            android.widget.ImageView insProfilePicIv,
            ScheduleItemBinding seriesSchedule,
            android.widget.TextView mcLessonTagTv,
            com.google.android.material.button.MaterialButton mcSeriesJoinBtn,
            android.widget.TextView mcSeriesTitleTv,
            com.google.android.material.button.MaterialButton mcSeriesViewBtn,
            androidx.constraintlayout.widget.ConstraintLayout weekScheduleContainer,
            com.google.android.material.divider.MaterialDivider scheduleDivider,
            android.view.View seriesDetailView,
            android.view.View seriesWithTagView) {
        // localFieldCount is the number of observed fields the subclass tracks. ViewDataBinding
        // sizes its field-listener storage from it.
        super(bindingComponent, root, localFieldCount);
        this.buttonsBarrier = buttonsBarrier;
        this.insProfilePicIv = insProfilePicIv;
        this.seriesSchedule = seriesSchedule;
        this.mcLessonTagTv = mcLessonTagTv;
        this.mcSeriesJoinBtn = mcSeriesJoinBtn;
        this.mcSeriesTitleTv = mcSeriesTitleTv;
        this.mcSeriesViewBtn = mcSeriesViewBtn;
        this.weekScheduleContainer = weekScheduleContainer;
        this.scheduleDivider = scheduleDivider;
        this.seriesDetailView = seriesDetailView;
        this.seriesWithTagView = seriesWithTagView;
    }
}
