/*
 * Downloads a file with the auth token, writes the response body into the download directory, and
 * reports the outcome through the inherited state fields.
 */
package com.evtalin.connect.app.settings;

import android.app.Application;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks2.StorageConfig;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.FileUtils;
import com.evtalin.connect.helpers.ApiProvider;

import okhttp3.ResponseBody;

public class FileDownloadViewModel extends BaseViewModel {
    public FileDownloadViewModel(Application application) {
        super(application);
    }

    public void downloadFile(String url, String filename) {
        task = dataSource.downloadFile(ApiProvider.getAuthToken(), url);
        loadTyped(ResponseBody.class).subscribe(t -> handleDownloadResponse(filename, t),
                this::handleDownloadError);
    }

    /**
     * Both outcomes post tag 11: true when FileUtils.writeResponseToFile reports the body was
     * written under StorageConfig.downloadDir with the given name, and false otherwise.
     * progressState becomes 2 in either case, and -1 only when the request itself fails.
     */
    private void handleDownloadResponse(String fileName, ResponseBody t) throws Exception {
        if (FileUtils.writeResponseToFile(t, StorageConfig.downloadDir.getPath(), fileName)) {
            resultState.setValue(new Result<>(11, true));
        } else {
            resultState.setValue(new Result<>(11, false));
        }
        progressState.setValue(2);
    }

    private void handleDownloadError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }
}
