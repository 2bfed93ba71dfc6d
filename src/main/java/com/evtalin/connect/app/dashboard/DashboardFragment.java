/*
 * Runs the home dashboard for the selected flat. init builds nine navigation cards with their
 * colours and wires the SOS, support, web-view and grocery controls. onRetry fills the cards from
 * the selected flat and starts database observers, and onResume re-requests stats and attaches
 * toolbar controls that onPause removes again. Stats requests go through DashboardPresenter, which
 * answers through showDashboard; that callback either logs out on a device mismatch, shows a
 * blocking migration dialog, or updates counters, billing and residing flags and the grocery card.
 * Card taps reach onClick2, which reads each view's tag as an index into navItems.
 */
package com.evtalin.connect.app.dashboard;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.SuperActivity;
import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.WebViewActivity;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ContentAnalytics;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.SettingKey;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.app.AppSettings;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.NavRecyclerDto;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.DashboardRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.PanicReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.DashboardResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.PanicRes;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.evtalin.connect.app.SocietyApplication;
import com.evtalin.connect.app.contract.DashboardActions;
import com.evtalin.connect.app.contract.DashboardView;
import com.evtalin.connect.app.presenter.dashboard.DashboardPresenter;
import com.evtalin.connect.app.dialog.MigrationDialog;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.ui.activities.dashboard.HomeActivity;
import com.evtalin.connect.app.ui.activities.dashboard.SelectFlatActivity;
import com.evtalin.connect.app.ui.activities.extra.GroceryActivity;
import com.evtalin.connect.app.settings.SettingsViewModel;
import com.evtalin.connect.binding.HeaderBaseBinding;
import com.evtalin.connect.binding.MainDashboardBinding;
import com.evtalin.connect.helpers.SessionUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import society.connect.R;

/**
 * The static fields belong to the class rather than to this instance, so residingStatus,
 * showBillsTenant, groceryUrl and webViewUrl carry values from one dashboard instance to the next
 * within the process.
 */
@SuppressWarnings("all")
public class DashboardFragment extends FlatAwareActivityWrapper<MainDashboardBinding> implements DashboardView {

  /**
   * A value of -1 means no residing status is known yet; showDashboard parses it from the
   * response, and card 8 in onClick2 will not open until it is set.
   */
  public static int residingStatus =-1, residingStatusCache=-1;;

  /**
   * Stays -1 until a stats response arrives; onClick2 treats 0 as letting tenants open billing, -1
   * as still waiting, and any other value as refusal.
   */
  public static int showBillsTenant =-1;

  private DashboardActions dashboardPresenter;
  /**
   * Holds nine cards in a fixed order. A card's position is the id that onClick2 switches on and
   * the index that the stats and unread updates write into, so reordering buildNavItems shifts all
   * of them.
   */
  private List<NavRecyclerDto> navItems = new ArrayList<>();
  /**
   * Colours are used by position: bindNavItems gives each slot the colour at the same index as its
   * navItems entry.
   */
  private int[] dashColors;
  /**
   * Kept as text so buildNavItems can rebuild the chat card labels with the last known unread
   * count.
   */
  private String unreadMsgLabel = "0";
  private String unreadClubLabel = "0";
  /**
   * Inflated into the shared toolbar by attachToolSettings and detached in onPause; it is null
   * until attachToolSettings first runs.
   */
  private HeaderBaseBinding toolSettingBinding;
  /**
   * Only ever set to true here, by showDashboard; it is passed to the billing screen as param_1.
   */
  private boolean thirdPartyIntegrated = false;
  private boolean ivrEnabled = false;
  private SettingsViewModel viewModel38;
  /**
   * Static, so a later instance's init can show or hide the grocery card from the last response
   * before its own stats arrive.
   */
  private static String groceryUrl;
  private String groceryName = "";
  /**
   * Filled by onEventReceived from an event with code 4; init shows the image button only when
   * this is not blank.
   */
  private static String webViewUrl = "";
  private Animation blinkAnimation;
  /**
   * Mirrors the flat table through onFlatsLoaded; its size decides whether the migration dialog
   * offers Switch Flat.
   */
  protected List<FlatTable> flats = new ArrayList<>();
  /**
   * Once onFcmToken has run, this stops onResume from asking Firebase for the token again on this
   * instance.
   */
  private boolean fcmTokenSent = false;
  private boolean isFamilyMember = false;


