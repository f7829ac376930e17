/*
 * Binds the views of the profile settings layout into ProfileSettingsFragment fields and wires
 * their click handlers, in the ButterKnife binding style. The constructor looks up each view in
 * the source layout by id and assigns it to the fragment. For clickable views it also keeps the
 * View in a private field and attaches a DebouncingOnClickListener that forwards to a fragment
 * method. unbind() reverses all of this: it nulls the fragment's fields, detaches every listener
 * and clears the kept Views, and it may succeed only once per binding.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

/**
 * Keeps the target and the clickable Views so that unbind() can later remove their listeners;
 * views without a listener are stored only on the fragment.
 */
public class ProfileSettingsFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared in unbind(). Its being null afterwards is what makes a
     * second unbind() throw.
     */
    private ProfileSettingsFragment target;

    /**
     * There is one field per view that received a click listener, eleven in all, and unbind()
     * releases each of them.
     */
    private View viewNameEdit;

    private View viewNameCancel;

    private View viewPincodeAdd;

    private View viewPincodeEdit;

    private View viewPincodeCancel;

    private View viewAddDob;

    private View viewEditDob;

    private View viewAddCategory;

    private View viewCategory;

    private View viewAddEducation;

    private View viewCategoryContainer;

    /**
     * Every lookup is required: Utils.findRequiredView throws if the id is not found under source,
     * so the layout must contain all of these ids. The quoted description strings only name the
     * fragment field and handler in that error message.
     */
    public ProfileSettingsFragment_ViewBinding(final ProfileSettingsFragment target, View source) {
        this.target = target;
        target.tvNameValue = Utils.findRequiredViewAsType(source, R.id.tv_name_value, "field 'tvNameValue'", TextView.class);
        target.etNameValue = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etNameValue'", EditText.class);
        // For a clickable view the View is found once, then cast and stored on the fragment. The
        // same instance is kept here so its listener can be removed later.
        View view = Utils.findRequiredView(source, R.id.iv_name_edit, "field 'ivNameEdit' and method 'ivNameEditClicked'");
        target.ivNameEdit = Utils.castView(view, R.id.iv_name_edit, "field 'ivNameEdit'", ImageView.class);
        this.viewNameEdit = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls
        // ivNameEditClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivNameEditClicked();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.iv_name_cancel, "field 'ivNameCancel' and method 'ivNameCancelClicked'");
        target.ivNameCancel = Utils.castView(view2, R.id.iv_name_cancel, "field 'ivNameCancel'", ImageView.class);
        this.viewNameCancel = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivNameCancelClicked();
            }
        });
        // Pincode views follow the same shape as the name views: a value TextView and an EditText,
        // plus add, edit and cancel controls with click handlers.
        target.tvPincodeValue = Utils.findRequiredViewAsType(source, R.id.tv_pincode_value, "field 'tvPincodeValue'", TextView.class);
        target.etPincodeValue = Utils.findRequiredViewAsType(source, R.id.et_pincode, "field 'etPincodeValue'", EditText.class);
        View view3 = Utils.findRequiredView(source, R.id.ll_pincode_add, "field 'llPincodeAdd' and method 'llPincodeAddClicked'");
        target.llPincodeAdd = Utils.castView(view3, R.id.ll_pincode_add, "field 'llPincodeAdd'", LinearLayout.class);
        this.viewPincodeAdd = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.llPincodeAddClicked();
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.iv_pincode_edit, "field 'ivPincodeEdit' and method 'ivPincodeEditClicked'");
        target.ivPincodeEdit = Utils.castView(view4, R.id.iv_pincode_edit, "field 'ivPincodeEdit'", ImageView.class);
        this.viewPincodeEdit = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivPincodeEditClicked();
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.iv_pincode_cancel, "field 'ivPincodeCancel' and method 'ivPincodeCancelClicked'");
        target.ivPincodeCancel = Utils.castView(view5, R.id.iv_pincode_cancel, "field 'ivPincodeCancel'", ImageView.class);
        this.viewPincodeCancel = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivPincodeCancelClicked();
            }
        });
        // The date of birth has two entry points, an add row and an edit icon, which call
        // different fragment methods (addDobClicked and editDobClicked).
        View view6 = Utils.findRequiredView(source, R.id.ll_add_dob, "field 'llAddDob' and method 'addDobClicked'");
        target.llAddDob = Utils.castView(view6, R.id.ll_add_dob, "field 'llAddDob'", LinearLayout.class);
        this.viewAddDob = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addDobClicked();
            }
        });
        target.tvDob = Utils.findRequiredViewAsType(source, R.id.tv_value_dob_profile_settings, "field 'tvDob'", TextView.class);
        View view7 = Utils.findRequiredView(source, R.id.iv_edit_dob_profile_settings, "field 'ivEditDob' and method 'editDobClicked'");
        target.ivEditDob = Utils.castView(view7, R.id.iv_edit_dob_profile_settings, "field 'ivEditDob'", ImageView.class);
        this.viewEditDob = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editDobClicked();
            }
        });
        // Three views route to changeCategory: rlAddCategory, tvCategory and rlCategoryContainer.
        // Tapping any of them starts the same category flow.
        View view8 = Utils.findRequiredView(source, R.id.rl_add_category, "field 'rlAddCategory' and method 'changeCategory'");
        target.rlAddCategory = Utils.castView(view8, R.id.rl_add_category, "field 'rlAddCategory'", RelativeLayout.class);
        this.viewAddCategory = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeCategory();
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.tv_value_category_profile_settings, "field 'tvCategory' and method 'changeCategory'");
        target.tvCategory = Utils.castView(view9, R.id.tv_value_category_profile_settings, "field 'tvCategory'", TextView.class);
        this.viewCategory = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeCategory();
            }
        });
        // ivEditCategory, llEducationList, tvAddEducation and tvVersionText are bound without a
        // click listener, so unbind() only nulls them on the fragment.
        target.ivEditCategory = Utils.findRequiredViewAsType(source, R.id.iv_edit_category_profile_settings, "field 'ivEditCategory'", ImageView.class);
        target.llEducationList = Utils.findRequiredViewAsType(source, R.id.ll_list_education, "field 'llEducationList'", LinearLayout.class);
        View view10 = Utils.findRequiredView(source, R.id.ll_add_education, "field 'llAddEducation' and method 'addEducation'");
        target.llAddEducation = Utils.castView(view10, R.id.ll_add_education, "field 'llAddEducation'", LinearLayout.class);
        this.viewAddEducation = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addEducation();
            }
        });
        target.tvAddEducation = Utils.findRequiredViewAsType(source, R.id.tv_add_education, "field 'tvAddEducation'", TextView.class);
        target.tvVersionText = Utils.findRequiredViewAsType(source, R.id.tv_version_text, "field 'tvVersionText'", TextView.class);
        View view11 = Utils.findRequiredView(source, R.id.rl_category_container, "field 'rlCategoryContainer' and method 'changeCategory'");
        target.rlCategoryContainer = Utils.castView(view11, R.id.rl_category_container, "field 'rlCategoryContainer'", RelativeLayout.class);
        this.viewCategoryContainer = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeCategory();
            }
        });
    }

    /**
     * After this call the fragment's bound fields are null, so fragment code must not touch them
     * until a new binding is created.
     */
    @Override
    public void unbind() {
        ProfileSettingsFragment target = this.target;
        // target doubles as the bound flag. It is nulled first, so a repeat call falls through to
        // the IllegalStateException.
        if (target != null) {
            this.target = null;
            target.tvNameValue = null;
            target.etNameValue = null;
            target.ivNameEdit = null;
            target.ivNameCancel = null;
            target.tvPincodeValue = null;
            target.etPincodeValue = null;
            target.llPincodeAdd = null;
            target.ivPincodeEdit = null;
            target.ivPincodeCancel = null;
            target.llAddDob = null;
            target.tvDob = null;
            target.ivEditDob = null;
            target.rlAddCategory = null;
            target.tvCategory = null;
            target.ivEditCategory = null;
            target.llEducationList = null;
            target.llAddEducation = null;
            target.tvAddEducation = null;
            target.tvVersionText = null;
            target.rlCategoryContainer = null;
            // Setting each listener to null drops the anonymous listener, which captured the final
            // target parameter. After this the views no longer reference the fragment through it.
            this.viewNameEdit.setOnClickListener(null);
            this.viewNameEdit = null;
            this.viewNameCancel.setOnClickListener(null);
            this.viewNameCancel = null;
            this.viewPincodeAdd.setOnClickListener(null);
            this.viewPincodeAdd = null;
            this.viewPincodeEdit.setOnClickListener(null);
            this.viewPincodeEdit = null;
            this.viewPincodeCancel.setOnClickListener(null);
            this.viewPincodeCancel = null;
            this.viewAddDob.setOnClickListener(null);
            this.viewAddDob = null;
            this.viewEditDob.setOnClickListener(null);
            this.viewEditDob = null;
            this.viewAddCategory.setOnClickListener(null);
            this.viewAddCategory = null;
            this.viewCategory.setOnClickListener(null);
            this.viewCategory = null;
            this.viewAddEducation.setOnClickListener(null);
            this.viewAddEducation = null;
            this.viewCategoryContainer.setOnClickListener(null);
            this.viewCategoryContainer = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
