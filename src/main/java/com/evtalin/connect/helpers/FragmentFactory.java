/*
 * Maps integer codes to new screen and dialog instances through two switch statements, one
 * returning Fragment and one returning DialogFragment. The two code sets are looked up
 * independently, so the same number can mean different things in each. Each matching call builds a
 * fresh instance with its no-argument constructor and attaches no arguments, leaving any setup to
 * the caller. Codes with no case, including gaps inside a range, fall to default, so callers must
 * check the result before showing it.
 */
package com.evtalin.connect.helpers;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.example.glooxchatapp.chat.conversation.ChatFragment;
import com.example.glooxchatapp.chat.conversation.VideoCallFragment;
import com.example.glooxchatapp.chat.conversation.VoiceCallFragment;
import com.evtalin.connect.app.billing.MarketTransDialog;
import com.evtalin.connect.app.billing.meter.MeterFragment;
import com.evtalin.connect.app.billing2.BillingDuesFragment;
import com.evtalin.connect.app.billing2.BillingHistoryFragment;
import com.evtalin.connect.app.billing2.BillingLedgerFragment;
import com.evtalin.connect.app.billing2.BillingOfflineFragment;
import com.evtalin.connect.app.booking.event.BookEventFragment;
import com.evtalin.connect.app.booking.event.BookedEventFragment;
import com.evtalin.connect.app.booking.event.BookingEventListFragment;
import com.evtalin.connect.app.booking.event.BookingHistoryFragment;
import com.evtalin.connect.app.booking.event.BookingHomeFragment;
import com.evtalin.connect.app.chat.settings.ChatBackupFragment;
import com.evtalin.connect.app.chat.settings.ChatDownloadOptionFragment;
import com.evtalin.connect.app.chat.settings.ChatPrivacyFragment;
import com.evtalin.connect.app.chat.settings.ChatProfileFragment;
import com.evtalin.connect.app.chat.settings.ChatSettingFragment;
import com.evtalin.connect.app.contacts.AddGroupFragment;
import com.evtalin.connect.app.contacts.GroupDetailFragment;
import com.evtalin.connect.app.dashboard.BillingFragment;
import com.evtalin.connect.app.dashboard.ChatHomeFragment;
import com.evtalin.connect.app.dashboard.DashboardFragment;
import com.evtalin.connect.app.dashboard.FlatProfileFragment;
import com.evtalin.connect.app.dashboard.HelpDeskFragment;
import com.evtalin.connect.app.dashboard.NoticeFragment;
import com.evtalin.connect.app.dashboard.SocietyFragment;
import com.evtalin.connect.app.dashboard.VisitorFragment;
import com.evtalin.connect.app.dialog.CommentInputDialog;
import com.evtalin.connect.app.dialog.NotificationSetupDialog;
import com.evtalin.connect.app.dialog.PinchImageDialog;
import com.evtalin.connect.app.dialog.RatingDialog;
import com.evtalin.connect.app.dialog.UpdateDialog;
import com.evtalin.connect.app.family.edit.AddFamilyMemberFragment;
import com.evtalin.connect.app.family.edit.EditFamilyMemberFragment;
import com.evtalin.connect.app.helpdesk.IssueAddFragment;
import com.evtalin.connect.app.helpdesk.IssueDetailFragment;
import com.evtalin.connect.app.helpdesk.OpenIssueFragment;
import com.evtalin.connect.app.helpdesk.ResolveIssueDetailFragment;
import com.evtalin.connect.app.helpdesk.TicketListFragment;
import com.evtalin.connect.app.lock.LockDialog;
import com.evtalin.connect.app.notice.NoticeDetailFragment;
import com.evtalin.connect.app.pages.AboutSocietyFragment;
import com.evtalin.connect.app.pages.AboutUsFragment;
import com.evtalin.connect.app.pages.IvrFragment;
import com.evtalin.connect.app.pages.NotificationFragment;
import com.evtalin.connect.app.pages.PushSettingFragment;
import com.evtalin.connect.app.pages.SettingFragment;
import com.evtalin.connect.app.pages.SupportFragment;
import com.evtalin.connect.app.pages.dashboard.more.ContactUsFragment;
import com.evtalin.connect.app.pages.dashboard.more.family.MyFamilyFragment;
import com.evtalin.connect.app.parking.ParkingDetailFragment;
import com.evtalin.connect.app.parking.ParkingDirectoryFragment;
import com.evtalin.connect.app.payment.PaymentResultFragment;
import com.evtalin.connect.app.payment.PaymentWebViewFragment;
import com.evtalin.connect.app.payment.billing.init.PaymentInitFragment;
import com.evtalin.connect.app.profile.EditProfileFragment;
import com.evtalin.connect.app.profile.ProfileFragment;
import com.evtalin.connect.app.socohomes.PostPropertyFragment;
import com.evtalin.connect.app.socohomes.PostRequirementFragment;
import com.evtalin.connect.app.socohomes.ResidentFragment;
import com.evtalin.connect.app.socohomes.TenantFragment;
import com.evtalin.connect.app.socohomes.WhySocoHomesFragment;
import com.evtalin.connect.app.staff.AddExistingStaffFragment;
import com.evtalin.connect.app.staff.AddStaffFragment;
import com.evtalin.connect.app.staff.ExitPassFragment;
import com.evtalin.connect.app.staff.StaffDetailFragment;
import com.evtalin.connect.app.staff.StaffListFragment;
import com.evtalin.connect.app.tenant.ActiveTenantFragment;
import com.evtalin.connect.app.tenant.AddTenantFragment;
import com.evtalin.connect.app.tenant.MoveOutTenantFragment;
import com.evtalin.connect.app.tenant.RenewLeaseFragment;
import com.evtalin.connect.app.tenant.TenantHistoryFragment;
import com.evtalin.connect.app.ui.fragments.marketplace.payment.MarketOtpFragment;
import com.evtalin.connect.app.ui.fragments.marketplace.payment.MarketPaymentResultFragment;
import com.evtalin.connect.app.ui.fragments.marketplace.retailer.RetailerListFragment;
import com.evtalin.connect.app.dashboard.HouseConnectFragment;
import com.evtalin.connect.app.pages.UrbanClapFragment;
import com.evtalin.connect.app.ui.fragments.marketplace.product.MarketCartFragment;
import com.evtalin.connect.app.ui.fragments.marketplace.product.MarketCategoryFragment;
import com.evtalin.connect.app.ui.fragments.marketplace.product.MarketProductFragment;
import com.evtalin.connect.app.ui.main.social.chat.ChatUserListFragment;
import com.evtalin.connect.app.ui.main.social.chat.ClubTabsFragment;
import com.evtalin.connect.app.ui.main.social.chat.ContactChatFragment;
import com.evtalin.connect.app.ui.main.social.chat.GroupTabsFragment;
import com.evtalin.connect.app.visitor.VisitorAlertFragment;
import com.evtalin.connect.app.visitor.VisitorCheckInFragment;
import com.evtalin.connect.app.visitor.VisitorCheckOutFragment;
import com.evtalin.connect.app.visitor.VisitorCheckOutFragment2;
import com.evtalin.connect.app.visitor.VisitorPreAlertFragment;

