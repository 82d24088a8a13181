/*
 * Declares the Retrofit service through which the app reaches its backend: each abstract method
 * maps one HTTP verb and relative path to a call whose reply is parsed into a ResponseBean
 * wrapping a typed payload, returned as an RxJava Observable. Builder.getOuterService asks
 * BuildFactory for an implementation bound to ServerAddress.API_OUTER, so every path below is
 * resolved against that one base address. Arguments travel three ways: @Query values become URL
 * parameters, @Path values fill the path template, and @Body objects are serialized as the request
 * body by the converter the factory installs. uploadFilesToFtp alone is multipart, sending its
 * parts as given. Methods share no state and need no call order.
 */
package com.valsazo.yyx.http;

import com.valsazo.yyx.data.bean.ControlConditionBean;
import com.valsazo.yyx.data.bean.NewPageBean;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.data.bean.PageCustomizeBean;
import com.valsazo.yyx.data.bean.PageRequestBean;
import com.valsazo.yyx.data.bean.ProjectBean;
import com.valsazo.yyx.data.bean.ResponseBean;
import com.valsazo.yyx.data.bean.TokenBean;
import com.valsazo.yyx.data.bean.UpdateBean;
import com.valsazo.yyx.data.room.User;
import com.valsazo.yyx.feature.home.alert.bean.AlertItemBean;
import com.valsazo.yyx.feature.home.alert.bean.ReportPeopleBean;
import com.valsazo.yyx.feature.home.alert.bean.ReportRequestBean;
import com.valsazo.yyx.feature.home.alert.detail.bean.PointRelationInfoBean;
import com.valsazo.yyx.feature.home.alert.detail.bean.PointResultBean;
import com.valsazo.yyx.feature.home.alert.detail.bean.QueryBean;
import com.valsazo.yyx.feature.manage.generaltable.control.bean.ControlItemBean;
import com.valsazo.yyx.feature.manage.generaltable.control.bean.ControlParamsBean;
import com.valsazo.yyx.feature.manage.generaltable.table.bean.TableBean;
import com.valsazo.yyx.feature.monitor.bean.AutoIdQueryBean;
import com.valsazo.yyx.feature.monitor.bean.AutoResultBean;
import com.valsazo.yyx.feature.monitor.bean.BeidouChartResponseBean;
import com.valsazo.yyx.feature.monitor.bean.BeidouGroupBean;
import com.valsazo.yyx.feature.monitor.bean.CameraInfoBean;
import com.valsazo.yyx.feature.monitor.bean.CameraItemBean;
import com.valsazo.yyx.feature.monitor.bean.DeviceListItemBean;
import com.valsazo.yyx.feature.monitor.bean.DeviceNameBean;
import com.valsazo.yyx.feature.monitor.bean.DeviceStatusBean;
import com.valsazo.yyx.feature.monitor.bean.IdsTimeBean;
import com.valsazo.yyx.feature.monitor.bean.PointNameBean;
import com.valsazo.yyx.feature.monitor.bean.RealTimeResultBean;
import com.valsazo.yyx.feature.monitor.bean.RelateParamBean;
import com.valsazo.yyx.feature.monitor.relationchart.bean.RelationDataBean;
import com.valsazo.yyx.feature.pointinfo.pointmanage.bean.MainModuleProductBean;
import com.valsazo.yyx.feature.pointinfo.pointmanage.bean.PointConfigItemBean;
import com.valsazo.yyx.feature.pointinfo.pointmanage.bean.PointDetailAndFormulaBean;
import com.valsazo.yyx.feature.project.devicedetail.bean.DeviceTreeBean;
import com.valsazo.yyx.feature.project.devicedetail.deviceinfo.DeviceStatisticBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.CommandRequestBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.CommandResponseBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.CommandsBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.ConfigItemBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.DataParseValueBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.FormInstallRequestBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.FormulaItemBean;
import com.valsazo.yyx.feature.project.pointsdetail.bean.CanvasElementsBean;
import com.valsazo.yyx.feature.project.pointsdetail.bean.PointBean;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean.NewFactorsquatBean;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean.PointValueBean;
import com.valsazo.yyx.feature.project.projectedit.bean.FileReturnBean;
import com.valsazo.yyx.feature.project.projectedit.bean.TypeBean;
import com.valsazo.yyx.feature.project.projectinfo.bean.FactorBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every method returns Observable<ResponseBean<T>>, so callers unwrap the envelope to reach T;
 * with an RxJava call adapter, nothing is sent until the Observable is subscribed, and each new
 * subscription issues the request again.
 */
