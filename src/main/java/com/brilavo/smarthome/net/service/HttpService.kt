/*
 * Declares the app's REST endpoints as a Retrofit interface, from which Retrofit generates the
 * implementation. Each method maps to one relative URL under a service prefix such as
 * user-service, device-service or hinge-service. Calling a method does no network I/O: it returns
 * a Call<T> that the caller must execute or enqueue, and the response is converted into the DTO
 * type named in T. Request data travels as converted @Body objects, query parameters, path
 * segments or multipart part maps. Several body types are reused across related endpoints, so
 * changing one body class changes every request that sends it.
 */
package com.brilavo.smarthome.net.service

import com.brilavo.smarthome.net.body.AddCameraBody
import com.brilavo.smarthome.net.body.AddFamilyBody
import com.brilavo.smarthome.net.body.AuditFamilyMemberBody
import com.brilavo.smarthome.net.body.BlockBody
import com.brilavo.smarthome.net.body.DeleteCameraBody
import com.brilavo.smarthome.net.body.DeleteFamilyBody
import com.brilavo.smarthome.net.body.DeleteMemberBody
import com.brilavo.smarthome.net.body.DoorShareCodeBody
import com.brilavo.smarthome.net.body.FaceReviewBody
import com.brilavo.smarthome.net.body.FamilyBody
import com.brilavo.smarthome.net.body.JoinFamilyBody
import com.brilavo.smarthome.net.body.LoginBody
import com.brilavo.smarthome.net.body.MemberDetailsBody
import com.brilavo.smarthome.net.body.OpenDoorBody
import com.brilavo.smarthome.net.body.RegisterBody
import com.brilavo.smarthome.net.body.RepairSumbitBody
import com.brilavo.smarthome.net.body.SceneEtsBody
import com.brilavo.smarthome.net.body.SendControlBody
import com.brilavo.smarthome.net.body.SendSmsBody
import com.brilavo.smarthome.net.body.SmsLoginBody
import com.brilavo.smarthome.net.body.SmsVerBody
import com.brilavo.smarthome.net.body.UpdatePwdBody
import com.brilavo.smarthome.net.body.VersionBody
import com.brilavo.smarthome.net.body.WeChatBody
import com.brilavo.smarthome.net.body.WeatherSettingBody
import com.brilavo.smarthome.net.dto.AddFamilyDTO
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.dto.CancelDTO
import com.brilavo.smarthome.net.dto.CaptchaDTO
import com.brilavo.smarthome.net.dto.ChargeFamilyDTO
import com.brilavo.smarthome.net.dto.CommunityInfoDTO
import com.brilavo.smarthome.net.dto.DeviceDTO
import com.brilavo.smarthome.net.dto.DeviceDataDTO
import com.brilavo.smarthome.net.dto.DeviceDetailsDTO
import com.brilavo.smarthome.net.dto.DeviceLocationDTO
import com.brilavo.smarthome.net.dto.DeviceTypeDTO
import com.brilavo.smarthome.net.dto.DoorCodeDTO
import com.brilavo.smarthome.net.dto.DoorShareRecordDetailsDTO
import com.brilavo.smarthome.net.dto.DoorShareRecordListDTO
import com.brilavo.smarthome.net.dto.ETSSceneDTO
import com.brilavo.smarthome.net.dto.ExistFaceDTO
import com.brilavo.smarthome.net.dto.FaceDetailsDTO
import com.brilavo.smarthome.net.dto.FaceListDTO
import com.brilavo.smarthome.net.dto.FaceRemainingCountDTO
import com.brilavo.smarthome.net.dto.FamilyDTO
import com.brilavo.smarthome.net.dto.FamilyDetailsDTO
import com.brilavo.smarthome.net.dto.MemberDetailsDTO
import com.brilavo.smarthome.net.dto.MessageDTO
import com.brilavo.smarthome.net.dto.PicDTO
import com.brilavo.smarthome.net.dto.PrivacyAgreementDTO
import com.brilavo.smarthome.net.dto.QRCodeDTO
import com.brilavo.smarthome.net.dto.RepairDTO
import com.brilavo.smarthome.net.dto.RepairDetailsDTO
import com.brilavo.smarthome.net.dto.RequireCaptChaDTO
import com.brilavo.smarthome.net.dto.SmartDoorDTO
import com.brilavo.smarthome.net.dto.SmsDTO
import com.brilavo.smarthome.net.dto.UserInfoDTO
import com.brilavo.smarthome.net.dto.VersionDTO
import com.brilavo.smarthome.net.dto.WeatherDTO
import com.brilavo.smarthome.net.dto.WeatherSensorDTO
import com.brilavo.smarthome.net.dto.WeatherSettingDTO
import com.brilavo.smarthome.net.dto.YsTokenDTO

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 封装管理所有请求
 */
