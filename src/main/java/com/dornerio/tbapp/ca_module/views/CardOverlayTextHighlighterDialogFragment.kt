package com.dornerio.tbapp.ca_module.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * The overlay a long-press on a word of a news card opens. Its arguments carry the word
 * ("clickedWord"), the card text ("normalText", "spannedText"), the text view's size and position
 * ("textViewHeight", "textViewWidth", "left", "top"), the card's "publishDate" and "noteId"; the
 * overlay shows the card text.
 */
class CardOverlayTextHighlighterDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TextView(inflater.context).apply {
            text = arguments?.getCharSequence("spannedText") ?: arguments?.getString("normalText")
        }
    }

    companion object {
        const val TAG = "CardOverlayTextHighlighterDialogFragment"

        fun newInstance(args: Bundle): CardOverlayTextHighlighterDialogFragment =
            CardOverlayTextHighlighterDialogFragment().apply { arguments = args }
    }
}