public interface HttpClient {

    /**
     * Static holder for obtaining the service; it keeps no instance itself, so whether repeated
     * calls share one implementation depends on BuildFactory.
     */
    class Builder {
        /**
         * Because the annotated paths have no leading slash, Retrofit appends them to the base
         * URL's path instead of replacing it, e.g. a base ending in /x/ plus system/auth/... gives
         * /x/system/auth/....
         */
        public static HttpClient getOuterService() {
            return BuildFactory.getInstance().create(HttpClient.class, ServerAddress.API_OUTER);
        }
    }

    /**
     * The User bean is serialized as the request body, and the payload of the reply is parsed back
     * into a User.
     */
    @POST("system/auth/user/anon/register")
    Observable<ResponseBean<User>> register(@Body User user);

    /**
     * The phone number goes out as the phone query parameter; if phone is null, Retrofit drops the
     * parameter entirely instead of sending an empty value.
     */
    @GET("system/smsAliyun/pass/aliyun/senderCodeRegister")
    Observable<ResponseBean<String>> senderCodeMsg(@Query("phone") String phone);

    /**
     * Same request shape as senderCodeMsg; the two differ only in path, and both return a String
     * payload.
     */
    @GET("system/smsAliyun/pass/aliyun/senderCodeMsgByForget")
    Observable<ResponseBean<String>> senderCodeMsgByForget(@Query("phone") String phone);

    /**
     * PUT with the User serialized as the body, so the reset data travels in that bean rather than
     * in the URL.
     */
    @PUT("system/auth/userOuter/pass/forgetPwd")
    Observable<ResponseBean<String>> forgetPwd(@Body User user);

    /************登录***********/
    @POST("IOT-SERVER-SYSTEM3/auth/user/pass/login")
    Observable<ResponseBean<TokenBean>> login(@Body User user);

    /**
     * The id fills the {id} segment; Retrofit URL-encodes it, so a slash in the value becomes %2F
     * and stays inside one segment, and a null id throws IllegalArgumentException when the request
     * is built.
     */
    @DELETE("IOT-SERVER-PROJ/proj/resourceDisk/deleteByDiskId/{id}")
    Observable<ResponseBean<Object>> deleteByDiskId(@Path("id") String id);

    /*************页面******************/


    @GET("system/conf/macro/findByParentMacroCode/project_type")
    Observable<ResponseBean<List<TypeBean>>> project_type();

    /**
     * Builds the same URL that findByParentMacroCode("product_type") would build; the fixed form
     * only bakes the code into the annotation.
     */
    @GET("system/conf/macro/findByParentMacroCode/product_type")
    Observable<ResponseBean<List<TypeBean>>> product_type();

    /**
     * Equivalent to findByParentMacroCode("install_type"), as with project_type and product_type
     * above.
     */
    @GET("system/conf/macro/findByParentMacroCode/install_type")
    Observable<ResponseBean<List<TypeBean>>> install_type();




    /**
     * The whole list goes in one request body, and the reply items are untyped Object, so callers
     * needing details must cast them or ignore them.
     */
    @POST("IOT-SERVER-PROJ/point/point/pointConfig")
    Observable<ResponseBean<List<Object>>> pointConfig(@Body List<PointConfigItemBean> list);

