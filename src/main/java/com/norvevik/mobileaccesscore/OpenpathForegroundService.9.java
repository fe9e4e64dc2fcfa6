package com.norvevik.mobileaccesscore;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Vibrator;
import com.auth0.android.jwt.DecodeException;
import com.auth0.android.jwt.JWT;
import com.norvevik.mobileaccesscore.helium.CredentialAction;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.operator.OperatorCreationException;

public class OpenpathForegroundService extends Service {

    private static OpenpathForegroundService instance;
    static String prefsName;
    private static String channelId;
    private static double clockScale;
    private HandlerThread handlerThread;
    Handler mainHandler;
    CredentialStore credentialStore;
    MqttClientManager mqttClient;
    private OpenpathLogging logging;
    Vibrator vibrator;
    private ReaderManager bleManager;
    KpiTracker stateManager;
    private OpenpathMobileAccessCore.OpenpathEventHandler eventHandler;

    String userAgent;
    String domain;
    private int credentialId;
    int mobileId;
    private String heliumEndpoint;

    private boolean started = false;
    private LocalBinder binder = new LocalBinder();
    String userOpal = null;
    boolean paused = false;

    private ArrayList<OpenpathItem> items = new ArrayList<>();
    private ArrayList<OpenpathOrderingItem> orderingItems = new ArrayList<>();
    private ArrayList<OpenpathLockdownPlan> lockdownPlans = new ArrayList<>();

    private class HeliumResponse {
        private int code;
        private String body;

        HeliumResponse(int code, String body) {
            this.code = code;
            this.body = body;
        }

        JSONObject toJson() throws JSONException {
            return new JSONObject(this.body);
        }
        String getBody() { return this.body; }
        int getCode() { return this.code; }
    }

    private class ProvisionTask implements Runnable {
        private final String token;
        ProvisionTask(String token) {
            this.token = token;
        }

        void reportError(String code, String message, Exception ex) {
            // publish an error
            OpenpathError err = new OpenpathError(code, message, ex);
            OpenpathProvisionResponse response = new OpenpathProvisionResponse(err);
            if (eventHandler != null) {
                stateManager.incrementStopCount();
                eventHandler.onProvisionResponse(response);
            }
            paused = false;
            checkScanning();
            refreshShadowState();
        }

