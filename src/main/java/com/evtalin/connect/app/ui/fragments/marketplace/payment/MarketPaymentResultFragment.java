package com.evtalin.connect.app.ui.fragments.marketplace.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.WebViewActivity;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.binding.EmptyRecyclerBinding;

import society.connect.R;

/**
 * Outcome of a market order. Status 0 is a placed order and shows its id; status 1 means the
 * order must still be paid, and opens the payment page given as extra. A placed order empties
 * that retailer's cart.
 */
public class MarketPaymentResultFragment extends FlatAwareActivityWrapper<EmptyRecyclerBinding> {

    public static Bundle buildArgs(int status, String value, String retId, String extra) {
        Bundle bundle = new Bundle();
        bundle.putInt("param_1", status);
        bundle.putString("param_2", value);
        bundle.putString("param_3", retId);
        bundle.putString("param_4", extra);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market_payment_result;
    }

    @Override
    public void init() {
        Bundle args = getArguments();
        if (args == null) return;
        binding.recycler.setVisibility(View.GONE);
        if (args.getInt("param_1") == 0) {
            binding.tvEmpty.setText("Order placed. Order id : " + args.getString("param_2"));
            String retId = args.getString("param_3");
            executor.execute(() -> appDatabase.productDao().clearRetCart(retId));
        } else {
            binding.tvEmpty.setText("Complete the payment to place the order.");
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("param_1", args.getString("param_4"));
            startActivity(intent);
        }
    }
}
