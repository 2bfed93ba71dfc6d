/*
 * Search and screen-chrome contract in which listeners consume String values and are kept as a
 * list of WeakReference entries; the same view also sets the title and toggles the toolbar and
 * bottom navigation.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.callbacks;

import br.com.mauker.materialsearchview.MaterialSearchView;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.j.ImageTextBinding;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Gives presenters and views one contract for the search widget, suggestion listeners and the
 * toolbar binding.
 */
public interface SearchableView {
    MaterialSearchView getSearchView();

    void showSearch();

    void hideSearch();

    void addSearchListener(ValueConsumer<String> listener);

    void dismissSearch();

    void resetSearch();

    /**
     * Entries are weak, so a listener reachable from nowhere else can be collected; code walking
     * this list must skip references whose get() returns null.
     */
    List<WeakReference<ValueConsumer<String>>> getSearchListeners();


    void setTitle(String paint);

    ImageTextBinding getToolbarBinding();

    void removeSearchListener(ValueConsumer<String> listener);

    void hideToolbar();

    void showToolbar();

    void hideBottomNavigation();

    void showBottomNavigation();
}
