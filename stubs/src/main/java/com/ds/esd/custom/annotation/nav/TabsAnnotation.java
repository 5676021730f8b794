// Stand-in for the platform's UI annotation that shows a controller as a tab.
package com.ds.esd.custom.annotation.nav;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TabsAnnotation {
    boolean closeBtn();
}
