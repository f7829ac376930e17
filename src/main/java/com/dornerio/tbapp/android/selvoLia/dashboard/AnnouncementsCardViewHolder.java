/*
 * Binds one dashboard announcement card. bind sizes the message view from a caller-given text
 * length, then renders the message as rich text. It labels the sender as coach or generic
 * announcement, and loads the sender's picture or falls back to a fixed drawable. It shows the
 * relative time and wires the dismiss control. Dismissing asks the shared
 * SelvoLiaDashboardViewModel to remove the item. It also appends the item id to the
 * checked-announcements list persisted through AppPreferences.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.RichTextUtils;

import app.config.AppPreferences;

import app.databinding2.ProfileStatsBinding;

import app.ui.dimens.AppViewUtils;
import com.bumptech.glide.Glide;

import com.dornerio.tbapp.models.selvoLia.announcements.Announcement;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.android.register.NetworkCircularImageView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class AnnouncementsCardViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    private final Context context;
    private final ProfileStatsBinding binding;
    private final int maxLength;
    private final SelvoLiaDashboardViewModel viewModel;
    /**
     * Logo address used to tell whether a sender picture is only the default logo. Such pictures
     * get the local drawable instead of a network load.
     */
    private final String TESTBOOK_LOGO_URL;

    public AnnouncementsCardViewHolder(Context context, ProfileStatsBinding profileStatsBinding, int maxLength, SelvoLiaDashboardViewModel viewModel) {
        super(profileStatsBinding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(profileStatsBinding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.context = context;
        this.binding = profileStatsBinding;
        this.maxLength = maxLength;
        this.viewModel = viewModel;

        TESTBOOK_LOGO_URL = "https://brand.example/assets/img/brand/logo-small.png";
    }

    public final void bind(Announcement item, int textLength) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Roughly 40 characters per line. For example, 95 gives 2 lines. Anything under 40 gives
        // 0, which is raised to 1 so the view never gets zero lines.
        int lineCount = textLength / 40;
        if (lineCount == 0) {
            lineCount = 1;
        }
        // Min and max are set to the same count, so the card height is fixed by textLength, not by
        // the rendered text.
        this.binding.announcementTv.setMinLines(lineCount);
        this.binding.announcementTv.setMaxLines(lineCount);
        TextView textView = this.binding.announcementTv;
        Intrinsics.checkNotNullExpressionValue(textView,"binding.announcementTv");
        RichTextUtils.setRichText$default(textView, this.context, item.getMsg(), null, 4, null);
        this.binding.rankView.setText(item.getAnnouncedBy().getName());
        String label;
        // The comparison ignores case, so "coach" or "COACH" also gets the coach label.
        if (StringsKt.equals(item.getAnnouncedBy().getRole(), "Coach", true)) {
            label = "Your Coach";
        } else {
            label =  "Announcement";
        }
        this.binding.levelView.setText(label);

        String dp = item.getAnnouncedBy().getDp();
        // The default logo is not loaded again over the placeholder
        if (dp != null && !StringsKt.equals(dp, TESTBOOK_LOGO_URL, true)) {
            AppViewUtils appViewUtils = AppViewUtils.instance;
            Context context=this.context;
            NetworkCircularImageView profileIcon=binding.teacherImageIv;
            Intrinsics.checkNotNullExpressionValue(profileIcon,"binding.teacherImageIv");

            appViewUtils.loadImageWithDefaultScheme(context, profileIcon, dp, R.drawable.ic_tb_logo_rounded_grey_border);
        } else {
            // Clearing the Glide request stops a load still pending from a previous item on this
            // recycled view. Without it, that load could replace the fallback drawable set next.
            Glide.with(context).clear(binding.teacherImageIv);
            binding.teacherImageIv.setImageResource(R.drawable.ic_tb_logo_rounded_grey_border);
        }
        // getTimeLeft is shown with " Ago" appended, so it is expected to be a ready-made relative
        // time.
        binding.badgeView.setText(item.getTimeLeft() + " Ago");

        this.binding.scoreView.setVisibility(View.VISIBLE);
        // The listener captures the item bound at this call and is replaced on each bind, so a
        // click always acts on the current item.
        this.binding.scoreView.setOnClickListener(view -> {
            this.viewModel.removeAnnouncement(item.get_id(), item.isPremiumCourse());
            // Read, append and save: the id is added even if it is already in the list.
            ArrayList<String> list = AppPreferences.getCheckedAnnouncementsList();
            list.add(item.get_id());
            AppPreferences.saveCheckedAnnouncements(list);
        });
    }

    public final ProfileStatsBinding getBinding() {
        return this.binding;
    }

    public final Context getContext() {
        return this.context;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }

    public final String getTESTBOOK_LOGO_URL() {
        return TESTBOOK_LOGO_URL;
    }

    public final SelvoLiaDashboardViewModel getViewModel() {
        return this.viewModel;
    }
}
