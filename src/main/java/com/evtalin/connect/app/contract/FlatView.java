/*
 * Extends MessageView with callbacks that receive either a list of flats or an error message.
 */
package com.evtalin.connect.app.contract;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.MessageView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.auth.FlatResponse;

import java.util.List;

public interface FlatView extends MessageView {
  void showFlats(List<FlatResponse> flats);

  void showError(String msg);
}
