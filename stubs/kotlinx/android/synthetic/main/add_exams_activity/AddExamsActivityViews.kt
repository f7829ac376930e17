// Stands in for the view accessors that the Kotlin Android Extensions plugin (kotlin-android-extensions, a retired
// Gradle plugin that the Maven build can't run) generates for the layout add_exams_activity: each view of the
// layout with an id, as a property of the activity that shows it, looked up by that id.
package kotlinx.android.synthetic.main.add_exams_activity

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.dornerio.tbapp.R

val Activity.add_exam_category_tlb: Toolbar
    get() = requireViewById(R.id.add_exam_category_tlb)