  /**
   * Asks the navigator to handle result 6. When the callback gets true it routes to an error
   * screen; otherwise it calls the support WhatsApp helper and shows any non-blank message that
   * helper returns.
   */
  private void onCallClick(View view){
    // With no selected flat, each toolbar action falls back to redirectToHome instead of opening
    // anything.
    if(selectedFlat==null){ redirectToHome(); return; }
    navigator.handleResult(6, null, new ValueConsumer<Boolean>() {
      @Override
      public void accept(Boolean aBoolean) {
        if(aBoolean){
          navigator.onError(R.id.fragContainer, 221);
        }else{

          String message = SessionUtils.sendWhatsappToSupport(context, selectedFlat);
          if (message.trim().length() > 0) {
            makeSnackbar(message, 1000);
          }
        }
      }
    });


  }

  private void onSocietyClick(View v) {
    if(selectedFlat==null){ redirectToHome(); return; }
    navigator.onError(R.id.fragContainer, 218);
  }

  private void redirectToHome(){
    // The cast requires the host activity to be a HomeActivity; any other host throws
    // ClassCastException here.
    HomeActivity homeActivity = (HomeActivity)activity;
    homeActivity.logout2();
  }

  /**
   * Builds a get-stats request from the flat's resident, society and mobile values, a device
   * string such as "maker | model | OS:33" and the app version; the presenter answers through
   * showDashboard or showError. With no selected flat it opens flat selection instead.
   */
  private void requestStats() {
    if (selectedFlat != null) {
      DashboardRequest dashboardRequest = new DashboardRequest("get-stats"
        , selectedFlat.getScResId(), selectedFlat.getScSmId(), Build.MANUFACTURER+" | "+Build.MODEL+" | OS:"+Build.VERSION.SDK_INT
        , AppUtils.getAppVersion()+"",selectedFlat.getScResMobile());
      dashboardPresenter.requestDashboard(dashboardRequest);
    } else {
      SuperActivity.startActivityWithBundle(activity, SelectFlatActivity.class, null);
    }
  }

  private void sendPanic() {
    if (selectedFlat != null) {
      // Each field is prefixed with "", so a null getter value goes out as the text "null" instead
      // of throwing.
      PanicReq panicReq = new PanicReq(""+selectedFlat.getScSmId(),""+selectedFlat.getScResId()
      ,""+selectedFlat.getScResMobile(),""+selectedFlat.getFlat(),""+selectedFlat.getFullName());
      dashboardPresenter.sendPanic(panicReq);
    }
  }

  /**
   * Recreates all nine cards with placeholder counters, using ids 0 to 8 that match their list
   * positions. Only the first two descriptions, the footer and the subtitle come from the selected
   * flat here; counters are filled later by showDashboard and the unread observers.
   */
  private void buildNavItems() {
    navItems.clear();
    navItems.add(new NavRecyclerDto(0, ImageUtils.getDrawable(context, R.mipmap.soco_launcher), "My Society", getString(R.string.societyTip), ""));
      navItems.add(new NavRecyclerDto(1, ImageUtils.getDrawable(context, R.drawable.ic_my_flat), "My Flat", getString(R.string.flatTip), ""));
    navItems.add(new NavRecyclerDto(2, ImageUtils.getDrawable(context, R.drawable.ic_help_desk), "Helpdesk", getString(R.string.helpDeskTip), "Opened: 0"));
    navItems.add(new NavRecyclerDto(3, ImageUtils.getDrawable(context, R.drawable.societytalk), getString(R.string.societyTalk), getString(R.string.talkTip), unreadMsgLabel+" New Msg"));
    navItems.add(new NavRecyclerDto(4,ImageUtils.getDrawable(context, R.drawable.clubs), getString(R.string.club), getString(R.string.clubTip), unreadClubLabel+" New Msg"));
      navItems.add(new NavRecyclerDto(5, ImageUtils.getDrawable(context, R.drawable.ic_notices), getString(R.string.notice), getString(R.string.noticeTip), "0 New"));
      navItems.add(new NavRecyclerDto(6, ImageUtils.getDrawable(context, R.drawable.ic_billing), "Billing", getString(R.string.billingTip), "View/Pay Bills"));
      navItems.add(new NavRecyclerDto(7, ImageUtils.getDrawable(context, R.drawable.ic_visitors), "Visitors", getString(R.string.visitorTip), "0 New"));
      navItems.add(new NavRecyclerDto(8, ImageUtils.getDrawable(context, R.drawable.ic_soco_homes_logo_without_name), getString(R.string.services), getString(R.string.marketTip), ""));

    if(selectedFlat!=null) {
      navItems.get(0).setDes(selectedFlat.getFullName());
      navItems.get(1).setDes(selectedFlat.getFlat());

      // Underscores in the society name become spaces, so "Green_Park" is shown as "Green Park".
      if(selectedFlat.getScSmName()!=null) { ((MainDashboardBinding) binding).footerText.setText(selectedFlat.getScSmName().replace("_", " ")); }
      ((MainDashboardBinding) binding).subtitleText.setText(selectedFlat.getScSmAddress());
    }
  }

