/*
 * Shows an editable doubt description and an @-mention suggestion popup for it. bindDoubt fills
 * the field and the user list, then attaches a MentionTextWatcher. On each edit the watcher uses
 * the shared mentionActive flag to decide whether to call showSuggestions, which builds a popup
 * below the field and binds a filtered user list. A tapped suggestion comes back through
 * onSuggestionClicked, which writes the name into the field and closes the popup. Every text
 * change is also pushed to the view model and posted on the EventBus.
 */
package doubt.attachment

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.doubt.addcomment.AddCommentEvent
import app.doubt.databinding.AbstractSuggestionBinding
import app.doubt.databinding.AddDoubtBaseBinding
import com.dornerio.tbapp.doubt.addDoubt.AddDoubtViewModel
import com.dornerio.tbapp.addDoubt.model.DoubtDescription
import com.dornerio.tbapp.models.misc.User
import com.dornerio.tbapp.resource_module.R
import de.greenrobot.event.EventBus
import draneno.UserSuggestionAdapter
import draneno.UserSuggestionClickListener
import java.util.Locale

/**
 * Acts as its own UserSuggestionClickListener, so each adapter built in setupRecyclerView reports
 * taps back to this holder.
 */
class MentionSuggestionViewHolder(private val binding: AddDoubtBaseBinding) : RecyclerView.ViewHolder(binding.root), UserSuggestionClickListener {
    private var popupWindow: PopupWindow? = null
    /**
     * The watcher sets this true when '@' is typed and false on any other non-alphanumeric
     * character; letters and digits only refresh suggestions while it is true.
     */
    var mentionActive = false
    lateinit var watcher: TextWatcher
    lateinit var adapter: UserSuggestionAdapter

    private var popupView: View? = null

    lateinit var userSuggestionDialogBinding: AbstractSuggestionBinding

    private var allUsers: ArrayList<User>? = ArrayList()
    private var filteredUsers: ArrayList<User>? = ArrayList()
    private var searchResults: ArrayList<User>? = ArrayList()

    internal fun bindDoubt(doubtDescription: DoubtDescription, model: AddDoubtViewModel?) {
        val context = binding.addDoubtEditText.context
        binding.addDoubtEditText.setText(doubtDescription.description)
        binding.addDoubtEditText.hint = doubtDescription.hint

        // Both fields start as the same list object; filterUsers later gives filteredUsers a new
        // list, while allUsers stays the source it searches.
        allUsers = doubtDescription.users
        filteredUsers = doubtDescription.users

        setupTextWatcher(doubtDescription, model)
        focusAndShowKeyboard(binding.root.context)
    }

    private fun setupTextWatcher(description: DoubtDescription, model: AddDoubtViewModel?) {
        // The watcher is built only once per holder, so later binds reuse the model and
        // description captured on the first bind.
        if (!this::watcher.isInitialized)
            watcher = MentionTextWatcher(model, this, description)

        // Removing before adding leaves a single registration when the holder is rebound, so each
        // edit is not handled twice.
        binding.addDoubtEditText.removeTextChangedListener(watcher)
        binding.addDoubtEditText.addTextChangedListener(watcher)
    }

    fun dismissPopup() {
        if (popupWindow != null) {
            popupWindow?.dismiss()
        }
    }

    /**
     * Rebuilds filteredUsers from allUsers as a case-insensitive substring match, stamping each
     * match with the query and its end position for onSuggestionClicked.
     */
    private fun filterUsers(search: String, queryEndPosition: Int): ArrayList<User>? {
        if (filteredUsers != null) {
            filteredUsers = ArrayList()

            // The lowercased name is compared character by character with the lowercased search
            // characters.
            for (user in allUsers!!) {
                if (user.name == null)
                    continue
                
                val name = user.name!!.lowercase(Locale.getDefault())
                var i = 0
                val s = name.length - search.length
                // Keep users whose lowercased name contains the search text at any position
                if (s >= 0) {
                    // Tries every start offset i from 0 to s; e.g. name "alice" and search "li"
                    // give s = 3, fail at i = 0 and match at i = 1 with j reaching 2.
                    for (k in 0..s) {
                        var j = 0
                        while (j < search.length && name[i + j] == search[j].lowercaseChar()) j++
                        if (j == search.length) {
                            user.query = search
                            user.queryEndPosition = queryEndPosition
                            // A user is added once even if the search text occurs at several
                            // offsets in the name.
                            if (filteredUsers!= null && !filteredUsers!!.contains(user)) {
                                filteredUsers!!.add(user)
                            }
                        }
                        if (i == s) break
                        else i++
                    }
                }
            }
            // Relies on adapter already having been set by an earlier setupRecyclerView call.
            adapter.notifyDataSetChanged()
            if (filteredUsers!!.size == 0) {
                dismissPopup()
            }
        }
        return filteredUsers
    }

    private fun showPopup(view: View) {
        popupWindow = PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true)

        // A non-focusable popup leaves input focus and the soft keyboard with the edit text.
        popupWindow?.isFocusable = false
        popupWindow?.update()

