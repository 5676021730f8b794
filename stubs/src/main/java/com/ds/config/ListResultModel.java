// Stand-in for the platform's result model of a grid: its rows and their count.
package com.ds.config;

public class ListResultModel<T> extends ResultModel<T> {

    private int size;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
