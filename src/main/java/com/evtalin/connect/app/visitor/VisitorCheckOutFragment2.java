/*
 * Shows the visitors of the selected flat in a list of foldable rows and opens a follow-up screen
 * for a tapped visitor. A load sends a request built from the flat's two ids through
 * VisitorViewModel. The reply comes back to onEventReceived under code 5, replaces the shared
 * items list in place and rebinds the adapter. Loading states arrive in onLoadingStateChanged, and
 * the last one is replayed on resume. onRetry creates the view model, so it must run before any
 * load. Each resume inflates a search bar into the host toolbar and registers searchListener, and
 * each pause removes both and restores the unfiltered list, so the two calls must stay paired.
 */
package com.evtalin.connect.app.visitor;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueMapper;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor.VisitorCheckOutRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse;
import com.google.gson.Gson;
import com.joanzapata.iconify.fonts.IoniconsIcons;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.visitor2.VisitorViewModel;
import com.evtalin.connect.binding.CartBinding;
import com.evtalin.connect.binding.NoticeListBinding3;
import com.evtalin.connect.binding.VisitorCheckOutBinding5;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import society.connect.R;

public class VisitorCheckOutFragment2 extends FlatAwareActivityWrapper<NoticeListBinding3>
{

    /**
     * Created in onRetry, and only on the first call; loadCheckOutList dereferences it.
     */
    private VisitorViewModel viewModel;

    /**
     * Inflated again on every resume and detached on pause; null until the first resume.
     */
    private CartBinding toolbarSearchLayout;

    private SelectableBindingAdapter<VisitorCheckOutBinding5, VisitorCheckOutResponse.Datum> adapter;
    /**
     * The adapter is built over this same list, so loads change it in place rather than assigning
     * a new list.
     */
    private List<VisitorCheckOutResponse.Datum> items = new ArrayList<>();
    /**
     * Holds the positions of unfolded rows. bindItem checks it on every bind, so a row keeps its
     * expansion when its view is recycled. The positions index whatever data the adapter holds at
     * the time, filtered or not.
     */
    private HashSet<Integer> selectedPositions = new HashSet<>();
    // Last loading state, replayed on resume; 100 until one has been reported
    private int lastStatus = 100;

    /**
     * Handles toolbar search text, and only while resumed. Text that is blank after trimming
     * restores the full list. Any other text filters by a case-insensitive substring of the name,
     * so "ra" keeps both "Rahul" and "Kiran".
     */
    ValueConsumer<String> searchListener = new ValueConsumer<String>() {
        @Override
        public void accept(String s) {

            if(!isResumed())
                return;

            if (s.trim().length() == 0) {
                adapter.restoreItems();
            }else{
                ValueMapper<VisitorCheckOutResponse.Datum, Boolean> predicate = new ValueMapper<VisitorCheckOutResponse.Datum, Boolean>() {
                    @Override
                    public Boolean apply(VisitorCheckOutResponse.Datum purpose) {

                        return purpose.getName().toLowerCase().contains(s.toLowerCase());
                    }

                };
                adapter.filter(
                        predicate);
            }
        }
    };




    private void loadCheckOutList(){

        // With no flat chosen there are no ids for a request, so nothing is sent and the list
        // keeps its current contents.
        if(selectedFlat == null) return;

        // The first request argument is always empty here; the other two come from the selected
        // flat.
        VisitorCheckOutRequest request = new VisitorCheckOutRequest("",selectedFlat.getScResId(), selectedFlat.getScSmId());
        viewModel.checkOutVisitor(request);
    }

    private void onRefresh(){
        loadCheckOutList();
    }

    private void showRefreshing() {
        binding.swipeRefresh.setRefreshing(true);
    }

    private void hideRefreshing() {
        binding.swipeRefresh.setRefreshing(false);
    }



    private void openSearch(View v){
        this.toolbarOwner.getSearchView().openSearch();
    }


