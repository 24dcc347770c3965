// Stand-in for org.simple:androideventbus's @Subscriber: marks a one-parameter method that
// EventBus calls for posts whose tag equals tag() and whose event fits the parameter type.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    String tag();

    ThreadMode mode() default ThreadMode.MAIN;
}