/**
 * Builds the screen for a screen code and the dialog for a dialog code. An unknown code gives
 * null.
 */
public class FragmentFactory {

    /**
     * Screen codes are grouped by feature into numeric ranges and listed mostly in ascending
     * order. Some features reuse one screen class for more than one code.
     */
    public static Fragment getFragment(int code) {
        // Case order does not affect which case matches, so cases can be listed out of numeric
        // order without changing the result.
        switch (code) {
            // Codes 1 to 9 build fragments from the dashboard package. Code 5 has no case, so
            // getFragment(5) returns null.
            case 1:
                return new DashboardFragment();
            case 2:
                return new SocietyFragment();
            case 3:
                return new FlatProfileFragment();
            case 4:
                return new HelpDeskFragment();
            case 6:
                return new NoticeFragment();
            case 7:
                return new BillingFragment();
            case 8:
                return new VisitorFragment();
            case 9:
                return new ChatHomeFragment();
            // 10 and 11 come from the parking package; codes 12 to 19 have no case.
            case 10:
                return new ParkingDirectoryFragment();
            case 11:
                return new ParkingDetailFragment();
            // 20 to 28 are profile and family screens, and 23 to 26 have no case.
            case 20:
                return new ProfileFragment();
            case 21:
                return new EditProfileFragment();
            case 22:
                return new MyFamilyFragment();
            // 27 and 28 add and edit a family member, while the family list itself is 22.
            case 27:
                return new AddFamilyMemberFragment();
            case 28:
                return new EditFamilyMemberFragment();
            // 30 to 34 are the help desk screens; 29 has no case.
            case 30:
                return new IssueDetailFragment();
            case 31:
                return new IssueAddFragment();
            case 32:
                return new ResolveIssueDetailFragment();
            case 33:
                return new TicketListFragment();
            case 34:
                return new OpenIssueFragment();
            // 40 is the only code in this range, and 41 to 49 have no case.
            case 40:
                return new NoticeDetailFragment();
            // 50 to 55 are the visitor screens; the cases are written in the order 53, 55, 54.
            case 50:
                return new VisitorAlertFragment();
            case 51:
                return new VisitorCheckInFragment();
            case 52:
                return new VisitorCheckOutFragment();
            // Two codes share one case: getFragment(53) and getFragment(55) both build a
            // VisitorPreAlertFragment, so the screen's type alone does not show which code opened
            // it.
            case 53:
            case 55:
                return new VisitorPreAlertFragment();
            // 54 uses the second check-out screen class, which is distinct from the one built for
            // 52.
            case 54:
                return new VisitorCheckOutFragment2();
            // 61 to 65 are tenant screens.
            case 61:
                return new ActiveTenantFragment();
            case 62:
                return new AddTenantFragment();
            case 63:
                return new RenewLeaseFragment();
            case 64:
                return new MoveOutTenantFragment();
            case 65:
                return new TenantHistoryFragment();
            // 71 to 76 are billing and payment screens drawn from three packages: 71 from
            // payment.billing.init, 72 from billing.meter, and 73 to 76 from billing2.
            case 71:
                return new PaymentInitFragment();
            case 72:
                return new MeterFragment();
            case 73:
                return new BillingHistoryFragment();
            case 74:
                return new BillingLedgerFragment();
            case 75:
                return new BillingDuesFragment();
            case 76:
                return new BillingOfflineFragment();
            // 81 to 85 are staff screens.
            case 81:
                return new StaffListFragment();
            case 82:
                return new StaffDetailFragment();
            case 83:
                return new AddStaffFragment();
            case 84:
                return new AddExistingStaffFragment();
            case 85:
                return new ExitPassFragment();
            // 201 to 221 are information and settings pages; 202 to 210, 212 and 219 have no case.
            case 201:
                return new ContactUsFragment();
            // Three codes share one screen. For example, getFragment(213) returns an
            // AboutSocietyFragment just like 211, while getFragment(212) falls through to null.
            case 211:
            case 213:
            case 214:
                return new AboutSocietyFragment();
            case 215:
                return new AboutUsFragment();
            case 216:
                return new SettingFragment();
            case 217:
                return new SupportFragment();
            case 218:
                return new NotificationFragment();
            case 220:
                return new IvrFragment();
            case 221:
                return new PushSettingFragment();
            // 301 to 317 are chat screens; 304, 307 and 309 have no case.
            case 301:
                return new ChatUserListFragment();
            case 302:
                return new ClubTabsFragment();
            case 303:
                return new ChatSettingFragment();
            case 305:
                return new ContactChatFragment();
            case 306:
                return new GroupTabsFragment();
            // 308, 311 and 312 build classes from the glooxchatapp package rather than from this
            // app's own packages.
            case 308:
                return new ChatFragment();
            case 310:
                return new AddGroupFragment();
            case 311:
                return new VoiceCallFragment();
            case 312:
                return new VideoCallFragment();
            case 313:
                return new GroupDetailFragment();
            case 314:
                return new ChatProfileFragment();
            case 315:
                return new ChatPrivacyFragment();
            case 316:
                return new ChatBackupFragment();
            case 317:
                return new ChatDownloadOptionFragment();
            // 401 and 402 are the payment web view and its result screen.
            case 401:
                return new PaymentWebViewFragment();
            case 402:
                return new PaymentResultFragment();
            // 500 to 508 are marketplace screens. 500 comes from the dashboard package and 508
            // from the pages package, unlike the rest.
            case 500:
                return new HouseConnectFragment();
            case 501:
                return new RetailerListFragment();
            case 502:
                return new MarketCategoryFragment();
            case 503:
                return new MarketProductFragment();
            case 504:
                return new MarketCartFragment();
            // 505 and 507 share one case, so both codes open the same payment result screen.
            case 505:
            case 507:
                return new MarketPaymentResultFragment();
            case 506:
                return new MarketOtpFragment();
            case 508:
                return new UrbanClapFragment();
            // 601 to 605 come from the socohomes package.
            case 601:
                return new ResidentFragment();
            case 602:
                return new TenantFragment();
            case 603:
                return new PostPropertyFragment();
            case 604:
                return new PostRequirementFragment();
            case 605:
                return new WhySocoHomesFragment();
            // 701 to 705 are the event booking screens.
            case 701:
                return new BookingHomeFragment();
            case 702:
                return new BookedEventFragment();
            case 703:
                return new BookingHistoryFragment();
            case 704:
                return new BookingEventListFragment();
            case 705:
                return new BookEventFragment();
            // Any code not listed, including zero and negative values, ends up here.
            default:
                return null;
        }
    }

    /**
     * Dialog codes run from 1 to 7 with no gaps. They overlap screen codes numerically but are
     * looked up only here; for example, getDialog(1) builds a LockDialog while getFragment(1)
     * builds a DashboardFragment.
     */
    public static DialogFragment getDialog(int code) {
        switch (code) {
            case 1:
                return new LockDialog();
            case 2:
                return new PinchImageDialog();
            case 3:
                return new CommentInputDialog();
            case 4:
                return new UpdateDialog();
            case 5:
                // 5 comes from the billing package, while the others come from the lock and dialog
                // packages.
                return new MarketTransDialog();
            case 6:
                return new NotificationSetupDialog();
            case 7:
                return new RatingDialog();
            // Zero, negative values and anything above 7 return null, so callers must check before
            // showing the dialog.
            default:
                return null;
        }
    }
}
