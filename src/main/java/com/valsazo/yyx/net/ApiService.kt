/*
 * Declares the Retrofit endpoints the app uses for project paging, device statistics, map and
 * weather data, wind-load analysis, vehicle-load statistics, vortex-vibration monitoring and
 * measuring-point lookup. Every method is a suspend function, and HttpManager's Gson converter
 * turns each JSON reply into a BaseResponse wrapping the method's payload type. Most POST calls
 * send a request bean as the JSON body, and GET calls pass keys such as projectId as query
 * parameters. The Configuration calls instead POST with only a path id. Paths carry no leading
 * slash, so Retrofit resolves them under the base URL the service is built with. Their first
 * segment (IOT-SERVER-PROJ, IOT-SERVER-ANALYTICAL or IOT-SERVER-ES) varies while the base URL
 * stays shared.
 */
package com.valsazo.yyx.net

import com.valsazo.yyx.data.bean.NewPageBean
import com.valsazo.yyx.data.bean.NewProjectBean
import com.valsazo.yyx.data.bean.PageRequestBean
import com.valsazo.yyx.feature.car.bean.CarPointConfiguration
import com.valsazo.yyx.feature.car.bean.CarRequestModel
import com.valsazo.yyx.feature.car.page.basic.bean.CarBasicAllBean
import com.valsazo.yyx.feature.car.page.basic.bean.CarCrossStatisticsArrayBean
import com.valsazo.yyx.feature.car.page.basic.bean.CarCrossStatisticsObjectBean
import com.valsazo.yyx.feature.car.page.basic.bean.CarLaneBean
import com.valsazo.yyx.feature.car.page.basic.bean.CarSpeedBean
import com.valsazo.yyx.feature.car.page.basic.bean.CarStyleBean
import com.valsazo.yyx.feature.car.page.basic.bean.CarWeightBean
import com.valsazo.yyx.feature.car.page.time.bean.CarTimeGlobalBean
import com.valsazo.yyx.feature.car.page.time.bean.CarTimeNormalBean
import com.valsazo.yyx.feature.home.alert.detail.bean.PointResultBean
import com.valsazo.yyx.feature.shock.bean.ShockGroupItem
import com.valsazo.yyx.feature.shock.bean.ShockHead
import com.valsazo.yyx.feature.shock.bean.ShockHilbertAndPowerSpectrum
import com.valsazo.yyx.feature.shock.bean.ShockWindItem
import com.valsazo.yyx.feature.shock.bean.request.QueryPointRequest
import com.valsazo.yyx.feature.shock.bean.request.ShockHeadRequest
import com.valsazo.yyx.feature.shock.bean.request.ShockNormalRequest
import com.valsazo.yyx.feature.shock.bean.request.ShockWindIdsRequest
import com.valsazo.yyx.feature.tmp.main.model.DeviceStatusStatistics
import com.valsazo.yyx.feature.tmp.main.model.MapAndWeather
import com.valsazo.yyx.feature.wind.bean.PointInfoByFactor2dPosition
import com.valsazo.yyx.feature.wind.bean.WindRequest
import com.valsazo.yyx.feature.wind.page.average.bean.WindComplexBean
import com.valsazo.yyx.feature.wind.page.average.bean.WindExtreme
import com.valsazo.yyx.feature.wind.page.average.bean.WindRoseItemBean
import com.valsazo.yyx.feature.wind.page.average.bean.WindRoseSpeedItemBean
import com.valsazo.yyx.feature.wind.page.power.bean.WindShockItem
import com.valsazo.yyx.feature.wind.page.pulsation.bean.PulsationGust
import com.valsazo.yyx.feature.wind.page.pulsation.bean.PulsationTurbulence
import com.valsazo.yyx.feature.wind.page.pulsation.bean.PulsationTurbulenceIntegral
import com.valsazo.yyx.feature.wind.page.pulsation.bean.PulsationWindAngel
import com.valsazo.yyx.feature.wind.page.pulsation.bean.PulsationWindParameter
import com.valsazo.yyx.feature.wind.page.pulsation.bean.PulsationWindSpeed
import com.valsazo.yyx.feature.wind.param.bean.WindStaticDataOneBean
import com.valsazo.yyx.feature.wind.param.bean.WindStaticDataTwoBean
import com.valsazo.yyx.net.data.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Two pairs of methods reach the same URL. getWindDesignParamsById and
 * getWindDesignParamsByProjectId both put their single String argument into the segment after
 * wind/Configuration/, so they differ only in which id the caller hands in.
 * getCrossStatisticsDataArray and getCrossStatisticsDataObj post the same CarRequestModel to
 * getCrossStatisticsView and differ only in the bean type Gson builds, so the caller must pick the
 * one whose fields match the reply. Because these suspend methods return the body type directly,
 * Retrofit throws HttpException on a non-2xx status and an IOException on network failure, and
 * callers have to catch both.
 */
