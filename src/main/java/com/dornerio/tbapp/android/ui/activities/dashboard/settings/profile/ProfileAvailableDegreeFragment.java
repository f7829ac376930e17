/*
 * Lets the user pick education degrees from a list passed in through arguments, narrow it with a
 * debounced search box, and save the choice. The chosen set lives in the static selectedDegrees,
 * which onCreate seeds from the arguments and which feeds both the title count and saving.
 * showDegrees builds a DegreeListAdapter that receives the title view and this fragment as its
 * selection listener. Saving writes the set to shared preferences, sends it as one comma-joined
 * string through ProfileApi, and finishes the activity.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.profile;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.TBApplication;
import com.dornerio.tbapp.api.ApiEndpoints;
import com.dornerio.tbapp.volley.ProfileApi;
import com.dornerio.tbapp.events.EventBusVo;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.general.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ProfileAvailableDegreeFragment extends Fragment implements DegreeListAdapter.DegreeSelectionListener {

    @BindView(R.id.rv_degree_list)
    RecyclerView rvDegreeList;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_degree_dialog_back)
    ImageView ivBack;
    @BindView(R.id.tv_degree_dialog_title)
    public TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_education_search)
    EditText etEducationSearch;

    LinearLayoutManager layoutManager;

    DegreeListAdapter degreeAdapter;

    String[] availableDegrees;

    /**
     * Static, so the set is shared by every instance of this fragment and outlives any one of
     * them; onCreate replaces it whenever arguments are present.
     */
    public static Set<String> selectedDegrees = new HashSet<>();


    TextWatcher searchWatcher;
    /**
     * The pending filter task, kept so the next keystroke can cancel it.
     */
    Runnable searchRunnable;


    public static ProfileAvailableDegreeFragment newInstance(Bundle args) {
        ProfileAvailableDegreeFragment fragment = new ProfileAvailableDegreeFragment();
        // Arguments are optional, but without them onCreate leaves availableDegrees and the static
        // selection untouched.
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onDegreeSelected(int selectedNumber) {
        setSaveEnabled(true);
    }


    public void setSaveEnabled(boolean enabled) {
        if (enabled) {
            tvSave.setEnabled(true);
        } else {
            tvSave.setEnabled(false);
        }

    }

    @OnClick
    public void backPress() {
        // Closes the host activity without saving.
        getActivity().finish();
    }


    public void filterDegrees() {
        // Matches case-insensitively on substrings, e.g. query "eng" keeps "Engineering" and drops
        // "Law"; an empty query keeps every degree because every string contains "".
        if (etEducationSearch != null && etEducationSearch.getText() != null) {


            String query = etEducationSearch.getText().toString();
            List<String> tempList = new ArrayList<>();

            for (String degree : availableDegrees) {
                if (degree.toLowerCase().contains(query.toLowerCase())) {
                    tempList.add(degree);
                }
            }

            String[] tempArray = new String[tempList.size()];
            for (int i = 0; i < tempList.size(); i++) {
                tempArray[i] = tempList.get(i);
            }

            showDegrees(tempArray);

        }

    }


    public void setupSearchListener() {
        searchWatcher = new TextWatcher() {
            // Created on the thread that builds the watcher, the UI thread in onCreateView, so the
            // posted filterDegrees runs there too.
            Handler handler = new Handler();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box shows the full list at once, without waiting for the delay.
                if (s == null || s.length() <= 0) {
                    showDegrees(availableDegrees);
                } else {
                    // Debounce: each keystroke cancels the previous task and posts a new one, so
                    // typing "ba" quickly filters only once, 500 ms after the "a".
                    if (searchRunnable != null) {
                        handler.removeCallbacks(searchRunnable);
                    }
                    searchRunnable = new Runnable() {
                        @Override
                        public void run() {
                            filterDegrees();
                        }
                    };
                    handler.postDelayed(searchRunnable, 500);
                }

            }
        };
        etEducationSearch.addTextChangedListener(searchWatcher);


    }


    public void showDegrees(String[] degrees) {
        Log.e("setupui ", "executed");
        // An empty selection is refilled from UserSession and the title shows no count. Otherwise
        // the title reads the label, a dash and the count, e.g. "label - 3" for three picks, with
        // Locale.US keeping the digits ASCII.
        if (selectedDegrees == null || selectedDegrees.size() == 0) {

            selectedDegrees = UserSession.getSelectedDegrees();
            tvTitle.setText(getString(R.string.profile_select_education));
        } else {
            tvTitle.setText(String.format(Locale.US, "%s - %d", getString(R.string.profile_select_education), selectedDegrees.size()));

        }

        // A fresh layout manager and adapter are made on every call, so the list always shows
        // exactly the array passed in, whether full or filtered.
        layoutManager = new LinearLayoutManager(getActivity());
        degreeAdapter = new DegreeListAdapter(getActivity(), degrees, tvTitle, this);
        rvDegreeList.setLayoutManager(layoutManager);
        rvDegreeList.setAdapter(degreeAdapter);

    }


    @OnClick
    public void newDegreesSaved() {
        // Saving needs at least one degree; with none, only a toast is shown and the screen stays
        // open.
        if (selectedDegrees != null && selectedDegrees.size() > 0) {


            SharedPreferences localSharedPreference = TBApplication.getInstance().getApplicationContext().getSharedPreferences("local_shared_preference", Context.MODE_PRIVATE);
            SharedPreferences.Editor sharedPreferenceEditor = localSharedPreference.edit();

            sharedPreferenceEditor.putStringSet(ProfileSettingsFragment.educationKey, selectedDegrees);
            // commit writes synchronously, so the set is stored before the request and finish
            // below.
            sharedPreferenceEditor.commit();

            StringBuilder degrees = new StringBuilder();
            for (String degree : selectedDegrees) {
                degrees.append(degree).append(",");
            }


            // Joins with commas and trims the trailing one, e.g. {BSc, MSc} becomes "BSc,MSc";
            // HashSet order is not fixed, so the order of names may differ.
            String degreesString = "";
            if (degrees.length() > 0) {
                degreesString = degrees.substring(0, degrees.length() - 1);
            }


            final HashMap<String, String> params = new HashMap<>();

            params.put(ProfileApi.degreesKey, degreesString);

            ProfileApi apiInterface = new ProfileApi();

            // params holds only ProfileApi.degreesKey, so this branch runs only when that key
            // equals ProfileSettingsFragment.educationKey.
            if (params.containsKey(ProfileSettingsFragment.educationKey)) {

                SharedPreferences sharedPreferences = TBApplication.getInstance().getApplicationContext().getSharedPreferences("local_shared_preference", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("recent_updated_field", ProfileSettingsFragment.educationKey);
                editor.commit();

            }

            apiInterface.updateProfileNotImportant(getActivity(), params, ApiEndpoints.updateProfile);
            Common.hideKeyboard(etEducationSearch, getActivity());
            getActivity().finish();
        } else {
            Common.showToast(getActivity(), getString(R.string.profile_atleast_1_degree));
        }
    }

    @OnClick
    public void onCloseClick() {
        // Back to title mode; clearing the text also fires the watcher's empty branch, which
        // restores the full list.
        tvTitle.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        etEducationSearch.setVisibility(View.GONE);
        etEducationSearch.setText("");
        ivSearch.setVisibility(View.VISIBLE);
        ivClose.setVisibility(View.GONE);
        Common.hideKeyboard(etEducationSearch, getActivity());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // initial_chosen_degrees replaces the static selection, so a new instance discards
            // picks left by an earlier one.
            availableDegrees = getArguments().getStringArray("available_degrees");
            selectedDegrees = Common.listToSet(getArguments().getStringArrayList("initial_chosen_degrees"));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_available_degree, container, false);
        ButterKnife.d(this, view);


        // Starts in title mode with save disabled until the adapter reports a selection.
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        etEducationSearch.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
        ivSearch.setVisibility(View.VISIBLE);

        setSaveEnabled(false);

        setupSearchListener();
        showDegrees(availableDegrees);

        return view;
    }

    @OnClick
    public void onSearchClick() {
        tvTitle.setVisibility(View.GONE);
        ivBack.setVisibility(View.GONE);
        etEducationSearch.setVisibility(View.VISIBLE);
        // Setting empty text while the watcher is attached shows the full list, undoing any filter
        // left from an earlier search.
        etEducationSearch.setText("");
        ivSearch.setVisibility(View.GONE);
        ivClose.setVisibility(View.VISIBLE);
        Common.showKeyboard(getActivity(), etEducationSearch);

    }

    public void onEvent(EventBusVo event) {
    }

    @Override
    public void onStart() {
        super.onStart();
        de.greenrobot.event.c.b().m(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        de.greenrobot.event.c.b().q(this);
    }

}
