/*
 * Turns a course's announcements from the SelvoLia API into display items for a dashboard list.
 * fetchAnnouncements requests them as an RxJava Single and maps each response through
 * toAnnouncementItems. That method builds one SelvoLiaAnnouncementItem per announcement and
 * formats its creation time with formatAnnouncementTime. The Retrofit service and the Resources
 * passed in are kept for the repo's life, and Resources is used when wording the age of past
 * times.
 */
package app.selvolia.dashboard;

import android.content.res.Resources;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.selvoLia.announcement.SelvoLiaAnnouncementItem;
import com.dornerio.tbapp.models.selvoLia.announcements.Announcement;
import com.dornerio.tbapp.models.selvoLia.announcements.GetAnnouncementsResponse;
import com.dornerio.tbapp.network.BaseRepo;

import app.api2.SelvoLiaApi;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class AnnouncementRepo extends BaseRepo {

    public final Resources resources;
    public final SelvoLiaApi announcementService;

    public AnnouncementRepo(final Resources resources){
        super();
        this.resources = resources;
        // getRetrofit comes from BaseRepo; the SelvoLiaApi proxy is built once here and reused for
        // every fetch.
        Object service = getRetrofit().create(SelvoLiaApi.class);
        this.announcementService = (SelvoLiaApi)service;
    }

    // Future times are shown as a clock time, past times as an age.
    public final String formatAnnouncementTime(String date){
        String format12h;
        try{
            // A positive difference means the creation time is still ahead of the device clock; a
            // difference of exactly zero goes to the age branch. For example, a time one hour
            // ahead is passed as the raw string to formatTime12h, while one hour ago goes to
            // formatAnnouncementAge.
            if (LibsCommon.parseServerTime(date).getTime() - System.currentTimeMillis() > 0) {
                format12h = DateUtil.companion.formatTime12h(date);
            }
            else{
                DateUtil.DateFormatter formatter = DateUtil.companion;
                Resources res = resources;
                // The string is parsed a second time because the age formatter takes a Date rather
                // than the raw server string.
                Date time = LibsCommon.parseServerTime(date);
                format12h = formatter.formatAnnouncementAge(res, time);
            }
            return format12h;
        }catch(Throwable thrown){
            // Any failure from parsing or formatting, checked or not, leaves unchanged; inside
            // fetchAnnouncements it reaches the Single as an error.
            throw rethrow(thrown);
        }
    }

    public final ArrayList<Object> toAnnouncementItems(GetAnnouncementsResponse response) {
        final ArrayList<Object> list = new ArrayList<Object>();
        new SelvoLiaAnnouncementItem();
        if(response.getData().getAnnouncements() == null){
            return list;
        }
        for (Announcement announcement : response.getData().getAnnouncements()) {
            SelvoLiaAnnouncementItem item = new SelvoLiaAnnouncementItem();
            item.setAnnouncementTitle(announcement.getMsg());
            // The date is stored as formatted text, so it is fixed at mapping time and does not
            // change as the item ages.
            item.setAnnouncementDate(formatAnnouncementTime(announcement.getCreatedOn()));
            list.add(item);
        }
        // Reversing puts the last announcement of the response first: server order A, B, C becomes
        // C, B, A.
        CollectionsKt.reverse(list);
        return list;
    }

    /**
     * Static bridge so the mapper class in fetchAnnouncements can call the instance method with an
     * explicit receiver.
     */
    public static final ArrayList toAnnouncementItemsOf(AnnouncementRepo announcementRepo, GetAnnouncementsResponse response) {
        return announcementRepo.toAnnouncementItems(response);
    }

    // Runs the mapper on an emitted item for the Rx chain.
    public static final ArrayList applyAnnouncementMapper(Function1 mapper, Object o) {
        return (ArrayList) mapper.invoke(o);
    }

    public final Single<ArrayList<Object>> fetchAnnouncements(String courseId) {
        // The second argument is a fixed value sent with every request; courseId is passed through
        // as given.
        Single singleAnnouncements = this.announcementService.getAnnouncementsSingle(courseId, "classes");
        final class AnnouncementMapper extends Lambda<ArrayList<Object>> implements Function1<GetAnnouncementsResponse, ArrayList<Object>> {
            public AnnouncementMapper() {
                super(1);
            }

            @Override
            public final ArrayList<Object> invoke(GetAnnouncementsResponse it) {
                return toAnnouncementItemsOf(AnnouncementRepo.this, it);
            }
        }
        final Function1 announcementMapper = new AnnouncementMapper();
        // The mapper runs only after the returned Single is subscribed and the request succeeds;
        // an exception it throws is delivered as onError by RxJava's map.
        return singleAnnouncements.map(o -> applyAnnouncementMapper(announcementMapper, o));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the cast does nothing at runtime
        // and the original throwable is thrown as is; the method never returns normally, which is
        // why the caller writes throw rethrow(...).
        throw (T) thrown;
    }
}
