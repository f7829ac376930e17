package app.doubt.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dornerio.tbapp.doubt.R
import doubt.attachment.AttachmentListener

/**
 * The images attached to a doubt, answer or comment: each is an image URL, or "loading" while its
 * upload runs; the cross removes it through the listener.
 */
class AttachmentsAdapter(
    private val attachments: ArrayList<String>,
    private val listener: AttachmentListener
) : RecyclerView.Adapter<AttachmentsAdapter.AttachmentViewHolder>() {

    class AttachmentViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder =
        AttachmentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_attachment, parent, false))

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        val attachment = attachments[position]
        val loading = attachment == "loading"
        val image = holder.itemView.findViewById<ImageView>(R.id.image_iv)!!
        holder.itemView.findViewById<View>(R.id.progressbar)!!.visibility = if (loading) View.VISIBLE else View.GONE
        holder.itemView.findViewById<View>(R.id.cross_iv)!!.apply {
            visibility = if (loading) View.GONE else View.VISIBLE
            setOnClickListener {
                // A second tap while the removal runs finds no position (-1) and is ignored.
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) listener.onRemove(position)
            }
        }
        if (!loading) Glide.with(image).load(attachment).into(image)
    }

    override fun getItemCount(): Int = attachments.size
}
