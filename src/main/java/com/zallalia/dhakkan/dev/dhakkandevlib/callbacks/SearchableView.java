package com.zallalia.dhakkan.dev.dhakkandevlib.callbacks;

import br.com.mauker.materialsearchview.MaterialSearchView;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.navigation.Navigator;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Gives presenters and views one contract for the search widget, suggestion listeners and the
 * Navigator.
 */
public interface SearchableView {
    MaterialSearchView getSearchView();

    void showSearch();

    void hideSearch();

    void addSuggestionListener(ValueConsumer<String> listener);

    void dismissSearch();

    void resetSearch();

    /**
     * Listeners are held as weak references. Someone else must keep a strong reference to a
     * listener, or it can be collected and stop receiving suggestions.
     */
    List<WeakReference<ValueConsumer<String>>> getSuggestionListeners();


    void setTitle(String paint);

    Navigator getNavigator();

    void removeSuggestionListener(ValueConsumer<String> listener);
}
