/*
 * Spring MVC controller under /system/sys/ for subsystem server nodes held by JDSServer's cluster
 * client. getSystemInfo loads a ServerNode by sysId into a SystemFormView for an editing dialog.
 * That form posts to updateSystemInfo, which saves through a SysWebManager resolved by an ESB
 * expression on each call. getServerNodeInfo does the same kind of node lookup for a grid view but
 * catches no errors.
 */
package com.ds.system.sys.service;

import com.ds.cluster.ServerNode;
import com.ds.common.JDSException;
import com.ds.config.ErrorResultModel;
import com.ds.config.ResultModel;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.annotation.DialogAnnotation;
import com.ds.esd.custom.annotation.FormViewAnnotation;
import com.ds.esd.custom.annotation.GridViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.dsm.domain.annotation.NavDomain;
import com.ds.esd.dsm.domain.enums.NavDomainType;
import com.ds.jds.core.esb.EsbUtil;
import com.ds.server.JDSServer;
import com.ds.server.service.SysWebManager;
import com.ds.system.sys.view.ServerNodeFormView;
import com.ds.system.sys.view.system.SystemFormView;
import com.ds.web.annotation.Aggregation;
import com.ds.web.annotation.AggregationType;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@MethodChinaName(cname = "子系统", imageClass = "spafont spa-icon-coin")
@RequestMapping(value = "/system/sys/")
@Aggregation(type = AggregationType.customDomain, rootClass = SystemService.class)
@NavDomain(type = NavDomainType.menu)
public class SystemService {


    @RequestMapping(value = "SystemInfo", method = {RequestMethod.POST})
    @FormViewAnnotation(saveUrl = "updateSystemInfo")
    @DialogAnnotation(width = "650", height = "350")
    @ModuleAnnotation(caption = "编辑服务信息")
    @APIEventAnnotation(bindMenu = CustomMenuItem.editor)
    public
    @ResponseBody
    ResultModel<SystemFormView> getSystemInfo(String sysId) {
        // Raw type, so the catch can swap in an error model. This controller uses ErrorResultModel
        // where the application and service controllers use ErrorListResultModel.
        ResultModel userStatusInfo = new ResultModel();
        try {
            ServerNode serverNode = JDSServer.getClusterClient().getServerNodeById(sysId);
            SystemFormView serviceView = new SystemFormView(serverNode);
            userStatusInfo.setData(serviceView);
        } catch (Exception e) {
            e.printStackTrace();
            userStatusInfo = new ErrorResultModel();
            ((ErrorResultModel) userStatusInfo).setErrdes(e.getMessage());
        }
        return userStatusInfo;
    }

    @MethodChinaName(cname = "更新系统服务信息")
    @RequestMapping(value = {"updateSystemInfo"}, method = {RequestMethod.GET,
            RequestMethod.POST})
    @APIEventAnnotation(callback = {CustomCallBack.Close})
    public
    @ResponseBody
    ResultModel<Boolean> updateSystemInfo(@RequestBody SystemFormView subSystem) {
        ResultModel<Boolean> userStatusInfo = new ResultModel<Boolean>();
        try {
            // get() is called on what saveSystemInfo returns, so a JDSException from the save
            // surfaces here. Its code and message are copied into the error model: error code c
            // and message m become errcode c and errdes m. Other exception types are not caught.
            getSysWebManager().saveSystemInfo(subSystem).get();
        } catch (JDSException e) {
            userStatusInfo = new ErrorResultModel();
            ((ErrorResultModel) userStatusInfo).setErrcode(e.getErrorCode());
            ((ErrorResultModel) userStatusInfo).setErrdes(e.getMessage());
        }
        return userStatusInfo;
    }


    @GridViewAnnotation
    @MethodChinaName(cname = "获取节点信息")
    @ModuleAnnotation
    @RequestMapping(value = "AppServerNodeInfo", method = {RequestMethod.GET,
            RequestMethod.POST})


    public
    @ResponseBody
    ResultModel<ServerNodeFormView> getServerNodeInfo(String code) {
        // The parameter named code is passed as a node id. With no try block, a lookup failure
        // reaches Spring instead of an error model.
        ServerNode serverNode = JDSServer.getClusterClient().getServerNodeById(code);
        ResultModel<ServerNodeFormView> userStatusInfo = new ResultModel<ServerNodeFormView>();
        userStatusInfo.setData(new ServerNodeFormView(serverNode));
        return userStatusInfo;
    }


    // Resolves the SysWebManager bean through an ESB expression
    SysWebManager getSysWebManager() {
        // Nothing is stored in a field, so the expression is evaluated again on every call.
        return (SysWebManager) EsbUtil.parExpression("$SysWebManager");
    }
}