interface ApiService {

    // 获取项目列表
    @POST("IOT-SERVER-PROJ/proj/project/indexPage")
    suspend fun getUserProjects(@Body pageRequestBean: PageRequestBean): BaseResponse<NewPageBean<NewProjectBean>>

    //设备状态统计
    @GET("IOT-SERVER-PROJ/device/device/getDeviceStatistic.json")
    suspend fun getDeviceStatistic(
        @Query("projectId") projectId: String
    ): BaseResponse<DeviceStatusStatistics>

    /**
     * macroCode has a default and comes before the required projectId. A caller that wants the
     * default must therefore name the later argument, as in getFactorIdsByMacroCode(projectId =
     * id). Passing a single positional string would bind it to macroCode and fail to compile for
     * the missing projectId. Retrofit appends the two query parameters in declaration order, so
     * the URL ends with ?macroCode=wind_speed_direct&projectId=<id> when the default is used. The
     * reply is a list of plain strings with no bean mapping.
     */
    @GET("IOT-SERVER-PROJ/point/factor/getFactorIdsByMacroCode")
    suspend fun getFactorIdsByMacroCode(
        @Query("macroCode") macroCode: String = "wind_speed_direct",
        @Query("projectId") projectId: String
    ): BaseResponse<ArrayList<String>>


    /**
     * @desc:获取地图和地图上的气象信息
     */
    @GET("IOT-SERVER-PROJ/proj/project/mapDetail")
    suspend fun getMapAndWeather(
        @Query("projectId") projectId: String
    ): BaseResponse<MapAndWeather>

    /**
     * 极限
     */
    @POST("IOT-SERVER-ANALYTICAL/wind/getWindSpeedOfExtremumView")
    suspend fun getWindSpeedOfExtremumView(@Body body: WindRequest):
            BaseResponse<ArrayList<WindExtreme>>

    /**
     * 风玫瑰
     */
    @POST("IOT-SERVER-ANALYTICAL/wind/getWindDirectionRoseView")
    suspend fun getWindDirectionRoseView(@Body body: WindRequest):
            BaseResponse<ArrayList<WindRoseItemBean>>

    /**
     * 风速风玫瑰
     */
    @POST("IOT-SERVER-ANALYTICAL/wind/getWindSpeedRoseView")
    suspend fun getWindSpeedRoseView(@Body body: WindRequest):
            BaseResponse<ArrayList<WindRoseSpeedItemBean>>

    /**
     * 风速及风向玫瑰
     */
    @POST("IOT-SERVER-ANALYTICAL/wind/getWindSpeedAndDirectionScheduleView")
    suspend fun getWindSpeedAndDirectionScheduleView(@Body body: WindRequest):
            BaseResponse<WindComplexBean>

    //脉动风数据API
    /**
     * 脉动风速方差
     */
    @POST("IOT-SERVER-ANALYTICAL/wind/getFluctuatingWindSpeedOfVarianceView")
    suspend fun getFluctuatingWindSpeedOfVarianceView(@Body body: WindRequest):
            BaseResponse<ArrayList<PulsationWindSpeed>>

    /**
     * 紊流数据
     */
    @POST("IOT-SERVER-ANALYTICAL/wind/getTurbulenceIntensityView")
    suspend fun getTurbulenceIntensityView(@Body body: WindRequest):
            BaseResponse<ArrayList<PulsationTurbulence>>

