/*
 * Stand-in for PlaceHolderView (not served here): @LoadMore marks the method that an
 * InfinitePlaceHolderView runs when its list's end is reached.
 */
package com.mindorks.placeholderview.annotations.infinite;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LoadMore {
}