        @Override
        public void run() {

            OpenpathLogging.v("provisioning");
            paused = true;

            String claimedUserOpal;
            String claimedEmail;
            String claimedHeliumEndpoint;
            // decode the token
            try {
                JWT jwt = new JWT(this.token);
                claimedUserOpal = jwt.getClaim("userOpal").asString();
                claimedEmail = jwt.getClaim("email").asString();
                claimedHeliumEndpoint = jwt.getClaim("heliumEndpoint").asString();
            } catch (DecodeException e) {
                OpenpathLogging.e("error parsing jwt token", e);
                reportError("1-101", "Your token is invalid. This can happen when the token has already been used or is expired.", e);
                return;
            }

            // validate the token
            JSONObject validationJson;
            try {
                String uri = "/tokens/setupMobileTokens/" + this.token + "/validate";
                HashMap<String, String> heliumArgs = new HashMap<>();

                heliumArgs.put("method", "POST");

                HeliumResponse heliumResponse = callHeliumApi(claimedHeliumEndpoint, uri, heliumArgs);
                validationJson = heliumResponse.toJson();

                if (validationJson.has("error")) {
                    OpenpathLogging.e("setup mobile failed. validate token API call failed.");
                    OpenpathLogging.e(heliumResponse.getBody());
                    reportError("1-102", "Sorry, an error has occurred while trying to provision your phone.", null);
                    return;
                }

            } catch (IOException e) {
                OpenpathLogging.e("helium api error", e);
                reportError("1-103", "Sorry, an error has occurred while trying to provision your phone.", e);
                return;
            } catch (JSONException e) {
                OpenpathLogging.e("json error", e);
                reportError("1-104", "Sorry, an error has occurred while trying to provision your phone.", e);
                return;
            }

            try {
                boolean isValid = validationJson.getJSONObject("data").getBoolean("isValid");
                if (!isValid) {
                    OpenpathLogging.e("setup mobile failed. token is invalid.");
                    reportError("1-105", "Your token is invalid. This can happen when the token has already been used or is expired.", null);
                    return;
                }
            } catch (JSONException e) {
                OpenpathLogging.e("json error", e);
                reportError("1-106", "Your token is invalid. This can happen when the token has already been used or is expired.", e);
                return;
            }

            // we are about to switch users, so clear the user data for the current user
            if (userOpal != null) {
                if (!clearUserData(userOpal)) {
                    OpenpathLogging.e("setup mobile failed at logout.");
                    reportError("1-107", "Sorry, an error has occurred while trying to provision your phone.", null);
                    return;
                }
                stateManager.incrementStopCount();
                eventHandler.onUnprovisionResponse();
            }

            String csr;
            try {
                // generate csr
                csr = generateCsr(claimedUserOpal, claimedEmail);
            } catch (
                    IOException |
                            InvalidKeyException |
                            InvalidAlgorithmParameterException |
                            KeyStoreException |
                            NoSuchProviderException |
                            NoSuchAlgorithmException |
                            NoSuchPaddingException |
                            UnrecoverableKeyException |
                            CertificateException |
                            OperatorCreationException e) {
                OpenpathLogging.e("setup mobile failed during generate csr.", e);
                reportError("1-108", "Sorry, an error has occurred while trying to provision your phone.", e);
                return;
            }

            // use csr to get credential info
            JSONObject useJson;
            try {
                String uri = "/tokens/setupMobileTokens/" + this.token + "/use?options=withFullCaChain";
                JSONObject args = new JSONObject();
                args.put("csr", csr);

                HashMap<String, String> heliumArgs = new HashMap<>();
                heliumArgs.put("method", "POST");
                heliumArgs.put("body", args.toString());

                HeliumResponse heliumResponse = callHeliumApi(claimedHeliumEndpoint, uri, heliumArgs);
                useJson = heliumResponse.toJson();
                if (useJson.has("error")) {
                    OpenpathLogging.e("setup mobile failed. use token API call failed.");
                    reportError("1-109", "Sorry, an error has occurred while trying to provision your phone.", null);
                    return;
                }
            } catch (JSONException e) {
                OpenpathLogging.e("json error", e);
                reportError("1-110", "Sorry, an error has occurred while trying to provision your phone.", e);
                return;
            } catch (IOException e) {
                OpenpathLogging.e("helium api error", e);
                reportError("1-111", "Sorry, an error has occurred while trying to provision your phone.", e);
                return;
            }

            try {
                JSONObject data = useJson.getJSONObject("data");
                JSONObject environment = data.getJSONObject("environment");
                JSONObject credential = data.getJSONObject("credential");

                String opalEnv = environment.getString("opalEnv");
                int newCredentialId = credential.getInt("id");
                JSONObject mobile = credential.getJSONObject("mobile");
                int mobileId = mobile.getInt("id");

                saveUserInfo(opalEnv,claimedUserOpal,newCredentialId,mobileId,claimedHeliumEndpoint);

                JSONObject accessToken = data.getJSONObject("accessToken");
                String apiToken = accessToken.getString("token");

                String cert = data.getString("userCert");

                saveUserCredentials(claimedUserOpal,apiToken, cert);

                bleManager.start5(domain);
                mqttClient.start4();
                OpenpathProvisionResponse response = OpenpathProvisionResponse.fromJson(data.toString());
                stateManager.incrementStopCount();
                eventHandler.onProvisionResponse(response);
            } catch (JSONException | IOException | NoSuchPaddingException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | KeyStoreException | IllegalBlockSizeException | UnrecoverableKeyException | CertificateException | NoSuchProviderException e) {
                if (e instanceof JSONException) {
                    OpenpathLogging.e("error parsing json", (JSONException) e);
                    reportError("1-112", "Sorry, an error has occurred while trying to provision your phone.", e);
                }   else {
                    OpenpathLogging.e("error parsing json", e);
                    reportError("1-113", "Sorry, an error has occurred while trying to provision your phone.", e);
                }
                // roll back the provisioning
                unprovision();
            }
            paused = false;
        }
    }

    class LocalBinder extends Binder {
        OpenpathForegroundService getService() { return OpenpathForegroundService.this; }
    }

    private class ForegroundStartTask implements Runnable {

