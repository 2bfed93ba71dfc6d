/*
 * Turns a layout resource id and an inflated root view into the ViewDataBinding object for one of
 * this module's 22 data-bound layouts. A static SparseIntArray first translates the R.layout id
 * into a local index from 1 to 22. A switch on that index then checks the root view's tag against
 * one exact "layout/<name>_0" string before constructing a binding class. Layout ids missing from
 * the table fall through to null, leaving them to the mappers listed by collectDependencies. Only
 * indexes 21 and 22 are also handled by the overload that takes an array of root views.
 */
package co.eldarix.chatui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import co.eldarix.chatui.binding.ActivityPickImageBinding;
import co.eldarix.chatui.binding.ChatMessageBindingImpl;
import co.eldarix.chatui.binding.ChatStatusBindingImpl;
import co.eldarix.chatui.binding.OutgoingTextBinding;
import co.eldarix.chatui.binding.IncomingMediaBinding;
import co.eldarix.chatui.binding.IncomingTextBinding;
import co.eldarix.chatui.binding.ReplyMessageBindingImpl;
import co.eldarix.chatui.binding.ChatInputBindingImpl;
import co.eldarix.chatui.binding.ReceivedMessageBindingImpl;
import co.eldarix.chatui.binding.WebPageBindingImpl;
import co.eldarix.chatui.binding.ChatTextItemBinding;
import co.eldarix.chatui.binding.ChatFileItemBinding;
import co.eldarix.chatui.binding.ChatVideoItemBinding;
import co.eldarix.chatui.binding.FileMessageBinding;
import co.eldarix.chatui.binding.TextMessageBinding2;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DataBinderMapper, whose getDataBinder overloads are the lookup points the data binding
 * library calls when one of these layouts is inflated or bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each R.layout id to a local index from 1 to 22, and the initial capacity of 22 equals the
   * number of entries put below. SparseIntArray.get returns 0 for a missing key, and 0 is never
   * stored, so 0 means the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // The order of these puts fixes the case numbers in both getDataBinder switches, so adding or
    // renumbering a layout here needs the matching case changed too. Example: R.layout.chat_extra
    // maps to 9, which selects the case that expects the tag "layout/chat_extra_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.eldarix.chatui.R.layout.activity_pick_image, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.eldarix.chatui.R.layout.activity_pinch_image, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.eldarix.chatui.R.layout.chat_audio_item_rcv, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.eldarix.chatui.R.layout.chat_audio_item_sent, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.eldarix.chatui.R.layout.chat_contact_item_rcv, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.eldarix.chatui.R.layout.chat_contact_item_sent, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.eldarix.chatui.R.layout.chat_doc_item_rcv, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.eldarix.chatui.R.layout.chat_doc_item_sent, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.eldarix.chatui.R.layout.chat_extra, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.eldarix.chatui.R.layout.chat_image_item_rcv, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.eldarix.chatui.R.layout.chat_image_item_sent, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.eldarix.chatui.R.layout.chat_map_item_rcv, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.eldarix.chatui.R.layout.chat_map_item_sent, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.eldarix.chatui.R.layout.chat_text_item_rcv, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.eldarix.chatui.R.layout.chat_text_item_sent, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.eldarix.chatui.R.layout.chat_video_item_rcv, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.eldarix.chatui.R.layout.chat_video_item_sent, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.eldarix.chatui.R.layout.chat_view, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.eldarix.chatui.R.layout.fragment_pdf, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.eldarix.chatui.R.layout.fragment_video, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.eldarix.chatui.R.layout.progress_layout, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.eldarix.chatui.R.layout.reply_layout, 22);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added. Layouts absent from
    // INTERNAL_LAYOUT_ID_LOOKUP are looked up in these instead, since this class returns null for
    // them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zallalia.dhakkan.dev.dhakkandevlib.DataBinderMapperImpl());
    result.add(new com.zallalia.dhakkan.dev.intermediatelibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A result of 0 means the key is absent and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table reach the tag check, so a view from another module's layout
    // never triggers the missing-tag exception here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without any tag cannot be matched to a layout and is treated as a hard error,
      // not as a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Any other tag throws IllegalArgumentException
      // carrying the received value, so a layout id paired with a view from a different layout
      // fails at once.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag that is not a String, such as an Integer,
          // fails the match and leads to the exception below instead of a ClassCastException.
          if ("layout/activity_pick_image_0".equals(tag)) {
            return new ActivityPickImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_image is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_pinch_image_0".equals(tag)) {
            return new co.eldarix.chatui.binding.ImageOnlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pinch_image is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/chat_audio_item_rcv_0".equals(tag)) {
            return new IncomingMediaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_audio_item_rcv is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/chat_audio_item_sent_0".equals(tag)) {
            return new ReplyMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_audio_item_sent is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/chat_contact_item_rcv_0".equals(tag)) {
            return new ReceivedMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_contact_item_rcv is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/chat_contact_item_sent_0".equals(tag)) {
            return new ChatTextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_contact_item_sent is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/chat_doc_item_rcv_0".equals(tag)) {
            return new ChatFileItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_doc_item_rcv is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/chat_doc_item_sent_0".equals(tag)) {
            return new co.eldarix.chatui.binding.ChatMessageBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_doc_item_sent is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/chat_extra_0".equals(tag)) {
            return new co.eldarix.chatui.binding.DateHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_extra is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/chat_image_item_rcv_0".equals(tag)) {
            return new co.eldarix.chatui.binding.ProgressChatItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_image_item_rcv is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/chat_image_item_sent_0".equals(tag)) {
            return new co.eldarix.chatui.binding.ReadStatusChatItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_image_item_sent is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/chat_map_item_rcv_0".equals(tag)) {
            return new co.eldarix.chatui.binding.TextChatItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_map_item_rcv is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/chat_map_item_sent_0".equals(tag)) {
            return new co.eldarix.chatui.binding.ChatItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_map_item_sent is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/chat_text_item_rcv_0".equals(tag)) {
            return new ChatMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_text_item_rcv is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/chat_text_item_sent_0".equals(tag)) {
            return new ChatStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_text_item_sent is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/chat_video_item_rcv_0".equals(tag)) {
            return new OutgoingTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_video_item_rcv is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/chat_video_item_sent_0".equals(tag)) {
            return new IncomingTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_video_item_sent is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/chat_view_0".equals(tag)) {
            return new ChatInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_view is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_pdf_0".equals(tag)) {
            return new WebPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new ChatVideoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/progress_layout_0".equals(tag)) {
            // This binding class takes an array of root views, so the single view is wrapped in a
            // one-element array. The View[] overload below builds the same class from the caller's
            // array.
            return new FileMessageBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/reply_layout_0".equals(tag)) {
            // Wrapped into a one-element array for the same reason as index 21 above.
            return new TextMessageBinding2(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reply_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup table; every index from 1 to 22 has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; all the views are passed unchanged to the
      // binding constructor.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Indexes 1 to 20 have no case here, so a single-root layout requested through this overload
      // returns null instead of throwing.
      switch(localizedLayoutId) {
        case  21: {
          if ("layout/progress_layout_0".equals(tag)) {
            return new FileMessageBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/reply_layout_0".equals(tag)) {
            return new TextMessageBinding2(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for reply_layout is invalid. Received: " + tag);
        }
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
