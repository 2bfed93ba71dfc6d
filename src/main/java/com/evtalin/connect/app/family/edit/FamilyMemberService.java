package com.evtalin.connect.app.family.edit;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.family.AddFamilyRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.family.EditFamilyRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family.AddFamilyResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family.EditFamilyResponse;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Family member calls, made through the app's ApiService.
 */
public class FamilyMemberService {

    public static Observable<AddFamilyResponse> addFamilyMember(Map<String, String> headers, AddFamilyRequest request) {
        return BaseApplication.getInstance().getServiceComponent().repository().addFamilyMember(headers, request);
    }

    public static Observable<EditFamilyResponse> addMember(Map<String, String> headers, EditFamilyRequest request) {
        return BaseApplication.getInstance().getServiceComponent().repository().editFamilyMember(headers, request);
    }
}
