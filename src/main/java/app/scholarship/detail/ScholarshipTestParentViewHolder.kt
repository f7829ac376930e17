/*
 * Shows one scholarship test group as a horizontal row of test cards. create inflates the parent
 * layout, and bind attaches a horizontal LinearLayoutManager and this holder's
 * ScholarshipTestAdapter to the inner RecyclerView. When the group has tests, bind first marks
 * each test with the group size and its registration flag, then passes that same list to the
 * adapter.
 */
package app.scholarship.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.scholarshipTest.Data
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTest
import com.dornerio.tbapp.scholarship_module.R
import com.dornerio.tbapp.scholarship_module.scholarshipTest.adapters.ScholarshipTestAdapter
import scholarship.binding.ContentBinding

@Suppress("HardCodedStringLiteral")
class ScholarshipTestParentViewHolder(val binding: ContentBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * One adapter per holder, reused across binds, so a rebind replaces its list rather than
     * creating a new adapter.
     */
    private val adapter = ScholarshipTestAdapter()

    fun bind(scholarshipTest: ScholarshipTest) {
        binding.recyclerView.layoutManager = LinearLayoutManager(
            itemView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        binding.recyclerView.adapter = adapter

        // When tests is null nothing is submitted, and the adapter keeps the list from the
        // previous bind of this holder.
        if (scholarshipTest.data.tests != null) {
            markRegisteredTests(scholarshipTest.data)

            val itemList = scholarshipTest.data.tests
            // The list passed here holds the same objects that markRegisteredTests has just
            // changed, so the child cards see totalTests and isRegistered.
            adapter.submitList(itemList as ArrayList<*>)
        }
    }

    /**
     * Sets totalTests on every test to the list size, which the child holder uses to widen a lone
     * card. It sets isRegistered to true when the test id matches any registeredTests entry and
     * never sets it back to false. For example, with tests a, b and c and registeredTests ["b"],
     * all three get totalTests 3 and only b is marked registered.
     */
    private fun markRegisteredTests(data: Data) {
        val total = data?.tests?.size
        data.tests?.let {
            for (temp in it) {
                total?.apply {
                    temp.totalTests = this
                }

                data.registeredTests?.let {
                    for (check in it) {
                        if (temp.id == check)
                            temp.isRegistered = true
                    }
                }
            }
        }
    }

    companion object {
        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup
        ): ScholarshipTestParentViewHolder {
            val binding: ContentBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.tb_select_scholarship_test_parent,
                viewGroup,
                false
            )

            return ScholarshipTestParentViewHolder(binding)
        }
    }
}
