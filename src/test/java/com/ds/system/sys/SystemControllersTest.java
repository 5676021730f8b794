/*
 * Drives the system controllers over MockMvc, one test per handler group, and reads each answer's
 * data, size, errcode and errdes by JSON path. call posts with the arguments in the query string,
 * and send posts a JSON body. All tests share one Spring context, and the cluster client and ESB
 * factory are read once from JSON and kept for the whole run, so a change made by one test is
 * still there for every test that runs after it. No test order is set.
 */
package com.ds.system.sys;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * Each handler called over MockMvc as a user calls it, against the stand-ins' data in
 * cluster.json and esb.json. Tests that change data use rows that the others do not read, or
 * put them back before they end.
 */
@SpringBootTest(classes = SystemApplication.class)
@AutoConfigureMockMvc
class SystemControllersTest {

    @Autowired
    private MockMvc mvc;

    /**
     * Posts with no body; handler arguments travel in the query string, as in ?code=crm.
     */
    private ResultActions call(String url) throws Exception {
        return mvc.perform(post(url));
    }

    /**
     * Posts a JSON body with the matching content type, for handlers that bind the request body to
     * a view.
     */
    private ResultActions send(String url, String json) throws Exception {
        return mvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    @Test
    void applicationInfoShowsTheConfigOrNamesTheBadCode() throws Exception {
        // crm is one of the ConfigCode constants, so the handler is expected to find it and return
        // its form data.
        call("/system/application/ApplicationInfo?code=crm")
                .andExpect(jsonPath("$.data.configCode").value("crm"))
                .andExpect(jsonPath("$.data.name").value("CRM"));
        // xyz is not among the ConfigCode constants crm, erp and shop, so the answer must have no
        // data and an errdes that names the code.
        call("/system/application/ApplicationInfo?code=xyz")
                .andExpect(jsonPath("$.data").doesNotExist())
                .andExpect(jsonPath("$.errdes", containsString("xyz")));
    }

    @Test
    void serviceDialogsShowTheBeanOrAnError() throws Exception {
        call("/system/service/LocalServiceInfo?id=orderService")
                .andExpect(jsonPath("$.data.url").value("/api/orders"));
        call("/system/service/LocalEsbBeanInfo?id=local")
                .andExpect(jsonPath("$.data.name").value("Local ESB"));
        call("/system/service/RemoteEsbBeanInfo?id=remote")
                .andExpect(jsonPath("$.data.serverUrl").value("http://localhost:8093/esb"));
        // An unknown id must come back as an error message, not as an empty success.
        call("/system/service/RemoteEsbBeanInfo?id=missing")
                .andExpect(jsonPath("$.errdes").isNotEmpty());
    }

    @Test
    void systemInfoAndServerNodeInfoShowTheNode() throws Exception {
        call("/system/sys/SystemInfo?sysId=node1")
                .andExpect(jsonPath("$.data.name").value("Main"));
        // The same node1 is reached here by code, where SystemInfo takes it by sysId.
        call("/system/sys/AppServerNodeInfo?code=node1")
                .andExpect(jsonPath("$.data.url").value("http://localhost:8091"));
    }

    @Test
    void updateSystemInfoChangesTheNodeOrReportsTheException() throws Exception {
        // node2 is changed and left changed, because no other test reads it.
        send("/system/sys/updateSystemInfo", "{\"id\":\"node2\",\"name\":\"Standby\",\"url\":\"http://localhost:9999\"}")
                .andExpect(jsonPath("$.errdes").doesNotExist());
        call("/system/sys/SystemInfo?sysId=node2")
                .andExpect(jsonPath("$.data.name").value("Standby"))
                .andExpect(jsonPath("$.data.url").value("http://localhost:9999"));
        // nodeX names no node, so the save must fail with errcode 404 and the id in errdes.
        send("/system/sys/updateSystemInfo", "{\"id\":\"nodeX\",\"name\":\"n\",\"url\":\"u\"}")
                .andExpect(jsonPath("$.errcode").value(404))
                .andExpect(jsonPath("$.errdes", containsString("nodeX")));
    }

    @Test
    void bothGridsListEveryServiceBean() throws Exception {
        // Both grid prefixes list the same service beans, two in the loaded data, in stored order
        // with orderService first.
        for (String grid : new String[]{"msg", "remote"}) {
            call("/system/service/" + grid + "/AllRemoteClusterSevice")
                    .andExpect(jsonPath("$.size").value(2))
                    .andExpect(jsonPath("$.data.length()").value(2))
                    .andExpect(jsonPath("$.data[0].id").value("orderService"));
        }
    }

    @Test
    void msgServiceInfoShowsTheBeanOrAnError() throws Exception {
        call("/system/service/msg/LocalServiceInfo?id=userService")
                .andExpect(jsonPath("$.data.name").value("Users"));
        call("/system/service/msg/LocalServiceInfo?id=missing")
                .andExpect(jsonPath("$.errdes").isNotEmpty());
    }

    @Test
    void saveAndDeleteApplication() throws Exception {
        // shop is saved and erp is deleted without being restored; no other test reads either
        // code.
        send("/system/application/saveApplication", "{\"configCode\":\"shop\",\"name\":\"Shop\",\"url\":\"/shop\"}");
        call("/system/application/ApplicationInfo?code=shop")
                .andExpect(jsonPath("$.data.name").value("Shop"));
        call("/system/application/delApplication?code=erp");
        call("/system/application/ApplicationInfo?code=erp")
                .andExpect(jsonPath("$.errdes").isNotEmpty());
    }

    @Test
    void saveServiceShowsInEveryViewUntilDeleted() throws Exception {
        // A new id goes to the end of the bean map, because Jackson reads a JSON object into a
        // LinkedHashMap. With two loaded beans, the grids count 3 and show it at index 2.
        send("/system/service/saveService", "{\"id\":\"mailService\",\"name\":\"Mail\",\"url\":\"/api/mail\"}");
        call("/system/service/LocalServiceInfo?id=mailService")
                .andExpect(jsonPath("$.data.url").value("/api/mail"));
        for (String grid : new String[]{"msg", "remote"}) {
            call("/system/service/" + grid + "/AllRemoteClusterSevice")
                    .andExpect(jsonPath("$.size").value(3))
                    .andExpect(jsonPath("$.data[2].name").value("Mail"));
        }
        // Deleting it brings the grids back to two rows, the count that the other grid tests
        // expect whichever order they run in.
        call("/system/service/delService?id=mailService");
        call("/system/service/LocalServiceInfo?id=mailService")
                .andExpect(jsonPath("$.errdes").isNotEmpty());
    }

    @Test
    void gridSavesChangeTheRow() throws Exception {
        // Saving an existing id replaces that bean in place, so userService stays at index 1.
        send("/system/service/msg/saveService", "{\"id\":\"userService\",\"name\":\"Accounts\",\"url\":\"/api/accounts\"}");
        call("/system/service/msg/LocalServiceInfo?id=userService")
                .andExpect(jsonPath("$.data.name").value("Accounts"));
        // Puts back the name Users, which msgServiceInfoShowsTheBeanOrAnError expects, this time
        // through the remote grid.
        send("/system/service/remote/saveService", "{\"id\":\"userService\",\"name\":\"Users\",\"url\":\"/api/users\"}");
        call("/system/service/remote/AllRemoteClusterSevice")
                .andExpect(jsonPath("$.data[1].name").value("Users"))
                .andExpect(jsonPath("$.data[1].url").value("/api/users"));
    }

    @Test
    void gridDeletesRemoveTheRow() throws Exception {
        for (String grid : new String[]{"msg", "remote"}) {
            // Saved again on each pass because the previous pass's delete removed it.
            send("/system/service/saveService", "{\"id\":\"tempService\",\"name\":\"Temp\",\"url\":\"/tmp\"}");
            call("/system/service/" + grid + "/delService?id=tempService");
            call("/system/service/" + grid + "/AllRemoteClusterSevice")
                    .andExpect(jsonPath("$.size").value(2))
                    .andExpect(jsonPath("$.data[*].id", not(hasItem("tempService"))));
        }
    }
}
