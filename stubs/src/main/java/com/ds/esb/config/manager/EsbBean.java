// Stand-in for the platform's top-level ESB bean, local or remote.
package com.ds.esb.config.manager;

public class EsbBean {

    private String id;

    private String name;

    private String serverUrl;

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
