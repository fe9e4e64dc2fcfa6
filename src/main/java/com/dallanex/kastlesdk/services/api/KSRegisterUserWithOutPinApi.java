/*
 * Registers a mobile user without a PIN, using an email, a mobile number and an identity GUID sent
 * in one POST request. The constructor validates the input and then either builds the request or
 * reports error 9004 to the callback at once. execute sends the request, or reports 9000 when
 * offline. The network layer answers through onResponse or handleError, and both end in
 * deliverResult, which wraps the data or the error into one response for the callback. On success,
 * saveUserData writes the returned card, cardholder and credential fields into app preferences
 * before the callback fires, so callers can read them from there.
 */
package com.dallanex.kastlesdk.services.api;

import android.os.Build;
import android.text.TextUtils;
import android.util.Patterns;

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
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSRegisterUserWithOutPinRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithOutPin;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;
import com.dallanex.kastlesdk.services.api.model.response.KSRegisterUserData;
import com.dallanex.kastlesdk.services.api.model.response.KSRegisterUserResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyErrorListener;
import com.dallanex.kastlesdk.services.network.KSVolleyResponseListener;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;

import java.util.HashMap;
import java.util.UUID;

/*
API wrapper class  to deal with Sdk register user wth Out  Pin service response
 */
public class KSRegisterUserWithOutPinApi extends KSVolleyErrorListener
		implements KSVolleyResponseListener {
	/**
	 * Receives every outcome, including the synchronous validation error from the constructor, so
	 * it is assigned before validation runs.
	 */
	private KSServiceCallback callback;
	/**
	 * Set only when validation passes; saveUserData reads the email and mobile number from it, and
	 * that method is reached only after a request was built.
	 */
	private KSRegisterUserWithOutPin pin;
	private static final String TAG = KSRegisterUserWithOutPinApi.class.getName();
	/**
	 * Stays null when validation fails, and execute then has nothing to send.
	 */
	private KSGsonRequest<KSRegisterUserNetworkResponse, KSRegisterUserWithOutPinRequest> gsonRequest;

	/*
	 Parameter Constructor
	 */
	public KSRegisterUserWithOutPinApi(KSRegisterUserWithOutPin pin, KSServiceCallback callback) {

		this.callback = callback;
		// On failure no request is built, and the error reaches the callback before the
		// constructor returns.
		if (isValidInput(pin)) {
			KSRequestProvider requestProvider = new KSRequestProvider<>();
			requestProvider
					.setUrl("https://www.doorservice.example/MobileSdk/api/RegisterSdkMobileUserWithoutPin");
			//set the enterprise header service in case of the enterprise Users.
			String enterpriseType = KSBLEUtil.getEnterpriseTypeHeader();
			// The header is added only when an enterprise type is available; otherwise no headers
			// are set at all.
			if(enterpriseType != null) {
				HashMap<String,String> header = new HashMap<>();
				header.put("EnterpriseType",enterpriseType);
				requestProvider.setHeaders(header);
			}
			this.pin = pin;
			requestProvider.setBody(buildRequest(pin));
			requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
			requestProvider.setResponseClass(KSRegisterUserNetworkResponse.class);
			// This object serves as both the response listener and the error listener, so replies
			// come back to onResponse or handleError.
			gsonRequest = new KSGsonRequest<>(requestProvider, this, this);
		} else {
			deliverResult(Utils.errorForCode(9004), null);
		}

	}

	/*
	Send the request when the network is available, otherwise report the error
	 */
	public void execute() {
		// With no network it reports 9000 even
		// when the constructor already reported 9004.
		if (Utils.isNetworkConnected()){
			if (gsonRequest == null) {
				return;
			}
			gsonRequest.execute();
		} else {
			deliverResult(Utils.errorForCode(9000), null);
		}
	}

	@Override
	protected void handleError(KSError error) {
		// Errors from the network layer always end with a null data payload in the callback.
		deliverResult(error, null);
	}

	@Override
	public void onResponse(Object response) {
		KSRegisterUserNetworkResponse responseObj = (KSRegisterUserNetworkResponse) response;
		// Success needs cardholder and card details too, since saveUserData and deliverResult
		// read them without null checks.
		if (responseObj.isSuccess() && responseObj.getData() != null && responseObj.getData().getCardholderDetails() != null
				&& responseObj.getData().getCardDetails() != null) {
			// Preferences are written first because enableTelmetiaIfSupported reads the
			// lock-support flag that saveUserData stores, and the callback should see the saved
			// state.
			saveUserData(responseObj.getData());
			enableTelmetiaIfSupported();
			deliverResult(null, responseObj.getData());
		} else if (!TextUtils.isEmpty(responseObj.getMessage())) {
			// A server message recognised as not-enabled is replaced by a fixed text, and any
			// other message becomes the error text; both use code 9002 and are logged after
			// delivery.
			if(KSBLEUtil.isNotEnabledMessage(responseObj.getMessage())){
				deliverResult(Utils.createError(9002, "You are not enabled for DoorService services."), null);
				KSLogger.i(getClass(), TAG, responseObj.getMessage());
			}
			else {
				deliverResult(Utils.createError(9002, responseObj.getMessage()), null);
				KSLogger.i(getClass(), TAG, responseObj.getMessage());
			}
		} else {
			// When the call did not succeed and no message came back, only the default 9002 error
			// is left.
			deliverResult(Utils.errorForCode(9002), null);
		}
	}
	/*
	 Deliver the result
	 */
	private void deliverResult(KSError ksError, KSRegisterUserNetworkData data) {
		KSRegisterUserResponse response = new KSRegisterUserResponse();
		KSRegisterUserData registerUserData = new KSRegisterUserData();

		// Only the success path passes data. The callback then gets the names, the image URL and a
		// localized success message, and the preference service starts: launched directly below
		// API 21, scheduled otherwise. Every error path leaves the data null.
		if (data != null) {
			registerUserData.setFirstName(data.getCardholderDetails().getFirstName());
			registerUserData.setLastName(data.getCardholderDetails().getLastName());
			registerUserData.setProfileImageUrl(data.getCardholderDetails().getProfileImageUrl());
			registerUserData.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.register_user_without_pin_success_msg));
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

	/**
	 * @param data User data received from api response
	 */
	private void saveUserData(KSRegisterUserNetworkData data) {
		// The security token comes from the response, while the email and mobile number come from
		// the caller's input model, not from the response.
		KSAppPreference.setSecurityToken(data.getSecurityToken());
		KSAppPreference.setVirtualCard(data.getVirtualCard());
		KSAppPreference.setFirstName(data.getCardholderDetails().getFirstName());
		KSAppPreference.setEmailId(pin.getEmailId());
		KSAppPreference.setMobileNumber(pin.getMobileNumber());
		KSAppPreference.setLastName(data.getCardholderDetails().getLastName());
		KSAppPreference.setBuildingNumber(data.getCardholderDetails().getBuildingNumber());
		KSAppPreference.setProfileImageUrl(data.getCardholderDetails().getProfileImageUrl());
		KSAppPreference.setInstId(data.getCardholderDetails().getCardholderInstId());
		// Card details are read without a null check; onResponse only calls this when they are
		// present.
		KSAppPreference.setCardId(data.getCardDetails().getCardID());
		KSAppPreference.setExternalNumber(data.getCardDetails().getExternalNumber());
		KSTelmetiaCMSData cmsData = data.getTelmetiaCms();
		// Telmetia credentials are kept from an earlier registration when the response carries
		// none; only the lock-support flag is always rewritten.
		if (cmsData != null) {
			KSAppPreference.saveTelmetiaCredentialsID(cmsData.getCredentialId());
			KSAppPreference.saveTelmetiaIntegrationID(cmsData.getItegrationId());
			KSAppPreference.saveTelmetiaSubscriptionKey(cmsData.getSubscriptionKey());
			KSAppPreference.saveTelmetiaAccessToken(cmsData.getTelmetiaAccessToken());
			KSAppPreference.saveTelmetiaIdToken(cmsData.getTelmetiaIdToken());
		}
		KSAppPreference.saveTelmetia2LockSupported(data.isTelmetia2Locks());
		// A null enterprise flag leaves both the stored flag and the stored enterprise type
		// unchanged.
		if(data.getEnterpriseFlag() != null) {
			KSAppPreference.saveUserEnterpriseFlag(data.getEnterpriseFlag());
			KSAppPreference.setEnterpriseType(isFlagSet(data.getEnterpriseFlag()));
		}

		// Marks the user as registered with the PIN status set, clears the enrollment flag and
		// notifies the offline-user manager, then records the app, OS and SDK versions.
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
	private KSRegisterUserWithOutPinRequest buildRequest(KSRegisterUserWithOutPin pin) {
		KSRegisterUserWithOutPinRequest requestObj = new KSRegisterUserWithOutPinRequest();
		requestObj.setEmailId(pin.getEmailId());
		requestObj.setMobileNumber(pin.getMobileNumber());
		// The device registration ID is the push token already held in preferences.
		requestObj.setDeviceRegistrationID(KSAppPreference.getFCMToken());
		requestObj.setAppVersion(KSBLEUtil.getAppVersion(DallanexManager.getInstance().getAppContext()));
		requestObj.setWebApiVersion("14.3");
		requestObj.setDeviceManufacturer(Build.MANUFACTURER);
		requestObj.setDeviceOS(Build.VERSION.RELEASE);
		requestObj.setDeviceBuildId(Build.VERSION.RELEASE);
		// Brand and model are joined with a dash; for example, brand X and model Y give X-Y.
		requestObj.setDeviceModel(Build.BRAND + "-" + Build.MODEL);
		requestObj.setUserIdentityGuid(pin.getUserIdentityGUID());
		requestObj.setSdkVersion("2.11");
		return requestObj;
	}

	/*
	 Validate KSRegisterUserWithOutPin request model object
	 */
	private boolean isValidInput(KSRegisterUserWithOutPin pin) {
		String emailId = pin.getEmailId();
		String mobileNumber = pin.getMobileNumber();
		String userGuid = pin.getUserIdentityGUID();

		// Input is valid when the email matches the platform email pattern, the mobile number has
		// 1 to 21 characters and the GUID parses. A null email or number fails too, because
		// TextUtils.isEmpty treats null as empty.
		return (!TextUtils.isEmpty(emailId) && Patterns.EMAIL_ADDRESS.matcher(emailId).matches()
				&& !TextUtils.isEmpty(mobileNumber) && mobileNumber.length() < 22
				&& isValidGuid(userGuid));
	}

	private boolean isValidGuid(String userOrInstGuid) {
		UUID uuid = null;
		boolean isValid = false;

		// Null or empty input returns false. Otherwise the GUID is valid only if UUID.fromString
		// parses it; a parse failure is logged and yields false.
		if (!TextUtils.isEmpty(userOrInstGuid)) {
			try {
				uuid = UUID.fromString(userOrInstGuid);
			} catch (IllegalArgumentException exception) {
				KSLogger.exception(null, TAG, exception);
			}
			if (uuid != null) {
				isValid = true;
			}
		}

		return isValid;
	}
	/*
	 Check whether Telmetia data exist
	  If exist then initialise it
	 */
	private void enableTelmetiaIfSupported() {
		// Reads the flag that saveUserData just stored, so this must run after it.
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
		// Tests the bit with mask 0x40, which equals 64. For example, 65 & 0x40 gives 64, which is
		// true, and 63 & 0x40 gives 0, which is false. saveUserData uses it to derive the
		// enterprise type.
		return (value & 0x40) == 64;
	}
}