        val location = IntArray(2)
        binding.addDoubtEditText.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        popupWindow?.animationStyle = R.style.ScaleInOutTransition
        // Places the popup's top-left at the field's window position, shifted down by the field's
        // height.
        popupWindow?.showAtLocation(binding.addDoubtEditText, Gravity.NO_GRAVITY, left, top + binding.addDoubtEditText.height)
        popupWindow?.showAsDropDown(view)
    }

    private fun setupRecyclerView(list: ArrayList<User>, view: View) {
        userSuggestionDialogBinding.recyclerView.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            if (filteredUsers != null) {
                // A new adapter is created over the given list on each call rather than updating
                // the old one.
                adapter = UserSuggestionAdapter(list, this)
                recyclerView.adapter = adapter
            }
        }
    }

    private fun focusAndShowKeyboard(context: Context) {
        binding.addDoubtEditText.isFocusable = true
        binding.addDoubtEditText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.addDoubtEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showSuggestions( list: ArrayList<User>, text: CharSequence, queryEndPosition: Int) {
        // Each call inflates a fresh suggestion layout; the watcher dismisses the previous popup
        // before calling this.
        val suggestionBinding = DataBindingUtil.inflate<AbstractSuggestionBinding>(itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, com.dornerio.tbapp.doubt.R.layout.user_suggestion_dialog, null, false)
        userSuggestionDialogBinding = suggestionBinding
        popupView = suggestionBinding.root

        if (popupView != null) {
            showPopup(popupView!!)

            when (text) {
                "@" -> {
                    // An empty query makes onSuggestionClicked append the name instead of
                    // replacing typed characters.
                    list.forEach { it.query = "" }
                    setupRecyclerView(list, popupView!!)
                }
                "" -> {
                    // Nothing to do
                }
                else -> {
                    searchResults = filterUsers("$text", queryEndPosition)
                    setupRecyclerView(searchResults!!, popupView!!)
                }
            }
        }

        popupWindow?.isOutsideTouchable = true

        // The integer focusable setter is only available from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.addDoubtEditText.focusable = View.FOCUSABLE
        }

        binding.addDoubtEditText.requestFocus()
    }

    override fun onSuggestionClicked(position: Int, user: User) {
        // Replaces the query.length characters ending at the cursor with "@", the name and a
        // space.
        if (user.query != "") {
            val query = user.query
            if (query != null) {
                val q_len = query.length

                binding.addDoubtEditText.text?.replace(binding.addDoubtEditText.selectionEnd - q_len, binding.addDoubtEditText.selectionEnd, "@" + user.name + " ")
            }

        } else {
            // After a bare "@" the name and a trailing space are appended to the end of the whole
            // text.
            binding.addDoubtEditText.setText("${binding.addDoubtEditText.text}${user.name} ")
        }
        binding.addDoubtEditText.setSelection(binding.addDoubtEditText.text!!.length)
        dismissPopup()
    }

    internal class MentionTextWatcher(private val model: AddDoubtViewModel?,
                             private val holder: MentionSuggestionViewHolder, private val description: DoubtDescription) : TextWatcher {
        /**
         * Mirrors the full text into the view model and posts it as an "on_text_change"
         * AddCommentEvent.
         */
        override fun afterTextChanged(editable: Editable?) {
            model?.setDoubtText("$editable")
            EventBus.getDefault().post(AddCommentEvent("on_text_change", "$editable"))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Only runs when characters at a position after the first are about to be replaced or
            // deleted, and looks at the character just before the affected range.
            if (count > 0 && start > 0) {
                val charBefore = s!![start-1]
                when {
                    charBefore == '@' -> {
                        holder.mentionActive = true
                        holder.dismissPopup()
                        description.users?.let { holder.showSuggestions(it, "@", start) }
                    }
                    !charBefore.isLetterOrDigit() -> {
                        holder.mentionActive = false
                        holder.dismissPopup()
                    }
                    else -> {
                        if (!holder.mentionActive) return

                        holder.dismissPopup()
                        // s still holds the old text here, so the query runs from after the
                        // mention start through the first character about to change.
                        description.users?.let { holder.showSuggestions(it, s.subSequence(holder.findMentionStart(s, 0, start-1) + 1, start + 1), start) }
                    }
                }
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s!!.isEmpty()) {
                holder.dismissPopup()
                return
            }
            // An edit whose start is at or past the end of the new text, such as deleting trailing
            // characters, is ignored.
            if (start >= s.length) return

            // Index of the last inserted character; a deletion at position 0 gives -1 and returns.
            val charAtPos = start + count - 1
            if (charAtPos < 0) return

            when {
                s[charAtPos] == '@' -> {
                    holder.mentionActive = true
                    holder.dismissPopup()
                    description.users?.let { holder.showSuggestions(it, "@", start) }
                }
                !s[start].isLetterOrDigit() -> {
                    holder.mentionActive = false
                    holder.dismissPopup()
                }
                else -> {
                    if (!holder.mentionActive) return

                    holder.dismissPopup()
                    // E.g. typing 'o' at 6 in "hey @jo": findMentionStart(s, 0, 5) stops on '@' at
                    // 4, so the query is subSequence(5, 7) = "jo" with end position 6.
                    description.users?.let { holder.showSuggestions(it, s.subSequence(holder.findMentionStart(s, 0, start-1) + 1, start + 1), start) }
                }
            }
        }
    }

    // Walks back from max over letters and digits; returns min when the run reaches min + 1
    fun findMentionStart(s: CharSequence, min: Int, max: Int): Int {
        // E.g. s = "ab", min 0, max 1: s[1] is a letter and atPos equals min + 1, so it returns 0
        // without checking s[0]; max below min + 1, such as -1, also returns min.
        var atPos = max
        if (min + 1 <= max) {
            while (s[atPos].isLetterOrDigit()) {
                if (atPos == min + 1) {
                    return min
                }
                atPos--
            }
            return atPos
        }
        return min
    }

    companion object {
        /**
         * Inflates item_doubt_description without attaching it, leaving it to the RecyclerView to
         * add to parent.
         */
        fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): MentionSuggestionViewHolder {
            val binding = DataBindingUtil.inflate<AddDoubtBaseBinding>(inflater, com.dornerio.tbapp.doubt.R.layout.item_doubt_description, parent, false)
            return MentionSuggestionViewHolder(binding)
        }
    }
}
