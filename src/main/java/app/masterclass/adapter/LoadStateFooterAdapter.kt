/*
 * Builds the footer row of a paged list in code. onCreateViewHolder stacks a progress bar and a
 * retry button, both centered, in one frame. onBindViewHolder shows the progress bar for a Loading
 * state and the button for an Error state, hiding the other. Tapping the button calls the retry
 * lambda given to the constructor.
 */
package app.masterclass.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Footer of a paged list: a progress bar while the next page loads, a retry button (calling
 * [retry]) when it failed.
 */
class LoadStateFooterAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<LoadStateFooterAdapter.FooterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FooterViewHolder {
        val context = parent.context
        val container = FrameLayout(context)
        // The frame wraps its content in width and fills the parent's height.
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val progress = ProgressBar(context)
        val retryButton = Button(context)
        retryButton.setText(com.dornerio.tbapp.R.string.retry_caps)
        // Every holder calls the same retry lambda passed to the adapter.
        retryButton.setOnClickListener { retry() }
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        container.addView(progress, params)
        // The copy gives the button its own params object. Both children stay centered and
        // overlap, so bind must show at most one at a time.
        container.addView(retryButton, FrameLayout.LayoutParams(params))
        return FooterViewHolder(container, progress, retryButton)
    }

    override fun onBindViewHolder(holder: FooterViewHolder, loadState: LoadState) {
        // Any other state, such as NotLoading, hides both views.
        holder.progress.visibility = if (loadState is LoadState.Loading) android.view.View.VISIBLE else android.view.View.GONE
        holder.retryButton.visibility = if (loadState is LoadState.Error) android.view.View.VISIBLE else android.view.View.GONE
    }

    class FooterViewHolder(
        container: FrameLayout,
        val progress: ProgressBar,
        val retryButton: Button
    ) : RecyclerView.ViewHolder(container)
}
