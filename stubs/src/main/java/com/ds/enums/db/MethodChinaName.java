// Stand-in for the platform's UI annotation that gives a menu or action its display name and icon.
package com.ds.enums.db;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MethodChinaName {
    String cname();

    String imageClass() default "";
}
