/*
 * Turns layout ids into binding objects that wrap an inflated view for 190 layouts, and lists
 * further mappers for layouts it does not know. A static table turns each R.layout id into a dense
 * internal id from 1 to 190. getDataBinder looks that id up and checks that the root view carries
 * a tag. It then picks one of four bind methods by the block of 50 the id falls in, and that
 * method checks the exact tag string before it builds the matching binding class. Ids that are not
 * in the table give null instead of an error, so a caller can try other mappers, such as those
 * from collectDependencies. The table is filled once when the class loads and is only read after
 * that.
 */
package com.evtalin.connect;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtalin.connect.binding.AboutBindingImpl;
import com.evtalin.connect.binding.ActiveTenantStatusBinding;
import com.evtalin.connect.binding.AddMemberBinding;
import com.evtalin.connect.binding.AttachmentBinding;
import com.evtalin.connect.binding.AudioPlayerBinding;
import com.evtalin.connect.binding.BackupSettingBindingImpl;
import com.evtalin.connect.binding.BatteryDndSettingsBindingImpl;
import com.evtalin.connect.binding.BillPaymentBinding;
import com.evtalin.connect.binding.BillTypeBinding;
import com.evtalin.connect.binding.BillingHistoryBinding;
import com.evtalin.connect.binding.BillingHistoryItemBinding2;
import com.evtalin.connect.binding.BillingHistoryItemBinding3;
import com.evtalin.connect.binding.BillingItemBinding;
import com.evtalin.connect.binding.BillingLedgerBinding2;
import com.evtalin.connect.binding.BillingLedgerItemBinding;
import com.evtalin.connect.binding.BookedEventItemBinding;
import com.evtalin.connect.binding.BookingEventItemBindingImpl;
import com.evtalin.connect.binding.BookingFormBindingImpl;
import com.evtalin.connect.binding.BookingHistoryBinding;
import com.evtalin.connect.binding.CallRequestBindingImpl;
import com.evtalin.connect.binding.CallRequestDialogBindingImpl;
import com.evtalin.connect.binding.CartBindingImpl;
import com.evtalin.connect.binding.CategoryFormBinding;
import com.evtalin.connect.binding.ChatListItemBinding;
import com.evtalin.connect.binding.ChatScreenBinding;
import com.evtalin.connect.binding.CheckoutBinding;
import com.evtalin.connect.binding.CommentDialogBinding;
import com.evtalin.connect.binding.CommentFormBinding;
import com.evtalin.connect.binding.CommentFormBindingImpl;
import com.evtalin.connect.binding.CommentItemBinding2;
import com.evtalin.connect.binding.ConstraintLayoutBindingImpl;
import com.evtalin.connect.binding.ConstraintRootBinding;
import com.evtalin.connect.binding.ContactDirectoryItemBinding;
import com.evtalin.connect.binding.ContactRowBinding;
import com.evtalin.connect.binding.ContactSupportBinding;
import com.evtalin.connect.binding.ContainerScreenBinding;
import com.evtalin.connect.binding.CoordinatorListBinding;
import com.evtalin.connect.binding.DashboardBinding;
import com.evtalin.connect.binding.DashboardBinding4;
import com.evtalin.connect.binding.DashboardContactBinding;
import com.evtalin.connect.binding.DateRangeBinding;
import com.evtalin.connect.binding.DateRangeCardBinding;
import com.evtalin.connect.binding.DeleteIconBindingImpl;
import com.evtalin.connect.binding.DirectoryGroupBinding;
import com.evtalin.connect.binding.DirectoryGroupItemBinding2;
import com.evtalin.connect.binding.DirectoryGroupItemBinding4;
import com.evtalin.connect.binding.DoneBinding;
import com.evtalin.connect.binding.DoneBinding2;
import com.evtalin.connect.binding.DoneButtonBinding;
import com.evtalin.connect.binding.EditProfileBinding2;
import com.evtalin.connect.binding.EditProfileBindingImpl;
import com.evtalin.connect.binding.EmptyBinding2;
import com.evtalin.connect.binding.ExploreBinding;
import com.evtalin.connect.binding.ExploreLayoutBindingImpl;
import com.evtalin.connect.binding.FabListBinding3;
import com.evtalin.connect.binding.FamilyMemberBinding2;
import com.evtalin.connect.binding.FamilyMemberBinding5;
import com.evtalin.connect.binding.FamilyMemberCardBinding;
import com.evtalin.connect.binding.FamilyMemberFormBinding;
import com.evtalin.connect.binding.FlatBinding;
import com.evtalin.connect.binding.FlatItemBindingImpl;
import com.evtalin.connect.binding.FlatListBinding;
import com.evtalin.connect.binding.FormFieldBinding;
import com.evtalin.connect.binding.GroupCreateBinding;
import com.evtalin.connect.binding.GroupSetItemBinding;
import com.evtalin.connect.binding.HeaderBinding;
import com.evtalin.connect.binding.HomeBinding;
import com.evtalin.connect.binding.HomeDashboardBinding;
import com.evtalin.connect.binding.HomeHeaderBinding;
import com.evtalin.connect.binding.HomeIconBinding;
import com.evtalin.connect.binding.HorizontalLineBinding;
import com.evtalin.connect.binding.ImageGridBinding;
import com.evtalin.connect.binding.ImagePickerBindingImpl;
import com.evtalin.connect.binding.InfoBinding;
import com.evtalin.connect.binding.InfoDialogBinding;
import com.evtalin.connect.binding.InputFieldBinding;
import com.evtalin.connect.binding.LeadFormBinding;
import com.evtalin.connect.binding.LeaseDatesBinding;
import com.evtalin.connect.binding.LocalStoreScrollBinding;
import com.evtalin.connect.binding.LogHomeBinding;
import com.evtalin.connect.binding.MarketHistoryItemBinding2;
import com.evtalin.connect.binding.MarketProductItemBinding;
import com.evtalin.connect.binding.MarketProductItemBinding3;
import com.evtalin.connect.binding.MarketProductItemBinding5;
import com.evtalin.connect.binding.MeterReadingBindingImpl;
import com.evtalin.connect.binding.MobileEntryBinding;
import com.evtalin.connect.binding.MoveInStatusBinding;
import com.evtalin.connect.binding.NavItemBinding;
import com.evtalin.connect.binding.NavItemBinding5;
import com.evtalin.connect.binding.NavRecyclerItemBinding;
import com.evtalin.connect.binding.NavRecyclerItemBinding3;
import com.evtalin.connect.binding.NavRecyclerItemBinding4;
import com.evtalin.connect.binding.NavRecyclerItemBinding5;
import com.evtalin.connect.binding.NavRecyclerItemBindingImpl;
import com.evtalin.connect.binding.NoDataRecyclerBinding;
import com.evtalin.connect.binding.NoticeBinding;
import com.evtalin.connect.binding.NoticeDetailBinding;
import com.evtalin.connect.binding.NoticeItemBinding2;
import com.evtalin.connect.binding.NoticeItemBinding4;
import com.evtalin.connect.binding.NoticeListBinding;
import com.evtalin.connect.binding.NoticeListBinding2;
import com.evtalin.connect.binding.NoticeListBinding4;
import com.evtalin.connect.binding.NoticeListBinding5;
import com.evtalin.connect.binding.NoticeListBindingImpl;
import com.evtalin.connect.binding.NotificationItemBinding;
import com.evtalin.connect.binding.OrderItemBinding;
import com.evtalin.connect.binding.ParkingCardBinding;
import com.evtalin.connect.binding.PayDueBindingImpl;
import com.evtalin.connect.binding.PaymentBinding2;
import com.evtalin.connect.binding.PaymentMethodBinding;
import com.evtalin.connect.binding.PaymentMethodBinding2;
import com.evtalin.connect.binding.PaymentStatusBinding;
import com.evtalin.connect.binding.PinEntryBinding;
import com.evtalin.connect.binding.PinVerifyBindingImpl;
import com.evtalin.connect.binding.PlaceholderBinding;
import com.evtalin.connect.binding.PlaceholderBinding3;
import com.evtalin.connect.binding.ProductListBindingImpl;
import com.evtalin.connect.binding.ProfileBinding2;
import com.evtalin.connect.binding.ProfileBinding4;
import com.evtalin.connect.binding.ProfileDetailBinding;
import com.evtalin.connect.binding.ProfileEditBinding;
import com.evtalin.connect.binding.ProfileEditScreenBinding;
import com.evtalin.connect.binding.ProfileFieldBinding;
import com.evtalin.connect.binding.ProfileFormBinding4;
import com.evtalin.connect.binding.ProfileItemBindingImpl;
import com.evtalin.connect.binding.ProfileSettingsBinding;
import com.evtalin.connect.binding.ProgressWebBindingImpl;
import com.evtalin.connect.binding.PropertyFormBinding;
import com.evtalin.connect.binding.RatingDialogBinding;
import com.evtalin.connect.binding.RegistrationFormBindingImpl;
import com.evtalin.connect.binding.RelativeLayoutBinding2;
import com.evtalin.connect.binding.RetailerItemBinding;
import com.evtalin.connect.binding.RetailerListBinding;
import com.evtalin.connect.binding.SearchBarBindingImpl;
import com.evtalin.connect.binding.SearchBarBindingImpl2;
import com.evtalin.connect.binding.SelectFlatBindingImpl;
import com.evtalin.connect.binding.SettingsBinding2;
import com.evtalin.connect.binding.SingleTextBinding;
import com.evtalin.connect.binding.SplashBinding;
import com.evtalin.connect.binding.StaffItemBinding2;
import com.evtalin.connect.binding.StaffListBinding;
import com.evtalin.connect.binding.StaffListItemBinding2;
import com.evtalin.connect.binding.StaffListItemBinding3;
import com.evtalin.connect.binding.SwipeRefreshBinding2;
import com.evtalin.connect.binding.SwipeRefreshFabBinding;
import com.evtalin.connect.binding.TabbedPagerBindingImpl;
import com.evtalin.connect.binding.TabsBinding2;
import com.evtalin.connect.binding.TabsBinding4;
import com.evtalin.connect.binding.TabsBindingImpl;
import com.evtalin.connect.binding.TabsScreenBinding;
import com.evtalin.connect.binding.TabsViewPagerBinding;
import com.evtalin.connect.binding.TenantHistoryItemBinding;
import com.evtalin.connect.binding.TenantStatusBinding2;
import com.evtalin.connect.binding.TenantStatusBinding4;
import com.evtalin.connect.binding.TermsScreenBinding;
import com.evtalin.connect.binding.TextInputBinding3;
import com.evtalin.connect.binding.TextItemBinding;
import com.evtalin.connect.binding.TicketDetailBinding;
import com.evtalin.connect.binding.TicketDetailBinding2;
import com.evtalin.connect.binding.TicketDetailBindingImpl;
import com.evtalin.connect.binding.TicketDetailBindingImpl2;
import com.evtalin.connect.binding.TimePickerBinding2;
import com.evtalin.connect.binding.ToolbarBindingImpl;
import com.evtalin.connect.binding.TransactionItemBinding2;
import com.evtalin.connect.binding.TransactionItemBinding3;
import com.evtalin.connect.binding.TransactionRowBinding;
import com.evtalin.connect.binding.TwoButtonBinding;
import com.evtalin.connect.binding.UpdateDialogBindingImpl;
import com.evtalin.connect.binding.VehicleFormBinding;
import com.evtalin.connect.binding.VehicleListItemBinding;
import com.evtalin.connect.binding.VehicleSearchBinding;
import com.evtalin.connect.binding.VisitorAlertBinding2;
import com.evtalin.connect.binding.VisitorAlertHistoryItemBinding;
import com.evtalin.connect.binding.VisitorAlertItemBindingImpl;
import com.evtalin.connect.binding.VisitorCardBinding;
import com.evtalin.connect.binding.VisitorCheckInBinding;
import com.evtalin.connect.binding.VisitorCheckInBinding2;
import com.evtalin.connect.binding.VisitorCheckOutBinding;
import com.evtalin.connect.binding.VisitorCheckOutBinding4;
import com.evtalin.connect.binding.VisitorCheckOutItemBinding;
import com.evtalin.connect.binding.VisitorOutClosedCardBinding;
import com.evtalin.connect.binding.VisitorDatesBindingImpl;
import com.evtalin.connect.binding.VisitorFormScreenBinding;
import com.evtalin.connect.binding.VisitorHistoryCardBinding;
import com.evtalin.connect.binding.VisitorOutCardBinding;
import com.evtalin.connect.binding.VisitorPassBinding;
import com.evtalin.connect.binding.WebProgressBinding;
import com.evtalin.connect.binding.WebViewBinding;
import com.evtalin.connect.binding.WebViewBinding4;
import com.evtalin.connect.binding.ZoomImageBinding;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

