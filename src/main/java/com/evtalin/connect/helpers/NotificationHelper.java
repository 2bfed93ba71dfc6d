/*
 * Posts system notifications in two ways: a text notification built and shown at once, and a
 * picture notification whose image is first downloaded on a background thread. Both paths read an
 * on/off preference keyed by a topic category value and return without posting when it is false.
 * On Android 8 and later, that same value is the notification channel id. The channel is created
 * only when it is absent, so the first call fixes its title, sound and vibration. Both paths post
 * an auto-cancelling notification that opens the given intent through a one-shot pending intent.
 */
package com.evtalin.connect.helpers;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.TopicCategory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import society.connect.R;

public class NotificationHelper {

    /**
     * The id is both the pending-intent request code and the notification id, so a later call with
     * the same id replaces this notification and refreshes its intent extras.
     */
    public static void showNotification(Context context, String message, String title, String summary, int id, boolean sound, Intent intent) {


        // FLAG_ONE_SHOT lets the pending intent be sent only once, and FLAG_UPDATE_CURRENT
        // overwrites the extras of an existing pending intent with the same request code.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager nMN = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Resource URI of the whistle sound. Newer versions use it as the channel sound and older
        // versions set it on each notification.
        Uri SOUND = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.whistle);
        String id_talk = TopicCategory.TALK.getValue();

        // The user's toggle for the TALK category; when it is false the method returns and nothing
        // is posted.
        boolean enableTalk = PreferenceUtils.getBoolean(id_talk);
        if(!enableTalk){
           return;
        }

        Notification notification;

        if (Build.VERSION.SDK_INT >= 26) {


            // An existing channel is reused unchanged, so the sound flag and title passed on later
            // calls do not alter it.
            if (nMN.getNotificationChannel(id_talk) == null) {
                NotificationChannel nChannel = new NotificationChannel(id_talk, title, NotificationManager.IMPORTANCE_HIGH);
                nChannel.enableVibration(true);
                // The pattern alternates off and on durations in milliseconds: wait 100, vibrate
                // 200, wait 300, vibrate 500.
                nChannel.setVibrationPattern(new long[]{100, 200, 300, 500});
                // Without sound, both the URI and the audio attributes are set to null, which
                // makes the channel silent.
                if (sound) nChannel.setSound(SOUND, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                else nChannel.setSound(null, null);
                nMN.createNotificationChannel(nChannel);
            }

            notification = new Notification.Builder(context, id_talk)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(new Notification.BigTextStyle().bigText(message))
                    .setSmallIcon(R.drawable.logo_boundry).build();

        } else {


            // Before Android 8 there are no channels, so sound is set per notification, and null
            // means none.
            notification = new Notification.Builder(context)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(new Notification.BigTextStyle().bigText(message))
                    .setSmallIcon(R.drawable.logo_boundry)
                    .setSound(!sound ? null : SOUND)
                    .build();
        }


        //To remove when tap to the notification
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // Posting with an id that is already shown replaces that notification.
        nMN.notify(id, notification);
    }

    /**
     * Returns at once; BigPictureTask downloads the image and then posts the notification.
     */
    public static void showBigPictureNotification(Context context, String title, String text, String picUrl, String bt, Intent intent) {

        new BigPictureTask(context, title, text, picUrl, bt, intent).execute();
    }

    /**
     * doInBackground fetches the bitmap off the main thread, and onPostExecute then builds and
     * posts the notification on the main thread. execute() is called with no params, so the URL
     * comes from the imageUrl field.
     */
    public static class BigPictureTask extends AsyncTask<String, Void, Bitmap> {

        private Context context;
        private String title;
        private String text;
        private String imageUrl;
        private Intent intent;


        public BigPictureTask(Context context, String title, String text, String imageUrl, String bt, Intent intent) {
            this.context = context;
            this.title = title;
            this.text=text;
            this.imageUrl = imageUrl;
            this.intent = intent;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // Returns the decoded bitmap, or null on a malformed URL, an I/O error, or a stream
            // that BitmapFactory cannot decode.
            URL url = null;
            Bitmap bitmap = null;
            try {
                url = new URL(imageUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // The nested finally blocks close the stream first and then disconnect, and both
                // run even when connecting or decoding throws.
                try {
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    try {
                        bitmap = BitmapFactory.decodeStream(input);
                    } finally {
                        input.close();
                    }
                    return bitmap;
                } finally {
                    connection.disconnect();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        protected void onPostExecute(Bitmap aBitmap) {
            super.onPostExecute(aBitmap);

            // The fixed request code 100 means every big-picture notification shares one pending
            // intent, updated with the latest extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 100, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationManager nMN = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The OTHER category value is both the preference key and the channel id, which keeps
            // it apart from the TALK channel used by showNotification.
            String newtalkft= TopicCategory.OTHER.getValue();
            boolean enableOthers =PreferenceUtils.getBoolean(newtalkft);
            if(!enableOthers){
                return;
            }
            Notification notification;
            if (Build.VERSION.SDK_INT >= 26) {
                String id = newtalkft;
                if (nMN.getNotificationChannel(id) == null) {

                    NotificationChannel nChannel = new NotificationChannel(id, title, NotificationManager.IMPORTANCE_HIGH);
                    nChannel.enableVibration(true);
                    // No sound is set on this channel, so it keeps the system default notification
                    // sound.
                    nChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                    nMN.createNotificationChannel(nChannel);
                }

                notification = new Notification.Builder(context, newtalkft)
                        .setContentIntent(pendingIntent)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setSmallIcon(R.drawable.ic_info)
                        .setLargeIcon(aBitmap)
                        .setStyle(new Notification.BigPictureStyle().bigPicture(aBitmap)).build();

            } else {


                notification = new Notification.Builder(context)
                        .setContentIntent(pendingIntent)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setSmallIcon(R.drawable.ic_info)
                        .setLargeIcon(aBitmap)
                        .setStyle(new Notification.BigPictureStyle().bigPicture(aBitmap)).build();
            }


            //To remove when tap to the notification
            notification.flags |= Notification.FLAG_AUTO_CANCEL;

            // The fixed id 1 means each new big-picture notification replaces the previous one, as
            // would a showNotification call made with id 1.
            nMN.notify(1, notification);

            Log.e("path", "12");
        }
    }


}
