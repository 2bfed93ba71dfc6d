package com.zallalia.dhakkan.dev.dhakkandevlib.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks2.StorageConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Saves downloaded bodies and decoded data into files, and opens downloaded files in another
 * app. Files are shared through the app's FileProvider, whose authority is the package name
 * followed by ".fileprovider".
 */
public class FileUtils {

    /**
     * Opens fileName from the download directory with an app that can view its type. A missing
     * file or no such app is told with a toast.
     */
    public static void openFile(Context context, String fileName) {
        File file = new File(StorageConfig.downloadDir, "" + fileName);
        if (!file.exists()) {
            Toast.makeText(context, "File not found", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType != null ? mimeType : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app found to open this file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the whole body to dir/fileName, creating dir when needed. Returns false when
     * anything fails; the body is closed either way.
     */
    public static boolean writeResponseToFile(ResponseBody body, String dir, String fileName) {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs())
            return false;
        try (InputStream in = body.byteStream();
             OutputStream out = new FileOutputStream(new File(folder, fileName))) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1)
                out.write(buffer, 0, read);
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            body.close();
        }
    }

    public static boolean saveResponseToFile(ResponseBody body, String dir, String fileName) {
        return writeResponseToFile(body, dir, fileName);
    }

    /**
     * Decodes base64Data and writes the bytes to dir/fileName. Returns false when the data is
     * not base64 or the file cannot be written.
     */
    public static boolean saveBase64File(String base64Data, String dir, String fileName) {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs())
            return false;
        try (OutputStream out = new FileOutputStream(new File(folder, fileName))) {
            out.write(Base64.decode(base64Data, Base64.DEFAULT));
            return true;
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }
}
