package treatment.cache;

import treatment.Treatment;

/*
* Listener notified about treatment values and cache changes.
 */
public interface TreatmentListener {

    /*
    * Called when a treatment value is available.
     */
    void onUpdated(Treatment treatment);

    /*
    * Called with the cache observer when the cached treatments change.
     */
    void onChanged(CacheObserver cacheObserver);

}
