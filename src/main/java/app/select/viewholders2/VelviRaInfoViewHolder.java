/*
 * Fills a course information row with the title, live tag, an enrollment or start-date line, the
 * teaching language and an optional material-language line, and tints the icon according to the
 * current theme. bind picks one of three date texts: a closed-enrollment notice with the last
 * enrollment date, a started-on or starts-on message from comparing the current time with the
 * start date, or empty text. Companion.create inflates the course info layout directly, with no
 * layoutRes field.
 */
package app.select.viewholders2;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.velviRa.VelviRaInfo;
import com.dornerio.tbapp.resource_module.R;

import java.util.Date;

import androidx.databinding.DataBindingUtil;

import app.databinding6.LanguageInfoBaseBinding;

import kotlin.text.StringsKt;

import app.config.AppPreferences;

public final class VelviRaInfoViewHolder extends RecyclerView.ViewHolder {

  public static final Companion Companion;

  public final LanguageInfoBaseBinding binding;

  public VelviRaInfoViewHolder(LanguageInfoBaseBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

  public final void bind(VelviRaInfo velviRaInfo) {
    binding.titleTv.setText(velviRaInfo.getTitle());
    // This raw live tag is overwritten below, either by the closed notice or, when the tag is
    // non-null, by the days-live message.
    binding.liveTagTv.setText(velviRaInfo.getLiveTag());

    // A theme value of 1 tints the icon white and any other value tints it black. SRC_IN keeps the
    // icon's shape and replaces its colors.
    if (AppPreferences.getTheme() == 1) {
      binding.iconIv.setColorFilter(ContextCompat.getColor(binding.getRoot().getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
    } else {
      binding.iconIv.setColorFilter(ContextCompat.getColor(binding.getRoot().getContext(), R.color.black), PorterDuff.Mode.SRC_IN);
    }

    String startDate;
    Date currTime;
    Date startTime;
    if (velviRaInfo.getEnrollmentOver()) {
      binding.liveTagTv.setText("ENROLLMENT CLOSED");
      TextView textView = binding.dateTv;
      DateUtil.DateFormatter dateUtil = DateUtil.Companion;
      startDate = velviRaInfo.getLastEnrollmentDate();
      textView.setText("Ended on " + dateUtil.formatDayMonthYy(startDate));
    } else {
      String liveTag = velviRaInfo.getLiveTag();
      if (liveTag != null) {
        TextView textView = binding.liveTagTv;
        // The string resource holds a {days} placeholder, which is replaced case-sensitively with
        // the live tag. For a tag of 5, the template's {days} becomes 5.
        String liveText = StringsKt
            .replace(this.itemView.getContext().getString(R.string.days_live_class),
                "{days}", liveTag, false);
        textView.setText(liveText);
      }

      // The date text is cleared first, so a recycled row does not keep a previous item's date
      // when no new date is computed below.
      binding.dateTv.setText("");
      startDate = velviRaInfo.getStartDate();
      if (startDate != null) {
        String startTimeString = velviRaInfo.getCurrTime();

        currTime = LibsCommon.parseDate(startTimeString);
        startTime = LibsCommon.parseDate(velviRaInfo.getStartDate());
        // Without a parsable current or start time the date text stays empty.
        if (currTime != null && startTime != null) {
          // A current time strictly after the start selects started-on; equal times count as not
          // yet started and select starts-on. Both messages fill their {date} placeholder with the
          // start date as formatted by DateUtil.
          if (currTime.compareTo(startTime) > 0) {
            TextView textView = binding.dateTv;
            String messageText = this.itemView.getContext().getString(R.string.started_on);
            String formattedDate = DateUtil.Companion.formatDayMonthYy(startDate);
            textView.setText(StringsKt.replace(messageText, "{date}", formattedDate, false));
          } else {
            TextView textView = binding.dateTv;
            String messageText = this.itemView.getContext().getString(R.string.starts_on);
            String formattedDate = DateUtil.Companion.formatDayMonthYy(startDate);
            textView.setText(StringsKt.replace(messageText, "{date}", formattedDate, false));
          }
        }
      }
    }

    binding.languageTv.setText(velviRaInfo.getLang());
    String languageInfo = velviRaInfo.getMaterialLangInfo();
    // Material-language views are shown when the info is present and hidden when it is null.
    if (languageInfo != null) {
      binding.materialLangIcon.setVisibility(View.VISIBLE);
      binding.materialLangDivider.setVisibility(View.VISIBLE);
      binding.materialLangTv.setVisibility(View.VISIBLE);
      binding.materialLangTv.setText(languageInfo);
    } else {
      binding.materialLangIcon.setVisibility(View.GONE);
      binding.materialLangDivider.setVisibility(View.GONE);
      binding.materialLangTv.setVisibility(View.GONE);
    }
  }

  public static final class Companion {

    private Companion() { }

    public final VelviRaInfoViewHolder create(LayoutInflater inflater,
                                                    ViewGroup viewGroup) {
      LanguageInfoBaseBinding binding = (LanguageInfoBaseBinding) DataBindingUtil.inflate(inflater,
          com.dornerio.tbapp.select.R.layout.course_selling_course_info, viewGroup, false);
      return new VelviRaInfoViewHolder(binding);
    }

  }

  static {
    Companion = new Companion();
  }
}