  /**
   * Layout slots do not follow list order: itemFour shows entry 8 and itemSeven shows entry 4,
   * while each slot's colour still comes from its entry's index. Callers run this again after
   * changing descriptions so the views show the new text.
   */
  private void bindNavItems() {
    ((MainDashboardBinding) binding).itemOne.setNavItem(navItems.get(0));
    ((MainDashboardBinding) binding).itemTwo.setNavItem(navItems.get(1));
    ((MainDashboardBinding) binding).itemThree.setNavItem(navItems.get(2));
    ((MainDashboardBinding) binding).itemNine.setNavItem(navItems.get(3));
    ((MainDashboardBinding) binding).itemFour.setNavItem(navItems.get(8));
    ((MainDashboardBinding) binding).itemSix.setNavItem(navItems.get(5));
    ((MainDashboardBinding) binding).itemFive.setNavItem(navItems.get(6));
    ((MainDashboardBinding) binding).itemEight.setNavItem(navItems.get(7));
    ((MainDashboardBinding) binding).itemSeven.setNavItem(navItems.get(4));


    ((MainDashboardBinding) binding).itemOne.cardNav.setBackgroundColor(dashColors[0]);
    ((MainDashboardBinding) binding).itemTwo.cardNav.setBackgroundColor(dashColors[1]);
    ((MainDashboardBinding) binding).itemThree.cardNav.setBackgroundColor(dashColors[2]);
    ((MainDashboardBinding) binding).itemNine.cardNav.setBackgroundColor(dashColors[3]);
    ((MainDashboardBinding) binding).itemSeven.cardNav.setBackgroundColor(dashColors[4]);
    ((MainDashboardBinding) binding).itemSix.cardNav.setBackgroundColor(dashColors[5]);
    ((MainDashboardBinding) binding).itemFive.cardNav.setBackgroundColor(dashColors[6]);
    ((MainDashboardBinding) binding).itemEight.cardNav.setBackgroundColor(dashColors[7]);
    ((MainDashboardBinding) binding).itemFour.cardNav.setBackgroundColor(dashColors[8]);
  }

  /**
   * Must run before bindNavItems, which indexes this array; init calls it first.
   */
  private void loadColors() {
    dashColors = new int[]{
        ResourcesCompat.getColor(context.getResources(), R.color.dash_1, null),
        ResourcesCompat.getColor(context.getResources(), R.color.dash_2, null),
        ResourcesCompat.getColor(context.getResources(), R.color.dash_3, null),
        ResourcesCompat.getColor(context.getResources(), R.color.dash_4, null),
        ResourcesCompat.getColor(context.getResources(), R.color.dash_5,null),
        ResourcesCompat.getColor(context.getResources(), R.color.dash_6,null),
        ResourcesCompat.getColor(context.getResources(), R.color.dash_7,null),
        ResourcesCompat.getColor(context.getResources(), R.color.dash_8,null),
        ResourcesCompat.getColor(context.getResources(), R.color.dash_9,null),
        ResourcesCompat.getColor(context.getResources(), R.color.dash_9,null)
    };
  }

  /**
   * Rebinds only the two chat cards, clubs at index 4 and talk at index 3; onResume does this each
   * time the screen returns.
   */
  private void bindChatCards() {
    ((MainDashboardBinding) binding).itemSeven.setNavItem(navItems.get(4));
    ((MainDashboardBinding) binding).itemNine.setNavItem(navItems.get(3));
  }

