package course.resources;

import com.dornerio.tbapp.models.courseResource.ResourceEntityModel;

/**
 * Hears a tap on one of a course's resource entity cards (doubts, help, one-to-one), as
 * ResourceEntityCardKt reports it and SelvoLiaDashboardViewModel handles it.
 */
public interface ResourceClickListener {
    void resourceEntityClicked(ResourceEntityModel resourceEntityModel);
}
