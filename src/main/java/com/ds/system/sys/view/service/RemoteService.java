/*
 * Spring MVC controller mounted at /system/service/remote/ that lists cluster services in a grid
 * and lets the user update or delete one. It has the same list, save and delete handlers as
 * MsgService under its own path, but no handler that loads a single service into a form. Its save
 * handler takes a RemoteServiceGridView body instead of a form view.
 */
package com.ds.system.sys.view.service;

import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.ListResultModel;
import com.ds.config.ResultModel;
import com.ds.enums.db.MethodChinaName;
import com.ds.esb.config.manager.EsbBeanFactory;
import com.ds.esb.config.manager.ServiceBean;
import com.ds.esd.custom.annotation.GridViewAnnotation;
import com.ds.esd.custom.annotation.nav.TabsAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.server.JDSServer;
import com.ds.web.util.PageUtil;

import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/system/service/remote/")
@TabsAnnotation(closeBtn = true)
public class RemoteService {

    /**
     * 列表视图
     */
    @GridViewAnnotation
    @ModuleAnnotation(caption = "获取远程服务信息")
    @RequestMapping(value = "AllRemoteClusterSevice", method = {RequestMethod.GET,RequestMethod.POST})
    @ResponseBody
    @APIEventAnnotation(bindMenu = CustomMenuItem.reload)
    public ListResultModel<List<RemoteServiceGridView>> getRemoteClusterSevice() {

        // Overwritten on success and on JDSException; other exceptions propagate, so this empty
        // model is never returned unchanged.
        ListResultModel<List<RemoteServiceGridView>> listResultModel = new ListResultModel<>();
        try {
            // Lets PageUtil wrap the server's cluster service collection as a default page of
            // RemoteServiceGridView rows.
            listResultModel = PageUtil.getDefaultPageList(JDSServer.getInstance().getClusterSevice(), RemoteServiceGridView.class);
        } catch (JDSException e) {
            // A JDSException's code and message move onto an error list model, so the grid
            // receives a failure result rather than a thrown exception.
            listResultModel = new ErrorListResultModel<>();
            ((ErrorListResultModel<List<RemoteServiceGridView>>) listResultModel).setErrcode(e.getErrorCode());
            ((ErrorListResultModel<List<RemoteServiceGridView>>) listResultModel).setErrdes(e.getMessage());
        }
        return listResultModel;
    }



    @MethodChinaName(cname = "保存服务信息")
    @ResponseBody
    @RequestMapping(value = "saveService", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(callback = {CustomCallBack.ReloadParent, CustomCallBack.Close})
    public ResultModel<Boolean> saveService(@RequestBody RemoteServiceGridView service) {
        // The result stays empty; the method's only effect is on the bean found by the id in the
        // submitted grid row.
        ResultModel<Boolean> userStatusInfo = new ResultModel<Boolean>();
        ServiceBean serviceBean = EsbBeanFactory.getInstance().getEsbBeanById(service.getId());
        // Only name and URL are copied over; a lookup or setter failure is not caught and reaches
        // the framework.
        serviceBean.setName(service.getName());
        serviceBean.setUrl(service.getUrl());

        return userStatusInfo;
    }


    @MethodChinaName(cname = "删除服务")
    @ResponseBody
    @RequestMapping(value = "delService", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(bindMenu = CustomMenuItem.delete, callback = {CustomCallBack.Reload, CustomCallBack.ReloadParent})
    public ResultModel<Boolean> delService(String id) {
        ResultModel<Boolean> userStatusInfo = new ResultModel<Boolean>();
        // The factory removes the bean for this id; nothing is caught, and an empty model lets the
        // client's Reload and ReloadParent callbacks run.
        EsbBeanFactory.getInstance().delServiceBean(id);


        return userStatusInfo;
    }
}