    /**
     * All three String parameters are optional on the wire: any passed as null is left out of the
     * query string.
     */
    @GET("IOT-SERVER-PROJ/point/point/showPointConfig")
    Observable<ResponseBean<List<PointConfigItemBean>>> showPointConfig(@Query("projectId")
                                                                                String projectId,
                                                                        @Query("property") String property,
                                                                        @Query("value") String value);

    /**
     * status is a primitive int, so it is always sent, e.g. 0 becomes status=0; unlike the String
     * parameters it cannot be omitted by passing null.
     */
    @GET("IOT-SERVER-PROJ/point/point/modifyPointStatus")
    Observable<ResponseBean<Boolean>> modifyPointStatus(@Query("pointId") String pointId, @Query("status") int status);


    /**
     * The wire name is proj_code from the annotation, not the Java parameter name, so renaming the
     * parameter changes nothing in the request.
     */
    @GET("api/iotech-server-app/app/search/searchStatisticsDataByProjCode")
    Observable<ResponseBean<List<FactorBean>>> searchStatisticsDataByProjCode(@Query("proj_code") String projCode);


    /**
     * Served under the api/iotech-server-app prefix, like searchStatisticsDataByProjCode and
     * isLastVersion, instead of the IOT-SERVER-* prefixes.
     */
    @GET("api/iotech-server-app/app/project/getProjectTreeBar")
    Observable<ResponseBean<ProjectBean>> getProjectTreeBar(@Query("proj_id") String proj_id);

    /**
     * Takes only projectId; getFactorsAndPoints below takes the same argument but its reply is
     * typed as RelateParamBean items.
     */
    @GET("IOT-SERVER-PROJ/point/factor/getFactors")
    Observable<ResponseBean<List<NewFactorsquatBean>>> getFactors(@Query("projectId") String projectId);

    /**
     * Same query as getFactors, different path and payload type.
     */
    @GET("IOT-SERVER-PROJ/point/factor/getFactorsAndPoints")
    Observable<ResponseBean<List<RelateParamBean>>> getFactorsAndPoints(@Query("projectId") String projectId);


    /**
     * This and the next two POSTs share the QueryBean body type, so one built query can be sent to
     * any of them; they differ only in path and reply type.
     */
    @POST("IOT-SERVER-ES/line/queryLineResult")
    Observable<ResponseBean<List<RealTimeResultBean>>> queryLineResult(@Body QueryBean queryBean);

    /**
     * Reply items are RelationDataBean, parsed from the same QueryBean-based request as
     * queryLineResult.
     */
    @POST("IOT-SERVER-ES/point/queryPointRelationResult")
    Observable<ResponseBean<List<RelationDataBean>>> queryPointRelationResult(@Body QueryBean queryBean);

    /**
     * Reply items are PointResultBean; the request body is again a QueryBean.
     */
    @POST("IOT-SERVER-ES/point/queryPointResult")
    Observable<ResponseBean<List<PointResultBean>>> queryPointResult(@Body QueryBean queryBean);

    /**
     * Both ids are Strings passed by position, so swapping projectId and parentId at a call site
     * compiles without complaint.
     */
    @GET("IOT-SERVER-PROJ/device/device/findBadDeviceByParentId")
    Observable<ResponseBean<List<DeviceListItemBean>>> findBadDeviceByParentId(@Query("projectId") String projectId, @Query("parentId") String parentId);

    /**
     * Point ids travel as a JSON-style body list here, unlike the single pointIds String query
     * used by setPointPosition and deletePointConfig.
     */
    @POST("IOT-SERVER-PROJ/point/point/getPointRelationInfo")
    Observable<ResponseBean<List<PointRelationInfoBean>>> getPointRelationInfo(@Body List<String> pointIds);

    /**
     * Paged listing: the PageRequestBean body carries the page request and the reply is a
     * NewPageBean of NewProjectBean; customUnit, alertPage and channelFormulaPage reuse the same
     * request type.
     */
    @POST("IOT-SERVER-PROJ/proj/project/indexPage")
    Observable<ResponseBean<NewPageBean<NewProjectBean>>> getUserProjects(@Body PageRequestBean pageRequestBean);

