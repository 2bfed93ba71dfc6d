/*
 * Reads chat directory data from the chat database and gives contact searches and directory groups
 * to observers as LiveData, with no network calls of its own.
 */
package com.evtalin.connect.app.directory;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.contact.ChatContactDirectorySet;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet;

import java.util.List;

public class ChatDirectoryViewModel extends BaseViewModel {
    public ChatDirectoryViewModel(Application application) {
        super(application);
        chatDatabase.chatDirBroadGroupDao().getAll();
        chatDatabase.chatDirGroupDao().getAll();
        chatDatabase.chatUserAccDao().getAll();
        chatDatabase.chatUserHubDao().getAll();
        chatDatabase.chatContactDao().getAllShorted();
    }

    public LiveData<List<ChatContactDirectorySet>> searchContacts(String query) {
        // The query string goes straight to the DAO's filtered contact query with no trimming or
        // null check here.
        return chatDatabase.chatContactDao().getAllShortedFiltered(query);
    }

    public LiveData<List<DirectoryGroupSet>> getDirectoryGroups() {
        // Calls the getAll overload that takes false, not the no-argument getAll used in the
        // constructor.
        return chatDatabase.chatDirGroupDao().getAll(false);
    }

}
