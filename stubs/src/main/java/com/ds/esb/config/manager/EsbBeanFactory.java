// Stand-in for the platform's ESB registry: ESB and service beans read once from esb.json.
package com.ds.esb.config.manager;

import com.ds.server.JDSServer;

import java.util.Map;

public class EsbBeanFactory {

    private static EsbBeanFactory instance;

    private Map<String, EsbBean> esbBeans;

    private Map<String, ServiceBean> serviceBeans;

    public static synchronized EsbBeanFactory getInstance() {
        if (instance == null) {
            instance = JDSServer.readJson("/esb.json", EsbBeanFactory.class);
        }
        return instance;
    }

    public EsbBean getTopEsbBeanById(String id) {
        return esbBeans.get(id);
    }

    public ServiceBean getEsbBeanById(String id) {
        return serviceBeans.get(id);
    }

    public void saveServiceBean(ServiceBean serviceBean) {
        serviceBeans.put(serviceBean.getId(), serviceBean);
    }

    public void delServiceBean(String id) {
        serviceBeans.remove(id);
    }

    public Map<String, ServiceBean> getServiceBeans() {
        return serviceBeans;
    }
}