    //根据项目id获取对应工程下的所有设施
    @GET("IOT-SERVER-PROJ/proj/project/getByIdDetail")
    Observable<ResponseBean<NewProjectBean>> getProject(@Query("projectId") String projectId);

    /**
     * Reply is a list of CanvasElementsBean for the given projectId.
     */
    @GET("IOT-SERVER-PROJ/proj/canvaselement/getPicAndPoint")
    Observable<ResponseBean<List<CanvasElementsBean>>> getPicAndPoint(@Query("projectId") String projectId);


    /**
     * 项目配置
     */
    @GET("IOT-SERVER-PROJ-CAMERA/project/camera/getProjectCameraDevices")
    Observable<ResponseBean<List<CameraItemBean>>> getProjectCameraDevices(@Query("projectId") String projectId);

    /**
     * Paged like getUserProjects, but the page content is the nested NewProjectBean.UnitBean type.
     */
    @POST("IOT-SERVER-PROJ/proj/customUnit/page")
    Observable<ResponseBean<NewPageBean<NewProjectBean.UnitBean>>> customUnit(@Body PageRequestBean pageRequestBean);

    /**
     * Posts a ResourceDiskBean and receives one back; deleteByDiskId removes an entry by id under
     * the same proj/resourceDisk path prefix.
     */
    @POST("IOT-SERVER-PROJ/proj/resourceDisk")
    Observable<ResponseBean<NewProjectBean.ResourceDiskBean>> resourceDisk(@Body NewProjectBean.ResourceDiskBean bean);

    /**
     * createProject and updateProject share path and body type and differ only in verb: POST here,
     * PUT in updateProject.
     */
    @POST("IOT-SERVER-PROJ/proj/project")
    Observable<ResponseBean<NewProjectBean>> createProject(@Body NewProjectBean bean);

    /**
     * PUT to the same path as createProject with the same NewProjectBean body.
     */
    @PUT("IOT-SERVER-PROJ/proj/project")
    Observable<ResponseBean<NewProjectBean>> updateProject(@Body NewProjectBean bean);


    /**
     * 告警
     */
    @GET("IOT-SERVER-PROJ/alert/alertData/alertTotal")
    Observable<ResponseBean<Integer>> alertTotal();

    /**
     * Paged with the shared PageRequestBean; the page content is AlertItemBean.
     */
    @POST("IOT-SERVER-PROJ/alert/alertData/listPage")
    Observable<ResponseBean<NewPageBean<AlertItemBean>>> alertPage(@Body PageRequestBean pageRequestBean);

    /**
     * PUT with no body: the only input is the id substituted into the path, encoded as in
     * deleteByDiskId.
     */
    @PUT("IOT-SERVER-PROJ/alert/alertData/updateStatus/{id}")
    Observable<ResponseBean<String>> updateAlertStatus(@Path("id") String id);

    /**
     * All three filters are optional Strings; any null one is left out of the query.
     */
    @GET("IOT-SERVER-PROJ/alert/alertUser/findPublic")
    Observable<ResponseBean<List<ReportPeopleBean>>> findPublic(@Query("pointId") String pointId, @Query("projectId") String projectId, @Query("level") String level);

    /**
     * PUT carrying a ReportRequestBean body; the reply payload is a String.
     */
    @PUT("IOT-SERVER-PROJ/alert/alertData/updateStatusAndSendMsg")
    Observable<ResponseBean<String>> updateStatusAndSendMsg(@Body ReportRequestBean reportRequestBean);


    /************* 安装&调试 *****************/
    @GET("IOT-SERVER-PROJ/device/wk/getDtus")
    Observable<ResponseBean<List<DeviceStatusBean>>> getDtus(@Query("projectId") String projectId);