        @Override
        public void run() {

            OpenpathLogging.v("sync mobile");
            stateManager.warnCount();

            SharedPreferences preferences = getSharedPreferences(prefsName,Context.MODE_PRIVATE);
            String appName = preferences.getString("app-name","Openpath");

            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

                String orgId = extractField(userOpal);
                String userId = getUserId(OpenpathForegroundService.this, userOpal);
                boolean hasCaChain = hasTlsCertificate();

                String uri = "/orgs/" + orgId + "/users/" + userId + "/credentials/" + credentialId + "/syncMobile";
                if(!hasCaChain) { uri += "?options=withFullCaChain"; }
                JSONObject args = new JSONObject();
                args.put("httpUserAgent", userAgent);
                args.put("version", packageInfo.versionName);
                args.put("build", packageInfo.versionCode);
                args.put("os", "Android");
                args.put("mobileId", mobileId);

                HashMap<String, String> heliumArgs = new HashMap<>();
                heliumArgs.put("method", "POST");
                heliumArgs.put("apiToken",credentialStore.getApiTokens().get(userOpal));
                heliumArgs.put("body", args.toString());

                HeliumResponse heliumResponse = OpenpathForegroundService.this.callHeliumApi(heliumEndpoint, uri, heliumArgs);
                stateManager.recordReceived(heliumResponse.getBody().length());

                JSONObject syncMobileJson = heliumResponse.toJson();
                if (syncMobileJson.has("error")) {
                    OpenpathLogging.e("sync mobile failed " + syncMobileJson.toString());
                    reportError("2-101", syncMobileJson.getString("message"), null);
                    return;
                }
                if(!hasCaChain) {

                    JSONObject data = syncMobileJson.getJSONObject("data");
                    if(data.has("userCert")) {

                        String ct = data.getString("userCert");
                        credentialStore.addCaChain(userOpal, ct);

                        //We've added the ca chain to the credentialStore, so lets retry scanning - if we can
                        checkScanning();
                    }
                }

                OpenpathStartResponse response = OpenpathStartResponse.fromJson(syncMobileJson.getJSONObject("data").toString());

                if (response.credentialConfig != null) {
                    logging.setLogLevel(response.credentialConfig.logLevel);
                }

                if (response.credentialActions != null) {
                    for (CredentialAction action : response.credentialActions) {
                        if (action.credentialActionType.id == 1 /* FEEDBACK */) {

                            String version_name = packageInfo.versionName;
                            String osVer = "Android(" + version_name + "." + packageInfo.versionCode + ")";
                            String subjectHeader = osVer + ": AUTOMATED: ";
                            String subjectReason = action.reason != null && action.reason.length() > 0 ? action.reason : "[no reason]";

                            String message = subjectHeader + subjectReason;
                            String FEEDBACK_1 = "Automated feedback requested by ";
                            String FEEDBACK_3 = " (identityId ";
                            String FEEDBACK_4 = ")";

                            message = message + "\n" + FEEDBACK_1 + "" + action.requestedByIdentity.email + FEEDBACK_3 + action.requestedByIdentity.id + FEEDBACK_4;

                            SharedPreferences persistStorePrefs = getSharedPreferences("redux-persist-storage", Context.MODE_PRIVATE);
                            String reduxPersistJSON = persistStorePrefs.getString("reduxPersist","");
                            reduxPersistJSON = reduxPersistJSON.replace("\\\\\\","");
                            reduxPersistJSON = reduxPersistJSON.replace("\"\\\"","");
                            reduxPersistJSON = reduxPersistJSON.replace("\\\"\"","");
                            reduxPersistJSON = reduxPersistJSON.replace("\\/","/");
                            reduxPersistJSON = reduxPersistJSON.replace(",\"__serializedType__\":\"ImmutableList\"","");
                            reduxPersistJSON = reduxPersistJSON.replace(",\"__serializedType__\":\"ImmutableMap\"","");

                            OpenpathLogging.v(reduxPersistJSON);
                            JSONObject savedReduxPersist = new JSONObject(reduxPersistJSON);

                            message += "<br/><br/><b>Persistent State</b>:<br/><pre>" + savedReduxPersist.getJSONObject("app").getJSONObject("data").toString(2).replace("\\","") + "</pre>";

                            JSONArray transientItemsJSON = new JSONArray();
                            for (OpenpathItem item : items) {
                                transientItemsJSON.put(item.type + "-" + item.id);
                            }
                            message += "<br/><br/><b>Transient State</b>:<br/>items (all items, including nested items): <br/><pre>" + transientItemsJSON.toString() + "</pre>";

                            JSONArray transientOrderingJSON = new JSONArray();
                            for (OpenpathOrderingItem item : orderingItems) {
                                transientOrderingJSON.put(item.type + "-" + item.id);
                            }
                            message += "itemOrdering (all visible items, not including nested items): <br/><pre>" + transientOrderingJSON.toString() + "</pre>";

                            JSONArray transientLockdownPlans = new JSONArray();
                            for (OpenpathLockdownPlan plan : lockdownPlans) {
                                transientLockdownPlans.put(plan.toJSON());
                            }
                            message += "lockdownPlans: <br/><pre>" + transientLockdownPlans.toString() + "</pre>";

                            String blePermissionString = bleManager.isEnabled() ?
                                    (hasBackgroundLocationPermission() ? "android_location_on" : "android_location_onWhenInUse") :
                                    "android_location_off";
                            message += "<b>locationPermissionSetting: </b>" + blePermissionString + "<br/><br/>";

                            message += "<b>Timezone: </b>" + TimeZone.getDefault().getDisplayName() + "<br/><br/>";
                            message += "<b>DeviceBrand: </b>" + Build.BRAND + "<br/><br/>";
                            message += "<b>DeviceId: </b>" + Build.BOARD + "<br/><br/>";
                            message += "<b>DeviceModel: </b>" + Build.MODEL + "<br/><br/>";
                            message += "<b>DeviceOS: </b>Android " + Build.VERSION.RELEASE + "<br/>";

                            postTask(subjectHeader + subjectReason, message);
                        }

                    }
                }

                if (eventHandler != null) {
                    stateManager.incrementStopCount();
                    eventHandler.onStartResponse(response);
                }
            } catch (IOException e) {
                OpenpathLogging.e("error calling helium api",e);
                reportError("2-102", "Sorry, an error has occurred while starting the " + appName + " App.", e);
            } catch (JSONException e) {
                OpenpathLogging.e("json error", e);
                reportError("2-103", "Sorry, an error has occurred while starting the " + appName + " App.", e);
            } catch (NoSuchPaddingException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | KeyStoreException | IllegalBlockSizeException | UnrecoverableKeyException | CertificateException | NoSuchProviderException e) {
                OpenpathLogging.e("error getting api token", e);
                reportError("2-104", "Sorry, an error has occurred while starting the " + appName + " App.", e);
            } catch (PackageManager.NameNotFoundException e) {
                OpenpathLogging.e("error getting version info", e);
                reportError("2-105", "Sorry, an error has occurred while starting the " + appName + " App.", e);
            }
        }

