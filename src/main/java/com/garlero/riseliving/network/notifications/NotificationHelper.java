/*
 * Builds and posts the app's push notifications and collects messages per topic.
 * createNotification reloads the topic map from the database when a DBHelper is set and stored
 * entries exist, appends the new message and title to that topic's lists, saves the map and
 * redraws. On API 24 and up it draws one grouped notification per topic plus a summary; below
 * that, one combined inbox-style notification. The static maps, notification manager and DBHelper
 * are shared by all calls, so setDBHelper must run before anything is loaded or saved. Call
 * notifications and standalone single notifications are posted without touching the topic map.
 */
package com.garlero.riseliving.network.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Patterns;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.receiver.CallNotificationReceiver;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.utils.FlavorUtil;
import com.garlero.riseliving.utils.LocaleHelper;

import io.realm.RealmList;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class NotificationHelper {
    /**
     * Every channel created here reuses this id, so each later creation updates the same channel
     * rather than adding a new one.
     */
    private static final String CHANNEL_ID = "rise_living_default_channel";
    /**
     * Group key that ties the per-topic notifications to the summary on API 24 and up.
     */
    private static final String GROUP_NAME = "rise_living_group";
    /**
     * Badge count passed to setNumber by call and single notifications; it is only incremented,
     * never reset here.
     */
    private static int numMessages = 0;
    private static DBHelper dbHelper;
    private static NotificationManager notificationManager;
    /**
     * Maps each topic to its accumulated model; it is the source for every redraw and is mirrored
     * to the database by storeNotificationMap.
     */
    private static final Map<String, PushNotificationModel> NOTIFICATION_CHATS_MAP = new ConcurrentHashMap<String, PushNotificationModel>();
    /**
     * Rebuilt on each API 24+ redraw, mapping each topic to its built notification, so ids 1..n
     * can be handed out after the loop.
     */
    private static final Map<String, Notification> NOTIFICATION_MAP = new ConcurrentHashMap<String, Notification>();
    /**
     * Instance state: removeCallNotification cancels only the id posted by createCallNotification
     * on the same helper instance, and it is 0 until then.
     */
    private int currentPushId = 0;
    /**
     * A single in-memory Realm object reused for every save; its entry list is cleared and
     * refilled each time.
     */
    private static PushNotificationData pushNotificationData = new PushNotificationData();


    /**
     * Must run before createNotification for loading and saving to happen; without it the map
     * lives only in memory for the process.
     */
    public static void setDBHelper(DBHelper dbHelper) {
        NotificationHelper.dbHelper = dbHelper;
    }

    public static void createNotification(Context context, RemoteMessage remoteMessage, int pushId, String topic, String message, String title, String notificationType, boolean isNewVisitorNotification) {
        // Reloads first so that topics saved by an earlier process survive; the stored map
        // replaces the in-memory one only when it has entries.
        checkForExistingPushNotificationData();

        RealmList<String> list = new RealmList<>();
        RealmList<String> titleList = new RealmList<>();

        // For a known topic the existing lists are reused, so the adds below append to them; a
        // third "Reservations" message gives three lines. A null message or title is stored as ""
        // so both lists stay aligned by index.
        if(!NOTIFICATION_CHATS_MAP.isEmpty() && NOTIFICATION_CHATS_MAP.get(topic) != null){
            list = NOTIFICATION_CHATS_MAP.get(topic).getMsgList();
            titleList = NOTIFICATION_CHATS_MAP.get(topic).getTitleList();
        }
        list.add(message != null ? message : "");
        titleList.add(title != null ? title : "");

        try {
            JSONObject json = new JSONObject();
            // The FCM data payload is kept as JSON for choosing the launch screen later. A local
            // Reservations entry stores category, message and title instead, and any other local
            // call stores "{}". topic must be non-null when remoteMessage is null.
            if (remoteMessage != null) {
                final Map<String, String> data = remoteMessage.getData();
                for (final Map.Entry<String, String> entry : data.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            } else if(topic.equals("Reservations")) {
                json.put("category", topic);
                json.put("message", message);
                json.put("title", title);
            }
            // A new model replaces the old one, carrying the latest title, message, type and
            // visitor flag together with the accumulated lists.
            NOTIFICATION_CHATS_MAP.put(topic, new PushNotificationModel(topic, title, message, notificationType, isNewVisitorNotification, list, titleList, json.toString()));


            storeNotificationMap();
            // New messages always redraw with sound and vibration, while clearCategoryNotification
            // redraws silently.
            generatePushNotifications(context, true);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Does nothing on an empty map, which leaves any posted notifications as they are. The API 24
     * check chooses grouped per-topic notifications over a single combined one.
     */
    private static void generatePushNotifications(Context context, Boolean isToVibrate) {
        if (!NOTIFICATION_CHATS_MAP.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                showPushNotificationsOnNougat(context, isToVibrate);
            } else {
                showPushNotificationsOnPreNougat(context, isToVibrate);
            }
        }
    }

    /**
     * Collapses all topics into one notification with id 0, so each redraw replaces the previous
     * one.
     */
    private static void showPushNotificationsOnPreNougat(Context context, Boolean isToVibrate) {
        //Notification manager
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }


        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        Intent launchIntent = null;
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String notificationText = "";
        int total = 0;
        if (!NOTIFICATION_CHATS_MAP.isEmpty()) {
            // Each message becomes a "title: msg" line and adds to the count. notificationText
            // ends as the last line of the last topic iterated, and that text is what shows when
            // there is only one message.
            for (Map.Entry<String, PushNotificationModel> entry : NOTIFICATION_CHATS_MAP.entrySet()) {
                PushNotificationModel pushNotificationModel = entry.getValue();
                for (String msg : pushNotificationModel.getMsgList()) {
                    inboxStyle.addLine(pushNotificationModel.getTitle() + ": " + msg);
                    notificationText = pushNotificationModel.getTitle() + ": " + msg;
                    total++;
                }

                // soundUri is reassigned for each topic, so only the last topic iterated decides
                // between the doorbell and the default sound. The visitor flag is cleared and
                // saved so the doorbell plays once, not on later redraws.
                if (pushNotificationModel.isNewVisitor()) {
                    soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                            "://" + context.getApplicationContext().getPackageName() + "/" + com.garlero.riseliving.R.raw.doorbell);
                    pushNotificationModel.setNewVisitor(false);
                    NOTIFICATION_CHATS_MAP.put(entry.getKey(), pushNotificationModel);
                    storeNotificationMap();
                } else {
                    soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                }

                // The stored JSON picks the launch screen. launchIntent is overwritten on each
                // pass, so the last topic wins unless the check below swaps in the summary screen.
                String jsonStr = pushNotificationModel.getRemoteMessage();
                Map<String, String> data = new HashMap<String, String>();
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    // Convert JSONObject to Map
                    JSONArray keys = jsonObject.names();

                    for (int i = 0; keys != null && i < keys.length(); ++i) {
                        String key = keys.getString(i); // Here's your key
                        String value = jsonObject.getString(key); // Here's your value
                        data.put(key, value);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // [ NAVIGATION WHEN NOTIFICATION RECEIVED]
                launchIntent = GettingIntentHelper.Companion.getLaunchScreenNotificationIntent(jsonStr, context,pushNotificationModel.getMsgList().size());
            }

            // More than one message in total, in one topic or across several, opens the summary
            // screen instead; for example, two topics with one message each give a total of 2.
            if(total > 1){
                launchIntent = GettingIntentHelper.Companion.getLaunchScreenSummaryNotificationIntent(context);
            }
        }
        // The quantity string picks the plural form that matches total.
        inboxStyle.setSummaryText(context.getResources().getQuantityString(com.garlero.riseliving.R.plurals.notification_count, total, total));


        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // extras with the latest launch intent.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // This path runs only below API 24, and channel ids take effect only from API 26, so this
        // id has no effect here.
        NotificationCompat.Builder bldr = new NotificationCompat.Builder(context, "channel_id_123");


        // Sound and vibration are set only on request; silent redraws still post the notification.
        if (isToVibrate) {
            bldr.setSound(soundUri);
            bldr.setVibrate(new long[]{300, 300});

        }


        // The inbox style is attached only when total exceeds 1; a single message shows as plain
        // content text.
        Notification notification = bldr.setWhen(System.currentTimeMillis())
                .setContentTitle(context.getString(com.garlero.riseliving.R.string.app_name))
                .setContentText(notificationText)
                .setColor(FlavorUtil.INSTANCE.getNotificationIconColor(context))
                .setSmallIcon(com.garlero.riseliving.R.drawable.ic_push_notification)
                .setContentIntent(pIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setStyle(total > 1 ? inboxStyle : null)
                .build();

        notificationManager.notify(0, notification);
    }

    /**
     * Posts one notification per topic under ids 1..n and a group summary under id 0.
     */
    private static void showPushNotificationsOnNougat(Context context, Boolean isToVibrate) {
        //Notification manager
        NOTIFICATION_MAP.clear();
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // [INDIVIDUAL NOTIFICATIONS]
        if (!NOTIFICATION_CHATS_MAP.isEmpty()) {

            for (Map.Entry<String, PushNotificationModel> entry : NOTIFICATION_CHATS_MAP.entrySet()) {
                PushNotificationModel pushNotificationModel = entry.getValue();


                NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();

                String notificationText = "";
                // Each message becomes a line, prefixed with the title when the title differs from
                // the category ignoring case. For example, title "Front desk" with category
                // "Packages" gives "Front desk- msg". notificationText keeps the last line for the
                // collapsed view.
                for (String msg : pushNotificationModel.getMsgList()) {
                    notificationText = msg;
                    if(!pushNotificationModel.getCategory().equalsIgnoreCase(pushNotificationModel.getTitle()))
                        notificationText = pushNotificationModel.getTitle() +"- "+notificationText;
                    inboxStyle.addLine(notificationText);
                }

                Uri soundUri;
                // Uses the same one-time doorbell as the pre-API-24 path, but here it is decided
                // per topic because each topic has its own notification.
                if (pushNotificationModel.isNewVisitor()) {
                    soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                            "://" + context.getApplicationContext().getPackageName() + "/" + com.garlero.riseliving.R.raw.doorbell);
                    pushNotificationModel.setNewVisitor(false);
                    NOTIFICATION_CHATS_MAP.put(entry.getKey(), pushNotificationModel);
                    storeNotificationMap();
                } else {
                    soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                }

                // The stored JSON and the topic's message count together pick that topic's launch
                // screen.
                String jsonStr = pushNotificationModel.getRemoteMessage();
                Map<String, String> data = new HashMap<String, String>();
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    // Convert JSONObject to Map
                    JSONArray keys = jsonObject.names();

                    for (int i = 0; keys != null && i < keys.length(); ++i) {
                        String key = keys.getString(i); // Here's your key
                        String value = jsonObject.getString(key); // Here's your value
                        data.put(key, value);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // [ NAVIGATION WHEN NOTIFICATION RECEIVED]
                Intent launchIntent = GettingIntentHelper.Companion.getLaunchScreenNotificationIntent(jsonStr, context,pushNotificationModel.getMsgList().size());
                // The request code comes from the clock plus the topic's position in this pass so
                // each topic's PendingIntent is distinct and one-shot. The cast truncates the long to an int.
                PendingIntent pIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis() + NOTIFICATION_MAP.size(), launchIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

                //Build Notification
                NotificationCompat.Builder bldr = new NotificationCompat.Builder(context, CHANNEL_ID);
                // Each topic recreates the shared channel named after its title. Once the id
                // exists, later calls only update the name, so the vibration pattern takes effect
                // only when the channel is first created.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    bldr.setChannelId(CHANNEL_ID);
                    NotificationChannel notificationChannel = new NotificationChannel(
                            CHANNEL_ID,
                            pushNotificationModel.getTitle(),
                            NotificationManager.IMPORTANCE_HIGH
                    );
                    if (isToVibrate) {
                        notificationChannel.setVibrationPattern(new long[]{300, 300});
                    }
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }

                // From API 26 the channel's sound applies rather than the one set on the builder.
                if (isToVibrate) {
                    bldr.setSound(soundUri);
                    bldr.setVibrate(new long[]{300, 300});
                }

                // Titled by category and put in GROUP_NAME, so the system bundles it with the
                // summary posted below.
                Notification homeNotification = bldr.setSmallIcon(com.garlero.riseliving.R.drawable.ic_push_notification)
                        .setContentTitle(pushNotificationModel.getCategory())
                        .setContentText(notificationText)
                        .setGroup(GROUP_NAME)
                        .setStyle(inboxStyle)
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setColor(FlavorUtil.INSTANCE.getNotificationIconColor(context))
                        .setContentIntent(pIntent).build();

                // Keyed by topic so the posting loop can find the model and record its id.
                NOTIFICATION_MAP.put(entry.getKey(), homeNotification);
            }
        }
        // [SUMMARY NOTIFICATION]
        Intent launchIntent = GettingIntentHelper.Companion.getLaunchScreenSummaryNotificationIntent(context);
        // Request code 0 with FLAG_ONE_SHOT means the summary intent can be sent only once.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.setSummaryText("");
        //Build Notification
        NotificationCompat.Builder bldr = new NotificationCompat.Builder(context, CHANNEL_ID);

        // createChannel runs after the per-topic loop and renames the shared channel to the app
        // name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bldr.setChannelId(CHANNEL_ID);
            createChannel(context, isToVibrate, notificationManager);
        }

        Notification notification = bldr
                .setContentTitle(context.getString(com.garlero.riseliving.R.string.app_name))
                .setSmallIcon(com.garlero.riseliving.R.drawable.ic_push_notification)
                .setStyle(inboxStyle)
                .setGroup(GROUP_NAME)
                .setContentText("")
                .setGroupSummary(true)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setColor(FlavorUtil.INSTANCE.getNotificationIconColor(context))
                .setContentIntent(pIntent).build();

        // Per-topic notifications get ids 1..n in map iteration order, which a ConcurrentHashMap
        // does not tie to insertion order, so a topic's id may change between redraws. The summary
        // is posted last, under id 0.
        if (!NOTIFICATION_MAP.isEmpty()) {
            int i = 1;
            for (Map.Entry<String, Notification> entry : NOTIFICATION_MAP.entrySet()) {
                PushNotificationModel pushNotificationModel = NOTIFICATION_CHATS_MAP.get(entry.getKey());
                // The id is set only on the in-memory model; nothing saves it here.
                pushNotificationModel.setNotificationId(i);
                notificationManager.notify(i, entry.getValue());
                i++;
            }
            notificationManager.notify(0, notification);
        } else {
            cancelAllNotifications();
        }
    }

    /**
     * Posts an ongoing call notification under pushId, replacing any earlier one with that id, and
     * remembers the id for removeCallNotification.
     */
    public void createCallNotification(Context context, int pushId, String textContent, String title, Intent notifIntent, String iconImage, boolean isIncomingAction) {
        currentPushId = pushId;
        Bitmap imageBitmap;
        // A string longer than 4 characters that matches a web URL is downloaded on the calling
        // thread; otherwise the bundled icon is decoded. A failed download leaves imageBitmap
        // null.
        if (iconImage != null && iconImage.length() > 4 && Patterns.WEB_URL.matcher(iconImage).matches()) {
            imageBitmap = getBitmapFromURL(iconImage);
        } else {
            imageBitmap = BitmapFactory.decodeResource(context.getResources(), com.garlero.riseliving.R.drawable.ic_push_notification, new BitmapFactory.Options());
        }
        // With request code 0 and no flags, an existing PendingIntent for an equal intent is
        // reused without its extras being updated.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, notifIntent, 0);
        numMessages++;

        // The "End Call" action reaches CallNotificationReceiver as a broadcast.
        Intent endCallIntent = new Intent(context, CallNotificationReceiver.class);
        endCallIntent.setAction("End Call");
        PendingIntent endCallPIntent = PendingIntent.getBroadcast(context, 0, endCallIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(com.garlero.riseliving.R.drawable.ic_push_notification)
                .setColor(FlavorUtil.INSTANCE.getNotificationIconColor(context))
                .setContentTitle(title)
                .setContentText(textContent)
                .setAutoCancel(false)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setShowWhen(false)
                .setGroup(context.getString(com.garlero.riseliving.R.string.default_notification_channel_id))
                .setNumber(numMessages)
                .setContentIntent(pIntent);
        // Only incoming calls get the end-call button.
        if (isIncomingAction) {
            notificationBuilder.addAction(new NotificationCompat.Action(0, context.getResources().getString(com.garlero.riseliving.R.string.common_end_call), endCallPIntent));
        }
        try {
            notificationBuilder.setLargeIcon(imageBitmap);
        } catch (Exception e) {
            Timber.e(e);
        }
        // Ongoing, with auto-cancel off, so the user cannot swipe it away; it stays until
        // removeCallNotification cancels it.
        notificationBuilder.setOngoing(true);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creates the channel without vibration for calls; since every channel shares
                // CHANNEL_ID, this updates that one channel.
                createChannel(context, false, notificationManager);
            }
            notificationManager.notify(currentPushId, notificationBuilder.build());
        }
    }

    /**
     * Uses the id stored on this instance, so a different helper instance would cancel id 0
     * instead.
     */
    public void removeCallNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(currentPushId);
    }

    /**
     * Plays a single sound immediately, outside any notification. "emergency_news" takes
     * precedence over the visitor flag and plays the warning alarm, a new visitor gets the
     * doorbell, and anything else gets the default notification sound.
     */
    public static void playMusic(Context context, boolean isNewVisitor, String notificationType) {
        Uri soundUri;
        if(notificationType != null && notificationType.equals("emergency_news")) {
            soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + context.getApplicationContext().getPackageName() + "/" + com.garlero.riseliving.R.raw.warning_alarm);
        }else if (isNewVisitor) {
            soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + context.getApplicationContext().getPackageName() + "/" + com.garlero.riseliving.R.raw.doorbell);
        } else {
            soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }

        // Any failure, including a null Ringtone from getRingtone, is caught and only printed.
        try {
            Ringtone r = RingtoneManager.getRingtone(context, soundUri);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A blocking download that returns null on an IOException; decodeStream also yields null for
     * data it cannot decode.
     */
    private static Bitmap getBitmapFromURL(String imageURL) {
        try {
            URL url = new URL(imageURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap image = BitmapFactory.decodeStream(input);
            return image;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Creates or updates the shared high-importance channel with the app name, no badge and public
     * lock-screen visibility; vibration is set only on request.
     */
    private static void createChannel(Context context, boolean isToVibrate, NotificationManager notificationManager) {
        CharSequence name = context.getString(com.garlero.riseliving.R.string.app_name);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
        mChannel.setShowBadge(false);

        if (isToVibrate) {
            mChannel.setVibrationPattern(new long[]{300, 300});
        }
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationManager.createNotificationChannel(mChannel);
    }

    private static void storeNotificationMap() {
        // Rebuild the stored entries from the current map so removed categories are not kept
        pushNotificationData.realmGet$pushMapEntries().clear();
        for (Map.Entry<String, PushNotificationModel> entry : NOTIFICATION_CHATS_MAP.entrySet()) {
            PushMapEntry mapEntry = new PushMapEntry();
            mapEntry.realmSet$key(entry.getKey());
            mapEntry.realmSet$value(entry.getValue());
            pushNotificationData.realmGet$pushMapEntries().add(mapEntry);
        }
        // Without a DBHelper only the in-memory object changes.
        if (dbHelper != null) {
            dbHelper.saveObjectToDB(pushNotificationData);
        }
    }

    /**
     * Does nothing without a DBHelper or when the stored entries are missing or empty; otherwise
     * the in-memory map is replaced by the stored one.
     */
    private static void checkForExistingPushNotificationData() {
        if (dbHelper != null) {
            // This local variable shadows the static field, so the loaded object is only read and
            // later saves still go through the static instance.
            PushNotificationData pushNotificationData = dbHelper.getPushNotificationData();
            if (pushNotificationData != null && pushNotificationData.realmGet$pushMapEntries() != null && !pushNotificationData.realmGet$pushMapEntries().isEmpty()) {
                NOTIFICATION_CHATS_MAP.clear();
                for (int i = 0; i < pushNotificationData.realmGet$pushMapEntries().size(); i++) {
                    // Null entries are skipped, and a later entry with the same key overwrites an
                    // earlier one.
                    if (pushNotificationData.realmGet$pushMapEntries().get(i) != null) {
                        String key = ((PushMapEntry) pushNotificationData.realmGet$pushMapEntries().get(i)).realmGet$key();
                        PushNotificationModel value = ((PushMapEntry) pushNotificationData.realmGet$pushMapEntries().get(i)).realmGet$value();
                        NOTIFICATION_CHATS_MAP.put(key, value);
                    }
                }
            }
        }
    }

    /**
     * Cancels every notification posted through the shared manager, including call and single
     * notifications, and empties the saved map.
     */
    public static void clearAllPushNotifications() {
        cancelAllNotifications();
    }

    /**
     * Unknown categories are ignored. Otherwise the topic is removed and saved, everything is
     * cancelled and the remaining topics are redrawn silently; if no topic is left, the redraw
     * does nothing and the shade stays clear.
     */
    public static void clearCategoryNotification(Context context, String category) {
        if (NOTIFICATION_CHATS_MAP.containsKey(category)) {
            NOTIFICATION_CHATS_MAP.remove(category);
            storeNotificationMap();
            if (notificationManager != null) {
                // cancelAll also removes any call or single notifications, and the redraw does not
                // restore them.
                notificationManager.cancelAll();
            }
            generatePushNotifications(context, false);
        }
    }

    /**
     * notificationManager is set only by a grouped redraw, so before one has run in this process
     * nothing is cancelled, though the maps and stored data are still cleared.
     */
    private static void cancelAllNotifications() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        NOTIFICATION_CHATS_MAP.clear();
        NOTIFICATION_MAP.clear();
        storeNotificationMap();
    }

    /**
     * Posts a standalone notification without touching the topic map; category must be non-null.
     */
    public static void createSingleNotification(Context context, int pushId, String textContent, String title, Intent notifIntent, String iconImage, String category) {
        Bitmap imageBitmap;
        if (iconImage != null && iconImage.length() > 4 && Patterns.WEB_URL.matcher(iconImage).matches()) {
            imageBitmap = getBitmapFromURL(iconImage);
        } else {
            imageBitmap = BitmapFactory.decodeResource(context.getResources(), com.garlero.riseliving.R.drawable.icon, new BitmapFactory.Options());
        }
        int priority = NotificationCompat.PRIORITY_LOW;

        // Emergency news plays the warning alarm right away, drops the large icon and uses max
        // priority; other categories stay at low priority.
        if(category.equals("emergency_news")) {
            playMusic(context, false,category);
            imageBitmap = null;
            priority = NotificationCompat.PRIORITY_MAX;
        }

        // The id also serves as the PendingIntent request code, so each notification keeps its own
        // intent. Two calls in the same second share an id, and the later notification replaces
        // the earlier one.
        int notificationId = generateRandomNumber();
        PendingIntent pIntent = PendingIntent.getActivity(context, notificationId, notifIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        numMessages++;
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(com.garlero.riseliving.R.drawable.ic_push_notification)
                .setColor(FlavorUtil.INSTANCE.getNotificationIconColor(context))
                .setContentTitle(title)
                .setContentText(textContent)
                .setAutoCancel(true)
                .setPriority(priority)
                .setNumber(numMessages)
                .setContentIntent(pIntent);
        if (imageBitmap != null) {
            try {
                notificationBuilder.setLargeIcon(imageBitmap);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creates the channel with vibration; since every channel shares CHANNEL_ID, this
                // updates that one channel.
                createChannel(context, true, notificationManager);
            }
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }

    /**
     * Not random: it formats the current day of month and time as ddHHmmss, so the 25th at
     * 14:03:09 gives 25140309. The largest possible value, 31235959, fits in an int.
     */
    private static int generateRandomNumber() {
        Date date = new Date();
        String dateString = new SimpleDateFormat("ddHHmmss", LocaleHelper.INSTANCE.getAppLocale()).format(date);
        return Integer.parseInt(dateString);
    }

}
