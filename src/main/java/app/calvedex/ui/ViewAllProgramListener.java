/*
 * Callback for taps on a view-all call to action, with its adapter position.
 */
package app.calvedex.ui;

import com.dornerio.tbapp.models.calveDex.ViewAllProgramCTA;

public interface ViewAllProgramListener {
    void onViewAllProgramClick(ViewAllProgramCTA viewAllProgramCTA, int position);
}