interface HttpService {

    //------用户管理------

    @POST("user-service/wechat/callback/wechat")
    fun weChatLogin(@Body weChatBody: WeChatBody):Call<UserInfoDTO>

    /**
     * Shares RegisterBody with weChatBind, register and resetPwd, so a field added to that class
     * is sent by all four endpoints.
     */
    @POST("user-service/wechat/register")
    fun weChatRegister(@Body registerBody: RegisterBody):Call<UserInfoDTO>

    /**
     * Sends the same body type as weChatRegister and, like it, reads the answer as UserInfoDTO,
     * whereas register reads only a BaseDTO.
     */
    @POST("user-service/wechat/bind/phone")
    fun weChatBind(@Body registerBody: RegisterBody):Call<UserInfoDTO>

    /**
     * Each invocation returns a fresh Call, and a Call can be executed or enqueued only once, so a
     * retry needs clone() or a new invocation.
     */
    @GET("user-service/captcha")
    fun queryCaptcha():Call<CaptchaDTO>

    /**
     * LoginBody is serialized by the converter configured on the Retrofit instance; the result
     * type UserInfoDTO matches the WeChat and SMS logins.
     */
    @POST("user-service/normal/login")
    fun login(@Body body: LoginBody):Call<UserInfoDTO>

    @POST("user-service/user/register")
    fun register(@Body registerBody: RegisterBody):Call<BaseDTO>

    /**
     * sendSms and verification_sms both post SMS bodies, and both read the answer back as SmsDTO.
     */
    @POST("user-service/send/sms/normal/code")
    fun sendSms(@Body sendSmsBody: SendSmsBody):Call<SmsDTO>

    @POST("user-service/normal/message/login")
    fun messageLogin(@Body smsLoginBody: SmsLoginBody):Call<UserInfoDTO>

    /**
     * phone is non-null, so the query parameter is always present, and Retrofit URL-encodes its
     * value.
     */
    @GET("user-service/required-captcha")
    fun requiredCaptcha(@Query("phone")phone:String):Call<RequireCaptChaDTO>

    @POST("user-service/send/sms/normal/valid/code")
    fun verification_sms(@Body smsVerBody: SmsVerBody):Call<SmsDTO>

    /**
     * householdId fills the {householdId} placeholder and is URL-encoded into that single path
     * segment; this DELETE carries no body.
     */
    @DELETE("user-service/normal/household/quit/{householdId}")
    fun quiteFamily(@Path("householdId")householdId:String):Call<BaseDTO>

    /**
     * A separate pre-check from userCancel: the two are independent calls, so invoking userCancel
     * does not run this check.
     */
    @GET("user-service/normal/user/cancel-pre")
    fun isUserCanCancel():Call<CancelDTO>

    @POST("user-service/normal/user/cancel")
    fun userCancel():Call<BaseDTO>

    /**
     * checkVersion and useAmount send the same VersionBody, one as POST and one as PUT.
     */
    @POST("app-store-service/normal/app/upgrade/android/check")
    fun checkVersion(@Body body: VersionBody):Call<VersionDTO>

    @PUT("app-store-service/normal/app/upgrade/android/statistics")
    fun useAmount(@Body body: VersionBody):Call<BaseDTO>

    /**
     * Sends RegisterBody rather than UpdatePwdBody, which updatePwd posts to a different path.
     */
    @POST("user-service/user/reset-password")
    fun resetPwd(@Body resetpwd:RegisterBody):Call<BaseDTO>

    /**
     * Same path as joinCollection: removal sends both ids as query parameters with DELETE, while
     * adding posts an OpenDoorBody.
     */
    @DELETE("user-service/normal/user/favorites/device")
    fun deleteCollection(@Query("householdId")householdId:String,@Query("deviceId")deviceId:String):Call<BaseDTO>

    /**
     * OpenDoorBody is also the body of openSmartDoor.
     */
    @POST("user-service/normal/user/favorites/device")
    fun joinCollection(@Body body: OpenDoorBody):Call<BaseDTO>

    /**
     * Same path as queryWeatherSetting: POST writes the setting, and GET reads it with the
     * household id as a query parameter.
     */
    @POST("user-service/normal/user/preference/weather/setting")
    fun updateWeatherSetting(@Body body: WeatherSettingBody):Call<BaseDTO>

