// Stand-in for Play services' GoogleApiClient: no sign-in service is reached; connect signs in
// one local player at once and calls onConnected.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.games.Player;

import java.util.UUID;

public class GoogleApiClient {
    private static final Player LOCAL_PLAYER = new Player(UUID.randomUUID().toString());

    private ConnectionCallbacks callbacks;
    private boolean connected = false;
    public Player player;

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(com.google.android.gms.common.ConnectionResult result);
    }

    public void connect() {
        connected = true;
        player = LOCAL_PLAYER;
        // Here onConnected runs inside connect, before it returns, and onConnectionFailed is never
        // called; Play services connects asynchronously and calls back later.
        callbacks.onConnected(null);
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public static class Builder {
        private final GoogleApiClient client = new GoogleApiClient();

        public Builder(Context context) {
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            client.callbacks = callbacks;
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        public Builder addApi(String api) {
            return this;
        }

        public Builder addScope(String scope) {
            return this;
        }

        public GoogleApiClient build() {
            return client;
        }
    }
}
