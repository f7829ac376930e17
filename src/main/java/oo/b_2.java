/*
 * Runtime annotation for a type or field that names a class in value(); nullSafe defaults to true.
 */
package oo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface b_2 {

    boolean nullSafe() default true;

    Class<?> value();
}
