/*
 * Extends MessageView with the callbacks a dashboard screen receives: error text, dashboard data,
 * a loading state and the result of a panic request.
 */
package com.evtalin.connect.app.contract;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.MessageView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.DashboardResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.PanicRes;

public interface DashboardView extends MessageView {
  void showError(String msg);

  void showDashboard(DashboardResponse dashboardResponse);

  void showLoading();

  void showPanicResult(PanicRes panicRes);

}
