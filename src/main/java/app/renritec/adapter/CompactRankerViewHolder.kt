/*
 * Fills one compact leaderboard row from a Ranker: name, a rounded per-question figure, rank,
 * correct count and avatar, then sizes the avatar. bindRanker is the only entry point and must run
 * on every bind, because it overwrites each text field on the binding. The compact flag, fixed at
 * construction, picks which avatar size set applies.
 */
package app.renritec.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.RichTextUtils
import app.databinding4.CompactRankerItemBinding
import app.fragment.util.loadDrawable
import app.fragment.util.loadImage
import com.bumptech.glide.request.RequestOptions
import com.dornerio.tbapp.libs.NumberUtils
import com.dornerio.tbapp.models.liveClassPolling.summary.Ranker
import com.dornerio.tbapp.resource_module.R

class CompactRankerViewHolder(private val binding: CompactRankerItemBinding, private val context: Context, private val compact:Boolean) : RecyclerView.ViewHolder(binding.root) {

    fun bindRanker(ranker: Ranker){
        binding.tvName.text = ranker.name
        ranker.at.let {
            binding.tvTimePerQuestion.text = "${NumberUtils.roundToDecimal(it.toInt())} Sec/Q"
        }
        binding.tvRank.text = ranker.rank.toString()
        binding.tvCorrectCount.text = "${ranker.cc} Qs Correct"
        if(ranker.image!=null) {
            ranker.image?.let {
                binding.ivRanker.loadImage(it, requestOptions = RequestOptions().d())
            }
        }else{
            // getDrawable can return null, in which case nothing is loaded into the avatar.
            ContextCompat.getDrawable(binding.ivRanker.context, R.drawable.default_user_dp)?.let { drawable ->
                binding.ivRanker.loadDrawable(drawable)
            }
        }
        (binding.tvRank.background as GradientDrawable).setColor(ContextCompat.getColor(binding.tvRank.context,ranker.badgeColor))

        // Avatar side, as passed to dpToPx: big image and not compact 88, big image and compact
        // 50, otherwise 68.
        if(ranker.showBigImageForRanker){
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
