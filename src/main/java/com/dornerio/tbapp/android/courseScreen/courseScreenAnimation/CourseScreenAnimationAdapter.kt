/*
 * Shows a mixed list of course items in a RecyclerView and fades each row in as it is bound.
 * getItemViewType maps each item class to a layout id, and onCreateViewHolder turns that id into
 * the matching holder. onBindViewHolder then binds the item and passes the row to animateItemView.
 * The animationEnabled flag is shared with a scroll listener: once the list has been scrolled,
 * rows bound later use a short fixed delay instead of one that grows with position.
 */
package com.dornerio.tbapp.android.courseScreen.courseScreenAnimation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.coursescreen.ui.CourseContentViewHolder
import app.coursescreen.ui.CourseFeatureViewHolder
import app.coursescreen.ui.CourseNameViewHolder
import app.coursescreen.ui.PremiumFeatureViewHolder
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.coursescreenanimation.CourseContent
import com.dornerio.tbapp.models.coursescreenanimation.CourseFeature
import com.dornerio.tbapp.models.coursescreenanimation.CourseName
import com.dornerio.tbapp.models.coursescreenanimation.PremiumFeatureForFree
import java.util.ArrayList

class CourseScreenAnimationAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(CourseScreenAnimationDiffCallback()) {

    /**
     * Only the scroll listener changes this, and only to false, so after the first scroll state
     * change every later bind uses the fixed delay.
     */
    private var animationEnabled = true
    private var animationDuration = 500L

    /**
     * With animation on, index 0 becomes position 1 and waits 500 * 1 / 3 = 166 ms (Long
     * division), and index 2 waits 500 ms, which staggers the rows. With animation off, every row
     * waits 500 / 2 = 250 ms. The fade itself always lasts 1500 ms.
     */
    fun animateItemView(view: View, index: Int) {
        var position = index
        if (!animationEnabled) {
            position = -1
        }
        val itemsAddImmediately = position == -1
        position++
        view.alpha = 0f
        val animatorSet = AnimatorSet()
        val animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 0.5f, 1f)
        ObjectAnimator.ofFloat(view, "alpha", 0f).start()
        animator.startDelay =
            if (itemsAddImmediately) (animationDuration / 2) else (animationDuration * position) / 3
        animator.duration = 1500
        animatorSet.play(animator)
        animator.start()
    }


    /**
     * Layout ids double as view type ids, so onCreateViewHolder switches on the same constants;
     * any other item class maps to 0, which onCreateViewHolder throws on.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return getItem(position).let {
            when (it) {
                is CourseName -> {
                    R.layout.course_name_item
                }
                is CourseContent -> {
                    R.layout.free_course_content_item
                }
                is PremiumFeatureForFree -> {
                    R.layout.premium_feature_free_course
                }
                is CourseFeature -> {
                    R.layout.free_course_feature_item
                }
                else -> { 0 }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                animationEnabled = false
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is CourseNameViewHolder -> {
                holder.bind(item as CourseName)
                animateItemView(holder.itemView, position)
            }
            is CourseContentViewHolder -> {
                holder.bind(item as CourseContent)
                animateItemView(holder.itemView, position)
            }
            is PremiumFeatureViewHolder -> {
                holder.bind(item as PremiumFeatureForFree)
                animateItemView(holder.itemView, position)
            }
            is CourseFeatureViewHolder -> {
                holder.bind(item as CourseFeature)
                animateItemView(holder.itemView, position)

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.course_name_item -> CourseNameViewHolder.create(inflater, parent)
            R.layout.free_course_content_item -> CourseContentViewHolder.create(inflater, parent)
            R.layout.premium_feature_free_course -> PremiumFeatureViewHolder.create(inflater, parent)
            R.layout.free_course_feature_item -> CourseFeatureViewHolder.create(parent.context, inflater, parent)
            else -> throw UninitializedPropertyAccessException("lateinit property viewHolder has not been initialized")
        }
    }

    /**
     * The list is copied because ListAdapter ignores a resubmit of the same list instance, so a
     * list the caller has mutated is still diffed; null passes through and clears the list.
     */
    override fun submitList(list: MutableList<Any>?) {
        super.submitList(list?.let {
            ArrayList(it)
        })
    }

}
