/*
 * Runs the home screen. A drawer header shows the selected flat and an encrypted QR code, and
 * below it the drawer can switch between the user's flats and a fixed menu whose rows open screens
 * in the fragment container by numeric id. On the first onDataReady, view models are created and
 * joined groups, stored chat credentials and invite results are observed. A credential without a
 * user name starts the user-id lookup that leads to invite or verify; one with a user name sets
 * the chat session and watches pending download rows, whose changes drive chat login, directory
 * sync, the restore dialog and a daily backup job. Database work runs on executor and results come
 * back through runOnUiThread.
 */
package com.evtalin.connect.app.ui.activities.dashboard;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks2.ViewClickCallback;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.ConfirmDialogFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.fragment.BaseFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.TextFlag;
import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.SuperActivity;
import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RateUsHelper;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppSignatureHelper;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AutoStartUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ContentAnalytics;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ViewAnimationUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.DownloadCategory;
import com.zallalia.dhakkan.dev.intermediatelibrary.SettingKey;
import com.zallalia.dhakkan.dev.intermediatelibrary.TopicCategory;
import com.zallalia.dhakkan.dev.intermediatelibrary.UserType;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.STAccountCredential;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.STDownloadStatus;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.NavRecyclerDto;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.app.QRDto;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat.ChatLoginReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat.InviteStReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat.VerifyUserScReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.MyFlatRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.InviteStRes;
import com.example.glooxchatapp.ChatInterface;
import com.example.glooxchatapp.services.MsgForegroundService;
import com.example.glooxchatapp.ui.activity.CallActivity;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.WriterException;
import com.evtalin.connect.app.SocietyApplication;
import com.evtalin.connect.app.dashboard.DashboardFragment;
import com.evtalin.connect.app.dialog.PinchImageDialog;
import com.evtalin.connect.app.superWrapper.SuperActivityWrapper;
import com.evtalin.connect.app.ui.activities.authen.LoginActivity;
import com.evtalin.connect.app.ui.activities.extra.VisitorAlertActivity;
import com.evtalin.connect.app.chatsync.ChatSyncViewModel;
import com.evtalin.connect.app.directory.ChatDirectoryViewModel;
import com.evtalin.connect.app.directory.FlatSyncViewModel;
import com.evtalin.connect.app.workers.ChatBackupWorker;
import com.evtalin.connect.binding.FlatItemBinding2;
import com.evtalin.connect.binding.NavRecyclerItemBindingBase;
import com.evtalin.connect.binding.RecyclerRefreshBinding2;
import com.evtalin.connect.binding.RelativeLayoutBinding;
import com.evtalin.connect.helpers.CryptoUtils;
import com.example.glooxchatapp.util.CryptoHelper;
import com.evtalin.connect.helpers.RateState;
import com.evtalin.connect.helpers.SessionUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import society.connect.R;

/**
 * Implements ResultCallback so parsed push data reaches onResult, whether it came from an intent
 * or from handlePushMessage.
 */
