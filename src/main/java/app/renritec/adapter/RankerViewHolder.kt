/*
 * Fills one leaderboard row from a Ranker: name, rounded per-question figure, rank, correct count
 * and a circle-cropped avatar, then sizes the avatar. bindRanker runs once per bind and overwrites
 * every text field, so recycled rows show only the new ranker. The compact flag set at
 * construction chooses between the large and small size for topper avatars.
 */
package app.renritec.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.RichTextUtils
import app.databinding4.ClassTopLeaderBoardBinding
import imageloading.loadDrawable
import imageloading.loadImage
import com.bumptech.glide.request.RequestOptions
import com.dornerio.tbapp.libs.NumberUtils
import com.dornerio.tbapp.models.liveClassPolling.summary.Ranker
import com.dornerio.tbapp.resource_module.R

class RankerViewHolder(private val binding: ClassTopLeaderBoardBinding, private val context: Context, private val compact:Boolean) : RecyclerView.ViewHolder(binding.root) {

    fun bindRanker(ranker: Ranker){
        binding.tvName.text = ranker.name
        ranker.at.let {
            binding.tvTimePerQuestion.text = "${NumberUtils.roundToDecimal(it.toInt())} Sec/Q"
        }
        binding.tvRank.text = ranker.rank.toString()
        binding.tvCorrectCount.text = "${ranker.cc} Qs Correct"
        if(ranker.image!=null) {
            ranker.image?.let {
                // circleCrop makes Glide crop the loaded image to a circle.
                binding.ivRanker.loadImage(it, requestOptions = RequestOptions().circleCrop())
            }
        }else{
            // If the default avatar resource resolves to null, no image is loaded.
            ContextCompat.getDrawable(binding.ivRanker.context, R.drawable.default_user_dp)?.let { drawable ->
                binding.ivRanker.loadDrawable(drawable)
            }
        }
        (binding.tvRank.background as GradientDrawable).setColor(ContextCompat.getColor(binding.tvRank.context,ranker.rankColor))

        // Avatar side given to dpToPx: topper and not compact 88, topper and compact 50, otherwise
        // 68.
        if(ranker.topper){
            if(!compact) {
                binding.ivRanker.layoutParams.height = RichTextUtils.dpToPx(88)
                binding.ivRanker.layoutParams.width = RichTextUtils.dpToPx(88)
                binding.ivRanker.requestLayout()
            }else{
                binding.ivRanker.layoutParams.height = RichTextUtils.dpToPx(50)
                binding.ivRanker.layoutParams.width = RichTextUtils.dpToPx(50)
                binding.ivRanker.requestLayout()
            }
        }else{
            if(!compact) {
                binding.ivRanker.layoutParams.height = RichTextUtils.dpToPx(68)
                binding.ivRanker.layoutParams.width = RichTextUtils.dpToPx(68)
                binding.ivRanker.requestLayout()
            }
        }
    }

}
