/*
 * Runtime-visible parameter annotation with an optional string value, empty by default, and an
 * encoding that defaults to "binary".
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
public @interface q {
    String value() default "";
    String encoding() default "binary";
}
