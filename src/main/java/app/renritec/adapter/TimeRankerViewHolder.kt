/*
 * Fills one leaderboard row from a Ranker, showing name, a rounded time in seconds, rank and a
 * circle-cropped avatar. bindRanker runs on every bind; each branch writes its field, so recycled
 * rows carry nothing over. Toppers get a larger avatar than other rankers.
 */
package app.renritec.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.RichTextUtils
import app.databinding4.LeaderBoardItemBinding
import imageloading.loadDrawable
import imageloading.loadImage
import com.bumptech.glide.request.RequestOptions
import com.dornerio.tbapp.libs.NumberUtils
import com.dornerio.tbapp.models.liveClassPolling.summary.Ranker
import com.dornerio.tbapp.resource_module.R

class TimeRankerViewHolder(private val binding: LeaderBoardItemBinding, private val context: Context) : RecyclerView.ViewHolder(binding.root) {

    fun bindRanker(ranker: Ranker){
        binding.tvName.text = ranker.name
        // tt is nullable. When it is null, tvTime is cleared.
        ranker.tt?.let {
            binding.tvTime.text = "${NumberUtils.roundToDecimal(it.toInt())} sec"
        } ?: run { binding.tvTime.text = "" }
        binding.tvRank.text = ranker.rank.toString()
        // A non-null image is loaded with Glide's circleCrop; otherwise the default user drawable
        // is used, and nothing loads if that lookup returns null.
        if(ranker.image!=null) {
            ranker.image?.let {
                binding.ivRanker.loadImage(it, requestOptions = RequestOptions().circleCrop())
            }
        }else{
            ContextCompat.getDrawable(binding.ivRanker.context, R.drawable.default_user_dp)?.let { drawable ->
                binding.ivRanker.loadDrawable(drawable)
            }
        }
        (binding.tvRank.background as GradientDrawable).setColor(ContextCompat.getColor(binding.tvRank.context,ranker.rankColor))

        // Both branches set width and height and call requestLayout, so the side, 88 for toppers
        // and 68 otherwise as passed to dpToPx, is reset on every bind.
        if(ranker.topper){
            binding.ivRanker.layoutParams.height = RichTextUtils.dpToPx(88)
            binding.ivRanker.layoutParams.width = RichTextUtils.dpToPx(88)
            binding.ivRanker.requestLayout()
        }else{
            binding.ivRanker.layoutParams.height = RichTextUtils.dpToPx(68)
            binding.ivRanker.layoutParams.width = RichTextUtils.dpToPx(68)
            binding.ivRanker.requestLayout()
        }
    }

}
