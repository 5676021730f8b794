/*
 * Form model of a server node's id, name and URL, copied once from a ServerNode when built; later
 * changes through its setters stay on this copy and never reach the node.
 */
package com.ds.system.sys.view;

import com.ds.cluster.ServerNode;

public class ServerNodeFormView {

    private String id;

    private String name;

    private String url;

    /**
     * A null node throws NullPointerException.
     */
    public ServerNodeFormView(ServerNode bean) {
        this.id = bean.getId();
        this.name = bean.getName();
        this.url = bean.getUrl();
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