        private void reportError(String code, String message, Exception ex) {
            // publish an error
            OpenpathError err = new OpenpathError(code, message, ex);
            OpenpathStartResponse response = new OpenpathStartResponse(err);
            if (eventHandler != null) {
                stateManager.incrementStopCount();
                eventHandler.onStartResponse(response);
            }
        }
    }

    private class SendFeedbackTask implements Runnable {

        private String subject;
        private String message;

        SendFeedbackTask(String subject, String message) {
            this.subject = subject;
            this.message = message;
        }

        @Override
        public void run() {
            String METHOD = "POST";
            OpenpathLogging.v("send feedback");
            try {
                HashMap<String, String> logs = logging.getCompressedLogs();

                String orgId = extractField(userOpal);
                String userId = getUserId(OpenpathForegroundService.this, userOpal);
                String uri = "/orgs/" + orgId + "/users/" + userId + "/sendFeedback";
                JSONObject args = new JSONObject();
                args.put("subject", subject);
                args.put("message", message);
                args.put("userAgent", userAgent);
                JSONArray attachments = new JSONArray();
                for (String fname : logs.keySet()) {
                    JSONObject obj = new JSONObject();
                    obj.put("name", fname + ".zip");
                    obj.put("contents", logs.get(fname));
                    obj.put("contentEncoding", "base64");
                    obj.put("contentType", "application/zip");
                    attachments.put(obj);
                }
                args.put("attachments", attachments);

                HashMap<String, String> heliumArgs = new HashMap<>();
                heliumArgs.put("method", METHOD);
                heliumArgs.put("apiToken",credentialStore.getApiTokens().get(userOpal));
                heliumArgs.put("body", args.toString());

                HeliumResponse heliumResponse = callHeliumApi(heliumEndpoint, uri, heliumArgs);

                OpenpathResponse response;
                if (heliumResponse.getCode() >= 400) {
                    OpenpathLogging.v("error sending feedback, helium response: " + heliumResponse.getBody());
                    OpenpathError err = new OpenpathError("3-103", "Sorry, an error has occurred while trying to send your feedback.", null);
                    response = new OpenpathResponse(err);
                } else {
                    response = new OpenpathResponse();
                }
                stateManager.incrementStopCount();
                eventHandler.onFeedbackResponse(response);
            } catch (InvalidKeyException | InvalidAlgorithmParameterException | KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | CertificateException | UnrecoverableKeyException | JSONException | IllegalBlockSizeException | BadPaddingException | NoSuchPaddingException e) {
                reportError("3-101", "Sorry, an error has occurred while trying to send your feedback.", e);
            } catch (IOException e) {
                reportError("3-102", "Sorry, an error has occurred while trying to send your feedback.", e);
            }
        }

        private void reportError(String code, String message, Exception ex) {
            // publish an error
            OpenpathError err = new OpenpathError(code, message, ex);
            OpenpathResponse response = new OpenpathResponse(err);
            if (eventHandler != null) {
                stateManager.incrementStopCount();
                eventHandler.onFeedbackResponse(response);
            }
        }
    }

}
