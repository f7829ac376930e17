/*
 * Shows an enroll-now button row whose only behaviour is to post an EnrollNowEvent on the default
 * EventBus when the button is tapped, leaving the reaction to whatever subscribes to that event.
 * bind uses no field of its item: it calls resetState and then installs the click listener. The
 * Companion inflates the layout through data binding.
 */
package app.select.viewholders2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.velviRa.EnrollCourseItem;
import com.dornerio.tbapp.models.velviRa.EnrollNowEvent;
import com.dornerio.tbapp.ui.R;

import de.greenrobot.event.EventBus;

import app.databinding7.EnrollButtonsBaseBinding;

public final class EnrollNowViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    final public EnrollButtonsBaseBinding binding;

    public EnrollNowViewHolder(EnrollButtonsBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(EnrollCourseItem enrollCourseItem) {
        resetState();
        setEnrollClickListener();
    }

    public final void setEnrollClickListener() {
        // Replacing the listener on every bind changes nothing, because each tap posts an
        // identical new event that carries no item data.
        this.binding.enrollNowButton.setOnClickListener(view -> {
            EventBus.getDefault().post(new EnrollNowEvent());
        });
    }

    public final void resetState() {
    }

    public final static class Companion {
        public final EnrollNowViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            EnrollButtonsBaseBinding binding = (EnrollButtonsBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.course_selling_enroll_now_item, viewGroup, false);
            return new EnrollNowViewHolder(binding);
        }
    }

}
