/*
 * Lists DownloadStateActions items through ListAdapter, so new data arrives by submitting lists
 * that DownloadStateDiffCallback compares. Each row inflates download_state_item with data
 * binding. Each DownloadStateViewHolder receives its item, the optional action handler and the
 * state listener.
 */
package app.download.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.basecourse.DownloadActionListener
import app.course.binding.StateBindingBase
import com.dornerio.tbapp.base_course.R
import com.dornerio.tbapp.base_course.downloadState.DownloadStateDiffCallback
import com.dornerio.tbapp.models.selvoLia.download.DownloadStateActions

class DownloadStateAdapter(
	val context: Context,
	private val actionHandler: DownloadActionListener?,
	private val downloadStateListener: DownloadStateListener
) : ListAdapter<DownloadStateActions, RecyclerView.ViewHolder>(
	DownloadStateDiffCallback()
    ) {

	/**
	 * The cast holds because onCreateViewHolder only ever creates DownloadStateViewHolder;
	 * viewType is ignored.
	 */
	override fun onBindViewHolder( holder: RecyclerView.ViewHolder, position: Int) {
		(holder as DownloadStateViewHolder).bind(getItem(position), actionHandler,downloadStateListener);
	 }

	override fun onCreateViewHolder( parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		var binding = DataBindingUtil.inflate<StateBindingBase>(
			LayoutInflater.from(parent.context),
			R.layout.download_state_item,
			parent,
			false
		);
		return DownloadStateViewHolder(binding);
	 }

}