    /**
     * macroCode is sent as a query parameter here, not as a path segment as in
     * findByParentMacroCode.
     */
    @GET("IOT-SERVER-PROJ/device/wk/getAllFamenByFactorMacro")
    Observable<ResponseBean<List<PointBean>>> getAllFamenByFactorMacro(@Query("projectId") String projectId, @Query("macroCode") String macroCode);

    /**
     * All three values ride in the URL query; pointIds is one String that Retrofit sends as a
     * single parameter without splitting or joining it.
     */
    @GET("IOT-SERVER-PROJ/device/wk/setPointPosition")
    Observable<ResponseBean<String>> setPointPosition(@Query("projectId") String projectId, @Query("pointIds") String pointIds, @Query("position") String position);

    /**
     * Same shape as setPointPosition, with dtuCode in place of position; the reply payload is
     * untyped Object.
     */
    @GET("IOT-SERVER-PROJ/device/wk/updateWaterDeviceDTU")
    Observable<ResponseBean<Object>> updateWaterDeviceDTU(@Query("projectId") String projectId, @Query("pointIds") String pointIds, @Query("dtuCode") String dtuCode);

    /**
     * Reply items are DeviceStatusBean, the same type getDtus returns.
     */
    @GET("IOT-SERVER-PROJ/device/device/listDeviceStatus")
    Observable<ResponseBean<List<DeviceStatusBean>>> listDeviceStatus(@Query("projectId") String projectId);

    /**
     * type is an optional String filter; null leaves it out of the query.
     */
    @GET("IOT-SERVER-PROJ/device/device/getDeviceNames")
    Observable<ResponseBean<List<DeviceNameBean>>> getDeviceNames(@Query("projectId") String projectId, @Query("type") String type);


    /**
     * isFrequency is a primitive int, so it is always sent; projectId and deviceName are dropped
     * when null.
     */
    @GET("IOT-SERVER-PROJ/point/point/getPointNamesByDeviceName")
    Observable<ResponseBean<List<PointNameBean>>> getPointNamesByDeviceName(@Query("projectId") String projectId, @Query("deviceName") String deviceName, @Query("isFrequency") int isFrequency);


    //进入调试获取设备的上次安装时的基本信息
    @GET("IOT-SERVER-PROJ/device/deviceDebug/getUserInstalledDtu")
    Observable<ResponseBean<List<DeviceListItemBean>>> getUserInstalledDtu(@Query("projectId") String projectId);

    //转发
    @POST("IOT-SERVER-PROJ/device/deviceDebug/parseAndExcuteCommand")
    Observable<ResponseBean<CommandResponseBean>> parseAndExcuteCommand(@Body CommandRequestBean bean);

    /**
     * Both keys are Strings passed by position, so their order at call sites matters.
     */
    @GET("IOT-SERVER-PROJ/device/deviceDebug/getCommandsByDtuIdAndModuleType")
    Observable<ResponseBean<List<CommandsBean>>> getCommandsByDtuIdAndModuleType(@Query("dtuId") String dtuId, @Query("moduleType") String moduleType);


    /**
     * Posts a ConfigItemBean and receives one back; channelFormulaPage lists these beans and
     * deleteChannelFormula removes one by id, all under device/channelFormula.
     */
    @POST("IOT-SERVER-PROJ/device/channelFormula/saveOrUpdate")
    Observable<ResponseBean<ConfigItemBean>> saveOrUpdate(@Body ConfigItemBean bean);

    /**
     * General form of the three fixed macro lookups above; macroCode is URL-encoded into the path
     * and must not be null.
     */
    @GET("system/conf/macro/findByParentMacroCode/{macroCode}")
    Observable<ResponseBean<List<TypeBean>>> findByParentMacroCode(@Path("macroCode") String macroCode);


    /**
     * Declared as POST with no body parameter, so Retrofit sends an empty request body.
     */
    @POST("system/conf/confFormula/findByType")
    Observable<ResponseBean<List<FormulaItemBean>>> findByType();