    /**
     * 阵风数据
     */
    @POST("IOT-SERVER-ANALYTICAL/wind/getGustFactorView")
    suspend fun getGustFactorView(@Body body: WindRequest):
            BaseResponse<ArrayList<PulsationGust>>

    /**
     * 风攻角和侧滑角
     */
    @POST("IOT-SERVER-ANALYTICAL/wind/getWindAttackAndYawAngelView")
    suspend fun getWindAttackAndYawAngelView(@Body body: WindRequest):
            BaseResponse<ArrayList<PulsationWindAngel>>

    /**
     * 脉动风相关参数
     */
    @POST("IOT-SERVER-ANALYTICAL/wind/getWindParameterOfCorrelationalView")
    suspend fun getWindParameterOfCorrelationalView(@Body body: WindRequest):
            BaseResponse<ArrayList<PulsationWindParameter>>

    /**
     * 脉动风紊流积分长度
     */
    @POST("IOT-SERVER-ANALYTICAL/wind/getIntegralLengthScaleView")
    suspend fun getIntegralLengthScaleView(@Body body: WindRequest):
            BaseResponse<ArrayList<PulsationTurbulenceIntegral>>

    /**
     * 风功率谱
     */
    @POST("IOT-SERVER-ANALYTICAL/wind/getWindPsdView")
    suspend fun getWindPsdView(@Body body: WindRequest):
            BaseResponse<ArrayList<WindShockItem>>


    //获取风荷载静态数据
    @POST("IOT-SERVER-ANALYTICAL/wind/getDataMonitorResultTable")
    suspend fun getDataMonitorResultTable(
        @Body body: WindRequest
    ): BaseResponse<WindStaticDataOneBean>

    //获取静定参数
    @POST("IOT-SERVER-ANALYTICAL/wind/Configuration/{id}")
    suspend fun getWindDesignParamsById(
        @Path("id") id: String
    ): BaseResponse<WindStaticDataTwoBean>

    //获取静定参数  projectId
    @POST("IOT-SERVER-ANALYTICAL/wind/Configuration/{projectId}")
    suspend fun getWindDesignParamsByProjectId(
        @Path("projectId") id: String
    ): BaseResponse<WindStaticDataTwoBean>

    //+++++++++++++++++++++++++车荷载项目相关接口++++++++++++++++
    @POST("IOT-SERVER-ANALYTICAL/weight/Configuration/{id}")
    suspend fun getCarPointConfiguration(
        @Path("id") id: String,
        @Query("projectId") projectId: String
    ): BaseResponse<ArrayList<CarPointConfiguration>>


    /**
     * 获取所有的基础信息
     */
    @POST("IOT-SERVER-ANALYTICAL/weight/traffic/basic/getAllOfBaseStatisticsView")
    suspend fun getAllOfBaseStatisticsView(@Body body: CarRequestModel):
            BaseResponse<CarBasicAllBean>

    /**
     * 获取超限车辆统计
     */
    @POST("IOT-SERVER-ANALYTICAL/weight/traffic/basic/getWeightStatisticsView")
    suspend fun getWeightStatisticsView(@Body body: CarRequestModel):
            BaseResponse<ArrayList<CarWeightBean>>

    /**
     * 获取车道统计
     */
    @POST("IOT-SERVER-ANALYTICAL/weight/traffic/basic/getLaneStatisticsView")
    suspend fun getLaneStatisticsView(@Body body: CarRequestModel):
            BaseResponse<ArrayList<CarLaneBean>>

    /**
     * 获取车速统计
     */
    @POST("IOT-SERVER-ANALYTICAL/weight/traffic/basic/getSpeedStatisticsView")
    suspend fun getSpeedStatisticsView(@Body body: CarRequestModel):
            BaseResponse<ArrayList<CarSpeedBean>>

    /**
     * 获取车型统计
     */
    @POST("IOT-SERVER-ANALYTICAL/weight/traffic/basic/getModelsStatisticsView")
    suspend fun getModelsStatisticsView(@Body body: CarRequestModel):
            BaseResponse<ArrayList<CarStyleBean>>

