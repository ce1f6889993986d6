package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for androidx.hilt.lifecycle.ViewModelInject (hilt-lifecycle-viewmodel 1.0.0-alpha, not
 * served): marks a ViewModel constructor that the hand-kept component builds through an assisted factory.
 */
@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