    //填报安装参数
    @POST("IOT-SERVER-PROJ/device/deviceDebug/saveOrUpdatePointAndDevice")
    Observable<ResponseBean<String>> saveOrUpdatePointAndDevice(@Body FormInstallRequestBean bean);

    /**
     * Paged with PageRequestBean; page content is ConfigItemBean.
     */
    @POST("IOT-SERVER-PROJ/device/channelFormula/page")
    Observable<ResponseBean<NewPageBean<ConfigItemBean>>> channelFormulaPage(@Body PageRequestBean pageRequestBean);

    /**
     * DELETE with no body; the id in the path alone picks the entry.
     */
    @DELETE("IOT-SERVER-PROJ/device/channelFormula/{id}")
    Observable<ResponseBean<String>> deleteChannelFormula(@Path("id") String id);

    //上传文件
    @Multipart
    @POST("IOT-SERVER-DISK/disk/file/uploadFilesToFtp")
    Observable<ResponseBean<List<FileReturnBean>>> uploadFilesToFtp(@Part List<MultipartBody.Part> file);

    /**
     * Takes no arguments; the reply is a list of MainModuleProductBean.
     */
    @GET("IOT-SERVER-PROJ/device/product/getModuleProductInfo")
    Observable<ResponseBean<List<MainModuleProductBean>>> getModuleProductInfo();

    /**
     * 控制相关
     */
    @GET("IOTECH-WATER-CONTROL/water/control/getFamenByPosition")
    Observable<ResponseBean<List<ControlItemBean>>> getFamenByPosition(@Query("projectId") String projectId, @Query("position") String position);

    /**
     * Reply is a single ControlConditionBean, not a list, for one pointId.
     */
    @GET("IOTECH-WATER-CONTROL/water/control/getConditionByFamen")
    Observable<ResponseBean<ControlConditionBean>> getConditionByFamen(@Query("projectId") String projectId, @Query("pointId") String pointId);

    /**
     * Posts a ControlParamsBean body; the reply payload is a String.
     */
    @POST("IOTECH-WATER-CONTROL/water/control/setFamenConditions")
    Observable<ResponseBean<String>> setFamenConditions(@Body ControlParamsBean bean);

    /**
     * famenIds and wenduIds are each one String query value, passed through unchanged.
     */
    @GET("IOTECH-WATER-CONTROL/water/control/addWendu2Famen")
    Observable<ResponseBean<String>> addWendu2Famen(@Query("projectId") String projectId, @Query("famenIds") String famenIds, @Query("wenduIds") String wenduIds);

    /**
     * status is a String here, unlike the int status of modifyPointStatus, so null removes it from
     * the query.
     */
    @GET("IOTECH-WATER-CONTROL/water/control/setFamenStatus")
    Observable<ResponseBean<String>> setFamenStatus(@Query("projectId") String projectId, @Query("pointId") String pointId, @Query("status") String status);

    /**
     * dianliu is a primitive int and is always sent.
     */
    @GET("IOTECH-WATER-CONTROL/water/control/setDianliu")
    Observable<ResponseBean<String>> setDianliu(@Query("projectId") String projectId, @Query("pointId") String pointId, @Query("dianliu") int dianliu);


    /**
     * 数据管理
     */
    @GET("IOTECH-WATER-CONTROL/water/control/setJiaozhuTime")
    Observable<ResponseBean<String>> setJiaozhuTime(@Query("projectId") String projectId, @Query("position") String position, @Query("time") long time);

    /**
     * time_query and position are optional Strings; the reply is a single TableBean.
     */
    @GET("IOTECH-WATER-CONTROL/water/control/getTempDataByPosition")
    Observable<ResponseBean<TableBean>> getTempDataByPosition(@Query("projectId") String projectId, @Query("time_query") String time_query, @Query("position") String position);

