// Stand-in for the platform's server: the cluster client read once from cluster.json.
package com.ds.server;

import com.ds.cluster.ClusterClient;
import com.ds.esb.config.manager.EsbBeanFactory;
import com.ds.esb.config.manager.ServiceBean;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class JDSServer {

    private static final JDSServer instance = new JDSServer();

    private static ClusterClient clusterClient;

    public static JDSServer getInstance() {
        return instance;
    }

    public static synchronized ClusterClient getClusterClient() {
        if (clusterClient == null) {
            clusterClient = readJson("/cluster.json", ClusterClient.class);
        }
        return clusterClient;
    }

    public List<ServiceBean> getClusterSevice() {
        return new ArrayList<>(EsbBeanFactory.getInstance().getServiceBeans().values());
    }

    // Reads a classpath JSON file into the private fields of the given type.
    public static <T> T readJson(String resource, Class<T> type) {
        try {
            return new ObjectMapper().setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
                    .readValue(JDSServer.class.getResource(resource), type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
