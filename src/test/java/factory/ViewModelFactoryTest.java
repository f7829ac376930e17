/*
 * Checks that ViewModelFactory, given a Kotlin class and a supplier, returns the supplier's very
 * instance for that class and throws IllegalArgumentException when asked for any other ViewModel
 * class.
 */
package factory;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;

public class ViewModelFactoryTest {
    public static class FirstViewModel extends ViewModel {
    }

    public static class OtherViewModel extends ViewModel {
    }

    @Test
    public void createsTheGivenViewModelAndRejectsOtherTypes() {
        FirstViewModel built = new FirstViewModel();
        // getKotlinClass turns the Java class into the KClass that the constructor takes.
        ViewModelFactory<FirstViewModel> factory =
                new ViewModelFactory<>(JvmClassMappingKt.getKotlinClass(FirstViewModel.class), () -> built);

        assertSame(built, factory.create(FirstViewModel.class));
        assertThrows(IllegalArgumentException.class, () -> factory.create(OtherViewModel.class));
    }
}
