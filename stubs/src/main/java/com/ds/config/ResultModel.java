// Stand-in for the platform's result model that handlers return as JSON.
package com.ds.config;

import com.ds.common.JDSException;

public class ResultModel<T> {

    private T data;

    public T get() throws JDSException {
        return data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
