/*
 * Declares the Retrofit service contract for the app's backend. Each method maps one HTTP endpoint
 * to a typed Call: the request body is a model object, and the response is deserialised into
 * another model class. Retrofit builds the implementation at runtime from the annotations. It
 * prepends its configured base URL to the relative paths, except where an @Url argument supplies
 * the address. Most methods take the caller's Authorization value as a per-call header and hold no
 * token themselves, and most attach CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT headers whose
 * values differ by endpoint. Nothing is sent until the caller executes or enqueues the returned
 * Call, and each Call can be executed only once.
 */
package com.prideza.android.saapa.webservices;

import com.prideza.android.saapa.Model.Request_Date;
import com.prideza.android.saapa.Model.add_remove_update_bill.AddBillCall2;
import com.prideza.android.saapa.Model.add_remove_update_bill.AuthenticateResponse;
import com.prideza.android.saapa.Model.add_remove_update_bill.RemoveBillCall;
import com.prideza.android.saapa.Model.add_remove_update_bill.UpdateBillCall;
import com.prideza.android.saapa.Model.add_service_order.AddServiceOrderCall;
import com.prideza.android.saapa.Model.all_site_config.AllSiteConfigResponse;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchDataCall;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchDataResponse;
import com.prideza.android.saapa.Model.beneficiary.bills.BeneficiaryBillsResponse;
import com.prideza.android.saapa.Model.beneficiary.check.BeneficiaryCheckCall;
import com.prideza.android.saapa.Model.beneficiary.check.BeneficiaryCheckResponse;
import com.prideza.android.saapa.Model.beneficiary.request.BeneficiaryRequestCall;
import com.prideza.android.saapa.Model.beneficiary.request.BeneficiaryRequestResponse;
import com.prideza.android.saapa.Model.beneficiary.request_delete.BeneficiarySelfDeleteCall;
import com.prideza.android.saapa.Model.beneficiary.request_delete.BeneficiarySelfDeleteResponse;
import com.prideza.android.saapa.Model.beneficiary.request_send_otp.BeneficiaryRequestSendOtpCall;
import com.prideza.android.saapa.Model.beneficiary.request_send_otp.BeneficiaryRequestSendOtpResponse;
import com.prideza.android.saapa.Model.beneficiary.user.BeneficiaryUserCall;
import com.prideza.android.saapa.Model.beneficiary.user.BeneficiaryUserResponse;
import com.prideza.android.saapa.Model.beneficiary.user_delete.BeneficiaryUserDeleteCall;
import com.prideza.android.saapa.Model.beneficiary.user_delete.BeneficiaryUserDeleteResponse;
import com.prideza.android.saapa.Model.beneficiary.user_send_otp.BeneficiaryUserSendOtpCall;
import com.prideza.android.saapa.Model.beneficiary.user_send_otp.BeneficiaryUserSendOtpResponse;
import com.prideza.android.saapa.Model.beneficiary.users.BeneficiaryUsersCall;
import com.prideza.android.saapa.Model.beneficiary.users.BeneficiaryUsersResponse;
import com.prideza.android.saapa.Model.bill_payment_request.BillPaymentRequestCall;
import com.prideza.android.saapa.Model.bill_payment_request.BillPaymentRequestResponse;
import com.prideza.android.saapa.Model.blackout.BlackoutCall;
import com.prideza.android.saapa.Model.blackouts_report.BlackoutsReportCall;
import com.prideza.android.saapa.Model.blackouts_report.BlackoutsReportResponse;
import com.prideza.android.saapa.Model.buy_meter.BuyMeterCartCall;
import com.prideza.android.saapa.Model.buy_meter.BuyMeterCartResponse;
import com.prideza.android.saapa.Model.buy_meter.BuyMeterResponse;
import com.prideza.android.saapa.Model.calc_saapa_bill.CalcSaapaBillCall;
import com.prideza.android.saapa.Model.calc_saapa_bill.CalcSaapaBillResponse;
import com.prideza.android.saapa.Model.cancel_order.CancelOrderCall;
import com.prideza.android.saapa.Model.co_code_and_city_code.CoCodeAndCityCodeListResponse;
import com.prideza.android.saapa.Model.dropdown.DropdownResponse;
import com.prideza.android.saapa.Model.dropdown.DropdownTextResponse;
import com.prideza.android.saapa.Model.energy_package.EnergyPackageInquiryCall;
import com.prideza.android.saapa.Model.energy_package.EnergyPackageInquiryResponse;
import com.prideza.android.saapa.Model.energy_package.EnergyPackageListCall;
import com.prideza.android.saapa.Model.energy_package.EnergyPackageListResponse;
import com.prideza.android.saapa.Model.energy_package.EnergyPackagePaymentCall;
import com.prideza.android.saapa.Model.energy_package.EnergyPackagePaymentResponse;
import com.prideza.android.saapa.Model.get_bills.GetBillsResponse;
import com.prideza.android.saapa.Model.get_branch_bill.GetBranchBillCall;
import com.prideza.android.saapa.Model.get_branch_bill.GetBranchBillResponse;
import com.prideza.android.saapa.Model.get_club_link.GetClubLinkResponse;
import com.prideza.android.saapa.Model.get_document_ticket.GetDocumentTicketCall;
import com.prideza.android.saapa.Model.get_document_ticket.GetDocumentTicketRespose;
import com.prideza.android.saapa.Model.get_follow.GetFollowResponse;
import com.prideza.android.saapa.Model.get_last_bill_document.GetLastBillDocumentCall;
import com.prideza.android.saapa.Model.get_last_bill_document.GetLastBillDocumentResponse;
import com.prideza.android.saapa.Model.get_last_read_data.GetLastReadDataCall;
import com.prideza.android.saapa.Model.get_last_read_data.GetLastReadDataResponse;
import com.prideza.android.saapa.Model.get_meter_data.GetMeterDataCall;
import com.prideza.android.saapa.Model.get_meter_data.GetMeterDataResponse;
import com.prideza.android.saapa.Model.get_payment_data.GetPaymentDataCall;
import com.prideza.android.saapa.Model.get_payment_data.GetPaymentDataResponse;
import com.prideza.android.saapa.Model.get_request_needed_documents.GetRequestNeededDocumentsCall;
import com.prideza.android.saapa.Model.get_request_needed_documents.GetRequestNeededDocumentsResponse;
import com.prideza.android.saapa.Model.new_branch.NewBranchCall;
import com.prideza.android.saapa.Model.new_branch.NewBranchResponse;
import com.prideza.android.saapa.Model.ElectronicDeviceResponse;
import com.prideza.android.saapa.Model.RegisterResidentCall;
import com.prideza.android.saapa.Model.rate_request.RateRequestCall;
import com.prideza.android.saapa.Model.rate_request.RateRequestResponse;
import com.prideza.android.saapa.Model.register_call_number.ConfirmCallNumberCall;
import com.prideza.android.saapa.Model.register_call_number.ConfirmCallNumberResponse;
import com.prideza.android.saapa.Model.register_call_number.RegisterCallNumberCall;
import com.prideza.android.saapa.Model.register_call_number.RegisterCallNumberResponse;
import com.prideza.android.saapa.Model.register_meter_read.RegisterMeterReadCall;
import com.prideza.android.saapa.Model.register_meter_read.RegisterMeterReadResponse;
import com.prideza.android.saapa.Model.sale_energy_history.SaleEnergyHistoryCall;
import com.prideza.android.saapa.Model.sale_energy_history.SaleEnergyHistoryResponse;
import com.prideza.android.saapa.Model.save_document.SaveDocumentCall;
import com.prideza.android.saapa.Model.save_document.SaveDocumentResponse;
import com.prideza.android.saapa.Model.save_user_action.SaveUserActionCall;
import com.prideza.android.saapa.Model.save_user_action.SaveUserActionResponse;
import com.prideza.android.saapa.Model.search_branch_data.SearchBranchDataCall;
import com.prideza.android.saapa.Model.search_branch_data.SearchBranchDataResponse;
import com.prideza.android.saapa.Model.send_and_verify_code.SendCodeCall;
import com.prideza.android.saapa.Model.send_and_verify_code.SendCodeResponse;
import com.prideza.android.saapa.Model.send_and_verify_code.VerifyCodeCall;
import com.prideza.android.saapa.Model.send_and_verify_code.VerifyCodeResponse;
import com.prideza.android.saapa.Model.tariff_consumption_type.TariffConsumptionTypeCall;
import com.prideza.android.saapa.Model.tariff_consumption_type.TariffConsumptionTypeResponse;
import com.prideza.android.saapa.Model.ticket.TicketCreateCall;
import com.prideza.android.saapa.Model.ticket.TicketListResponse;
import com.prideza.android.saapa.Model.ticket.TicketReplyCall;
import com.prideza.android.saapa.Model.ticket.TicketReplyResponse;
import com.prideza.android.saapa.Model.trace_request.TraceRequestResponse;
import com.prideza.android.saapa.Model.update_firebase.UpdateFirebaseCall;
import com.prideza.android.saapa.Model.update_firebase.UpdateFirebaseResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Holds no state, so every request's inputs come from its method parameters and annotations. The
 * paths have no leading slash, so Retrofit resolves them against the whole base URL path. For
 * example, a base ending in api/ plus branch/search gives api/branch/search.
 */