    /**
     * 获取截面统计数据(array)
     */
    @POST("IOT-SERVER-ANALYTICAL/weight/traffic/basic/getCrossStatisticsView")
    suspend fun getCrossStatisticsDataArray(@Body body: CarRequestModel):
            BaseResponse<ArrayList<CarCrossStatisticsArrayBean>>

    /**
     * 获取截面统计数据(object)
     */
    @POST("IOT-SERVER-ANALYTICAL/weight/traffic/basic/getCrossStatisticsView")
    suspend fun getCrossStatisticsDataObj(@Body body: CarRequestModel):
            BaseResponse<ArrayList<CarCrossStatisticsObjectBean>>

    /**
     * 常规统计
     */
    @POST("IOT-SERVER-ANALYTICAL/weight/traffic/time/getSomeOfTimeStatisticsView")
    suspend fun getSomeOfTimeStatisticsView(@Body body: CarRequestModel):
            BaseResponse<CarTimeNormalBean>

    /**
     * 总体统计
     */
    @POST("IOT-SERVER-ANALYTICAL/weight/traffic/time/getGlobalStatisticsView")
    suspend fun getGlobalStatisticsView(@Body body: CarRequestModel):
            BaseResponse<CarTimeGlobalBean>


    //+++++++++++++++++++++++++涡振项目相关接口++++++++++++++++

    /**
     * 获取风向散点图
     */
    @POST("IOT-SERVER-ANALYTICAL/vortex/monitor/getWindDirectionScatterDiagram")
    suspend fun getWindDirectionScatterDiagram(@Body body: ShockWindIdsRequest):
            BaseResponse<ArrayList<ShockWindItem>>

    /**
     * 获取PSD和Hilbert包络
     */
    @POST("IOT-SERVER-ANALYTICAL/vortex/monitor/getPSDAndHilbert")
    suspend fun getPSDAndHilbert(@Body body: ShockNormalRequest):
            BaseResponse<ShockHilbertAndPowerSpectrum>

    /**
     * 获取头部统计
     */
    @POST("IOT-SERVER-ANALYTICAL/vortex/monitor/getHeadData")
    suspend fun getHeadData(@Body body: ShockHeadRequest):
            BaseResponse<ShockHead>

    /**
     * Unlike the vortex calls above, which POST request beans, this one is a GET. The project id
     * therefore travels in the query string, and no body is sent. The reply is one ShockGroupItem
     * per entry of the returned array.
     */
    @GET("IOT-SERVER-ANALYTICAL/vortex/vortexGroupPoint/getGroupInfosByProjectId")
    suspend fun getGroupInfosByProjectId(
        @Query("projectId") projectId: String
    ): BaseResponse<ArrayList<ShockGroupItem>>

    //+++++++++++++++++++++++++测点相关接口++++++++++++++++++
    @POST("IOT-SERVER-ES/point/queryPointResult")
    suspend fun queryPointResult(@Body body: QueryPointRequest):
            BaseResponse<ArrayList<PointResultBean>>

    /**
     * The reply is a list of plain strings, the same type as the position parameter of
     * getPointByFactorAndPosition below. An element can be passed to that call along with the same
     * factorId and projectId. An empty list leaves the caller nothing to pass on. This is a GET,
     * so both ids are sent as query parameters in the order declared.
     */
    @GET("IOT-SERVER-PROJ/point/point/getPointPositionByFactorId")
    suspend fun getPointPositionByFactorId(
        @Query("factorId") factorId: String,
        @Query("projectId") projectId: String
    ): BaseResponse<ArrayList<String>>

    /**
     * All three values go into the query string, appended in the order factorId, position,
     * projectId. Retrofit URL-encodes each value, so a position string containing spaces or
     * reserved characters is still sent intact. Each element of the returned array is mapped by
     * Gson into a PointInfoByFactor2dPosition.
     */
    @GET("IOT-SERVER-PROJ/point/point/getPointByFactorAndPosition")
    suspend fun getPointByFactorAndPosition(
        @Query("factorId") factorId: String,
        @Query("position") position: String,
        @Query("projectId") projectId: String
    ): BaseResponse<ArrayList<PointInfoByFactor2dPosition>>

}
