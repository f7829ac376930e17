package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views UniqueFeatureBinding2 maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class UniqueFeatureItemBinding extends ViewDataBinding {

    public final android.widget.TextView title;
    public final android.widget.TextView description;
    public final com.google.android.material.card.MaterialCardView uniqueFeatureCard;
    public final android.widget.ImageView uniqueFeatureIv;
    protected com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSelectUniqueFeatures uniqueFeatures;

    protected UniqueFeatureItemBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView title,
            android.widget.TextView description,
            com.google.android.material.card.MaterialCardView uniqueFeatureCard,
            android.widget.ImageView uniqueFeatureIv) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.description = description;
        this.uniqueFeatureCard = uniqueFeatureCard;
        this.uniqueFeatureIv = uniqueFeatureIv;
    }

    public abstract void setUniqueFeatures(com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSelectUniqueFeatures uniqueFeatures);
}
