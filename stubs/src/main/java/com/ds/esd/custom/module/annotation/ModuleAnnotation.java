// Stand-in for the platform's UI annotation that gives a module its caption and icon.
package com.ds.esd.custom.module.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ModuleAnnotation {
    String caption() default "";

    String imageClass() default "";
}
