/*
 * Declares one Retrofit GET that fetches a list of RelateParamBean wrapped in BaseResponse, for a
 * project id sent as a query parameter.
 */
package com.valsazo.yyx.net

import com.valsazo.yyx.feature.monitor.bean.RelateParamBean
import com.valsazo.yyx.net.data.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiPointService {

    //获取关联参数List
    @GET("IOT-SERVER-PROJ/point/factor/getFactorsAndPoints")
    suspend fun getFactorsAndPoints(
        @Query("projectId") projectId: String
    ): BaseResponse<List<RelateParamBean>>

}