public interface APIInterface{

    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @POST("branch/search")
    Call<SearchBranchDataResponse> searchBranchData(@Header("Authorization") String Authorization,@Body SearchBranchDataCall body);

    /**
     * NewBranchResponse is also the result type of addServiceOrder, cancelOrder and every blackout
     * request below. A change to that class changes how all of those responses are parsed.
     */
    @Headers({"CONNECT_TIMEOUT:300000", "READ_TIMEOUT:300000", "WRITE_TIMEOUT:300000"})
    @POST("ebills/NewOrderInfo")
    Call<NewBranchResponse> newBranch(@Header("Authorization") String Authorization,@Body NewBranchCall body);

    /**
     * Uses the same response type and header values as newBranch but posts an AddServiceOrderCall
     * to a different path.
     */
    @Headers({"CONNECT_TIMEOUT:300000", "READ_TIMEOUT:300000", "WRITE_TIMEOUT:300000"})
    @POST("ebills/AddServiceOrder")
    Call<NewBranchResponse> addServiceOrder(@Header("Authorization") String Authorization,@Body AddServiceOrderCall body);

    @Headers({"CONNECT_TIMEOUT:90000", "READ_TIMEOUT:90000", "WRITE_TIMEOUT:90000"})
    @POST("ebills/GetRequestNeededDocuments")
    Call<GetRequestNeededDocumentsResponse> getRequestNeededDocuments(@Header("Authorization") String Authorization,@Body GetRequestNeededDocumentsCall body);

