/*
 * Form model of an ESB bean's id, name and server URL: the same fields as the local view plus the
 * URL, copied when built, with setters that change only this copy.
 */
package com.ds.system.sys.view.esbbean;

import com.ds.esb.config.manager.EsbBean;

public class RemoteEsbBeanFormView {

    private String id;

    private String name;

    private String serverUrl;

    /**
     * A null bean throws NullPointerException.
     */
    public RemoteEsbBeanFormView(EsbBean bean) {
        this.id = bean.getId();
        this.name = bean.getName();
        this.serverUrl = bean.getServerUrl();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }
}
