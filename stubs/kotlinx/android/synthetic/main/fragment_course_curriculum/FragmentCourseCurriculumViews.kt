// Stands in for the view accessors that the Kotlin Android Extensions plugin (kotlin-android-extensions, a retired
// Gradle plugin that the Maven build can't run) generates for the layout fragment_course_curriculum: each view of the
// layout with an id, as a property of the fragment that shows it, looked up by that id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_course_curriculum

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R

val Fragment.renroTroRV: RecyclerView
    get() = requireView().requireViewById(R.id.renroTroRV)
