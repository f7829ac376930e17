// Stands in for androidx.hilt's @Assisted (androidx.hilt:hilt-lifecycle-viewmodel, a retired alpha that no registry
// here serves): marks the SavedStateHandle that Hilt's view-model injection would hand in. This build has no Hilt;
// the annotation only marks the parameter, and the screens build their view models through their own factories.
package androidx.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.CLASS)
public @interface Assisted {
}
