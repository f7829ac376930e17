/*
 * Builds course summaries from sections of progress modules and asks findModuleProgress for a
 * module's status. The helpers wrap varargs in ArrayLists and turn a null array into a null list,
 * so sections or module lists can be absent. The repository behind the use case throws on every
 * call, so these lookups must succeed from the given summary alone.
 */
package app.assignment.usecase;

import static org.junit.Assert.assertEquals;

import app.assignment.repository.AssignmentRepository;
import com.dornerio.tbapp.models.selvoLia.ClassProgressModuleList;
import com.dornerio.tbapp.models.selvoLia.ClassSummary;
import com.dornerio.tbapp.android.selvoLia.dashboard.ProgressModule;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

/** How the assignment progress use case finds a module's status in the course dashboard summary. */
public class AssignmentProgressUseCaseTest {

    /**
     * A JDK dynamic proxy implements AssignmentRepository with a handler that throws
     * UnsupportedOperationException naming the called method, so any repository use surfaces as a
     * test failure.
     */
    private final AssignmentProgressUseCase useCase = new AssignmentProgressUseCase(
            (AssignmentRepository) Proxy.newProxyInstance(
                    AssignmentRepository.class.getClassLoader(),
                    new Class<?>[]{AssignmentRepository.class},
                    (proxy, method, args) -> {
                        throw new UnsupportedOperationException(method.getName());
                    }));

    private static ProgressModule module(String id, String status) {
        return new ProgressModule(id, false, status, null, null, 0F, false, "tbapp", null);
    }

    private static ClassProgressModuleList section(ProgressModule... modules) {
        // A null varargs array, passed by casting null, becomes a null module list rather than an
        // empty one.
        return new ClassProgressModuleList("s", modules == null ? null : new ArrayList<>(Arrays.asList(modules)), null);
    }

    private static ClassSummary summary(ClassProgressModuleList... sections) {
        return new ClassSummary("id", "purchase", sections == null ? null : new ArrayList<>(Arrays.asList(sections)), "class", null, "sid");
    }

    @Test
    public void findsTheStatusOfTheMatchingModule() {
        ClassSummary classSummary = summary(
                section(module("m1", "complete")),
                section((ProgressModule[]) null),
                section(module("m2", "evaluated"), module("m2", "incomplete")));

        assertEquals("complete", useCase.findModuleProgress("m1", classSummary).getStatus());
        // The first module with the id wins; a section without modules is skipped.
        assertEquals("evaluated", useCase.findModuleProgress("m2", classSummary).getStatus());
    }

    @Test
    public void missingModuleOrSectionsCountAsIncomplete() {
        // An id absent from every section and a summary with no section list both yield a result
        // whose status is "incomplete" rather than null.
        assertEquals("incomplete", useCase.findModuleProgress("x", summary(section(module("m1", "complete")))).getStatus());
        assertEquals("incomplete", useCase.findModuleProgress("m1", summary((ClassProgressModuleList[]) null)).getStatus());
    }
}
