package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewholders.TestCardViewHolder
import com.dornerio.tbapp.R
import com.dornerio.tbapp.model.Test
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import testattempt.TestAttemptParams
import java.util.Date

/**
 * The saved tests of one category (TestCategoryViewHolder's horizontal list), each as a test card;
 * a card's start button starts the test's attempt. currentDate is the instant every card's
 * availability is judged against; type and label are what the category row passes (its card type
 * and its group's name, the exam the tests were saved under).
 */
class SavedTestsAdapter(
    private val context: Context,
    private val tests: ArrayList<Test>,
    type: Int,
    private val currentDate: Date,
    label: String?
) : RecyclerView.Adapter<TestCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestCardViewHolder =
        TestCardViewHolder(LayoutInflater.from(context).inflate(R.layout.card_my_test, parent, false))

    override fun onBindViewHolder(holder: TestCardViewHolder, position: Int) {
        val test = tests[position]
        holder.bind(test, { startTest(test) }, currentDate)
    }

    override fun getItemCount(): Int = tests.size

    private fun startTest(test: Test) {
        TestAttemptActivityHelper.startTestAttempt(context, TestAttemptParams(testId = test.id, testName = test.title))
    }
}