/**
 * Three lists must stay in step here: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP,
 * and a case in the bind method whose block of 50 holds that constant. A layout with a put but no
 * case makes its bind method fall through to null. A case with no put is never reached, because
 * getDataBinder only dispatches ids the table returns. Adding a layout takes all three edits, plus
 * a tag string built from the layout name with the prefix layout/ and the suffix _0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put, and getDataBinder treats any value not above 0 as an unknown layout. An entry mapped to 0
   * could not be told apart from an absent one, so its layout would never be bound and no error
   * would show it.
   */
  private static final int LAYOUT_ACTIVITYBUG = 1;

  /**
   * The constants are only ever used by name, so they can be renumbered. A shifted number can
   * cross a block boundary of 50, though, and its case must then move to the neighbouring bind
   * method. For example, moving fragment_billing from 50 to 51 would make getDataBinder call
   * bindSecondGroup, which has no case for it and would return null.
   */
  private static final int LAYOUT_ACTIVITYEMPTY = 2;

  private static final int LAYOUT_ACTIVITYGROCERY = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYOTP = 6;

  private static final int LAYOUT_ACTIVITYPAYMENTVIEW = 7;

  private static final int LAYOUT_ACTIVITYSELECTFLAT = 8;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 9;

  private static final int LAYOUT_ACTIVITYTERMCOND = 10;

  private static final int LAYOUT_ACTIVITYVISITORALERT = 11;

  private static final int LAYOUT_ADDINTIONALCHATLAYOUT = 12;

  private static final int LAYOUT_ADDINTIONALISSUELAYOUT = 13;

  private static final int LAYOUT_ADDINTIONALNOTICELAYOUT = 14;

  private static final int LAYOUT_ADDINTIONALTOOLBUTTONLAYOUT = 15;

  private static final int LAYOUT_ADDINTIONALTOOLIMAGELAYOUT = 16;

  private static final int LAYOUT_ADDINTIONALTOOLTEXTLAYOUT = 17;

  private static final int LAYOUT_ADDITIONALTOOLDELETELAYOUT = 18;

  private static final int LAYOUT_ADDITIONALTOOLSEARCHCARTLAYOUT = 19;

  private static final int LAYOUT_ADDITIONALTOOLSEARCHHISTLAYOUT = 20;

  private static final int LAYOUT_ADDITIONALTOOLSEARCHLAYOUT = 21;

  private static final int LAYOUT_ADDITIONALTOOLSETTING = 22;

  private static final int LAYOUT_CHATLAYOUT = 23;

  private static final int LAYOUT_COMMONRECYCLERLAYOUT = 24;

  private static final int LAYOUT_DIALOGFRAGAGECHOOSER = 25;

  private static final int LAYOUT_DIALOGFRAGIMAGEPICKER = 26;

  private static final int LAYOUT_DIALOGFRAGMIGRATION = 27;

  private static final int LAYOUT_DIALOGFRAGMENTUPDATE = 28;

  private static final int LAYOUT_DIALOGPINCHIMAGE = 29;

  private static final int LAYOUT_FRAGADDGROUP = 30;

  private static final int LAYOUT_FRAGBOOKNEWEVENT = 31;

  private static final int LAYOUT_FRAGBOOKINGHOME = 32;

  private static final int LAYOUT_FRAGCHATBACKUP = 33;

  private static final int LAYOUT_FRAGCHATDOWNLOADOPTION = 34;

  private static final int LAYOUT_FRAGCHATPRIVACY = 35;

  private static final int LAYOUT_FRAGCHATPROFILE = 36;

  private static final int LAYOUT_FRAGPUSHSETTING = 37;

  private static final int LAYOUT_FRAGUSER = 38;

  private static final int LAYOUT_FRAGVISITORAPPROVAL = 39;

  private static final int LAYOUT_FRAGMENTABOUTSOCIETY = 40;

  private static final int LAYOUT_FRAGMENTABOUTUS = 41;

  private static final int LAYOUT_FRAGMENTACTIVETENANT = 42;

  private static final int LAYOUT_FRAGMENTADDEXISTINGSTAFF = 43;

  private static final int LAYOUT_FRAGMENTADDEXITPASS = 44;

  private static final int LAYOUT_FRAGMENTADDFAMMEMV2 = 45;

  private static final int LAYOUT_FRAGMENTADDFRAGMEM = 46;

  private static final int LAYOUT_FRAGMENTADDSTAFF = 47;

  private static final int LAYOUT_FRAGMENTADDTENANT = 48;

  private static final int LAYOUT_FRAGMENTADDVISITORALERT = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 is 0, so getDataBinder sends it to bindFirstGroup,
   * where it is the final case.
   */
  private static final int LAYOUT_FRAGMENTBILLING = 50;

  /**
   * First id of the second block: (51 - 1) / 50 is 1, so this id and every id up to 100 is handled
   * by bindSecondGroup.
   */
  private static final int LAYOUT_FRAGMENTBILLINGDETAILDIALOG = 51;

  private static final int LAYOUT_FRAGMENTBILLINGDUES = 52;

  private static final int LAYOUT_FRAGMENTBILLINGHISTORY = 53;

  private static final int LAYOUT_FRAGMENTBILLINGLEDGER = 54;

  private static final int LAYOUT_FRAGMENTBILLINGOFFLINE = 55;

  private static final int LAYOUT_FRAGMENTBILLINGTRANSCOMMONDIALOG = 56;

  private static final int LAYOUT_FRAGMENTBILLINGTRANSDIALOG = 57;

  private static final int LAYOUT_FRAGMENTCATEGORYPRODUCT = 58;

  private static final int LAYOUT_FRAGMENTCHAT = 59;

  private static final int LAYOUT_FRAGMENTCHATSETTING = 60;

  private static final int LAYOUT_FRAGMENTCLUB = 61;

  private static final int LAYOUT_FRAGMENTCLUBCHAT = 62;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 63;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 64;

  private static final int LAYOUT_FRAGMENTDASHCHAT = 65;

  private static final int LAYOUT_FRAGMENTDASHFLAT = 66;

  private static final int LAYOUT_FRAGMENTDASHMARKET = 67;

  private static final int LAYOUT_FRAGMENTDASHPROFILE = 68;

  private static final int LAYOUT_FRAGMENTDATETIMEDIALOG = 69;

  private static final int LAYOUT_FRAGMENTDUMMY = 70;

  private static final int LAYOUT_FRAGMENTEDITFAMDETAIL = 71;

  private static final int LAYOUT_FRAGMENTEDITFAMV2 = 72;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 73;

  private static final int LAYOUT_FRAGMENTFLAT = 74;

  private static final int LAYOUT_FRAGMENTHELPDESK = 75;

  private static final int LAYOUT_FRAGMENTHELPDESKRATINGDIALOG = 76;

  private static final int LAYOUT_FRAGMENTHISTORYTENANT = 77;

  private static final int LAYOUT_FRAGMENTHOUSECONNECT = 78;

  private static final int LAYOUT_FRAGMENTINPUTDIALOG = 79;

  private static final int LAYOUT_FRAGMENTISSUEADD = 80;

  private static final int LAYOUT_FRAGMENTISSUEDETAIL = 81;

  private static final int LAYOUT_FRAGMENTIVR = 82;

  private static final int LAYOUT_FRAGMENTLOCKDIALOG = 83;

  private static final int LAYOUT_FRAGMENTMARKETCART = 84;

  private static final int LAYOUT_FRAGMENTMARKETOTP = 85;

  private static final int LAYOUT_FRAGMENTMARKETPAYMENTRESULT = 86;

  private static final int LAYOUT_FRAGMENTMARKETTRANSDIALOG = 87;

  private static final int LAYOUT_FRAGMENTMETER = 88;

  private static final int LAYOUT_FRAGMENTMOVEOUTTENANT = 89;

  private static final int LAYOUT_FRAGMENTMYFAMILY = 90;

  private static final int LAYOUT_FRAGMENTNOTICE = 91;

  private static final int LAYOUT_FRAGMENTNOTICEDETAIL = 92;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 93;

  private static final int LAYOUT_FRAGMENTOPENISSUE = 94;

  private static final int LAYOUT_FRAGMENTPARKINGDETAIL = 95;

  private static final int LAYOUT_FRAGMENTPARKINGDIRECTORY = 96;

  private static final int LAYOUT_FRAGMENTPARKINGDIRECTORYOLD = 97;

  private static final int LAYOUT_FRAGMENTPASSCODESHARE = 98;

  private static final int LAYOUT_FRAGMENTPAYMENTINIT = 99;

  /**
   * (100 - 1) / 50 is still 1, which keeps this last id of the second block in bindSecondGroup and
   * not in bindThirdGroup.
   */
  private static final int LAYOUT_FRAGMENTPAYMENTRESULT = 100;

  /**
   * (101 - 1) / 50 is 2, so from this id through 150 the cases live in bindThirdGroup.
   */
  private static final int LAYOUT_FRAGMENTPRODUCTCATEGORY = 101;

  private static final int LAYOUT_FRAGMENTPROFILE = 102;

  private static final int LAYOUT_FRAGMENTRENEWLEASETENANT = 103;

  private static final int LAYOUT_FRAGMENTRESOLVEISSUE = 104;

  private static final int LAYOUT_FRAGMENTRESOLVEISSUEDETAIL = 105;

  private static final int LAYOUT_FRAGMENTRETAILERLIST = 106;

  private static final int LAYOUT_FRAGMENTSETTINGLAYOUT = 107;

  private static final int LAYOUT_FRAGMENTSOCIETY = 108;

  private static final int LAYOUT_FRAGMENTSOCOLOOKINGFORLIVING = 109;

  private static final int LAYOUT_FRAGMENTSOCORENTING = 110;

  private static final int LAYOUT_FRAGMENTSOCORESIDENT = 111;

  private static final int LAYOUT_FRAGMENTSOCOTENENT = 112;

  private static final int LAYOUT_FRAGMENTSTAFFDETAIL = 113;

  private static final int LAYOUT_FRAGMENTSTATUS = 114;

  private static final int LAYOUT_FRAGMENTSUPPORT = 115;

  private static final int LAYOUT_FRAGMENTURBANCLAP = 116;

  private static final int LAYOUT_FRAGMENTVISITOR = 117;

  private static final int LAYOUT_FRAGMENTVISITORPREALERTLAYOUT = 118;

  private static final int LAYOUT_FRAGMENTWEBVIEWPAYMENT = 119;

  private static final int LAYOUT_FRAGMENTWHYSOCOHOMES = 120;

  private static final int LAYOUT_HORIZONTALLINE = 121;

  private static final int LAYOUT_NAVHEADER = 122;

  private static final int LAYOUT_ROWBOOKINGEVENTLIST = 123;

  private static final int LAYOUT_ROWBOOKINGHISTORY = 124;

  private static final int LAYOUT_ROWBOOKINGUPCOMING = 125;

  private static final int LAYOUT_ROWCHATCONTACT = 126;

  private static final int LAYOUT_ROWCHATINBOX = 127;

  private static final int LAYOUT_ROWCHECKIN = 128;

  private static final int LAYOUT_ROWCHECKOUT = 129;

  private static final int LAYOUT_ROWCLUB = 130;

  private static final int LAYOUT_ROWCLUBEXPLORE = 131;

  private static final int LAYOUT_ROWDUES = 132;

  private static final int LAYOUT_ROWFAMILY = 133;

  private static final int LAYOUT_ROWFAMILYMEMBERCONTENT = 134;

  private static final int LAYOUT_ROWFAMILYMEMBERTITLE = 135;

  private static final int LAYOUT_ROWFLATLIST = 136;

  private static final int LAYOUT_ROWGROUPINTREST = 137;

  private static final int LAYOUT_ROWHISTORY = 138;

  private static final int LAYOUT_ROWHISTORYHEADING = 139;

  private static final int LAYOUT_ROWISSUECOMMENTS = 140;

  private static final int LAYOUT_ROWJOINEDGROUP = 141;

  private static final int LAYOUT_ROWLEDGER = 142;

  private static final int LAYOUT_ROWLEDGERHEADING = 143;

  private static final int LAYOUT_ROWNAV = 144;

  private static final int LAYOUT_ROWNOTICE = 145;

  private static final int LAYOUT_ROWNOTIFICATION = 146;

  private static final int LAYOUT_ROWNOTIFICATIONOLD = 147;

  private static final int LAYOUT_ROWOFFLINEDETAIL = 148;

  private static final int LAYOUT_ROWOPENISSUE = 149;

  /**
   * (150 - 1) / 50 is 2, so this is the final id bindThirdGroup handles. The next constant starts
   * the fourth block.
   */
  private static final int LAYOUT_ROWORDERDETAIL = 150;

  /**
   * (151 - 1) / 50 is 3, so this id opens the block that bindFourthGroup covers, which runs to the
   * end of the list.
   */
  private static final int LAYOUT_ROWORDERHISTORY = 151;

  private static final int LAYOUT_ROWPARKINGDETAIL = 152;

  private static final int LAYOUT_ROWPREALERT = 153;

  private static final int LAYOUT_ROWPRODUCT = 154;

  private static final int LAYOUT_ROWPRODUCTORDERED = 155;

  private static final int LAYOUT_ROWRESOLVEDISSUE = 156;

  private static final int LAYOUT_ROWRETAILER = 157;

  private static final int LAYOUT_ROWSELECTFLAT = 158;

  private static final int LAYOUT_ROWSPINNER = 159;

  private static final int LAYOUT_ROWSTAFFDETAIL = 160;

  private static final int LAYOUT_ROWSTAFFHEADING = 161;

  private static final int LAYOUT_ROWSTAFFINOUT = 162;

  private static final int LAYOUT_ROWSTAFFLIST = 163;

  private static final int LAYOUT_ROWTENANTHISTORY = 164;

  private static final int LAYOUT_ROWUSER = 165;

  private static final int LAYOUT_ROWUSERLAYOUT = 166;

  private static final int LAYOUT_ROWVEHICLEDETAIL = 167;

  private static final int LAYOUT_ROWVISITORHISTORY = 168;

  private static final int LAYOUT_ROWVISITORHISTORYCLOSEDCARD = 169;

  private static final int LAYOUT_ROWVISITORHISTORYOPENCARD = 170;

  private static final int LAYOUT_ROWVISITORINCLOSEDCARD = 171;

  private static final int LAYOUT_ROWVISITORINOPENCARD = 172;

  private static final int LAYOUT_ROWVISITOROUTCLOSEDCARD = 173;

  private static final int LAYOUT_ROWVISITOROUTOPENCARD = 174;

  private static final int LAYOUT_ROWVISITORPREALERTCLOSEDCARD = 175;

  private static final int LAYOUT_ROWVISITORPREALERTOPENCARD = 176;

  private static final int LAYOUT_SINGLEDASHBOARDCARD = 177;

  private static final int LAYOUT_SINGLEDASHBOARDCOORD = 178;

  private static final int LAYOUT_SINGLEDATELAY = 179;

  private static final int LAYOUT_SINGLEEDITLIB = 180;

  private static final int LAYOUT_SINGLEEDITNUM = 181;

  private static final int LAYOUT_SINGLEEDITPROFLELAY = 182;

  private static final int LAYOUT_SINGLEEDITPROFLELAYVERT = 183;

  private static final int LAYOUT_SINGLEHOMEICONTEXT = 184;

  private static final int LAYOUT_SINGLEHOMEICONTEXT2 = 185;

  private static final int LAYOUT_SINGLETEXTLAY = 186;

  private static final int LAYOUT_SINGLETEXTPROFLAY = 187;

  private static final int LAYOUT_SNACKBILLINGTOTAL = 188;

  private static final int LAYOUT_TOOLBARHOME = 189;

  /**
   * Highest id in use. The fourth block could hold ids up to 200, because (200 - 1) / 50 is still
   * 3. Id 201 would give group 4, and the switch in getDataBinder has no case for that, so such a
   * layout would come back as null until a fifth bind method and a matching case are added.
   */
  private static final int LAYOUT_VERTICALLINE = 190;

  /**
   * An initial capacity of 190, one slot per internal id, lets the static block fill the array
   * without it having to grow. SparseIntArray grows on its own when more keys are put, so this
   * number is a size hint, not a limit on how many layouts can be listed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(190);

  static {
    // Keys are the R.layout ids that arrive as layoutId in getDataBinder; values are the LAYOUT_
    // constants. SparseIntArray keeps its keys sorted and finds them by binary search, so the
    // order of these put calls does not matter. If two put calls used the same key, the later
    // value would replace the earlier one and one layout would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bug, LAYOUT_ACTIVITYBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grocery, LAYOUT_ACTIVITYGROCERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_view, LAYOUT_ACTIVITYPAYMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_flat, LAYOUT_ACTIVITYSELECTFLAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_cond, LAYOUT_ACTIVITYTERMCOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor_alert, LAYOUT_ACTIVITYVISITORALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addintional_chat_layout, LAYOUT_ADDINTIONALCHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addintional_issue_layout, LAYOUT_ADDINTIONALISSUELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addintional_notice_layout, LAYOUT_ADDINTIONALNOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addintional_tool_button_layout, LAYOUT_ADDINTIONALTOOLBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addintional_tool_image_layout, LAYOUT_ADDINTIONALTOOLIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addintional_tool_text_layout, LAYOUT_ADDINTIONALTOOLTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.additional_tool_delete_layout, LAYOUT_ADDITIONALTOOLDELETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.additional_tool_search_cart_layout, LAYOUT_ADDITIONALTOOLSEARCHCARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.additional_tool_search_hist_layout, LAYOUT_ADDITIONALTOOLSEARCHHISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.additional_tool_search_layout, LAYOUT_ADDITIONALTOOLSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.additional_tool_setting, LAYOUT_ADDITIONALTOOLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_layout, LAYOUT_CHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recycler_layout, LAYOUT_COMMONRECYCLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_frag_age_chooser, LAYOUT_DIALOGFRAGAGECHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_frag_image_picker, LAYOUT_DIALOGFRAGIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_frag_migration, LAYOUT_DIALOGFRAGMIGRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_update, LAYOUT_DIALOGFRAGMENTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pinch_image, LAYOUT_DIALOGPINCHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_add_group, LAYOUT_FRAGADDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_book_new_event, LAYOUT_FRAGBOOKNEWEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_booking_home, LAYOUT_FRAGBOOKINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_chat_backup, LAYOUT_FRAGCHATBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_chat_download_option, LAYOUT_FRAGCHATDOWNLOADOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_chat_privacy, LAYOUT_FRAGCHATPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_chat_profile, LAYOUT_FRAGCHATPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_push_setting, LAYOUT_FRAGPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_user, LAYOUT_FRAGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_visitor_approval, LAYOUT_FRAGVISITORAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_society, LAYOUT_FRAGMENTABOUTSOCIETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_tenant, LAYOUT_FRAGMENTACTIVETENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_existing_staff, LAYOUT_FRAGMENTADDEXISTINGSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_exitpass, LAYOUT_FRAGMENTADDEXITPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_fam_mem_v2, LAYOUT_FRAGMENTADDFAMMEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_frag_mem, LAYOUT_FRAGMENTADDFRAGMEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_staff, LAYOUT_FRAGMENTADDSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_tenant, LAYOUT_FRAGMENTADDTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_visitor_alert, LAYOUT_FRAGMENTADDVISITORALERT);
    // This put gives fragment_billing internal id 50, the last id of the first block. Every put
    // from here down to the fragment_payment_result line lands in the second block, which
    // bindSecondGroup dispatches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing, LAYOUT_FRAGMENTBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_detail_dialog, LAYOUT_FRAGMENTBILLINGDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_dues, LAYOUT_FRAGMENTBILLINGDUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_history, LAYOUT_FRAGMENTBILLINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_ledger, LAYOUT_FRAGMENTBILLINGLEDGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_offline, LAYOUT_FRAGMENTBILLINGOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_trans_common_dialog, LAYOUT_FRAGMENTBILLINGTRANSCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_trans_dialog, LAYOUT_FRAGMENTBILLINGTRANSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_product, LAYOUT_FRAGMENTCATEGORYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_setting, LAYOUT_FRAGMENTCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_club, LAYOUT_FRAGMENTCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_club_chat, LAYOUT_FRAGMENTCLUBCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dash_board, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dash_chat, LAYOUT_FRAGMENTDASHCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dash_flat, LAYOUT_FRAGMENTDASHFLAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dash_market, LAYOUT_FRAGMENTDASHMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dash_profile, LAYOUT_FRAGMENTDASHPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_time_dialog, LAYOUT_FRAGMENTDATETIMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dummy, LAYOUT_FRAGMENTDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_fam_detail, LAYOUT_FRAGMENTEDITFAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_fam_v2, LAYOUT_FRAGMENTEDITFAMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flat, LAYOUT_FRAGMENTFLAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_desk, LAYOUT_FRAGMENTHELPDESK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_helpdesk_rating_dialog, LAYOUT_FRAGMENTHELPDESKRATINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_tenant, LAYOUT_FRAGMENTHISTORYTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house_connect, LAYOUT_FRAGMENTHOUSECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_dialog, LAYOUT_FRAGMENTINPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_issue_add, LAYOUT_FRAGMENTISSUEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_issue_detail, LAYOUT_FRAGMENTISSUEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ivr, LAYOUT_FRAGMENTIVR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lock_dialog, LAYOUT_FRAGMENTLOCKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_cart, LAYOUT_FRAGMENTMARKETCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_otp, LAYOUT_FRAGMENTMARKETOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_payment_result, LAYOUT_FRAGMENTMARKETPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_trans_dialog, LAYOUT_FRAGMENTMARKETTRANSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meter, LAYOUT_FRAGMENTMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_move_out_tenant, LAYOUT_FRAGMENTMOVEOUTTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_family, LAYOUT_FRAGMENTMYFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_detail, LAYOUT_FRAGMENTNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_issue, LAYOUT_FRAGMENTOPENISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parking_detail, LAYOUT_FRAGMENTPARKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parking_directory, LAYOUT_FRAGMENTPARKINGDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parking_directory_old, LAYOUT_FRAGMENTPARKINGDIRECTORYOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passcode_share, LAYOUT_FRAGMENTPASSCODESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_init, LAYOUT_FRAGMENTPAYMENTINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_result, LAYOUT_FRAGMENTPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_category, LAYOUT_FRAGMENTPRODUCTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_renew_lease_tenant, LAYOUT_FRAGMENTRENEWLEASETENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resolve_issue, LAYOUT_FRAGMENTRESOLVEISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resolve_issue_detail, LAYOUT_FRAGMENTRESOLVEISSUEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retailer_list, LAYOUT_FRAGMENTRETAILERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_layout, LAYOUT_FRAGMENTSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_society, LAYOUT_FRAGMENTSOCIETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soco_looking_for_living, LAYOUT_FRAGMENTSOCOLOOKINGFORLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soco_renting, LAYOUT_FRAGMENTSOCORENTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soco_resident, LAYOUT_FRAGMENTSOCORESIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soco_tenent, LAYOUT_FRAGMENTSOCOTENENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_staff_detail, LAYOUT_FRAGMENTSTAFFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_status, LAYOUT_FRAGMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_urban_clap, LAYOUT_FRAGMENTURBANCLAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor, LAYOUT_FRAGMENTVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor_pre_alert_layout, LAYOUT_FRAGMENTVISITORPREALERTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_payment, LAYOUT_FRAGMENTWEBVIEWPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_why_soco_homes, LAYOUT_FRAGMENTWHYSOCOHOMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_line, LAYOUT_HORIZONTALLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header, LAYOUT_NAVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_booking_event_list, LAYOUT_ROWBOOKINGEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_booking_history, LAYOUT_ROWBOOKINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_booking_upcoming, LAYOUT_ROWBOOKINGUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_contact, LAYOUT_ROWCHATCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_inbox, LAYOUT_ROWCHATINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_check_in, LAYOUT_ROWCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_check_out, LAYOUT_ROWCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_club, LAYOUT_ROWCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_club_explore, LAYOUT_ROWCLUBEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dues, LAYOUT_ROWDUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_family, LAYOUT_ROWFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_family_member_content, LAYOUT_ROWFAMILYMEMBERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_family_member_title, LAYOUT_ROWFAMILYMEMBERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_flat_list, LAYOUT_ROWFLATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_group_intrest, LAYOUT_ROWGROUPINTREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_history, LAYOUT_ROWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_history_heading, LAYOUT_ROWHISTORYHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_issue_comments, LAYOUT_ROWISSUECOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_joined_group, LAYOUT_ROWJOINEDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ledger, LAYOUT_ROWLEDGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ledger_heading, LAYOUT_ROWLEDGERHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_nav, LAYOUT_ROWNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notice, LAYOUT_ROWNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification_old, LAYOUT_ROWNOTIFICATIONOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_offline_detail, LAYOUT_ROWOFFLINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_open_issue, LAYOUT_ROWOPENISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_detail, LAYOUT_ROWORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_history, LAYOUT_ROWORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_parking_detail, LAYOUT_ROWPARKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pre_alert, LAYOUT_ROWPREALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product, LAYOUT_ROWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_ordered, LAYOUT_ROWPRODUCTORDERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_resolved_issue, LAYOUT_ROWRESOLVEDISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_retailer, LAYOUT_ROWRETAILER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_select_flat, LAYOUT_ROWSELECTFLAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_spinner, LAYOUT_ROWSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_staff_detail, LAYOUT_ROWSTAFFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_staff_heading, LAYOUT_ROWSTAFFHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_staff_in_out, LAYOUT_ROWSTAFFINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_staff_list, LAYOUT_ROWSTAFFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_tenant_history, LAYOUT_ROWTENANTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_user, LAYOUT_ROWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_user_layout, LAYOUT_ROWUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_vehicle_detail, LAYOUT_ROWVEHICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_visitor_history, LAYOUT_ROWVISITORHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_visitor_history_closed_card, LAYOUT_ROWVISITORHISTORYCLOSEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_visitor_history_open_card, LAYOUT_ROWVISITORHISTORYOPENCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_visitor_in_closed_card, LAYOUT_ROWVISITORINCLOSEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_visitor_in_open_card, LAYOUT_ROWVISITORINOPENCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_visitor_out_closed_card, LAYOUT_ROWVISITOROUTCLOSEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_visitor_out_open_card, LAYOUT_ROWVISITOROUTOPENCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_visitor_prealert_closed_card, LAYOUT_ROWVISITORPREALERTCLOSEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_visitor_prealert_open_card, LAYOUT_ROWVISITORPREALERTOPENCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_dashboard_card, LAYOUT_SINGLEDASHBOARDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_dashboard_coord, LAYOUT_SINGLEDASHBOARDCOORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_date_lay, LAYOUT_SINGLEDATELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_edit_lib, LAYOUT_SINGLEEDITLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_edit_num, LAYOUT_SINGLEEDITNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_edit_profle_lay, LAYOUT_SINGLEEDITPROFLELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_edit_profle_lay_vert, LAYOUT_SINGLEEDITPROFLELAYVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_home_icon_text, LAYOUT_SINGLEHOMEICONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_home_icon_text2, LAYOUT_SINGLEHOMEICONTEXT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_text_lay, LAYOUT_SINGLETEXTLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_text_prof_lay, LAYOUT_SINGLETEXTPROFLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snack_billing_total, LAYOUT_SNACKBILLINGTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_home, LAYOUT_TOOLBARHOME);
    // The static block runs once, during class initialisation, before any method of the class can
    // read the table. No other code in the class writes to INTERNAL_LAYOUT_ID_LOOKUP, so after
    // this last put every lookup sees the same 190 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_line, LAYOUT_VERTICALLINE);
  }

  /**
   * Receives the internal id, not the group index, for ids 1 to 50, along with the root view's
   * tag, which getDataBinder has already checked for null. Each case compares the tag with the one
   * string its layout expects. It then either builds that binding around the view with the given
   * component or throws. No case falls into the next one, because each block ends in a return or a
   * throw.
   */
  private final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The case labels are compile-time constants. Two cases with the same value in one switch
    // would not compile, but the same value reused in two different bind methods would compile and
    // only the method getDataBinder picks would ever run.
    switch(internalId) {
      case LAYOUT_ACTIVITYBUG: {
        // The tag must be exactly "layout/activity_bug_0": the prefix layout/, the layout name and
        // the suffix _0. Calling equals on the literal means a tag that is not a String simply
        // fails the test. A near miss such as "layout/activity_bug_1" fails too and reaches the
        // throw below.
        if ("layout/activity_bug_0".equals(tag)) {
          return new LogHomeBinding(component, view);
        }
        // The message appends the received tag by string concatenation, so a tag that is not a
        // String shows up through its toString result. That makes it possible to see which tag was
        // actually attached to the view.
        throw new IllegalArgumentException("The tag for activity_bug is invalid. Received: " + tag);
      }
      // The placeholder classes map as follows. activity_empty uses PlaceholderBinding.
      // vertical_line, handled in bindFourthGroup, uses PlaceholderBinding3. horizontal_line uses
      // HorizontalLineBinding, not either placeholder class.
      case LAYOUT_ACTIVITYEMPTY: {
        if ("layout/activity_empty_0".equals(tag)) {
          return new PlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
      }
      // Four layouts use web-named bindings: activity_grocery uses WebViewBinding4,
      // fragment_about_society uses WebViewBinding, fragment_webview_payment uses
      // WebProgressBinding and activity_payment_view uses ProgressWebBindingImpl. Check the layout
      // name, not the class name, before changing one of them.
      case LAYOUT_ACTIVITYGROCERY: {
        if ("layout/activity_grocery_0".equals(tag)) {
          return new WebViewBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grocery is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new RelativeLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new MobileEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Two pin classes exist: activity_otp uses PinVerifyBindingImpl here, while
      // fragment_market_otp in bindSecondGroup uses PinEntryBinding. A change to one of these
      // layouts touches only its own class.
      case LAYOUT_ACTIVITYOTP: {
        if ("layout/activity_otp_0".equals(tag)) {
          return new PinVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAYMENTVIEW: {
        if ("layout/activity_payment_view_0".equals(tag)) {
          return new ProgressWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_view is invalid. Received: " + tag);
      }
      // Flat-named bindings are spread over several layouts. activity_select_flat uses
      // SelectFlatBindingImpl, row_select_flat uses FlatBinding, row_flat_list uses
      // FlatItemBindingImpl, nav_header uses FlatListBinding, and fragment_flat uses
      // HomeHeaderBinding.
      case LAYOUT_ACTIVITYSELECTFLAT: {
        if ("layout/activity_select_flat_0".equals(tag)) {
          return new SelectFlatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_flat is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPLASHSCREEN: {
        if ("layout/activity_splash_screen_0".equals(tag)) {
          return new SplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTERMCOND: {
        if ("layout/activity_term_cond_0".equals(tag)) {
          return new TermsScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_term_cond is invalid. Received: " + tag);
      }
      // activity_visitor_alert uses CallRequestBindingImpl, and frag_visitor_approval, further
      // down this method, uses CallRequestDialogBindingImpl. The two class names differ only by
      // the word Dialog, so check the layout name before editing either one.
      case LAYOUT_ACTIVITYVISITORALERT: {
        if ("layout/activity_visitor_alert_0".equals(tag)) {
          return new CallRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitor_alert is invalid. Received: " + tag);
      }
      // addintional_chat_layout uses DashboardContactBinding. The three dashboard screens in
      // bindSecondGroup use other classes: fragment_dash_board uses DashboardBinding4,
      // fragment_dash_flat uses DashboardBinding and fragment_dash_profile uses
      // HomeDashboardBinding.
      case LAYOUT_ADDINTIONALCHATLAYOUT: {
        if ("layout/addintional_chat_layout_0".equals(tag)) {
          return new DashboardContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for addintional_chat_layout is invalid. Received: " + tag);
      }
      // Four TicketDetail classes belong to four layouts. addintional_issue_layout uses
      // TicketDetailBindingImpl2, fragment_issue_detail uses TicketDetailBinding2,
      // fragment_resolve_issue_detail uses TicketDetailBinding and row_open_issue uses
      // TicketDetailBindingImpl. No layout shares a class with another.
      case LAYOUT_ADDINTIONALISSUELAYOUT: {
        if ("layout/addintional_issue_layout_0".equals(tag)) {
          return new TicketDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for addintional_issue_layout is invalid. Received: " + tag);
      }
      // addintional_notice_layout uses NoticeDetailBinding, while fragment_notice_detail in
      // bindSecondGroup uses AttachmentBinding. The class named for notice detail belongs to this
      // tool layout, not to the notice detail screen.
      case LAYOUT_ADDINTIONALNOTICELAYOUT: {
        if ("layout/addintional_notice_layout_0".equals(tag)) {
          return new NoticeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for addintional_notice_layout is invalid. Received: " + tag);
      }
      // The three addintional_tool layouts pair with Done classes: the button layout uses
      // DoneButtonBinding, the image layout uses DoneBinding and the text layout uses
      // DoneBinding2.
      case LAYOUT_ADDINTIONALTOOLBUTTONLAYOUT: {
        if ("layout/addintional_tool_button_layout_0".equals(tag)) {
          return new DoneButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for addintional_tool_button_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ADDINTIONALTOOLIMAGELAYOUT: {
        if ("layout/addintional_tool_image_layout_0".equals(tag)) {
          return new DoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for addintional_tool_image_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ADDINTIONALTOOLTEXTLAYOUT: {
        if ("layout/addintional_tool_text_layout_0".equals(tag)) {
          return new DoneBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for addintional_tool_text_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ADDITIONALTOOLDELETELAYOUT: {
        if ("layout/additional_tool_delete_layout_0".equals(tag)) {
          return new DeleteIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for additional_tool_delete_layout is invalid. Received: " + tag);
      }
      // The three additional_tool_search layouts map as follows: the cart variant uses
      // CartBindingImpl, the history variant uses SearchBarBindingImpl and the plain search layout
      // uses SearchBarBindingImpl2.
      case LAYOUT_ADDITIONALTOOLSEARCHCARTLAYOUT: {
        if ("layout/additional_tool_search_cart_layout_0".equals(tag)) {
          return new CartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for additional_tool_search_cart_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ADDITIONALTOOLSEARCHHISTLAYOUT: {
        if ("layout/additional_tool_search_hist_layout_0".equals(tag)) {
          return new SearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for additional_tool_search_hist_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ADDITIONALTOOLSEARCHLAYOUT: {
        if ("layout/additional_tool_search_layout_0".equals(tag)) {
          return new SearchBarBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for additional_tool_search_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ADDITIONALTOOLSETTING: {
        if ("layout/additional_tool_setting_0".equals(tag)) {
          return new HeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for additional_tool_setting is invalid. Received: " + tag);
      }
      case LAYOUT_CHATLAYOUT: {
        if ("layout/chat_layout_0".equals(tag)) {
          return new ChatScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_layout is invalid. Received: " + tag);
      }
      // Five NoticeList classes serve five layouts. common_recycler_layout uses
      // NoticeListBindingImpl, fragment_billing_offline uses NoticeListBinding,
      // fragment_parking_detail uses NoticeListBinding2, fragment_my_family uses
      // NoticeListBinding4 and fragment_notice uses NoticeListBinding5. The last four are all in
      // bindSecondGroup.
      case LAYOUT_COMMONRECYCLERLAYOUT: {
        if ("layout/common_recycler_layout_0".equals(tag)) {
          return new NoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_recycler_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGFRAGAGECHOOSER: {
        if ("layout/dialog_frag_age_chooser_0".equals(tag)) {
          return new TwoButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_frag_age_chooser is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGFRAGIMAGEPICKER: {
        if ("layout/dialog_frag_image_picker_0".equals(tag)) {
          return new ImagePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_frag_image_picker is invalid. Received: " + tag);
      }
      // dialog_frag_migration uses InfoDialogBinding. fragment_support, in bindThirdGroup, uses
      // the similarly named InfoBinding, so the two are separate classes for separate layouts.
      case LAYOUT_DIALOGFRAGMIGRATION: {
        if ("layout/dialog_frag_migration_0".equals(tag)) {
          return new InfoDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_frag_migration is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGFRAGMENTUPDATE: {
        if ("layout/dialog_fragment_update_0".equals(tag)) {
          return new UpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_update is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPINCHIMAGE: {
        if ("layout/dialog_pinch_image_0".equals(tag)) {
          return new ZoomImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pinch_image is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGADDGROUP: {
        if ("layout/frag_add_group_0".equals(tag)) {
          return new GroupCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_add_group is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGBOOKNEWEVENT: {
        if ("layout/frag_book_new_event_0".equals(tag)) {
          return new BookingFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_book_new_event is invalid. Received: " + tag);
      }
      // Five Tabs classes are in use. frag_booking_home uses TabsBindingImpl, fragment_chat uses
      // TabsBinding2, fragment_product_category uses TabsBinding4, fragment_help_desk uses
      // TabsScreenBinding and fragment_visitor uses TabsViewPagerBinding. fragment_billing uses
      // TabbedPagerBindingImpl, which is none of them.
      case LAYOUT_FRAGBOOKINGHOME: {
        if ("layout/frag_booking_home_0".equals(tag)) {
          return new TabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_booking_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGCHATBACKUP: {
        if ("layout/frag_chat_backup_0".equals(tag)) {
          return new BackupSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_chat_backup is invalid. Received: " + tag);
      }
      // frag_chat_download_option uses ConstraintLayoutBindingImpl, while fragment_dash_market in
      // bindSecondGroup uses ConstraintRootBinding. The two classes are not interchangeable even
      // though both names start with Constraint.
      case LAYOUT_FRAGCHATDOWNLOADOPTION: {
        if ("layout/frag_chat_download_option_0".equals(tag)) {
          return new ConstraintLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_chat_download_option is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGCHATPRIVACY: {
        if ("layout/frag_chat_privacy_0".equals(tag)) {
          return new EmptyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_chat_privacy is invalid. Received: " + tag);
      }
      // Profile-named classes spread widely. frag_chat_profile uses ProfileEditScreenBinding,
      // fragment_chat_setting uses ProfileSettingsBinding, fragment_profile uses ProfileBinding4
      // and fragment_add_frag_mem uses ProfileFormBinding4. row_user_layout uses ProfileBinding2,
      // single_edit_profle_lay_vert uses ProfileEditBinding, single_text_lay uses
      // ProfileFieldBinding and single_text_prof_lay uses ProfileItemBindingImpl.
      case LAYOUT_FRAGCHATPROFILE: {
        if ("layout/frag_chat_profile_0".equals(tag)) {
          return new ProfileEditScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_chat_profile is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGPUSHSETTING: {
        if ("layout/frag_push_setting_0".equals(tag)) {
          return new BatteryDndSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_push_setting is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGUSER: {
        if ("layout/frag_user_0".equals(tag)) {
          return new CoordinatorListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_user is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGVISITORAPPROVAL: {
        if ("layout/frag_visitor_approval_0".equals(tag)) {
          return new CallRequestDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_visitor_approval is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTABOUTSOCIETY: {
        if ("layout/fragment_about_society_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_society is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTABOUTUS: {
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new AboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
      }
      // Tenant screens map as follows. fragment_active_tenant uses TenantStatusBinding2,
      // fragment_soco_tenent uses TenantStatusBinding4, fragment_soco_resident uses
      // ActiveTenantStatusBinding and fragment_move_out_tenant uses MoveInStatusBinding. The row
      // for tenant history uses TenantHistoryItemBinding.
      case LAYOUT_FRAGMENTACTIVETENANT: {
        if ("layout/fragment_active_tenant_0".equals(tag)) {
          return new TenantStatusBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_tenant is invalid. Received: " + tag);
      }
      // Staff layouts map as follows. fragment_add_existing_staff uses StaffListBinding,
      // fragment_staff_detail uses StaffListItemBinding3, row_staff_list uses
      // StaffListItemBinding2 and row_staff_detail uses StaffItemBinding2. row_staff_heading uses
      // DateRangeCardBinding and row_staff_in_out uses VisitorDatesBindingImpl.
      case LAYOUT_FRAGMENTADDEXISTINGSTAFF: {
        if ("layout/fragment_add_existing_staff_0".equals(tag)) {
          return new StaffListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_existing_staff is invalid. Received: " + tag);
      }
      // Comment-named classes map as follows. fragment_add_exitpass uses CommentFormBindingImpl,
      // fragment_issue_add uses CommentFormBinding, fragment_input_dialog uses
      // CommentDialogBinding and row_issue_comments uses CommentItemBinding2.
      case LAYOUT_FRAGMENTADDEXITPASS: {
        if ("layout/fragment_add_exitpass_0".equals(tag)) {
          return new CommentFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_exitpass is invalid. Received: " + tag);
      }
      // Family layouts map as follows. fragment_add_fam_mem_v2 uses RegistrationFormBindingImpl,
      // fragment_edit_fam_v2 uses AddMemberBinding and fragment_edit_fam_detail uses
      // FamilyMemberFormBinding. row_family uses FamilyMemberBinding2, row_family_member_content
      // uses FamilyMemberCardBinding and row_family_member_title uses FamilyMemberBinding5.
      case LAYOUT_FRAGMENTADDFAMMEMV2: {
        if ("layout/fragment_add_fam_mem_v2_0".equals(tag)) {
          return new RegistrationFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_fam_mem_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDFRAGMEM: {
        if ("layout/fragment_add_frag_mem_0".equals(tag)) {
          return new ProfileFormBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_frag_mem is invalid. Received: " + tag);
      }
      // fragment_add_staff uses EditProfileBindingImpl and fragment_add_tenant uses
      // EditProfileBinding2, while fragment_edit_profile in bindSecondGroup uses
      // ProfileDetailBinding. The EditProfile classes belong to the add screens, not to the edit
      // profile screen.
      case LAYOUT_FRAGMENTADDSTAFF: {
        if ("layout/fragment_add_staff_0".equals(tag)) {
          return new EditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_staff is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDTENANT: {
        if ("layout/fragment_add_tenant_0".equals(tag)) {
          return new EditProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_tenant is invalid. Received: " + tag);
      }
      // Visitor alert layouts map as follows. fragment_add_visitor_alert uses
      // VisitorFormScreenBinding, fragment_visitor_pre_alert_layout uses SwipeRefreshFabBinding
      // and row_pre_alert uses VisitorAlertBinding2. The two prealert card rows use
      // VisitorAlertItemBindingImpl for closed and VisitorAlertHistoryItemBinding for open.
      case LAYOUT_FRAGMENTADDVISITORALERT: {
        if ("layout/fragment_add_visitor_alert_0".equals(tag)) {
          return new VisitorFormScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_visitor_alert is invalid. Received: " + tag);
      }
      // Last case of bindFirstGroup, for internal id 50. Anything that would follow it in the
      // constant list belongs in bindSecondGroup, because (51 - 1) / 50 is already 1.
      case LAYOUT_FRAGMENTBILLING: {
        if ("layout/fragment_billing_0".equals(tag)) {
          return new TabbedPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing is invalid. Received: " + tag);
      }
    }
    // Reached only when the id has no case in this method. getDataBinder sends this method only
    // ids from 1 to 50, and each of them has a case, so with the table as it stands this line runs
    // only if a case is removed or an id is renumbered out of the block.
    return null;
  }

  /**
   * Same contract as bindFirstGroup for internal ids 51 to 100: match the exact tag, build the
   * binding around the view with the given component, or throw IllegalArgumentException naming the
   * layout and the tag received.
   */
  private final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // Transaction classes map as follows. fragment_billing_detail_dialog uses
      // TransactionItemBinding2, row_ledger_heading uses TransactionItemBinding3 and
      // row_history_heading uses TransactionRowBinding. The two heading rows therefore do not
      // share a class.
      case LAYOUT_FRAGMENTBILLINGDETAILDIALOG: {
        if ("layout/fragment_billing_detail_dialog_0".equals(tag)) {
          return new TransactionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing_detail_dialog is invalid. Received: " + tag);
      }
      // fragment_billing_dues uses MeterReadingBindingImpl, while fragment_meter further down uses
      // BillTypeBinding. The meter-named class belongs to the dues screen, so go by the layout
      // name when tracing a view.
      case LAYOUT_FRAGMENTBILLINGDUES: {
        if ("layout/fragment_billing_dues_0".equals(tag)) {
          return new MeterReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing_dues is invalid. Received: " + tag);
      }
      // Billing history layouts map as follows. fragment_billing_history uses
      // BillingHistoryBinding, row_history uses BillingHistoryItemBinding3 and row_offline_detail
      // uses BillingHistoryItemBinding2. The ledger pair is separate: fragment_billing_ledger uses
      // BillingLedgerBinding2 and row_ledger uses BillingLedgerItemBinding.
      case LAYOUT_FRAGMENTBILLINGHISTORY: {
        if ("layout/fragment_billing_history_0".equals(tag)) {
          return new BillingHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing_history is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBILLINGLEDGER: {
        if ("layout/fragment_billing_ledger_0".equals(tag)) {
          return new BillingLedgerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing_ledger is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBILLINGOFFLINE: {
        if ("layout/fragment_billing_offline_0".equals(tag)) {
          return new NoticeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing_offline is invalid. Received: " + tag);
      }
      // Payment dialogs map as follows. fragment_billing_trans_common_dialog uses
      // PaymentMethodBinding, fragment_market_trans_dialog uses PaymentMethodBinding2 and
      // fragment_billing_trans_dialog uses BillPaymentBinding. fragment_payment_init uses
      // PaymentBinding2 and fragment_payment_result uses PaymentStatusBinding.
      case LAYOUT_FRAGMENTBILLINGTRANSCOMMONDIALOG: {
        if ("layout/fragment_billing_trans_common_dialog_0".equals(tag)) {
          return new PaymentMethodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing_trans_common_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBILLINGTRANSDIALOG: {
        if ("layout/fragment_billing_trans_dialog_0".equals(tag)) {
          return new BillPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing_trans_dialog is invalid. Received: " + tag);
      }
      // fragment_category_product and fragment_product_category are separate layouts with
      // near-identical names. The first uses ProductListBindingImpl here; the second uses
      // TabsBinding4 and, at internal id 101, sits in bindThirdGroup.
      case LAYOUT_FRAGMENTCATEGORYPRODUCT: {
        if ("layout/fragment_category_product_0".equals(tag)) {
          return new ProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_product is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new TabsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCHATSETTING: {
        if ("layout/fragment_chat_setting_0".equals(tag)) {
          return new ProfileSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_setting is invalid. Received: " + tag);
      }
      // Explore-named classes map as follows. fragment_club uses ExploreBinding and
      // fragment_dash_chat uses ExploreLayoutBindingImpl, while row_club_explore in bindThirdGroup
      // uses DirectoryGroupBinding, not an Explore class.
      case LAYOUT_FRAGMENTCLUB: {
        if ("layout/fragment_club_0".equals(tag)) {
          return new ExploreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_club is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCLUBCHAT: {
        if ("layout/fragment_club_chat_0".equals(tag)) {
          return new ContainerScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_club_chat is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new ContactSupportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dash_board_0".equals(tag)) {
          return new DashboardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dash_board is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDASHCHAT: {
        if ("layout/fragment_dash_chat_0".equals(tag)) {
          return new ExploreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dash_chat is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDASHFLAT: {
        if ("layout/fragment_dash_flat_0".equals(tag)) {
          return new DashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dash_flat is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDASHMARKET: {
        if ("layout/fragment_dash_market_0".equals(tag)) {
          return new ConstraintRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dash_market is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDASHPROFILE: {
        if ("layout/fragment_dash_profile_0".equals(tag)) {
          return new HomeDashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dash_profile is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDATETIMEDIALOG: {
        if ("layout/fragment_date_time_dialog_0".equals(tag)) {
          return new TimePickerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_time_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDUMMY: {
        if ("layout/fragment_dummy_0".equals(tag)) {
          return new AudioPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dummy is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEDITFAMDETAIL: {
        if ("layout/fragment_edit_fam_detail_0".equals(tag)) {
          return new FamilyMemberFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_fam_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEDITFAMV2: {
        if ("layout/fragment_edit_fam_v2_0".equals(tag)) {
          return new AddMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_fam_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new ProfileDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFLAT: {
        if ("layout/fragment_flat_0".equals(tag)) {
          return new HomeHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flat is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHELPDESK: {
        if ("layout/fragment_help_desk_0".equals(tag)) {
          return new TabsScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_desk is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHELPDESKRATINGDIALOG: {
        if ("layout/fragment_helpdesk_rating_dialog_0".equals(tag)) {
          return new RatingDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_helpdesk_rating_dialog is invalid. Received: " + tag);
      }
      // fragment_history_tenant uses SwipeRefreshBinding2, and fragment_visitor_pre_alert_layout
      // in bindThirdGroup uses SwipeRefreshFabBinding. The two swipe-refresh classes are not
      // shared between the layouts.
      case LAYOUT_FRAGMENTHISTORYTENANT: {
        if ("layout/fragment_history_tenant_0".equals(tag)) {
          return new SwipeRefreshBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_tenant is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOUSECONNECT: {
        if ("layout/fragment_house_connect_0".equals(tag)) {
          return new LocalStoreScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_connect is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINPUTDIALOG: {
        if ("layout/fragment_input_dialog_0".equals(tag)) {
          return new CommentDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTISSUEADD: {
        if ("layout/fragment_issue_add_0".equals(tag)) {
          return new CommentFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_issue_add is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTISSUEDETAIL: {
        if ("layout/fragment_issue_detail_0".equals(tag)) {
          return new TicketDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_issue_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTIVR: {
        if ("layout/fragment_ivr_0".equals(tag)) {
          return new CategoryFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ivr is invalid. Received: " + tag);
      }
      // Date-related classes map as follows. fragment_lock_dialog uses DateRangeBinding,
      // fragment_date_time_dialog uses TimePickerBinding2, row_staff_heading uses
      // DateRangeCardBinding and single_date_lay uses ContactRowBinding.
      case LAYOUT_FRAGMENTLOCKDIALOG: {
        if ("layout/fragment_lock_dialog_0".equals(tag)) {
          return new DateRangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lock_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMARKETCART: {
        if ("layout/fragment_market_cart_0".equals(tag)) {
          return new CheckoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_cart is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMARKETOTP: {
        if ("layout/fragment_market_otp_0".equals(tag)) {
          return new PinEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_otp is invalid. Received: " + tag);
      }
      // fragment_market_payment_result uses OrderItemBinding, while fragment_payment_result
      // further down uses PaymentStatusBinding. The market result screen therefore has its own
      // class, separate from the billing payment result.
      case LAYOUT_FRAGMENTMARKETPAYMENTRESULT: {
        if ("layout/fragment_market_payment_result_0".equals(tag)) {
          return new OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_payment_result is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMARKETTRANSDIALOG: {
        if ("layout/fragment_market_trans_dialog_0".equals(tag)) {
          return new PaymentMethodBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_trans_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMETER: {
        if ("layout/fragment_meter_0".equals(tag)) {
          return new BillTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meter is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMOVEOUTTENANT: {
        if ("layout/fragment_move_out_tenant_0".equals(tag)) {
          return new MoveInStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_move_out_tenant is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYFAMILY: {
        if ("layout/fragment_my_family_0".equals(tag)) {
          return new NoticeListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_family is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNOTICE: {
        if ("layout/fragment_notice_0".equals(tag)) {
          return new NoticeListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNOTICEDETAIL: {
        if ("layout/fragment_notice_detail_0".equals(tag)) {
          return new AttachmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_detail is invalid. Received: " + tag);
      }
      // Notification layouts map as follows. fragment_notification uses NoDataRecyclerBinding,
      // row_notification uses NotificationItemBinding and row_notification_old uses
      // NoticeItemBinding4. row_notice uses NoticeItemBinding2.
      case LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new NoDataRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      // Issue screens map as follows. fragment_open_issue uses NoticeBinding and
      // fragment_resolve_issue uses FabListBinding3. Their rows use TicketDetailBindingImpl for
      // row_open_issue and NavRecyclerItemBinding5 for row_resolved_issue.
      case LAYOUT_FRAGMENTOPENISSUE: {
        if ("layout/fragment_open_issue_0".equals(tag)) {
          return new NoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_issue is invalid. Received: " + tag);
      }
      // Parking and vehicle layouts map as follows. fragment_parking_detail uses
      // NoticeListBinding2, fragment_parking_directory uses VehicleFormBinding and
      // fragment_parking_directory_old uses VehicleSearchBinding. row_parking_detail uses
      // ParkingCardBinding and row_vehicle_detail uses VehicleListItemBinding.
      case LAYOUT_FRAGMENTPARKINGDETAIL: {
        if ("layout/fragment_parking_detail_0".equals(tag)) {
          return new NoticeListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPARKINGDIRECTORY: {
        if ("layout/fragment_parking_directory_0".equals(tag)) {
          return new VehicleFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_directory is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPARKINGDIRECTORYOLD: {
        if ("layout/fragment_parking_directory_old_0".equals(tag)) {
          return new VehicleSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_directory_old is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPASSCODESHARE: {
        if ("layout/fragment_passcode_share_0".equals(tag)) {
          return new VisitorPassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passcode_share is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPAYMENTINIT: {
        if ("layout/fragment_payment_init_0".equals(tag)) {
          return new PaymentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_init is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPAYMENTRESULT: {
        if ("layout/fragment_payment_result_0".equals(tag)) {
          return new PaymentStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_result is invalid. Received: " + tag);
      }
    }
    // As in bindFirstGroup, this line is reached only for an id without a case here. Every id from
    // 51 to 100 has one, so it runs only after a case is removed or a constant is renumbered out
    // of this block.
    return null;
  }

  /**
   * Same contract as the two methods above for internal ids 101 to 150. It covers the last
   * fragment layouts, horizontal_line, nav_header and the first row layouts, up to
   * row_order_detail.
   */
  private final ViewDataBinding bindThirdGroup(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      case LAYOUT_FRAGMENTPRODUCTCATEGORY: {
        if ("layout/fragment_product_category_0".equals(tag)) {
          return new TabsBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_category is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRENEWLEASETENANT: {
        if ("layout/fragment_renew_lease_tenant_0".equals(tag)) {
          return new LeaseDatesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_renew_lease_tenant is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRESOLVEISSUE: {
        if ("layout/fragment_resolve_issue_0".equals(tag)) {
          return new FabListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resolve_issue is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRESOLVEISSUEDETAIL: {
        if ("layout/fragment_resolve_issue_detail_0".equals(tag)) {
          return new TicketDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resolve_issue_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRETAILERLIST: {
        if ("layout/fragment_retailer_list_0".equals(tag)) {
          return new RetailerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retailer_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETTINGLAYOUT: {
        if ("layout/fragment_setting_layout_0".equals(tag)) {
          return new SettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_layout is invalid. Received: " + tag);
      }
      // Home-named classes map as follows. fragment_society uses HomeBinding,
      // fragment_why_soco_homes uses HomeIconBinding, fragment_flat uses HomeHeaderBinding and
      // fragment_dash_profile uses HomeDashboardBinding.
      case LAYOUT_FRAGMENTSOCIETY: {
        if ("layout/fragment_society_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_society is invalid. Received: " + tag);
      }
      // The four fragment_soco layouts map as follows. looking_for_living uses LeadFormBinding,
      // renting uses PropertyFormBinding, resident uses ActiveTenantStatusBinding and tenent uses
      // TenantStatusBinding4.
      case LAYOUT_FRAGMENTSOCOLOOKINGFORLIVING: {
        if ("layout/fragment_soco_looking_for_living_0".equals(tag)) {
          return new LeadFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soco_looking_for_living is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSOCORENTING: {
        if ("layout/fragment_soco_renting_0".equals(tag)) {
          return new PropertyFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soco_renting is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSOCORESIDENT: {
        if ("layout/fragment_soco_resident_0".equals(tag)) {
          return new ActiveTenantStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soco_resident is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSOCOTENENT: {
        if ("layout/fragment_soco_tenent_0".equals(tag)) {
          return new TenantStatusBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soco_tenent is invalid. Received: " + tag);
      }
      // fragment_staff_detail uses StaffListItemBinding3 even though it is a whole screen, while
      // row_staff_detail in bindFourthGroup uses StaffItemBinding2. The detail screen and the
      // detail row therefore have separate classes.
      case LAYOUT_FRAGMENTSTAFFDETAIL: {
        if ("layout/fragment_staff_detail_0".equals(tag)) {
          return new StaffListItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTATUS: {
        if ("layout/fragment_status_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_status is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSUPPORT: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new InfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTURBANCLAP: {
        if ("layout/fragment_urban_clap_0".equals(tag)) {
          return new ImageGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_urban_clap is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTVISITOR: {
        if ("layout/fragment_visitor_0".equals(tag)) {
          return new TabsViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitor is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTVISITORPREALERTLAYOUT: {
        if ("layout/fragment_visitor_pre_alert_layout_0".equals(tag)) {
          return new SwipeRefreshFabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitor_pre_alert_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWEBVIEWPAYMENT: {
        if ("layout/fragment_webview_payment_0".equals(tag)) {
          return new WebProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_payment is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWHYSOCOHOMES: {
        if ("layout/fragment_why_soco_homes_0".equals(tag)) {
          return new HomeIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_why_soco_homes is invalid. Received: " + tag);
      }
      case LAYOUT_HORIZONTALLINE: {
        if ("layout/horizontal_line_0".equals(tag)) {
          return new HorizontalLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_line is invalid. Received: " + tag);
      }
      case LAYOUT_NAVHEADER: {
        if ("layout/nav_header_0".equals(tag)) {
          return new FlatListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
      }
      // Booking layouts map as follows. row_booking_event_list uses BookingEventItemBindingImpl,
      // row_booking_history uses BookingHistoryBinding and row_booking_upcoming uses
      // BookedEventItemBinding. frag_book_new_event uses BookingFormBindingImpl.
      case LAYOUT_ROWBOOKINGEVENTLIST: {
        if ("layout/row_booking_event_list_0".equals(tag)) {
          return new BookingEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_booking_event_list is invalid. Received: " + tag);
      }
      case LAYOUT_ROWBOOKINGHISTORY: {
        if ("layout/row_booking_history_0".equals(tag)) {
          return new BookingHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_booking_history is invalid. Received: " + tag);
      }
      case LAYOUT_ROWBOOKINGUPCOMING: {
        if ("layout/row_booking_upcoming_0".equals(tag)) {
          return new BookedEventItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_booking_upcoming is invalid. Received: " + tag);
      }
      case LAYOUT_ROWCHATCONTACT: {
        if ("layout/row_chat_contact_0".equals(tag)) {
          return new ContactDirectoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_contact is invalid. Received: " + tag);
      }
      // row_chat_inbox uses NavItemBinding5. The other Nav classes go to other layouts: row_nav
      // uses NavRecyclerItemBinding, row_resolved_issue uses NavRecyclerItemBinding5,
      // single_dashboard_card uses NavRecyclerItemBinding4, single_dashboard_coord uses
      // NavRecyclerItemBindingImpl, single_home_icon_text uses NavRecyclerItemBinding3 and
      // single_home_icon_text2 uses NavItemBinding.
      case LAYOUT_ROWCHATINBOX: {
        if ("layout/row_chat_inbox_0".equals(tag)) {
          return new NavItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_inbox is invalid. Received: " + tag);
      }
      // row_check_in uses VisitorCardBinding, row_check_out uses VisitorOutCardBinding and
      // row_visitor_history uses VisitorHistoryCardBinding. None of these three is among the six
      // open and closed visitor card classes listed in bindFourthGroup.
      case LAYOUT_ROWCHECKIN: {
        if ("layout/row_check_in_0".equals(tag)) {
          return new VisitorCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_check_in is invalid. Received: " + tag);
      }
      case LAYOUT_ROWCHECKOUT: {
        if ("layout/row_check_out_0".equals(tag)) {
          return new VisitorOutCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_check_out is invalid. Received: " + tag);
      }
      // Group rows map as follows. row_club uses DirectoryGroupItemBinding4, row_club_explore uses
      // DirectoryGroupBinding, row_group_intrest uses DirectoryGroupItemBinding2 and
      // row_joined_group uses GroupSetItemBinding. frag_add_group uses GroupCreateBinding.
      case LAYOUT_ROWCLUB: {
        if ("layout/row_club_0".equals(tag)) {
          return new DirectoryGroupItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for row_club is invalid. Received: " + tag);
      }
      case LAYOUT_ROWCLUBEXPLORE: {
        if ("layout/row_club_explore_0".equals(tag)) {
          return new DirectoryGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_club_explore is invalid. Received: " + tag);
      }
      case LAYOUT_ROWDUES: {
        if ("layout/row_dues_0".equals(tag)) {
          return new BillingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_dues is invalid. Received: " + tag);
      }
      case LAYOUT_ROWFAMILY: {
        if ("layout/row_family_0".equals(tag)) {
          return new FamilyMemberBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_family is invalid. Received: " + tag);
      }
      case LAYOUT_ROWFAMILYMEMBERCONTENT: {
        if ("layout/row_family_member_content_0".equals(tag)) {
          return new FamilyMemberCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_family_member_content is invalid. Received: " + tag);
      }
      case LAYOUT_ROWFAMILYMEMBERTITLE: {
        if ("layout/row_family_member_title_0".equals(tag)) {
          return new FamilyMemberBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for row_family_member_title is invalid. Received: " + tag);
      }
      case LAYOUT_ROWFLATLIST: {
        if ("layout/row_flat_list_0".equals(tag)) {
          return new FlatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_flat_list is invalid. Received: " + tag);
      }
      case LAYOUT_ROWGROUPINTREST: {
        if ("layout/row_group_intrest_0".equals(tag)) {
          return new DirectoryGroupItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_group_intrest is invalid. Received: " + tag);
      }
      case LAYOUT_ROWHISTORY: {
        if ("layout/row_history_0".equals(tag)) {
          return new BillingHistoryItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_history is invalid. Received: " + tag);
      }
      case LAYOUT_ROWHISTORYHEADING: {
        if ("layout/row_history_heading_0".equals(tag)) {
          return new TransactionRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_history_heading is invalid. Received: " + tag);
      }
      case LAYOUT_ROWISSUECOMMENTS: {
        if ("layout/row_issue_comments_0".equals(tag)) {
          return new CommentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_issue_comments is invalid. Received: " + tag);
      }
      case LAYOUT_ROWJOINEDGROUP: {
        if ("layout/row_joined_group_0".equals(tag)) {
          return new GroupSetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_joined_group is invalid. Received: " + tag);
      }
      case LAYOUT_ROWLEDGER: {
        if ("layout/row_ledger_0".equals(tag)) {
          return new BillingLedgerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ledger is invalid. Received: " + tag);
      }
      case LAYOUT_ROWLEDGERHEADING: {
        if ("layout/row_ledger_heading_0".equals(tag)) {
          return new TransactionItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ledger_heading is invalid. Received: " + tag);
      }
      case LAYOUT_ROWNAV: {
        if ("layout/row_nav_0".equals(tag)) {
          return new NavRecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_nav is invalid. Received: " + tag);
      }
      case LAYOUT_ROWNOTICE: {
        if ("layout/row_notice_0".equals(tag)) {
          return new NoticeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notice is invalid. Received: " + tag);
      }
      case LAYOUT_ROWNOTIFICATION: {
        if ("layout/row_notification_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
      }
      case LAYOUT_ROWNOTIFICATIONOLD: {
        if ("layout/row_notification_old_0".equals(tag)) {
          return new NoticeItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification_old is invalid. Received: " + tag);
      }
      case LAYOUT_ROWOFFLINEDETAIL: {
        if ("layout/row_offline_detail_0".equals(tag)) {
          return new BillingHistoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_offline_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ROWOPENISSUE: {
        if ("layout/row_open_issue_0".equals(tag)) {
          return new TicketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_open_issue is invalid. Received: " + tag);
      }
      // Last case of bindThirdGroup, internal id 150. Market rows map as follows: row_order_detail
      // uses MarketProductItemBinding, row_product uses MarketProductItemBinding3,
      // row_product_ordered uses MarketProductItemBinding5 and row_order_history uses
      // MarketHistoryItemBinding2.
      case LAYOUT_ROWORDERDETAIL: {
        if ("layout/row_order_detail_0".equals(tag)) {
          return new MarketProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_order_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case in this method. getDataBinder sends it ids from 101 to
    // 150, each of which has a case, so the return runs only after the cases and the constants
    // stop matching.
    return null;
  }

  /**
   * Handles internal ids 151 to 190, which is 40 cases, ten fewer than a full block. New layouts
   * numbered 191 to 200 can be added here without touching the group switch in getDataBinder.
   */
  private final ViewDataBinding bindFourthGroup(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      case LAYOUT_ROWORDERHISTORY: {
        if ("layout/row_order_history_0".equals(tag)) {
          return new MarketHistoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_order_history is invalid. Received: " + tag);
      }
      case LAYOUT_ROWPARKINGDETAIL: {
        if ("layout/row_parking_detail_0".equals(tag)) {
          return new ParkingCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_parking_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ROWPREALERT: {
        if ("layout/row_pre_alert_0".equals(tag)) {
          return new VisitorAlertBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pre_alert is invalid. Received: " + tag);
      }
      case LAYOUT_ROWPRODUCT: {
        if ("layout/row_product_0".equals(tag)) {
          return new MarketProductItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product is invalid. Received: " + tag);
      }
      case LAYOUT_ROWPRODUCTORDERED: {
        if ("layout/row_product_ordered_0".equals(tag)) {
          return new MarketProductItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product_ordered is invalid. Received: " + tag);
      }
      case LAYOUT_ROWRESOLVEDISSUE: {
        if ("layout/row_resolved_issue_0".equals(tag)) {
          return new NavRecyclerItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for row_resolved_issue is invalid. Received: " + tag);
      }
      case LAYOUT_ROWRETAILER: {
        if ("layout/row_retailer_0".equals(tag)) {
          return new RetailerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_retailer is invalid. Received: " + tag);
      }
      case LAYOUT_ROWSELECTFLAT: {
        if ("layout/row_select_flat_0".equals(tag)) {
          return new FlatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_select_flat is invalid. Received: " + tag);
      }
      case LAYOUT_ROWSPINNER: {
        if ("layout/row_spinner_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_spinner is invalid. Received: " + tag);
      }
      case LAYOUT_ROWSTAFFDETAIL: {
        if ("layout/row_staff_detail_0".equals(tag)) {
          return new StaffItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_staff_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ROWSTAFFHEADING: {
        if ("layout/row_staff_heading_0".equals(tag)) {
          return new DateRangeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_staff_heading is invalid. Received: " + tag);
      }
      case LAYOUT_ROWSTAFFINOUT: {
        if ("layout/row_staff_in_out_0".equals(tag)) {
          return new VisitorDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_staff_in_out is invalid. Received: " + tag);
      }
      case LAYOUT_ROWSTAFFLIST: {
        if ("layout/row_staff_list_0".equals(tag)) {
          return new StaffListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_staff_list is invalid. Received: " + tag);
      }
      case LAYOUT_ROWTENANTHISTORY: {
        if ("layout/row_tenant_history_0".equals(tag)) {
          return new TenantHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tenant_history is invalid. Received: " + tag);
      }
      // Chat-list rows map as follows. row_user uses ChatListItemBinding, row_user_layout uses
      // ProfileBinding2 and row_chat_contact uses ContactDirectoryItemBinding. frag_user uses
      // CoordinatorListBinding.
      case LAYOUT_ROWUSER: {
        if ("layout/row_user_0".equals(tag)) {
          return new ChatListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_user is invalid. Received: " + tag);
      }
      case LAYOUT_ROWUSERLAYOUT: {
        if ("layout/row_user_layout_0".equals(tag)) {
          return new ProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_user_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ROWVEHICLEDETAIL: {
        if ("layout/row_vehicle_detail_0".equals(tag)) {
          return new VehicleListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_vehicle_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ROWVISITORHISTORY: {
        if ("layout/row_visitor_history_0".equals(tag)) {
          return new VisitorHistoryCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_visitor_history is invalid. Received: " + tag);
      }
      // The six visitor card layouts use classes whose names do not line up with open or closed
      // state. history closed uses VisitorCheckOutItemBinding and history open uses
      // VisitorCheckOutBinding. in closed uses VisitorCheckInBinding and in open uses
      // VisitorCheckInBinding2. out closed uses VisitorOutClosedCardBinding and out open uses
      // VisitorCheckOutBinding4.
      case LAYOUT_ROWVISITORHISTORYCLOSEDCARD: {
        if ("layout/row_visitor_history_closed_card_0".equals(tag)) {
          return new VisitorCheckOutItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_visitor_history_closed_card is invalid. Received: " + tag);
      }
      case LAYOUT_ROWVISITORHISTORYOPENCARD: {
        if ("layout/row_visitor_history_open_card_0".equals(tag)) {
          return new VisitorCheckOutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_visitor_history_open_card is invalid. Received: " + tag);
      }
      case LAYOUT_ROWVISITORINCLOSEDCARD: {
        if ("layout/row_visitor_in_closed_card_0".equals(tag)) {
          return new VisitorCheckInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_visitor_in_closed_card is invalid. Received: " + tag);
      }
      case LAYOUT_ROWVISITORINOPENCARD: {
        if ("layout/row_visitor_in_open_card_0".equals(tag)) {
          return new VisitorCheckInBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_visitor_in_open_card is invalid. Received: " + tag);
      }
      case LAYOUT_ROWVISITOROUTCLOSEDCARD: {
        if ("layout/row_visitor_out_closed_card_0".equals(tag)) {
          return new VisitorOutClosedCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_visitor_out_closed_card is invalid. Received: " + tag);
      }
      case LAYOUT_ROWVISITOROUTOPENCARD: {
        if ("layout/row_visitor_out_open_card_0".equals(tag)) {
          return new VisitorCheckOutBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for row_visitor_out_open_card is invalid. Received: " + tag);
      }
      // The two prealert card layouts have their own pair of classes, separate from the six
      // visitor cards above. Closed uses VisitorAlertItemBindingImpl and open uses
      // VisitorAlertHistoryItemBinding.
      case LAYOUT_ROWVISITORPREALERTCLOSEDCARD: {
        if ("layout/row_visitor_prealert_closed_card_0".equals(tag)) {
          return new VisitorAlertItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_visitor_prealert_closed_card is invalid. Received: " + tag);
      }
      case LAYOUT_ROWVISITORPREALERTOPENCARD: {
        if ("layout/row_visitor_prealert_open_card_0".equals(tag)) {
          return new VisitorAlertHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_visitor_prealert_open_card is invalid. Received: " + tag);
      }
      case LAYOUT_SINGLEDASHBOARDCARD: {
        if ("layout/single_dashboard_card_0".equals(tag)) {
          return new NavRecyclerItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for single_dashboard_card is invalid. Received: " + tag);
      }
      case LAYOUT_SINGLEDASHBOARDCOORD: {
        if ("layout/single_dashboard_coord_0".equals(tag)) {
          return new NavRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_dashboard_coord is invalid. Received: " + tag);
      }
      case LAYOUT_SINGLEDATELAY: {
        if ("layout/single_date_lay_0".equals(tag)) {
          return new ContactRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_date_lay is invalid. Received: " + tag);
      }
      // The single_edit layouts map as follows. single_edit_lib uses InputFieldBinding,
      // single_edit_num uses TextInputBinding3, single_edit_profle_lay uses FormFieldBinding and
      // single_edit_profle_lay_vert uses ProfileEditBinding.
      case LAYOUT_SINGLEEDITLIB: {
        if ("layout/single_edit_lib_0".equals(tag)) {
          return new InputFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_edit_lib is invalid. Received: " + tag);
      }
      case LAYOUT_SINGLEEDITNUM: {
        if ("layout/single_edit_num_0".equals(tag)) {
          return new TextInputBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for single_edit_num is invalid. Received: " + tag);
      }
      case LAYOUT_SINGLEEDITPROFLELAY: {
        if ("layout/single_edit_profle_lay_0".equals(tag)) {
          return new FormFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_edit_profle_lay is invalid. Received: " + tag);
      }
      case LAYOUT_SINGLEEDITPROFLELAYVERT: {
        if ("layout/single_edit_profle_lay_vert_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_edit_profle_lay_vert is invalid. Received: " + tag);
      }
      case LAYOUT_SINGLEHOMEICONTEXT: {
        if ("layout/single_home_icon_text_0".equals(tag)) {
          return new NavRecyclerItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for single_home_icon_text is invalid. Received: " + tag);
      }
      case LAYOUT_SINGLEHOMEICONTEXT2: {
        if ("layout/single_home_icon_text2_0".equals(tag)) {
          return new NavItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_home_icon_text2 is invalid. Received: " + tag);
      }
      case LAYOUT_SINGLETEXTLAY: {
        if ("layout/single_text_lay_0".equals(tag)) {
          return new ProfileFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_text_lay is invalid. Received: " + tag);
      }
      case LAYOUT_SINGLETEXTPROFLAY: {
        if ("layout/single_text_prof_lay_0".equals(tag)) {
          return new ProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_text_prof_lay is invalid. Received: " + tag);
      }
      // snack_billing_total uses PayDueBindingImpl. Its internal id is 188, and (188 - 1) / 50 is
      // 3, so it must stay in this method.
      case LAYOUT_SNACKBILLINGTOTAL: {
        if ("layout/snack_billing_total_0".equals(tag)) {
          return new PayDueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_billing_total is invalid. Received: " + tag);
      }
      case LAYOUT_TOOLBARHOME: {
        if ("layout/toolbar_home_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_home is invalid. Received: " + tag);
      }
      // Last case, for internal id 190 and the highest constant. Its tag "layout/vertical_line_0"
      // follows the same prefix, name and _0 pattern as every case above.
      case LAYOUT_VERTICALLINE: {
        if ("layout/vertical_line_0".equals(tag)) {
          return new PlaceholderBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for vertical_line is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here. Ids 151 to 190 all have one. Ids 191 to 200
    // would also arrive here and come back as null until a case is added for each of them.
    return null;
  }

  /**
   * Lists the mappers whose layouts this one does not cover: the data binding library's base
   * adapters mapper and four more from other packages. Each call builds new mapper instances and
   * returns a new list, so callers share no state through it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 5 matches the five add calls below, so the list does not need to grow. Adding
    // a sixth mapper only costs a resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new co.eldarix.chatui.DataBinderMapperImpl());
    result.add(new com.zallalia.dhakkan.dev.dhakkandevlib.DataBinderMapperImpl());
    result.add(new com.zallalia.dhakkan.dev.intermediatelibrary.DataBinderMapperImpl());
    result.add(new com.example.glooxchatapp.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root path. A known layoutId needs a non-null tag on view; its group index then picks
   * the bind method, which returns the binding or throws on a wrong tag. Unknown ids return null
   * without touching the view. Example: row_product maps to 154, (154 - 1) / 50 is 3, and
   * bindFourthGroup checks for "layout/row_product_0" before it builds MarketProductItemBinding3.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The result is the internal id, from 1 to 190, for layouts put in the static block. It is 0
    // for any other layoutId, because get returns 0 when a key is absent.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known ids go on to the tag check, so a layout outside the table never throws here, even
    // if its view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the bind method as an Object. There it is compared with
      // the one string that layout expects.
      Object tag = view.getTag();
      // A missing tag is reported with a RuntimeException before any group is chosen, so the bind
      // methods never get null. A tag that is present but wrong gets the more specific
      // IllegalArgumentException from the bind method, which also names the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50, one bind method per group
      int internalId = (localizedLayoutId - 1) / 50;
      // The local named internalId holds the group index from 0 to 3, while the real internal id
      // stays in localizedLayoutId and is what each bind method switches on. Worked values: 50
      // gives 49 / 50 = 0, 51 gives 50 / 50 = 1, 150 gives 149 / 50 = 2 and 190 gives 189 / 50 =
      // 3.
      switch(internalId) {
        case 0: {
          return bindFirstGroup(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindSecondGroup(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindThirdGroup(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return bindFourthGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in the table, and for a group index that has no case. With the
    // current maximum of 190 the second path does not happen.
    return null;
  }

  /**
   * Multi-view path. It builds no binding for any input: it returns null or raises the missing-tag
   * RuntimeException, so none of this mapper's layouts is bound from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before the table is read, so view[0] below is only read
    // when at least one view exists.
    if(view == null || view.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for layouts in this table. For id 154, for
    // example, a first view without a tag throws here, while a tagged one goes on to return null.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id. This mapper answers 0 for every tag, so it
   * resolves no tag.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Returns null for every id, so this mapper supplies no names for binding ids, whatever localId
   * is passed.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
