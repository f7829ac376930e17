/*
 * Holds an entry's rating, number and position, plus an integer key derived from the rating's
 * score and the position.
 */
package app.analysis.model;

import com.dornerio.tbapp.test.analysis.analysis.TestAnalysisHelper;

public abstract class BaseAnalysisItem {

    public int key;
    public int number;
    public int position;
    public TestAnalysisHelper.Rating parent;

    public BaseAnalysisItem(TestAnalysisHelper.Rating score, int number, int position) {
        this.position = position;
        this.parent = score;
        this.number = number;
        // Score 3 at position 7 gives key 307; keys stay distinct across scores only while
        // position stays within 0 to 99.
        this.key = score.score * 100 + position;
    }
}
