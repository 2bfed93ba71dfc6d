/*
 * Declares a single action that requests flats with a MyFlatRequest.
 */
package com.evtalin.connect.app.contract;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.MyFlatRequest;

public interface MyFlatActions {
  void requestFlats( MyFlatRequest req);
}
