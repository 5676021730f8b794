/*
 * Spring MVC controller mounted at /system/service/msg/ that lets a tabbed UI list cluster
 * services, open one service in a form dialog, change its name and URL, and delete it. Service
 * data comes from two singletons: JDSServer supplies the cluster list and EsbBeanFactory supplies
 * and removes ServiceBean entries by id. The two read handlers turn exceptions into error result
 * models. The save and delete handlers catch nothing, so their failures reach the framework. The
 * annotations bind each handler to a menu item or client callback such as reload or close.
 */
package com.ds.system.sys.view.service;

import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.ErrorResultModel;
import com.ds.config.ListResultModel;
import com.ds.config.ResultModel;
import com.ds.enums.db.MethodChinaName;
import com.ds.esb.config.manager.EsbBeanFactory;
import com.ds.esb.config.manager.ServiceBean;
import com.ds.esd.custom.annotation.DialogAnnotation;
import com.ds.esd.custom.annotation.FormViewAnnotation;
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
@RequestMapping("/system/service/msg/")
@TabsAnnotation(closeBtn = true)
public class MsgService {

    /**
     * 列表视图
     */
    @GridViewAnnotation
    @ModuleAnnotation(caption = "获取远程服务信息")
    @RequestMapping(value = "AllRemoteClusterSevice", method = {RequestMethod.GET,RequestMethod.POST})
    @ResponseBody
    @APIEventAnnotation(bindMenu = CustomMenuItem.reload)
    public ListResultModel<List<RemoteServiceGridView>> getRemoteClusterSevice() {

        // This empty model is replaced on success and on JDSException, and any other exception
        // leaves the method, so it is never returned as is.
        ListResultModel<List<RemoteServiceGridView>> listResultModel = new ListResultModel<>();
        try {
            // The server singleton's cluster service collection is handed to PageUtil, which wraps
            // it as a default page of RemoteServiceGridView rows.
            listResultModel = PageUtil.getDefaultPageList(JDSServer.getInstance().getClusterSevice(), RemoteServiceGridView.class);
        } catch (JDSException e) {
            // Only JDSException is caught here; its code and message are copied onto an error list
            // model so the grid gets a failure result instead of an exception.
            listResultModel = new ErrorListResultModel<>();
            ((ErrorListResultModel<List<RemoteServiceGridView>>) listResultModel).setErrcode(e.getErrorCode());
            ((ErrorListResultModel<List<RemoteServiceGridView>>) listResultModel).setErrdes(e.getMessage());
        }
        return listResultModel;
    }

    /**
     * 表单视图
     */
    @RequestMapping(method = RequestMethod.POST, value = "LocalServiceInfo")
    @DialogAnnotation(width = "600", height = "480")
    @FormViewAnnotation(caption = "编辑服务信息")
    @ModuleAnnotation(imageClass = "spafont spa-icon-settingprj")
    @ResponseBody
    @APIEventAnnotation(bindMenu = CustomMenuItem.editor)
    public ResultModel<LocalServiceFormView> getLocalServiceInfo(String id) {
        ResultModel<LocalServiceFormView> formView = new ResultModel<LocalServiceFormView>();
        try {
            // The id arrives as a plain request parameter; lookup and view building sit inside the
            // try so that any Exception, runtime ones included, becomes an error model.
            ServiceBean serviceBean = EsbBeanFactory.getInstance().getEsbBeanById(id);
            LocalServiceFormView serviceView = new LocalServiceFormView(serviceBean);
            formView.setData(serviceView);
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the list handler, this sets only the error message and no error code, after
            // printing the stack trace.
            formView = new ErrorResultModel();
            ((ErrorResultModel) formView).setErrdes(e.getMessage());
        }
        return formView;
    }


    @MethodChinaName(cname = "保存服务信息")
    @ResponseBody
    @RequestMapping(value = "saveService", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(callback = {CustomCallBack.ReloadParent, CustomCallBack.Close})
    public ResultModel<Boolean> saveService(@RequestBody LocalServiceFormView service) {
        // The returned model carries no data, and with no try block a failing lookup or setter
        // throws straight out to the framework.
        ResultModel<Boolean> userStatusInfo = new ResultModel<Boolean>();
        ServiceBean serviceBean = EsbBeanFactory.getInstance().getEsbBeanById(service.getId());
        // Name and URL are the only fields copied from the submitted form; other bean fields keep
        // their values.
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
        // Deletion is left to the factory; nothing is caught, so the caller learns of failure only
        // through an escaping exception.
        EsbBeanFactory.getInstance().delServiceBean(id);


        // The empty model lets the bound Reload and ReloadParent callbacks run on the client.
        return userStatusInfo;
    }
}
