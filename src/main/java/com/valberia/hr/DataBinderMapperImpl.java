/*
 * Data binding hands this mapper a layout resource id and the inflated root view. getDataBinder
 * turns the id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root's tag
 * and builds the matching binding class. getLayoutId runs the other way, from a tag string to the
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString names a bindable property id
 * through InnerBrLookup. collectDependencies adds the data binding library's base adapters mapper.
 * The constants, the two layout tables and the switch must list the same 27 layouts with the same
 * tag strings; the tables are filled once in static initialisers and only read afterwards.
 */
package com.valberia.hr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valberia.hr.databinding.ActivityCreatePostBindingImpl;
import com.valberia.hr.databinding.ActivityHomeBindingImpl;
import com.valberia.hr.databinding.ActivityMapBindingImpl;
import com.valberia.hr.databinding.ActivityMessageBindingImpl;
import com.valberia.hr.databinding.FragmentAttendanceBindingImpl;
import com.valberia.hr.databinding.FragmentAttendanceRemarksBindingImpl;
import com.valberia.hr.databinding.FragmentCreateTaskStep1FormBindingImpl;
import com.valberia.hr.databinding.FragmentCreateTaskStep2FormBindingImpl;
import com.valberia.hr.databinding.FragmentFeedCommentBindingImpl;
import com.valberia.hr.databinding.FragmentFeedsBindingImpl;
import com.valberia.hr.databinding.FragmentForgotPasswordFormBindingImpl;
import com.valberia.hr.databinding.FragmentLeaveRequestBindingImpl;
import com.valberia.hr.databinding.FragmentLeavesBindingImpl;
import com.valberia.hr.databinding.FragmentLoginBindingImpl;
import com.valberia.hr.databinding.FragmentMessageBindingImpl;
import com.valberia.hr.databinding.FragmentResetPasswordMessageBindingImpl;
import com.valberia.hr.databinding.FragmentTaskDetailBindingImpl;
import com.valberia.hr.databinding.FragmentTaskSummaryBindingImpl;
import com.valberia.hr.databinding.FragmentTaskTabBindingImpl;
import com.valberia.hr.databinding.FragmentTasksBindingImpl;
import com.valberia.hr.databinding.FragmentUrlSettingsBindingImpl;
import com.valberia.hr.databinding.ItemCommentBindingImpl;
import com.valberia.hr.databinding.ItemCreatePostOptionBindingImpl;
import com.valberia.hr.databinding.ItemFeedBindingImpl;
import com.valberia.hr.databinding.ItemLeaveBindingImpl;
import com.valberia.hr.databinding.ItemTaskBindingImpl;
import com.valberia.hr.databinding.ItemTaskSummaryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-bound layout of the app to its binding class. A layout is recognised by the tag
 * "layout/<name>_0" on its root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
   * getDataBinder means the layout is not one of these 27. They must stay distinct because the
   * switch in getDataBinder uses them as case labels.
   */
  private static final int LAYOUT_ACTIVITYCREATEPOST = 1;
  private static final int LAYOUT_ACTIVITYHOME = 2;
  private static final int LAYOUT_ACTIVITYMAP = 3;
  private static final int LAYOUT_ACTIVITYMESSAGE = 4;
  private static final int LAYOUT_FRAGMENTATTENDANCE = 5;
  private static final int LAYOUT_FRAGMENTATTENDANCEREMARKS = 6;
  private static final int LAYOUT_FRAGMENTCREATETASKSTEP1FORM = 7;
  private static final int LAYOUT_FRAGMENTCREATETASKSTEP2FORM = 8;
  private static final int LAYOUT_FRAGMENTFEEDCOMMENT = 9;
  private static final int LAYOUT_FRAGMENTFEEDS = 10;
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDFORM = 11;
  private static final int LAYOUT_FRAGMENTLEAVEREQUEST = 12;
  private static final int LAYOUT_FRAGMENTLEAVES = 13;
  private static final int LAYOUT_FRAGMENTLOGIN = 14;
  private static final int LAYOUT_FRAGMENTMESSAGE = 15;
  private static final int LAYOUT_FRAGMENTRESETPASSWORDMESSAGE = 16;
  private static final int LAYOUT_FRAGMENTTASKDETAIL = 17;
  private static final int LAYOUT_FRAGMENTTASKSUMMARY = 18;
  private static final int LAYOUT_FRAGMENTTASKTAB = 19;
  private static final int LAYOUT_FRAGMENTTASKS = 20;
  private static final int LAYOUT_FRAGMENTURLSETTINGS = 21;
  private static final int LAYOUT_ITEMCOMMENT = 22;
  private static final int LAYOUT_ITEMCREATEPOSTOPTION = 23;
  private static final int LAYOUT_ITEMFEED = 24;
  private static final int LAYOUT_ITEMLEAVE = 25;
  private static final int LAYOUT_ITEMTASK = 26;
  private static final int LAYOUT_ITEMTASKSUMMARY = 27;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; 27 is the starting
   * capacity and matches the count of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Adding a data-bound layout takes a new constant, an entry here, a case in getDataBinder and
    // a tag entry in InnerLayoutIdLookup. A layout left out here makes getDataBinder return null
    // even if the other parts list it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.activity_create_post, LAYOUT_ACTIVITYCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.fragment_attendance, LAYOUT_FRAGMENTATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.fragment_attendance_remarks, LAYOUT_FRAGMENTATTENDANCEREMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.fragment_create_task_step1_form, LAYOUT_FRAGMENTCREATETASKSTEP1FORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.fragment_create_task_step2_form, LAYOUT_FRAGMENTCREATETASKSTEP2FORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.fragment_feed_comment, LAYOUT_FRAGMENTFEEDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.fragment_feeds, LAYOUT_FRAGMENTFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.fragment_forgot_password_form, LAYOUT_FRAGMENTFORGOTPASSWORDFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.fragment_leave_request, LAYOUT_FRAGMENTLEAVEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.fragment_leaves, LAYOUT_FRAGMENTLEAVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.fragment_reset_password_message, LAYOUT_FRAGMENTRESETPASSWORDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.fragment_task_detail, LAYOUT_FRAGMENTTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.fragment_task_summary, LAYOUT_FRAGMENTTASKSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.fragment_task_tab, LAYOUT_FRAGMENTTASKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.fragment_tasks, LAYOUT_FRAGMENTTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.fragment_url_settings, LAYOUT_FRAGMENTURLSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.item_create_post_option, LAYOUT_ITEMCREATEPOSTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.item_feed, LAYOUT_ITEMFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.item_leave, LAYOUT_ITEMLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valberia.hr.R.layout.item_task_summary, LAYOUT_ITEMTASKSUMMARY);
  }

  /**
   * Returns null only for layout ids outside the table, which tells the caller this mapper has no
   * binding for that layout. For a listed id it either returns a new binding or throws, never
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.item_feed gives 24 and R.layout.fragment_login gives 14, while any
    // resource id not put in the static block gives 0 and goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so roots of other layouts need
      // not carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root has no tag cannot be matched to a binding, so the call fails
        // at once rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the whole tag with equals, so only the exact string "layout/<name>_0"
      // is accepted. Example: a root tagged "layout/item_task_0" passed with R.layout.item_feed
      // reaches case 24, fails the compare and throws IllegalArgumentException with "The tag for
      // item_feed is invalid. Received: layout/item_task_0".
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYCREATEPOST:
          // Each binding constructor gets the component and root view as passed in. With the
          // constant on the left of equals, a tag that is not a String just fails the compare and
          // leads to the IllegalArgumentException below.
          if ("layout/activity_create_post_0".equals(tag)) return new ActivityCreatePostBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_create_post is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYHOME:
          if ("layout/activity_home_0".equals(tag)) return new ActivityHomeBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYMAP:
          if ("layout/activity_map_0".equals(tag)) return new ActivityMapBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYMESSAGE:
          if ("layout/activity_message_0".equals(tag)) return new ActivityMessageBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTATTENDANCE:
          if ("layout/fragment_attendance_0".equals(tag)) return new FragmentAttendanceBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_attendance is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTATTENDANCEREMARKS:
          if ("layout/fragment_attendance_remarks_0".equals(tag)) return new FragmentAttendanceRemarksBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_attendance_remarks is invalid. Received: " + tag);
        // The tag is the layout's full file name with _0 appended, digits included, so the step1
        // and step2 forms get distinct tags and distinct binding classes.
        case LAYOUT_FRAGMENTCREATETASKSTEP1FORM:
          if ("layout/fragment_create_task_step1_form_0".equals(tag)) return new FragmentCreateTaskStep1FormBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_create_task_step1_form is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTCREATETASKSTEP2FORM:
          if ("layout/fragment_create_task_step2_form_0".equals(tag)) return new FragmentCreateTaskStep2FormBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_create_task_step2_form is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTFEEDCOMMENT:
          if ("layout/fragment_feed_comment_0".equals(tag)) return new FragmentFeedCommentBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_feed_comment is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTFEEDS:
          if ("layout/fragment_feeds_0".equals(tag)) return new FragmentFeedsBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_feeds is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTFORGOTPASSWORDFORM:
          if ("layout/fragment_forgot_password_form_0".equals(tag)) return new FragmentForgotPasswordFormBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_forgot_password_form is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTLEAVEREQUEST:
          if ("layout/fragment_leave_request_0".equals(tag)) return new FragmentLeaveRequestBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_leave_request is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTLEAVES:
          if ("layout/fragment_leaves_0".equals(tag)) return new FragmentLeavesBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_leaves is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTLOGIN:
          if ("layout/fragment_login_0".equals(tag)) return new FragmentLoginBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTMESSAGE:
          if ("layout/fragment_message_0".equals(tag)) return new FragmentMessageBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTRESETPASSWORDMESSAGE:
          if ("layout/fragment_reset_password_message_0".equals(tag)) return new FragmentResetPasswordMessageBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_reset_password_message is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTTASKDETAIL:
          if ("layout/fragment_task_detail_0".equals(tag)) return new FragmentTaskDetailBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_task_detail is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTTASKSUMMARY:
          if ("layout/fragment_task_summary_0".equals(tag)) return new FragmentTaskSummaryBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_task_summary is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTTASKTAB:
          if ("layout/fragment_task_tab_0".equals(tag)) return new FragmentTaskTabBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_task_tab is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTTASKS:
          if ("layout/fragment_tasks_0".equals(tag)) return new FragmentTasksBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_tasks is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTURLSETTINGS:
          if ("layout/fragment_url_settings_0".equals(tag)) return new FragmentUrlSettingsBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_url_settings is invalid. Received: " + tag);
        case LAYOUT_ITEMCOMMENT:
          if ("layout/item_comment_0".equals(tag)) return new ItemCommentBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        case LAYOUT_ITEMCREATEPOSTOPTION:
          if ("layout/item_create_post_option_0".equals(tag)) return new ItemCreatePostOptionBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_create_post_option is invalid. Received: " + tag);
        case LAYOUT_ITEMFEED:
          if ("layout/item_feed_0".equals(tag)) return new ItemFeedBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_feed is invalid. Received: " + tag);
        case LAYOUT_ITEMLEAVE:
          if ("layout/item_leave_0".equals(tag)) return new ItemLeaveBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_leave is invalid. Received: " + tag);
        case LAYOUT_ITEMTASK:
          if ("layout/item_task_0".equals(tag)) return new ItemTaskBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
        // This last case is local number 27, the highest value the table holds, so the switch
        // covers every value INTERNAL_LAYOUT_ID_LOOKUP can return.
        case LAYOUT_ITEMTASKSUMMARY:
          if ("layout/item_task_summary_0".equals(tag)) return new ItemTaskSummaryBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_task_summary is invalid. Received: " + tag);
      }
    }
    // Reached only when the lookup gave 0, because every case above either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is a merge layout, so there is never a binding for several root views.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: the exact tag string maps to its R.layout id, and 0
   * stands for no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching InnerLayoutIdLookup, so such a call does not initialise
    // that class.
    if (tag == null) {
      return 0;
    }
    // Worked example: "layout/fragment_login_0" returns R.layout.fragment_login, while
    // "fragment_login" returns 0 because the key must match exactly. The map sits in a nested
    // class, so it is built on the first lookup, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing for null first avoids unboxing a missing entry, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name: 0 gives "_all" and 1 gives "viewModel", matching
   * BR. Any other id gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding one mapper, the data binding library's base adapters
   * mapper, so the caller can also query that library's bindings.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on the first convertBrIdToString call. Its keys and names
   * must follow the BR constants; a property added to BR without an entry here converts to null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Every key must be spelled exactly like the tag compared in getDataBinder, and every value must
   * be a key of INTERNAL_LAYOUT_ID_LOOKUP. Otherwise a tag found here leads to a layout id the
   * binder cannot build.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each entry pairs the tag written on a layout root with that layout's resource id; 27 is
      // the starting capacity for the 27 entries.
      sKeys.put("layout/activity_create_post_0", com.valberia.hr.R.layout.activity_create_post);
      sKeys.put("layout/activity_home_0", com.valberia.hr.R.layout.activity_home);
      sKeys.put("layout/activity_map_0", com.valberia.hr.R.layout.activity_map);
      sKeys.put("layout/activity_message_0", com.valberia.hr.R.layout.activity_message);
      sKeys.put("layout/fragment_attendance_0", com.valberia.hr.R.layout.fragment_attendance);
      sKeys.put("layout/fragment_attendance_remarks_0", com.valberia.hr.R.layout.fragment_attendance_remarks);
      sKeys.put("layout/fragment_create_task_step1_form_0", com.valberia.hr.R.layout.fragment_create_task_step1_form);
      sKeys.put("layout/fragment_create_task_step2_form_0", com.valberia.hr.R.layout.fragment_create_task_step2_form);
      sKeys.put("layout/fragment_feed_comment_0", com.valberia.hr.R.layout.fragment_feed_comment);
      sKeys.put("layout/fragment_feeds_0", com.valberia.hr.R.layout.fragment_feeds);
      sKeys.put("layout/fragment_forgot_password_form_0", com.valberia.hr.R.layout.fragment_forgot_password_form);
      sKeys.put("layout/fragment_leave_request_0", com.valberia.hr.R.layout.fragment_leave_request);
      sKeys.put("layout/fragment_leaves_0", com.valberia.hr.R.layout.fragment_leaves);
      sKeys.put("layout/fragment_login_0", com.valberia.hr.R.layout.fragment_login);
      sKeys.put("layout/fragment_message_0", com.valberia.hr.R.layout.fragment_message);
      sKeys.put("layout/fragment_reset_password_message_0", com.valberia.hr.R.layout.fragment_reset_password_message);
      sKeys.put("layout/fragment_task_detail_0", com.valberia.hr.R.layout.fragment_task_detail);
      sKeys.put("layout/fragment_task_summary_0", com.valberia.hr.R.layout.fragment_task_summary);
      sKeys.put("layout/fragment_task_tab_0", com.valberia.hr.R.layout.fragment_task_tab);
      sKeys.put("layout/fragment_tasks_0", com.valberia.hr.R.layout.fragment_tasks);
      sKeys.put("layout/fragment_url_settings_0", com.valberia.hr.R.layout.fragment_url_settings);
      sKeys.put("layout/item_comment_0", com.valberia.hr.R.layout.item_comment);
      sKeys.put("layout/item_create_post_option_0", com.valberia.hr.R.layout.item_create_post_option);
      sKeys.put("layout/item_feed_0", com.valberia.hr.R.layout.item_feed);
      sKeys.put("layout/item_leave_0", com.valberia.hr.R.layout.item_leave);
      sKeys.put("layout/item_task_0", com.valberia.hr.R.layout.item_task);
      sKeys.put("layout/item_task_summary_0", com.valberia.hr.R.layout.item_task_summary);
    }
  }
}
