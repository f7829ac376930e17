/*
 * Declares a subclass of ReflectType that adds no members of its own.
 */
package reflect.meta;

public class GenericTypeReflector extends ReflectType {
}
