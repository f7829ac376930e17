/*
 * Binds one instalment to a RecyclerView card: the ordinal heading and amount, the status text
 * with its badge and check icon, an alert tag, a coloured outline and a connector line. bind is
 * the entry point. It derives a colour and a badge from the status type, then calls the smaller
 * bind helpers in turn, and the stroke direction decides which outline, alert and line states
 * apply. The card's original background and elevation are read once at construction, so a recycled
 * holder can return to them when a later instalment has no stroke.
 */
package app.emi.viewholder

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.common.RichTextUtils
import app.databinding6.ExamCardsBinding
import com.dornerio.tbapp.models.payment.instalment.Instalment
import com.dornerio.tbapp.select.R

class InstalmentViewHolder(
    private val binding: ExamCardsBinding
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

    /**
     * These are captured before any bind replaces them, and bindStroke restores both for NONE,
     * which undoes an outline set for an earlier item.
     */
    private val defaultStrokeBackground = binding.strokeCl.background
    private val defaultStrokeElevation = binding.strokeCl.elevation

    companion object {
        val layoutId = R.layout.item_installment_cost_emi_standalone

        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the item view itself.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): InstalmentViewHolder {
            val binding: ExamCardsBinding = DataBindingUtil.inflate(
                inflater,
                layoutId,
                parent,
                false
            )
            return InstalmentViewHolder(binding)
        }
    }

    /**
     * Expects the view's background to be a layer list whose first layer is a GradientDrawable.
     * bindStroke calls this only right after installing one of its stroke drawables, and any other
     * background fails the casts.
     */
    fun getStrokeDrawable(view: View): GradientDrawable {
        val layerDrawable = view.background as LayerDrawable
        return layerDrawable.getDrawable(0) as GradientDrawable
    }

    fun bind(instalment: Instalment) {
        bindInstallment(instalment.installmentNumber, instalment.amountToPay)
        bindAlertTv(instalment)
        binding.textThree.text = instalment.statusMsg
        // The check icon is shown for a paid instalment and cleared otherwise.
        if (Instalment.StatusType.Paid == instalment.statusType) {
            binding.textThree.setCompoundDrawablesRelativeWithIntrinsicBounds(
                com.dornerio.tbapp.resource_module.R.drawable.ic_check_circle,
                0,
                0,
                0
            )
        } else {
            binding.textThree.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        // Only Overdue and Due get a colour, and 0 marks every other status. With 0, the outline
        // keeps its drawable's own stroke colour and the text falls back to grey. For example,
        // Overdue gives red text, the red badge and a red outline, while Paid gives grey text, the
        // grey badge and the uncoloured outline.
        val color = when (instalment.statusType) {
            Instalment.StatusType.Overdue -> com.dornerio.tbapp.resource_module.R.color.red_200

            Instalment.StatusType.Due -> com.dornerio.tbapp.resource_module.R.color.blue60

            else -> 0
        }
        val backgroundBadge = when (instalment.statusType) {
            Instalment.StatusType.Overdue ->
                com.dornerio.tbapp.resource_module.R.drawable.transaction_failed_red_bg
            else -> com.dornerio.tbapp.resource_module.R.drawable.status_grey_emi_standalone
        }
        val tvColor = if (color != 0) color else com.dornerio.tbapp.resource_module.R.color.grey

        bindStatusStyle(tvColor, backgroundBadge)
        // A null stroke direction is treated as NONE, so the default card look comes back.
        bindStroke(color, instalment.strokeDirection ?: Instalment.StrokeEnum.NONE)
        bindLine(instalment)
    }

    fun bindAlertTv(instalment: Instalment) = binding.titleText.run {
        text = instalment.alertMsg
        // The tag shows only for a non-blank alert on a BOTTOM or ALONE item. Since && binds
        // tighter than ||, a null direction hides it.
        visibility = if (
            instalment.alertMsg.isNullOrBlank() ||
            instalment.strokeDirection !== Instalment.StrokeEnum.BOTTOM &&
            instalment.strokeDirection !== Instalment.StrokeEnum.ALONE
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
        val backgroundId =
            if (Instalment.StatusType.Overdue == instalment.statusType) {
                com.dornerio.tbapp.resource_module.R.drawable.bg_red_gradient_solid_tag
            } else {
                com.dornerio.tbapp.resource_module.R.drawable.bg_gradient_darkblue_blue
            }

        background = ContextCompat.getDrawable(context, backgroundId)
    }

    fun bindStatusStyle(tvColor: Int, backgroundId: Int) = binding.textThree.run {
        setTextColor(ContextCompat.getColor(context, tvColor))
        background = ContextCompat.getDrawable(context, backgroundId)
    }

    fun bindLine(instalment: Instalment) {
        binding.lineV.run {
            visibility = if (
                instalment.strokeDirection === Instalment.StrokeEnum.BOTTOM ||
                instalment.isLast
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, giving the alert tag square top corners and 40px rounded bottom corners.
        // The cast needs the background that bindAlertTv set earlier in bind to be a
        // GradientDrawable.
        if (instalment.strokeDirection === Instalment.StrokeEnum.BOTTOM ||
            instalment.strokeDirection === Instalment.StrokeEnum.ALONE
        ) {
            (binding.titleText.background as GradientDrawable).cornerRadii = floatArrayOf(
                0f,
                0f,
                0f,
                0f,
                40f,
                40f,
                40f,
                40f
            )
        }
    }

    /**
     * strokeRes is 0 when the status is neither Overdue nor Due, in which case the drawable's own
     * stroke colour is kept; the stroke width is 3px.
     */
    fun bindStroke(@ColorRes strokeRes: Int, setLine: Instalment.StrokeEnum) {
        val strokeWidth = 3
        // SIDE and BOTTOM share one outline drawable, and TOP and ALONE share another, while 0
        // sends NONE to the else branch.
        val strokeTheme = when (setLine) {
            Instalment.StrokeEnum.SIDE, Instalment.StrokeEnum.BOTTOM -> {
                com.dornerio.tbapp.resource_module.R.drawable.bg_side_stroke_emi_standalone
            }
            Instalment.StrokeEnum.TOP, Instalment.StrokeEnum.ALONE -> {
                com.dornerio.tbapp.resource_module.R.drawable.bg_round_stroke_7dp_emi_standalone
            }
            // NONE restores the card's original background and elevation.
            Instalment.StrokeEnum.NONE -> 0
        }
        if (strokeTheme != 0) {
            val backgroundDrawable =
                ContextCompat.getDrawable(binding.strokeCl.context, strokeTheme)
            binding.strokeCl.background = backgroundDrawable
            // The card is raised to 5 pixels while an outline shows, and its stroke is recoloured
            // only when bind passed a non-zero colour resource.
            binding.strokeCl.elevation = 5f
            if (strokeRes != 0) {
                getStrokeDrawable(binding.strokeCl)
                    .setStroke(
                        strokeWidth,
                        ContextCompat.getColor(binding.strokeCl.context, strokeRes)
                    )
            }
        } else {
            binding.strokeCl.background = defaultStrokeBackground
            binding.strokeCl.elevation = defaultStrokeElevation
        }
    }

    /**
     * The {number} placeholder in the string resource becomes the ordinal from
     * RichTextUtils.toOrdinal. The amount uses Double's default text after a currency sign, so
     * 1500 shows as 1500.0 followed by a space.
     */
    fun bindInstallment(installmentNumber: Int, costPaid: Double) {
        binding.totalTextTv.text = binding.totalTextTv.context
            .getString(com.dornerio.tbapp.resource_module.R.string.installment_number)
            .replace(
                "{number}",
                RichTextUtils.toOrdinal(installmentNumber).toString()
            )

        binding.textFour.text = "\u20B9 $costPaid "
    }
}
