// Stand-in for the platform's kinds of aggregation.
package com.ds.web.annotation;

public enum AggregationType {
    customDomain
}
