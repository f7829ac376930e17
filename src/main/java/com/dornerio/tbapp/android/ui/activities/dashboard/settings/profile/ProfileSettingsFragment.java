/*
 * Runs the profile edit screen as the view half of a presenter pair: clicks and keyboard actions
 * go to the presenter, which calls back through the ProfileSettingsView methods to switch each
 * field between an empty "add" row, a read-only value with an edit icon, and an inline editor with
 * a cancel icon. onCreate makes the presenter only when none is set. onCreateView binds the views
 * before presenter.setUpViews and initialize run, so those callbacks can use the bound fields, and
 * onStart and onStop call presenter.onViewReady and stop. The selectedDegrees set is shared by the
 * degree-list rendering, the degree chooser and the save path. The category and date dialogs are
 * built inside this class.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.profile;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.TBApplication;
import com.dornerio.tbapp.android.base.BaseFragment;
import com.dornerio.tbapp.android.common.category_select.CategorySelectDialog;
import com.dornerio.tbapp.volley.ProfileApi;
import com.dornerio.tbapp.customviews.DatePickerDialog;
import com.dornerio.tbapp.events.EventGsonConstants;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.general.UserSession;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Profile edit screen: name, pincode, date of birth, caste category and education.
 */
public class ProfileSettingsFragment extends BaseFragment implements ProfileSettingsView {
    /**
     * Re-exports ProfileApi key names; dobKey is also the shared-preferences key read in
     * loadDobFromPrefs.
     */
    public static final String nameKey = ProfileApi.nameKey;
    public static final String pincodeKey = ProfileApi.pinKey;
    public static final String dobKey = ProfileApi.dobKey;
    public static final String categoryKey = ProfileApi.categoryKey;
    public static final String educationKey = ProfileApi.degreesKey;
    DialogFragment dateDialog;
    /**
     * Dismissed in onCategorySelected, which checks it for null first.
     */
    Dialog categoryDialog;
    /**
     * Public and checked in onCreate, so a presenter assigned before onCreate is kept rather than
     * replaced.
     */
    public ProfileSettingsPresenterContract presenter;
    @BindView(R.id.tv_profile_pincode_value)
    TextView tvPincodeValue;
    @BindView(R.id.tv_profile_category)
    TextView tvCategory;
    @BindView(R.id.tv_profile_name_value)
    TextView tvNameValue;
    @BindView(R.id.et_profile_pincode_value)
    EditText etPincodeValue;
    @BindView(R.id.et_profile_name_value)
    EditText etNameValue;
    @BindView(R.id.ll_profile_pincode_add)
    LinearLayout llPincodeAdd;
    @BindView(R.id.ll_profile_category_display)
    RelativeLayout rlCategoryContainer;
    @BindView(R.id.rl_profile_add_category)
    RelativeLayout rlAddCategory;
    @BindView(R.id.iv_profile_category_edit)
    ImageView ivEditCategory;
    @BindView(R.id.iv_profile_name_edit)
    ImageView ivNameEdit;
    @BindView(R.id.iv_profile_pincode_cancel)
    ImageView ivPincodeCancel;
    @BindView(R.id.iv_profile_pincode_edit)
    ImageView ivPincodeEdit;
    @BindView(R.id.iv_profile_name_cancel)
    ImageView ivNameCancel;
    @BindView(R.id.tv_profile_dob)
    TextView tvDob;
    @BindView(R.id.ll_profile_add_dob)
    LinearLayout llAddDob;
    @BindView(R.id.ll_profile_education_list)
    LinearLayout llEducationList;
    @BindView(R.id.ll_profile_add_education)
    LinearLayout llAddEducation;
    @BindView(R.id.tv_profile_add_education)
    TextView tvAddEducation;
    @BindView(R.id.tv_profile_version_text)
    TextView tvVersionText;
    @BindView(R.id.iv_profile_dob_edit)
    ImageView ivEditDob;

