// Stand-in for the platform's application config codes.
package com.ds.server.eumus;

public enum ConfigCode {
    crm, erp, shop;

    public static ConfigCode fromType(String type) {
        return valueOf(type);
    }
}