  private void onRefreshSwipe() {
    requestStats();
  }

  private void showRefreshing() {
    ((MainDashboardBinding) binding).refreshLayout.setRefreshing(true);
  }

  private void hideRefreshing() {
    ((MainDashboardBinding) binding).refreshLayout.setRefreshing(false);
  }

  private boolean onSosLongPress(View view) {
    onNoopLongPress();
    return true;
  }

  /**
   * Returning true consumes the long press, so fabPrimary's click listener, which only shows the
   * SOS tip, does not also fire.
   */
  private boolean onPanicLongPress(View view) {
    sendPanic();
    return true;
  }

  private void onSupportClick(View view) {
    // The navigator action runs only from the dialog's callback, so screen 55 opens only when that
    // dialog action is taken.
    navigator.showDialog(R.id.fragContainer, 50, 50, null, new VoidAction() {
          @Override
          public void run() {
            navigator.onProgress(R.id.fragContainer, 55, 1, null);
          }
        }
    );
  }

  private void onSosInfo(View view) {
    createSnackbar("It is SOS button for help in emergency. Press for 3 seconds to alert your Gate Guardian.");
  }

  private void openWebView(View v) {
    // Passes whatever URL the last code 4 event supplied, or the empty string if none has arrived.
    Intent intent = new Intent(activity, WebViewActivity.class);
    intent.putExtra("param_1", webViewUrl);
    startActivity(intent);
  }

  /**
   * Appends a query to groceryUrl with the flat's phone, ids, society name, person name, email,
   * flat and block. Each value is URL-encoded as UTF-8 and joined with &, so a name "A B" becomes
   * personName=A+B&. It then stops the blinking hint, records the market click and launches the
   * grocery screen.
   */
  private void openGrocery(View v) {
    String queryParams = groceryUrl;
    String personPhone = "";
    String personId = "";
    String societyId = "";
    String societyName = "";
    String userId = "";
    String personName = "";
    String personEmail = "";
    String flatName = "";
    String apartmentId = "";


    try
    {
      personPhone = "personPhone=" + URLEncoder.encode(selectedFlat.getScResMobile(), "UTF-8") + "&";
      personId = "personId=" + URLEncoder.encode(selectedFlat.getScResId(), "UTF-8") + "&";
      societyId = "societyId=" + URLEncoder.encode(selectedFlat.getScSmId(), "UTF-8") + "&";
      societyName = "societyName=" + URLEncoder.encode(selectedFlat.getScSmName().replace("_", " "), "UTF-8") + "&";
      userId = "userId=" + URLEncoder.encode(selectedFlat.getScResId(), "UTF-8") + "&";
      personName = "personName=" + URLEncoder.encode(selectedFlat.getFullName(), "UTF-8") + "&";
      personEmail = "personEmail=" + URLEncoder.encode(selectedFlat.getScResEmail(), "UTF-8") + "&";
      flatName = "flatName=" + URLEncoder.encode(selectedFlat.getScResFlat(), "UTF-8") + "&";
      // apartmentId goes last with no trailing &, so a successful query does not end in a
      // separator.
      apartmentId = "apartmentId=" + URLEncoder.encode(selectedFlat.getScResBlock(), "UTF-8");
    } catch(UnsupportedEncodingException e)
    {
      e.printStackTrace();
      // the query is sent empty when any part fails to encode
      personPhone = "";
      personId = "";
      societyId = "";
      societyName = "";
      userId = "";
      personName = "";
      personEmail = "";
      flatName = "";
      apartmentId = "";
    }


    // After an encoding failure every part is empty, so this yields groceryUrl followed by a lone
    // "?".
    queryParams = groceryUrl + "?" + personPhone + personId + societyId + societyName +
        userId + personName + personEmail + flatName + apartmentId;

    ((MainDashboardBinding) binding).closeIcon.clearAnimation();

    // Once this preference is set, showDashboard no longer starts the blinking hint.
    PreferenceUtils.putTrue(SettingKey.MARKET_CLICK.getValue());
    GroceryActivity.launch(getContext(), queryParams, true);
  }

  private void markTourShown() {
    // Called on executor from onAppSettingsLoaded, not directly from the observer.
    appDatabase.appSettingsDao().setTourStatus(true);
  }

