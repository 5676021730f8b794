// Stand-in for the platform's application configuration.
package com.ds.config;

import com.ds.server.eumus.ConfigCode;

public class CApplication {

    private ConfigCode configCode;

    private String name;

    private String url;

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