    /**
     * The reply is a list of lists, so callers iterate two levels to reach each PointValueBean.
     */
    @GET("IOTECH-WATER-CONTROL/water/control/getLiuliangByPosition")
    Observable<ResponseBean<List<List<PointValueBean>>>> getLiuliangByPosition(@Query("projectId") String projectId, @Query("time_query") String time_query, @Query("position") String position);


    /***********监测************/
    @POST("IOT-SERVER-ES/auto/getAutoById")
    Observable<ResponseBean<AutoResultBean>> getAutoById(@Body AutoIdQueryBean bean);

    /**
     * Reuses the QueryBean body type of the IOT-SERVER-ES line and point queries.
     */
    @POST("IOT-SERVER-ES/auto/getAutoTimeByQuery")
    Observable<ResponseBean<List<IdsTimeBean>>> getAutoTimeByQuery(@Body QueryBean bean);

    /**
     * Same QueryBean body; the reply is a plain list of Strings.
     */
    @POST("IOT-SERVER-ES/auto/getDataDayByQuery")
    Observable<ResponseBean<List<String>>> getDataDayByQuery(@Body QueryBean bean);


    /**
     * 界面定制
     */
    @GET("system/crm/pageCustomize/pass/{domainPrefix}")
    Observable<ResponseBean<PageCustomizeBean>> pageCustomize(@Path("domainPrefix") String domainPrefix);

    /**
     * 设备信息
     */
    @GET("IOT-SERVER-PROJ/device/device/getProjectRelationsByProjId")
    Observable<ResponseBean<DeviceTreeBean>> getProjectRelationsByProjId(@Query("projectId") String projectId);

    /**
     * deviceId comes before projectId here, the reverse of most methods, and both are Strings, so
     * swapped arguments compile silently.
     */
    @GET("IOT-SERVER-PROJ/device/device/getBranchDeviceStatistic")
    Observable<ResponseBean<DeviceStatisticBean>> getBranchDeviceStatistic(@Query("deviceId") String deviceId, @Query("projectId") String projectId);

    /**
     * Takes a PageRequestBean but the reply is a plain List, not a NewPageBean, so no page wrapper
     * is returned.
     */
    @POST("IOT-SERVER-BD/bd/bdParam/groupPage")
    Observable<ResponseBean<List<BeidouGroupBean>>> groupPage(@Body PageRequestBean pageRequestBean);

    /**
     * Another QueryBean POST under IOT-SERVER-ES, replying with a single BeidouChartResponseBean.
     */
    @POST("IOT-SERVER-ES/line/queryBdOriginResult")
    Observable<ResponseBean<BeidouChartResponseBean>> queryBdOriginResult(@Body QueryBean queryBean);

    /**
     * id is substituted into the path and URL-encoded; null throws when the request is built.
     */
    @GET("IOT-SERVER-PROJ/point/point/getPointDetailAndFormulaByPointId/{id}")
    Observable<ResponseBean<PointDetailAndFormulaBean>> getPointDetailAndFormulaByPointId(@Path("id") String id);

    /**
     * DELETE carrying its input as the pointIds query parameter, not in the path or a body.
     */
    @DELETE("IOT-SERVER-PROJ/point/point/deletePointConfig")
    Observable<ResponseBean<Object>> deletePointConfig(@Query("pointIds") String pointIds);

    //数据传输
    @POST("IOT-SERVER-PROJ/device/deviceDebug/synchroSensorCode")
    Observable<ResponseBean<Object>> synchroSensorCode(@Body List<DataParseValueBean> list);

    /**
     * id is an optional query String; the reply is a single CameraInfoBean.
     */
    @GET("IOT-SERVER-PROJ-CAMERA/project/camera/pushCameraVideo")
    Observable<ResponseBean<CameraInfoBean>> pushCameraVideo(@Query("id") String id);

    /**
     * The version String goes out as a query parameter; the reply is an UpdateBean.
     */
    @GET("api/iotech-server-app/app/file/isLastVersion")
    Observable<ResponseBean<UpdateBean>> isLastVersion(@Query("version") String version);


}
