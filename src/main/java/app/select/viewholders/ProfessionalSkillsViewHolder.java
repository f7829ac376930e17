/*
 * Shows one professional-skill card in a horizontal list. The layout's own data binding fills the
 * text from the skill object, Glide loads the card's image, and a tap opens the course screen for
 * that skill. A Factory inflates the layout and passes in a FragmentManager and the name of the
 * calling screen. That screen name is handed on when the course screen starts.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.models.velviRa.SelectExploreEvent;
import com.dornerio.tbapp.models.testbookSelect.professionalSkills.TbSelectProfessionalSkills;
import com.dornerio.tbapp.select.R;
import com.dornerio.tbapp.select.velviRa.VelviRaActivity;

import app.databinding6.ProfessionalSkillsBinding;

import de.greenrobot.event.EventBus;

public final class ProfessionalSkillsViewHolder extends RecyclerView.ViewHolder {

    public static final Factory Factory = new Factory();

    public static final int layoutRes = R.layout.item_tbselect_professional_skills_horizontal;

    /**
     * Name of the screen that created this holder. It is forwarded to the course screen when the
     * card is tapped.
     */
    public final String fromScreen;

    public ProfessionalSkillsViewHolder(@NonNull ProfessionalSkillsBinding binding,
                                        FragmentManager fm, String fromScreen) {
        super(binding.getRoot());
        this.binding = binding;
        this.fragmentManager = fm;
        this.fromScreen = fromScreen;
    }

    /**
     * layout resource id for current view holder
     */
    @LayoutRes
    public static int getLayoutRes() {
        return layoutRes;
    }

    @NonNull
    public final ProfessionalSkillsBinding binding;
    public final FragmentManager fragmentManager;

    /**
     * will bind the data with xml layout
     */
    public void bind(TbSelectProfessionalSkills data) {

        // Hands the whole skill object to the layout's binding variable, so expressions in the XML
        // fill the text views rather than code here.
        binding.bindSkills(data);

        // addHttpPrefix is applied to the image path before loading. The rounded placeholder shows
        // until the image arrives.
        Glide.with(binding.getRoot().getContext())
                .load(ImageUtils.Companion.addHttpPrefix(data.getImg()))
                .placeholder(com.dornerio.tbapp.resource_module.R.drawable.black_rounded_rectangle)
                .into(binding.iconImage);

        // A tap first starts the course screen for this skill's id. It then posts an explore event
        // on the default EventBus, with section "ProfessionalSkills" and the skill's title, for
        // whatever subscribers are registered.
        binding.cardView.setOnClickListener(view -> {
            VelviRaActivity.Launcher.startCourse(binding.getRoot().getContext(),
                    data.get_id(), false, true, fromScreen);
            EventBus.getDefault().post(new SelectExploreEvent("ProfessionalSkills", data.getTitle()));
        });
    }

    /**
     * static factory class for creating view holder
     */
    public static class Factory {
        public Factory() {
        }

        public final ProfessionalSkillsViewHolder create(LayoutInflater inflater,
                                                         ViewGroup viewGroup,
                                                         FragmentManager fragmentManager,
                                                         String fromScreen) {

            // attachToParent is false because RecyclerView attaches each holder's view itself.
            ProfessionalSkillsBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(),
                    viewGroup, false);
            return new ProfessionalSkillsViewHolder(binding, fragmentManager, fromScreen);

        }

        public final int getLayoutRes() {
            return ProfessionalSkillsViewHolder.getLayoutRes();
        }
    }
}
