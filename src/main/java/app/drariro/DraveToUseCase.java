package app.drariro;

/**
 * Holds the click listener that the notes list's rows (app.drariro's view holders) are made with.
 * Written from its callers: the built rating row only keeps the listener, so it declares no
 * member.
 */
public final class DraveToUseCase {

    private DraveToUseCase() {
    }

    /** The listener a notes row is made with. */
    public interface AccessInfoUseCase {
    }
}
