/*
 * Shows a dialog built from a SectionInstructions value, with its heading text, an OK button that
 * dismisses it, and a vertical list of the instruction strings. The companion show() builds the
 * fragment with that value and adds it under the tag "sectionInfoDialog". onCreateView inflates
 * the layout and wires the views, and onResume sizes the window. The constructor's fragment
 * manager is not kept; only extras is stored.
 */
package com.dornerio.tbapp.android.test.testquestions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds

class TestSectionInstructionDialog constructor(
    supportFragmentManager: FragmentManager,
    extras: SectionInstructions
) : DialogFragment() {

    private val extras: SectionInstructions

    companion object {
        fun show(
            supportFragmentManager: FragmentManager,
            extras: SectionInstructions
        ) {
            TestSectionInstructionDialog(supportFragmentManager, extras).show(
                supportFragmentManager, "sectionInfoDialog"
            )
        }
    }

    init {
        this.extras = extras
    }

    private fun dismissDialog() {
        this.dismiss()
    }

    private fun setupViews(view: View) {
        view.findViewById<TextView>(ViewIds.instructions_heading_tv).text = this.extras.heading

        view.findViewById<TextView>(ViewIds.ok_tv).setOnClickListener {
            dismissDialog()
        }

        populateInstructions(view, extras.instructions)
    }

    private fun populateInstructions(view: View, instructions: ArrayList<String>?) {
        instructions?.let {
            // The list is set up only for a non-empty list, so with null or no instructions the
            // RecyclerView gets no adapter and stays blank.
            if (it != null && it.size > 0) {
                val mAdapter = InstructionListAdapter(it)
                view.findViewById<RecyclerView>(ViewIds.instruction_list_rv).apply {
                    layoutManager = LinearLayoutManager(this@TestSectionInstructionDialog.context, RecyclerView.VERTICAL, false)
                }
                view.findViewById<RecyclerView>(ViewIds.instruction_list_rv).adapter = mAdapter
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val top = inflater.inflate(R.layout.test_section_instruction_dialog, container, false)
        setupViews(top)
        return top
    }

    /**
     * By resume the dialog window exists, so setLayout replaces the layout's own size with the two
     * dimension values each time the dialog resumes.
     */
    override fun onResume() {
        super.onResume()
        val width = resources.getDimensionPixelSize(R.dimen.instruction_popup_width)
        val height = resources.getDimensionPixelSize(R.dimen.instruction_popup_height)
        dialog?.window?.setLayout(width, height)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
