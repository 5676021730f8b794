/*
 * Spring MVC controller under /system/application/ that edits the cluster's application configs
 * through dialog forms. getApplicationInfo turns the code string into a ConfigCode, fetches the
 * CApplication from JDSServer's cluster client and wraps it in an ApplicationFormView. That form
 * posts back to saveApplication, which stores the bound CApplication, and delApplication removes
 * an entry by code. The controller keeps no state of its own, and every call goes straight to the
 * cluster client.
 */
package com.ds.system.sys.service;

import com.ds.config.CApplication;
import com.ds.config.ErrorListResultModel;
import com.ds.config.ErrorResultModel;
import com.ds.config.ResultModel;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.annotation.DialogAnnotation;
import com.ds.esd.custom.annotation.FormViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.dsm.domain.annotation.NavDomain;
import com.ds.esd.dsm.domain.enums.NavDomainType;
import com.ds.server.JDSServer;
import com.ds.server.eumus.ConfigCode;
import com.ds.system.sys.view.ApplicationFormView;
import com.ds.web.annotation.Aggregation;
import com.ds.web.annotation.AggregationType;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@MethodChinaName(cname = "应用配置", imageClass = "spafont spa-icon-conf1")
@RequestMapping(value = "/system/application/")
@Aggregation(type = AggregationType.customDomain, rootClass = ApplicationServcie.class)
@NavDomain(type = NavDomainType.menu)
public class ApplicationServcie {


    @MethodChinaName(cname = "编辑应用信息")
    @RequestMapping(value = "ApplicationInfo", method = {RequestMethod.POST})
    @FormViewAnnotation(saveUrl = "saveApplication")
    @DialogAnnotation(width = "350", height = "300")
    @ModuleAnnotation(imageClass = "spafont spa-icon-conf1", caption = "编辑应用信息")
    public
    @ResponseBody
    ResultModel<ApplicationFormView> getApplicationInfo(String code) {
        // Declared with the raw ResultModel type so the catch block can replace it with an
        // ErrorListResultModel, a different subtype than ResultModel<ApplicationFormView>.
        ResultModel userStatusInfo = new ResultModel();
        try {
            // A failure in the code conversion, the lookup or the view construction lands in the
            // catch below. For example, a lookup that throws with message m gives the caller an
            // error model whose errdes is m and on which no form data is set.
            CApplication cApplication = JDSServer.getClusterClient().getApplication(ConfigCode.fromType(code));
            ApplicationFormView appView = new ApplicationFormView(cApplication);
            userStatusInfo.setData(appView);
        } catch (Exception e) {
            e.printStackTrace();
            userStatusInfo = new ErrorListResultModel();
            ((ErrorResultModel) userStatusInfo).setErrdes(e.getMessage());
        }
        return userStatusInfo;
    }

    /**
     * Form save target named by saveUrl above. The body is bound as CApplication and stored in the
     * cluster under its configCode; the caller gets an empty ResultModel back.
     */
    @MethodChinaName(cname = "保存应用信息")
    @RequestMapping(value = {"saveApplication"}, method = {RequestMethod.GET,
            RequestMethod.POST})
    @APIEventAnnotation(callback = {CustomCallBack.ReloadParent, CustomCallBack.Close})
    public
    @ResponseBody
    ResultModel<Boolean> saveApplication(@RequestBody CApplication application) {
        ResultModel<Boolean> userStatusInfo = new ResultModel<Boolean>();
        // There is no try block here, so an exception from the cluster client leaves the method
        // and is handled by Spring rather than being turned into an error model.
        JDSServer.getClusterClient().saveApplication(application);
        return userStatusInfo;
    }

    /**
     * Removes the application of that code from the cluster; returns an empty ResultModel.
     */
    @MethodChinaName(cname = "删除应用")
    @RequestMapping(value = {"delApplication"}, method = {RequestMethod.GET,
            RequestMethod.POST})
    @APIEventAnnotation(callback = {CustomCallBack.Reload, CustomCallBack.ReloadParent})
    public
    @ResponseBody
    ResultModel<Boolean> delApplication(String code) {
        ResultModel<Boolean> userStatusInfo = new ResultModel<Boolean>();
        JDSServer.getClusterClient().delApplication(ConfigCode.fromType(code));
        return userStatusInfo;
    }

}