    /**
     * registerResident reuses RateRequestResponse as its result type, so both calls parse the same
     * response shape.
     */
    @Headers({"CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000"})
    @POST("ebills/RateRequest")
    Call<RateRequestResponse> rateRequest(@Header("Authorization") String Authorization,@Body RateRequestCall body);

    /** Resident details of a bill (WebService.registerResident). */
    @POST("ebills/RegisterResident")
    Call<RateRequestResponse> registerResident(@Header("Authorization") String Authorization, @Body RegisterResidentCall body);

    /** The electrical devices of a group, for consumption management (network.ApiClient). */
    @GET("ebills/GetElectronicDevices/{groupId}")
    Call<ElectronicDeviceResponse> getElectronicDevices(@Header("Authorization") String Authorization, @Path("groupId") long groupId);

    @POST("ebills/CancelOrder")
    Call<NewBranchResponse> cancelOrder(@Header("Authorization") String Authorization,@Body CancelOrderCall body);

    /**
     * registerCallNumber and confirmCallNumber are independent requests. Nothing in this interface
     * makes the register call come before the confirm call, so the caller sets their order.
     */
    @Headers({"CONNECT_TIMEOUT:300000", "READ_TIMEOUT:300000", "WRITE_TIMEOUT:300000"})
    @POST("ebills/RegisterCallNumber")
    Call<RegisterCallNumberResponse> registerCallNumber(@Header("Authorization") String Authorization,@Body RegisterCallNumberCall body);

