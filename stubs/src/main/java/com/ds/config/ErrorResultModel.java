// Stand-in for the platform's result model that reports a failure.
package com.ds.config;

public class ErrorResultModel<T> extends ListResultModel<T> {

    private int errcode;

    private String errdes;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrdes() {
        return errdes;
    }

    public void setErrdes(String errdes) {
        this.errdes = errdes;
    }
}
