package com.example.glooxchatapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.glooxchatapp.binding.ActivityCallBindingImpl;
import com.example.glooxchatapp.binding.ActivityLoginBindingImpl;
import com.example.glooxchatapp.binding.ActivitySharingBindingImpl;
import com.example.glooxchatapp.binding.ChatActionBindingImpl;
import com.example.glooxchatapp.binding.DialogDeleteMsgBindingImpl;
import com.example.glooxchatapp.binding.FragAddGroupBindingImpl;
import com.example.glooxchatapp.binding.FragGroupBindingImpl;
import com.example.glooxchatapp.binding.FragGroupDetailBindingImpl;
import com.example.glooxchatapp.binding.FragHomeBindingImpl;
import com.example.glooxchatapp.binding.FragVideoCallBindingImpl;
import com.example.glooxchatapp.binding.RowGroupBindingImpl;
import com.example.glooxchatapp.binding.RowUserSharingBindingImpl;
import com.example.glooxchatapp.binding.ToolButtonBindingImpl;
import com.example.glooxchatapp.binding.UserDetailToolBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout resource ids to the case numbers 1 to 18 in getDataBinder. A layout with no entry
   * reads back as 0 from SparseIntArray.get, so it falls through to null. Adding a layout needs
   * both an entry here and a case with the same number.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(18);

  static {
    layoutIdMap.put(LayoutIds.ACTIVITY_CALL, 1);
    layoutIdMap.put(LayoutIds.ACTIVITY_HOME, 2);
    layoutIdMap.put(LayoutIds.ACTIVITY_LOGIN, 3);
    layoutIdMap.put(LayoutIds.ACTIVITY_SHARING, 4);
    layoutIdMap.put(LayoutIds.CHAT_ACTION, 5);
    layoutIdMap.put(LayoutIds.DIALOG_DELETE_MSG, 6);
    layoutIdMap.put(LayoutIds.FRAG_ADD_GROUP, 7);
    layoutIdMap.put(LayoutIds.FRAG_ADD_USER, 8);
    layoutIdMap.put(LayoutIds.FRAG_AUDIO_CALL, 9);
    layoutIdMap.put(LayoutIds.FRAG_CHAT, 10);
    layoutIdMap.put(LayoutIds.FRAG_GROUP, 11);
    layoutIdMap.put(LayoutIds.FRAG_GROUP_DETAIL, 12);
    layoutIdMap.put(LayoutIds.FRAG_HOME, 13);
    layoutIdMap.put(LayoutIds.FRAG_VIDEO_CALL, 14);
    layoutIdMap.put(LayoutIds.ROW_GROUP, 15);
    layoutIdMap.put(LayoutIds.ROW_USER_SHARING, 16);
    layoutIdMap.put(LayoutIds.TOOL_BUTTON, 17);
    layoutIdMap.put(LayoutIds.USER_DETAIL_TOOL, 18);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of the libraries this module depends on. They are consulted for layouts that this
    // mapper answers with null.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new co.eldarix.chatui.DataBinderMapperImpl());
    result.add(new com.zallalia.dhakkan.dev.dhakkandevlib.DataBinderMapperImpl());
    result.add(new com.zallalia.dhakkan.dev.intermediatelibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any value of 0 or below means the layout is not handled here.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for known layouts. A missing tag there always throws, rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag "layout/<name>_0" for its layout. Any other tag,
      // including one from a different layout, throws IllegalArgumentException with the received
      // tag in the message.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_call_0".equals(tag)) {
            return new ActivityCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_home_0".equals(tag)) {
            return new com.example.glooxchatapp.binding.ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_sharing_0".equals(tag)) {
            return new ActivitySharingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sharing is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/chat_action_0".equals(tag)) {
            return new ChatActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_action is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_delete_msg_0".equals(tag)) {
            return new DialogDeleteMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_msg is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/frag_add_group_0".equals(tag)) {
            return new FragAddGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_add_group is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/frag_add_user_0".equals(tag)) {
            return new com.example.glooxchatapp.binding.FragAddUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_add_user is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/frag_audio_call_0".equals(tag)) {
            return new com.example.glooxchatapp.binding.FragAudioCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_audio_call is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/frag_chat_0".equals(tag)) {
            return new com.example.glooxchatapp.binding.FragChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_chat is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/frag_group_0".equals(tag)) {
            return new FragGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_group is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/frag_group_detail_0".equals(tag)) {
            return new FragGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_group_detail is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/frag_home_0".equals(tag)) {
            return new FragHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/frag_video_call_0".equals(tag)) {
            return new FragVideoCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_video_call is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/row_group_0".equals(tag)) {
            return new RowGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_group is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/row_user_sharing_0".equals(tag)) {
            return new RowUserSharingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_user_sharing is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/tool_button_0".equals(tag)) {
            return new ToolButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_button is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/user_detail_tool_0".equals(tag)) {
            return new UserDetailToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_detail_tool is invalid. Received: " + tag);
        }
      }
    }
    // Null lets the caller try the dependency mappers from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