    @Headers({"CONNECT_TIMEOUT:300000", "READ_TIMEOUT:300000", "WRITE_TIMEOUT:300000"})
    @POST("ebills/ConfirmCallNumber")
    Call<ConfirmCallNumberResponse> confirmCallNumber(@Header("Authorization") String Authorization,@Body ConfirmCallNumberCall body);

    /**
     * BlackoutsReport and PlannedBlackoutsReport post the same BlackoutsReportCall type and parse
     * the same response type. Only the path differs, so one request object can be sent to either.
     */
    @Headers({"CONNECT_TIMEOUT:180000", "READ_TIMEOUT:180000", "WRITE_TIMEOUT:80000"})
    @POST("ebills/BlackoutsReport")
    Call<BlackoutsReportResponse> BlackoutsReport(@Header("Authorization") String Authorization, @Body BlackoutsReportCall body);

    @Headers({"CONNECT_TIMEOUT:180000", "READ_TIMEOUT:180000", "WRITE_TIMEOUT:80000"})
    @POST("ebills/PlannedBlackoutsReport")
    Call<BlackoutsReportResponse> PlannedBlackoutsReport(@Header("Authorization") String Authorization,@Body BlackoutsReportCall body);

    /**
     * The request methods from here through SendOutageSubscriber all post a BlackoutCall and
     * return NewBranchResponse. The kind of report is chosen only by which method, and thus which
     * path, the caller invokes.
     */
    @Headers({"CONNECT_TIMEOUT:180000", "READ_TIMEOUT:180000", "WRITE_TIMEOUT:90000"})
    @POST("ebills/BlackoutSendDangerRequest")
    Call<NewBranchResponse> BlackoutSendDangerRequest(@Header("Authorization") String Authorization,@Body BlackoutCall body);

    @Headers({"CONNECT_TIMEOUT:180000", "READ_TIMEOUT:180000", "WRITE_TIMEOUT:80000"})
    @POST("ebills/BlackoutSendLightRequest")
    Call<NewBranchResponse> BlackoutSendLightRequest(@Header("Authorization") String Authorization,@Body BlackoutCall body);

    @Headers({"CONNECT_TIMEOUT:180000", "READ_TIMEOUT:180000", "WRITE_TIMEOUT:90000"})
    @POST("ebills/BlackoutSendTheftRequest")
    Call<NewBranchResponse> BlackoutSendTheftRequest(@Header("Authorization") String Authorization,@Body BlackoutCall body);

    @Headers({"CONNECT_TIMEOUT:180000", "READ_TIMEOUT:180000", "WRITE_TIMEOUT:90000"})
    @POST("ebills/BlackoutSendDamageRequest")
    Call<NewBranchResponse> BlackoutSendDamageRequest(@Header("Authorization") String Authorization, @Body BlackoutCall body);

    @Headers({"CONNECT_TIMEOUT:180000", "READ_TIMEOUT:180000", "WRITE_TIMEOUT:90000"})
    @POST("ebills/BlackoutSendPlanOutage")
    Call<NewBranchResponse> BlackoutSendPlanOutage(@Header("Authorization") String Authorization,@Body BlackoutCall body);

    @Headers({"CONNECT_TIMEOUT:180000", "READ_TIMEOUT:180000", "WRITE_TIMEOUT:90000"})
    @POST("ebills/BlackoutSendFrontageRequest")
    Call<NewBranchResponse> BlackoutSendFrontageRequest(@Header("Authorization") String Authorization,@Body BlackoutCall body);

