/*
 * Shows the selected flat's resident screen: the residing choice, tenant move-in/move-out status,
 * and links to related forms. onRetry creates HomeViewModel and TenantViewModel once, observing
 * the action result and the residing status, fills the flat labels and calls loadTenantStatus.
 * init applies the residing value from arguments on first load and wires the blocks, buttons,
 * radio group and pull-to-refresh. isResiding is shared state: the radio listener compares against
 * it so only a real change sends updateResiding. Tenant status arrives through onEventReceived and
 * is cached in tenantStatus for re-binding in init and for the move-out and edit actions.
 */
package com.evtalin.connect.app.socohomes;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.ActiveTenantStatusReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.socoHomes.ResidingReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.home.ActiveTenantStatusRes;
import com.google.gson.Gson;
import com.evtalin.connect.app.home.HomeViewModel;
import com.evtalin.connect.binding.TenantHomeBinding;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.viewmodel.TenantViewModel;

import society.connect.R;

public class ResidentFragment extends FlatAwareActivityWrapper<TenantHomeBinding> {
    /**
     * Last known residing state, set from arguments, from the server status and after a successful
     * update.
     */
    private boolean isResiding = false;
    /**
     * Lets the argument value apply only on the first init that has arguments, so later inits keep
     * the current choice.
     */
    private boolean isFirstLoad = true;
    private HomeViewModel socoViewModel;
    private TenantViewModel tenantViewModel;
    /**
     * Latest status from onEventReceived; null until one arrives.
     */
    private ActiveTenantStatusRes tenantStatus;

    @Override
    protected void onRetry() {
        super.onRetry();
        // Both view models are created together, so checking one covers both.
        if (socoViewModel == null) {
            socoViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
            tenantViewModel = ViewModelProviders.of(this).get(TenantViewModel.class);
            bindViewModel(socoViewModel);
            bindViewModel(tenantViewModel);
            socoViewModel.getActionResult().observe(ResidentFragment.this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    if (integer == 1) {
                        // Action result 1 syncs isResiding with the radio now checked; in both
                        // branches setLoading receives false.
                        if (binding.secondRadio.isChecked()) {
                            isResiding = true;
                            binding.setLoading(!isResiding);
                        } else {
                            isResiding = false;
                            binding.setLoading(isResiding);
                        }
                    }
                }
            });

