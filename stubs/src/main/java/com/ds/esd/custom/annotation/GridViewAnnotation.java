// Stand-in for the platform's UI annotation that draws a result as a grid.
package com.ds.esd.custom.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GridViewAnnotation {
}
