// Stand-in for Play services' GoogleCloudMessaging: no push server is reached. register gives
// this device one registration id; getMessageType reads the message's message_type extra.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class GoogleCloudMessaging {
    public static final String MESSAGE_TYPE_MESSAGE = "gcm";
    public static final String MESSAGE_TYPE_DELETED = "deleted_messages";
    public static final String MESSAGE_TYPE_SEND_ERROR = "send_error";
    private static final String REGISTRATION_ID = UUID.randomUUID().toString();

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging();
    }

    public String register(String... senderIds) {
        // Gives the first sender id, a colon and a per-run random part; GCM's server issues real
        // ids.
        return senderIds[0] + ":" + REGISTRATION_ID;
    }

    public String getMessageType(Intent intent) {
        String type = intent.getStringExtra("message_type");
        return type == null ? MESSAGE_TYPE_MESSAGE : type;
    }
}