            socoViewModel.getResidingStatus2().observe(ResidentFragment.this, integer -> {
                // Any nonzero status counts as residing; secondRadio is checked for residing,
                // firstRadio otherwise.
                isResiding = integer == 0 ? false : true;
                if (isResiding) {
                    binding.secondRadio.setChecked(true);
                } else {
                    binding.firstRadio.setChecked(true);
                }
            });
        }

        // A missing resident type is handled like "Tenant" and enables the view; nothing here sets
        // it back to disabled.
        if (selectedFlat.getScResResidentType() == null || selectedFlat.getScResResidentType().trim().equalsIgnoreCase("Tenant")) {
            binding.setEnabled(true);
        }
        binding.dueDateText.setText(selectedFlat.getFullName());
        binding.nameText.setText(selectedFlat.getFlat());
        // Underscores in the name are shown as spaces, e.g. "A_B" becomes "A B".
        binding.amountText.setText(selectedFlat.getScSmName().replace("_", " "));

        loadTenantStatus();
    }

    @Override
    public void init() {
        if (isFirstLoad) {
            if (getArguments() != null) {
                // The argument is read as an int here, with any nonzero value meaning residing.
                isResiding = getArguments().getInt("param_1") != 0;
                isFirstLoad = false;
                if (isResiding) {
                    binding.secondRadio.setChecked(true);
                } else {
                    binding.firstRadio.setChecked(true);
                }
            }
        }
        // Re-binds cached status when the view is rebuilt, or clears it if none has arrived.
        if (tenantStatus != null) {
            binding.setData(tenantStatus.getData());
        } else {
            binding.setData(null);
        }
        ((SearchableView) getActivity()).setTitle("SOCO HOMES");

        binding.secondBlock.setOnClickListener(view -> {
            openResidentOptions(view);
        });

        binding.firstBlock.setOnClickListener(view -> {
            openMoveInForm(view);
        });

        binding.thirdBlock.setOnClickListener(view -> {
            requestMoveIn(view);
        });

        binding.imageView.setOnClickListener(view -> {
            openMoveOutForm(view);
        });

        binding.secondButton.setOnClickListener(view -> {
            onMoveOutClick(view);
        });

        binding.firstButton.setOnClickListener(view -> {
            openEditTenant(view);
        });

        // Only sends an update when the checked option differs from the known residing state
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (R.id.rbResiding == i) {
                    if (!isResiding) {
                        // The value sent is "1" when secondRadio is checked and "0" otherwise.
                        socoViewModel.updateResiding(new ResidingReq(selectedFlat.getScSmId(), selectedFlat.getScResId(),
                                binding.secondRadio.isChecked() ? "1" : "0"));
                    }
                } else if (R.id.rbNonResiding == i) {
                    if (isResiding) {
                        socoViewModel.updateResiding(new ResidingReq(selectedFlat.getScSmId(), selectedFlat.getScResId(),
                                binding.secondRadio.isChecked() ? "1" : "0"));
                    }
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(() -> {
            onRefresh();
        });

        // Hands the base class one action that shows the refresh spinner and one that hides it.
        setDialogActions(() -> {
            showRefreshing();
        }, () -> {
            hideRefreshing();
        });
    }

    private void onRefresh() {
        loadTenantStatus();
    }

    private void openResidentOptions(View view) {
        Bundle bundle = new Bundle();
        // Tells the next screen whether this resident counts as a tenant, with a null type
        // counting as one.
        bundle.putBoolean("param_1",
                selectedFlat.getScResResidentType() == null || selectedFlat.getScResResidentType().trim().equalsIgnoreCase("Tenant"));
        navigator.onStatus(R.id.fragContainer, 603, bundle);
    }

    private void openMoveInForm(View view) {
        navigator.onError(R.id.fragContainer, 604);
    }

    private void requestMoveIn(View view) {
        // When the navigator runs the callback, a snackbar confirms the move-in request and status
        // is reloaded.
        navigator.onDataChanged(R.id.fragContainer, 62, null, new VoidAction() {
            @Override
            public void run() {
                showDelayedSnackbar("Request for Move-In generated.", true);
                loadTenantStatus();
            }
        });
    }

    private void openMoveOutForm(View view) {
        navigator.onError(R.id.fragContainer, 605);
    }

    private void onMoveOutClick(View view) {
        // Needs tenantStatus and its tenantcount to be non-null. With "0" tenants the residing
        // state is sent at once; otherwise movepossible "1" and any other value only show
        // different messages.
        String tenantcount = tenantStatus.getData().getTenantcount();
        if (tenantcount.equalsIgnoreCase("0")) {
            socoViewModel.updateResiding(new ResidingReq(selectedFlat.getScSmId(), selectedFlat.getScResId(), binding.secondRadio.isChecked() ? "1" : "0"));
        } else if (tenantStatus.getData().getMovepossible().equalsIgnoreCase("1")) {
            createSnackbar("Move Out request has been generated.Contact Facility Manager for tenant move out");
        } else {
            createSnackbar("Move Out tenant first");
        }
    }

    private void openEditTenant(View view) {
        Bundle bundle = new Bundle();
        // Passes the current status data to the edit screen as a JSON string and reloads status
        // when the callback runs.
        bundle.putString("param_1", new Gson().toJson(tenantStatus.getData()));
        navigator.onDataChanged(R.id.fragContainer, 63, bundle, new VoidAction() {
            @Override
            public void run() {
                loadTenantStatus();
            }
        });
    }

    private void showRefreshing() {
        binding.refreshLayout.setRefreshing(true);
    }

    private void hideRefreshing() {
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Asks for tenant status (only for non-tenants) and the flat stats from HomeViewModel
     * together.
     */
    private void loadTenantStatus() {
        checkTenantStatus();
        socoViewModel.fetchStats(selectedFlat.getScResId(), selectedFlat.getScSmId());
    }

    private void checkTenantStatus() {
        // Only a non-null, non-tenant resident type queries move-in/out status, clearing the old
        // data first so it isn't shown meanwhile; for tenants nothing is fetched, so the spinner
        // is stopped here.
        if (selectedFlat.getScResResidentType() != null && !selectedFlat.getScResResidentType().trim().equalsIgnoreCase("Tenant")) {
            ActiveTenantStatusReq req = new ActiveTenantStatusReq("check-moveinout", selectedFlat.getScSmId(), selectedFlat.getScResId());
            binding.setData(null);
            tenantViewModel.fetchTenantStatus(req);
        } else {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onEventReceived(Result result) {
        int code = result.getCode();
        // Codes 0 and 2 with an ActiveTenantStatusRes payload are cached and bound; any other
        // event is ignored here.
        if ((code == 0 || code == 2)
                && result.getValue() != null
                && result.getValue() instanceof ActiveTenantStatusRes) {
            tenantStatus = (ActiveTenantStatusRes) result.getValue();
            binding.setData(tenantStatus.getData());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_soco_resident;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fills the flat labels on resume, skipped while selectedFlat is null.
        if (selectedFlat != null) {
            binding.dueDateText.setText(selectedFlat.getFullName());
            binding.nameText.setText(selectedFlat.getFlat());
            binding.amountText.setText(selectedFlat.getScSmName().replace("_", " "));
            if (selectedFlat.getScResResidentType() == null || selectedFlat.getScResResidentType().trim().equalsIgnoreCase("Tenant")) {
                binding.setEnabled(true);
            }
        }
    }
}
