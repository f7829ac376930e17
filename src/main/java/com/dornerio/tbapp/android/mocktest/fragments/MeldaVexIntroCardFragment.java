/*
 * Shows an introduction card whose two descriptions come from remote config strings, and opens
 * MeldaVexFragment in the dashboard when the card is tapped. onCreateView binds the views, fills
 * the text from the "pass_description1" and "pass_description2" keys and installs the click
 * handler. onStart only turns on options-menu participation.
 */
package com.dornerio.tbapp.android.mocktest.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.base.BaseFragment;
import com.dornerio.tbapp.android.meldavex.MeldaVexFragment;
import com.dornerio.tbapp.general.FirebaseRemoteConfigHelper;

public class MeldaVexIntroCardFragment extends BaseFragment {


    /**
     * Taken from the helper's shared instance in onCreateView before either description is read.
     */
    FirebaseRemoteConfigHelper config;
    @BindView(R.id.container)
    RelativeLayout layout;

    @BindView(R.id.know_more)
    TextView knowMore;

    @BindView(R.id.description1)
    TextView desc1;

    @BindView(R.id.description2)
    TextView desc2;

    public static MeldaVexIntroCardFragment newInstance(Bundle args) {

        MeldaVexIntroCardFragment bcf = new MeldaVexIntroCardFragment();
        if (args != null) {
            bcf.setArguments(args);
        }
        return bcf;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.card_meldavex_introduce, container, false);
        ButterKnife.bind(this, view);
        config = FirebaseRemoteConfigHelper.getInstance();

        // Each _O marker in the config text becomes a line break, so "Line one_OLine two" shows on
        // two lines.
        desc1.setText(config.remoteConfig.getString("pass_description1").replace("_O", "\n"));

        // Markers become HTML before parsing: _O turns into <br>, _B into <b> and _EB into </b>.
        // For example, "Save _B20%_EB_Onow" becomes "Save <b>20%</b><br>now", shown with "20%" in
        // bold.
        desc2.setText(Html.fromHtml(config.remoteConfig.getString("pass_description2").replace("_O", "<br>").replace("_B", "<b>").replace("_EB", "</b>")));

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instanceof check means a tap does nothing when the fragment is hosted by any
                // other activity.
                if (getActivity() instanceof DashboardActivity) {
                    ((DashboardActivity) getActivity()).showFragment(((DashboardActivity) getActivity()).createFragment(MeldaVexFragment.class), true);
                }
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setHasOptionsMenu(true);
    }
}