    @GET("user-service/normal/user/preference/weather/setting")
    fun queryWeatherSetting(@Query("householdId") householdId:String):Call<WeatherSettingDTO>

    @POST("user-service/user/update-password")
    fun updatePwd(@Body updatePwdBody: UpdatePwdBody):Call<BaseDTO>

    @POST("user-service/user/logout")
    fun logout():Call<BaseDTO>

    @POST("user-service/normal/household/user/apply/audit")
    fun auditFamilyMember(@Body auditMember: AuditFamilyMemberBody):Call<BaseDTO>

    @HTTP(hasBody = true,method = "DELETE",path="user-service/normal/household/member/delete")
    fun deleteMember(@Body deleteMemberBody:DeleteMemberBody):Call<BaseDTO>

    /**
     * AddFamilyBody is shared with getQRCodeUrl.
     */
    @POST("user-service/normal/household/user/related")
    fun updateFamily(@Body addFamilyBody: AddFamilyBody):Call<BaseDTO>

    @POST("user-service/normal/household/update")
    fun updateFamilyName(@Body familyBody: FamilyBody):Call<BaseDTO>

    /**
     * MemberDetailsBody is the body of both this update and inviteMember.
     */
    @POST("user-service/normal/household/member/update")
    fun updateMemberDetails(@Body memberBody:MemberDetailsBody):Call<BaseDTO>

    @POST("user-service/normal/household/user/invite")
    fun inviteMember(@Body memberBody:MemberDetailsBody):Call<BaseDTO>

    /**
     * JoinFamilyBody is the body of cancelInvite, joinFamily and cancelApply alike.
     */
    @POST("user-service/normal/household/user/cancel/invite")
    fun cancelInvite(@Body joinFamily: JoinFamilyBody):Call<BaseDTO>

    @POST("user-service/normal/household/user/invite/join")
    fun joinFamily(@Body joinFamily: JoinFamilyBody):Call<BaseDTO>

    @POST("user-service/normal/household/cancel/apply")
    fun cancelApply(@Body joinFamily: JoinFamilyBody):Call<BaseDTO>

    /**
     * Reuses DeleteMemberBody, the body of deleteMember, but POSTs it to the transfer path.
     */
    @POST("user-service/normal/household/user/manager/transfer")
    fun transferFamily(@Body body: DeleteMemberBody):Call<BaseDTO>

    @GET("user-service/user")
    fun queryUserInfo():Call<UserInfoDTO>

    /**
     * masterId goes as a query parameter to device-service, unlike the user-service calls around
     * it.
     */
    @GET("device-service/normal/push/message/list")
    fun queryAllMessage(@Query("masterId")masterId:String):Call<MessageDTO>

    /**
     * queryFamilyList and queryJoinFamilyList both read their answers into FamilyDTO.
     */
    @GET("user-service/normal/household/list")
    fun queryFamilyList():Call<FamilyDTO>

    @GET("user-service/normal/household/wait/join/list")
    fun queryJoinFamilyList():Call<FamilyDTO>

    /**
     * The Kotlin parameter is named householdId but fills the {userHouseholdId} placeholder. Only
     * the annotation value has to match the placeholder, so renaming the parameter is harmless,
     * but editing the annotation value alone makes Retrofit reject the method.
     */
    @GET("user-service/normal/household/member/detail/{userHouseholdId}")
    fun queryMemberDetails(@Path("userHouseholdId") householdId:String):Call<MemberDetailsDTO>

    @GET("user-service/normal/household/detail/{householdId}")
    fun queryFamilyDetails(@Path("householdId")householdId: String):Call<FamilyDetailsDTO>

    /**
     * The household id is embedded in the path, and the answer is read as ChargeFamilyDTO.
     */
    @GET("user-service/normal/household/change/household/{householdId}")
    fun chargeFamily(@Path("householdId") householdId:String):Call<ChargeFamilyDTO>

    //------物联服务管理------

    @POST("state-service/shadow/device/state/block")
    fun queryFeedBack(@Body list :List<BlockBody>):Call<DeviceDataDTO>

    @GET("hinge-service/normal/ys/token/{householdId}")
    fun queryYSToken(@Path("householdId") householdId:String):Call<YsTokenDTO>

    @HTTP(hasBody = true,method = "DELETE",path="user-service/normal/household/delete")
    fun deleteFamily(@Body body: DeleteFamilyBody):Call<BaseDTO>

    /**
     * A GET that sends uid as a query parameter to the QR-code parse path and reads the answer as
     * AddFamilyDTO.
     */
    @GET("hinge-service/normal/qr-code/parse")
    fun addFamily(@Query("uid") uid:String):Call<AddFamilyDTO>