    @Headers({"CONNECT_TIMEOUT:180000", "READ_TIMEOUT:180000", "WRITE_TIMEOUT:90000"})
    @POST("ebills/BlackoutSendPeopleDamageRequest")
    Call<NewBranchResponse> BlackoutSendPeopleDamageRequest(@Header("Authorization") String Authorization,@Body BlackoutCall body);

    @Headers({"CONNECT_TIMEOUT:180000", "READ_TIMEOUT:180000", "WRITE_TIMEOUT:90000"})
    @POST("ebills/BlackoutSendGovernmentRequest")
    Call<NewBranchResponse> BlackoutSendGovernmentRequest(@Header("Authorization") String Authorization,@Body BlackoutCall body);

    /**
     * The method name and the path differ here: SendVoltageRequest posts to
     * ebills/BlackoutVoltageRequest. Search by the path, not the method name, when matching it to
     * the server side.
     */
    @Headers({"CONNECT_TIMEOUT:180000", "READ_TIMEOUT:180000", "WRITE_TIMEOUT:90000"})
    @POST("ebills/BlackoutVoltageRequest")
    Call<NewBranchResponse> SendVoltageRequest(@Header("Authorization") String Authorization,@Body BlackoutCall body);

    /**
     * Its path lacks the Blackout prefix, but it uses the same BlackoutCall body and
     * NewBranchResponse result as the blackout requests above.
     */
    @Headers({"CONNECT_TIMEOUT:180000", "READ_TIMEOUT:180000", "WRITE_TIMEOUT:80000"})
    @POST("ebills/SendOutageSubscriber")
    Call<NewBranchResponse> SendOutageSubscriber(@Header("Authorization") String Authorization,@Body BlackoutCall body);

    @Headers({"CONNECT_TIMEOUT:180000", "READ_TIMEOUT:180000", "WRITE_TIMEOUT:180000"})
    @POST("ebills/RegisterMeterRead")
    Call<RegisterMeterReadResponse> registerMeterRead (@Header("Authorization") String Authorization,@Body RegisterMeterReadCall body);

    /**
     * saveDocument and saveUserAction belong to the group that sends the largest header value in
     * this interface, 300000. The rest of that group is newBranch, addServiceOrder, the
     * call-number pair, and the ticket create, list and documents calls.
     */
    @Headers({"CONNECT_TIMEOUT:300000", "READ_TIMEOUT:300000", "WRITE_TIMEOUT:300000"})
    @POST("ebills/SaveDocument")
    Call<SaveDocumentResponse> saveDocument (@Header("Authorization") String Authorization,@Body SaveDocumentCall body);

    @Headers({"CONNECT_TIMEOUT:300000", "READ_TIMEOUT:300000", "WRITE_TIMEOUT:300000"})
    @POST("ebills/SaveUserAction")
    Call<SaveUserActionResponse> saveUserAction (@Header("Authorization") String Authorization,@Body SaveUserActionCall body);

    /**
     * The body is a Request_Date model rather than a request class of its own, and its serialised
     * form becomes the whole request body.
     */
    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @POST("ebills/TraceRequest")
    Call<TraceRequestResponse> traceRequest(@Header("Authorization") String Authorization,@Body Request_Date body);

    @GET("ebills/GetBills")
    @Headers({"CONNECT_TIMEOUT:90000", "READ_TIMEOUT:90000", "WRITE_TIMEOUT:90000"})
    Call<GetBillsResponse> getBills(@Header("Authorization") String Authorization);

    @POST("ebills/GetPowerBillData")
    Call<BasicBranchDataResponse> getPowerBillData(@Header("Authorization") String Authorization, @Body BasicBranchDataCall body);

    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @POST("ebills/GetLastBillDocument")
    Call<GetLastBillDocumentResponse> getLastBillDocument(@Header("Authorization") String Authorization,@Body GetLastBillDocumentCall body);

