/*
 * Shows a popup list of cut-off categories beside an anchor view and reports the picked category
 * to TestAnalysis2ViewModel. bindDropDownAnchor opens the popup at once and again on each anchor
 * tap. Each opening inflates a fresh layout, builds a new PopupWindow into the shared popupWindow
 * field, registers this object with the lifecycle and wires the labels. A tapped label's text goes
 * through saveSelectedCategory into selectedCategory and the view model, so the next opening
 * highlights it. ON_STOP dismisses whichever popup is current.
 */
package com.dornerio.tbapp.test.analysis2.cutoffDropDown

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dornerio.tbapp.test.R
import com.dornerio.tbapp.test.analysis2.TestAnalysis2ViewModel

/**
 * selectedCategory is compared with the label texts, so it must equal one label's text exactly for
 * General, OBC or SC to be highlighted.
 */
class TestAnalysisCutOffDropDownFragment(val testAnalysis2ViewModel: TestAnalysis2ViewModel,
                                         var selectedCategory :String,
                                         val lifecycle:Lifecycle,
                                          val highlightColor : Int,
                                         val persistSelection : Boolean) : LifecycleObserver{

    /**
     * Replaced by every showPopupAtLocation call; the label listeners and stop dismiss whichever
     * popup is stored here at that moment.
     */
    private lateinit var popupWindow : PopupWindow

    /**
     * Both branches store the new value; with persistSelection true the view model gets
     * setSelectedCategory before the shared calls, giving the order setSelectedCategory,
     * setCategory, setSelectedCategory.
     */
    private fun saveSelectedCategory(selectedCategory: String) {
        if (persistSelection) {
            this.selectedCategory = selectedCategory
            testAnalysis2ViewModel.setSelectedCategory(this.selectedCategory)
        } else {
            this.selectedCategory = selectedCategory
        }
        testAnalysis2ViewModel.setCategory(this.selectedCategory)
        testAnalysis2ViewModel.setSelectedCategory(this.selectedCategory)
    }

    /**
     * Shows the popup immediately, then again on every anchor tap, each time as a new PopupWindow
     * with a newly inflated layout.
     */
    fun bindDropDownAnchor(anchor: View) {
        showPopup(anchor)
        anchor.setOnClickListener {
            showPopup(anchor)
        }
    }


    private fun inflateDropDownLayout(anchor: View): View {
        val inflater =
            anchor.context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null parent, so layout_ attributes on the root are not applied; the
        // popup's size comes from the WRAP_CONTENT values passed to PopupWindow.
        return inflater.inflate(R.layout.fragment_analysis_cutoff, null)

    }

    /**
     * Order matters: popupWindow must be assigned before the observer is added, because stop
     * dismisses it, and before the labels get listeners that dismiss it.
     */
    private fun showPopup(anchor: View) {
        val view = inflateDropDownLayout(anchor)
        showPopupAtLocation(view,anchor)
        registerLifecycleObserver()
        highlightSelectedCategory(view)

    }

    private fun showPopupAtLocation(view: View,anchor: View) {

        // The true flag makes the popup focusable, so it takes focus while shown.
        popupWindow =  PopupWindow(
            view,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            true
        )

        popupWindow.animationStyle = com.dornerio.tbapp.resource_module.R.style.ScaleInOutTransition

        val loc = IntArray(2)
        anchor.getLocationInWindow(loc)
        // Place the popup to the left of the anchor and a little below it; the anchor width is
        // already in pixels
        val x = loc[0] - anchor.width - 120
        // Example: an anchor at window position (500, 300) that is 100 px wide gives x = 500 - 100
        // - 120 = 280 and y = 300 + 70 = 370.
        val y = loc[1] + 70

        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,x,y)
        popupWindow.showAsDropDown(view)

    }

    private fun highlightSelectedCategory(view: View) {

        val cutOffGeneral = view.requireViewById<TextView>(R.id.general_tv)
        val cutOffObc = view.requireViewById<TextView>(R.id.obc_tv)
        val cutOffSc = view.requireViewById<TextView>(R.id.sc_tv)
        val cutOffSt = view.requireViewById<TextView>(R.id.st_tv)

        // Any value matching none of the first three labels, ST's own text included, lands in else
        // and highlights ST.
        when(selectedCategory)  {

            // Here the highlighted General label only closes the popup; the other three save their
            // text first, then dismiss.
            cutOffGeneral.text -> {

                cutOffGeneral.setBackgroundColor(highlightColor)
                cutOffGeneral.setOnClickListener {
                  popupWindow.dismiss()
                }
                cutOffSc.setOnClickListener {
                    saveSelectedCategory(cutOffSc.text.toString())
                    popupWindow.dismiss()
                }
                cutOffSt.setOnClickListener {
                    saveSelectedCategory(cutOffSt.text.toString())
                    popupWindow.dismiss()
                }
                cutOffObc.setOnClickListener {
                    saveSelectedCategory(cutOffObc.text.toString())
                    popupWindow.dismiss()
                }

            }

            // The highlighted OBC label gets no listener in this branch, so tapping it leaves the
            // popup open.
            cutOffObc.text -> {
                cutOffObc.setBackgroundColor(highlightColor)
                cutOffGeneral.setOnClickListener {
                    saveSelectedCategory(cutOffGeneral.text.toString())
                    popupWindow.dismiss()
                }
                cutOffSc.setOnClickListener {
                    saveSelectedCategory(cutOffSc.text.toString())
                    popupWindow.dismiss()
                }
                cutOffSt.setOnClickListener {
                    saveSelectedCategory(cutOffSt.text.toString())
                    popupWindow.dismiss()
                }
            }
            cutOffSc.text -> {
                cutOffSc.setBackgroundColor(highlightColor)
                cutOffSt.setOnClickListener {
                    saveSelectedCategory(cutOffSt.text.toString())
                    popupWindow.dismiss()
                }
                cutOffGeneral.setOnClickListener {
                    saveSelectedCategory(cutOffGeneral.text.toString())
                    popupWindow.dismiss()
                }
                cutOffObc.setOnClickListener {
                    saveSelectedCategory(cutOffObc.text.toString())
                    popupWindow.dismiss()
                }

            }
            else -> {
                // ST is highlighted and left without a listener; SC, General and OBC save their
                // text and dismiss.
                cutOffSt.setBackgroundColor(highlightColor)

                cutOffSc.setOnClickListener {
                    saveSelectedCategory(cutOffSc.text.toString())
                    popupWindow.dismiss()
                }
                cutOffGeneral.setOnClickListener {
                    saveSelectedCategory(cutOffGeneral.text.toString())
                    popupWindow.dismiss()
                }
                cutOffObc.setOnClickListener {
                    saveSelectedCategory(cutOffObc.text.toString())
                    popupWindow.dismiss()
                }
            }

        }

    }

    private fun registerLifecycleObserver() {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun start(){
    }
 /**
  * Runs only once this object is registered; by then popupWindow is always set, because
  * registration follows showPopupAtLocation.
  */
 @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
private fun stop(){
popupWindow.dismiss()

    }

}
