// Stand-in for the platform's kinds of navigation domain.
package com.ds.esd.dsm.domain.enums;

public enum NavDomainType {
    menu
}