    @Headers({"CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000"})
    @POST("ebills/UpdateFirebase")
    Call<UpdateFirebaseResponse> updateFirebase(@Header("Authorization") String Authorization,@Body UpdateFirebaseCall body);

    @Headers({"CONNECT_TIMEOUT:80000", "READ_TIMEOUT:80000", "WRITE_TIMEOUT:80000"})
    @POST("ebills/GetBranchBill")
    Call<GetBranchBillResponse> getBranchBill(@Header("Authorization") String Authorization,@Body GetBranchBillCall body);

    /**
     * A bodiless GET whose only per-call input is the Authorization header.
     */
    @Headers({"CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000"})
    @GET("users/requests")
    Call<GetFollowResponse> getFollows(@Header("Authorization") String Authorization);

    /**
     * Sends 10000 for all three headers, the smallest value used anywhere in this interface.
     */
    @Headers({"CONNECT_TIMEOUT:10000", "READ_TIMEOUT:10000", "WRITE_TIMEOUT:10000"})
    @GET("users/GetClubLink")
    Call<GetClubLinkResponse> getClubLink(@Header("Authorization") String Authorization);

    /**
     * Replaces the timeout headers with four fixed headers sent on every call: Accept,
     * Content-Type, Origin and Referer. meterNo is URL-encoded into the path, and timeStamp is
     * appended as the _timeStamp query parameter. For example, meterNo 123 and timeStamp 5 give
     * payeshman/auth/redirect/123?_timeStamp=5. A null meterNo makes Retrofit throw before
     * sending. The result parses into the same class as getClubLink.
     */
    @GET("payeshman/auth/redirect/{meterNo}")
    @Headers({
            "Accept: application/json, text/plain, */*",
            "Content-Type: application/json; charset=utf-8",
            "Origin: https://test.portal.example",
            "Referer: https://test.portal.example/"})
    Call<GetClubLinkResponse> getPayeshLink(@Path("meterNo") String meterNo, @Query("_timeStamp") long timeStamp, @Header("Authorization") String Authorization);

    /**
     * Sends no Authorization header, so this tariff list request needs no token from the caller.
     */
    @Headers({"CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000"})
    @POST("tariff/list/dropdown")
    Call<TariffConsumptionTypeResponse> tariffConsumptionType(@Body TariffConsumptionTypeCall body);

    @Headers({"CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000"})
    @POST("customService/CalcSaapaBill")
    Call<CalcSaapaBillResponse> calcSaapaBill(@Header("Authorization") String Authorization,@Body CalcSaapaBillCall body);

    @Headers({"CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000"})
    @POST("payment/BillPaymentRequest")
    Call<BillPaymentRequestResponse> billPaymentRequest(@Header("Authorization") String Authorization,@Body BillPaymentRequestCall body);

    /**
     * Has no parameters, so the request carries neither an Authorization header nor a body.
     */
    @Headers({"CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000"})
    @GET("common/question_type/dropdown")
    Call<DropdownResponse> questionTypeDropdown();

    /**
     * The long is written into the path as decimal text; for example, 3 gives
     * common/title/dropdown/3. Its result is a DropdownTextResponse, not the DropdownResponse of
     * questionTypeDropdown.
     */
    @Headers({"CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000"})
    @GET("common/title/dropdown/{questionType}")
    Call<DropdownTextResponse> questionTitleDropdown(@Path("questionType") long questionType);

    @Headers({"CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000"})
    @POST("ebills/GetPaymentData")
    Call<GetPaymentDataResponse> getPaymentData(@Header("Authorization") String Authorization,@Body GetPaymentDataCall body);

    /**
     * The sale endpoints use the same pattern as the ebills ones: the caller's Authorization value
     * plus a posted request model.
     */
    @Headers({"CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000"})
    @POST("sale/GetLastReadData")
    Call<GetLastReadDataResponse> getLastReadData(@Header("Authorization") String Authorization,@Body GetLastReadDataCall body);

