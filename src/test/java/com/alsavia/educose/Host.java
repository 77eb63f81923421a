package com.alsavia.educose;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.issue.ApiClient;
import server.BackendServer;

/**
 * Does the host's part that Robolectric leaves out: the content providers and Firebase that a
 * device would start, and the stand-in back end on this machine that ApiClient points at.
 */
public final class Host {
    private static BackendServer server;

    private Host() {
    }

    public static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class);
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(app);
        if (server == null) {
            server = BackendServer.start(0);
        }
        ApiClient.baseUrl = server.baseUrl();
        return app;
    }

    public static BackendServer server() {
        return server;
    }
}
