/*
 * Inflates the enroll layout as a plain Fragment and, in onCreate, copies the string arguments
 * "param1" and "param2" into firstParam and secondParam.
 */
package com.dornerio.tbapp.select.velviRa;

import composeui.LayoutValues;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dornerio.tbapp.select.R;

public final class TBSelectEnrollDialogFragment extends Fragment {

    public static final Companion Companion = new Companion();

    public String firstParam;
    public String secondParam;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // With no arguments both fields stay null. A bundle without one of the keys gives null for
        // that field, since getString returns null for a missing key.
        Bundle bundle = getArguments();
        if (bundle != null) {
            firstParam = bundle.getString("param1");
            secondParam = bundle.getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.tb_select_enroll_dialog_fragment, container, false);
    }

    /**
     * Holds no members.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
