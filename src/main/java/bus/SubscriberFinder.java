/*
 * Looks up a listener's subscriber methods and producer methods, each keyed by class. DEFAULT
 * forwards both lookups to ReflectiveFinder's static methods.
 */
package bus;

import java.util.Map;
import java.util.Set;

public interface SubscriberFinder {

    /**
     * A class key can map to several subscriber methods, while findProducers maps each class to a
     * single ProducerMethod.
     */
    Map<Class<?>, Set<SubscriberMethod>> findSubscribers(Object listener);

    Map<Class<?>, ProducerMethod> findProducers(Object listener);

    // default instance, delegating to ReflectiveFinder
    SubscriberFinder DEFAULT = new SubscriberFinder() {
        @Override
        public Map<Class<?>, Set<SubscriberMethod>> findSubscribers(Object listener) {
            return ReflectiveFinder.findSubscribers(listener);
        }

        @Override
        public Map<Class<?>, ProducerMethod> findProducers(Object listener) {
            return ReflectiveFinder.findProducers(listener);
        }
    };
}
