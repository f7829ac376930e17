/*
 * Implements AnnotatedElement and Member with fixed return values. The annotation getters and
 * getDeclaringClass return null, getModifiers returns 0, getName returns "" and isSynthetic
 * returns false.
 */
package reflect.meta;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Member;

public abstract class ReflectMember<T, R> implements AnnotatedElement, Member{
    /**
     * Returning null makes the interface's default isAnnotationPresent report false for every
     * annotation type.
     */
    @Override
    public <T extends Annotation> T getAnnotation(Class<T> annotationClass) {
        return null;
    }
    /**
     * Returns null, not an empty array, so callers must null-check before iterating.
     */
    @Override
    public Annotation[] getAnnotations() {
        return null;
    }
    @Override
    public Annotation[] getDeclaredAnnotations() {
        return null;
    }
    @Override
    public Class<?> getDeclaringClass() {
        return null;
    }
    @Override
    public int getModifiers() {
        return 0;
    }
    @Override
    public String getName() {
        return "";
    }
    @Override
    public boolean isSynthetic() {
        return false;
    }

    /**
     * Fixes the second type parameter to Object and leaves the first open.
     */
    public static class TypedReflectMember<T> extends ReflectMember<T, Object> {

    }
}
