/*
 * Spring MVC controller that reads ESB service beans from the EsbBeanFactory singleton, hands them
 * to dialog form views, and stores or deletes beans through the same factory. LocalServiceInfo
 * fetches a ServiceBean by id. LocalEsbBeanInfo and RemoteEsbBeanInfo both fetch a top-level
 * EsbBean by id and differ only in the view class that wraps it. The three read endpoints catch
 * every exception and return an error model, while save and delete catch nothing.
 */
package com.ds.system.sys.service;

import com.ds.config.ErrorListResultModel;
import com.ds.config.ErrorResultModel;
import com.ds.config.ResultModel;
import com.ds.enums.db.MethodChinaName;
import com.ds.esb.config.manager.EsbBean;
import com.ds.esb.config.manager.EsbBeanFactory;
import com.ds.esb.config.manager.ServiceBean;
import com.ds.esd.custom.annotation.DialogAnnotation;
import com.ds.esd.custom.annotation.FormViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.dsm.domain.annotation.NavDomain;
import com.ds.esd.dsm.domain.enums.NavDomainType;
import com.ds.system.sys.view.esbbean.LocalEsbBeanFormView;
import com.ds.system.sys.view.esbbean.RemoteEsbBeanFormView;
import com.ds.system.sys.view.service.LocalServiceFormView;
import com.ds.web.annotation.Aggregation;
import com.ds.web.annotation.AggregationType;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Controller under /system/service/ with form, save and delete endpoints for ESB service beans.
 * All three dialogs save through saveService.
 */
@Controller
@MethodChinaName(cname = "服务接口", imageClass = "spafont spa-icon-settingprj")
@RequestMapping(value = "/system/service/")
@Aggregation(type = AggregationType.customDomain, rootClass = ServiceServcie.class)
@NavDomain(type = NavDomainType.menu)
public class ServiceServcie {


    /**
     * Unlike the other endpoints here, this one has no MethodChinaName, and its caption is set
     * through FormViewAnnotation rather than ModuleAnnotation.
     */
    @RequestMapping(value = "LocalServiceInfo", method = {RequestMethod.POST})
    @DialogAnnotation(width = "600", height = "480")
    @FormViewAnnotation(caption = "编辑服务信息", saveUrl = "saveService")
    @ModuleAnnotation(imageClass = "spafont spa-icon-settingprj")
    public
    @ResponseBody
    ResultModel<LocalServiceFormView> getLocalServiceInfo(String id) {
        // Raw type, so the same variable can hold either the data result or the
        // ErrorListResultModel set in the catch.
        ResultModel userStatusInfo = new ResultModel();
        try {
            // The result is assigned to ServiceBean without a cast. The two EsbBean endpoints
            // below use getTopEsbBeanById instead.
            ServiceBean serviceBean = EsbBeanFactory.getInstance().getEsbBeanById(id);
            LocalServiceFormView serviceView = new LocalServiceFormView(serviceBean);
            userStatusInfo.setData(serviceView);
        } catch (Exception e) {
            // The stack trace goes to standard error and the exception message becomes errdes;
            // this method sets no data on the returned error model.
            e.printStackTrace();
            userStatusInfo = new ErrorListResultModel();
            ((ErrorResultModel) userStatusInfo).setErrdes(e.getMessage());
        }
        return userStatusInfo;
    }


    @MethodChinaName(cname = "本地服务信息")
    @RequestMapping(value = "LocalEsbBeanInfo", method = {RequestMethod.POST})
    @DialogAnnotation(width = "550", height = "400")
    @ModuleAnnotation(caption = "编辑服务信息", imageClass = "spafont spa-icon-alignm")
    @FormViewAnnotation(saveUrl = "saveService")
    public
    @ResponseBody
    ResultModel<LocalEsbBeanFormView> getLocalEsbBeanInfo(String id) {
        ResultModel userStatusInfo = new ResultModel();
        try {
            // This is the same id lookup as in getRemoteEsbBeanInfo, so for one id both endpoints
            // load the same bean and show it through a local or a remote form view.
            EsbBean esbBean = EsbBeanFactory.getInstance().getTopEsbBeanById(id);
            LocalEsbBeanFormView serviceView = new LocalEsbBeanFormView(esbBean);
            userStatusInfo.setData(serviceView);
        } catch (Exception e) {
            e.printStackTrace();
            userStatusInfo = new ErrorListResultModel();
            ((ErrorResultModel) userStatusInfo).setErrdes(e.getMessage());
        }
        return userStatusInfo;
    }


    @MethodChinaName(cname = "编辑服务信息")
    @RequestMapping(value = "RemoteEsbBeanInfo", method = {RequestMethod.POST})
    @FormViewAnnotation(saveUrl = "saveService")
    @DialogAnnotation(width = "550", height = "400")
    @ModuleAnnotation(caption = "编辑服务信息", imageClass = "xui-icon-upload")
    public
    @ResponseBody
    ResultModel<RemoteEsbBeanFormView> getRemoteEsbBeanInfo(String id) {
        ResultModel userStatusInfo = new ResultModel();
        try {

            // Only the wrapping view differs from getLocalEsbBeanInfo, so a change to how beans
            // are fetched has to be made in both methods.
            EsbBean esbBean = EsbBeanFactory.getInstance().getTopEsbBeanById(id);
            RemoteEsbBeanFormView serviceView = new RemoteEsbBeanFormView(esbBean);
            userStatusInfo.setData(serviceView);
        } catch (Exception e) {
            e.printStackTrace();
            userStatusInfo = new ErrorListResultModel();
            ((ErrorResultModel) userStatusInfo).setErrdes(e.getMessage());
        }
        return userStatusInfo;
    }


    /**
     * Bound to the saveService URL that the three info dialogs post to. Stores the posted bean
     * under its id; the returned model is empty, and the ReloadParent and Close callbacks fire in
     * the client.
     */
    @MethodChinaName(cname = "保存服务信息")
    @RequestMapping(value = {"saveService"}, method = {RequestMethod.GET,
            RequestMethod.POST})
    @APIEventAnnotation(callback = {CustomCallBack.ReloadParent, CustomCallBack.Close})
    public
    @ResponseBody
    ResultModel<Boolean> saveService(@RequestBody ServiceBean service) {
        ResultModel<Boolean> userStatusInfo = new ResultModel<Boolean>();
        // Exceptions from the factory propagate to Spring rather than becoming an error model as
        // they do in the read endpoints.
        EsbBeanFactory.getInstance().saveServiceBean(service);
        return userStatusInfo;
    }

    /**
     * Removes the service bean of that id; the result model is empty.
     */
    @MethodChinaName(cname = "删除服务")
    @RequestMapping(value = {"delService"}, method = {RequestMethod.GET,
            RequestMethod.POST})
    @APIEventAnnotation(callback = {CustomCallBack.Reload, CustomCallBack.ReloadParent})
    public
    @ResponseBody
    ResultModel<Boolean> delService(String id) {
        ResultModel<Boolean> userStatusInfo = new ResultModel<Boolean>();
        // As in saveService, a failure here is not caught.
        EsbBeanFactory.getInstance().delServiceBean(id);
        return userStatusInfo;
    }

}