    /**
     * Copies the visitor's name into scResName before serialising, so the JSON sent under
     * "param_2" also carries the name in that field. When the callback runs, it reloads this list
     * and then reports action 53 with an empty Result.
     */
    private void openCheckOut(VisitorCheckOutResponse.Datum item){

        item.setScResName(item.getName());

        Bundle bundle = new Bundle();
        bundle.putString("param_2",  new Gson().toJson(item));
        bundle.putInt("param_1", 54);
        navigator.onDataChanged(R.id.fragContainer, 50, bundle, new VoidAction() {
            @Override
            public void run() {
                loadCheckOutList();
                navigator.onAction(53, new Result<>());
            }
        });

    }


    /**
     * Wires the layout manager, the empty view and a SelectableBindingAdapter over items, with one
     * row_visitor_history row per visitor.
     */
    private void setupRecycler(){

        LinearLayoutManager linearLayoutManager =  new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        binding.recyclerView.setEmptyView(binding.container, "No pre-alerts available.", "Pull down to refresh");

        adapter = new SelectableBindingAdapter<VisitorCheckOutBinding5, VisitorCheckOutResponse.Datum>(context, items, R.layout.row_visitor_history) {

            // The revisit button and the details text both open the same screen for the row's
            // item. The position is the one captured when the row was bound.
            private void onCheckOutClick(List<VisitorCheckOutResponse.Datum> data, int position, View v){
                openCheckOut(data.get(position));
            }
            private void onEditClick(List<VisitorCheckOutResponse.Datum> data, int position, View v) {
                openCheckOut(data.get(position));
            }



            // Both photo handlers pass the chosen URL under "param_1" with result code 2. The URL
            // may be null when neither image field is set.
            private void onPhotoClick(String photoData, View view){

                Bundle bundle = new Bundle();
                bundle.putString("param_1", photoData);
                navigator.handleResult(2, bundle,null);
            }private void onImageClick(String photoData, View view){

                Bundle bundle = new Bundle();
                bundle.putString("param_1", photoData);
                navigator.handleResult(2, bundle,null);
            }


            private void onRowClick(VisitorCheckOutBinding5 binding, int position, View view){

                binding.foldingCell.toggle(false);
                toggleSelection(position);
            }
            @Override
            public void bindItem(VisitorCheckOutBinding5 binding, int position, List<VisitorCheckOutResponse.Datum> data) {

                binding.setDatum(data.get(position));

                binding.setStatus(null);

                // The visitor image goes into both views first, with a contact icon as fallback. A
                // non-blank user image is then loaded over it, so usrImage wins whenever it is
                // present.
                ImageUtils.loadImageWithDrawable(binding.detailsView.icon, data.get(position).getScVisitorImg(),
                        ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_contact, R.color.visitor_per));
                ImageUtils.loadImageWithDrawable(binding.header.imgVisitor, data.get(position).getScVisitorImg(),
                        ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_contact, R.color.visitor_per));
                binding.header.reVisit.setOnClickListener(v -> onCheckOutClick(data, position,v));
                binding.detailsView.text.setOnClickListener(v -> onEditClick(data, position,v));
                String imageUrl = data.get(position).getUsrImage();

                if (imageUrl != null && !imageUrl.trim().equals("")){
                    ImageUtils.loadImageWithDrawable(binding.detailsView.icon, imageUrl,
                            ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_contact, R.color.visitor_per));
                    ImageUtils.loadImageWithDrawable(binding.header.imgVisitor, imageUrl,
                            ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_contact, R.color.visitor_per));
                }
                // Uses the same rule, so a tap opens the image that is shown. A usrImage of "  "
                // counts as blank and falls back to scVisitorImg.
                String photoUrl = (imageUrl != null && !imageUrl.trim().equals("")) ? imageUrl : data.get(position).getScVisitorImg();
                binding.detailsView.icon.setOnClickListener(v -> onPhotoClick(photoUrl, v));
                binding.header.imgVisitor.setOnClickListener(v -> onImageClick(photoUrl, v));

                // Any exception from folding or unfolding is swallowed, and the cell keeps
                // whatever state it had.
                try {
                    if(selectedPositions.contains(position))
                        // A new cell has no width before its first layout, which unfolding measures.
                        binding.foldingCell.post(() -> binding.foldingCell.unfold(true));
                    else
                        binding.foldingCell.fold(true);
                } catch (Exception e) {
                }
                // A row tap flips the cell without animation and flips the stored selection, so
                // later binds draw the cell the same way.
                binding.getRoot().setOnClickListener(v -> onRowClick(binding, position,v));
            }

            // The adapter's empty flag drives the binding's refreshing property.
            @Override
            public void onEmptyChanged(boolean isEmpty) {

                VisitorCheckOutFragment2.this.binding.setRefreshing(isEmpty);
            }

        };

        binding.recyclerView.setAdapter(adapter);

    }

        /**
         * The null check makes sure the view model is created and bound only once. Every retry,
         * including the first, then reloads the list.
         */
        @Override
        protected void onRetry() {
            super.onRetry();

            if (viewModel == null) {
                viewModel = ViewModelProviders.of(this).get(VisitorViewModel.class);
                this.bindViewModel(viewModel);
            }

            loadCheckOutList();
        }

        public void deselectPosition(int position){

            selectedPositions.remove(position);
        }


        /**
         * Flips the position's membership in selectedPositions. The int is boxed to an Integer, so
         * remove drops that value, not an element at an index.
         */
        public void toggleSelection(int position){

            if(selectedPositions.contains(position)){
                deselectPosition(position);
            }
            else{
                selectPosition(position);
            }
        }

        public void selectPosition(int position){
            selectedPositions.add(position);
        }

        /**
         * Inflates the cart-style toolbar layout and attaches it to the toolbar, then hides four
         * of its views, leaving the search icon. Since it runs on every resume, onPause must
         * detach the root or copies would pile up in the toolbar.
         */
        void setupSearchBar() {
            toolbarSearchLayout = (CartBinding) inflateBinding(R.layout.additional_tool_search_cart_layout, toolbarOwner.getToolbarBinding().layout,  true);
            toolbarSearchLayout.tvCount.setVisibility(View.GONE);
            toolbarSearchLayout.blank.setVisibility(View.GONE);
            toolbarSearchLayout.ivCart.setVisibility(View.GONE);
            toolbarSearchLayout.ivCircle.setVisibility(View.GONE);

            toolbarSearchLayout.ivSearchIcon.setOnClickListener(this::openSearch);

        }

        @Override
        public void init() {
            // Must run before any bind or pause, because onPause and searchListener use the
            // adapter created here.
            setupRecycler();

            binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
            // Hands setDialogActions one action that shows the swipe spinner and one that hides
            // it.
            setDialogActions(() -> {
                showRefreshing();
            }, () -> {
                hideRefreshing();
            });


        }
        /**
         * Undoes onResume: sets the toolbar title text visible, detaches the search bar, drops any
         * filter and unregisters the listener.
         */
        @Override
        public void onPause() {
            super.onPause();

            if(toolbarSearchLayout != null){
                this.toolbarOwner.getToolbarBinding().textView.setVisibility(View.VISIBLE);
                this.toolbarOwner.getToolbarBinding().layout.removeView(toolbarSearchLayout.getRoot());
            }

            adapter.restoreItems();
            this.toolbarOwner.removeSearchListener(searchListener);


        }
        @Override
        public void onResume() {
            super.onResume();
            // Skipped while lastStatus is still 100, meaning no state has been reported yet.
            if (lastStatus != 100)
                onLoadingStateChanged(lastStatus);


            setupSearchBar();
            this.toolbarOwner.addSearchListener(searchListener);
        }

        @Override
        protected void onEventReceived(Result result) {


            switch (result.getCode()){

                case 5:{
                    // Code 5 carries a VisitorCheckOutResponse. Its data replaces the contents of
                    // items, and the whole list is rebound.
                    VisitorCheckOutResponse response = (VisitorCheckOutResponse) result.getValue();
                    items.clear();
                    items.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                }
                break;

            }

        }

        @Override
        protected void onLoadingStateChanged(Integer status) {

            // Stored before anything else, so onResume can replay this status even when the
            // fragment was paused while it arrived.
            lastStatus = status;
            // Status 1 (load completed) and 3 (offline) end the list's loading. Any other value is only
            // remembered for replay.
            if (status == 1)
                binding.recyclerView.showLoading();
            else if (status == 3)
                binding.recyclerView.hideLoading();

        }


        @Override
        public int getLayoutId() {
            return R.layout.common_recycler_layout;
        }
    }
