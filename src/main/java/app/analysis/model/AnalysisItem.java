/*
 * Concrete analysis entry; it passes its arguments unchanged to BaseAnalysisItem, which computes
 * the key.
 */
package app.analysis.model;

import com.dornerio.tbapp.test.analysis.analysis.TestAnalysisHelper;

public class AnalysisItem extends BaseAnalysisItem {

    public AnalysisItem(TestAnalysisHelper.Rating score, int number, int position) {
        super(score, number, position);
    }
}
