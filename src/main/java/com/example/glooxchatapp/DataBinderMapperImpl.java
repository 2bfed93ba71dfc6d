/*
 * Maps layout resource IDs to data-binding objects for views inflated from those layouts. A static
 * SparseIntArray turns each of 18 layout IDs into a local index from 1 to 18. The single-view
 * getDataBinder looks up that index, checks the root view's tag against the expected
 * "layout/<name>_0" string, and builds the matching binding class. Layouts absent from the map
 * yield null. collectDependencies returns four further mappers from library packages, so bindings
 * for layouts outside this module can come from them instead.
 */
package com.example.glooxchatapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.glooxchatapp.binding.SimpleConstraintBinding;
import com.example.glooxchatapp.binding.LoginActivityBinding;
import com.example.glooxchatapp.binding.FabListLayoutBinding;
import com.example.glooxchatapp.binding.ProfileHeaderBinding;
import com.example.glooxchatapp.binding.ButtonBarBinding;
import com.example.glooxchatapp.binding.GroupCreateBinding;
import com.example.glooxchatapp.binding.ContactScreenBinding;
import com.example.glooxchatapp.binding.MemberRowBinding;
import com.example.glooxchatapp.binding.CoordinatorTabBinding;
import com.example.glooxchatapp.binding.FabTintBinding;
import com.example.glooxchatapp.binding.GroupTextBinding;
import com.example.glooxchatapp.binding.ChatRowBinding;
import com.example.glooxchatapp.binding.ButtonLayoutBinding;
import com.example.glooxchatapp.binding.MessageRowBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The capacity of 18 equals the number of put calls below. SparseIntArray.get returns 0 for a
   * missing key, which is why the local indices start at 1: 0 can then mean "not one of this
   * mapper's layouts".
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(18);

  static {
    // Each index must be unique and must match a case label in getDataBinder. Adding a layout
    // takes both a new put here and a new case there; without the case, the lookup succeeds but
    // the method falls through to null.
    layoutIdMap.put(R.layout.activity_call, 1);
    layoutIdMap.put(R.layout.activity_home, 2);
    layoutIdMap.put(R.layout.activity_login, 3);
    layoutIdMap.put(R.layout.activity_sharing, 4);
    layoutIdMap.put(R.layout.chat_action, 5);
    layoutIdMap.put(R.layout.dialog_delete_msg, 6);
    layoutIdMap.put(R.layout.frag_add_group, 7);
    layoutIdMap.put(R.layout.frag_add_user, 8);
    layoutIdMap.put(R.layout.frag_audio_call, 9);
    layoutIdMap.put(R.layout.frag_chat, 10);
    layoutIdMap.put(R.layout.frag_group, 11);
    layoutIdMap.put(R.layout.frag_group_detail, 12);
    layoutIdMap.put(R.layout.frag_home, 13);
    layoutIdMap.put(R.layout.frag_video_call, 14);
    layoutIdMap.put(R.layout.row_group, 15);
    layoutIdMap.put(R.layout.row_user_sharing, 16);
    layoutIdMap.put(R.layout.tool_button, 17);
    layoutIdMap.put(R.layout.user_detail_tool, 18);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of mappers added below. A new list is built on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new co.eldarix.chatui.DataBinderMapperImpl());
    result.add(new com.zallalia.dhakkan.dev.dhakkandevlib.DataBinderMapperImpl());
    result.add(new com.zallalia.dhakkan.dev.intermediatelibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.frag_chat maps to 10, while an ID from another module or an unknown ID
    // gets the default 0.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // This check relies on the 0 default from SparseIntArray, so unknown layouts skip the tag
    // check entirely and return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from a mapped layout with no tag is an error, raised as a RuntimeException rather
      // than returned as null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case from 1 to 18 either returns a binding or throws, so control leaves the switch
      // only for an index with no case.
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string. Any other value, such as a tag from a different
          // layout, throws IllegalArgumentException with the received tag, so a view never gets a
          // binding class built for another layout.
          if ("layout/activity_call_0".equals(tag)) {
            return new SimpleConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_home_0".equals(tag)) {
            return new com.example.glooxchatapp.binding.CoordinatorOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_sharing_0".equals(tag)) {
            return new FabListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sharing is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/chat_action_0".equals(tag)) {
            return new ButtonBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_action is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_delete_msg_0".equals(tag)) {
            return new ProfileHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_msg is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/frag_add_group_0".equals(tag)) {
            return new GroupCreateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_add_group is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/frag_add_user_0".equals(tag)) {
            return new com.example.glooxchatapp.binding.InputRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_add_user is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/frag_audio_call_0".equals(tag)) {
            return new com.example.glooxchatapp.binding.FabPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_audio_call is invalid. Received: " + tag);
        }
        // Example: a view inflated from frag_chat whose root tag is "layout/frag_chat_0" gets a
        // ChatScreenBinding. The same view tagged "layout/frag_chat_1" throws.
        case  10: {
          if ("layout/frag_chat_0".equals(tag)) {
            return new com.example.glooxchatapp.binding.ChatScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_chat is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/frag_group_0".equals(tag)) {
            return new ContactScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_group is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/frag_group_detail_0".equals(tag)) {
            return new MemberRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_group_detail is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/frag_home_0".equals(tag)) {
            return new CoordinatorTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/frag_video_call_0".equals(tag)) {
            return new FabTintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_video_call is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/row_group_0".equals(tag)) {
            return new GroupTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_group is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/row_user_sharing_0".equals(tag)) {
            return new ChatRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_user_sharing is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/tool_button_0".equals(tag)) {
            return new ButtonLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_button is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/user_detail_tool_0".equals(tag)) {
            return new MessageRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_detail_tool is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in layoutIdMap, which leaves the caller to try other
    // mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the map lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. As in the single-view method, a mapped layout with
      // an untagged first view throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
