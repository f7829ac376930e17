/*
 * Holds the practice sections and overall stat for the sectional comparison row, whose holder sets
 * its own height from the number of sections.
 */
package analysis;

import com.dornerio.tbapp.models.misc.PracticeSection;
import com.dornerio.tbapp.models.misc.PracticeStat;

import java.util.ArrayList;

public class SectionCompareItem extends BaseItem {

    public ArrayList<PracticeSection> sections;
    public PracticeStat stat;

    /**
     * Sums qcount over sections and gives 0 for an empty list; setData must have set sections
     * first.
     */
    public int getTotalQuestions() {
        int total = 0;
        for (PracticeSection section : sections) {
            total += section.qcount;
        }
        return total;
    }

    public SectionCompareItem(PracticeAnalysisAdapter.AnalysisSection section, PracticeAnalysisAdapter.ItemViewType viewType, int index) {
        super(section, viewType, index);
    }

    public void setData(ArrayList<PracticeSection> sections, PracticeStat stat) {
        this.sections = sections;
        this.stat = stat;
    }
}
