/*
 * Completes registration with a temporary PIN for a user whose security token is already stored.
 * The constructor requires a non-empty stored token and sends it as a SecurityToken header. The
 * request body holds the email, mobile number and user type from preferences plus the caller's
 * PIN. Without a token the constructor reports 9003 to the callback at once. execute sends the
 * request when online, or reports 9000. Replies flow through onResponse or handleError into
 * deliverResult, and on success saveUserData first overwrites the stored card and cardholder
 * fields.
 */
package com.dallanex.kastlesdk.services.api;

import android.os.Build;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.KSTelmetiaInitService;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSRegisterUserWithPinRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithPin;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;
import com.dallanex.kastlesdk.services.api.model.response.KSRegisterUserData;
import com.dallanex.kastlesdk.services.api.model.response.KSRegisterUserResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyErrorListener;
import com.dallanex.kastlesdk.services.network.KSVolleyResponseListener;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;

import java.util.HashMap;

/*
API wrapper class  to deal with Sdk register user with Pin service response
 */
public class KSRegisterUserWithPinApi extends KSVolleyErrorListener implements KSVolleyResponseListener {

	/**
	 * Receives every outcome, including the missing-token error raised inside the constructor, so
	 * it is assigned first.
	 */
	private KSServiceCallback callback;
	private static final String TAG = KSRegisterUserWithPinApi.class.getName();
	/**
	 * Null when no token was stored; execute checks this before anything else.
	 */
	private KSGsonRequest<KSRegisterUserNetworkResponse, KSRegisterUserWithPinRequest> gsonRequest;
	/*
	 Parameter Constructor
	 */
	public KSRegisterUserWithPinApi(KSRegisterUserWithPin pin, KSServiceCallback callback) {

		this.callback = callback;
		String securityToken = Utils.getSecurityToken();
		KSLogger.d(getClass(), TAG, "Security token present: " + !securityToken.equals(""));
		// Without a token no request is built, and error 9003 reaches the callback before the
		// constructor returns.
		if (!securityToken.equals("")) {
			KSRequestProvider requestProvider = new KSRequestProvider<>();
			requestProvider.setUrl("https://www.doorservice.example/MobileSdk/api/RegisterSdkMobileUserWithTempPin");
			HashMap<String,String> headers = new HashMap<>();
			// The stored token authenticates the call through this header rather than through the
			// body.
			headers.put("SecurityToken",securityToken);
			requestProvider.setHeaders(headers);
			requestProvider.setBody(buildRequest(pin));
			requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
			requestProvider.setResponseClass(KSRegisterUserNetworkResponse.class);
			gsonRequest = new KSGsonRequest<>(requestProvider, this, this);
		} else {
			deliverResult(Utils.errorForCode(9003), null);
		}

	}


	/*
	Send the request when the network is available, otherwise report the error
	 */
	public void execute() {
		// A null request means 9003 was already
		// delivered.
		if (gsonRequest == null) {
			return;
		}
		if (Utils.isNetworkConnected()){
			gsonRequest.execute();
		} else {
			deliverResult(Utils.errorForCode(9000), null);
		}
	}

	@Override
	protected void handleError(KSError error) {
		// Network-layer errors are delivered with null data.
		deliverResult(error, null);
	}

	@Override
	public void onResponse(Object response) {
		KSRegisterUserNetworkResponse responseObj = (KSRegisterUserNetworkResponse) response;
		// Success needs cardholder and card details too, since saveUserData and deliverResult read
		// them without null checks.
		if (responseObj.isSuccess() && responseObj.getData() != null && responseObj.getData().getCardholderDetails() != null
				&& responseObj.getData().getCardDetails() != null) {
			// Saving comes first because enableTelmetiaIfSupported reads the lock-support flag
			// stored here, and the callback should see the saved state.
			saveUserData(responseObj.getData());
			enableTelmetiaIfSupported();
			deliverResult(null, responseObj.getData());
		} else {
			KSError error;
			if (!TextUtils.isEmpty(responseObj.getMessage())) {
				// A not-enabled server message becomes a fixed text, and any other message is
				// passed through; both use code 9002 and are logged.
				if(KSBLEUtil.isNotEnabledMessage(responseObj.getMessage())){
					error = Utils.createError(9002, "You are not enabled for DoorService services.");
					KSLogger.i(getClass(), TAG, responseObj.getMessage());
				}
				else{
					error = Utils.createError(9002, responseObj.getMessage());
					KSLogger.i(getClass(), TAG, responseObj.getMessage());
				}

			} else {
				error = Utils.errorForCode(9002);
			}
			// Every failure branch passes its chosen error, together with the response's error
			// code, to Utils.applyErrorCode before delivery.
			Utils.applyErrorCode(error, responseObj.getErrorCode());
			deliverResult(error, null);
		}
	}

