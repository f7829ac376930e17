package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The all-classes screen of a masterclass series, hosted by MasterclassSeriesAllClassesActivity;
 * its arguments are the activity's extras (MasterclassSeriesAllClassesBundle).
 */
class MasterclassSeriesAllClassesFragment : Fragment() {

    companion object {
        fun newInstance(bundle: Bundle): MasterclassSeriesAllClassesFragment {
            val fragment = MasterclassSeriesAllClassesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
