/*
 * Declares the card, health-survey, health-event and colour-test calls. Unlike Api, its paths
 * carry the v1 prefix themselves, so it is used with the bare apiBaseUrl.
 */
package co.rallaro.sdk.api;

import co.rallaro.sdk.api.cards.CardsResponse;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Cards and health endpoints (relative to "{apiBaseUrl}"), authenticated.
 */
public interface AuxApi {
    @GET("v1/cards")
    Call<CardsResponse> getCards();

    @GET("v1/cards/{cardId}")
    Call<Card> getCard(@Path("cardId") String cardId);

    /**
     * Accept and reject send no body; the card id in the path is the only input.
     */
    @POST("v1/cards/{cardId}/accept")
    Call<Void> acceptCard(@Path("cardId") String cardId);

    @POST("v1/cards/{cardId}/reject")
    Call<Void> rejectCard(@Path("cardId") String cardId);

    @GET("v1/health/survey")
    Call<SelfReportSurvey> getHealthSurvey();

    @POST("v1/health/survey")
    Call<Void> postHealthSurvey(@Body SelfReportSurveyResponses responses);

    @POST("v1/health/events")
    Call<Void> postVaccinationOrTestResult(@Body VaccineTestResult result);

    @POST("v1/health/vaccinations")
    Call<Void> postVaccinationResult(@Body VaccineResultBody result);

    @GET("v1/orgs/{orgId}/color-tests/{colorTestId}")
    Call<ColorTest> getColorTest(@Path("orgId") String orgId, @Path("colorTestId") String colorTestId);

    /**
     * Returns the raw ResponseBody, so the PDF bytes reach the caller unconverted, and the caller
     * must close the body.
     */
    @GET("v1/orgs/{orgId}/color-tests/{colorTestId}/pdf")
    Call<ResponseBody> getColorPdf(@Path("orgId") String orgId, @Path("colorTestId") String colorTestId);
}
