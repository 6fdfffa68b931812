/*
 * Declares the Retrofit endpoints the app calls: resource types and resources, cut images, cover,
 * market, first and second level lists, a generic form post, feedback and the font catalogue. All
 * are suspend functions, so callers run them from a coroutine. The ones returning
 * Response<ResponseBody> leave status checks and body parsing to the caller, while getType and
 * fetchFonts have their bodies converted straight into model types.
 */
package com.zalveria.szdq.net

import com.welsalia.common.data.bean.Feedback
import com.zalveria.szdq.data.bean.FontDataModel
import com.zalveria.szdq.data.bean.ResClassifyTypeModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MainApi {

    /**
     * 获取资源分类类型
     */

    @GET("/resourceManage/app/resource_level/type")
    suspend fun getType( @Query("type") type: String, @Query("packetSha")packetSha:String):
            MutableList<ResClassifyTypeModel>


    /**
     * 获取资源
     */
    @GET("/resourceManage/app/resource_level/resource")
    suspend fun fetchResources(@Query("typeId")type: Long):Response<ResponseBody>

    /**
     * Paths that start with / resolve against the host of the Retrofit base URL and drop any path
     * the base URL carries; the id is sent as the resourceInfoId query parameter.
     */
    @GET("/resourceManage/app/resource_level/getCutImg")
    suspend fun fetchCutImage(@Query("resourceInfoId")resourceInfoId: Long):Response<ResponseBody>

    @GET("/resourceManage/app/resource_level/cover")
    suspend fun fetchCoverResources(@Query("type")type:String, @Query("packetSha")packetSha:String):Response<ResponseBody>

    @GET("/resourceManage/app/resource_level/market")
    suspend fun fetchMarketResources(@Query("type")type:String, @Query("packetSha")packetSha:String):Response<ResponseBody>

    @GET("/resourceManage/app/resource_level/first")
    suspend fun fetchFirstResources(@Query("type")type:String, @Query("packetSha")packetSha:String):Response<ResponseBody>

    @GET("/resourceManage/app/resource_level/seconds")
    suspend fun fetchSeconds(@Query("typeId")type: Long):Response<ResponseBody>

    /**
     * Takes the same query as fetchCoverResources plus typeName; Retrofit URL-encodes each query
     * value, so a typeName with spaces or non-ASCII characters is sent escaped.
     */
    @GET("/resourceManage/app/resource_level/seconds/typeName")
    suspend fun fetchSecondsByTypeName(@Query("type")type:String, @Query("packetSha")packetSha:String,@Query("typeName")typeName:String):Response<ResponseBody>

    /**
     * 表单提交
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun postFormData(
        @Path("path", encoded = true) url: String,
        @FieldMap map: Map<String, String> = emptyMap(),
        @HeaderMap headers: Map<String, String> = emptyMap()
    ):Response<ResponseBody>

    /** -------------------------------通用-------------------------------------- */

    /**
     * app意见反馈
     */
    @POST("/product-config/app/app_opinion_feedback/app")
    suspend fun submitFeedback(@Body feedback: Feedback): Any?

    /**
     * 查询全部 app 字体
     */
    @GET("/app-centre/app/hand_write/v2/fonts")
    suspend fun fetchFonts(): FontDataModel

}
