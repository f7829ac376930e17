/*
 * Callback that receives the Target of a trending-exam row the user tapped.
 */
package app.pyp;

import com.dornerio.tbapp.models.common.pyp.Target;

public interface TrendingExamClickListener {
    void onTrendingExamClick(Target data);
}
