/*
 * Binds ProfileAvailableDegreeFragment's seven views by id and routes clicks on save, back, search
 * and close to its newDegreesSaved, backPress, onSearchClick and onCloseClick methods. The four
 * clickable views are also kept in fields here, so unbind can remove their listeners after
 * clearing the fragment's own references. Each lookup throws if its id is missing or the view has
 * the wrong type.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dornerio.tbapp.R;

public class ProfileAvailableDegreeFragment_ViewBinding implements Unbinder {
    private ProfileAvailableDegreeFragment target;

    /**
     * Held only so unbind can detach the listener; the fragment's matching field is nulled
     * separately.
     */
    private View saveView;
    private View backView;
    private View searchView;
    private View closeView;

    /**
     * target is final so the anonymous listeners can capture it; they call the fragment directly
     * rather than through this.target, so they keep working until unbind removes them.
     */
    public ProfileAvailableDegreeFragment_ViewBinding(final ProfileAvailableDegreeFragment target, View source) {
        this.target = target;

        target.rvDegreeList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_degree_list, "field 'rvDegreeList'", RecyclerView.class);
        View view;
        // findRequiredView and castView are used in two steps because the plain View is needed
        // again for the listener; the description names both field and method for the error
        // message.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'newDegreesSaved'");
        target.tvSave = butterknife.internal.Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        saveView = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables on the next
        // main-thread pass, so a quick double tap on save runs newDegreesSaved only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.newDegreesSaved();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_degree_dialog_back, "field 'ivBack' and method 'backPress'");
        target.ivBack = butterknife.internal.Utils.castView(view, R.id.iv_degree_dialog_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.backPress();
            }
        });
        target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_degree_dialog_title, "field 'tvTitle'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onSearchClick'");
        target.ivSearch = butterknife.internal.Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        searchView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSearchClick();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onCloseClick'");
        target.ivClose = butterknife.internal.Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCloseClick();
            }
        });
        target.etEducationSearch = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_education_search, "field 'etEducationSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        ProfileAvailableDegreeFragment target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDegreeList = null;
        target.tvSave = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.ivSearch = null;
        target.ivClose = null;
        target.etEducationSearch = null;

        // The anonymous listeners capture the fragment, so removing them keeps the fragment from
        // staying reachable through these views.
        saveView.setOnClickListener(null);
        saveView = null;
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
