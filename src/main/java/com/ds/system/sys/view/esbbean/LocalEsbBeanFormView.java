/*
 * Form model of an ESB bean's id and name, copied when built; unlike the remote view it leaves out
 * the server URL.
 */
package com.ds.system.sys.view.esbbean;

import com.ds.esb.config.manager.EsbBean;

public class LocalEsbBeanFormView {

    private String id;

    private String name;

    public LocalEsbBeanFormView(EsbBean bean) {
        this.id = bean.getId();
        this.name = bean.getName();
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
}
