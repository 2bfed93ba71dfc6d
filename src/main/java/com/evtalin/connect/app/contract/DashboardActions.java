/*
 * Declares the two dashboard actions a caller can trigger: loading dashboard data and sending a
 * panic request.
 */
package com.evtalin.connect.app.contract;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.DashboardRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.PanicReq;

public interface DashboardActions {
  void requestDashboard(DashboardRequest dashboardRequest);

  void sendPanic(PanicReq panicReq);
}
