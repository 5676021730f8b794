// Stand-in for the platform's UI annotation that opens a view in a dialog of the given size.
package com.ds.esd.custom.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DialogAnnotation {
    String width();

    String height();
}
