/*
 * Holds two constants set once when the interface initializes: the public downloads directory, and
 * an enabled flag that computeEnabled always sets to true.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.callbacks2;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;

public interface StorageConfig {
    File downloadDir =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    boolean enabled = computeEnabled();
    static boolean computeEnabled(){
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        return true;}
}
