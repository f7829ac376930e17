// Stands in for the view accessors that the Kotlin Android Extensions plugin (kotlin-android-extensions, a retired
// Gradle plugin that the Maven build can't run) generates for the layout your_exams_fragment: each view of the
// layout with an id, as a property of the fragment that shows it, looked up by that id in the fragment's view.
package kotlinx.android.synthetic.main.your_exams_fragment

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R

val Fragment.your_exams_rv: RecyclerView
    get() = requireView().requireViewById(R.id.your_exams_rv)

val Fragment.add_more_exams_btn: TextView
    get() = requireView().requireViewById(R.id.add_more_exams_btn)
