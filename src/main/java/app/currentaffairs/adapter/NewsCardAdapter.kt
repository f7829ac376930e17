/*
 * Shows a fixed list of saved news cards, each with a title, a display date, and either a remote
 * image or a placeholder icon depending on the data saver setting. Tapping a card reports its id
 * and position through openNote on the listener. Tapping the bookmark icon opens a confirmation
 * dialog, and accepting clears the card's bookmark flag, swaps the icon, shows a toast and reports
 * the change through onBookmarkChanged. The adapter changes the NewsCard objects it holds but does
 * not remove them from the list. The context must be an Activity, because the dialog is inflated
 * with its layout inflater.
 */
package app.currentaffairs.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AppPreferences
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.ca_module.R
import com.dornerio.tbapp.ca_module.model.CACommon
import com.dornerio.tbapp.ca_module.model.MyDateUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.currentAffair.NewsCard

class NewsCardAdapter(
	private val newsCards: List<NewsCard>,
	private val context: Context,
	private val listener: NewsBookmarkCallback
) : RecyclerView.Adapter<NewsCardAdapter.NewsCardViewHolder>() {

	/**
	 * Looks up each child view once per holder; the non-null assertions make creation throw if the
	 * row layout lacks any of these ids.
	 */
	class NewsCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val rootView: View = itemView
		val titleText: TextView = itemView.findViewById<TextView>(R.id.card_title)!!
		val imageView: ImageView = itemView.findViewById<ImageView>(R.id.card_image)!!
		val backgroundImage: ImageView = itemView.findViewById<ImageView>(R.id.card_background_image)!!
		val dateText: TextView = itemView.findViewById<TextView>(R.id.card_date)!!
		val saveImage: ImageView = itemView.findViewById<ImageView>(R.id.save_data_image)!!
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsCardViewHolder {
		val view = LayoutInflater.from(parent.context)
				.inflate(R.layout.card_saved_news, parent, false)
		return NewsCardViewHolder(view)
	}

	override fun onBindViewHolder(holder: NewsCardViewHolder, position: Int) {
		val card = newsCards[position]
		holder.titleText.text = card.title

		// With data saver off the real image is loaded and the placeholder hidden; with it on, no
		// image request is made.
		if (!AppPreferences.isDataSaverEnabled()) {
			holder.saveImage.visibility = View.GONE
			holder.imageView.visibility = View.VISIBLE
			// The width is read at bind time, so a view that has not been laid out yet reports 0
			// here.
			val imageUrl = CACommon.getUrlForImage(card.image,holder.imageView.width)
			ImageUtils.loadImage(context, holder.imageView, imageUrl)
		}else{
			holder.saveImage.visibility = View.VISIBLE
			holder.imageView.visibility = View.GONE
		}
		holder.dateText.text = MyDateUtils.getCardDisplayDate(card.servesOn)

		holder.rootView.setOnClickListener {
			listener.openNote(card._id, position)
		}

		bindBookmarkButton(holder.itemView, card, position)
	}

	fun bindBookmarkButton(view: View, card: NewsCard, position: Int) {
		// The bookmark icon is looked up on every bind instead of being cached in the holder.
		val bookmarkImage = view.findViewById<ImageView>(R.id.card_bookmark)!!
		bookmarkImage.isSelected = card.isBookmarked
		if (card.isBookmarked) {
			bookmarkImage.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_saved_item)
		} else {
			bookmarkImage.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_save_item)
		}
		// The click always opens the removal dialog, even for a card that is not bookmarked; in
		// that case accepting changes nothing.
		bookmarkImage.setOnClickListener {
			showRemoveBookmarkDialog(view, card, position, bookmarkImage)
		}
	}

	fun removeBookmark(view: View, card: NewsCard, position: Int, bookmarkImage: ImageView) {
		// This guard makes a repeated removal a no-op, so the toast and callback fire at most once
		// per bookmarked card.
		if (card.isBookmarked) {
			card.isBookmarked = false
			ErrorUtils.showToast(view.context, "News Removed")
			bookmarkImage.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_save_item)
			listener.onBookmarkChanged(card._id, false, position)
		}
	}

	fun showRemoveBookmarkDialog(
		view: View,
		card: NewsCard,
		position: Int,
		bookmarkImage: ImageView
	) {
		val alertDialog = AlertDialog.Builder(context).create()
		// Throws ClassCastException if the adapter was built with a non-Activity context.
		val inflater = (context as Activity).layoutInflater
		val dialogView = inflater.inflate(R.layout.dialog_ask_bookmark, null)
		alertDialog.setView(dialogView)

		val headingView = dialogView.findViewById<TextView>(R.id.message_tv)!!
		val declineView = dialogView.findViewById<TextView>(R.id.cancel_tv)!!
		val acceptButton = dialogView.findViewById<TextView>(R.id.remove_tv)!!

		headingView.text = "Do you want to remove this saved News ?"

		declineView.setOnClickListener {
			alertDialog.dismiss()
		}

		acceptButton.setOnClickListener {
			removeBookmark(view, card, position, bookmarkImage)
			alertDialog.dismiss()
		}

		alertDialog.show()
	}

	override fun getItemCount(): Int = newsCards.size
}
