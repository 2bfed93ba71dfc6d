/*
 * Shows the selected flat's help-desk tickets in a pull-to-refresh list, loaded through
 * HelpDeskViewModel, and lets the user open a ticket or rate an unrated one. onRetry obtains the
 * view model once and subscribes updateTickets to its ticket LiveData. Every later reload goes
 * through loadTickets, which does nothing while no flat is selected: pull-to-refresh, events,
 * paging and the detail dialog closing. The adapter and updateTickets share the tickets list, so
 * updateTickets relies on setupTicketList having already created ticketAdapter. Loading states are
 * kept in pendingState so onResume can replay the last one onto the list view.
 */
package com.evtalin.connect.app.helpdesk;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.PairConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.helpDesk.TicketGetRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.helpDesk.TicketRatingReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.TicketGetRes;
import com.google.gson.Gson;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.helpdesk2.HelpDeskViewModel;
import com.evtalin.connect.binding.FabListBinding2;
import com.evtalin.connect.binding.TicketDetailBinding3;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class TicketListFragment extends FlatAwareActivityWrapper<FabListBinding2> {


    /**
     * Backing list handed to the adapter; updateTickets changes its contents in place so the
     * adapter keeps reading the same list object.
     */
    private List<TicketGetRes.Ticket> tickets=new ArrayList<>();
    private SelectableBindingAdapter<TicketDetailBinding3, TicketGetRes.Ticket> ticketAdapter;
    // 100 means no loading state has been received yet
    private int pendingState=100;
    private HelpDeskViewModel ticketViewModel;


    /**
     * Any event delivered here reloads the first 10 tickets, whatever the result holds.
     */
    @Override
    public void onEvent(Result result) {

        loadTickets(10);
    }

    /**
     * Builds a "get-tickets-user" request with the size as a string and the flat's resident and
     * society ids; with no selected flat the call is dropped silently.
     */
    private void loadTickets(int responseSize){
        if (selectedFlat==null){
            return;
        }
        // responseSize+"" turns the int into text, so 10 is sent as "10".
        TicketGetRequest statusReq=new TicketGetRequest("get-tickets-user","","true","2",
                "true",responseSize+"","1",selectedFlat.getScResId(),selectedFlat.getScSmId());

        ticketViewModel.loadTickets(statusReq);
    }




    @Override
    protected void onRetry() {
        super.onRetry();


        // The null check makes the observer register only once; each extra observe call with a new
        // lambda would add another observer and run updateTickets repeatedly per emission.
        if (ticketViewModel==null){
            ticketViewModel=ViewModelProviders.of(this).get(HelpDeskViewModel.class);
            bindViewModel(ticketViewModel);

            ticketViewModel.getTickets().observe(this,tickets1 -> updateTickets(tickets1));

        }
        loadTickets(10);
    }

    @Override
    public void init() {

        // A pull gesture reloads the first 10 tickets, the same request as a retry.
        binding.refreshLayout.setOnRefreshListener(this::refreshTickets);
        setDialogActions(this::showRefreshing,this::hideRefreshing);

        setupTicketList();
        binding.fab.setOnClickListener(this::openNewTicket);


    }

    @Override
    public void onResume() {
        super.onResume();

        // 100 is the "nothing received" marker, so a state is replayed only after
        // onLoadingStateChanged has stored a real one.
        if (pendingState!=100){
            onLoadingStateChanged(pendingState);
        }
    }

    @Override
    protected void onEventReceived(Result result) {
        super.onEventReceived(result);

        // Base handling runs first; only code 1 then triggers a reload.
        if (result.getCode()== 1){
            loadTickets(10);
        }
    }



    private void refreshTickets() {
        loadTickets(10);
    }

    private void showRefreshing() {
        binding.refreshLayout.setRefreshing(true);
    }


    private void hideRefreshing() {
        binding.refreshLayout.setRefreshing(false);
    }

    private void openNewTicket(View view) {
        navigator.onError(R.id.fragContainer, 31);
    }

    /**
     * Replaces the list contents rather than the list; a null list would make addAll throw
     * NullPointerException.
     */
    private void updateTickets(List<TicketGetRes.Ticket> tickets) {

        this.tickets.clear();
        this.tickets.addAll(tickets);

        ticketAdapter.notifyDataSetChanged();
    }

    /**
     * The value from the load-more listener is passed on unchanged as loadTickets' responseSize.
     */
    private void onPageChanged(Integer nextPage) {
        loadTickets(nextPage);
    }

    /**
     * Serialises the ticket to JSON under "param_1" and shows dialog 32; when the dialog's
     * VoidAction runs, the first 10 tickets are reloaded and navigator.onAction(34, null) is sent.
     */
    private void openTicketDetail(TicketGetRes.Ticket ticket) {


        Gson gson=new Gson();
        Bundle bundle=new Bundle();
        bundle.putString("param_1",gson.toJson(ticket));

        navigator.showDialog(R.id.fragContainer, 32, 32,bundle,new VoidAction() {
            @Override
            public void run() {

                loadTickets(10);
                navigator.onAction(34,null);
            }
        });

    }

    @Override
    protected void onLoadingStateChanged(Integer state) {

        // Stored before acting so onResume can reapply it; states other than 1 and 3 are
        // remembered but change nothing on screen.
        pendingState=state;

        if (state==1){
            binding.emptyList.showLoading();

        }else if (state==3){
            binding.emptyList.hideLoading();
        }
    }

    private void setupTicketList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.emptyList.setLayoutManager(layoutManager);
        binding.emptyList.setEmptyView(binding.list,"No data available.","Pull down to refresh");

        ticketAdapter = new SelectableBindingAdapter<TicketDetailBinding3, TicketGetRes.Ticket>(context,tickets, R.layout.row_open_issue) {

            @Override
            public void bindItem(TicketDetailBinding3 o, int position, List<TicketGetRes.Ticket> list) {

                o.setTicket(list.get(position));
                o.updatedText.setVisibility(View.VISIBLE);
                String txt="";
                // Status codes map to labels, e.g. "4" gives "RE-OPENED"; any other code hides the
                // label and leaves txt empty.
                switch (list.get(position).getScHdStatus()){


                    case "0":
                        txt="OPEN";
                        break;
                    case "1":
                        txt="IN PROGRESS";
                        break;
                    case "4":
                        txt="RE-OPENED";
                        break;
                    case "5":
                        txt="ON HOLD";
                        break;
                    default:
                        o.updatedText.setVisibility(View.GONE);
                }



                o.updatedText.setText(txt);
                logError(list.get(position).getStarRating()+"");
                o.ratingBar.setRating(list.get(position).getStarRating());
                LayerDrawable stars = (LayerDrawable) o.ratingBar.getProgressDrawable();

                // Ratings 1 to 5 tint layer 2 of the star drawable from red (#ff4545) through to
                // green (#57e32c); any other value, such as 0 for unrated, applies no filter here.
                switch (list.get(position).getStarRating()){

                    case 1:
                        stars.getDrawable(2).setColorFilter(Color.parseColor("#ff4545"), PorterDuff.Mode.SRC_ATOP);

                        break;
                    case 2:
                        stars.getDrawable(2).setColorFilter(Color.parseColor("#ffa534"), PorterDuff.Mode.SRC_ATOP);

                        break;case 3:
                        stars.getDrawable(2).setColorFilter(Color.parseColor("#ffe234"), PorterDuff.Mode.SRC_ATOP);

                        break;
                    case 4:
                        stars.getDrawable(2).setColorFilter(Color.parseColor("#b7dd29"), PorterDuff.Mode.SRC_ATOP);

                        break;
                    case 5:
                        stars.getDrawable(2).setColorFilter(Color.parseColor("#57e32c"), PorterDuff.Mode.SRC_ATOP);

                        break;
                }




               // All touches are consumed; lifting the finger on an unrated ticket opens the rating dialog
               o.ratingBar.setOnTouchListener((view, motionEvent) -> {

                   if (motionEvent.getAction()== MotionEvent.ACTION_UP){

                       // The ticket is read from the rating bar's tag, so the cast relies on that
                       // tag holding a Ticket; only a rating of 0 starts rating, so rated tickets
                       // cannot be rated again from the list.
                       if (((TicketGetRes.Ticket) view.getTag()).getStarRating()==0){

                           rateTicket(((TicketGetRes.Ticket) view.getTag()));

                       }
                   }

                   return true;

               });



            }

            @Override
            public void onItemClick(View view, TicketGetRes.Ticket ticket) {
                super.onItemClick(view, ticket);
                // Base click handling runs before the detail dialog opens.
                openTicketDetail(ticket);
            }

        };

        ticketAdapter.setLoadMoreListener(10, this::onPageChanged);


        binding.emptyList.setAdapter(ticketAdapter);



    }


    /**
     * Asks navigator.handleResult(7) for a score and comment, then builds the rating request; role
     * "12" sends the flat's user id, any other role the resident id, and a non-numeric role makes
     * parseInt throw NumberFormatException.
     */
    private void rateTicket(TicketGetRes.Ticket ticket){


        navigator.handleResult(7, null, new PairConsumer<Integer, String>() {
            @Override
            public void accept(Integer score, String comment) {

                TicketRatingReq ratingRequest;
                int roleId=Integer.parseInt(selectedFlat.getRoleid());

                if (roleId == 12) {
                    ratingRequest = new TicketRatingReq(ticket.getScHdId(), score, selectedFlat.getUserid(),selectedFlat.getScSmId(), roleId, comment);

                } else {
                    ratingRequest = new TicketRatingReq(ticket.getScHdId(), score, selectedFlat.getScResId(),selectedFlat.getScSmId(), roleId, comment);
                }

                // Only submits the rating; the list is not reloaded from here.
                ticketViewModel.submitRating(ratingRequest);

            }
        });


    }




    @Override
    public int getLayoutId() {
        return R.layout.fragment_resolve_issue;
    }


}
