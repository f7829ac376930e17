/*
 * Shows a live class row as a date card. bind parses the lesson's avail-from value and writes the
 * class name and the month and day of that date into three text views of the card binding. The
 * Companion inflates row_live_classes with a CardItemBinding and builds the holder. bind does not
 * read the stored context.
 */
package app.masterclass.viewholder;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.masterclass.R;
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

import app.masterclass.binding.CardItemBinding;

public final class LiveClassHolder extends RecyclerView.ViewHolder {

    public final CardItemBinding binding;
    public Context context;

    public final void bind(Lesson item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The one parsed Date feeds both the month field and the day field, so the two always come
        // from the same instant.
        Date date = LibsCommon.parseDate(item.getProperties().getAvailFrom());
        // The lesson name goes into the view named priceText, while the date parts go into
        // subtitleText and titleText.
        this.binding.priceText.setText((CharSequence) item.getProperties().getName());
        // Example: a date on 5 March gives "Mar" here, with the month name following the device
        // locale, and "05" on the next line, because "dd" pads the day to two digits.
        this.binding.subtitleText.setText((CharSequence) DateFormat.format("MMM", date));
        this.binding.titleText.setText((CharSequence) DateFormat.format("dd", date));
        new StringBuilder().append("bind: \n").append(item.getProperties().getAvailFrom()).append('\n')
                .append(LibsCommon.formatDate(LibsCommon.parseDate(item.getProperties().getAvailFrom()))).append('\n')
                .append(LibsCommon.parseDate(item.getProperties().getAvailFrom())).append('\n')
                .append((Object) DateFormat.format("MMM", date));
    }

    public LiveClassHolder(Context context, CardItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    public static final int getLayoutId() {
        return LAYOUT_ID;
    }

    static {
        Companion companionInstance = new Companion((DefaultConstructorMarker) null);
        companion = companionInstance;
        SPAN_COUNT = 8;
        LAYOUT_ID = R.layout.row_live_classes;
    }

    public static final class Companion {

        /**
         * The layout is inflated with attachToParent false, because RecyclerView attaches item
         * views itself.
         */
        public final LiveClassHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            CardItemBinding binding = (CardItemBinding) DataBindingUtil.inflate(inflater, this.getLayoutId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new LiveClassHolder(context, binding);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final int getLayoutId() {
            return LiveClassHolder.getLayoutId();
        }
    }

    public static final Companion companion;
    public static final int SPAN_COUNT;
    public static final int LAYOUT_ID;



}
