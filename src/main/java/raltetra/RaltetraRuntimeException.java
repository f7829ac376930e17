package raltetra;

/**
 * Unchecked raltetra error; the int argument is ignored.
 */
public class RaltetraRuntimeException extends RuntimeException {

    public RaltetraRuntimeException(String e, int x) {
        super(e);
    }

}
