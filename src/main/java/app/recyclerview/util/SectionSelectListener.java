/*
 * Callback that hands a chosen super-section list item to its listener.
 */
package app.recyclerview.util;

import com.dornerio.tbapp.models.testSeriesSections.models.SectionDataItemForSuperSectionList;

public interface SectionSelectListener {
    void onSectionSelected(SectionDataItemForSuperSectionList section);
}
