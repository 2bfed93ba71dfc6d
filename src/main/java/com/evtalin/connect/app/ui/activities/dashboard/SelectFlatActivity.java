/*
 * Lets the user pick which flat to work with after sign-in, then moves on to the home screen. The
 * user rows in the local database are observed, and each emission asks the presenter for all units
 * of the first user's mobile number; the presenter answers through showFlats or showError.
 * showFlats refills the list behind the adapter, while onFlatsLoaded selects a flat automatically
 * when exactly one exists on first load. Tapping a row either shows a migration dialog or marks
 * that flat selected, saves the flats on the executor, queues chat download statuses when chat is
 * not logged in, and opens home.
 */
package com.evtalin.connect.app.ui.activities.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.SuperActivity;
import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.WebViewActivity;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.DownloadCategory;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.SCUserDetail;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.STDownloadStatus;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.MyFlatRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.auth.FlatResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.ChatLoginRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.VerifyUserRes;
import com.example.glooxchatapp.ChatInterface;
import com.evtalin.connect.app.dialog.MigrationDialog;
import com.evtalin.connect.app.contract.FlatView;
import com.evtalin.connect.app.contract.MyFlatActions;
import com.evtalin.connect.app.presenter.flat.FlatPresenter;
import com.evtalin.connect.app.superWrapper.SuperActivityWrapper;
import com.evtalin.connect.app.chatsync.ChatSyncViewModel;
import com.evtalin.connect.binding.FlatItemBinding;
import com.evtalin.connect.binding.SelectFlatBinding;
import com.evtalin.connect.helpers.SessionUtils;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class SelectFlatActivity extends SuperActivityWrapper<SelectFlatBinding> implements FlatView {
    private String userId;
    /**
     * Created lazily by initViewModel, whose null check keeps its observers from being registered
     * twice.
     */
    private ChatSyncViewModel viewModel39;
    /**
     * Stays true until a flat is chosen, either automatically or by a tap; while it is true,
     * onFlatsLoaded auto-selects a single flat or redraws the list.
     */
    private boolean firstLoad = true;

    /**
     * Called from the swipe-to-refresh gesture; it registers another observer on the user table,
     * and that observer's next emission sends a fresh flats request.
     */
    private void refreshFlats() {
        // Trigger a refresh of my flats data
        observeUsers();
    }

    /**
     * Passed to setLoadingListeners in init as the show action, with hideLoading9 as the hide
     * action; both only toggle the swipe-refresh spinner.
     */
    private void showLoading() {
        binding.swipeRefresh.setRefreshing(true);
    }

    private void hideLoading9() {
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Runs on the executor because it writes to the database. It assumes flats is not empty, which
     * holds because onFlatsLoaded calls it only when exactly one flat is present.
     */
    private void selectDefaultFlat() {
        appDatabase.flatDao().selectFlat(flats.get(0).getUserid(),true);
    }
    /**
     * Both chat view-model results end the same way: the home screen opens and this screen
     * finishes, so back does not return here.
     */
    private void onVerifyUserSuccess(VerifyUserRes res) {
        SuperActivity.startActivityWithBundle(activity, HomeActivity.class, null);
        finish();
    }

    private void onChatLoginSuccess(ChatLoginRes res) {
        SuperActivity.startActivityWithBundle(activity, HomeActivity.class, null);
        finish();
    }
    /**
     * NEW_TASK together with CLEAR_TASK discards the existing task stack, so this screen becomes
     * the only activity in it.
     */
    public static void launch(Activity from) {
        Intent intent = new Intent(from, SelectFlatActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        from.startActivity(intent);
    }

    /**
     * Queues one pending CONTACT_DIR status per flat, keyed by the flat's domain name, plus one
     * each for GROUP, CLUB and BACKUP with an empty key. With two flats that makes five rows, all
     * marked not done. The insert runs on the executor to stay off the main thread.
     */
    private void startDownloads() {
        ChatInterface.userId = userId;
        List<STDownloadStatus> downloadStatuses = new ArrayList<>();
        for (FlatTable flat : this.flats) {
            downloadStatuses.add(new STDownloadStatus(flat.getStSgDomainName(), false, DownloadCategory.CONTACT_DIR));

        }
        downloadStatuses.add(new STDownloadStatus("", false, DownloadCategory.GROUP));
        downloadStatuses.add(new STDownloadStatus("", false, DownloadCategory.CLUB));
        downloadStatuses.add(new STDownloadStatus("", false, DownloadCategory.BACKUP));
        executor.execute(()-> saveDownloadStatuses(downloadStatuses));
    }

    /**
     * Every emission of the user list, the first one included, calls requestMyFlats, so any change
     * to the user table also triggers a new flats request.
     */
    private void observeUsers() {
        appDatabase.userDao().getAll().observe(this, users -> {
            requestMyFlats(users);
            });
    }

    private void saveDownloadStatuses(List<STDownloadStatus> downloadStatuses) {
        chatDatabase.downloadStatusDao().insertAll(downloadStatuses);
    }

    /**
     * The toast appears on every call, but the request goes out only when at least one user row
     * exists. The first row's mobile number decides whose units are fetched; with no users nothing
     * else happens.
     */
    private  void requestMyFlats(List<SCUserDetail> users){
        showToast("Please wait ");
        if(users.size()>0) {
            presenter.requestFlats(new MyFlatRequest(
                    "get-my-all-units",
                    users.get(0).getScResMobile()
            ));
        }
    }
    /**
     * Runs after the base class has handled the loaded flats. On first load with exactly one flat,
     * it selects that flat in the background, opens home and finishes, and starts chat downloads
     * if chat has no user name. With zero or several flats it only redraws the adapter. Once
     * firstLoad is false, later loads add nothing here.
     */
    @Override
    protected void onFlatsLoaded() {
        super.onFlatsLoaded();
        if(firstLoad) {
            if (flats.size() == 1) {
                firstLoad= false;
                executor.execute(this::selectDefaultFlat);
                SuperActivity.startActivityWithBundle(activity, HomeActivity.class, null);
                finish();
                if (ChatInterface.userName == null) {
                    startDownloads();
                }
            }else{
                flatAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void init() {
        // Set up the action bar title directly
        setTitle("     Select Your Flat");
        setupToolbar();
        
        // Set up swipe refresh listener
        binding.swipeRefresh.setOnRefreshListener(() -> {
           refreshFlats();
        });

        setLoadingListeners(
            () -> showLoading(),
            () -> hideLoading9()
        );
        // Receives this activity, which implements FlatView, so the showFlats and showError
        // callbacks are available to the presenter.
        presenter=new FlatPresenter(this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        binding.selectFlatRecycler.setLayoutManager(layoutManager);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(context,
                layoutManager.getOrientation());
        binding.selectFlatRecycler.addItemDecoration(mDividerItemDecoration);

        // The adapter is built on flats2 itself, which is why showFlats refills that list in place
        // instead of assigning a new one.
        flatAdapter=new SelectableBindingAdapter<FlatItemBinding, FlatResponse>(context,flats2,R.layout.row_select_flat) {

            @Override
            public void bindItem(FlatItemBinding itemBinding, int position, List<FlatResponse> items) {
                itemBinding.setFlat(items.get(position));
                // The logo URL is the fixed site prefix followed by the item's logo path; the
                // my-flat icon serves as the fallback drawable.
                ImageUtils.loadImageWithDrawable(itemBinding.flatIcon,
                        "https://www.residence-app.example/"+ items.get(position).getLogoPath(),
                        ImageUtils.getDrawable(context, R.drawable.ic_my_flat));
            }

            @Override
            public void onItemClick(View view,FlatResponse item) {
                super.onItemClick(view,item);
                // A non-null migration record in any state other than 1 blocks selection. The
                // dialog is shown and the method returns before anything is selected or saved.
                if (item.getMigrationData() != null && item.getMigrationData().getSocoHoodMigrationState() != 1) {
                    String url = item.getMigrationData().getHoodMagicUrl();
                    boolean isAppInstalled = SessionUtils.isAppInstalled(context);

                    String btnTitle = "";
                    // State 3 gets an action button, labelled by whether the other app is
                    // installed, plus a Cancel button. Every other state gets only an Ok button
                    // and an empty cancel title.
                    if (item.getMigrationData().getSocoHoodMigrationState() == 3) {
                        btnTitle = isAppInstalled ? "Open App" : "Download App >";
                    } else {
                        btnTitle = "Ok   ";
                    }
                    String cancelBtnTitle = "";
                    if (item.getMigrationData().getSocoHoodMigrationState() == 3) {
                        cancelBtnTitle = "Cancel";
                    }
                    MigrationDialog dialog = MigrationDialog.newInstance(item.getMigrationData().getSocoHoodDisplayTitle()+"",
                            item.getMigrationData().getSocoHoodDisplayMsg()+"", btnTitle, cancelBtnTitle, false, item.getMigrationData().getSocoHoodMigrationState());
                    // The dialog is not cancelable, so only its buttons close it. The positive
                    // callback goes to openMigrationLink and the negative one dismisses the
                    // dialog.
                    dialog.setCancelable(false);
                    dialog.setCallbacks(() -> {openMigrationLink(item, url, isAppInstalled);}, () -> {dialog.dismiss();});
                    dialog.show(getSupportFragmentManager(), "");
                    return;
                }
                // Initialize ChatSyncViewModel if not already initialized
                if (viewModel39 == null) {
                    initViewModel();
                }

                // Queue download statuses when chat is not logged in
                if (ChatInterface.userName == null) {
                    startDownloads();
                }
                // Update selection
                for (int i = 0; i < flats.size(); i++) {
                    // User ids are compared ignoring case. Matching rows become selected and all
                    // others are cleared: for rows A, B and C with a tap on B, only B ends up
                    // selected.
                    if(item.getUserid().equalsIgnoreCase(flats.get(i).getUserid())){
                        flats.get(i).setSelected(true);
                        flats.get(i).getScResId();
                    }else{
                        flats.get(i).setSelected(false);
                    }
                }
                // Clearing firstLoad stops a later onFlatsLoaded from auto-selecting. The
                // selection is then written on the executor while the home screen opens.
                firstLoad= false;
                executor.execute(()-> saveFlatsToDb());
                // Navigate to home screen
                SuperActivity.startActivityWithBundle(activity, HomeActivity.class, null);
                finish();
            }

            // Acts only in migration state 3. A non-empty URL opens in the in-app web view as
            // param_1; otherwise the Play Store opens when the app is missing, and the installed
            // package is launched when it is present. For other states the positive button does
            // nothing here.
            private void openMigrationLink(FlatResponse item, String url, boolean isAppInstalled) {
                if (item.getMigrationData().getSocoHoodMigrationState() == 3) {
                    if (url != null && !url.isEmpty())  {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("param_1", url);
                        startActivity(intent);
                    } else if (!isAppInstalled) {
                        SessionUtils.openPlayStore(context);
                    } else {
                        startActivity(getPackageManager().getLaunchIntentForPackage("com.app.nobrokerhood"));
                    }
                }

            }

            // Writes the whole flats list, including the selection flags just set; it runs on the
            // executor thread.
            private void saveFlatsToDb() {
                appDatabase.flatDao().insertAll(flats);
            }
        };
        binding.selectFlatRecycler.setAdapter(flatAdapter);
        // Started last, so the presenter and adapter are ready before the first user emission
        // triggers a flats request.
        observeUsers();
    }



    /**
     * Also called from a row tap. The null check stops a second call from creating another view
     * model or registering duplicate observers.
     */
    @Override
    protected void initViewModel(){
        super.initViewModel();
        if (viewModel39 == null) {
            // Get the ViewModel
            viewModel39 = ViewModelProviders.of(this).get(ChatSyncViewModel.class);
            bindViewModel(viewModel39);

            // Set up observers
            viewModel39.getVerifyUserResult().observe(this, this::onVerifyUserSuccess);
            viewModel39.getLoginResult().observe(this,this::onChatLoginSuccess);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_flat;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    MyFlatActions presenter;
    private SelectableBindingAdapter<FlatItemBinding,FlatResponse> flatAdapter;
    /**
     * Backing list for flatAdapter; it must stay the same object because the adapter was
     * constructed with it.
     */
    private List<FlatResponse> flats2=new ArrayList<>();
    @Override
    public void showError(String message) {
        showToast2(message);
    }

    @Override
    public void showFlats(List<FlatResponse> flatList) {
        flats2.clear();
        flats2.addAll(flatList);
        if(flatAdapter!=null){
            flatAdapter.notifyDataSetChanged();
        }
    }
}