    /**
     * With a null bundle no arguments are set, and getArguments() stays null.
     */
    public static ProfileSettingsFragment newInstance(Bundle bundle) {
        ProfileSettingsFragment fragment = new ProfileSettingsFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * Leaves name edit mode: hides the editor and keyboard, reloads the stored name, then shows
     * the value with its edit icon, or hides all name controls when the name is empty. The cancel
     * icon is hidden in both branches.
     */
    @Override
    public void refreshNameView() {
        // Step 1. Hide keyboard
        etNameValue.setVisibility(View.INVISIBLE);
        Common.hideKeyboard(etNameValue, getActivity());
        // Step 2: Get name and set to view
        String name = presenter.getName();
        // The editor text is reset even when the name is empty, so leftover typed text does not
        // linger in the hidden editor.
        etNameValue.setText(name);

        if (TextUtils.isEmpty(name)) {
            // no value for name
            tvNameValue.setVisibility(View.GONE);
            ivNameEdit.setVisibility(View.GONE);
            ivNameCancel.setVisibility(View.GONE);
        } else {
            tvNameValue.setText(name);
            tvNameValue.setVisibility(View.VISIBLE);
            ivNameEdit.setVisibility(View.VISIBLE);
            ivNameCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void openCategoryDialog() {
        showCategoryDialog();
    }

    /**
     * Opens the pincode editor from the empty state, hiding the add row. showPincodeEditMode does
     * the same from the value state, hiding the value text and edit icon instead. Both prefill the
     * editor from presenter.getEducationLevel(), focus it and raise the keyboard.
     */
    @Override
    public void showPincodeEditor() {
        llPincodeAdd.setVisibility(View.GONE);
        ivPincodeCancel.setVisibility(View.VISIBLE);
        etPincodeValue.setVisibility(View.VISIBLE);


        // set value of pincode
        String pincode = presenter.getEducationLevel();
        etPincodeValue.setText(pincode);


        etPincodeValue.requestFocus();
        Common.showKeyboard(getActivity(), etPincodeValue);
        // Puts the cursor after the last character, for example at index 6 for a six-character
        // value, so typing appends.
        if (etPincodeValue.getText() != null) {
            etPincodeValue.setSelection(etPincodeValue.getText().length());
        }
    }

    @Override
    public void showAddCategory() {
        tvCategory.setVisibility(View.GONE);
        rlAddCategory.setVisibility(View.VISIBLE);
        ivEditCategory.setVisibility(View.VISIBLE);
    }

    /**
     * A HashSet, so duplicates collapse and iteration order, and therefore on-screen order, is not
     * fixed. saveEducationSet replaces it, and setEducationDegrees clears and refills it in place.
     */
    Set<String> selectedDegrees = new HashSet<>();

    /**
     * Takes the presenter's degree set as the current selection and redraws the list. Then it
     * calls saveCategories, discardEdits and showSaving, in that order.
     */
    @Override
    public void saveEducationSet() {
        selectedDegrees = presenter.getEducation();
        renderEducationList(selectedDegrees);

        presenter.saveCategories(selectedDegrees);
        presenter.discardEdits();
        presenter.showSaving();
    }

    @Override
    public void setVersionText(String versionText) {
        tvVersionText.setText(versionText);
    }

    private void initViews() {
    }

    /**
     * Shows the category text. The edit icon stays visible here, as it also does in
     * showAddCategory.
     */
    @Override
    public void showCategory(String category) {

        tvCategory.setVisibility(View.VISIBLE);
        tvCategory.setText(category);
        rlAddCategory.setVisibility(View.GONE);
        ivEditCategory.setVisibility(View.VISIBLE);
    }

    /**
     * Same view reset as refreshNameView, but a non-empty name is also sent through
     * presenter.postNameUpdated before being shown. An empty name posts nothing.
     */
    @Override
    public void refreshNameAndSave() {


        etNameValue.setVisibility(View.INVISIBLE);
        Common.hideKeyboard(etNameValue, getActivity());
        // Step 2: Get name and set to view
        String name = presenter.getName();
        etNameValue.setText(name);

        if (TextUtils.isEmpty(name)) {
            // no value for name
            tvNameValue.setVisibility(View.GONE);
            ivNameEdit.setVisibility(View.GONE);
            ivNameCancel.setVisibility(View.GONE);
        } else {

            presenter.postNameUpdated(name);

            tvNameValue.setText(name);
            tvNameValue.setVisibility(View.VISIBLE);
            ivNameEdit.setVisibility(View.VISIBLE);
            ivNameCancel.setVisibility(View.GONE);
        }
    }

    /**
     * getString needs the fragment attached to a context; the toast itself uses the application
     * context. It then asks the presenter to reset name editing and show the editing state.
     */
    @Override
    public void onProfileUpdated() {
        Common.showToast(TBApplication.getInstance().getApplicationContext(),
                getString(R.string.profile_updated_successfully));
        presenter.resetNameEditing();
        presenter.showEditing();
    }

    @Override
    public void showDob(String dob) {
        llAddDob.setVisibility(View.GONE);
        tvDob.setText(dob);

        tvDob.setVisibility(View.VISIBLE);
        ivEditDob.setVisibility(View.VISIBLE);
    }

    /**
     * Dismisses only when a dialog exists and is currently visible; otherwise it does nothing.
     */
    @Override
    public void dismissDateDialog() {
        if (dateDialog != null) {
            if (dateDialog.isVisible()) {
                dateDialog.dismiss();
            }
        }
    }

    /**
     * An empty or null pincode shows the add row. Otherwise the value and its edit icon are shown.
     * The editor is made INVISIBLE rather than GONE in both cases, so it keeps its layout space.
     */
    @Override
    public void showPincode(String pincode) {
        if (TextUtils.isEmpty(pincode)) {
            // empty 'enter pincode' must appear
            llPincodeAdd.setVisibility(View.VISIBLE);
            tvPincodeValue.setVisibility(View.GONE);
            etPincodeValue.setVisibility(View.INVISIBLE);
            ivPincodeEdit.setVisibility(View.GONE);
            ivPincodeCancel.setVisibility(View.GONE);
        } else {
            // set view state for pincode
            tvPincodeValue.setText(pincode);
            llPincodeAdd.setVisibility(View.GONE);
            // pincode view set
            tvPincodeValue.setVisibility(View.VISIBLE);
            etPincodeValue.setVisibility(View.INVISIBLE);
            // cancel and edit icons
            ivPincodeEdit.setVisibility(View.VISIBLE);
            ivPincodeCancel.setVisibility(View.GONE);
        }

    }

    /**
     * Only switches the label when at least one item exists. A size of 0 leaves whatever text is
     * already there.
     */
    @Override
    public void showAddMoreLabel(int size) {
        if (size > 0) {
            tvAddEducation.setText(R.string.profile_add_more);
        }
    }


    /**
     * Called from the category dialog's item callback and hands the chosen text to
     * presenter.saveName.
     */
    public void selectCategory(String category) {
        presenter.saveName(category);
    }

    /**
     * Always clears the list first, so a null set leaves it empty. It returns early when the set
     * is null or the fragment has no activity, and in both cases presenter.showStatus is not
     * called.
     */
    public void renderEducationList(Set<String> selectedDegrees) {
        llEducationList.removeAllViews();
        if (selectedDegrees == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        for (String s : selectedDegrees) {
            TextView textView = new TextView(getActivity());
            RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // setPadding takes pixels, while setTextSize(16) is in scaled pixels. The colour is
            // read from the theme attribute so it follows the current theme.
            textView.setPadding(0, 5, 0, 5);
            textView.setText(s);
            textView.setTextSize(16);
            textView.setTextColor(ThemeAttributeUtils.getColorFromAttr(getContext(), R.attr.color_textPrimary));
            // The container is made visible only when there is at least one item; nothing here
            // hides it again for an empty set.
            llEducationList.setVisibility(View.VISIBLE);
            llEducationList.addView(textView, lparams);
        }
        // Reports the item count, for example 3 for three degrees. An empty non-null set reports
        // 0.
        presenter.showStatus(selectedDegrees.size());
    }

    /**
     * Same toast as onProfileUpdated, but followed by presenter.discardChanges and
     * showLoadingDone.
     */
    @Override
    public void onProfileUpdatedMessage() {
        Common.showToast(TBApplication.getInstance().getApplicationContext(), getString(R.string.profile_updated_successfully));
        presenter.discardChanges();
        presenter.showLoadingDone();
    }

    /**
     * Shows the "add date" row and hides the date text and its edit icon, the reverse of showDob.
     */
    @Override
    public void hideDob() {
        llAddDob.setVisibility(View.VISIBLE);
        tvDob.setVisibility(View.GONE);
        ivEditDob.setVisibility(View.GONE);
    }

    /**
     * Guards each link of the singleton chain, so missing or not-yet-loaded constant data shows an
     * error message instead of opening the dialog.
     */
    public void showCategoryDialog() {
        // Check data
        if (EventGsonConstants.getInstance() != null
                && EventGsonConstants.getInstance().data != null
                && EventGsonConstants.getInstance().data.casteCategories != null) {

            // Copies the array into a new ArrayList for the dialog.
            ArrayList<String> casteCategories = new ArrayList<>(Arrays.asList(
                    EventGsonConstants.getInstance().data.casteCategories));

            // Display
            CategorySelectDialog dialogCategory =
                    new CategorySelectDialog(getContext(), casteCategories) {
                        // Each selection is forwarded to selectCategory, and then the dialog
                        // dismisses itself.
                        @Override
                        public void onItemSelected(int categoryIndex, String selectedCategory) {

                            selectCategory(selectedCategory);
                            dismiss();
                        }

                    };

            dialogCategory.show();
        } else {
            Common.showMessage(getActivity(), getString(R.string.profile_could_not_find_category_data));
        }
    }

    /**
     * Opens the degree-picking activity with the available degrees and the current selection as
     * extras. It needs the constants singleton and its data to be present; academicDegrees itself
     * is passed without a null check.
     */
    @Override
    public void openDegreeChooser() {
        if (EventGsonConstants.getInstance() != null &&
                EventGsonConstants.getInstance().data != null) {
            // Obtain list of DEGREES
            String[] degrees =
                    EventGsonConstants.getInstance().data.academicDegrees;

            ArrayList<String> initiallyChosenDegrees = new ArrayList<>();
            // Get initially selected degrees
            initiallyChosenDegrees = Common.toArrayList(selectedDegrees);

            // Flushes any queued fragment transactions synchronously before launching the
            // activity.
            getFragmentManager().executePendingTransactions();
            // The extra keys are plain string literals, so any reader of these extras must use
            // exactly the same spelling.
            Bundle bundle = new Bundle();
            // List of available degrees
            bundle.putStringArray(
                    "available_degrees",
                    degrees);
            // Array list of initially selected degrees
            bundle.putStringArrayList("initial_chosen_degrees",
                    initiallyChosenDegrees);
            final Intent intent =
                    new Intent(getActivity(), ProfileAvailableDegreeActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Common.showMessage(getActivity(), getString(R.string.no_connection_found));
        }
    }

    /**
     * Sets the read-only name state. The editor is always INVISIBLE here, and the edit icon shows
     * only when the name is non-empty.
     */
    @Override
    public void showName(String name) {
        if (TextUtils.isEmpty(name)) {
            // no value for name
            tvNameValue.setVisibility(View.GONE);
            etNameValue.setVisibility(View.INVISIBLE);
            ivNameEdit.setVisibility(View.GONE);
            ivNameCancel.setVisibility(View.GONE);
        } else {
            tvNameValue.setText(name);
            tvNameValue.setVisibility(View.VISIBLE);
            etNameValue.setVisibility(View.INVISIBLE);
            ivNameEdit.setVisibility(View.VISIBLE);
            ivNameCancel.setVisibility(View.GONE);
        }
    }

    /**
     * Installs keyboard action handlers for both editors. Each hides the keyboard first and shows
     * a message for empty input.
     */
    @Override
    public void bindEditorActions() {
        // Handle name key actions
        etNameValue.setOnEditorActionListener(
                new EditText.OnEditorActionListener() {
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        Common.hideKeyboard(etNameValue, getActivity());
                        // Non-empty text is passed to presenter.updatePincode. The listener
                        // returns false in every case, so the keyboard's default action handling
                        // still runs.
                        if (!TextUtils.isEmpty(etNameValue.getText().toString())) {

                            presenter.updatePincode(etNameValue.getText().toString());
                        } else {
                            Common.showMessage(
                                    getActivity(),
                                    getString(R.string.profile_name_cant_be_empty));
                        }
                        return false;
                    }
                }
        );

        // Handle pincode key actions
        etPincodeValue.setOnEditorActionListener(
                new EditText.OnEditorActionListener() {
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        Common.hideKeyboard(etPincodeValue, getActivity());
                        // Only the Done action with non-empty text reaches the length check.
                        if (actionId == EditorInfo.IME_ACTION_DONE
                                && !TextUtils.isEmpty(etPincodeValue.getText().toString())) {
                            // Checks the character count, not whether the characters are digits.
                            // For example, "560001" goes to presenter.updateCategory and returns
                            // true, consuming the action, while "56000" shows the six-digit
                            // message and returns false.
                            if (etPincodeValue.getText().length() == 6) {
                                // valid pincode
                                presenter.updateCategory(etPincodeValue.getText().toString());
                                return true;
                            }
                            Common.showMessage(
                                    getActivity(),
                                    getString(R.string.profile_six_digit_pin_required));
                        } else {
                            Common.showMessage(
                                    getActivity(),
                                    getString(R.string.profile_pincode_cant_be_empty));
                        }
                        return false;
                    }
                }
        );
    }

    @Override
    public void showPincodeEditMode() {
        tvPincodeValue.setVisibility(View.GONE);
        ivPincodeEdit.setVisibility(View.GONE);
        ivPincodeCancel.setVisibility(View.VISIBLE);
        etPincodeValue.setVisibility(View.VISIBLE);

        // set value of pincode
        String pincode = presenter.getEducationLevel();
        etPincodeValue.setText(pincode);


        etPincodeValue.requestFocus();
        Common.showKeyboard(getActivity(), etPincodeValue);
        if (etPincodeValue.getText() != null) {
            etPincodeValue.setSelection(etPincodeValue.getText().length());
        }
    }

    /**
     * Passes null to parseDob as "no existing date", then calls hideProgress and hideEditing.
     */
    @OnClick(R.id.ll_profile_add_dob)
    public void addDobClicked() {
        presenter.parseDob(null);
        presenter.hideProgress();
        presenter.hideEditing();
    }

    /**
     * Delegates to the presenter, followed by the same hideProgress and hideEditing pair as the
     * other open handlers.
     */
    @OnClick(R.id.ll_profile_add_education)
    public void addEducation() {
        presenter.showEditMode();
        presenter.hideProgress();
        presenter.hideEditing();
    }

    /**
     * Both the add-category row and the edit icon share this handler.
     */
    @OnClick({R.id.rl_profile_add_category, R.id.iv_profile_category_edit})
    public void changeCategory() {

        presenter.showFailure();

        presenter.hideProgress();
        presenter.hideEditing();
    }

    /**
     * Passes the displayed date text when there is some, otherwise null, like addDobClicked.
     */
    @OnClick(R.id.iv_profile_dob_edit)
    public void editDobClicked() {
        if (tvDob != null && tvDob.getText() != null &&
                !TextUtils.isEmpty(tvDob.getText().toString())) {
            presenter.parseDob(tvDob.getText().toString());
        } else {
            presenter.parseDob(null);
        }
        presenter.hideProgress();
        presenter.hideEditing();
    }

    /**
     * Closes the pincode editor and hides the keyboard, then redraws from
     * presenter.getEducationLevel(). An empty value gets the add row, and anything else gets the
     * value text and edit icon. refreshPincodeViewAfterSave runs the same steps.
     */
    @Override
    public void resetPincodeView() {
        etPincodeValue.setVisibility(View.INVISIBLE);
        Common.hideKeyboard(etPincodeValue, getActivity());
        // Get pincode value (NOT IN EDIT MODE)
        String pincode = presenter.getEducationLevel();
        etPincodeValue.setText(pincode);

        if (TextUtils.isEmpty(pincode)) {
            // no value for pincode
            tvPincodeValue.setVisibility(View.GONE);
            llPincodeAdd.setVisibility(View.VISIBLE);
            ivPincodeEdit.setVisibility(View.GONE);
            ivPincodeCancel.setVisibility(View.GONE);
        } else {
            tvPincodeValue.setText(pincode);
            llPincodeAdd.setVisibility(View.GONE);
            tvPincodeValue.setVisibility(View.VISIBLE);
            ivPincodeEdit.setVisibility(View.VISIBLE);
            ivPincodeCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshPincodeViewAfterSave() {
        // view is set to 'NOT' in edit mode
        etPincodeValue.setVisibility(View.INVISIBLE);
        // hide keyboard
        Common.hideKeyboard(etPincodeValue, getActivity());
        // Get pincode value
        String pincode = presenter.getEducationLevel();
        etPincodeValue.setText(pincode);

        if (TextUtils.isEmpty(pincode)) {
            // no value for pincode
            tvPincodeValue.setVisibility(View.GONE);
            llPincodeAdd.setVisibility(View.VISIBLE);
            ivPincodeEdit.setVisibility(View.GONE);
            ivPincodeCancel.setVisibility(View.GONE);
        } else {
            // update pincode value
            tvPincodeValue.setText(pincode);
            // set view for pincode
            llPincodeAdd.setVisibility(View.GONE);
            tvPincodeValue.setVisibility(View.VISIBLE);
            ivPincodeEdit.setVisibility(View.VISIBLE);
            ivPincodeCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEducationDegrees(String[] degrees) {
        // Clears in place, so null or empty input leaves an empty selection, and the rendered list
        // becomes empty.
        selectedDegrees.clear();

        if (degrees != null && degrees.length > 0) {
            for (String degree : degrees) {
                // Duplicates collapse. For example, {"BSc","BSc","MSc"} yields a set of 2, and
                // rendering then reports 2 to showStatus.
                if (!selectedDegrees.contains(degree)) {
                    // Only if this 'degree' is new: add it
                    selectedDegrees.add(degree);
                }
            }
        }
        this.renderEducationList(selectedDegrees);
    }

    /**
     * The three click handlers below only forward to presenter methods; the state changes come
     * back through the view callbacks.
     */
    @OnClick(R.id.iv_profile_name_cancel)
    public void ivNameCancelClicked() {
        presenter.hideProgress();
    }

    @OnClick(R.id.iv_profile_name_edit)
    public void ivNameEditClicked() {
        presenter.hideEditing();
        presenter.showSaved();
    }

    @OnClick(R.id.iv_profile_pincode_cancel)
    public void ivPincodeCancelClicked() {
        presenter.hideEditing();
    }

    @OnClick(R.id.iv_profile_pincode_edit)
    public void ivPincodeEditClicked() {
        presenter.hideProgress();
        presenter.hideEditMode();
    }

    @Override
    public void showDatePicker(int day, int month, int year) {
        // The anonymous subclass passes the picked day, month and year straight to
        // presenter.setDob.
        DatePickerDialog dialogDateOfBirth = new DatePickerDialog(getContext()) {
            @Override
            public void onDateSelected(int day, int month, int year) {
                presenter.setDob(day, month, year);
            }
        };

        // A day of 0 is treated as "no date", and the picker then opens on the current time.
        if (day != 0) {
            SimpleDateFormat baseFormat = new SimpleDateFormat("dd/MM/yyyy");
            Date dobDate = new Date();
            try {
                // Builds a string such as "5/3/1998" and parses it as dd/MM/yyyy, where the month
                // number counts from 1. If parsing fails, dobDate keeps its initial value, the
                // current time.
                dobDate = baseFormat.parse(day + "/" + month + "/" + year);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The allowed range runs from the epoch instant new Date(0) up to now, so future dates
            // cannot be picked.
            dialogDateOfBirth.showPicker(getActivity(), new Date(0), new Date(), dobDate);
        } else {
            dialogDateOfBirth.showPicker(getActivity(), new Date(0), new Date(), new Date());
        }

    }

    @OnClick(R.id.ll_profile_pincode_add)
    public void llPincodeAddClicked() {
        presenter.hideProgress();
        presenter.showEmptyState();
    }

    @Override
    public void loadDobFromPrefs() {
        // Reads the private preferences file (mode 0) under dobKey. The default is the current
        // date text, so a missing key leaves the shown date unchanged.
        String date = TBApplication.getInstance()
                .getApplicationContext()
                .getSharedPreferences("local_shared_preference", 0)
                .getString(dobKey, tvDob.getText().toString());

        // Always switches to the date-shown state, even if the value read is empty, and then asks
        // the presenter to refresh the profile state.
        llAddDob.setVisibility(View.GONE);
        tvDob.setText(date);
        tvDob.setVisibility(View.VISIBLE);
        ivEditDob.setVisibility(View.VISIBLE);
        presenter.refreshProfileState();
    }

    @Override
    public void syncDegreeList() {

        // Hands the session's selected-course list to the presenter to map into course names.
        ArrayList<String> userSelectedCourses = UserSession.getSelectedCourses();

        presenter.mapCourseNames(userSelectedCourses);
    }

    /**
     * Closes the category dialog if one is set, displays the text returned by
     * presenter.getPincode() in the category field, and then calls presenter.saveProfile.
     */
    @Override
    public void onCategorySelected() {
        // Step 2: Dismiss dialog
        if (categoryDialog != null) {
            categoryDialog.dismiss();
        }

        String category = presenter.getPincode();
        // Step 3: Show category
        tvCategory.setVisibility(View.VISIBLE);
        tvCategory.setText(category);

        rlAddCategory.setVisibility(View.GONE);
        ivEditCategory.setVisibility(View.VISIBLE);

        // Save changes
        presenter.saveProfile();
    }

    /**
     * getActivity() is used for the navigator and resource provider, which works here because
     * onCreate runs after the fragment is attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.presenter == null) {
            presenter = new ProfileSettingsPresenter(this,
                    new ProfileNavigator(getActivity()),
                    new ProfileResourceProvider(getActivity()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_settings, container, false);
        // Binding must come before the presenter calls below, since those can call view methods
        // that touch the bound fields.
        ButterKnife.bind(this, view);

        presenter.setUpViews();
        presenter.initialize();

        return view;
    }

    /**
     * The presenter is told the view is ready on every start and is stopped on every stop, so
     * these calls can repeat across the lifecycle.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.onViewReady();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Switches name to edit mode: hides the value and edit icon, shows the cancel icon and editor
     * prefilled with presenter.getName(), and raises the keyboard with the cursor at the end.
     */
    @Override
    public void showNameEditor() {
        tvNameValue.setVisibility(View.GONE);
        ivNameEdit.setVisibility(View.GONE);
        ivNameCancel.setVisibility(View.VISIBLE);
        etNameValue.setVisibility(View.VISIBLE);
        // set value of name value
        String name = presenter.getName();
        etNameValue.setText(name);

        etNameValue.requestFocus();
        Common.showKeyboard(getActivity(), etNameValue);
        if (etNameValue.getText() != null) {
            etNameValue.setSelection(etNameValue.getText().length());
        }
    }
}
