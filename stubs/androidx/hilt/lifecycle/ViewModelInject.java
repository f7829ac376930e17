// Stands in for androidx.hilt's @ViewModelInject (androidx.hilt:hilt-lifecycle-viewmodel, a retired alpha that no
// registry here serves): marks the constructor Hilt would inject a view model through. This build has no Hilt; the
// annotation only marks the constructor, and the screens build their view models through their own factories.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
