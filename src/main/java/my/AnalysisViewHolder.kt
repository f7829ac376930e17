/*
 * Shows one analysis row: a title, a count-over-total label, and a progress bar whose colours come
 * from the data. bind sets the text and the bar values, then applyProgressStyle builds a new
 * drawable for that row; setData only forwards to bind.
 */
package my

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.databinding2.ProgressTextBinding

import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.practice.models.AnalysisData

class AnalysisViewHolder(var context: Context, val binding: ProgressTextBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: AnalysisData) {
        binding.messageText.text = data.title
        binding.titleText.text = "${data.count}/${data.totalCount}"
        with(binding.progressBar) {
            // max is set before progress so that progress is clamped against the new total, not
            // the old one; with count 3 and totalCount 10 the label reads 3/10 and the bar is 30%
            // full.
            max = data.totalCount
            progress = data.count
        }
        applyProgressStyle(data)
    }

    fun applyProgressStyle(data: AnalysisData) {
        // mutate gives this row its own drawable state, so the colour changes below do not spread
        // to other bars built from the same resource.
        val layerDrawable =
            AppCompatResources.getDrawable(
                context,
                R.drawable.progress_red_with_borders
            )?.mutate() as LayerDrawable
        val progressDrawable = layerDrawable
            .findDrawableByLayerId(android.R.id.progress) as ScaleDrawable
        (progressDrawable.drawable as GradientDrawable)
            .setColor(ColorStateList.valueOf(ContextCompat.getColor(context, data.progressColor)))
        (progressDrawable.drawable as GradientDrawable).alpha = 125
        (layerDrawable.findDrawableByLayerId(android.R.id.background) as GradientDrawable).apply {
            // The background layer stays see-through, so only its 2-pixel stroke in
            // backgroundColor outlines the bar.
            setColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.transparent)))
            setStroke(2, ColorStateList.valueOf(ContextCompat.getColor(context, data.backgroundColor)))
        }
        binding.progressBar.progressDrawable = layerDrawable
    }

    fun setData(data: AnalysisData) {
        bind(data)
    }
}
