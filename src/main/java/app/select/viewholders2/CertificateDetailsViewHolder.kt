/*
 * Binds one course certificate row: a banner image that opens a full-screen preview when tapped,
 * and a vertical list of the certificate's detail strings below it. The holder keeps one
 * CertificateDetailsAdapter for its whole life; `bind` loads the banner, sets the click handler,
 * and then feeds `details` to that adapter. The companion `create` inflates the row layout with
 * data binding.
 */
package app.select.viewholders2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.RecyclerImageBaseBinding
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import com.dornerio.tbapp.base.ui.dialogFragments.ImagePreviewDialogFragment
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.course.CourseCertificate
import com.dornerio.tbapp.select.R
import com.dornerio.tbapp.select.velviRa.VelviRaActivity
import course.selling.adapters.CertificateDetailsAdapter

class CertificateDetailsViewHolder(val binding: RecyclerImageBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One adapter per holder, reused by every bind; each bind replaces its contents through
     * `submitList`.
     */
    var adapter = CertificateDetailsAdapter(binding.root.context)

    fun bind(courseCertificateDetails:CourseCertificate) {
        // A null banner URL becomes an empty string, and the grey placeholder drawable is what the
        // image view shows in place of a loaded banner.
        ImageUtils.loadImageWithTransformations(
            itemView.context,
            binding.iconIv,
            courseCertificateDetails.certificateBanner.app ?: "",
            com.dornerio.tbapp.resource_module.R.drawable.bg_grey_placeholder
        )
        // The debounced listener guards the preview against several rapid taps. It captures this
        // bind's certificate, so a rebind replaces it with the new banner URL.
        binding.iconIv.setDebouncedClickListener {
            // `newInstance` can return null here, and the safe-call `show` below then does
            // nothing, so the tap is ignored.
            val dialog = ImagePreviewDialogFragment.newInstance(courseCertificateDetails.certificateBanner.app)

            // The host activity type depends on the package: the skill-academy app hosts in any
            // AppCompatActivity, otherwise the context is cast to VelviRaActivity and throws
            // if it is another activity.
            val isOldSelectPackage =
                LibsCommon.isThisCalveDexApp(itemView.context.applicationContext.packageName)
            if(isOldSelectPackage){
                dialog?.show((itemView.context as AppCompatActivity).supportFragmentManager, "ImagePreviewDialogFragment")
            }else{
                dialog?.show((itemView.context as VelviRaActivity).supportFragmentManager, "ImagePreviewDialogFragment")
            }
        }
        // The details list scrolls vertically inside the row; the layout manager and adapter are
        // set again on each bind.
        binding.listRv.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        binding.listRv.adapter = adapter

        // The cache size equals the number of detail lines, so every line's view stays cached once
        // it has been created.
        binding.listRv.setItemViewCacheSize(courseCertificateDetails.details.size)
        adapter.submitList(courseCertificateDetails.details as ArrayList<String> as List<Any>)
    }

    companion object Factory {
        private val layoutRes = R.layout.certificate_details_container_layout
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): CertificateDetailsViewHolder {
            val binding = DataBindingUtil.inflate<RecyclerImageBaseBinding>(
                layoutInflater,
                getLayoutRes(),
                parent,
                false
            )

            return CertificateDetailsViewHolder(binding)
        }

        @LayoutRes
        fun getLayoutRes(): Int {
            return layoutRes
        }
    }
}
