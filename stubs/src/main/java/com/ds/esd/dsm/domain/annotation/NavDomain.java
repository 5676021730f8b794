// Stand-in for the platform's UI annotation that places a controller in the navigation.
package com.ds.esd.dsm.domain.annotation;

import com.ds.esd.dsm.domain.enums.NavDomainType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NavDomain {
    NavDomainType type();
}