    @Headers({"CONNECT_TIMEOUT:90000", "READ_TIMEOUT:90000", "WRITE_TIMEOUT:90000"})
    @POST("sale/SaleEnergyHistory")
    Call<SaleEnergyHistoryResponse> saleEnergyHistory(@Header("Authorization") String Authorization,@Body SaleEnergyHistoryCall body);

    /**
     * addBill, updateBill and removeBill carry no timeout headers. All three parse into
     * AuthenticateResponse, so their results share one shape.
     */
    @POST("ebills/AddBill")
    Call<AuthenticateResponse> addBill(@Header("Authorization") String Authorization,@Body AddBillCall2 body);

    @POST("ebills/UpdateBill")
    Call<AuthenticateResponse> updateBill(@Header("Authorization") String Authorization,@Body UpdateBillCall body);

    @POST("ebills/RemoveBill")
    Call<AuthenticateResponse> removeBill(@Header("Authorization") String Authorization,@Body RemoveBillCall body);

    @Streaming
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrl(@Url String fileUrl);

    /**
     * allSiteConfig, coCodeList and cityCodeList send no Authorization header, so they can run
     * before any token exists.
     */
    @Headers({"CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000"})
    @GET("setting/all_site_config")
    Call<AllSiteConfigResponse> allSiteConfig();

    @Headers({"CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000"})
    @GET("providers/list")
    Call<CoCodeAndCityCodeListResponse> coCodeList();

    /**
     * coCode is sent as the query parameter code; for example, 12 gives providers/cities?code=12.
     * Both provider lists parse into CoCodeAndCityCodeListResponse.
     */
    @Headers({"CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000"})
    @GET("providers/cities")
    Call<CoCodeAndCityCodeListResponse> cityCodeList(@Query("code") long coCode);

    /**
     * The beneficiary endpoints from here through beneficiaryUserDelete all send 60000 for each
     * timeout header, along with the caller's Authorization value.
     */
    @Headers({"CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000"})
    @GET("bill/beneficiary/bills")
    Call<BeneficiaryBillsResponse> beneficiaryBills(@Header("Authorization") String Authorization);

    @Headers({"CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000"})
    @POST("bill/beneficiary/check")
    Call<BeneficiaryCheckResponse> beneficiaryCheck(@Header("Authorization") String Authorization, @Body BeneficiaryCheckCall body);

    @Headers({"CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000"})
    @POST("bill/beneficiary/request")
    Call<BeneficiaryRequestResponse> beneficiaryRequest(@Header("Authorization") String Authorization, @Body BeneficiaryRequestCall body);

    /**
     * Nothing here ties a send-otp call to the later beneficiaryRequest or beneficiaryUser call.
     * Carrying any code between them is up to the caller.
     */
    @Headers({"CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000"})
    @POST("bill/beneficiary/request/send-otp")
    Call<BeneficiaryRequestSendOtpResponse> beneficiaryRequestSendOtp(@Header("Authorization") String Authorization, @Body BeneficiaryRequestSendOtpCall body);

    @Headers({"CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000"})
    @POST("bill/beneficiary/user/send-otp")
    Call<BeneficiaryUserSendOtpResponse> beneficiaryUserSendOtp(@Header("Authorization") String Authorization, @Body BeneficiaryUserSendOtpCall body);

    @Headers({"CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000"})
    @POST("bill/beneficiary/user")
    Call<BeneficiaryUserResponse> beneficiaryUser(@Header("Authorization") String Authorization, @Body BeneficiaryUserCall body);

    @Headers({"CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000"})
    @POST("bill/beneficiary/users")
    Call<BeneficiaryUsersResponse> beneficiaryUsers(@Header("Authorization") String Authorization, @Body BeneficiaryUsersCall body);

    @Headers({"CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000"})
    @HTTP(method = "DELETE", path = "bill/beneficiary/self", hasBody = true)
    Call<BeneficiarySelfDeleteResponse> beneficiarySelfDelete(@Header("Authorization") String Authorization, @Body BeneficiarySelfDeleteCall body);

