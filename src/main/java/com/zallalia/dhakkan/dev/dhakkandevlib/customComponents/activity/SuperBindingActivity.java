package com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import br.com.mauker.materialsearchview.MaterialSearchView;

import com.google.android.material.appbar.AppBarLayout;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.Initializable;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.j.DrawerSearchBinding;
import com.zallalia.dhakkan.dev.dhakkandevlib.j.ImageTextBinding;
import com.zallalia.dhakkan.dev.dhakkandevlib.j.SearchLayoutBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import society.connect.R;

/**
 * Activity laid out in a frame with a toolbar, a search bar and, when hasNavigationDrawer() says
 * so, a navigation drawer. The subclass's own layout (getLayoutId()) is inflated into the frame's
 * content area as binding; init() runs at the end of onCreate, after binding, the frame views and
 * the drawer header are set. Text typed in the search bar goes to every registered search
 * listener.
 */
public abstract class SuperBindingActivity<T extends ViewDataBinding> extends DataWrapperActivity
        implements Initializable, SearchableView {

    protected T binding;
    protected MaterialSearchView searchView;
    protected Toolbar toolbar;
    protected AppBarLayout appBar;
    protected ImageTextBinding toolbarBinding;
    private final List<WeakReference<ValueConsumer<String>>> searchListeners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any content is set, so a subclass may still change the window or theme in
        // getLayoutId().
        int layoutId = getLayoutId();
        RelativeLayout content;
        if (hasNavigationDrawer()) {
            DrawerSearchBinding frame = DataBindingUtil.setContentView(this, R.layout.super_activity_with_drawer);
            content = frame.content;
            searchView = frame.searchView;
            toolbar = frame.toolbar;
            appBar = frame.appBar;
            toolbarBinding = frame.toolbarBinding;
            rootView = frame.coordinator;
            setDrawerLayout(frame.drawer);
            if (getNavHeaderLayout() != 0) {
                ViewDataBinding header = DataBindingUtil.inflate(getLayoutInflater(), getNavHeaderLayout(),
                        frame.navigationView, false);
                frame.navigationView.addHeaderView(header.getRoot());
                setBinding(header);
            }
        } else {
            SearchLayoutBinding frame = DataBindingUtil.setContentView(this, R.layout.super_activity_back);
            content = frame.content;
            searchView = frame.searchView;
            toolbar = frame.toolbar;
            appBar = frame.appBar;
            toolbarBinding = frame.toolbarBinding;
            rootView = frame.coordinator;
        }
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, content, true);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                notifySearchListeners(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                notifySearchListeners(newText);
                return true;
            }
        });
        init();
    }

    /**
     * Collected listeners are dropped on the way.
     */
    private void notifySearchListeners(String query) {
        Iterator<WeakReference<ValueConsumer<String>>> iterator = searchListeners.iterator();
        while (iterator.hasNext()) {
            ValueConsumer<String> listener = iterator.next().get();
            if (listener == null)
                iterator.remove();
            else
                listener.accept(query);
        }
    }

    protected boolean hasNavigationDrawer() {
        return false;
    }

    /**
     * Layout of the drawer's header; 0 means no header.
     */
    protected int getNavHeaderLayout() {
        return 0;
    }

    /**
     * Receives the drawer of the frame, before init().
     */
    protected void setDrawerLayout(DrawerLayout drawerLayout) {
    }

    /**
     * Receives the binding of the drawer header, before init().
     */
    protected void setBinding(ViewDataBinding binding) {
    }

    /**
     * Hook for subclasses that create their view models on demand.
     */
    /**
     * Declared here so the call in onCreate binds to the screen's own step: FragmentActivity has a
     * private init() that the JVM would otherwise find first.
     */
    @Override
    public abstract void init();

    protected void initViewModel() {
    }

    /**
     * Hook for subclasses that start observing their data from init().
     */
    protected void observeData() {
    }

    /**
     * Makes the frame's toolbar the action bar, with the home button shown. Without a drawer the
     * home button goes back.
     */
    protected void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * For screens that draw their whole window themselves: the frame's app bar is hidden.
     */
    protected void setupView() {
        appBar.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && !hasNavigationDrawer()) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public MaterialSearchView getSearchView() {
        return searchView;
    }

    @Override
    public void showSearch() {
        searchView.openSearch();
    }

    @Override
    public void hideSearch() {
        searchView.closeSearch();
    }

    @Override
    public void addSearchListener(ValueConsumer<String> listener) {
        for (WeakReference<ValueConsumer<String>> reference : searchListeners)
            if (reference.get() == listener)
                return;
        searchListeners.add(new WeakReference<>(listener));
    }

    /**
     * Closes the search bar and forgets every listener.
     */
    @Override
    public void dismissSearch() {
        searchView.closeSearch();
        searchListeners.clear();
    }

    /**
     * Empties the query and leaves the bar as it is.
     */
    @Override
    public void resetSearch() {
        searchView.clearSearch();
    }

    @Override
    public List<WeakReference<ValueConsumer<String>>> getSearchListeners() {
        return searchListeners;
    }

    @Override
    public void setTitle(String title) {
        toolbarBinding.textView.setText(title);
    }

    @Override
    public ImageTextBinding getToolbarBinding() {
        return toolbarBinding;
    }

    @Override
    public void hideToolbar() {
        appBar.setVisibility(View.GONE);
    }

    @Override
    public void showToolbar() {
        appBar.setVisibility(View.VISIBLE);
    }

    /**
     * Neither frame has a bottom navigation bar, so there is nothing to hide or show.
     */
    @Override
    public void hideBottomNavigation() {
    }

    @Override
    public void showBottomNavigation() {
    }

    @Override
    public void removeSearchListener(ValueConsumer<String> listener) {
        Iterator<WeakReference<ValueConsumer<String>>> iterator = searchListeners.iterator();
        while (iterator.hasNext()) {
            ValueConsumer<String> held = iterator.next().get();
            if (held == null || held == listener)
                iterator.remove();
        }
    }
}