    @POST("hinge-service/normal/qr-code")
    fun getQRCodeUrl(@Body body: AddFamilyBody):Call<QRCodeDTO>

    /**
     * area and type may be null: a null filter is omitted from the query. pageNum and pageSize
     * control paging.
     */
    @GET("device-service/normal/device/list")
    fun queryDeviceList(@Query("householdId") householdId:String,@Query("floor") floor:String,@Query("area") area:String?,@Query("type") type:String?,
                            @Query("pageNum") number:Int, @Query("pageSize") size:Int):Call<DeviceDTO>

    /**
     * Takes the same filters as queryDeviceList except type, and answers with DeviceTypeDTO
     * instead of DeviceDTO.
     */
    @GET("device-service/normal/device/type/list")
    fun queryDeviceType(@Query("householdId") householdId:String,@Query("floor") floor:String,@Query("area") area:String?,
                        @Query("pageNum") number:Int, @Query("pageSize") size:Int): Call<DeviceTypeDTO>

    /**
     * Takes paging only, with no floor or area filter, and reads the same DeviceDTO as
     * queryDeviceList.
     */
    @GET("device-service/normal/device/favorite/list")
    fun queryFavoriteDeviceList(@Query("householdId") householdId:String, @Query("pageNum") number:Int, @Query("pageSize") size:Int):Call<DeviceDTO>

    /**
     * queryDeviceLocation and querySceneLocation call different services but both read
     * DeviceLocationDTO.
     */
    @GET("device-service/normal/device/location")
    fun queryDeviceLocation(@Query("householdId") householdId:String):Call<DeviceLocationDTO>

    @GET("config-service/normal/smart/ets/location")
    fun querySceneLocation(@Query("householdId") householdId:String):Call<DeviceLocationDTO>

    /**
     * A PUT of SendControlBody to the device state path.
     */
    @PUT("device-service/normal/device/state")
    fun sendControl(@Body sendControlBody: SendControlBody):Call<BaseDTO>

    /**
     * openDoorQrcode and openDoorVerification both read DoorCodeDTO from resident paths;
     * shareDoorQrCode and shareDoorVerification are the matching visitor calls.
     */
    @GET("hinge-service/normal/access-control/resident/qr-code")
    fun openDoorQrcode(@Query("householdId") householdId:String):Call<DoorCodeDTO>

    @GET("device-service/normal/device")
    fun queryDeviceDetails(@Query("householdId") householdId:String,@Query("deviceId")  deviceId:String):Call<DeviceDetailsDTO>

    /**
     * type is a non-null Int, so unlike the nullable device-list filters it is always sent, along
     * with pageNum and pageSize.
     */
    @GET("hinge-service/normal/access-control/visitor/certificate/list")
    fun queryShareRecordList(@Query("householdId") householdId:String,@Query("type") type:Int,
                        @Query("pageNum") number:Int, @Query("pageSize") size:Int): Call<DoorShareRecordListDTO>

    /**
     * Fetches one record by id, with the household id sent alongside as a second query parameter.
     */
    @GET("hinge-service/normal/access-control/visitor/certificate")
    fun queryShareRecordDetails(@Query("householdId") householdId:String, @Query("id") id:String):Call<DoorShareRecordDetailsDTO>

    /**
     * Both visitor-share calls post the same DoorShareCodeBody and differ only by path.
     */
    @POST("hinge-service/normal/access-control/visitor/qr-code")
    fun shareDoorQrCode(@Body doorShareCodeBody: DoorShareCodeBody):Call<BaseDTO>

    @POST("hinge-service/normal/access-control/visitor/password")
    fun shareDoorVerification(@Body doorShareCodeBody: DoorShareCodeBody):Call<BaseDTO>

    @GET("hinge-service/normal/access-control/resident/password")
    fun openDoorVerification(@Query("householdId") householdId:String):Call<DoorCodeDTO>

    @POST("hinge-service/normal/access-control/door/open")
    fun openSmartDoor(@Body openDoorBody: OpenDoorBody):Call<BaseDTO>

    @GET("hinge-service/normal/access-control/device/list")
    fun querySmartDoorList(@Query("householdId") householdId:String):Call<SmartDoorDTO>

    /**
     * The fault-report path serves the list (under /list), one record by id (GET), creation (POST)
     * and customer feedback (PUT on a sub-path).
     */
    @GET("other-service/normal/fault-report/list")
    fun queryRepairReport():Call<RepairDTO>

    @GET("other-service/normal/fault-report")
    fun queryRepairDetails(@Query("id") id:String):Call<RepairDetailsDTO>

