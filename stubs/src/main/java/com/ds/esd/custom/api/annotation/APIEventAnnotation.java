// Stand-in for the platform's UI annotation that binds a handler to menu items and client callbacks.
package com.ds.esd.custom.api.annotation;

import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.enums.CustomMenuItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface APIEventAnnotation {
    CustomCallBack[] callback() default {};

    CustomMenuItem[] bindMenu() default {};
}
