/*
 * Stand-in for the cast session holder: no cast device can be had here. castSession is null until
 * a session is set (only tests set one); loadMedia records what would be sent to the device.
 */
package io.nn.lpop;

import java.util.ArrayList;
import java.util.List;

public class CastHolder {

    /** The packages of the recording and time-shift plugin apps. */
    public static final String RECORDING_PLUGIN_PACKAGE = "com.stream.telecast.recordingplugin";
    public static final String MX_PLUGIN_PACKAGE = "com.stream.telecast.mxplugin";

    /** The active cast session, or null when nothing is connected. */
    public static CastHolder castSession;

    /** What was sent to the device, as "title|url". */
    public final List<String> loaded = new ArrayList<>();

    public void loadMedia(String url, String title) {
        loaded.add(title + "|" + url);
    }
}