    /**
     * uploadRepair and updateRepairFeedBack send the same RepairSumbitBody, as POST and PUT.
     */
    @POST("other-service/normal/fault-report")
    fun uploadRepair(@Body repairSumbitBody: RepairSumbitBody):Call<BaseDTO>

    @PUT("other-service/normal/fault-report/customer-feedback")
    fun updateRepairFeedBack(@Body repairSumbitBody: RepairSumbitBody):Call<BaseDTO>

    /**
     * Scene paging follows the device list: a null area is omitted from the query.
     */
    @GET("config-service/normal/smart/ets/list")
    fun querySystemScene(@Query("householdId") householdId:String,@Query("floor") floor:String,@Query("area") area:String?,
                         @Query("pageNum") number:Int, @Query("pageSize") size:Int):Call<ETSSceneDTO>

    @POST("config-service/normal/smart/control")
    fun updateEtsControl(@Body body: SceneEtsBody):Call<BaseDTO>

    @Multipart
    @POST("common-service/external/oss/upload")
    fun upLoadImg(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody> ):Call<PicDTO>

    /**
     * lat and lon are sent as strings, so the caller decides how the coordinates are formatted.
     */
    @GET("common-service/external/weather/now")
    fun queryCurrentWeather(@Query("lat") lat:String,@Query("lon") lon:String):Call<WeatherDTO>

    /**
     * Camera removal is a POST with a body, unlike deleteFace, which uses DELETE with path
     * segments.
     */
    @POST("hinge-service/normal/ys/delete")
    fun deleteCamera(@Body body: DeleteCameraBody):Call<BaseDTO>

    @POST("hinge-service/normal/ys/scan")
    fun scanAddCamera(@Body body: AddCameraBody):Call<BaseDTO>

    @GET("device-service/normal/device/temp-humidity-sensor/list")
    fun queryWeatherSensor(@Query("householdId") householdId:String): Call<WeatherSensorDTO>

    /**
     * Each id fills its own path placeholder by name; deleteFace sends the same pair of ids with
     * DELETE.
     */
    @GET("hinge-service/normal/face/detail/{householdId}/{faceId}")
    fun queryFaceDetails(@Path("householdId") householdId:String,@Path("faceId") faceId:String):Call<FaceDetailsDTO>

    @GET("hinge-service/normal/face/list/{householdId}")
    fun queryFaceList(@Path("householdId") householdId:String):Call<FaceListDTO>

    @GET("hinge-service/normal/face/exist/{householdId}")
    fun checkFaceExist(@Path("householdId") householdId:String): Call<ExistFaceDTO>

    /**
     * Multipart like upLoadImg: createFace, updateSelfFace and reCreateFace share the same map
     * signature, so the part names the server receives come entirely from the caller's map keys.
     */
    @Multipart
    @POST("hinge-service/normal/face/create")
    fun createFace(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody> ):Call<BaseDTO>

    @Multipart
    @POST("hinge-service/normal/face/myself/update")
    fun updateSelfFace(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody> ):Call<BaseDTO>

    @Multipart
    @POST("hinge-service/normal/face/myself/re-create")
    fun reCreateFace(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody> ):Call<BaseDTO>

    @DELETE("hinge-service/normal/face/delete/{householdId}/{faceId}")
    fun deleteFace(@Path("householdId") householdId:String,@Path("faceId") faceId:String):Call<BaseDTO>

    /**
     * FaceReviewBody is shared with updateEnableFace.
     */
    @POST("hinge-service/normal/face/auditing")
    fun reviewedFace(@Body faceReviewBody: FaceReviewBody):Call<BaseDTO>

    @POST("hinge-service/normal/face/status")
    fun updateEnableFace(@Body faceReviewBody: FaceReviewBody):Call<BaseDTO>

    @GET("hinge-service/normal/face/privacy-agreement/{householdId}")
    fun queryPrivacyAgreement(@Path("householdId") householdId:String):Call<PrivacyAgreementDTO>

    /**
     * Sends the household id as a query parameter, unlike the neighbouring face calls, which put
     * it in the path.
     */
    @GET("hinge-service/normal/face/others/remaining-times")
    fun queryRemainingCount(@Query("householdId") householdId:String):Call<FaceRemainingCountDTO>

    /**
     * The household id is embedded in the path, and the answer is read as CommunityInfoDTO.
     */
    @GET("hinge-service/normal/court/household/{householdId}")
    fun queryCommunityInfo(@Path("householdId") householdId:String):Call<CommunityInfoDTO>
}