	/*
	 Deliver the result
	 */
	private void deliverResult(KSError ksError, KSRegisterUserNetworkData data) {
		KSRegisterUserResponse response = new KSRegisterUserResponse();
		KSRegisterUserData registerUserData = new KSRegisterUserData();

		// Only the success path passes data, and it adds a localized success message and starts
		// the preference service, launched directly below API 21 and scheduled otherwise. Errors
		// leave the data null.
		if (data != null) {
			registerUserData.setFirstName(data.getCardholderDetails().getFirstName());
			registerUserData.setLastName(data.getCardholderDetails().getLastName());
			registerUserData.setProfileImageUrl(data.getCardholderDetails().getProfileImageUrl());
			registerUserData.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.register_user_success_msg));
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
				KSPreferenceServiceKitkat.launch();
			else
				KSPreferenceService.scheduleImmediate();
		} else {
			registerUserData = null;
		}

		response.setData(registerUserData);
		response.setError(ksError);
		callback.onResponse(response);
	}

	/*
	Save user Data
	 */
	private void saveUserData(KSRegisterUserNetworkData data) {
		// No security token, email or mobile number is written here, so the values saved by the
		// earlier registration remain.
		KSAppPreference.setVirtualCard(data.getVirtualCard());
		KSAppPreference.setFirstName(data.getCardholderDetails().getFirstName());
		KSAppPreference.setLastName(data.getCardholderDetails().getLastName());
		KSAppPreference.setBuildingNumber(data.getCardholderDetails().getBuildingNumber());
		KSAppPreference.setProfileImageUrl(data.getCardholderDetails().getProfileImageUrl());
		KSAppPreference.setInstId(data.getCardholderDetails().getCardholderInstId());
		// Card details are read without a null check; onResponse only calls this when they are
		// present.
		KSAppPreference.setCardId(data.getCardDetails().getCardID());
		KSAppPreference.setExternalNumber(data.getCardDetails().getExternalNumber());
		KSTelmetiaCMSData cmsData = data.getTelmetiaCms();
		// Telmetia credentials are kept from earlier when the response carries none.
		if (cmsData != null) {
			KSAppPreference.saveTelmetiaCredentialsID(cmsData.getCredentialId());
			KSAppPreference.saveTelmetiaIntegrationID(cmsData.getItegrationId());
			KSAppPreference.saveTelmetiaSubscriptionKey(cmsData.getSubscriptionKey());
			KSAppPreference.saveTelmetiaAccessToken(cmsData.getTelmetiaAccessToken());
			KSAppPreference.saveTelmetiaIdToken(cmsData.getTelmetiaIdToken());
		}
		KSAppPreference.saveTelmetia2LockSupported(data.isTelmetia2Locks());
		// A null enterprise flag keeps the previously stored flag and enterprise type.
		if(data.getEnterpriseFlag() != null) {
			KSAppPreference.saveUserEnterpriseFlag(data.getEnterpriseFlag());
			KSAppPreference.setEnterpriseType(isFlagSet(data.getEnterpriseFlag()));
		}

		// Sets the registered and PIN-status flags, clears the enrollment flag, notifies the
		// offline-user manager, then records the app, OS and SDK versions.
		KSAppPreference.setRegisteredUser(true);
		KSAppPreference.setPinStatus(true);
		KSAppPreference.setTelmetiaEnrollmentFlag(false);
		KSOfflineUserPreferenceManager.onUserRegistered();
		KSAppPreference.setAppVersion(KSBLEUtil.getAppVersion(DallanexManager.getInstance().getAppContext()));
		KSAppPreference.setDeviceOsVersion(Build.VERSION.RELEASE);
		KSAppPreference.setSDKVersion("2.11");

	}

	/*
	 Build register user request
	 */
	private KSRegisterUserWithPinRequest buildRequest(KSRegisterUserWithPin pin) {
		KSRegisterUserWithPinRequest userRequest = new KSRegisterUserWithPinRequest();
		// The email and mobile number are read from preferences, as stored by
		// KSRegisterUserWithOutPinApi.saveUserData; only the temporary PIN comes from the caller.
		userRequest.setEmailId(KSAppPreference.getEmailId());
		userRequest.setMobileNumber(KSAppPreference.getMobileNumber());
		userRequest.setTemporaryPin(pin.getTemporaryPin());
		userRequest.setUserType(KSAppPreference.getUserType());
		userRequest.setDeviceRegistrationID(KSAppPreference.getFCMToken());
		userRequest.setAppVersion(KSBLEUtil.getAppVersion(DallanexManager.getInstance().getAppContext()));
		userRequest.setWebApiVersion("14.3");
		userRequest.setDeviceManufacturer(Build.MANUFACTURER);
		userRequest.setDeviceOS(Build.VERSION.RELEASE);
		userRequest.setDeviceBuildId(Build.VERSION.RELEASE);
		userRequest.setDeviceModel(Build.BRAND + "-" + Build.MODEL);
		userRequest.setSdkVersion("2.11");
		return userRequest;
	}

	/*
	 Check whether Telmetia data exist
	 If exist then initialise it
	 */
	private void enableTelmetiaIfSupported() {
		// Depends on the lock-support flag written by saveUserData just before.
		if (KSAppPreference.isTelmetia2LocksSupported()) {
			KSTelmetiaInitService.scheduleJob();
		}
	}
	/**
	 * Checks is passed bit mask is set or not
	 *
	 * @param value flag value to be checked
	 * @return bit mask is set or not.
	 */
	public static boolean isFlagSet(int value) {
		// Mask 0x40 equals 64, so the result is true exactly when that bit is set: 0x41 gives true
		// and 0x3F gives false.
		return (value & 0x40) == 64;
	}


}
