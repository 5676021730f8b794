// Stand-in for the platform's cluster client: applications and server nodes kept in memory.
package com.ds.cluster;

import com.ds.config.CApplication;
import com.ds.server.eumus.ConfigCode;

import java.util.Map;

public class ClusterClient {

    private Map<ConfigCode, CApplication> applications;

    private Map<String, ServerNode> serverNodes;

    public CApplication getApplication(ConfigCode code) {
        return applications.get(code);
    }

    public ServerNode getServerNodeById(String id) {
        return serverNodes.get(id);
    }

    public void saveApplication(CApplication application) {
        applications.put(application.getConfigCode(), application);
    }

    public void delApplication(ConfigCode code) {
        applications.remove(code);
    }
}
