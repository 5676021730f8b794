// Stand-in for the platform's subsystem manager, saving onto the in-memory server nodes.
package com.ds.server.service;

import com.ds.cluster.ServerNode;
import com.ds.common.JDSException;
import com.ds.config.ResultModel;
import com.ds.server.JDSServer;
import com.ds.system.sys.view.system.SystemFormView;

public class SysWebManager {

    public ResultModel<Boolean> saveSystemInfo(SystemFormView view) throws JDSException {
        ServerNode serverNode = JDSServer.getClusterClient().getServerNodeById(view.getId());
        if (serverNode == null) {
            throw new JDSException("No server node with id " + view.getId(), 404);
        }
        serverNode.setName(view.getName());
        serverNode.setUrl(view.getUrl());
        ResultModel<Boolean> result = new ResultModel<Boolean>();
        result.setData(true);
        return result;
    }
}
