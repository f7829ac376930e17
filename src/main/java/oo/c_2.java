/*
 * Runtime annotation on fields or methods. It gives a serialized name in value() and, optionally,
 * alternate names, which default to an empty array.
 */
package oo;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface c_2 {
    /**
     * Name of the field when serialized/deserialized.
     */
    String value();

    /**
     * @return alternate names
     */
    String[] alternate() default {};
}
