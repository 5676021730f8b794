/*
 * Form model of an application's config code, name and URL, copied once from a CApplication when
 * built; the setters change only this copy and never reach the CApplication.
 */
package com.ds.system.sys.view;

import com.ds.config.CApplication;
import com.ds.server.eumus.ConfigCode;

public class ApplicationFormView {

    private ConfigCode configCode;

    private String name;

    private String url;

    /**
     * A null bean throws NullPointerException at the first getter call.
     */
    public ApplicationFormView(CApplication bean) {
        this.configCode = bean.getConfigCode();
        this.name = bean.getName();
        this.url = bean.getUrl();
    }

    public ConfigCode getConfigCode() {
        return configCode;
    }

    public void setConfigCode(ConfigCode configCode) {
        this.configCode = configCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
