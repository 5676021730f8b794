// Stand-in for the platform's ESB expression resolver: "$Name" gives the service registered as Name.
package com.ds.jds.core.esb;

import com.ds.server.service.SysWebManager;

import java.util.Map;

public class EsbUtil {

    private static final Map<String, Object> services = Map.of("SysWebManager", new SysWebManager());

    public static Object parExpression(String expression) {
        return services.get(expression.substring(1));
    }
}
