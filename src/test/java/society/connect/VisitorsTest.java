package society.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalin.connect.app.dialog.PinchImageDialog;
import com.google.android.material.tabs.TabLayout;
import com.evtalin.connect.app.visitor.VisitorAlertFragment;
import com.evtalin.connect.app.visitor.VisitorCheckInFragment;
import com.evtalin.connect.app.visitor.VisitorCheckOutFragment;
import com.evtalin.connect.app.visitor.VisitorPreAlertFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.Backend;

/**
 * Visitors, pre-alerts and visitor approval, from the program's start, against the stand-in
 * backend (VisitorCalls). Asha (9000000001) of A-101 is signed in; her flat's visitors and
 * pre-alerts are the seed's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisitorsTest {
    private static Backend backend;
    private final Host host = new Host();

    @BeforeClass
    public static void start() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /** Signs Asha in and taps the dashboard's Visitors tile. */
    private Activity openVisitors() {
        Activity home = host.signIn(backend, "9000000001");
        host.tapText("Visitors");
        host.run(Duration.ofSeconds(2));
        return home;
    }

    /** The first view under root (depth first) that shows the text. */
    private static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts (or hints) of the visible text views under root, in layout order. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView) {
            CharSequence s = ((TextView) root).getText().length() > 0 ? ((TextView) root).getText() : ((TextView) root).getHint();
            if (s != null && s.length() > 0) out.add(s.toString());
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(texts(g.getChildAt(i)));
        }
        return out;
    }

    /** The view of the Visitors screen's tab page (a child fragment of the class). */
    private View page(Class<? extends Fragment> cls) {
        for (Fragment f : host.fragment().getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    /** The row of the list under root that shows the text. */
    private static View row(View root, String text) {
        RecyclerView list = find(root, RecyclerView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    private static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the tab with the title, as a finger on the tab (TabView handles it in performClick). */
    private void tapTab(String title) {
        View v = withText(host.current().getWindow().getDecorView(), title);
        while (!(v instanceof TabLayout.TabView)) v = (View) v.getParent();
        v.performClick();
        Host.idle(Duration.ofSeconds(1));
    }

    /** Taps the toolbar's search icon and types the query into the search bar. */
    private void search(Activity home, String query) {
        home.findViewById(R.id.ivSearchIcon).performClick();
        Host.idle(Duration.ofMillis(300));
        EditText input = (EditText) withHint(home.getWindow().getDecorView(), "Search");
        input.setText(query);
        Host.idle(Duration.ofMillis(300));
    }

    private static View withHint(View root, String hint) {
        if (root instanceof EditText && ((EditText) root).getHint() != null && hint.contentEquals(((EditText) root).getHint())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withHint(g.getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The pre-alert form (screen 50) on screen. */
    private VisitorAlertFragment form() {
        Fragment f = host.fragment();
        assertTrue("form expected, not " + f, f instanceof VisitorAlertFragment);
        return (VisitorAlertFragment) f;
    }

    /**
     * Job 1: the CHECKED IN and CHECKED OUT tabs list the flat's visitors with their photos; the
     * toolbar search filters them, a photo opens the zoom dialog, and re-inviting a visitor who
     * left opens the pre-alert form filled with the visitor.
     */
    @Test
    public void logsShowTheFlatsVisitorsAndFilterZoomAndReinvite() throws Exception {
        Activity home = openVisitors();
        host.screenshot("target/visitors-checked-in.png");
        List<String> in = texts(page(VisitorCheckInFragment.class));
        assertTrue(in.toString(), in.contains("Anil Sharma") && in.contains("Courier"));
        assertFalse(in.toString(), in.contains("Plumber") || in.contains("Ramesh Yadav") || in.contains("Guest V-3"));

        search(home, "anil");
        in = texts(page(VisitorCheckInFragment.class));
        assertTrue(in.toString(), in.contains("Anil Sharma"));
        assertFalse(in.toString(), in.contains("Courier"));

        row(page(VisitorCheckInFragment.class), "Anil Sharma").findViewById(R.id.imgVisitor).performClick();
        Host.idle(Duration.ofSeconds(1));
        Fragment zoom = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("2");
        assertTrue("zoom dialog " + zoom, zoom instanceof PinchImageDialog && zoom.isAdded());
        assertTrue(zoom.getArguments().getString("param_1"), zoom.getArguments().getString("param_1").endsWith("/public/visitor-photos/V-4.png"));
        ((PinchImageDialog) zoom).dismiss();
        Host.idle(Duration.ofMillis(300));
        ((SearchableView) home).getSearchView().closeSearch();

        tapTab("CHECKED OUT");
        Host.idle(Duration.ofSeconds(1));
        List<String> out = texts(page(VisitorCheckOutFragment.class));
        assertTrue(out.toString(), out.contains("Sunita Patil") && out.contains("Plumber"));
        assertFalse(out.toString(), out.contains("Anil Sharma"));

        row(page(VisitorCheckOutFragment.class), "Sunita Patil").findViewById(R.id.tvMore).performClick();
        host.run(Duration.ofSeconds(2));
        form();
        host.screenshot("target/visitors-reinvite.png");
        List<String> filled = host.visibleTexts();
        System.out.println("REINVITE " + filled);
        assertTrue(filled.toString(), filled.contains("Sunita Patil") && filled.contains("9822000005"));
    }

    /** Types into the form's name and mobile fields. */
    private void typeGuest(String name, String mobile) {
        View form = form().getView();
        ((EditText) form.findViewById(R.id.headerItem).findViewById(R.id.inputField)).setText(name);
        ((EditText) form.findViewById(R.id.edMob)).setText(mobile);
    }

    /** Taps the form's schedule, picks the day so many days ahead and the time, and confirms both. */
    private void pickVisit(int daysAhead, int hour, int minute) {
        form().getView().findViewById(R.id.footerItem).findViewById(R.id.labelText).performClick();
        Host.idle(Duration.ofMillis(300));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(Duration.ofMillis(300));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(Duration.ofMillis(300));
    }

    /** Taps Save in the toolbar and lets the answer come back. */
    private void save() {
        host.tapText("Save");
        host.run(Duration.ofSeconds(2));
    }

    private List<String> preAlerts() {
        return texts(page(VisitorPreAlertFragment.class));
    }

    /**
     * Job 2, adding: a guest from the PRE-ALERTS tab's button (name, mobile, date and time), and a
     * delivery from the dashboard's button, its purpose picked from the category grid the backend
     * sends. Both then show under PRE-ALERTS.
     */
    @Test
    public void preAlertsAddedFromTheTabAndTheDashboardShowUnderPreAlerts() throws Exception {
        Activity home = host.signIn(backend, "9000000001");
        home.findViewById(R.id.fabPreAlert).performClick();
        host.run(Duration.ofSeconds(2));
        form().getView().findViewById(R.id.rbDelivery).performClick();
        Host.idle(Duration.ofMillis(500));
        List<String> grid = texts(form().getView().findViewById(R.id.grid));
        assertTrue(grid.toString(), grid.contains("Delivery") && grid.contains("Swiggy") && !grid.contains("Uber"));
        host.tapText("Swiggy");
        Host.idle(Duration.ofMillis(300));
        host.screenshot("target/visitors-category.png");
        save();
        // The dashboard's form, once saved, opens the pre-alerts (screen 55).
        assertTrue("pre-alerts expected, not " + host.fragment(), host.fragment() instanceof VisitorPreAlertFragment);
        List<String> shown = texts(host.fragment().getView());
        assertTrue(shown.toString(), shown.contains("Swiggy") && shown.contains("Amazon"));
        home.onBackPressed();
        host.run(Duration.ofSeconds(1));

        host.tapText("Visitors");
        host.run(Duration.ofSeconds(2));
        tapTab("PRE-ALERTS");
        assertTrue(preAlerts().toString(), preAlerts().contains("Swiggy") && preAlerts().contains("Rohit Mehta"));

        page(VisitorPreAlertFragment.class).findViewById(R.id.fab).performClick();
        host.run(Duration.ofSeconds(2));
        typeGuest("Neha Kapoor", "9876543210");
        pickVisit(1, 17, 30);
        host.screenshot("target/visitors-guest-form.png");
        save();
        List<String> list = preAlerts();
        assertTrue(list.toString(), list.contains("Neha Kapoor") && list.contains("9876543210"));
        host.screenshot("target/visitors-prealerts.png");
    }
    @Test
    public void explorePreAlerts() throws Exception {
        Activity home = openVisitors();
        tapTab("PRE-ALERTS");
        Host.idle(Duration.ofSeconds(1));
        System.out.println("KIDS " + host.fragment().getChildFragmentManager().getFragments() + " " + host.fragment());
        System.out.println("PRE " + texts(page(VisitorPreAlertFragment.class)));
        host.screenshot("target/visitors-prealerts.png");
        page(VisitorPreAlertFragment.class).findViewById(R.id.fab).performClick();
        host.run(Duration.ofSeconds(2));
        form();
        System.out.println("FORM " + host.visibleTexts());
        host.screenshot("target/visitors-form.png");
    }
}
