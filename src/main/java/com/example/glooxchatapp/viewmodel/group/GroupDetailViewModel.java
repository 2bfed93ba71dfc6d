package com.example.glooxchatapp.viewmodel.group;

import android.app.Application;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.group.GroupDetailRes;
import com.example.glooxchatapp.util.RequestParams;

/**
 * Loads one group's detail from the chat server for the group detail screen.
 */
public class GroupDetailViewModel extends BaseViewModel {
    public GroupDetailViewModel(Application application) {
        super(application);
    }

    /**
     * The detail arrives as result code 4 with the GroupDetailRes as its value.
     */
    public void loadGroupDetail(String groupName) {
        task = sessionStore.getGroupDetail(RequestParams.buildRequestParams(true), groupName, true);
        loadTyped(GroupDetailRes.class).subscribe(this::onGroupDetailLoaded, this::onGroupDetailError);
    }

    private void onGroupDetailLoaded(GroupDetailRes groupDetailRes) throws Exception {
        resultState.setValue(new Result<>(4, groupDetailRes));
        progressState.setValue(2);
    }

    private void onGroupDetailError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }
}
