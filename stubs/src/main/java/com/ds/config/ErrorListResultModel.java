// Stand-in for the platform's result model that reports a failure of a grid.
package com.ds.config;

public class ErrorListResultModel<T> extends ErrorResultModel<T> {
}
