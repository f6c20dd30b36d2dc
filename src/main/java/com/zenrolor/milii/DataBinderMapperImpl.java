/*
 * Maps Android layout resource ids to data binding objects for 36 layouts, and maps view tags back
 * to layout ids. A static SparseIntArray turns each R.layout id into a dense internal number from
 * 1 to 36. getDataBinder switches on that number, checks that the root view's tag is the expected
 * "layout/<name>_0" string, and only then builds the matching binding class. getLayoutId takes the
 * reverse path through a String-keyed HashMap, and convertBrIdToString names binding variable ids.
 * All tables are static and filled once in static initializers, so instances hold no state of
 * their own.
 */
package com.zenrolor.milii;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.databinding.ActivityBaseListBindingImpl;
import com.zenrolor.milii.databinding.ActivityConfirmOrderBindingImpl;
import com.zenrolor.milii.databinding.ActivityGuideBindingImpl;
import com.zenrolor.milii.databinding.ActivityMainBindingImpl;
import com.zenrolor.milii.databinding.ActivityMineBindingImpl;
import com.zenrolor.milii.databinding.ActivityNewAddressBindingImpl;
import com.zenrolor.milii.databinding.ActivityOrderDetailBindingImpl;
import com.zenrolor.milii.databinding.ActivityOrderListBindingImpl;
import com.zenrolor.milii.databinding.ActivityRefundOrderBindingImpl;
import com.zenrolor.milii.databinding.ActivityRoleManageBindingImpl;
import com.zenrolor.milii.databinding.ActivityUserGuideBindingImpl;
import com.zenrolor.milii.databinding.ActivityWelcomeBindingImpl;
import com.zenrolor.milii.databinding.FragmentAddressListBindingImpl;
import com.zenrolor.milii.databinding.FragmentApparelDetailBindingImpl;
import com.zenrolor.milii.databinding.FragmentApparelDetailSegmentBindingImpl;
import com.zenrolor.milii.databinding.FragmentApparelListBindingImpl;
import com.zenrolor.milii.databinding.FragmentApparelSegmentBindingImpl;
import com.zenrolor.milii.databinding.FragmentOrderListBindingImpl;
import com.zenrolor.milii.databinding.FragmentRoleManageBindingImpl;
import com.zenrolor.milii.databinding.FragmentUserGuideRoleBindingImpl;
import com.zenrolor.milii.databinding.FragmentUserGuideStyleBindingImpl;
import com.zenrolor.milii.databinding.ItemAddressListBindingImpl;
import com.zenrolor.milii.databinding.ItemApparelListBindingImpl;
import com.zenrolor.milii.databinding.ItemOrderListBindingImpl;
import com.zenrolor.milii.databinding.ItemRoleBindingImpl;
import com.zenrolor.milii.databinding.LayoutAddressBindingImpl;
import com.zenrolor.milii.databinding.LayoutDesignerBindingImpl;
import com.zenrolor.milii.databinding.LayoutOrderGoodsBindingImpl;
import com.zenrolor.milii.databinding.LayoutOrderHeaderBindingImpl;
import com.zenrolor.milii.databinding.LayoutOrderInfoBindingImpl;
import com.zenrolor.milii.databinding.LayoutOrderPriceBindingImpl;
import com.zenrolor.milii.databinding.LayoutRoleBindingImpl;
import com.zenrolor.milii.databinding.ListErrorTipBindingImpl;
import com.zenrolor.milii.databinding.ToolbarContentBindingImpl;
import com.zenrolor.milii.databinding.ViewMoreBindingImpl;
import com.zenrolor.milii.databinding.ViewRefreshHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Declares no instance fields, so every instance behaves the same; all lookups read static tables
 * filled when the class or its nested classes are initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run densely from 1 to 36 with no gaps. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 is left free to mean that this mapper
   * does not handle the layout.
   */
  private static final int LAYOUT_ACTIVITYBASELIST = 1;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 2;

  private static final int LAYOUT_ACTIVITYGUIDE = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMINE = 5;

  private static final int LAYOUT_ACTIVITYNEWADDRESS = 6;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 7;

  private static final int LAYOUT_ACTIVITYORDERLIST = 8;

  private static final int LAYOUT_ACTIVITYREFUNDORDER = 9;

  private static final int LAYOUT_ACTIVITYROLEMANAGE = 10;

  private static final int LAYOUT_ACTIVITYUSERGUIDE = 11;

  private static final int LAYOUT_ACTIVITYWELCOME = 12;

  private static final int LAYOUT_FRAGMENTADDRESSLIST = 13;

  private static final int LAYOUT_FRAGMENTAPPARELDETAIL = 14;

  private static final int LAYOUT_FRAGMENTAPPARELDETAILSEGMENT = 15;

  private static final int LAYOUT_FRAGMENTAPPARELLIST = 16;

  private static final int LAYOUT_FRAGMENTAPPARELSEGMENT = 17;

  private static final int LAYOUT_FRAGMENTORDERLIST = 18;

  private static final int LAYOUT_FRAGMENTROLEMANAGE = 19;

  private static final int LAYOUT_FRAGMENTUSERGUIDEROLE = 20;

  private static final int LAYOUT_FRAGMENTUSERGUIDESTYLE = 21;

  private static final int LAYOUT_ITEMADDRESSLIST = 22;

  private static final int LAYOUT_ITEMAPPARELLIST = 23;

  private static final int LAYOUT_ITEMORDERLIST = 24;

  private static final int LAYOUT_ITEMROLE = 25;

  private static final int LAYOUT_LAYOUTADDRESS = 26;

  private static final int LAYOUT_LAYOUTDESIGNER = 27;

  private static final int LAYOUT_LAYOUTORDERGOODS = 28;

  private static final int LAYOUT_LAYOUTORDERHEADER = 29;

  private static final int LAYOUT_LAYOUTORDERINFO = 30;

  private static final int LAYOUT_LAYOUTORDERPRICE = 31;

  private static final int LAYOUT_LAYOUTROLE = 32;

  private static final int LAYOUT_LISTERRORTIP = 33;

  private static final int LAYOUT_TOOLBARCONTENT = 34;

  private static final int LAYOUT_VIEWMORE = 35;

  /**
   * Highest internal number. A new layout needs its own constant, an entry in both static tables
   * and a case in getDataBinder; without the lookup entry, getDataBinder returns null for it.
   */
  private static final int LAYOUT_VIEWREFRESHHEAD = 36;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The initial capacity
   * of 36 equals the number of entries put in the static block, so the array does not need to grow
   * while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Runs once at class initialization, before any getDataBinder call can read the table. Each
    // resource id is put once; putting the same id a second time would replace the earlier
    // mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_list, LAYOUT_ACTIVITYBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_address, LAYOUT_ACTIVITYNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_order, LAYOUT_ACTIVITYREFUNDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_role_manage, LAYOUT_ACTIVITYROLEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_guide, LAYOUT_ACTIVITYUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apparel_detail, LAYOUT_FRAGMENTAPPARELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apparel_detail_segment, LAYOUT_FRAGMENTAPPARELDETAILSEGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apparel_list, LAYOUT_FRAGMENTAPPARELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apparel_segment, LAYOUT_FRAGMENTAPPARELSEGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_role_manage, LAYOUT_FRAGMENTROLEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_guide_role, LAYOUT_FRAGMENTUSERGUIDEROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_guide_style, LAYOUT_FRAGMENTUSERGUIDESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_list, LAYOUT_ITEMADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apparel_list, LAYOUT_ITEMAPPARELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_role, LAYOUT_ITEMROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address, LAYOUT_LAYOUTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_designer, LAYOUT_LAYOUTDESIGNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_goods, LAYOUT_LAYOUTORDERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_header, LAYOUT_LAYOUTORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_info, LAYOUT_LAYOUTORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_price, LAYOUT_LAYOUTORDERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_role, LAYOUT_LAYOUTROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_error_tip, LAYOUT_LISTERRORTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_content, LAYOUT_TOOLBARCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_more, LAYOUT_VIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_refresh_head, LAYOUT_VIEWREFRESHHEAD);
  }

  /**
   * Builds the binding for a single root view. The layout id is first turned into an internal
   * number. If the layout is not one of the 36 handled here, the method returns null without
   * reading the view. For a handled layout, the view's tag must be the exact string for that
   * layout. For example, R.layout.item_role maps to 25, which selects case LAYOUT_ITEMROLE, and
   * only the tag "layout/item_role_0" yields an ItemRoleBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, because SparseIntArray.get falls back to 0, and the next
    // test treats 0 as not handled.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled, so views of other layouts
      // are never inspected.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, so each case below compares against a non-null
      // tag, and the error message separates a missing tag from a wrong one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag, then either construct the binding from the
      // given component and view or throw IllegalArgumentException naming the layout and the tag
      // received. No case falls through, because each branch returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASELIST: {
          // equals is called on the literal, so a tag of any type can be compared. A non-String
          // tag, or a tag for another layout such as "layout/item_role_0", fails the test and
          // reaches the throw, whose message includes the tag's toString.
          if ("layout/activity_base_list_0".equals(tag)) {
            return new ActivityBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          if ("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWADDRESS: {
          if ("layout/activity_new_address_0".equals(tag)) {
            return new ActivityNewAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDORDER: {
          if ("layout/activity_refund_order_0".equals(tag)) {
            return new ActivityRefundOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLEMANAGE: {
          if ("layout/activity_role_manage_0".equals(tag)) {
            return new ActivityRoleManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_role_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERGUIDE: {
          if ("layout/activity_user_guide_0".equals(tag)) {
            return new ActivityUserGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSLIST: {
          if ("layout/fragment_address_list_0".equals(tag)) {
            return new FragmentAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPARELDETAIL: {
          if ("layout/fragment_apparel_detail_0".equals(tag)) {
            return new FragmentApparelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apparel_detail is invalid. Received: " + tag);
        }
        // This layout has its own number, 15, distinct from fragment_apparel_detail at 14. Its tag
        // string also differs, so a view tagged "layout/fragment_apparel_detail_0" is rejected
        // here with IllegalArgumentException.
        case  LAYOUT_FRAGMENTAPPARELDETAILSEGMENT: {
          if ("layout/fragment_apparel_detail_segment_0".equals(tag)) {
            return new FragmentApparelDetailSegmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apparel_detail_segment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPARELLIST: {
          if ("layout/fragment_apparel_list_0".equals(tag)) {
            return new FragmentApparelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apparel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPARELSEGMENT: {
          if ("layout/fragment_apparel_segment_0".equals(tag)) {
            return new FragmentApparelSegmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apparel_segment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROLEMANAGE: {
          if ("layout/fragment_role_manage_0".equals(tag)) {
            return new FragmentRoleManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_role_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERGUIDEROLE: {
          if ("layout/fragment_user_guide_role_0".equals(tag)) {
            return new FragmentUserGuideRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_guide_role is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERGUIDESTYLE: {
          if ("layout/fragment_user_guide_style_0".equals(tag)) {
            return new FragmentUserGuideStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_guide_style is invalid. Received: " + tag);
        }
        // Item layouts go through the same single-view check as activity and fragment layouts.
        // When the binding is created, the view's tag must still be the layout string, here
        // "layout/item_address_list_0".
        case  LAYOUT_ITEMADDRESSLIST: {
          if ("layout/item_address_list_0".equals(tag)) {
            return new ItemAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPARELLIST: {
          if ("layout/item_apparel_list_0".equals(tag)) {
            return new ItemApparelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apparel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLIST: {
          if ("layout/item_order_list_0".equals(tag)) {
            return new ItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROLE: {
          if ("layout/item_role_0".equals(tag)) {
            return new ItemRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_role is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDRESS: {
          if ("layout/layout_address_0".equals(tag)) {
            return new LayoutAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDESIGNER: {
          if ("layout/layout_designer_0".equals(tag)) {
            return new LayoutDesignerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_designer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERGOODS: {
          if ("layout/layout_order_goods_0".equals(tag)) {
            return new LayoutOrderGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERHEADER: {
          if ("layout/layout_order_header_0".equals(tag)) {
            return new LayoutOrderHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERINFO: {
          if ("layout/layout_order_info_0".equals(tag)) {
            return new LayoutOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERPRICE: {
          if ("layout/layout_order_price_0".equals(tag)) {
            return new LayoutOrderPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_price is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROLE: {
          if ("layout/layout_role_0".equals(tag)) {
            return new LayoutRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_role is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTERRORTIP: {
          if ("layout/list_error_tip_0".equals(tag)) {
            return new ListErrorTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_error_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARCONTENT: {
          if ("layout/toolbar_content_0".equals(tag)) {
            return new ToolbarContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMORE: {
          if ("layout/view_more_0".equals(tag)) {
            return new ViewMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_more is invalid. Received: " + tag);
        }
        // Last case. Internal number 36 is the highest value in the lookup, so every handled
        // layout meets a case that either returns or throws.
        case  LAYOUT_VIEWREFRESHHEAD: {
          if ("layout/view_refresh_head_0".equals(tag)) {
            return new ViewRefreshHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_refresh_head is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from INTERNAL_LAYOUT_ID_LOOKUP; the null result means
    // this mapper has no binding for that layout.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. A null or empty array returns null before any
   * lookup. Otherwise the layout id is translated the same way, and for a handled layout the first
   * view must carry a tag, or a RuntimeException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This test comes first so that views[0] below can be read without an index or null error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag; the other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // An unknown layoutId ends here with null, as in the single-view method.
    return null;
  }

  /**
   * Reverses the binder lookup by turning a root tag string into its R.layout resource id. A null
   * tag, or any string not in InnerLayoutIdLookup, gives 0. For example, "layout/view_more_0"
   * gives R.layout.view_more, but "layout/view_more_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here first initializes that nested class and fills its map.
    // HashMap.get returns null for an unknown key, which is why the result is checked before it is
    // unboxed to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable id in InnerBrLookup: 0 gives "_all", 1 gives "onClick", and any
   * other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new mapper from the androidx base adapters
   * package; the list capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table read only by convertBrIdToString. As a nested static class, it is initialized
   * on first use, so its static block runs the first time sKeys is read, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClick");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId, initialized on first use like InnerBrLookup. Its
   * keys are the same "layout/<name>_0" strings that getDataBinder compares against. A tag
   * accepted there maps back here to the same R.layout id, for example "layout/list_error_tip_0"
   * to R.layout.list_error_tip.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 36 covers the 36 keys. HashMap rounds it up to 64 buckets, whose 0.75
     * load-factor threshold is 48, so filling the map causes no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Values use the fully qualified R class, which is the same R that the outer lookup uses,
      // because both are in this package.
      sKeys.put("layout/activity_base_list_0", com.zenrolor.milii.R.layout.activity_base_list);
      sKeys.put("layout/activity_confirm_order_0", com.zenrolor.milii.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_guide_0", com.zenrolor.milii.R.layout.activity_guide);
      sKeys.put("layout/activity_main_0", com.zenrolor.milii.R.layout.activity_main);
      sKeys.put("layout/activity_mine_0", com.zenrolor.milii.R.layout.activity_mine);
      sKeys.put("layout/activity_new_address_0", com.zenrolor.milii.R.layout.activity_new_address);
      sKeys.put("layout/activity_order_detail_0", com.zenrolor.milii.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", com.zenrolor.milii.R.layout.activity_order_list);
      sKeys.put("layout/activity_refund_order_0", com.zenrolor.milii.R.layout.activity_refund_order);
      sKeys.put("layout/activity_role_manage_0", com.zenrolor.milii.R.layout.activity_role_manage);
      sKeys.put("layout/activity_user_guide_0", com.zenrolor.milii.R.layout.activity_user_guide);
      sKeys.put("layout/activity_welcome_0", com.zenrolor.milii.R.layout.activity_welcome);
      sKeys.put("layout/fragment_address_list_0", com.zenrolor.milii.R.layout.fragment_address_list);
      sKeys.put("layout/fragment_apparel_detail_0", com.zenrolor.milii.R.layout.fragment_apparel_detail);
      sKeys.put("layout/fragment_apparel_detail_segment_0", com.zenrolor.milii.R.layout.fragment_apparel_detail_segment);
      sKeys.put("layout/fragment_apparel_list_0", com.zenrolor.milii.R.layout.fragment_apparel_list);
      sKeys.put("layout/fragment_apparel_segment_0", com.zenrolor.milii.R.layout.fragment_apparel_segment);
      sKeys.put("layout/fragment_order_list_0", com.zenrolor.milii.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_role_manage_0", com.zenrolor.milii.R.layout.fragment_role_manage);
      sKeys.put("layout/fragment_user_guide_role_0", com.zenrolor.milii.R.layout.fragment_user_guide_role);
      sKeys.put("layout/fragment_user_guide_style_0", com.zenrolor.milii.R.layout.fragment_user_guide_style);
      sKeys.put("layout/item_address_list_0", com.zenrolor.milii.R.layout.item_address_list);
      sKeys.put("layout/item_apparel_list_0", com.zenrolor.milii.R.layout.item_apparel_list);
      sKeys.put("layout/item_order_list_0", com.zenrolor.milii.R.layout.item_order_list);
      sKeys.put("layout/item_role_0", com.zenrolor.milii.R.layout.item_role);
      sKeys.put("layout/layout_address_0", com.zenrolor.milii.R.layout.layout_address);
      sKeys.put("layout/layout_designer_0", com.zenrolor.milii.R.layout.layout_designer);
      sKeys.put("layout/layout_order_goods_0", com.zenrolor.milii.R.layout.layout_order_goods);
      sKeys.put("layout/layout_order_header_0", com.zenrolor.milii.R.layout.layout_order_header);
      sKeys.put("layout/layout_order_info_0", com.zenrolor.milii.R.layout.layout_order_info);
      sKeys.put("layout/layout_order_price_0", com.zenrolor.milii.R.layout.layout_order_price);
      sKeys.put("layout/layout_role_0", com.zenrolor.milii.R.layout.layout_role);
      sKeys.put("layout/list_error_tip_0", com.zenrolor.milii.R.layout.list_error_tip);
      sKeys.put("layout/toolbar_content_0", com.zenrolor.milii.R.layout.toolbar_content);
      sKeys.put("layout/view_more_0", com.zenrolor.milii.R.layout.view_more);
      // Every key has the "layout/" prefix and the "_0" suffix, so getLayoutId needs the full tag;
      // "view_refresh_head" alone returns 0.
      sKeys.put("layout/view_refresh_head_0", com.zenrolor.milii.R.layout.view_refresh_head);
    }
  }
}