public class HomeActivity extends
        SuperActivityWrapper<RelativeLayoutBinding>
        implements ResultCallback {
    /**
     * Menu rows filled once by addNavItems; the adapter built in setupNavList is given this same
     * list object.
     */
    private List<NavRecyclerDto> navItems = new ArrayList<>();
    /**
     * Holds the argument the next toggle passes to setFlatListVisible, always the opposite of the
     * last value passed, so each header click alternates between the flat list and the menu.
     */
    private boolean flatListExpanded = false;
    /**
     * Time of the last back press that showed the exit snackbar, in milliseconds; zero until the
     * first press on an empty back stack.
     */
    private double lastBackPressTime = 0;
    private RecyclerRefreshBinding2 binding;
    private SelectableBindingAdapter flatAdapter;
    private SelectableBindingAdapter navAdapter;
    private DrawerLayout drawerLayout;
    private Bitmap qrBitmap;
    /**
     * Null until onDataReady first runs; that null check is what keeps the view models and
     * observers from being set up twice.
     */
    private ChatSyncViewModel chatViewModel;
    /**
     * Cached joined-group rows, refilled in place on each change so handleDownloadStatuses can
     * rejoin every group by name.
     */
    private List<DirectoryGroupSet> joinedGroups = new ArrayList<>();
    /**
     * Set by the first verify request and not cleared in this class, so at most one verify request
     * is sent per activity instance.
     */
    private boolean inviteInProgress = false;
    private FlatSyncViewModel flatSyncViewModel;
    /**
     * Total number of directory download rows, read by initDownloadStatus; every pending-list size
     * is compared against it.
     */
    private int dirDownloadCount;

    /**
     * Keeps startDirectorySync to a single run even though the pending list changes many times.
     */
    private boolean dirSyncStarted;
    private boolean restoreDialogShown;
    private boolean pendingObserverAttached;
    /**
     * Attaches the pending-download observer at most once per instance. initDownloadStatus runs
     * again on every credential emission, and without the flag each run would add another observer
     * and repeat every callback.
     */
    private void observePendingDownloads() {
        if (pendingObserverAttached)
            return;
        pendingObserverAttached = true;
        chatDatabase
            .downloadStatusDao()
            .getAllPending()
            .observe(this, list -> onPendingDownloadsChanged(list));
    }
    /**
     * The first argument of each row is the id onNavItemSelected switches on. Rows are added in
     * display order, which is not id order: id 11 is the sixth row and id 5 the tenth. A second
     * call would duplicate every row.
     */
    private void addNavItems() {
        navItems.add(new NavRecyclerDto(0, ImageUtils.getDrawable(context,
                R.drawable.dashboard), "Home", "Your personalized dashboard"));
        navItems.add(new NavRecyclerDto(1, ImageUtils.getDrawable(context,
                R.mipmap.soco_launcher), "My Society", "More about society"));

        navItems.add(new NavRecyclerDto(2, ImageUtils.getDrawable(context,
                R.drawable.ic_switch_flat), "Switch Flat",
                "Manage other flats"));

        navItems.add(new NavRecyclerDto(3, ImageUtils.getDrawable(context,
                R.drawable.ic_help_desk), "HelpDesk",
                "Track your complaints"));
        navItems.add(new NavRecyclerDto(4, ImageUtils.getDrawable(context,
                R.drawable.societytalk), getString(R.string.societyTalk),
                "Know your neighbours"));
        navItems.add(new NavRecyclerDto(11, ImageUtils.getDrawable(context,
                R.drawable.clubs), getString(R.string.club),
                "Express yourself publicly"));

        navItems.add(new NavRecyclerDto(6, ImageUtils.getDrawable(context,
                R.drawable.ic_notices), getString(R.string.notice)
                , "Recent circulars from RWA"));

        navItems.add(new NavRecyclerDto(7, ImageUtils.getDrawable(context,
                R.drawable.ic_billing), "Billing",
                "View and pay your bills"));
        navItems.add(new NavRecyclerDto(8, ImageUtils.getDrawable(context,
                R.drawable.ic_visitors), "Visitors",
                "Track your visitors"));

        navItems.add(new NavRecyclerDto(5, ImageUtils.getDrawable(context
                , R.drawable.ic_soco_homes_logo_without_name),
                getString(R.string.services), "Soco Homes"));

        navItems.add(new NavRecyclerDto(9, ImageUtils.getDrawable(context,
                R.drawable.ic_contact_us), "Contact Us",
                "Write to us"));
        navItems.add(new NavRecyclerDto(10, ImageUtils.getDrawable(context,
                R.drawable.ic_about_us), "About Us",
                "Tap to know more about us"));
    }

    /**
     * Drawer actions share one order: close the drawer, call onRemoved(0), then ask onProgress to
     * show a screen in the container.
     */
    private void onNameClick(View view) {
        drawerLayout.closeDrawer(3);
        onRemoved(0);
        onProgress(R.id.fragContainer, 20, 20, null);
    }

    /**
     * Without a selected flat no screen can be built, so any choice logs out. Otherwise the click
     * is logged for analytics and the row id is mapped to a screen id for onProgress, for example
     * row 4 to screen 9 and row 9 to screen 201. Row 0 only closes the drawer.
     */
    private void onNavItemSelected(int id, String name) {
        drawerLayout.closeDrawer(3);
        onRemoved(0);

        if (selectedFlat == null) {
            logout2();
            return;
        }
        ContentAnalytics.logSelectContent(name, name,
                getAnalytics());
        switch (id) {
            case 0:
                drawerLayout.closeDrawer(3);
                break;
            case 1:
                onProgress(R.id.fragContainer,
                        2, 101, null);
                break;
            case 2:
                // With a single flat there is nothing to switch to, so only a snackbar appears and
                // no screen changes.
                if (flats.size() == 1)
                    createSnackbar("You can't switch flat");
                else {
                    SuperActivity.startActivityWithBundle(activity,
                            SelectFlatActivity.class, null);
                    // The flat picker replaces this activity rather than stacking above it.
                    finish();
                }
                break;
            case 3:
                onProgress(R.id.fragContainer,
                        4, 101, null);
                break;
            case 4:
                onProgress(R.id.fragContainer,
                        9, 101, null);
                break;
            case 5:
                // residingStatus stays -1 until the dashboard has loaded it.
                if (DashboardFragment.residingStatus == -1) {
                    createSnackbar("Please wait or scroll down to refresh");
                    break;
                }
                // The loaded status travels to screen 601 in param_1; a status of 1 arrives there
                // as param_1 = 1.
                Bundle args = new Bundle();
                args.putInt("param_1", DashboardFragment.residingStatus);
                onProgress(R.id.fragContainer,
                        601, 101, args);
                break;
            case 6:
                onProgress(R.id.fragContainer,
                        6, 101,
                        null);
                break;
            case 7:
                onProgress(R.id.fragContainer,
                        7, 101, null);
                break;
            case 8:
                onProgress(R.id.fragContainer,
                        8, 101, null);
                break;
            case 9:
                onProgress(R.id.fragContainer,
                        201, 101, null);
                break;
            case 10:
                onProgress(R.id.fragContainer,
                        215, 1, null);
                break;
            case 11:
                if (selectedFlat == null) {
                    logout2();
                }
                onProgress(R.id.fragContainer,
                        302,
                        101, null);
                break;
        }
    }

    private void onMySocietyClick(View view) {
        drawerLayout.closeDrawer(3);
        onRemoved(0);
        onProgress(R.id.fragContainer, 3, 101,
                null);
    }

    /**
     * Pull-to-refresh reloads the flats from the server. The adapter is built on the shared flats
     * list, so onFlatsLoaded only needs to notify it.
     */
    private void setupFlatList() {
        binding.refreshLayout.setOnRefreshListener(() -> refreshMyFlats());
        LinearLayoutManager layoutManager = new
                LinearLayoutManager(context);
        binding.recyclerPrimary.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                context, layoutManager.getOrientation());
        binding.recyclerPrimary.addItemDecoration(dividerItemDecoration);



        flatAdapter = new SelectableBindingAdapter<FlatItemBinding2,
                FlatTable>
                (context, flats, R.layout.row_flat_list) {
            @Override
            public void bindItem(FlatItemBinding2 binder,
                                 int position, List<FlatTable> items) {
                binder.setFlatItem(items.get(position));
            }

            @Override
            public void onItemClick(View view,
                                    FlatTable item) {
                // Every flat whose user id matches the tapped item's, ignoring case, becomes
                // selected and every other flat is cleared.
                for (int i = 0; i < flats.size(); ++i) {
                    if (item.getUserid().equalsIgnoreCase(flats.get(i).
                            getUserid()))
                    {
                        flats.get(i).setSelected(true);
                        flats.get(i).
                                getScResId();

                    } else flats.get(i).setSelected(false);
                }

                // The database write runs on the executor. The whole list is inserted so the
                // cleared flags are stored along with the new selection.
                executor.execute(() -> persistFlats());

                // Passing true hides the flat list and shows the menu again before the drawer
                // closes.
                setFlatListVisible(true);

                drawerLayout.closeDrawer(3);
                onRemoved(0);

            }

            private void persistFlats() {
                appDatabase.flatDao().insertAll(flats);
            }
        };
        binding.recyclerPrimary.setAdapter(flatAdapter);
    }
    private void setupNavList() {

        LinearLayoutManager layoutManager = new
                LinearLayoutManager(context);
        binding.recyclerSecondary.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                context, layoutManager.getOrientation());
        binding.recyclerSecondary.addItemDecoration(dividerItemDecoration);


        // The adapter receives navItems, so rows must be added before this runs; init calls
        // addNavItems first.
        navAdapter = new SelectableBindingAdapter<NavRecyclerItemBindingBase,
                NavRecyclerDto>(context,
                navItems, R.layout.row_nav) {
            @Override
            public void bindItem(NavRecyclerItemBindingBase binder,
                                 int position, List<NavRecyclerDto> items) {
                binder.setNavItem(items.get(position));
            }

            @Override
            public void onItemClick(View view, NavRecyclerDto item) {
                // The adapter's own click handling runs first, then the row id and name are routed
                // by onNavItemSelected.
                super.onItemClick(view, item);
                onNavItemSelected(item.getId(),
                        item.getName());


            }
        };
        binding.recyclerSecondary.setAdapter(navAdapter);
    }


    /**
     * Opens the same screen, 3, as onMySocietyClick.
     */
    private void onFlatDetailsClick(View view) {
        drawerLayout.closeDrawer(3);
        onRemoved(0);

        onProgress(R.id.fragContainer, 3, 101, null);
    }
    /**
     * Builds the drawer QR: a resident-type QRDto carrying the scResId of every flat, serialised
     * with Gson, encrypted with CryptoUtils and encoded as a bitmap. If encryption throws, the
     * empty string is encoded instead. If encoding throws, the previous bitmap stays in qrBitmap
     * and on screen. bindHeader and onFlatsLoaded call it so the id list follows the current
     * flats.
     */
    private void generateQrCode() {
        if (selectedFlat == null)
            return;
        String qrPlainText = "";
        QRDto qrDto = new QRDto(UserType.RESIDENT.ordinal(), "");
        List<String> ids = new ArrayList<>();
        qrDto.setIdList(ids);
        // With no flats the id list stays empty, but a code is still produced.
        if (flats.size() > 0) {
            for (FlatTable flat : flats) {
                ids.add(flat.getScResId());
            }
        }
        Gson gson = new Gson();
        String json = gson.toJson(qrDto);

        try {
            qrPlainText = CryptoUtils.encrypt("QR_ENCRYPTION_KEY", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        androidmads.library.qrgenearator.QRGEncoder qrgEncoder = new
                androidmads.library.qrgenearator.QRGEncoder(qrPlainText,
                null,
                "TEXT_TYPE",
                10);
        try {
            qrBitmap = qrgEncoder.encodeAsBitmap();
            binding.imageEmpty.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            e.toString();
        }
    }

    /**
     * Reads the stored flag so each call shows the other list; see flatListExpanded.
     */
    private void toggleFlatList() {
        setFlatListVisible(flatListExpanded);
    }
    private void onFlatListToggleClick(View view) {
        toggleFlatList();
    }


    /**
     * true hides the flat list (the refresh layout), shows the menu and sets the expand icon;
     * false does the reverse with the collapse icon. The flag is stored inverted, so after
     * setFlatListVisible(false) flatListExpanded is true and the next toggle shows the menu.
     */
    private void setFlatListVisible(boolean isFlatList) {
        if (isFlatList) {
            ViewAnimationUtils.fadeOutHide(binding.refreshLayout);
            ViewAnimationUtils.showFadeIn(binding.recyclerSecondary);
            binding.labelFirst.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_expand), null);
        } else {
            ViewAnimationUtils.fadeOutHide(binding.recyclerSecondary);
            ViewAnimationUtils.showFadeIn(binding.refreshLayout);
            binding.labelFirst.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_collaplse), null);
        }

        flatListExpanded = !isFlatList;
    }


    /**
     * Passes the bundle to handleResult with code 6; checkBackgroundPermissions uses it to hand on
     * its param flags.
     */
    private void openBundledFragment(Bundle bundle) {
        handleResult(6, bundle, null);
    }

    /**
     * Shows whatever bitmap generateQrCode last stored; that is null if it has never succeeded.
     */
    private void onQrCodeClick(View view) {
        Bundle args = new Bundle();
        args.putString("param_1", "");
        PinchImageDialog pinchDialog = new PinchImageDialog();
        pinchDialog.setBitmap(qrBitmap);
        pinchDialog.show(fragmentManager, "");
    }

    /**
     * Has two paths. With no user id, it sends an invite built from the selected flat and returns;
     * the invite reply comes back through onInviteResponse with a user id and re-enters here on
     * the verify path. The verify request goes out only once per instance because of
     * inviteInProgress.
     */
    private void inviteOrVerifyUser(String userId) {
        if (selectedFlat == null)
            return;
        if (userId == null || userId.isEmpty()) {
            // Each field is joined to an empty string, so a null value becomes the text null
            // instead of throwing. The mobile number is prefixed with 91- in one field and passed
            // bare in another. Integer.parseInt throws if roleid is not numeric.
            InviteStReq req = new InviteStReq(
                    "" + selectedFlat.getStSgDomainName(),
                    "" + selectedFlat.getScSmName(),
                    "" + selectedFlat.getScSmId(),
                    "91-" + selectedFlat.getScResMobile(),
                    "" + selectedFlat.getFullName(),
                    "" + selectedFlat.getScResResidentType(),
                    "" + selectedFlat.getScResEmail(),
                    "" + selectedFlat.getScResFlat(),
                    "" + selectedFlat.getScResBlock(),
                    "" + selectedFlat.getScResId(),
                    "" + selectedFlat.getScResMobile(),
                    Integer.parseInt(selectedFlat.getRoleid()));
            chatViewModel.invite(req);
            return;
        }
        if (inviteInProgress)
            return;
        inviteInProgress = true;
        // The name is the first name followed by the trimmed last name with no space between them:
        // A and B give AB, and a null last name adds nothing.
        VerifyUserScReq req = new VerifyUserScReq("" + userId, "" +
                "" + (selectedFlat.getScResFname() +
                (selectedFlat.getScResLname() != null ?
                selectedFlat.getScResLname().trim() : "")),
                "" + selectedFlat.getStSgDomainName(),
                "91-" + selectedFlat.getScResMobile(), "Android_3_4_8",
                "" + AppUtils.getDeviceId(), SocietyApplication.pushToken);
        chatViewModel.verifyUser(req, selectedFlat.getScSmId());
    }
    /**
     * Reads pending directory rows on the worker thread, then moves to the UI thread for
     * handleDownloadStatuses.
     */
    private void loadPendingDirectories() {
        List<STDownloadStatus> statuses = chatDatabase.downloadStatusDao()
                .getAllPendingDir();
        runOnUiThread(() -> handleDownloadStatuses(statuses));
    }

    /**
     * Empties the user and flat tables of the app database and each listed chat table. Logout runs
     * it through the executor, like the other database calls here.
     */
    private void clearLocalData() {
        appDatabase.userDao().nukeTable();
        appDatabase.flatDao().nukeTable();
        chatDatabase.userDao().nukeTable();
        chatDatabase.chatDao().nukeTable();
        chatDatabase.downloadStatusDao().nukeTable();
        chatDatabase.chatDirGroupDao().nukeTable();
        chatDatabase.chatContactDao().nukeTable();
        chatDatabase.chatCredentialDao().nukeTable();
    }

    /**
     * Logs in to chat only when four things hold: the group download row exists and is marked
     * downloaded, a chat user name is set, and the joined-group list is non-null and empty.
     */
    private void reconnectChatIfNeeded(List list) {
        STDownloadStatus status = chatDatabase.downloadStatusDao()
                .getStatusByCatDir(
                        DownloadCategory.GROUP.getCode());
        if (status != null && status.isDownload() && ChatInterface.userName != null &&
                list != null && list
                .isEmpty())
            runOnUiThread(() -> loginToChat());
    }

    /**
     * The total must be known before the observer compares pending sizes against it, so the count
     * is read first and the observer is attached afterwards on the UI thread.
     */
    private void initDownloadStatus() {
        dirDownloadCount = chatDatabase.downloadStatusDao()
                .getAllDir().size();
        runOnUiThread(() -> observePendingDownloads());
    }

    private void onUserIdResolved(String us) {
        inviteOrVerifyUser(us);
    }

    /**
     * Reads a non-null user id from the flat table, stores it in ChatInterface.userId too, and
     * hands it to inviteOrVerifyUser on the UI thread. An empty result there leads to the invite
     * path.
     */
    private void resolveUserId() {
        String userId = ChatInterface.userId = appDatabase.flatDao().getUserIdNotNull();
        runOnUiThread(() -> onUserIdResolved(userId));
    }

    /**
     * Used for contact-directory rows without a society name, which are updated by that name
     * instead of having contacts loaded.
     */
    private void markDownloadUpdated(STDownloadStatus status) {
        chatDatabase
                .downloadStatusDao()
                .updateStatus(status.getSocietyName());
    }

    /**
     * Returns at once when the pending count equals the total, that is, when every directory row
     * is still pending. Otherwise each pending row is handled by category: groups are rejoined
     * when connected, clubs are reloaded, and contacts are loaded for the row's society. Other
     * categories are passed over.
     */
    private void handleDownloadStatuses(List list) {
        if (list.size() == dirDownloadCount)
            return;
        if (list != null && !list.isEmpty()) {
            logError("" + list.size());
            for (STDownloadStatus status :
                    (List<STDownloadStatus>) list) {
                switch (status.getCategory()) {
                    case GROUP:
                        // Rejoining needs a live connection, so group rows are skipped while
                        // disconnected.
                        if (ChatInterface.isConnected) {
                            for (DirectoryGroupSet group : joinedGroups) {
                                ChatInterface
                                        .getInstance()
                                        .joinGroupCheck(group.getGroupName());
                            }
                        }
                        break;
                    case CLUB:
                        chatViewModel.loadClubs();
                        break;
                    case CONTACT_DIR:
                        if (status.getSocietyName() == null ||
                                status.getSocietyName().isEmpty()) {
                            executor.execute(() -> markDownloadUpdated(status));
                        } else
                            chatViewModel.loadContacts(status.getSocietyName());
                        break;
                }
            }
        }
    }

    /**
     * Writes 0 to the backup category row when the user declines the restore.
     */
    private void resetBackupStatus(){
        chatDatabase
                .downloadStatusDao()
                .updateStatusByCat(
                        DownloadCategory.BACKUP.getCode(), 0L);
    }
    /**
     * Reacts to each change of the pending rows; for example, with a total of 3 directory rows: a
     * size of 3 logs in to chat and stops; a size below 3 starts the directory sync once. A single
     * pending row of category BACKUP brings up the restore dialog. A size of 0 with a stored
     * backup duration below zero schedules the backup job.
     */
    private void onPendingDownloadsChanged(List list) {
        if (list == null)
            return;
        if (list.size() == dirDownloadCount) {
            loginToChat();
            return;
        }
        if (list.size() < dirDownloadCount
                && !dirSyncStarted) {
            dirSyncStarted = true;
            startDirectorySync();
        }

        // Only a list of exactly one row is checked for BACKUP; a BACKUP row among several pending
        // rows does not open the dialog.
        boolean needRestore = list.size() == 1;
        if (needRestore) {
            STDownloadStatus pendingDownloadStatus =
                    (STDownloadStatus) list.get(0);
            if (pendingDownloadStatus.getCategory() == DownloadCategory.BACKUP)
                showRestoreBackupDialog();
        }

        // Writing 2 below makes this check fail afterwards, so the job is set up once until
        // preferences are cleared, which logout does.
        int backupDurationDays = PreferenceUtils.getInt("chat_backup_duration");
        boolean createBackup = list.isEmpty() &&
                backupDurationDays <0;
        if (createBackup) {
            ChatInterface.getInstance().getPrivacyListCheck();
            PreferenceUtils.putInt2("chat_backup_duration",2);
            // Cancelling by tag first leaves a single periodic backup job even if this path runs
            // again.
            WorkManager.getInstance(context).cancelAllWorkByTag("ChatBackupWorker");
            Constraints.Builder builder = new
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints constraints = builder.build();
            // Repeats daily after a one-day initial delay, and only while a network connection is
            // available.
            PeriodicWorkRequest workRequest =
                    (PeriodicWorkRequest) new
                            PeriodicWorkRequest
                            .Builder(ChatBackupWorker.class, 1, TimeUnit.DAYS)
                            .addTag("ChatBackupWorker")
                            .setInitialDelay(1, TimeUnit.DAYS)
                            .setConstraints(constraints)
                            .build();
            WorkManager.getInstance(context).enqueue(workRequest);
        }
    }

    /**
     * Both prompts lead to the same action: a support message built by SessionUtils from the
     * selected flat.
     */
    private void openRateUs() {
        SessionUtils.sendWhatsappToSupport(context, selectedFlat);
    }
    private void openFeedback() {
        SessionUtils.sendWhatsappToSupport(context, selectedFlat);
    }

    /**
     * Requests all units for the selected flat's mobile number. The callback's boolean is passed
     * straight to setRefreshing, so it controls the spinner.
     */
    private void refreshMyFlats() {
        flatSyncViewModel.syncFlats(new MyFlatRequest("get-my-all-units",
                        selectedFlat.getScResMobile()),
                new ValueConsumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        binding.refreshLayout.setRefreshing(aBoolean);
                    }
                });
    }


    /**
     * Replaces the cached groups in place so the list object stays the same, then checks on the
     * executor whether chat needs a login.
     */
    private void onJoinedGroupsLoaded(List groups) {
        joinedGroups.clear();
        joinedGroups.addAll(groups);
        executor.execute(() -> reconnectChatIfNeeded(groups));
    }
    private void setAllUsersOffline() {
        chatDatabase.userDao().setOfflineForAllUser();
    }
    /**
     * Without a stored user name, the user id is looked up, leading to invite or verify. With one,
     * the name and password become the chat session and are saved, the download counts are read
     * and the session is refreshed. Connection callbacks start the message service on connect and
     * refresh the session on disconnect, and call requests open the call screen.
     */
    private void onCredentialLoaded(STAccountCredential credential) {
        if (credential == null || credential.getUserName() == null
                || credential.getUserName().isEmpty())
            executor.execute(() -> resolveUserId());
        else {
            logError("" + ChatInterface.userName);
            ChatInterface.userName = credential.getUserName();
            ChatInterface.password = credential.getPassword();
            SessionUtils.saveCredential(ChatInterface.userName, ChatInterface.password);
            executor.execute(() -> initDownloadStatus());
            BaseApplication.getInstance().refreshSession();
            ChatInterface
                    .getInstance()
                    .setConnectionListener(new ChatInterface.ConnectionListener() {
                        @Override
                        public void onConnected() {
                            // Both connection callbacks post their work to the UI thread before
                            // starting the service or refreshing the session.
                            runOnUiThread(() -> startMessagingService());
                        }
                        private void startMessagingService() {
                            MsgForegroundService.startService(context,
                                    false);
                        }

                        @Override
                        public void onDisconnected() {
                            runOnUiThread(() -> refreshSessionOnMain());
                        }

                        private void refreshSessionOnMain() {
                            BaseApplication
                                    .getInstance()
                                    .refreshSession();
                        }

                        @Override
                        public void onAuthFailed() {

                        }
                    });
            // An incoming call request opens the call screen as an incoming call (mode "i").
            ChatInterface.getInstance().setCallReqInterface((userName, ipAddress, port, mode) ->
                    runOnUiThread(() -> CallActivity.startCallActivity(context, userName, "voice", ipAddress, mode)));
        }
    }


    /**
     * Shown at most once per instance and not cancellable, so the user must choose. Restore asks
     * for storage permission, whose result arrives in onPermissionsResult under id 1 and leads to
     * requestBackup. No Thanks resets the backup row and dismisses.
     */
    private void showRestoreBackupDialog() {
        if (restoreDialogShown)
            return;
        restoreDialogShown = true;
        ConfirmDialogFragment dialogFragment =
                ConfirmDialogFragment.newInstanceAutoDismiss(
                "Backup",
                "Restore chat backup",
                        "Restore",
                        "No Thanks",
                        false);
        dialogFragment.setCancelable(false);
        dialogFragment.setListeners(() ->
                requestStoragePermission(), () ->
                onRestoreDeclined(dialogFragment));
        dialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Collects up to four needs into one bundle and opens a single screen only if any is set.
     * param_1 means notifications are off, param_2 that battery optimisation applies and its
     * settings screen exists, param_3 that auto start is due, and param_4 that do-not-disturb
     * access is missing and has never been asked for.
     */
    private void checkBackgroundPermissions() {
        boolean requestPermission = false;
        Bundle args = new Bundle();
        // 1. check if notification allowed
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            args.putBoolean("param_1",
                    true);
            requestPermission = true;
        }

        // 2. check battery permission
        String pkg = context.getPackageName();
        PowerManager pm = (PowerManager) context.getSystemService(Context.
                POWER_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!pm.isIgnoringBatteryOptimizations(pkg)) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.getPackageName()));
                // The flag is set only when some activity can handle the request, so devices
                // without that screen are not asked.
                if (getPackageManager().queryIntentActivities(intent, PackageManager.
                        MATCH_DEFAULT_ONLY).size() > 0) {
                    args.putBoolean("param_2", true);
                    requestPermission = true;

                }
            }
        }

        // 3. check if auto start to be enabled
        String prefDate = PreferenceUtils.getString("auto_start_date");
        boolean showAutoStart = false;
        // On first run the prompt depends only on whether the device has an auto-start screen.
        if (prefDate == null || prefDate.trim().equals("")) {
            // 1st time
            showAutoStart = AutoStartUtils.hasAutoStartScreen(context);
        } else // check with date diff
        {
            // The stored day D and the next day form a window, and a prompt is due when today lies
            // outside it: on day D+2 the check passes, while on day D it does not. Dates are
            // compared as dd-MM-yyyy text.
            Calendar prefCal = DateUtils.parseCalendarOrNull(prefDate,
                    "dd-MM-yyyy");
            Calendar nextCal = (Calendar) prefCal.clone();
            nextCal.add(Calendar.DATE, 1);

            Calendar today = Calendar.getInstance();
            showAutoStart = !DateUtils.isDateInRange(new SimpleDateFormat("dd-MM-yyyy").format(prefCal.getTime()),
                    new SimpleDateFormat("dd-MM-yyyy").format(nextCal.getTime()),
                    new SimpleDateFormat("dd-MM-yyyy").format(today.getTime()));
            if (showAutoStart) {
                // Set as soon as the window has passed, even when the device turns out to have no
                // auto-start screen.
                autoStartPending = true;
                showAutoStart = AutoStartUtils.hasAutoStartScreen(context);
            }
        }


        if (showAutoStart) {
            requestPermission = true;
            args.putBoolean("param_3", true);
        }

        // 4. check dnd
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                !((NotificationManager) getSystemService(NOTIFICATION_SERVICE))
                        .isNotificationPolicyAccessGranted())
        {
            SettingKey key = SettingKey.DND;
            // The ask is recorded at once, so it is made a single time even if access is still not
            // granted later.
            if (!PreferenceUtils.getBoolean(key.getValue())) {
                requestPermission = true;
                args.putBoolean("param_4", true);
                PreferenceUtils.putTrue(key.getValue());
            }
        }
        if (requestPermission)
            openBundledFragment(args);
    }

    /**
     * A reply carrying a user id continues on the verify path; null or empty replies are ignored.
     */
    private void onInviteResponse(InviteStRes res) {
        if (res == null || res.getResuserid() == null || res.getResuserid()
                .isEmpty())
            return;
        inviteOrVerifyUser(res.getResuserid());
    }


    /**
     * Runs once: the setup flag is stored first, then each listed topic is switched on. Later
     * calls return early and leave the topic values as they are.
     */
    private void initNotificationSettings() {
        SettingKey key = SettingKey.NOTIF_INIT_SETUP;
        if (PreferenceUtils.getBoolean(key.getValue()))
            return;
        PreferenceUtils.putTrue(key.getValue());
        PreferenceUtils.putTrue(TopicCategory.STAFF.getValue());
        PreferenceUtils.putTrue(TopicCategory.BILLING.getValue());
        PreferenceUtils.putTrue(TopicCategory.HELPDESK.getValue());
        PreferenceUtils.putTrue(TopicCategory.NOTICE.getValue());
        PreferenceUtils.putTrue(TopicCategory.OTHER.getValue());
        PreferenceUtils.putTrue(TopicCategory.TALK.getValue());
        PreferenceUtils.putTrue(TopicCategory.VISITOR.getValue());

    }

    /**
     * Replaces the shared permissions list with storage write and requests it under id 1, the id
     * onPermissionsResult matches.
     */
    private void requestStoragePermission() {
        permissions.clear();
        permissions.add(new TextFlag(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                true));
        requestPermissionsIfNeeded(1);
    }

    private void startDirectorySync() {
        executor.execute(() -> loadPendingDirectories());
    }

    private void onRestoreDeclined(ConfirmDialogFragment dialogFragment) {
        executor.execute(() -> resetBackupStatus());
        dialogFragment.dismiss();
    }

    /**
     * Uses the user name and password set from the stored credential, plus the current push token
     * and app version name.
     */
    private void loginToChat() {
        ChatLoginReq req = new ChatLoginReq(ChatInterface.userName, ChatInterface.password,
                SocietyApplication.pushToken,
                CryptoHelper.getAppVersionName(true));
        chatViewModel.chatLogin(req);
    }

    /**
     * Deletes the Firebase instance id; at logout it runs through the executor, and an IOException
     * is printed and otherwise ignored.
     */
    static Runnable clearInstanceIdTask = () -> {
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId();
        } catch (IOException e) {
            e.printStackTrace();
        }
    };
    /**
     * Static, so it outlives this instance; set by checkBackgroundPermissions when the auto-start
     * window has passed.
     */
    public static boolean autoStartPending = false;
    /**
     * Parses the push text as a flat string-to-string map and routes it through onResult. Gson
     * throws if the text is not a JSON object of that shape.
     */
    public void handlePushMessage(String pushMsg, boolean direct) {
        logError("inner");
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        onResult(new Gson().fromJson(pushMsg, type), direct);
    }

    /**
     * Handles the launching intent from init; onNewIntent repeats the same routing for later
     * intents. A notification launch goes to the push handler. Otherwise param_1 picks the action,
     * and Chat with a non-empty param_2 opens screen 308 with that value in param_1.
     */
    public void handleIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fromNotification = extras.getBoolean("FROM_NOTIFICATION");
            for (String key : extras.keySet()) {
                logError(key + " " + extras.get(key).toString());
            }
            if (fromNotification)
                handlePushMessage(extras.getString("SC_FULL_MESSAGE_TEXT"),
                        extras.getBoolean("IS_DIRECT"));
            else {
                switch (extras.getString("param_1")) {
                    case "Chat":
                        String jidExtra = extras.getString("param_2");
                        if (jidExtra != null && !jidExtra.isEmpty()) {
                            Bundle chatInfo = new Bundle();
                            chatInfo.putString("param_1", jidExtra);
                            onStatus(R.id.fragContainer, 308, chatInfo);
                        }
                        break;
                }
            }
        }
    }


    @Override
    protected void onMessageReceived(Result result) {
        super.onMessageReceived(result);
        if (result.getCode() != 100)
            return;
        boolean loggedIn = (boolean) result.getValue();
        if (!loggedIn)
            loginToChat();
    }
    /**
     * Fills the header from the selected flat. Block A, flat 12 and type owner give [A-12,owner].
     * The society name, with underscores turned into spaces, goes into both labels only when a
     * domain name is set.
     */
    protected void bindHeader() {
        binding.labelThird.setText(selectedFlat.getScResFname() + " "
                + selectedFlat.getScResLname());
        binding.labelFourth.setText("[" + selectedFlat.getScResBlock() + "-" +
                selectedFlat.getScResFlat()
                + "," + selectedFlat.getScResResidentType() + "]");
        generateQrCode();

        if (selectedFlat.getStSgDomainName() != null) {
            binding.labelSecond.setText((selectedFlat.getScSmName() + "").replace
                    ("_", " "));
            binding.labelFirst.setText((selectedFlat.getScSmName() + "").replace
                    ("_", " "));
        }
    }

    @Override
    protected void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    protected void setBinding(ViewDataBinding binding) {
        // The cast requires the binding handed over by the base class to be a
        // RecyclerRefreshBinding2.
        this.binding = (RecyclerRefreshBinding2) binding;
    }

    @Override
    protected void onFlatsLoaded() {
        super.onFlatsLoaded();
        generateQrCode();
        flatAdapter.notifyDataSetChanged();
    }

    @Override
    public void init() {
        setLoadingListeners(() -> {
        }, () -> {
        });
        AppSignatureHelper helper = new AppSignatureHelper(context);
        for (String signature : helper.getAppSignatures()) {
        }

        initNotificationSettings();
        setTitle("Home");
        setupToolbar();
        // Shows the starting screen, 1, in the container.
        navigateTo(R.id.fragContainer, 1, 0, null,null,true);
        addNavItems();
        setupNavList();
        setupFlatList();


        binding.labelThird.setOnClickListener(view -> onNameClick(view));
        binding.labelSecond.setOnClickListener(view ->
                onMySocietyClick(view));
        binding.labelFourth.setOnClickListener(view ->
                onFlatDetailsClick(view));
        binding.labelFirst.setCompoundDrawablesWithIntrinsicBounds(null, null,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_expand), null);
        binding.labelFirst.setOnClickListener(view ->
                onFlatListToggleClick(view));
        binding.imageEmpty.setOnClickListener(view -> onQrCodeClick(view));

        // Permission checks and launch extras are handled last, after all views and listeners are
        // wired.
        checkBackgroundPermissions();
        handleIntentExtras();
    }

    /**
     * Only request id 1, the storage request from the restore dialog, leads on to the backup
     * request.
     */
    @Override
    protected void onPermissionsResult(String[] permissions, int id) {
        if (id != 1)
            return;
        chatViewModel.requestBackup();
    }

    @Override
    protected void onDataReady() {
        if (chatViewModel == null)
        {
            flatSyncViewModel = ViewModelProviders.of(this).get(FlatSyncViewModel.class);
            chatViewModel = ViewModelProviders.of(this).get(ChatSyncViewModel.class);
            ChatDirectoryViewModel directoryViewModel = ViewModelProviders.of(this).get(ChatDirectoryViewModel.class);
            bindViewModel(chatViewModel);
            ChatInterface.myName = selectedFlat.getFullName();

            chatDatabase
                    .chatDirGroupDao()
                    .getAllJoinedGroup()
                    .observe(this, list -> onJoinedGroupsLoaded(list));
            // Marks all chat users offline on the executor before any observers report.
            executor.execute(() -> setAllUsersOffline());

            chatDatabase
                    .chatCredentialDao()
                    .getCredential()
                    .observe(this, credential -> onCredentialLoaded(credential));

            chatViewModel
                    .getInviteResult()
                    .observe(this, res -> onInviteResponse(res));
        }

        bindHeader();
    }

    @Override
    public void onBackPressed() {
        List<BaseFragment> fragments = getVisibleFragments();
        boolean decidedToExit = false;
        for (BaseFragment fragment : fragments) {
            // Once a fragment returns true, the remaining fragments are not asked, because the ||
            // short-circuits.
            decidedToExit = decidedToExit || fragment.canGoBack();
        }
        if (decidedToExit)
            return;
        if (searchView.isOpen()) {
            searchView.closeSearch();
            return;
        } else if (fragmentManager.getBackStackEntryCount() == 0) {
            double currTime = System.currentTimeMillis();
            if (lastBackPressTime == 0) {
                lastBackPressTime = currTime;
                makeSnackbar("Double Click to exit", 1500);
            } else if ((currTime - lastBackPressTime) < 1500) {
                super.onBackPressed();
            } else {
                lastBackPressTime = currTime;
                makeSnackbar("Double Click to exit", 1500);
            }
        } else {
            onRemoved(-1);
        }

        if (PreferenceUtils.
                getBoolean(SettingKey.RATE_US_SET.getValue()))
            return;
        try {
            RateUsHelper.scheduleRate(new RateUsHelper.Schedule(7,
                    30));
            RateUsHelper.showIfDue(this);


            if (RateState.pendingRate && RateState.rateEligible) {
                RateState.pendingRate = false;
                RateState.rateEligible = false;
                if (!RateUsHelper.dialogShown)
                    RateUsHelper.showRatePrompt(this,
                            () -> openRateUs());
            } else RateUsHelper.showFeedbackPrompt(this, () -> openFeedback());
        }catch (Exception ignored) {}

    }

    /**
     * Forwards a card click to each fragment the manager holds that implements ViewClickCallback.
     */
    public void onCardClick(View v) {
        for (Fragment fragment : fragmentManager.getFragments())
            if (fragment instanceof ViewClickCallback)
                ((ViewClickCallback) fragment).onClick2(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            fromNotification = extras.getBoolean("FROM_NOTIFICATION");
            if (fromNotification)
                handlePushMessage(extras.getString("SC_FULL_MESSAGE_TEXT") ,
                        extras.getBoolean("IS_DIRECT"));
            else {
                switch (extras.getString("param_1")) {
                    case "Chat":
                        String jidExtra = extras.getString("param_2");
                        if (jidExtra != null && !jidExtra.isEmpty()) {
                            Bundle chatInfo = new Bundle();
                            chatInfo.putString("param_1", jidExtra);
                            onStatus(R.id.fragContainer, 308, chatInfo);
                        }
                        break;
                }
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button opens the drawer instead of going to the base class.
        if (item.getItemId() == android.R.id.home) {
            drawerLayout.openDrawer(3);
            return false;
        } else
            return super.onOptionsItemSelected(item);
    }

    /**
     * Set from each incoming intent, to tell notification launches from in-app ones.
     */
    boolean fromNotification;
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onResult(Map<String, String> data, boolean isDirect) {
        String nestedScreen = data.get("nestedScreen");
        String pushFor = data.get("pushFor");
        int nav = 0;
        // An unlisted pushFor leaves nav at 0, so only the status update happens.
        switch (pushFor) {
            case "socoHomes":
                nav = 601;
                break;
            case "notice":
                nav = 6;
                break;
            case "billing":
                nav = 7;
                break;
            case "helpdesk":
                if (nestedScreen.equalsIgnoreCase(
                        "ticketOpen") ||
                        nestedScreen.equalsIgnoreCase("ticketInProgress") ||
                        nestedScreen.equalsIgnoreCase("ticketReOpen") ||
                        nestedScreen.equalsIgnoreCase("ticketOnHold") ||
                        nestedScreen.equalsIgnoreCase("ticketCancelled") ||
                        nestedScreen.equalsIgnoreCase("ticketCreation")
                ) {
                    nav = 34;
                } else if (nestedScreen.equalsIgnoreCase("ticketResolved")) {
                    nav = 33;
                } else
                    nav = 4;
                break;
            case "visitor":
                if (nestedScreen.equalsIgnoreCase("preAlert"))
                    nav = 53;
                else if (nestedScreen.equalsIgnoreCase("checkIn"))
                    nav = 51;
                else if (nestedScreen.equalsIgnoreCase("residentStaffCheckIn")
                ||nestedScreen.equalsIgnoreCase("residentStaffCheckOut")
                ||nestedScreen.equalsIgnoreCase("residentStaffCheckIn")
                ||nestedScreen.equalsIgnoreCase("residentStaffCheckOut")
                ||nestedScreen.equalsIgnoreCase("residentStaffApproval"))
                    nav = 81;
                else
                    nav = 8;

                break;
            case "visitorApproval":
                Bundle bundle = new Bundle();
                bundle.putString("JSON_DATA", new Gson().toJson(data));
                SuperActivity.startActivityWithBundle(activity, VisitorAlertActivity.class, bundle);
                break;
            case "ads":
                nav = 7;
                break;
            case "residentstaff":
            case "residentStaffBlacklist":
            case "residentStaffApproval":
            case "residentStaffDeclined":
                nav = 81;
                break;
            case "support":
                nav = 217;
                break;
        }
        SocietyApplication.getApp()
                .scheduleUpdatePushStatus(data.get("pushId"),
                        true);

        // If a visible fragment is tagged with the target id, that screen receives the action
        // instead of being opened again.
        if (nav != 0) {
            boolean exists = false;
            // exists becomes true when any visible fragment carries the target tag.
            for (BaseFragment fragment : getVisibleFragments())
                exists = exists || fragment.getTag().equals("" + nav);
            logError("push frag vis :  " + exists);
            if (exists) {
                onAction(nav, null);
            } else {
                logError("is direct  " + isDirect);
                // A direct push does not open a new screen when none is already showing it.
                if (!isDirect)
                    onProgress(R.id.fragContainer, nav, 101,
                            null);
            }
        }
    }

    public void logout2() {
        logoutWithMessage(null);

    }
    /**
     * Tears down in a set order: chat logout, the analytics event while the flat is still known,
     * preferences cleared, tables cleared and the instance id deleted on the executor, the mobile
     * number reset. Then the login screen opens with param_1 true and the optional message in
     * param_2, and this activity finishes.
     */
    public void logoutWithMessage(String message) {
        ChatInterface.getInstance().logout();
        if (selectedFlat != null)
            ContentAnalytics.logLogoutEvent(selectedFlat.getScResId(),
                    ((SuperActivity) activity).getAnalytics());
        PreferenceUtils.clearPreferences();
        executor.execute(() ->
                clearLocalData());
        SocietyApplication.getApp().setMobileNo("");
        executor.execute(clearInstanceIdTask);
        Bundle bundle = new Bundle();
        bundle.putBoolean("param_1", true);
        if (message != null)
            bundle.putString("param_2", message);
        SuperActivity.startActivityWithBundle(activity, LoginActivity.class,
                bundle);
        finish();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected int getNavHeaderLayout() {
        return R.layout.nav_header;
    }

    @Override
    protected boolean hasNavigationDrawer() {
        return true;
    }


}
