package oo;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field-level switch that can exclude a field from serialization, deserialization or both; both
 * default to true.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface a_2 {
  /**
   * Determines whether or not this field should be serialized.
   */
  boolean serialize() default true;

  /**
   * Determines whether or not this field will be populated when this class is deserialized.
   */
  boolean deserialize() default true;
}
