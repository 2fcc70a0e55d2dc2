/*
 * Keeps the Context handed in at construction; the class has no methods, so this code never reads
 * the stored context.
 */
package garvalia.freetiktikgirls.videocallchat;

import android.content.Context;

/**
 * Made by the home screen with its Context; nothing calls a member of it yet.
 */
public class ConnectionDetector {
    private Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }
}
