/*
 * Presenter for the profile settings screen. It reads and writes profile values through
 * profileStore, pushes display changes to view, and reports finished edits to updateListener.
 * updateName, updatePincode and updateCategory each store the value with a setter, send a one-key
 * map to updateProfile, then notify updateListener. onViewReady registers the presenter on the
 * default EventBus and stop unregisters it, so the event handlers only run between those calls.
 * Server replies arrive as events: a student payload refills date of birth, category and degrees,
 * and a success event uses the stored edit key to pick the view callback.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.profile;

import android.text.TextUtils;

import com.dornerio.tbapp.volley.ProfileApi;
import com.dornerio.tbapp.events.EventBusVo;
import com.dornerio.tbapp.events.EventGsonConstants;
import com.dornerio.tbapp.models.events.EventGsonStudent;
import com.dornerio.tbapp.events.EventSuccess;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.general.Constants;
import com.dornerio.tbapp.general.UserSession;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ProfileSettingsPresenter implements ProfileSettingsPresenterContract {

    /**
     * profileStore supplies stored values and navigation actions as well as updateProfile;
     * updateListener only receives notices after edits or a refresh.
     */
    private final ProfileSettingsView view;

    private final ProfileNavigator profileStore;

    private final ProfileResourceProvider updateListener;

    public ProfileSettingsPresenter(ProfileSettingsView view, ProfileNavigator profileStore, ProfileResourceProvider updateListener) {
        this.view = view;
        this.profileStore = profileStore;
        this.updateListener = updateListener;
    }

    @Override
    public void hideProgress() {
        this.view.hideProgress();
    }

    /**
     * The steps run in a fixed order: the local setter, then the one-key request, then the
     * listener call. Pincode and category follow the same pattern.
     */
    @Override
    public void updateName(String name) {
        this.profileStore.setName(name);
        HashMap<String, String> params = new HashMap<>();
        params.put(ProfileApi.KEY_NAME, name);
        this.profileStore.updateProfile(params);
        this.updateListener.onNameUpdated(name);
    }

    @Override
    public void showNameEditor() {
        this.view.showNameEditor();
    }

    @Override
    public void hideNameEditor() {
        this.view.hideNameEditor();
    }

    @Override
    public String getName() {
        return this.profileStore.getName();
    }

    /**
     * Maps each course id to its display name through Constants.Courses.allCourseNames. Input
     * order is kept and each id adds one entry.
     */
    @Override
    public ArrayList<String> getCourseNames(ArrayList<String> courseIds) {
        ArrayList<String> courseNames = new ArrayList<>();
        Iterator<String> it = courseIds.iterator();
        while (it.hasNext()) {
            courseNames.add(Constants.Courses.allCourseNames.get(it.next()));
        }
        return courseNames;
    }

    @Override
    public void showPincodeEditor() {
        this.view.showPincodeEditor();
    }

    @Override
    public void refreshProfile() {
        this.profileStore.refreshProfile();
        // The id passed to onProfileRefreshed is read only after refreshProfile has been called on
        // the store.
        this.updateListener.onProfileRefreshed(this.profileStore.getProfileId());
    }

    @Override
    public void openDatePicker(String dob) {
        // For example, "14/03/1990" splits to showDatePicker(14, 3, 1990). A null dob, or a part
        // that is not a number, falls back to showDatePicker(0, 0, 0).
        if (dob != null) {
            // dob is expected as dd/MM/yyyy
            List<String> parts = Arrays.asList(dob.split("/"));
            try {
                int day = Integer.parseInt(parts.get(0));
                int month = Integer.parseInt(parts.get(1));
                int year = Integer.parseInt(parts.get(2));
                this.view.showDatePicker(day, month, year);
            } catch (NumberFormatException e) {
                this.view.showDatePicker(0, 0, 0);
            }
        } else {
            this.view.showDatePicker(0, 0, 0);
        }
    }

    @Override
    public void notifyNameUpdated(String name) {
        // Posts the new name under the tag "updated_user_name" on the default bus, for any
        // subscriber outside this presenter.
        EventBusVo eventBusVo = new EventBusVo("updated_user_name", name);
        EventBus.getDefault().post(eventBusVo);
    }

    @Override
    public void hidePincodeEditor() {
        this.view.hidePincodeEditor();
    }

    @Override
    public void updateDegrees(Set<String> degrees) {
        // Joins with commas and no trailing separator. {"BSc", "MSc"} gives "BSc,MSc" in the set's
        // iteration order, and an empty set passes "" to onDegreesUpdated.
        String joined = "";
        for (String degree : degrees) {
            if (joined != null && !joined.equals("")) {
                joined = joined + "," + degree;
                continue;
            }
            joined = degree;
        }
        this.updateListener.onDegreesUpdated(joined);
    }

    @Override
    public void showMessage(int messageType) {
        this.view.showMessage(messageType);
    }

    @Override
    public void openChangePassword() {
        this.profileStore.openChangePassword();
    }

    @Override
    public void showDobPicker() {
        this.view.showDobPicker();
    }

    @Override
    public void showProgress() {
        this.view.showProgress();
    }

    @Override
    public void showCategoryPicker() {
        this.view.showCategoryPicker();
    }

    @Override
    public String getEmail() {
        return this.profileStore.getEmail();
    }

    @Override
    public void openChangeEmail() {
        this.profileStore.openChangeEmail();
    }

    @Override
    public void loadProfile() {
        // Version text, name and pincode are always pushed to the view. Date of birth and degrees
        // come from UserSession rather than profileStore and are shown only when non-null. A null
        // category is skipped here, whereas showCategory would show the placeholder.
        this.view.showVersionText(this.profileStore.getVersionText());
        this.view.showName(this.profileStore.getName());
        this.view.showPincode(this.profileStore.getPincode());
        if (UserSession.getDob() != null) {
            showDob(UserSession.getDob());
        }
        if (this.profileStore.getCategory() != null) {
            showCategory(this.profileStore.getCategory());
        }
        if (UserSession.getDegrees() != null) {
            Set<String> degreeSet = UserSession.getDegrees();
            // Copies the set into an array of the same size, in iteration order, for showDegrees.
            String[] degrees = new String[degreeSet.size()];
            int index = 0;
            Iterator<String> it = degreeSet.iterator();
            while (it.hasNext()) {
                degrees[index] = it.next();
                index++;
            }
            this.view.showDegrees(degrees);
        }
    }

    @Override
    public void hideEditMode() {
        this.view.hideEditMode();
    }

    @Override
    public void showEducationPicker() {
        this.view.showEducationPicker();
    }

    @Override
    public Set<String> getSelectedDegrees() {
        return this.profileStore.getSelectedDegrees();
    }

    @Override
    public void updatePincode(final String pincode) {
        // This is an anonymous HashMap subclass whose initializer adds one entry. pincode is final
        // so the initializer can capture it.
        HashMap<String, String> params = new HashMap<String, String>() {
            {
                put(ProfileApi.KEY_PINCODE, pincode);
            }
        };
        this.profileStore.setPincode(pincode);
        this.profileStore.updateProfile(params);
        this.updateListener.onPincodeUpdated();
    }

    @Override
    public void updateCategory(final String category) {
        HashMap<String, String> params = new HashMap<String, String>() {
            {
                put(ProfileApi.KEY_CATEGORY, category);
            }
        };
        this.profileStore.setCategory(category);
        this.profileStore.updateProfile(params);
        this.updateListener.onCategoryUpdated(category);
    }

    public void onEvent(EventBusVo eventBusVo) {
        // An "active_view_pager" event with index 0 resets the screen by hiding progress and edit
        // mode; other indexes and tags are ignored. For this tag, data must be an Integer or the
        // cast throws.
        if (eventBusVo != null && eventBusVo.tag.equals("active_view_pager")) {
            int index = ((Integer) eventBusVo.data).intValue();
            if (index == 0) {
                hideProgress();
                hideEditMode();
            }
        }
    }

    /**
     * Runs on the main thread. A dob that is empty or equals "0001-01-01T00:00:00Z" counts as
     * unset and shows the placeholder; otherwise it is converted from server form to dd/MM/yyyy. A
     * missing category falls back to the stored one, and missing degrees reach the view as null.
     */
    public void onEventMainThread(EventGsonStudent event) {
        if (event != null && event.data != null) {
            if (event.data.dob != null && !TextUtils.isEmpty(event.data.dob) && !event.data.dob.equalsIgnoreCase("0001-01-01T00:00:00Z")) {
                showDob(Common.formatDate(Common.parseServerDate(event.data.dob), "dd/MM/yyyy"));
            } else {
                showDobPlaceholder();
            }
            if (event.data.meta != null && event.data.meta.category != null) {
                showCategory(event.data.meta.category);
            } else {
                String categoryStr = this.profileStore.getCategory();
                showCategory(categoryStr);
            }
            if (event.data.meta == null || event.data.meta.degrees == null) {
                this.view.showDegrees(null);
            } else {
                this.view.showDegrees(event.data.meta.degrees);
            }
            this.view.refreshViews();
        }
    }

    @Override
    public void showSaved() {
        this.view.showSaved();
    }

    @Override
    public void updateDob(int day, int month, int year) {
        // Builds dd/MM/yyyy from the picker values, parses and reformats it, then converts it to
        // server form for KEY_DOB. For example, (5, 7, 2001) gives "05/07/2001". If the first
        // parse fails, date keeps the current time from new Date(). If the second parse fails, the
        // map is sent without KEY_DOB. profileStore stores the dd/MM/yyyy string, and
        // updateListener is not called here.
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String formatDate = "";
        try {
            formatDate = formatDate(day, month, year);
        } catch (NumberFormatException e10) {
        }
        try {
            date = dateFormat.parse(formatDate);
        } catch (ParseException e11) {
            e11.printStackTrace();
        }
        String strDate = Common.formatDate(date, "dd/MM/yyyy");
        DateFormat dateFormat2 = new SimpleDateFormat("dd/MM/yyyy");
        HashMap<String, String> params = new HashMap<>();
        try {
            String formattedDob = Common.formatServerDate(dateFormat2.parse(strDate));
            params.put(ProfileApi.KEY_DOB, formattedDob);
        } catch (ParseException e12) {
            e12.printStackTrace();
        }
        this.profileStore.setDob(formatDate);
        this.profileStore.updateProfile(params);
    }

    @Override
    public String getPincode() {
        return this.profileStore.getPincode();
    }

    @Override
    public void onViewReady() {
        // Registration comes first so that events produced by the refresh can reach this
        // presenter.
        EventBus.getDefault().register(this);
        clearDraft();
        refreshProfile();
        this.view.refreshViews();
    }

    @Override
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    // Builds dd/MM/yyyy with zero-padded day and month.
    public String formatDate(int day, int month, int year) {
        // Only values below 10 get one leading zero, and the year is used as given. For example,
        // (3, 11, 2020) gives "03/11/2020".
        String[] sMonthOfYear = {""};
        String[] sDayOfMonth = {""};
        if (month < 10) {
            sMonthOfYear[0] = "0" + month;
        } else {
            sMonthOfYear[0] = month + "";
        }
        if (day < 10) {
            sDayOfMonth[0] = "0" + day;
        } else {
            sDayOfMonth[0] = day + "";
        }
        return sDayOfMonth[0] + "/" + sMonthOfYear[0] + "/" + year;
    }

    @Override
    public void openChangeMobile() {
        this.profileStore.openChangeMobile();
    }

    /**
     * A null category shows the placeholder instead of text.
     */
    public void showCategory(String category) {
        if (category != null) {
            this.view.showCategory(category);
        } else {
            this.view.showCategoryPlaceholder();
        }
    }

    public void showDobPlaceholder() {
        this.view.showDobPlaceholder();
    }

    public void showDob(String dob) {
        this.view.showDob(dob);
    }

    public void clearDraft() {
        this.profileStore.clearDraft();
    }

    @Override
    public void logout() {
        this.profileStore.logout();
    }

    /**
     * On PROFILE_UPDATED, the edit key recorded in profileStore picks the one view callback to
     * run. Other event types, or keys that match none of the five, do nothing. getEditKey must not
     * return null here.
     */
    public void onEventMainThread(EventSuccess successType) {
        if (successType.type == EventSuccess.TYPE.PROFILE_UPDATED) {
            String key = this.profileStore.getEditKey();
            if (key.equals(ProfileSettingsFragment.KEY_NAME)) {
                this.view.onNameUpdated();
            } else if (key.equals(ProfileSettingsFragment.KEY_PINCODE)) {
                this.view.onPincodeUpdated();
            } else if (key.equals(ProfileSettingsFragment.KEY_DOB)) {
                this.view.onDobUpdated();
            } else if (key.equals(ProfileSettingsFragment.KEY_CATEGORY)) {
                this.view.onCategoryUpdated();
            } else if (key.equals(ProfileSettingsFragment.KEY_EDUCATION)) {
                this.view.onEducationUpdated();
            }
        }
    }

    /**
     * Copies the received success flag and data, including academic degrees and caste categories,
     * into the EventGsonConstants singleton so later reads see them.
     */
    public void onEventMainThread(EventGsonConstants event) {
        if (event != null) {
            EventGsonConstants.getInstance().success = event.success;
            EventGsonConstants.getInstance().data = event.data;
            EventGsonConstants.getInstance().data.academicDegrees = event.data.academicDegrees;
            EventGsonConstants.getInstance().data.casteCategories = event.data.casteCategories;
        }
    }
}