    /**
     * Uses the same DELETE-with-body form as beneficiarySelfDelete, on the user path.
     */
    @Headers({"CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000"})
    @HTTP(method = "DELETE", path = "bill/beneficiary/user", hasBody = true)
    Call<BeneficiaryUserDeleteResponse> beneficiaryUserDelete(@Header("Authorization") String Authorization, @Body BeneficiaryUserDeleteCall body);

    /**
     * Posts to a v2 path with no Authorization header, so the body is the only input to the
     * package list.
     */
    @Headers({"CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000"})
    @POST("v2/package/list2")
    Call<EnergyPackageListResponse> getEnergyPackageList(@Body EnergyPackageListCall body);

    /**
     * sendCode and verifyCode take neither a token nor timeout headers. They are separate
     * requests, so the caller passes any code from the first to the second.
     */
    @POST("otp/sendCode")
    Call<SendCodeResponse> sendCode(@Body SendCodeCall body);

    @POST("otp/verifyCode")
    Call<VerifyCodeResponse> verifyCode(@Body VerifyCodeCall body);

    /**
     * Parses into SendCodeResponse, the same class as the OTP sendCode call, so a ticket creation
     * result has the same shape as a code-sending result.
     */
    @Headers({"CONNECT_TIMEOUT:300000", "READ_TIMEOUT:300000", "WRITE_TIMEOUT:300000"})
    @POST("user/ticket/create")
    Call<SendCodeResponse> createTicket(@Header("Authorization") String Authorization,@Body TicketCreateCall body);

    /**
     * A GET whose only input is the Authorization header; it sends 300000 for each timeout header.
     */
    @Headers({"CONNECT_TIMEOUT:300000", "READ_TIMEOUT:300000", "WRITE_TIMEOUT:300000"})
    @GET("user/ticket/list")
    Call<TicketListResponse> getTicketList(@Header("Authorization") String Authorization);

    /**
     * replyTicket sends 80000, while the other ticket calls send 300000.
     */
    @Headers({"CONNECT_TIMEOUT:80000", "READ_TIMEOUT:80000", "WRITE_TIMEOUT:80000"})
    @POST("user/ticket/reply")
    Call<TicketReplyResponse> replyTicket(@Header("Authorization") String Authorization, @Body TicketReplyCall body);

    @Headers({"CONNECT_TIMEOUT:300000", "READ_TIMEOUT:300000", "WRITE_TIMEOUT:300000"})
    @POST("user/ticket/getDocuments")
    Call<GetDocumentTicketRespose> getTicketDocument(@Header("Authorization") String Authorization, @Body GetDocumentTicketCall body);

    /**
     * Sends no Authorization header, so the usage calculation depends only on its body.
     * energyPackagePayment below does need the caller's token.
     */
    @Headers({"CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000"})
    @POST("package/calculateUsage")
    Call<EnergyPackageInquiryResponse> energyPackageInquiry(@Body EnergyPackageInquiryCall body);

    @Headers({"CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000"})
    @POST("payment/EnergyPackagePayment")
    Call<EnergyPackagePaymentResponse> energyPackagePayment(@Header("Authorization") String Authorization, @Body EnergyPackagePaymentCall body);

  /**
   * The whole address comes from the url argument. A full URL overrides Retrofit's base URL, so
   * this call can reach a different host from the other methods. A null url makes Retrofit throw
   * before sending.
   */
  @Headers({"CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000"})
  @POST
  Call<GetMeterDataResponse> getMeterNumber(@Url String url, @Body GetMeterDataCall body);

    /**
     * A GET to a caller-supplied URL; the Authorization header value comes from the parameter
     * named token.
     */
    @Headers({"CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000"})
    @GET
    Call<BuyMeterResponse> buyMeter(@Url String url,@Header("Authorization") String token);

    @Headers({"CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000"})
    @POST("ebills/SatepMeterBuy")
    Call<BuyMeterCartResponse> buyMeterCart(@Header("Authorization") String token,@Header("Origin") String origin,@Body BuyMeterCartCall body);
}