  private void insertAppSettings(AppSettings settings) {
    appDatabase.appSettingsDao().insert(settings);
  }

  /**
   * Action for the migration dialog's Switch Flat choice: closes the dialog, opens flat selection
   * and finishes this activity.
   */
  private void onSwitchFlat(MigrationDialog dialog) {
    dialog.dismiss();
    SuperActivity.startActivityWithBundle(activity, SelectFlatActivity.class, null);
    activity.finish();
  }

  /**
   * For state 3, a non-empty magicHoodUrl opens in a web view. Without a URL, Open App starts the
   * installed app and Download App opens the Play Store; the non-cancelable dialog stays. Every
   * other state dismisses the dialog and finishes the activity, opening flat
   * selection first only when more than one flat exists.
   */
  private void handleMigration(DashboardResponse res, String magicHoodUrl, boolean appInstalled, MigrationDialog dialog) {
    if (res.getMigrationData().getSocoHoodMigrationState() == 3) {
      if (magicHoodUrl != null && !magicHoodUrl.isEmpty()) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("param_1", magicHoodUrl);
        startActivity(intent);
      } else if (!appInstalled) {
        SessionUtils.openPlayStore(context);
      } else {
        startActivity(context.getPackageManager().getLaunchIntentForPackage("com.app.nobrokerhood"));
      }
    } else {
      dialog.dismiss();
      if (flats.size() > 1) {
        SuperActivity.startActivityWithBundle(activity, SelectFlatActivity.class, null);
      }
      activity.finish();
    }
  }

  @SuppressWarnings("ConstantConditions")
  private void onFcmToken(InstanceIdResult instanceResult) {
    SocietyApplication.getApp().updateDeviceToken(instanceResult.getToken());
    logError(instanceResult.getId());
    fcmTokenSent = true;
  }

  /**
   * A null count from the observer reads as 0, so null gives "0 New Msg" on card 3; the whole grid
   * is then rebound.
   */
  private void onUnreadMessages(Integer integer) {
    unreadMsgLabel = ((integer == null) ? 0 : integer) + "";
    navItems.get(3).setDes(unreadMsgLabel + " New Msg");
    bindNavItems();
  }

  /**
   * Same as onUnreadMessages but for the clubs card at index 4.
   */
  private void onUnreadClub(Integer integer) {
    unreadClubLabel = ((integer == null) ? 0 : integer) + "";
    navItems.get(4).setDes(unreadClubLabel + " New Msg");
    bindNavItems();
  }

  /**
   * With an existing row it only sets the tour flag when it is not yet set; with no row it inserts
   * a default AppSettings(false, true). Both writes run on executor.
   */
  private void onAppSettingsLoaded(List appSettings) {
    if (appSettings != null && appSettings.size() > 0) {
      AppSettings settings = (AppSettings) appSettings.get(0);
      if (!settings.isTourShown()) {
        executor.execute((Runnable) () -> markTourShown());
      }
    } else {
      AppSettings settings = new AppSettings(false, true);
      executor.execute((Runnable) () -> insertAppSettings(settings));
    }
  }

  /**
   * Replaces the cached list on every emission, so flats.size() reflects the latest table contents
   * delivered.
   */
  private void onFlatsLoaded(List list) {
    flats.clear();
    flats.addAll(list);
  }

  /**
   * Wired to the toolbar's addFamily button, which is hidden for family members.
   */
  private void onBillsClick(View v) {
    if(selectedFlat==null){ redirectToHome(); return; }
    navigator.onError(R.id.fragContainer, 27);
  }

  /**
   * ivrEnabled stays false until showDashboard has seen a non-zero IVR status.
   */
  private void onProfileClick(View v) {
    if(selectedFlat==null){ redirectToHome(); return; }

    Bundle bundle = new Bundle();
    bundle.putBoolean("param_1", ivrEnabled);
    navigator.onStatus(R.id.fragContainer, 216,bundle);
  }

  /**
   * Runs on every onResume and inflates the extras into the shared toolbar layout; onPause removes
   * the root again, so resumes do not stack copies. A flat whose resident type is Family Member
   * hides addFamily.
   */
  void attachToolSettings() {
    toolSettingBinding = (HeaderBaseBinding) inflateBinding(R.layout.additional_tool_setting, toolbarOwner.getToolbarBinding().layout, true);
    if(isFamilyMember) {toolSettingBinding.addFamily.setVisibility(View.GONE);}
    toolSettingBinding.addFamily.setOnClickListener(v -> onBillsClick(v));
    toolSettingBinding.setting.setOnClickListener(v -> onProfileClick(v));
    toolSettingBinding.support.setOnClickListener(v -> onCallClick(v));
    toolSettingBinding.notif.setOnClickListener(v -> onSocietyClick(v));
  }

  @Override
  public void showError(String message) {
    showToast3(message);
  }

  @Override
  public void showLoading() {
    redirectToHome();
  }

  @Override
  public void showDashboard(DashboardResponse response) {
    if (!response.getDeviceId().trim().equals(SessionUtils.getImei())) {
      redirectToHome();
    } else if (response.getMigrationData() != null && response.getMigrationData().getSocoHoodMigrationState() != 1) {
      String magicHoodUrl = response.getMigrationData().getHoodMagicUrl();
      boolean appInstalled = SessionUtils.isAppInstalled(context);
      // State 3 labels the first button Open App or Download App depending on install status;
      // other states label it Switch Flat or Exit by flat count. The second label is Switch Flat
      // only for state 3 with several flats and is empty otherwise. For example, state 2 with one
      // flat gives Exit and an empty second label.
      MigrationDialog dlg = MigrationDialog.newInstance(response.getMigrationData().getSocoHoodDisplayTitle() + "", response.getMigrationData().getSocoHoodDisplayMsg() + "",
          (response.getMigrationData().getSocoHoodMigrationState() == 3 ? ((appInstalled) ? "Open App" : "Download App >") : ((flats.size() > 1) ? "Switch Flat" : "Exit   "))
          , (response.getMigrationData().getSocoHoodMigrationState() == 3 && flats.size() > 1) ? "Switch Flat" : ""
          , false, response.getMigrationData().getSocoHoodMigrationState());
      dlg.setCancelable(false);
      // handleMigration and onSwitchFlat each receive dlg so they can dismiss it.
      dlg.setCallbacks(() -> handleMigration(response, magicHoodUrl, appInstalled, dlg), () -> onSwitchFlat(dlg));
      dlg.show(getChildFragmentManager(), "");

      return;
    }
    try{
      // A null or non-numeric residing status leaves the previous value, which is -1 or one from
      // an earlier response.
      residingStatus = Integer.parseInt(response.getResidingStatus().trim());
    }catch(Exception e){}

    residingStatusCache=residingStatusCache;

    // Any non-zero IVR status counts as enabled.
    if (response.getIvrStatus() == 0) {
      ivrEnabled = false;
    } else {
      ivrEnabled = true;
    }
    int unreadNotif = 0;

    // A missing or non-numeric count is treated as 0, which hides the badge.
    try {
      unreadNotif = Integer.parseInt(response.getUnreadNotificationCount().trim());
    } catch (Exception e) {

    }

    if (unreadNotif == 0) {
      toolSettingBinding.countNotif.setVisibility(View.GONE);
      toolSettingBinding.circleNotif.setVisibility(View.GONE);
    } else {
      toolSettingBinding.countNotif.setVisibility(View.VISIBLE);
      toolSettingBinding.circleNotif.setVisibility(View.VISIBLE);
      toolSettingBinding.countNotif.setText(unreadNotif + "");
    }


    showBillsTenant = response.getShowBillsTenant();

    if (response.getThirdPartyIntegration() != null && response.getThirdPartyIntegration().equalsIgnoreCase("1")) {
      thirdPartyIntegrated = true;
    }


    // Grocery data applies only when its status is 1; otherwise the title, visibility and static
    // URL keep whatever init or an earlier response set.
    if(response.getGrocery()!=null && response.getGrocery().getStatus()==1)
    {
      groceryUrl = response.getGrocery().getUrl();
      groceryName = response.getGrocery().getDisplayName();
      ((MainDashboardBinding) binding).titleText.setText(groceryName);

      // An empty URL hides the grocery content even when the status is 1.
      if (groceryUrl == null || groceryUrl.isEmpty()) {
        ((MainDashboardBinding) binding).contentLayout.setVisibility(View.GONE);
      } else {
        ((MainDashboardBinding) binding).contentLayout.setVisibility(View.VISIBLE);
      }

      // The hint blinks until openGrocery records the first click.
      if(!PreferenceUtils.getBoolean(SettingKey.MARKET_CLICK.getValue())){
        ((MainDashboardBinding) binding).closeIcon.startAnimation(blinkAnimation);
      }
    }

    navItems.get(0).setDes(selectedFlat.getFullName());
    navItems.get(1).setDes(selectedFlat.getFlat());

    // For example, issues 3, notices 2 and visitors 0 give "Opened: 3", "2 New" and "0 New".
    navItems.get(2).setDes("Opened: " + response.getIssues());
    navItems.get(5).setDes(response.getNotices() + " New");
    navItems.get(7).setDes(response.getVisitors() + " New");

    bindNavItems();
  }

  @Override
  protected void onPermissionsGranted(final String[] grantedPermissions, final int requestCode) {
    super.onPermissionsGranted(grantedPermissions, requestCode);
    // Request code 2 repeats the support WhatsApp call once permission is granted; unlike
    // onCallClick, any message it returns is dropped.
    if (requestCode == 2) {
      SessionUtils.sendWhatsappToSupport(context,selectedFlat);
    }
  }

  @Override
  protected void onRetry() {
    super.onRetry();

    viewModel38 = ViewModelProviders.of(this).get(SettingsViewModel.class);
    bindViewModel(viewModel38);
    viewModel38.loadImelUrl();
    navItems.get(0).setDes(selectedFlat.getFullName());
    navItems.get(1).setDes(selectedFlat.getFlat());
    if(selectedFlat.getScSmName()!=null)
    {
      ((MainDashboardBinding) binding).footerText.setText(selectedFlat.getScSmName().replace("_", " "));}
      ((MainDashboardBinding) binding).subtitleText.setText(selectedFlat.getScSmAddress());

      bindNavItems();
      requestStats();

      // The flag hides addFamily on later attaches, and is cleared again for another resident
      // type. The direct calls cover a toolbar that is already attached.
      if("Family Member".equalsIgnoreCase(selectedFlat.getScResResidentType())){
        isFamilyMember = true;
        if(toolSettingBinding!=null){toolSettingBinding.addFamily.setVisibility(View.GONE);}
      } else {
        isFamilyMember = false;
        if(toolSettingBinding!=null){toolSettingBinding.addFamily.setVisibility(View.VISIBLE);}
      }

      // The observers are tied to this fragment's lifecycle, so they stop delivering once it is
      // destroyed.
      chatDatabase.userDao().getUnReadMsgCount().observe(this, integer -> onUnreadMessages(integer));
      chatDatabase.userDao().getUnReadMsgCountClub().observe(this, integer -> onUnreadClub(integer));
      appDatabase.appSettingsDao().getAll().observe(this, appSettings -> onAppSettingsLoaded(appSettings));
      appDatabase.flatDao().getAll().observe(this, list -> onFlatsLoaded(list));

  }

  @Override
  public void init() {
    blinkAnimation = AnimationUtils.loadAnimation(context, R.anim.blinking_anim);
    ((MainDashboardBinding) binding).refreshLayout.setOnRefreshListener(() -> onRefreshSwipe());
    setDialogActions(() -> showRefreshing(), () -> hideRefreshing());
    ((SearchableView) getActivity()).setTitle("Home");
    dashboardPresenter = new DashboardPresenter(this);
    loadColors();
    buildNavItems();
    bindNavItems();
    ((MainDashboardBinding) binding).imageButton.setOnLongClickListener(v -> onSosLongPress(v));
    ((MainDashboardBinding) binding).fabPrimary.setOnLongClickListener(v -> onPanicLongPress(v)); //long click to send panic
    ((MainDashboardBinding) binding).fabSecondary.setOnClickListener(v -> onSupportClick(v));
    ((MainDashboardBinding) binding).fabPrimary.setOnClickListener(v -> onSosInfo(v));
    ((MainDashboardBinding) binding).itemOne.tvLabel.setEllipsize(TextUtils.TruncateAt.END);


      // The static webViewUrl may already hold a URL from an earlier event, so the image shows
      // right away; otherwise its visibility is left as it is.
      if(webViewUrl.trim().length() > 0)
      {
        ((MainDashboardBinding) binding).image.setVisibility(View.VISIBLE);
      }

      ((MainDashboardBinding) binding).image.setOnClickListener(this::openWebView);


    ((MainDashboardBinding) binding).titleText.setText(groceryName);

    // groceryUrl is static and starts null, so a fresh process hides the grocery content until
    // showDashboard reports a URL.
    if (groceryUrl == null || groceryUrl.isEmpty()) {
      ((MainDashboardBinding) binding).contentLayout.setVisibility(View.GONE);
    } else {
      ((MainDashboardBinding) binding).contentLayout.setVisibility(View.VISIBLE);
    }
    ((MainDashboardBinding) binding).card.setOnClickListener(this::openGrocery);


  }

  @Override
  public void onPause() {
    super.onPause();
    // Detaching here keeps the shared toolbar from collecting another copy when attachToolSettings
    // runs on the next resume.
    if (toolSettingBinding!=null) {
      toolbarOwner.getToolbarBinding().layout.removeView(toolSettingBinding.getRoot());
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if(!fcmTokenSent) {
      FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceResult -> onFcmToken(instanceResult));
    }
    bindChatCards();
    // Stats are requested on every resume that has a selected flat, so counters refresh when
    // returning from any screen.
    if(selectedFlat!=null){requestStats();}
    attachToolSettings();
  }

  @Override
  public void onClick2(View v) {
    int id = 0;
    try {
      id = (int) v.getTag();
    }catch(Exception e){}

    String name = navItems.get(id).getName();
    ContentAnalytics.logSelectContent(name,name,((SuperActivity)activity).getAnalytics());

    switch (id) {
      case 0:
        navigator.onProgress(R.id.fragContainer, 2, 101, null);
        break;
      case 1:
        navigator.onProgress(R.id.fragContainer, 3, 101, null);
        break;
      case 2:
        navigator.onProgress(R.id.fragContainer, 4, 101, null);
        break;
      case 3:
        navigator.onProgress(R.id.fragContainer, 9, 101, null);
        break;
      case 4:
        if(selectedFlat==null){ redirectToHome(); break; }
        navigator.onProgress(R.id.fragContainer, 302, 101, null);
        break;
      case 5:
        navigator.onProgress(R.id.fragContainer, 6, 101, null);
        break;
      case 6:
        // Billing opens for any resident type other than Tenant. Tenants, and flats with a null
        // resident type, depend on showBillsTenant: 0 opens, -1 waits for a stats response, and
        // any other value is refused.
        Bundle bundle = new Bundle();
        bundle.putBoolean("param_1", thirdPartyIntegrated);
        if(selectedFlat==null){
          redirectToHome(); break;
        }

        if(selectedFlat.getScResResidentType()!=null &&  !selectedFlat.getScResResidentType().trim().equalsIgnoreCase("Tenant"))
        {
          navigator.onProgress(R.id.fragContainer, 7, 101, bundle);
        }
        else if(showBillsTenant==0)
        {
          navigator.onProgress(R.id.fragContainer, 7, 101, bundle);
        }
        else if(showBillsTenant==-1)
        {
          createSnackbar("Waiting for your billing status." + "\n");
        }
        else
        {
          createSnackbar("Sorry You can't access billing.");
        }
        break;

      case 7:
        navigator.onProgress(R.id.fragContainer, 8, 101, null);
        break;

      case 8:
        // Services wait for a residing status from showDashboard; -1 means none has been parsed
        // yet.
        if(residingStatus==-1) {
          createSnackbar("Please wait or scroll down to refresh");
        }
        else {
          Bundle bundle1 = new Bundle();
          bundle1.putInt("param_1", residingStatus);
          navigator.onProgress(R.id.fragContainer, 601, 101, bundle1);
        }
        break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_dash_board;
  }

  private void onNoopLongPress() {
  }

  @Override
  public void showPanicResult(PanicRes response) {

  }

  @Override
  protected void onEventReceived(Result event) {
    super.onEventReceived(event);
    if(event.getCode()==4){
      ((MainDashboardBinding) binding).image.setVisibility(View.VISIBLE);
      webViewUrl = (String)event.getValue();

    }else{
      ((MainDashboardBinding) binding).image.setVisibility(View.GONE);
    }
  }



}
