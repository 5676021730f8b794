// Stand-in for the platform's annotation that aggregates a controller into a domain.
package com.ds.web.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Aggregation {
    AggregationType type();

    Class<?> rootClass();
}
