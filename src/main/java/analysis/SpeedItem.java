/*
 * Holds the questions-per-hour figure that the speed row prints before its unit string.
 */
package analysis;

public class SpeedItem extends BaseItem {

    public int speed;

    public SpeedItem(PracticeAnalysisAdapter.AnalysisSection section, PracticeAnalysisAdapter.ItemViewType viewType, int index) {
        super(section, viewType, index);
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
