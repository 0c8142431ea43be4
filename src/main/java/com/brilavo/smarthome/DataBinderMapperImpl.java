/*
 * Turns an Android layout resource id and the tag on an inflated root view into the matching
 * ViewDataBinding object for 76 layouts, following the AndroidX data binding DataBinderMapper
 * contract. A getDataBinder call first maps the resource id to a compact internal id from 1 to 76
 * through a static SparseIntArray. It rejects a root view without a tag, then uses (id - 1) / 50
 * to pick one of two switch methods, and each case there checks the exact tag string before
 * building its binding class. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString names the two bindable variable ids. Every table is static and filled once
 * by a static initializer, and instances hold no fields of their own.
 */
package com.brilavo.smarthome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.databinding.ActivityAboutBindingImpl;
import com.brilavo.smarthome.databinding.ActivityAddCameraBindingImpl;
import com.brilavo.smarthome.databinding.ActivityAddIpcBindingImpl;
import com.brilavo.smarthome.databinding.ActivityAirFunctionBindingImpl;
import com.brilavo.smarthome.databinding.ActivityChooseTimeBindingImpl;
import com.brilavo.smarthome.databinding.ActivityConnectWiFiBindingImpl;
import com.brilavo.smarthome.databinding.ActivityCreateAlarmBindingImpl;
import com.brilavo.smarthome.databinding.ActivityCreateAutoSceneBindingImpl;
import com.brilavo.smarthome.databinding.ActivityCreateFaceBindingImpl;
import com.brilavo.smarthome.databinding.ActivityCreateIconBindingImpl;
import com.brilavo.smarthome.databinding.ActivityCreateManualSceneBindingImpl;
import com.brilavo.smarthome.databinding.ActivityCreateScheduleBindingImpl;
import com.brilavo.smarthome.databinding.ActivityCreateScheduleSceneBindingImpl;
import com.brilavo.smarthome.databinding.ActivityDeviceAirBindingImpl;
import com.brilavo.smarthome.databinding.ActivityDeviceCurtainBindingImpl;
import com.brilavo.smarthome.databinding.ActivityDeviceFreshBindingImpl;
import com.brilavo.smarthome.databinding.ActivityDeviceHotBindingImpl;
import com.brilavo.smarthome.databinding.ActivityDeviceIpcBindingImpl;
import com.brilavo.smarthome.databinding.ActivityDeviceLightBindingImpl;
import com.brilavo.smarthome.databinding.ActivityDeviceMediaBindingImpl;
import com.brilavo.smarthome.databinding.ActivityDeviceSensorBindingImpl;
import com.brilavo.smarthome.databinding.ActivityDeviceSettingsBindingImpl;
import com.brilavo.smarthome.databinding.ActivityDoorQrcodeBindingImpl;
import com.brilavo.smarthome.databinding.ActivityDoorShareBindingImpl;
import com.brilavo.smarthome.databinding.ActivityFaceDetailsBindingImpl;
import com.brilavo.smarthome.databinding.ActivityFaceListBindingImpl;
import com.brilavo.smarthome.databinding.ActivityFamilyDetailsBindingImpl;
import com.brilavo.smarthome.databinding.ActivityIdentifyBindingImpl;
import com.brilavo.smarthome.databinding.ActivityIncallBindingImpl;
import com.brilavo.smarthome.databinding.ActivityInitDeviceBindingImpl;
import com.brilavo.smarthome.databinding.ActivityLightFunctionBindingImpl;
import com.brilavo.smarthome.databinding.ActivityMemberDetailsBindingImpl;
import com.brilavo.smarthome.databinding.ActivityMessageBindingImpl;
import com.brilavo.smarthome.databinding.ActivityPersonalBindingImpl;
import com.brilavo.smarthome.databinding.ActivityQueryDeviceBindingImpl;
import com.brilavo.smarthome.databinding.ActivityShareDoorDetailsBindingImpl;
import com.brilavo.smarthome.databinding.ActivityShareDoorRecordBindingImpl;
import com.brilavo.smarthome.databinding.ActivityTriggerBindingImpl;
import com.brilavo.smarthome.databinding.DialogLightBrightFunctionBindingImpl;
import com.brilavo.smarthome.databinding.DialogLightKFunctionBindingImpl;
import com.brilavo.smarthome.databinding.DialogLightRgbFunctionBindingImpl;
import com.brilavo.smarthome.databinding.DialogUpdateBindingImpl;
import com.brilavo.smarthome.databinding.FragmentAirModelDialogBindingImpl;
import com.brilavo.smarthome.databinding.FragmentAirSpeedDialogBindingImpl;
import com.brilavo.smarthome.databinding.FragmentChooseLocationBindingImpl;
import com.brilavo.smarthome.databinding.FragmentChooseVideoLevelBindingImpl;
import com.brilavo.smarthome.databinding.FragmentCustomChoosetimeBindingImpl;
import com.brilavo.smarthome.databinding.FragmentHomeBindingImpl;
import com.brilavo.smarthome.databinding.FragmentManualSceneBindingImpl;
import com.brilavo.smarthome.databinding.FragmentMediaModelDialogBindingImpl;
import com.brilavo.smarthome.databinding.FragmentMineBindingImpl;
import com.brilavo.smarthome.databinding.FragmentPopularBindingImpl;
import com.brilavo.smarthome.databinding.FragmentSmartBindingImpl;
import com.brilavo.smarthome.databinding.FragmentSmartDoorBindingImpl;
import com.brilavo.smarthome.databinding.LayoutCallConnectBindingImpl;
import com.brilavo.smarthome.databinding.LayoutConfigNetworkBindingImpl;
import com.brilavo.smarthome.databinding.LayoutConnectApBindingImpl;
import com.brilavo.smarthome.databinding.LayoutCurtainAngleBindingImpl;
import com.brilavo.smarthome.databinding.LayoutDeviceFresh0BindingImpl;
import com.brilavo.smarthome.databinding.LayoutDeviceFresh1BindingImpl;
import com.brilavo.smarthome.databinding.LayoutHomeBarBindingImpl;
import com.brilavo.smarthome.databinding.LayoutHomeTabBindingImpl;
import com.brilavo.smarthome.databinding.LayoutIcpControlLandBindingImpl;
import com.brilavo.smarthome.databinding.LayoutIncomingBindingImpl;
import com.brilavo.smarthome.databinding.LayoutInputWifiBindingImpl;
import com.brilavo.smarthome.databinding.LayoutIpcCloudControlBindingImpl;
import com.brilavo.smarthome.databinding.LayoutIpcControlBottomBindingImpl;
import com.brilavo.smarthome.databinding.LayoutLightBrightnessBindingImpl;
import com.brilavo.smarthome.databinding.LayoutLightKBindingImpl;
import com.brilavo.smarthome.databinding.LayoutLightRgbBindingImpl;
import com.brilavo.smarthome.databinding.LayoutLightSwitchBindingImpl;
import com.brilavo.smarthome.databinding.LayoutPopularBarBindingImpl;
import com.brilavo.smarthome.databinding.LayoutPopularDefenceBindingImpl;
import com.brilavo.smarthome.databinding.LayoutPopularToggleBindingImpl;
import com.brilavo.smarthome.databinding.LayoutSuccessBindingImpl;
import com.brilavo.smarthome.databinding.LayoutWeatherBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The four tables here must agree on every layout: a constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method of the right bank, and a tag entry in
 * InnerLayoutIdLookup. If the lookup entry or the case is missing, getDataBinder returns null for
 * that layout. If the tag entry is missing, getLayoutId returns 0. If a case's tag literal differs
 * from the map key, the two directions disagree and getDataBinder throws IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key that is absent,
   * and getDataBinder reads any result of 0 or less as a layout this mapper does not know. The ids
   * are consecutive so that (id - 1) / 50 selects the switch bank; for this first id, (1 - 1) / 50
   * = 0, which is bank 0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDCAMERA = 2;

  private static final int LAYOUT_ACTIVITYADDIPC = 3;

  private static final int LAYOUT_ACTIVITYAIRFUNCTION = 4;

  private static final int LAYOUT_ACTIVITYCHOOSETIME = 5;

  private static final int LAYOUT_ACTIVITYCONNECTWIFI = 6;

  private static final int LAYOUT_ACTIVITYCREATEALARM = 7;

  private static final int LAYOUT_ACTIVITYCREATEAUTOSCENE = 8;

  private static final int LAYOUT_ACTIVITYCREATEFACE = 9;

  private static final int LAYOUT_ACTIVITYCREATEICON = 10;

  private static final int LAYOUT_ACTIVITYCREATEMANUALSCENE = 11;

  private static final int LAYOUT_ACTIVITYCREATESCHEDULE = 12;

  private static final int LAYOUT_ACTIVITYCREATESCHEDULESCENE = 13;

  private static final int LAYOUT_ACTIVITYDEVICEAIR = 14;

  private static final int LAYOUT_ACTIVITYDEVICECURTAIN = 15;

  private static final int LAYOUT_ACTIVITYDEVICEFRESH = 16;

  private static final int LAYOUT_ACTIVITYDEVICEHOT = 17;

  private static final int LAYOUT_ACTIVITYDEVICEIPC = 18;

  private static final int LAYOUT_ACTIVITYDEVICELIGHT = 19;

  private static final int LAYOUT_ACTIVITYDEVICEMEDIA = 20;

  private static final int LAYOUT_ACTIVITYDEVICESENSOR = 21;

  private static final int LAYOUT_ACTIVITYDEVICESETTINGS = 22;

  private static final int LAYOUT_ACTIVITYDOORQRCODE = 23;

  private static final int LAYOUT_ACTIVITYDOORSHARE = 24;

  private static final int LAYOUT_ACTIVITYFACEDETAILS = 25;

  private static final int LAYOUT_ACTIVITYFACELIST = 26;

  private static final int LAYOUT_ACTIVITYFAMILYDETAILS = 27;

  private static final int LAYOUT_ACTIVITYIDENTIFY = 28;

  private static final int LAYOUT_ACTIVITYINCALL = 29;

  private static final int LAYOUT_ACTIVITYINITDEVICE = 30;

  private static final int LAYOUT_ACTIVITYLIGHTFUNCTION = 31;

  private static final int LAYOUT_ACTIVITYMEMBERDETAILS = 32;

  private static final int LAYOUT_ACTIVITYMESSAGE = 33;

  private static final int LAYOUT_ACTIVITYPERSONAL = 34;

  private static final int LAYOUT_ACTIVITYQUERYDEVICE = 35;

  private static final int LAYOUT_ACTIVITYSHAREDOORDETAILS = 36;

  private static final int LAYOUT_ACTIVITYSHAREDOORRECORD = 37;

  private static final int LAYOUT_ACTIVITYTRIGGER = 38;

  /**
   * The dialog layouts continue the same sequence at 39 with no gap. Only an id's position
   * relative to 50 decides which switch method holds its case, not the kind of layout it names.
   */
  private static final int LAYOUT_DIALOGLIGHTBRIGHTFUNCTION = 39;

  private static final int LAYOUT_DIALOGLIGHTKFUNCTION = 40;

  private static final int LAYOUT_DIALOGLIGHTRGBFUNCTION = 41;

  private static final int LAYOUT_DIALOGUPDATE = 42;

  private static final int LAYOUT_FRAGMENTAIRMODELDIALOG = 43;

  private static final int LAYOUT_FRAGMENTAIRSPEEDDIALOG = 44;

  private static final int LAYOUT_FRAGMENTCHOOSELOCATION = 45;

  private static final int LAYOUT_FRAGMENTCHOOSEVIDEOLEVEL = 46;

  private static final int LAYOUT_FRAGMENTCUSTOMCHOOSETIME = 47;

  private static final int LAYOUT_FRAGMENTHOME = 48;

  private static final int LAYOUT_FRAGMENTMANUALSCENE = 49;

  /**
   * 50 is the last id of bank 0: (50 - 1) / 50 = 49 / 50 = 0 in integer division, so its case
   * belongs in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTMEDIAMODELDIALOG = 50;

  /**
   * 51 is the first id of bank 1: (51 - 1) / 50 = 1. This and every later constant must have its
   * case in internalGetViewDataBinding1. A case left in bank 0 would never be reached, because
   * that switch would fall through to its final null.
   */
  private static final int LAYOUT_FRAGMENTMINE = 51;

  private static final int LAYOUT_FRAGMENTPOPULAR = 52;

  private static final int LAYOUT_FRAGMENTSMART = 53;

  private static final int LAYOUT_FRAGMENTSMARTDOOR = 54;

  /**
   * These names repeat the word because the layout file names themselves begin with "layout_". The
   * numbering still runs on from the fragment ids without a break.
   */
  private static final int LAYOUT_LAYOUTCALLCONNECT = 55;

  private static final int LAYOUT_LAYOUTCONFIGNETWORK = 56;

  private static final int LAYOUT_LAYOUTCONNECTAP = 57;

  private static final int LAYOUT_LAYOUTCURTAINANGLE = 58;

  /**
   * The trailing digit of the layout name is kept in the constant. That keeps these two layouts
   * apart from each other and from activity_device_fresh at id 16.
   */
  private static final int LAYOUT_LAYOUTDEVICEFRESH0 = 59;

  private static final int LAYOUT_LAYOUTDEVICEFRESH1 = 60;

  private static final int LAYOUT_LAYOUTHOMEBAR = 61;

  private static final int LAYOUT_LAYOUTHOMETAB = 62;

  private static final int LAYOUT_LAYOUTICPCONTROLLAND = 63;

  private static final int LAYOUT_LAYOUTINCOMING = 64;

  private static final int LAYOUT_LAYOUTINPUTWIFI = 65;

  private static final int LAYOUT_LAYOUTIPCCLOUDCONTROL = 66;

  private static final int LAYOUT_LAYOUTIPCCONTROLBOTTOM = 67;

  private static final int LAYOUT_LAYOUTLIGHTBRIGHTNESS = 68;

  private static final int LAYOUT_LAYOUTLIGHTK = 69;

  private static final int LAYOUT_LAYOUTLIGHTRGB = 70;

  private static final int LAYOUT_LAYOUTLIGHTSWITCH = 71;

  private static final int LAYOUT_LAYOUTPOPULARBAR = 72;

  private static final int LAYOUT_LAYOUTPOPULARDEFENCE = 73;

  private static final int LAYOUT_LAYOUTPOPULARTOGGLE = 74;

  private static final int LAYOUT_LAYOUTSUCCESS = 75;

  /**
   * 76 is the highest id and also the initial capacity given to both INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup. Because (76 - 1) / 50 = 1, an added layout numbered 77 to 100 still lands
   * in bank 1. Id 101 would give (101 - 1) / 50 = 2, a value getDataBinder has no case for, so it
   * would return null.
   */
  private static final int LAYOUT_LAYOUTWEATHER = 76;

  /**
   * Keys are R.layout resource ids as the library passes them in, and values are the compact
   * internal ids above. Starting at 76 slots, the array has room for every put in the static block
   * below without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Runs once during class initialization, so the table is complete before any getDataBinder
    // call reads it. Each of the 76 constants is stored exactly once as a value, so different
    // resource ids never share an internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_camera, LAYOUT_ACTIVITYADDCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_ipc, LAYOUT_ACTIVITYADDIPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_function, LAYOUT_ACTIVITYAIRFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_time, LAYOUT_ACTIVITYCHOOSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_wi_fi, LAYOUT_ACTIVITYCONNECTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_alarm, LAYOUT_ACTIVITYCREATEALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_auto_scene, LAYOUT_ACTIVITYCREATEAUTOSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_face, LAYOUT_ACTIVITYCREATEFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_icon, LAYOUT_ACTIVITYCREATEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_manual_scene, LAYOUT_ACTIVITYCREATEMANUALSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_schedule, LAYOUT_ACTIVITYCREATESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_schedule_scene, LAYOUT_ACTIVITYCREATESCHEDULESCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_air, LAYOUT_ACTIVITYDEVICEAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_curtain, LAYOUT_ACTIVITYDEVICECURTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_fresh, LAYOUT_ACTIVITYDEVICEFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_hot, LAYOUT_ACTIVITYDEVICEHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_ipc, LAYOUT_ACTIVITYDEVICEIPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_light, LAYOUT_ACTIVITYDEVICELIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_media, LAYOUT_ACTIVITYDEVICEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_sensor, LAYOUT_ACTIVITYDEVICESENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_settings, LAYOUT_ACTIVITYDEVICESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_door_qrcode, LAYOUT_ACTIVITYDOORQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_door_share, LAYOUT_ACTIVITYDOORSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_details, LAYOUT_ACTIVITYFACEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_list, LAYOUT_ACTIVITYFACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_details, LAYOUT_ACTIVITYFAMILYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identify, LAYOUT_ACTIVITYIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incall, LAYOUT_ACTIVITYINCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_init_device, LAYOUT_ACTIVITYINITDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_light_function, LAYOUT_ACTIVITYLIGHTFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_details, LAYOUT_ACTIVITYMEMBERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_device, LAYOUT_ACTIVITYQUERYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_door_details, LAYOUT_ACTIVITYSHAREDOORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_door_record, LAYOUT_ACTIVITYSHAREDOORRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trigger, LAYOUT_ACTIVITYTRIGGER);
    // The dialog layouts start here. The order of the puts does not affect lookups, because
    // SparseIntArray keeps its keys sorted in whatever order they are inserted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_light_bright_function, LAYOUT_DIALOGLIGHTBRIGHTFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_light_k_function, LAYOUT_DIALOGLIGHTKFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_light_rgb_function, LAYOUT_DIALOGLIGHTRGBFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_air_model_dialog, LAYOUT_FRAGMENTAIRMODELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_air_speed_dialog, LAYOUT_FRAGMENTAIRSPEEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_location, LAYOUT_FRAGMENTCHOOSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_video_level, LAYOUT_FRAGMENTCHOOSEVIDEOLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_choosetime, LAYOUT_FRAGMENTCUSTOMCHOOSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_scene, LAYOUT_FRAGMENTMANUALSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_model_dialog, LAYOUT_FRAGMENTMEDIAMODELDIALOG);
    // fragment_mine gets internal id 51, the first value that getDataBinder sends to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popular, LAYOUT_FRAGMENTPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart, LAYOUT_FRAGMENTSMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_door, LAYOUT_FRAGMENTSMARTDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_call_connect, LAYOUT_LAYOUTCALLCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_config_network, LAYOUT_LAYOUTCONFIGNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_connect_ap, LAYOUT_LAYOUTCONNECTAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_curtain_angle, LAYOUT_LAYOUTCURTAINANGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_fresh_0, LAYOUT_LAYOUTDEVICEFRESH0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_fresh_1, LAYOUT_LAYOUTDEVICEFRESH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_bar, LAYOUT_LAYOUTHOMEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_tab, LAYOUT_LAYOUTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_icp_control_land, LAYOUT_LAYOUTICPCONTROLLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_incoming, LAYOUT_LAYOUTINCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_wifi, LAYOUT_LAYOUTINPUTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ipc_cloud_control, LAYOUT_LAYOUTIPCCLOUDCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ipc_control_bottom, LAYOUT_LAYOUTIPCCONTROLBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_light_brightness, LAYOUT_LAYOUTLIGHTBRIGHTNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_light_k, LAYOUT_LAYOUTLIGHTK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_light_rgb, LAYOUT_LAYOUTLIGHTRGB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_light_switch, LAYOUT_LAYOUTLIGHTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popular_bar, LAYOUT_LAYOUTPOPULARBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popular_defence, LAYOUT_LAYOUTPOPULARDEFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popular_toggle, LAYOUT_LAYOUTPOPULARTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success, LAYOUT_LAYOUTSUCCESS);
    // Last entry: layout_weather receives 76, the top of the range. Any resource id not put here
    // reads back as 0 from get and is ignored by getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weather, LAYOUT_LAYOUTWEATHER);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root view's tag with a
   * literal of the form "layout/<name>_0" and, on a match, calls the matching constructor with the
   * caller's component and view. Any other tag, such as one from a different layout passed with
   * the wrong resource id, raises IllegalArgumentException that quotes the received tag.
   * getDataBinder has already rejected a null tag before calling here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids outside 1 to 50 match no case and reach the return null at the end. A bank 1 id passed
    // here gives null, not an exception.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal is on the left of equals, so a tag of any type can be compared without a
        // cast. A tag that is not a String simply fails the test and falls to the throw.
        if ("layout/activity_about_0".equals(tag)) {
          // A new binding object is created on every call. Nothing is cached in this mapper, so
          // two calls for the same view return two separate objects.
          return new ActivityAboutBindingImpl(component, view);
        }
        // The received tag is joined into the message by string concatenation, so the text shows
        // the tag's toString value. That makes a layout mix-up visible in the exception.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCAMERA: {
        if ("layout/activity_add_camera_0".equals(tag)) {
          return new ActivityAddCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDIPC: {
        if ("layout/activity_add_ipc_0".equals(tag)) {
          return new ActivityAddIpcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_ipc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIRFUNCTION: {
        if ("layout/activity_air_function_0".equals(tag)) {
          return new ActivityAirFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSETIME: {
        if ("layout/activity_choose_time_0".equals(tag)) {
          return new ActivityChooseTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONNECTWIFI: {
        // The tag copies the resource name exactly, including the split "wi_fi", while the class
        // name joins it as WiFi. The tag literals follow resource names, not binding class names.
        if ("layout/activity_connect_wi_fi_0".equals(tag)) {
          return new ActivityConnectWiFiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connect_wi_fi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEALARM: {
        if ("layout/activity_create_alarm_0".equals(tag)) {
          return new ActivityCreateAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEAUTOSCENE: {
        if ("layout/activity_create_auto_scene_0".equals(tag)) {
          return new ActivityCreateAutoSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_auto_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEFACE: {
        if ("layout/activity_create_face_0".equals(tag)) {
          return new ActivityCreateFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_face is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEICON: {
        if ("layout/activity_create_icon_0".equals(tag)) {
          return new ActivityCreateIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEMANUALSCENE: {
        if ("layout/activity_create_manual_scene_0".equals(tag)) {
          return new ActivityCreateManualSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_manual_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATESCHEDULE: {
        if ("layout/activity_create_schedule_0".equals(tag)) {
          return new ActivityCreateScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATESCHEDULESCENE: {
        if ("layout/activity_create_schedule_scene_0".equals(tag)) {
          return new ActivityCreateScheduleSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_schedule_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEAIR: {
        if ("layout/activity_device_air_0".equals(tag)) {
          return new ActivityDeviceAirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_air is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICECURTAIN: {
        if ("layout/activity_device_curtain_0".equals(tag)) {
          return new ActivityDeviceCurtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_curtain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEFRESH: {
        // Here the trailing "_0" is the tag suffix added to every layout. Compare
        // layout_device_fresh_0, whose own trailing 0 gives the tag
        // "layout/layout_device_fresh_0_0".
        if ("layout/activity_device_fresh_0".equals(tag)) {
          return new ActivityDeviceFreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_fresh is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEHOT: {
        if ("layout/activity_device_hot_0".equals(tag)) {
          return new ActivityDeviceHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEIPC: {
        if ("layout/activity_device_ipc_0".equals(tag)) {
          return new ActivityDeviceIpcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_ipc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICELIGHT: {
        if ("layout/activity_device_light_0".equals(tag)) {
          return new ActivityDeviceLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_light is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEMEDIA: {
        if ("layout/activity_device_media_0".equals(tag)) {
          return new ActivityDeviceMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICESENSOR: {
        if ("layout/activity_device_sensor_0".equals(tag)) {
          return new ActivityDeviceSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_sensor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICESETTINGS: {
        if ("layout/activity_device_settings_0".equals(tag)) {
          return new ActivityDeviceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOORQRCODE: {
        if ("layout/activity_door_qrcode_0".equals(tag)) {
          return new ActivityDoorQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_door_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOORSHARE: {
        if ("layout/activity_door_share_0".equals(tag)) {
          return new ActivityDoorShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_door_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEDETAILS: {
        if ("layout/activity_face_details_0".equals(tag)) {
          return new ActivityFaceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACELIST: {
        if ("layout/activity_face_list_0".equals(tag)) {
          return new ActivityFaceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAMILYDETAILS: {
        if ("layout/activity_family_details_0".equals(tag)) {
          return new ActivityFamilyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTIFY: {
        if ("layout/activity_identify_0".equals(tag)) {
          return new ActivityIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCALL: {
        if ("layout/activity_incall_0".equals(tag)) {
          return new ActivityIncallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_incall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINITDEVICE: {
        if ("layout/activity_init_device_0".equals(tag)) {
          return new ActivityInitDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_init_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIGHTFUNCTION: {
        if ("layout/activity_light_function_0".equals(tag)) {
          return new ActivityLightFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_light_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERDETAILS: {
        if ("layout/activity_member_details_0".equals(tag)) {
          return new ActivityMemberDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONAL: {
        if ("layout/activity_personal_0".equals(tag)) {
          return new ActivityPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUERYDEVICE: {
        if ("layout/activity_query_device_0".equals(tag)) {
          return new ActivityQueryDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREDOORDETAILS: {
        if ("layout/activity_share_door_details_0".equals(tag)) {
          return new ActivityShareDoorDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_door_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREDOORRECORD: {
        if ("layout/activity_share_door_record_0".equals(tag)) {
          return new ActivityShareDoorRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_door_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIGGER: {
        if ("layout/activity_trigger_0".equals(tag)) {
          return new ActivityTriggerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trigger is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIGHTBRIGHTFUNCTION: {
        // Dialog layouts use the same tag scheme. The prefix is "layout/" whether the layout is
        // shown by an activity, a dialog or a fragment.
        if ("layout/dialog_light_bright_function_0".equals(tag)) {
          return new DialogLightBrightFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_light_bright_function is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIGHTKFUNCTION: {
        if ("layout/dialog_light_k_function_0".equals(tag)) {
          return new DialogLightKFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_light_k_function is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIGHTRGBFUNCTION: {
        if ("layout/dialog_light_rgb_function_0".equals(tag)) {
          return new DialogLightRgbFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_light_rgb_function is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAIRMODELDIALOG: {
        if ("layout/fragment_air_model_dialog_0".equals(tag)) {
          return new FragmentAirModelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_air_model_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAIRSPEEDDIALOG: {
        if ("layout/fragment_air_speed_dialog_0".equals(tag)) {
          return new FragmentAirSpeedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_air_speed_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSELOCATION: {
        if ("layout/fragment_choose_location_0".equals(tag)) {
          return new FragmentChooseLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEVIDEOLEVEL: {
        if ("layout/fragment_choose_video_level_0".equals(tag)) {
          return new FragmentChooseVideoLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_video_level is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMCHOOSETIME: {
        if ("layout/fragment_custom_choosetime_0".equals(tag)) {
          return new FragmentCustomChoosetimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_choosetime is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANUALSCENE: {
        if ("layout/fragment_manual_scene_0".equals(tag)) {
          return new FragmentManualSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manual_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIAMODELDIALOG: {
        // Id 50, the last case of bank 0. It is reached from getDataBinder because (50 - 1) / 50 =
        // 0.
        if ("layout/fragment_media_model_dialog_0".equals(tag)) {
          return new FragmentMediaModelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_model_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this bank. getDataBinder sends ids 1 to 50 here, so
    // none of the mapped layouts ends here.
    return null;
  }

  /**
   * Same scheme as internalGetViewDataBinding0, for internal ids 51 to 76. getDataBinder sends an
   * id here when (id - 1) / 50 is 1; for example, 62 (layout_home_tab) gives 61 / 50 = 1 and 76
   * gives 75 / 50 = 1. A case for an id of 50 or less placed here would never be chosen.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first case in this bank, matching the boundary computed in getDataBinder.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOPULAR: {
        if ("layout/fragment_popular_0".equals(tag)) {
          return new FragmentPopularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popular is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMART: {
        if ("layout/fragment_smart_0".equals(tag)) {
          return new FragmentSmartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMARTDOOR: {
        if ("layout/fragment_smart_door_0".equals(tag)) {
          return new FragmentSmartDoorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_door is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCALLCONNECT: {
        if ("layout/layout_call_connect_0".equals(tag)) {
          return new LayoutCallConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_call_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIGNETWORK: {
        if ("layout/layout_config_network_0".equals(tag)) {
          return new LayoutConfigNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_config_network is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONNECTAP: {
        if ("layout/layout_connect_ap_0".equals(tag)) {
          return new LayoutConnectApBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_connect_ap is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCURTAINANGLE: {
        if ("layout/layout_curtain_angle_0".equals(tag)) {
          return new LayoutCurtainAngleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_curtain_angle is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEVICEFRESH0: {
        // The layout name already ends in "_0", so the tag carries two suffixes, "_0_0". The
        // literal must match the key in InnerLayoutIdLookup character for character, or
        // getLayoutId and this check would disagree.
        if ("layout/layout_device_fresh_0_0".equals(tag)) {
          return new LayoutDeviceFresh0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_fresh_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEVICEFRESH1: {
        // Same double suffix for the sibling layout: "layout_device_fresh_1" plus the tag's "_0".
        if ("layout/layout_device_fresh_1_0".equals(tag)) {
          return new LayoutDeviceFresh1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_fresh_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEBAR: {
        if ("layout/layout_home_bar_0".equals(tag)) {
          return new LayoutHomeBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMETAB: {
        if ("layout/layout_home_tab_0".equals(tag)) {
          return new LayoutHomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTICPCONTROLLAND: {
        if ("layout/layout_icp_control_land_0".equals(tag)) {
          return new LayoutIcpControlLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_icp_control_land is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINCOMING: {
        if ("layout/layout_incoming_0".equals(tag)) {
          return new LayoutIncomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_incoming is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINPUTWIFI: {
        if ("layout/layout_input_wifi_0".equals(tag)) {
          return new LayoutInputWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIPCCLOUDCONTROL: {
        if ("layout/layout_ipc_cloud_control_0".equals(tag)) {
          return new LayoutIpcCloudControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ipc_cloud_control is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIPCCONTROLBOTTOM: {
        if ("layout/layout_ipc_control_bottom_0".equals(tag)) {
          return new LayoutIpcControlBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ipc_control_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIGHTBRIGHTNESS: {
        if ("layout/layout_light_brightness_0".equals(tag)) {
          return new LayoutLightBrightnessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_light_brightness is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIGHTK: {
        if ("layout/layout_light_k_0".equals(tag)) {
          return new LayoutLightKBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_light_k is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIGHTRGB: {
        if ("layout/layout_light_rgb_0".equals(tag)) {
          return new LayoutLightRgbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_light_rgb is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIGHTSWITCH: {
        if ("layout/layout_light_switch_0".equals(tag)) {
          return new LayoutLightSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_light_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOPULARBAR: {
        if ("layout/layout_popular_bar_0".equals(tag)) {
          return new LayoutPopularBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popular_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOPULARDEFENCE: {
        if ("layout/layout_popular_defence_0".equals(tag)) {
          return new LayoutPopularDefenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popular_defence is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOPULARTOGGLE: {
        if ("layout/layout_popular_toggle_0".equals(tag)) {
          return new LayoutPopularToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popular_toggle is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUCCESS: {
        if ("layout/layout_success_0".equals(tag)) {
          return new LayoutSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEATHER: {
        // Id 76 is the highest case. A layout numbered 77 to 100 would also have its case in this
        // switch.
        if ("layout/layout_weather_0".equals(tag)) {
          return new LayoutWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_weather is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 76, which getDataBinder does not route here for the
    // mapped layouts.
    return null;
  }

  /**
   * Resolves one inflated root view to its binding. An unknown resource id makes get return 0,
   * fails the > 0 test and returns null without reading the tag. A known id on a view with no tag
   * throws RuntimeException before any switch runs. Otherwise the bank is chosen: fragment_home
   * has internal id 48, so (48 - 1) / 50 = 0 selects bank 0, and the case there checks the tag and
   * builds the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and no constant is 0, so 0 reliably means
    // the layout is not mapped here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. A null tag is reported as an error, not returned as
      // null, so a caller can tell an unknown layout apart from a view that lacks its binding tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division maps 1 to 50 to 0 and 51 to 76 to 1. Any other result matches neither
      // case and falls through to the final return null.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP, and for any bank value
    // without a case.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null before views[0] is touched, so indexing
   * the first element cannot go out of bounds. For a mapped layout it requires a tag on the first
   * view and throws if there is none. Every other path ends in null; no binding is built from an
   * array of views in this class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view in the array is inspected. Tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag checks: a tag such as "layout/fragment_home_0" gives
   * R.layout.fragment_home. A null tag returns 0 before the map is consulted. 0 also means not
   * mapped in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys triggers that nested class's static initializer. The
    // 76-entry map is therefore built on the first tag lookup, not when the mapper class is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag. The ternary turns that into 0 before unboxing,
    // so an unknown tag cannot cause a NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0 or 1 yields null. No
    // fallback name is supplied.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly one element.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh base adapters mapper is created on every call. It is the single dependency this
    // mapper reports.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the bindable ids: 0 is "_all" and 1 is "data". Capacity 2 matches these two
   * entries, which are the only ids convertBrIdToString can name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId. The keys are the same literals the
   * switch cases compare against. HashMap(76) rounds the table up to 128 buckets with a 0.75
   * threshold of 96, so inserting the 76 entries never triggers a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Each value is the resource id also used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      // getLayoutId(tag) followed by getDataBinder with that id reaches the case that accepts the
      // same tag.
      sKeys.put("layout/activity_about_0", com.brilavo.smarthome.R.layout.activity_about);
      sKeys.put("layout/activity_add_camera_0", com.brilavo.smarthome.R.layout.activity_add_camera);
      sKeys.put("layout/activity_add_ipc_0", com.brilavo.smarthome.R.layout.activity_add_ipc);
      sKeys.put("layout/activity_air_function_0", com.brilavo.smarthome.R.layout.activity_air_function);
      sKeys.put("layout/activity_choose_time_0", com.brilavo.smarthome.R.layout.activity_choose_time);
      sKeys.put("layout/activity_connect_wi_fi_0", com.brilavo.smarthome.R.layout.activity_connect_wi_fi);
      sKeys.put("layout/activity_create_alarm_0", com.brilavo.smarthome.R.layout.activity_create_alarm);
      sKeys.put("layout/activity_create_auto_scene_0", com.brilavo.smarthome.R.layout.activity_create_auto_scene);
      sKeys.put("layout/activity_create_face_0", com.brilavo.smarthome.R.layout.activity_create_face);
      sKeys.put("layout/activity_create_icon_0", com.brilavo.smarthome.R.layout.activity_create_icon);
      sKeys.put("layout/activity_create_manual_scene_0", com.brilavo.smarthome.R.layout.activity_create_manual_scene);
      sKeys.put("layout/activity_create_schedule_0", com.brilavo.smarthome.R.layout.activity_create_schedule);
      sKeys.put("layout/activity_create_schedule_scene_0", com.brilavo.smarthome.R.layout.activity_create_schedule_scene);
      sKeys.put("layout/activity_device_air_0", com.brilavo.smarthome.R.layout.activity_device_air);
      sKeys.put("layout/activity_device_curtain_0", com.brilavo.smarthome.R.layout.activity_device_curtain);
      sKeys.put("layout/activity_device_fresh_0", com.brilavo.smarthome.R.layout.activity_device_fresh);
      sKeys.put("layout/activity_device_hot_0", com.brilavo.smarthome.R.layout.activity_device_hot);
      sKeys.put("layout/activity_device_ipc_0", com.brilavo.smarthome.R.layout.activity_device_ipc);
      sKeys.put("layout/activity_device_light_0", com.brilavo.smarthome.R.layout.activity_device_light);
      sKeys.put("layout/activity_device_media_0", com.brilavo.smarthome.R.layout.activity_device_media);
      sKeys.put("layout/activity_device_sensor_0", com.brilavo.smarthome.R.layout.activity_device_sensor);
      sKeys.put("layout/activity_device_settings_0", com.brilavo.smarthome.R.layout.activity_device_settings);
      sKeys.put("layout/activity_door_qrcode_0", com.brilavo.smarthome.R.layout.activity_door_qrcode);
      sKeys.put("layout/activity_door_share_0", com.brilavo.smarthome.R.layout.activity_door_share);
      sKeys.put("layout/activity_face_details_0", com.brilavo.smarthome.R.layout.activity_face_details);
      sKeys.put("layout/activity_face_list_0", com.brilavo.smarthome.R.layout.activity_face_list);
      sKeys.put("layout/activity_family_details_0", com.brilavo.smarthome.R.layout.activity_family_details);
      sKeys.put("layout/activity_identify_0", com.brilavo.smarthome.R.layout.activity_identify);
      sKeys.put("layout/activity_incall_0", com.brilavo.smarthome.R.layout.activity_incall);
      sKeys.put("layout/activity_init_device_0", com.brilavo.smarthome.R.layout.activity_init_device);
      sKeys.put("layout/activity_light_function_0", com.brilavo.smarthome.R.layout.activity_light_function);
      sKeys.put("layout/activity_member_details_0", com.brilavo.smarthome.R.layout.activity_member_details);
      sKeys.put("layout/activity_message_0", com.brilavo.smarthome.R.layout.activity_message);
      sKeys.put("layout/activity_personal_0", com.brilavo.smarthome.R.layout.activity_personal);
      sKeys.put("layout/activity_query_device_0", com.brilavo.smarthome.R.layout.activity_query_device);
      sKeys.put("layout/activity_share_door_details_0", com.brilavo.smarthome.R.layout.activity_share_door_details);
      sKeys.put("layout/activity_share_door_record_0", com.brilavo.smarthome.R.layout.activity_share_door_record);
      sKeys.put("layout/activity_trigger_0", com.brilavo.smarthome.R.layout.activity_trigger);
      sKeys.put("layout/dialog_light_bright_function_0", com.brilavo.smarthome.R.layout.dialog_light_bright_function);
      sKeys.put("layout/dialog_light_k_function_0", com.brilavo.smarthome.R.layout.dialog_light_k_function);
      sKeys.put("layout/dialog_light_rgb_function_0", com.brilavo.smarthome.R.layout.dialog_light_rgb_function);
      sKeys.put("layout/dialog_update_0", com.brilavo.smarthome.R.layout.dialog_update);
      sKeys.put("layout/fragment_air_model_dialog_0", com.brilavo.smarthome.R.layout.fragment_air_model_dialog);
      sKeys.put("layout/fragment_air_speed_dialog_0", com.brilavo.smarthome.R.layout.fragment_air_speed_dialog);
      sKeys.put("layout/fragment_choose_location_0", com.brilavo.smarthome.R.layout.fragment_choose_location);
      sKeys.put("layout/fragment_choose_video_level_0", com.brilavo.smarthome.R.layout.fragment_choose_video_level);
      sKeys.put("layout/fragment_custom_choosetime_0", com.brilavo.smarthome.R.layout.fragment_custom_choosetime);
      sKeys.put("layout/fragment_home_0", com.brilavo.smarthome.R.layout.fragment_home);
      sKeys.put("layout/fragment_manual_scene_0", com.brilavo.smarthome.R.layout.fragment_manual_scene);
      sKeys.put("layout/fragment_media_model_dialog_0", com.brilavo.smarthome.R.layout.fragment_media_model_dialog);
      sKeys.put("layout/fragment_mine_0", com.brilavo.smarthome.R.layout.fragment_mine);
      sKeys.put("layout/fragment_popular_0", com.brilavo.smarthome.R.layout.fragment_popular);
      sKeys.put("layout/fragment_smart_0", com.brilavo.smarthome.R.layout.fragment_smart);
      sKeys.put("layout/fragment_smart_door_0", com.brilavo.smarthome.R.layout.fragment_smart_door);
      sKeys.put("layout/layout_call_connect_0", com.brilavo.smarthome.R.layout.layout_call_connect);
      sKeys.put("layout/layout_config_network_0", com.brilavo.smarthome.R.layout.layout_config_network);
      sKeys.put("layout/layout_connect_ap_0", com.brilavo.smarthome.R.layout.layout_connect_ap);
      sKeys.put("layout/layout_curtain_angle_0", com.brilavo.smarthome.R.layout.layout_curtain_angle);
      // The double "_0_0" suffix here must match the literal in the layout_device_fresh_0 case
      // exactly. Otherwise a tag resolved here would fail that case's check.
      sKeys.put("layout/layout_device_fresh_0_0", com.brilavo.smarthome.R.layout.layout_device_fresh_0);
      sKeys.put("layout/layout_device_fresh_1_0", com.brilavo.smarthome.R.layout.layout_device_fresh_1);
      sKeys.put("layout/layout_home_bar_0", com.brilavo.smarthome.R.layout.layout_home_bar);
      sKeys.put("layout/layout_home_tab_0", com.brilavo.smarthome.R.layout.layout_home_tab);
      sKeys.put("layout/layout_icp_control_land_0", com.brilavo.smarthome.R.layout.layout_icp_control_land);
      sKeys.put("layout/layout_incoming_0", com.brilavo.smarthome.R.layout.layout_incoming);
      sKeys.put("layout/layout_input_wifi_0", com.brilavo.smarthome.R.layout.layout_input_wifi);
      sKeys.put("layout/layout_ipc_cloud_control_0", com.brilavo.smarthome.R.layout.layout_ipc_cloud_control);
      sKeys.put("layout/layout_ipc_control_bottom_0", com.brilavo.smarthome.R.layout.layout_ipc_control_bottom);
      sKeys.put("layout/layout_light_brightness_0", com.brilavo.smarthome.R.layout.layout_light_brightness);
      sKeys.put("layout/layout_light_k_0", com.brilavo.smarthome.R.layout.layout_light_k);
      sKeys.put("layout/layout_light_rgb_0", com.brilavo.smarthome.R.layout.layout_light_rgb);
      sKeys.put("layout/layout_light_switch_0", com.brilavo.smarthome.R.layout.layout_light_switch);
      sKeys.put("layout/layout_popular_bar_0", com.brilavo.smarthome.R.layout.layout_popular_bar);
      sKeys.put("layout/layout_popular_defence_0", com.brilavo.smarthome.R.layout.layout_popular_defence);
      sKeys.put("layout/layout_popular_toggle_0", com.brilavo.smarthome.R.layout.layout_popular_toggle);
      sKeys.put("layout/layout_success_0", com.brilavo.smarthome.R.layout.layout_success);
      // Last of the 76 entries, one per constant. A layout added to the other tables but not here
      // makes getLayoutId return 0 for its tag.
      sKeys.put("layout/layout_weather_0", com.brilavo.smarthome.R.layout.layout_weather);
    }
  }
}
