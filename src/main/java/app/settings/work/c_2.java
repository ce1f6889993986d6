/*
 * Runtime-visible parameter annotation that carries a required string value and an encoded flag,
 * which defaults to false.
 */
package app.settings.work;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface c_2 {
    String value();

    boolean encoded() default false;
}
