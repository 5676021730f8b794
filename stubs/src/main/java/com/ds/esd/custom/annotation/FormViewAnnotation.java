// Stand-in for the platform's UI annotation that draws a result as a form that saves to saveUrl.
package com.ds.esd.custom.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FormViewAnnotation {
    String caption() default "";

    String saveUrl() default "";
}
