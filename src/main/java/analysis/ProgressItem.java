/*
 * Carries the label, percentage and progress drawable resource id for one progress bar row;
 * setValues must run before binding, since the holder reads all three.
 */
package analysis;

public class ProgressItem extends BaseItem {

    public String label;
    public int progress, progressColor;

    public ProgressItem(PracticeAnalysisAdapter.AnalysisSection section, PracticeAnalysisAdapter.ItemViewType viewType, int index) {
        super(section, viewType, index);
    }

    public void setValues(String label, int progress, int progressColor) {
        this.label = label;
        this.progress = progress;
        this.progressColor = progressColor;
    }
}
