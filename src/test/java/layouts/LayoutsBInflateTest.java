/*
 * Builds rows and a dialog the way the app does and checks that the views their code reads exist
 * after inflation. The coupons holder comes from its companion factory, and its binding's
 * composeView must sit directly under the binding root. Three video-list holders come from
 * VideoAdapter.onCreateViewHolder, which takes a layout id as the view type; their looked-up
 * fields must be non-null, and the title row is checked by binding a string and reading it back.
 * PaymentLoadingDialog is driven through showForStatuses, and its views' visibility is read after
 * each call.
 */
package layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.allPayments.fragment.PaymentLoadingDialog;
import com.dornerio.tbapp.android.video_section.ui.adapter.video.VideoAdapter;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import passes.RecommendedPlansCouponsViewHolder;
import video.cards.LiveVideoViewHolder;
import video.cards.TitleViewHolder;
import video.cards.VideoInfoViewHolder;

/**
 * Rows and dialogs whose layouts were empty: each is built by the app's own holder, adapter or
 * dialog, and the views it binds or looks up are there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsBInflateTest {

    @Test
    public void filledLayoutsGiveTheirCodeTheViewsItBinds() {
        ContextThemeWrapper context =
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The detached FrameLayout only serves as the parent for layout params during inflation.
        FrameLayout parent = new FrameLayout(context);

        // data binding: the Impl reads composeView from its id table, below the tagged root
        RecommendedPlansCouponsViewHolder coupons =
                RecommendedPlansCouponsViewHolder.Companion.create(LayoutInflater.from(context), parent);
        assertNotNull(coupons.getBinding().composeView);
        // The parent check confirms that composeView is a direct child of the root rather than
        // deeper in the tree.
        assertSame(coupons.getBinding().getRoot(), coupons.getBinding().composeView.getParent());

        // the video list's holders look their views up by id
        VideoAdapter adapter = new VideoAdapter();
        // The layout id is passed as the viewType, so each call picks the holder for that layout;
        // the cast fails if the adapter maps the id to another holder class.
        VideoInfoViewHolder info =
                (VideoInfoViewHolder) adapter.onCreateViewHolder(parent, R.layout.item_video_info);
        assertNotNull(info.title);
        assertNotNull(info.views);
        assertNotNull(info.shareIcon);
        assertNotNull(info.shareText);
        LiveVideoViewHolder video =
                (LiveVideoViewHolder) adapter.onCreateViewHolder(parent, R.layout.item_video_share_horizontal);
        assertNotNull(video.thumbnail);
        assertNotNull(video.duration);
        assertNotNull(video.durationIcon);
        assertNotNull(video.title);
        assertNotNull(video.category);
        assertNotNull(video.views);
        assertNotNull(video.shareIcon);
        // The title row is checked by behaviour: the text given to bindTitle must land in the view
        // with id title.
        RecyclerView.ViewHolder title = adapter.onCreateViewHolder(parent, R.layout.item_video_title);
        ((TitleViewHolder) title).bindTitle("Polity");
        assertEquals("Polity", ((TextView) title.itemView.findViewById(R.id.title)).getText().toString());

        // the payment loading dialog switches between its progress and its description
        PaymentLoadingDialog dialog = new PaymentLoadingDialog(context);
        // With one status in the list, the description is expected to be visible and the progress
        // bar gone.
        dialog.showForStatuses(new ArrayList<>(Collections.singletonList("create_product_order_loading")));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.loading_description_tv).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.payment_loading_pb).getVisibility());
        // An empty status list switches the same dialog back to its progress bar with the image
        // view hidden, so this also checks that a second call undoes the first.
        dialog.showForStatuses(new ArrayList<>());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.payment_loading_pb).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.payment_loading_iv).getVisibility());
        // The dialog is dismissed so that it does not stay shown after the test.
        dialog.dismiss();
    }
}
