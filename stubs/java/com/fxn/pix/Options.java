// Stand-in for Options of the Pix media picker library (not served by any registry here).
// The settings Pix.start passes to the picker screen.
package com.fxn.pix;

import android.content.pm.ActivityInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Picker settings. Made by {@link #init()}; each setter returns this.
 */
public class Options implements Serializable {
    int requestCode = 0;
    int count = 1;
    boolean frontfacing = false;
    ArrayList<String> preSelectedUrls = new ArrayList<>();
    boolean excludeVideos = false;
    int videoDurationLimitInSeconds = 0;
    int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    String path = "/Camera";

    private Options() {
    }

    public static Options init() {
        return new Options();
    }

    /**
     * The request code the picked paths come back with in onActivityResult.
     */
    public Options setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * The most items that can be picked.
     */
    public Options setCount(int count) {
        this.count = count;
        return this;
    }

    /**
     * Asks the camera app for the front camera.
     */
    public Options setFrontfacing(boolean frontfacing) {
        this.frontfacing = frontfacing;
        return this;
    }

    /**
     * File paths shown as already picked.
     */
    public Options setPreSelectedUrls(ArrayList<String> preSelectedUrls) {
        this.preSelectedUrls = preSelectedUrls == null ? new ArrayList<>() : new ArrayList<>(preSelectedUrls);
        return this;
    }

    /**
     * Lists images only.
     */
    public Options setExcludeVideos(boolean excludeVideos) {
        this.excludeVideos = excludeVideos;
        return this;
    }

    /**
     * Videos longer than this are not listed; 0 lists all.
     */
    public Options setVideoDurationLimitinSeconds(int seconds) {
        this.videoDurationLimitInSeconds = seconds;
        return this;
    }

    /**
     * An {@link ActivityInfo} SCREEN_ORIENTATION_* value for the picker screen.
     */
    public Options setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
        return this;
    }

    /**
     * Folder, under the shared Pictures folder, for photos taken with the camera.
     */
    public Options setPath(String path) {
        this.path = path;
        return this;
    }
}
