/*
 * RecyclerView row holding one bound button, inflated from the empty enrolled course item layout.
 * Callers create it through the shared Companion factory, then call one of the bind methods to
 * attach a click handler. A tab binding opens the course view model's bottom sheet. A course
 * binding either launches the purchased course screen or reports a course tab visit to the shared
 * view model. The static handlers do the work, and the lambdas only forward their captured
 * arguments.
 */
package app.garrirex.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.tb_super.R;
import com.dornerio.tbapp.tb_super.postPurchase.GalraVelActivity;

import app.decoration.GalraVelCourseViewModel;

import kotlin.text.StringsKt;

import app.databinding5.MaterialButtonBinding;

import galravel.GalraVelSharedViewModel;

public final class EmptyCourseViewHolder extends RecyclerView.ViewHolder {

    public final static int spacing = 8;
    public final MaterialButtonBinding binding;
    public final Context context;

    public EmptyCourseViewHolder(Context context, MaterialButtonBinding binding) {

        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    public final void bindTabClick(final GalraVelCourseViewModel courseViewModel, final String type) {

        // Only this exact type string matches, and a null type also falls through because equals
        // is called on the literal. For any other type this method sets no listener.
        if ("super course tab".equals(type)) {
            binding.button.setOnClickListener(view -> handleTabClick(courseViewModel, view));
        }
    }

    public final void bindCourseClick(final GalraVelSharedViewModel sharedViewModel, final String type, final String courseId, final String courseName) {

        // The context is read from the root view, not the stored field, so the activity starts
        // with the context the inflated view was built with.
        final Context mContext = binding.getRoot().getContext();
        binding.button.setOnClickListener(view -> handleCourseClick(type, courseId, courseName, mContext, sharedViewModel, view));
    }

    // Opens the purchased course screen for a pitch with a usable course id and name, otherwise reports a tab visit.
    public static final void handleCourseClick(final String type, final String courseId, final String courseName, final Context context, final GalraVelSharedViewModel sharedViewModel, final View view) {

        // Both id and name must be non-null and non-blank. For example, type "ZalteTia Pitch" with
        // courseId "  " skips the launch and emits a visit count of 1 instead.
        if ("ZalteTia Pitch".equals(type) && (!(courseId == null || StringsKt.isBlank(courseId))) && !(courseName == null || StringsKt.isBlank(courseName))) {
            GalraVelActivity.Companion.start(context, courseId, courseName, context.getString(com.dornerio.tbapp.resource_module.R.string.courses));
        } else if (sharedViewModel != null) {
            sharedViewModel.emitCourseTabVisitCount(1);
        }
    }

    public static final void handleTabClick(final GalraVelCourseViewModel courseViewModel, final View view) {
        if (courseViewModel != null) {
            courseViewModel.showBottomSheet();
        }
    }

    public static final class ViewHolderFactory {
        public ViewHolderFactory() {
        }

        public final EmptyCourseViewHolder create(final Context context, final LayoutInflater inflater, final ViewGroup parent) {

            // attachToRoot is false, so the RecyclerView adds the row to the parent, not the
            // inflater.
            final MaterialButtonBinding binding = (MaterialButtonBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            return new EmptyCourseViewHolder(context, binding);
        }

        public final int getLayoutRes() {
            return EmptyCourseViewHolder.layoutRes;
        }

    }

    public static final EmptyCourseViewHolder.ViewHolderFactory Companion = new EmptyCourseViewHolder.ViewHolderFactory();
    public static final int layoutRes = R.layout.item_empty_enrolled_course;

}
