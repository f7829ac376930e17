/*
 * Adds no data; the adapter uses it for section-name header rows, which read only section.
 */
package analysis;

public class SubjectBreakdownItem extends BaseItem {
    public SubjectBreakdownItem(PracticeAnalysisAdapter.AnalysisSection section, PracticeAnalysisAdapter.ItemViewType viewType, int index) {
        super(section, viewType, index);
    }
}
