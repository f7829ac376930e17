/*
 * Callback contract reporting either a selected Lesson or a selected MCSuperGroup with an int.
 */
package app.api2;

import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroup;
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson;

public interface LessonSelectionListener {

    void onLessonSelected(Lesson lesson);

    void onSuperGroupSelected(MCSuperGroup superGroup, int die);
}
