/*
 * Static list of strings and a counter shared across activities.
 */
package garvalia.freetiktikgirls.videocallchat;

import java.util.ArrayList;

public class CommonClass {
    public static ArrayList<String> videos = new ArrayList<>();
    public static int videocounter;
}
