/*
 * Holds three views of the unique feature layout as public final fields set once by the
 * constructor, plus a features field that subclasses fill through the abstract setFeatures. The
 * features field is neither final nor set by the constructor, so it is null until setFeatures or
 * another writer assigns it. Constructor parameters follow alphabetical field order.
 */
package testseries.databinding;

public abstract class UniqueFeatureBaseBinding extends androidx.databinding.ViewDataBinding {

    public UniqueFeatureBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleTv
        , com.google.android.material.card.MaterialCardView uniqueFeatureCard
        , android.widget.ImageView uniqueFeatureIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.uniqueFeatureCard = uniqueFeatureCard;
        this.uniqueFeatureIv = uniqueFeatureIv;
    }
    public final android.widget.TextView titleTv;
    public final com.google.android.material.card.MaterialCardView uniqueFeatureCard;
    public final android.widget.ImageView uniqueFeatureIv;

    /**
     * Implementations store the value in features and arrange for the views to be refreshed from
     * it.
     */
    public abstract void setFeatures(com.dornerio.tbapp.models.testSeries.explore.TestSeriesUniqueFeatures features);

    /**
     * Public and mutable, so it can be written without setFeatures, in which case no rebind is
     * requested.
     */
    public com.dornerio.tbapp.models.testSeries.explore.TestSeriesUniqueFeatures features;
}
