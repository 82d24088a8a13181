/*
 * Maps the Android layout resource ids and layout tag strings of 131 layouts to their data-binding
 * classes, and maps binding-variable ids to their names. getDataBinder translates a resource id
 * through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 131, checks the root view's tag
 * against the exact string for that layout, and constructs the matching BindingImpl from the given
 * component and view. Numbers 1 to 50 are matched in getDataBinder itself and the rest in
 * internalGetViewDataBinding0. getLayoutId goes the other way, from tag string to resource id
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Unknown ids give null
 * or 0, while a known layout whose view has a missing or wrong tag throws.
 */
package com.valsazo.yyx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.databinding.ActivityAcquisitionControlBindingImpl;
import com.valsazo.yyx.databinding.ActivityAlertDetailBindingImpl;
import com.valsazo.yyx.databinding.ActivityAlertListBindingImpl;
import com.valsazo.yyx.databinding.ActivityBeidouChartBindingImpl;
import com.valsazo.yyx.databinding.ActivityBeidouLogBindingImpl;
import com.valsazo.yyx.databinding.ActivityBeidouMonitorBindingImpl;
import com.valsazo.yyx.databinding.ActivityCarBindingImpl;
import com.valsazo.yyx.databinding.ActivityChildModuleListBindingImpl;
import com.valsazo.yyx.databinding.ActivityCompassMonitorBindingImpl;
import com.valsazo.yyx.databinding.ActivityConditionsSettingBindingImpl;
import com.valsazo.yyx.databinding.ActivityConnectedStateBindingImpl;
import com.valsazo.yyx.databinding.ActivityDeviceInfoBindingImpl;
import com.valsazo.yyx.databinding.ActivityDeviceListBindingImpl;
import com.valsazo.yyx.databinding.ActivityDeviceLocateBindingImpl;
import com.valsazo.yyx.databinding.ActivityDeviceMonitorBindingImpl;
import com.valsazo.yyx.databinding.ActivityDeviceStatusMonitorBindingImpl;
import com.valsazo.yyx.databinding.ActivityDomainBindingImpl;
import com.valsazo.yyx.databinding.ActivityDynamicConfigBindingImpl;
import com.valsazo.yyx.databinding.ActivityFormulaEditBindingImpl;
import com.valsazo.yyx.databinding.ActivityGeneralTableBindingImpl;
import com.valsazo.yyx.databinding.ActivityGeoCoderBindingImpl;
import com.valsazo.yyx.databinding.ActivityIpBindingImpl;
import com.valsazo.yyx.databinding.ActivityLoginBindingImpl;
import com.valsazo.yyx.databinding.ActivityLoginModifyBindingImpl;
import com.valsazo.yyx.databinding.ActivityMainModifyBindingImpl;
import com.valsazo.yyx.databinding.ActivityMonitorDetailBindingImpl;
import com.valsazo.yyx.databinding.ActivityPointEditBindingImpl;
import com.valsazo.yyx.databinding.ActivityPointFormulaBindingImpl;
import com.valsazo.yyx.databinding.ActivityPointManageBindingImpl;
import com.valsazo.yyx.databinding.ActivityProjectDetailBindingImpl;
import com.valsazo.yyx.databinding.ActivityProjectDetailModifyBindingImpl;
import com.valsazo.yyx.databinding.ActivityProjectEditBindingImpl;
import com.valsazo.yyx.databinding.ActivityRegisterBindingImpl;
import com.valsazo.yyx.databinding.ActivityRegisterModifyBindingImpl;
import com.valsazo.yyx.databinding.ActivityResetPasswordBindingImpl;
import com.valsazo.yyx.databinding.ActivityResetPasswordModifyBindingImpl;
import com.valsazo.yyx.databinding.ActivitySendDataBindingImpl;
import com.valsazo.yyx.databinding.ActivityShockBindingImpl;
import com.valsazo.yyx.databinding.ActivityStructureViewBindingImpl;
import com.valsazo.yyx.databinding.ActivityVideoListBindingImpl;
import com.valsazo.yyx.databinding.ActivityVideoMonitorBindingImpl;
import com.valsazo.yyx.databinding.ActivityWindBindingImpl;
import com.valsazo.yyx.databinding.ActivityX5BindingImpl;
import com.valsazo.yyx.databinding.DialogAddDeviceBindingImpl;
import com.valsazo.yyx.databinding.DialogAddTerminalBindingImpl;
import com.valsazo.yyx.databinding.DialogChannelBindingImpl;
import com.valsazo.yyx.databinding.DialogCheckConditionBindingImpl;
import com.valsazo.yyx.databinding.DialogConfigBindingImpl;
import com.valsazo.yyx.databinding.DialogContainerBindingImpl;
import com.valsazo.yyx.databinding.DialogDeepBindingImpl;
import com.valsazo.yyx.databinding.DialogFftBindingImpl;
import com.valsazo.yyx.databinding.DialogImeiModifyBindingImpl;
import com.valsazo.yyx.databinding.DialogItemDatetimeBindingImpl;
import com.valsazo.yyx.databinding.DialogItemDatetimerangeBindingImpl;
import com.valsazo.yyx.databinding.DialogItemInputBindingImpl;
import com.valsazo.yyx.databinding.DialogItemNumberBindingImpl;
import com.valsazo.yyx.databinding.DialogItemSelectBindingImpl;
import com.valsazo.yyx.databinding.DialogItemTimeBindingImpl;
import com.valsazo.yyx.databinding.DialogManualBindingImpl;
import com.valsazo.yyx.databinding.DialogModifyBindingImpl;
import com.valsazo.yyx.databinding.DialogPointCodeBindingImpl;
import com.valsazo.yyx.databinding.DialogPointInfoBindingImpl;
import com.valsazo.yyx.databinding.DialogPointPositionBindingImpl;
import com.valsazo.yyx.databinding.DialogReportPeopleBindingImpl;
import com.valsazo.yyx.databinding.DialogSelectCustomItemBindingImpl;
import com.valsazo.yyx.databinding.FragmentBeidouHistoryChartBindingImpl;
import com.valsazo.yyx.databinding.FragmentBeidouRealTimeBindingImpl;
import com.valsazo.yyx.databinding.FragmentCarBasicBindingImpl;
import com.valsazo.yyx.databinding.FragmentCarComplexBindingImpl;
import com.valsazo.yyx.databinding.FragmentCarTimeBindingImpl;
import com.valsazo.yyx.databinding.FragmentCmdDataBindingImpl;
import com.valsazo.yyx.databinding.FragmentCmdTableBindingImpl;
import com.valsazo.yyx.databinding.FragmentControlBindingImpl;
import com.valsazo.yyx.databinding.FragmentDataChartBindingImpl;
import com.valsazo.yyx.databinding.FragmentDataTableBindingImpl;
import com.valsazo.yyx.databinding.FragmentDeviceChartBindingImpl;
import com.valsazo.yyx.databinding.FragmentDeviceDetailBindingImpl;
import com.valsazo.yyx.databinding.FragmentDeviceTableBindingImpl;
import com.valsazo.yyx.databinding.FragmentFlowChartBindingImpl;
import com.valsazo.yyx.databinding.FragmentHistoryMonitorBindingImpl;
import com.valsazo.yyx.databinding.FragmentHomeBindingImpl;
import com.valsazo.yyx.databinding.FragmentHomeModifyBindingImpl;
import com.valsazo.yyx.databinding.FragmentMineBindingImpl;
import com.valsazo.yyx.databinding.FragmentMineModifyBindingImpl;
import com.valsazo.yyx.databinding.FragmentMonitorDetailBindingImpl;
import com.valsazo.yyx.databinding.FragmentMultiPointBindingImpl;
import com.valsazo.yyx.databinding.FragmentMultipleFactorChartBindingImpl;
import com.valsazo.yyx.databinding.FragmentMultiplePointChartBindingImpl;
import com.valsazo.yyx.databinding.FragmentPointsDetailBindingImpl;
import com.valsazo.yyx.databinding.FragmentProjectInfoBindingImpl;
import com.valsazo.yyx.databinding.FragmentProjectListBindingImpl;
import com.valsazo.yyx.databinding.FragmentProjectMenuMonitorInfoBindingImpl;
import com.valsazo.yyx.databinding.FragmentProjectMenuNormalBindingImpl;
import com.valsazo.yyx.databinding.FragmentRalationChartBindingImpl;
import com.valsazo.yyx.databinding.FragmentSinglePointChartBindingImpl;
import com.valsazo.yyx.databinding.FragmentTableBindingImpl;
import com.valsazo.yyx.databinding.FragmentWindAverageBindingImpl;
import com.valsazo.yyx.databinding.FragmentWindParameterOneBindingImpl;
import com.valsazo.yyx.databinding.FragmentWindParameterTwoBindingImpl;
import com.valsazo.yyx.databinding.FragmentWindPowerBindingImpl;
import com.valsazo.yyx.databinding.FragmentWindPulsationBindingImpl;
import com.valsazo.yyx.databinding.HeaderMonitorMenuBindingImpl;
import com.valsazo.yyx.databinding.ImageItemBindingImpl;
import com.valsazo.yyx.databinding.ItemCompassChildBindingImpl;
import com.valsazo.yyx.databinding.ItemListAlertBindingImpl;
import com.valsazo.yyx.databinding.ItemListBeidouBindingImpl;
import com.valsazo.yyx.databinding.ItemListConditionBindingImpl;
import com.valsazo.yyx.databinding.ItemListConfigBindingImpl;
import com.valsazo.yyx.databinding.ItemListControlBindingImpl;
import com.valsazo.yyx.databinding.ItemListDeviceBindingImpl;
import com.valsazo.yyx.databinding.ItemListStatusBindingImpl;
import com.valsazo.yyx.databinding.ItemParamConfigBindingImpl;
import com.valsazo.yyx.databinding.ItemPointManageBindingImpl;
import com.valsazo.yyx.databinding.ItemProjectBindingImpl;
import com.valsazo.yyx.databinding.ItemProjectCardBindingImpl;
import com.valsazo.yyx.databinding.ItemProjectDetailMenuChildBindingImpl;
import com.valsazo.yyx.databinding.ItemShockHeadBindingImpl;
import com.valsazo.yyx.databinding.ItemSimpleTextBindingImpl;
import com.valsazo.yyx.databinding.ItemTitleMonitorMenuBindingImpl;
import com.valsazo.yyx.databinding.LayoutSelectableHeaderBindingImpl;
import com.valsazo.yyx.databinding.ManageItemBindingImpl;
import com.valsazo.yyx.databinding.MonitorDetailContentBindingImpl;
import com.valsazo.yyx.databinding.NavHeaderMainBindingImpl;
import com.valsazo.yyx.databinding.ParamItemBindingImpl;
import com.valsazo.yyx.databinding.PopupOverFlowMenuBindingImpl;
import com.valsazo.yyx.databinding.SpinnerItemBindingImpl;
import com.valsazo.yyx.databinding.TitleListBeidouBindingImpl;
import com.valsazo.yyx.databinding.TitleListStatusBindingImpl;
import com.valsazo.yyx.databinding.VhChatLeftLayoutBindingImpl;
import com.valsazo.yyx.databinding.VhChatRightLayoutBindingImpl;
import com.valsazo.yyx.databinding.VideoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every method reads only the static tables below, so separate instances
 * answer identically. The tables are filled once during class and nested-class initialization, and
 * no method here writes to them afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 131 with no gaps, in the alphabetical order of the layout
   * names. They start at 1 because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as an unknown layout, so a constant of 0 would make its layout
   * unreachable. A new layout needs a fresh unique positive number here, a put in the static
   * block, a case in one of the two switches and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYACQUISITIONCONTROL = 1;

  private static final int LAYOUT_ACTIVITYALERTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYALERTLIST = 3;

  private static final int LAYOUT_ACTIVITYBEIDOUCHART = 4;

  private static final int LAYOUT_ACTIVITYBEIDOULOG = 5;

  private static final int LAYOUT_ACTIVITYBEIDOUMONITOR = 6;

  /**
   * Number 7. It is used below as the traced example of a plain lookup: the resource id of
   * activity_car gives 7, and case 7 of the first switch checks the tag.
   */
  private static final int LAYOUT_ACTIVITYCAR = 7;

  private static final int LAYOUT_ACTIVITYCHILDMODULELIST = 8;

  private static final int LAYOUT_ACTIVITYCOMPASSMONITOR = 9;

  private static final int LAYOUT_ACTIVITYCONDITIONSSETTING = 10;

  private static final int LAYOUT_ACTIVITYCONNECTEDSTATE = 11;

  private static final int LAYOUT_ACTIVITYDEVICEINFO = 12;

  private static final int LAYOUT_ACTIVITYDEVICELIST = 13;

  private static final int LAYOUT_ACTIVITYDEVICELOCATE = 14;

  private static final int LAYOUT_ACTIVITYDEVICEMONITOR = 15;

  private static final int LAYOUT_ACTIVITYDEVICESTATUSMONITOR = 16;

  private static final int LAYOUT_ACTIVITYDOMAIN = 17;

  private static final int LAYOUT_ACTIVITYDYNAMICCONFIG = 18;

  private static final int LAYOUT_ACTIVITYFORMULAEDIT = 19;

  private static final int LAYOUT_ACTIVITYGENERALTABLE = 20;

  private static final int LAYOUT_ACTIVITYGEOCODER = 21;

  /**
   * Number 22 is at most 50, so this layout is resolved inside getDataBinder's own switch without
   * reaching internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYIP = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYLOGINMODIFY = 24;

  private static final int LAYOUT_ACTIVITYMAINMODIFY = 25;

  private static final int LAYOUT_ACTIVITYMONITORDETAIL = 26;

  private static final int LAYOUT_ACTIVITYPOINTEDIT = 27;

  private static final int LAYOUT_ACTIVITYPOINTFORMULA = 28;

  private static final int LAYOUT_ACTIVITYPOINTMANAGE = 29;

  private static final int LAYOUT_ACTIVITYPROJECTDETAIL = 30;

  private static final int LAYOUT_ACTIVITYPROJECTDETAILMODIFY = 31;

  private static final int LAYOUT_ACTIVITYPROJECTEDIT = 32;

  private static final int LAYOUT_ACTIVITYREGISTER = 33;

  private static final int LAYOUT_ACTIVITYREGISTERMODIFY = 34;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 35;

  private static final int LAYOUT_ACTIVITYRESETPASSWORDMODIFY = 36;

  private static final int LAYOUT_ACTIVITYSENDDATA = 37;

  private static final int LAYOUT_ACTIVITYSHOCK = 38;

  private static final int LAYOUT_ACTIVITYSTRUCTUREVIEW = 39;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 40;

  private static final int LAYOUT_ACTIVITYVIDEOMONITOR = 41;

  private static final int LAYOUT_ACTIVITYWIND = 42;

  /**
   * 43 is the last activity number. The dialog numbers start directly after it with no gap.
   */
  private static final int LAYOUT_ACTIVITYX5 = 43;

  /**
   * Dialog layouts take numbers 44 through 65. Only 44 to 50 are matched in getDataBinder's own
   * switch, and 51 to 65 are forwarded to internalGetViewDataBinding0, so the dialog cases are
   * split across both methods.
   */
  private static final int LAYOUT_DIALOGADDDEVICE = 44;

  private static final int LAYOUT_DIALOGADDTERMINAL = 45;

  private static final int LAYOUT_DIALOGCHANNEL = 46;

  private static final int LAYOUT_DIALOGCHECKCONDITION = 47;

  private static final int LAYOUT_DIALOGCONFIG = 48;

  private static final int LAYOUT_DIALOGCONTAINER = 49;

  /**
   * 50 is the highest number with a case in getDataBinder's first switch. Any higher number finds
   * no case there and is forwarded, together with the already checked tag, to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGDEEP = 50;

  /**
   * 51 is the lowest number handled in internalGetViewDataBinding0. Which method handles a number
   * depends only on which switch holds its case, not on the value itself. If a number had a case
   * in both switches, the first switch would win, because every case there returns or throws.
   */
  private static final int LAYOUT_DIALOGFFT = 51;

  private static final int LAYOUT_DIALOGIMEIMODIFY = 52;

  private static final int LAYOUT_DIALOGITEMDATETIME = 53;

  private static final int LAYOUT_DIALOGITEMDATETIMERANGE = 54;

  private static final int LAYOUT_DIALOGITEMINPUT = 55;

  private static final int LAYOUT_DIALOGITEMNUMBER = 56;

  private static final int LAYOUT_DIALOGITEMSELECT = 57;

  private static final int LAYOUT_DIALOGITEMTIME = 58;

  private static final int LAYOUT_DIALOGMANUAL = 59;

  private static final int LAYOUT_DIALOGMODIFY = 60;

  private static final int LAYOUT_DIALOGPOINTCODE = 61;

  private static final int LAYOUT_DIALOGPOINTINFO = 62;

  private static final int LAYOUT_DIALOGPOINTPOSITION = 63;

  private static final int LAYOUT_DIALOGREPORTPEOPLE = 64;

  private static final int LAYOUT_DIALOGSELECTCUSTOMITEM = 65;

  /**
   * Fragment layouts take numbers 66 through 101. None of them has a case in the first switch, so
   * internalGetViewDataBinding0 builds every one of them.
   */
  private static final int LAYOUT_FRAGMENTBEIDOUHISTORYCHART = 66;

  private static final int LAYOUT_FRAGMENTBEIDOUREALTIME = 67;

  private static final int LAYOUT_FRAGMENTCARBASIC = 68;

  private static final int LAYOUT_FRAGMENTCARCOMPLEX = 69;

  private static final int LAYOUT_FRAGMENTCARTIME = 70;

  private static final int LAYOUT_FRAGMENTCMDDATA = 71;

  private static final int LAYOUT_FRAGMENTCMDTABLE = 72;

  private static final int LAYOUT_FRAGMENTCONTROL = 73;

  private static final int LAYOUT_FRAGMENTDATACHART = 74;

  private static final int LAYOUT_FRAGMENTDATATABLE = 75;

  private static final int LAYOUT_FRAGMENTDEVICECHART = 76;

  private static final int LAYOUT_FRAGMENTDEVICEDETAIL = 77;

  private static final int LAYOUT_FRAGMENTDEVICETABLE = 78;

  private static final int LAYOUT_FRAGMENTFLOWCHART = 79;

  private static final int LAYOUT_FRAGMENTHISTORYMONITOR = 80;

  /**
   * fragment_home has number 81 and fragment_home_modify has number 82. They are separate layouts
   * with separate tags and binding classes, so neither can be bound as the other.
   */
  private static final int LAYOUT_FRAGMENTHOME = 81;

  private static final int LAYOUT_FRAGMENTHOMEMODIFY = 82;

  private static final int LAYOUT_FRAGMENTMINE = 83;

  private static final int LAYOUT_FRAGMENTMINEMODIFY = 84;

  private static final int LAYOUT_FRAGMENTMONITORDETAIL = 85;

  private static final int LAYOUT_FRAGMENTMULTIPOINT = 86;

  private static final int LAYOUT_FRAGMENTMULTIPLEFACTORCHART = 87;

  private static final int LAYOUT_FRAGMENTMULTIPLEPOINTCHART = 88;

  private static final int LAYOUT_FRAGMENTPOINTSDETAIL = 89;

  private static final int LAYOUT_FRAGMENTPROJECTINFO = 90;

  private static final int LAYOUT_FRAGMENTPROJECTLIST = 91;

  private static final int LAYOUT_FRAGMENTPROJECTMENUMONITORINFO = 92;

  private static final int LAYOUT_FRAGMENTPROJECTMENUNORMAL = 93;

  private static final int LAYOUT_FRAGMENTRALATIONCHART = 94;

  private static final int LAYOUT_FRAGMENTSINGLEPOINTCHART = 95;

  private static final int LAYOUT_FRAGMENTTABLE = 96;

  private static final int LAYOUT_FRAGMENTWINDAVERAGE = 97;

  private static final int LAYOUT_FRAGMENTWINDPARAMETERONE = 98;

  private static final int LAYOUT_FRAGMENTWINDPARAMETERTWO = 99;

  private static final int LAYOUT_FRAGMENTWINDPOWER = 100;

  private static final int LAYOUT_FRAGMENTWINDPULSATION = 101;

  /**
   * Numbers 102 through 131 cover the remaining layouts, whose names carry none of the activity,
   * dialog or fragment prefixes. They are also matched in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_HEADERMONITORMENU = 102;

  private static final int LAYOUT_IMAGEITEM = 103;

  private static final int LAYOUT_ITEMCOMPASSCHILD = 104;

  private static final int LAYOUT_ITEMLISTALERT = 105;

  private static final int LAYOUT_ITEMLISTBEIDOU = 106;

  private static final int LAYOUT_ITEMLISTCONDITION = 107;

  private static final int LAYOUT_ITEMLISTCONFIG = 108;

  private static final int LAYOUT_ITEMLISTCONTROL = 109;

  private static final int LAYOUT_ITEMLISTDEVICE = 110;

  private static final int LAYOUT_ITEMLISTSTATUS = 111;

  private static final int LAYOUT_ITEMPARAMCONFIG = 112;

  private static final int LAYOUT_ITEMPOINTMANAGE = 113;

  private static final int LAYOUT_ITEMPROJECT = 114;

  private static final int LAYOUT_ITEMPROJECTCARD = 115;

  private static final int LAYOUT_ITEMPROJECTDETAILMENUCHILD = 116;

  private static final int LAYOUT_ITEMSHOCKHEAD = 117;

  private static final int LAYOUT_ITEMSIMPLETEXT = 118;

  private static final int LAYOUT_ITEMTITLEMONITORMENU = 119;

  private static final int LAYOUT_LAYOUTSELECTABLEHEADER = 120;

  private static final int LAYOUT_MANAGEITEM = 121;

  private static final int LAYOUT_MONITORDETAILCONTENT = 122;

  private static final int LAYOUT_NAVHEADERMAIN = 123;

  private static final int LAYOUT_PARAMITEM = 124;

  private static final int LAYOUT_POPUPOVERFLOWMENU = 125;

  private static final int LAYOUT_SPINNERITEM = 126;

  private static final int LAYOUT_TITLELISTBEIDOU = 127;

  private static final int LAYOUT_TITLELISTSTATUS = 128;

  private static final int LAYOUT_VHCHATLEFTLAYOUT = 129;

  private static final int LAYOUT_VHCHATRIGHTLAYOUT = 130;

  /**
   * 131 is the highest local number. It equals both the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and the entry count of InnerLayoutIdLookup, one entry per layout.
   */
  private static final int LAYOUT_VIDEOITEM = 131;

  /**
   * Translates an R.layout resource id into the local number the switches use. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so a get costs about log2(131), roughly
   * 8 comparisons. The capacity of 131 lets the static block insert every layout without the
   * arrays growing. Both getDataBinder overloads read this table; getLayoutId uses the
   * string-keyed table instead.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(131);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each put pairs one layout's resource id with its local number. Here the resource id of
    // activity_acquisition_control maps to 1, so a later get on that id returns 1 and selects the
    // first case of the first switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_acquisition_control, LAYOUT_ACTIVITYACQUISITIONCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_detail, LAYOUT_ACTIVITYALERTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_list, LAYOUT_ACTIVITYALERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beidou_chart, LAYOUT_ACTIVITYBEIDOUCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beidou_log, LAYOUT_ACTIVITYBEIDOULOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beidou_monitor, LAYOUT_ACTIVITYBEIDOUMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car, LAYOUT_ACTIVITYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_module_list, LAYOUT_ACTIVITYCHILDMODULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass_monitor, LAYOUT_ACTIVITYCOMPASSMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conditions_setting, LAYOUT_ACTIVITYCONDITIONSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connected_state, LAYOUT_ACTIVITYCONNECTEDSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_list, LAYOUT_ACTIVITYDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_locate, LAYOUT_ACTIVITYDEVICELOCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_monitor, LAYOUT_ACTIVITYDEVICEMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_status_monitor, LAYOUT_ACTIVITYDEVICESTATUSMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_domain, LAYOUT_ACTIVITYDOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_config, LAYOUT_ACTIVITYDYNAMICCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_formula_edit, LAYOUT_ACTIVITYFORMULAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_table, LAYOUT_ACTIVITYGENERALTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_geo_coder, LAYOUT_ACTIVITYGEOCODER);
    // The resource id of activity_ip maps to 22, and case 22 in getDataBinder later checks the tag
    // layout/activity_ip_0 before building ActivityIpBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ip, LAYOUT_ACTIVITYIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_modify, LAYOUT_ACTIVITYLOGINMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_modify, LAYOUT_ACTIVITYMAINMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_detail, LAYOUT_ACTIVITYMONITORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_edit, LAYOUT_ACTIVITYPOINTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_formula, LAYOUT_ACTIVITYPOINTFORMULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_manage, LAYOUT_ACTIVITYPOINTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_detail, LAYOUT_ACTIVITYPROJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_detail_modify, LAYOUT_ACTIVITYPROJECTDETAILMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_edit, LAYOUT_ACTIVITYPROJECTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_modify, LAYOUT_ACTIVITYREGISTERMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password_modify, LAYOUT_ACTIVITYRESETPASSWORDMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_data, LAYOUT_ACTIVITYSENDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shock, LAYOUT_ACTIVITYSHOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_structure_view, LAYOUT_ACTIVITYSTRUCTUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_monitor, LAYOUT_ACTIVITYVIDEOMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wind, LAYOUT_ACTIVITYWIND);
    // activity_x5 maps to 43, the last activity entry. Every put before this one covers an
    // activity layout, and every put after it covers a dialog, fragment or other layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_x5, LAYOUT_ACTIVITYX5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_device, LAYOUT_DIALOGADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_terminal, LAYOUT_DIALOGADDTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_channel, LAYOUT_DIALOGCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_condition, LAYOUT_DIALOGCHECKCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_config, LAYOUT_DIALOGCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_container, LAYOUT_DIALOGCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deep, LAYOUT_DIALOGDEEP);
    // dialog_fft maps to 51, the first number past the first switch. A lookup of this resource id
    // passes the null-tag check in getDataBinder, finds no case there, and is resolved in
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fft, LAYOUT_DIALOGFFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_imei_modify, LAYOUT_DIALOGIMEIMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_datetime, LAYOUT_DIALOGITEMDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_datetimerange, LAYOUT_DIALOGITEMDATETIMERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_input, LAYOUT_DIALOGITEMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_number, LAYOUT_DIALOGITEMNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_select, LAYOUT_DIALOGITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_time, LAYOUT_DIALOGITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manual, LAYOUT_DIALOGMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_modify, LAYOUT_DIALOGMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_point_code, LAYOUT_DIALOGPOINTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_point_info, LAYOUT_DIALOGPOINTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_point_position, LAYOUT_DIALOGPOINTPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_people, LAYOUT_DIALOGREPORTPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_custom_item, LAYOUT_DIALOGSELECTCUSTOMITEM);
    // From here onward, fragment resource ids map to 66 through 101. All of these are above 50, so
    // their bindings are built in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beidou_history_chart, LAYOUT_FRAGMENTBEIDOUHISTORYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beidou_real_time, LAYOUT_FRAGMENTBEIDOUREALTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_basic, LAYOUT_FRAGMENTCARBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_complex, LAYOUT_FRAGMENTCARCOMPLEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_time, LAYOUT_FRAGMENTCARTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cmd_data, LAYOUT_FRAGMENTCMDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cmd_table, LAYOUT_FRAGMENTCMDTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control, LAYOUT_FRAGMENTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_chart, LAYOUT_FRAGMENTDATACHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_table, LAYOUT_FRAGMENTDATATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_chart, LAYOUT_FRAGMENTDEVICECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_detail, LAYOUT_FRAGMENTDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_table, LAYOUT_FRAGMENTDEVICETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flow_chart, LAYOUT_FRAGMENTFLOWCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_monitor, LAYOUT_FRAGMENTHISTORYMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_modify, LAYOUT_FRAGMENTHOMEMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_modify, LAYOUT_FRAGMENTMINEMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor_detail, LAYOUT_FRAGMENTMONITORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_point, LAYOUT_FRAGMENTMULTIPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiple_factor_chart, LAYOUT_FRAGMENTMULTIPLEFACTORCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiple_point_chart, LAYOUT_FRAGMENTMULTIPLEPOINTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points_detail, LAYOUT_FRAGMENTPOINTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_info, LAYOUT_FRAGMENTPROJECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_list, LAYOUT_FRAGMENTPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_menu_monitor_info, LAYOUT_FRAGMENTPROJECTMENUMONITORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_menu_normal, LAYOUT_FRAGMENTPROJECTMENUNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ralation_chart, LAYOUT_FRAGMENTRALATIONCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_point_chart, LAYOUT_FRAGMENTSINGLEPOINTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_table, LAYOUT_FRAGMENTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wind_average, LAYOUT_FRAGMENTWINDAVERAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wind_parameter_one, LAYOUT_FRAGMENTWINDPARAMETERONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wind_parameter_two, LAYOUT_FRAGMENTWINDPARAMETERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wind_power, LAYOUT_FRAGMENTWINDPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wind_pulsation, LAYOUT_FRAGMENTWINDPULSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_monitor_menu, LAYOUT_HEADERMONITORMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item, LAYOUT_IMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compass_child, LAYOUT_ITEMCOMPASSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_alert, LAYOUT_ITEMLISTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_beidou, LAYOUT_ITEMLISTBEIDOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_condition, LAYOUT_ITEMLISTCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_config, LAYOUT_ITEMLISTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_control, LAYOUT_ITEMLISTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_device, LAYOUT_ITEMLISTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_status, LAYOUT_ITEMLISTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_param_config, LAYOUT_ITEMPARAMCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_manage, LAYOUT_ITEMPOINTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project, LAYOUT_ITEMPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_card, LAYOUT_ITEMPROJECTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_detail_menu_child, LAYOUT_ITEMPROJECTDETAILMENUCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shock_head, LAYOUT_ITEMSHOCKHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_text, LAYOUT_ITEMSIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_monitor_menu, LAYOUT_ITEMTITLEMONITORMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selectable_header, LAYOUT_LAYOUTSELECTABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_item, LAYOUT_MANAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_detail_content, LAYOUT_MONITORDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.param_item, LAYOUT_PARAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_over_flow_menu, LAYOUT_POPUPOVERFLOWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item, LAYOUT_SPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_list_beidou, LAYOUT_TITLELISTBEIDOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_list_status, LAYOUT_TITLELISTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_chat_left_layout, LAYOUT_VHCHATLEFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_chat_right_layout, LAYOUT_VHCHATRIGHTLAYOUT);
    // Last put: video_item maps to 131. After it the table holds 131 keys, one per layout, each
    // mapped to a distinct value from 1 to 131.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item, LAYOUT_VIDEOITEM);
  }

  /**
   * Builds the binding object for a layout with a single root view. The resource id is first
   * narrowed to a local number, and an id this mapper does not know yields null without touching
   * view. For a known id, the root view's tag must be present and must equal the exact tag string
   * for that layout, so a view inflated from a different layout makes this method throw instead of
   * binding it with the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that is not in the table. For example, the resource
    // id of activity_car gives 7, while the resource id of a layout outside this table, or any
    // unrelated int, gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero marks an id this mapper does not own, and control drops to the final return null. Every
    // positive value lies between 1 and 131, because only those values were stored.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local. A null view with an unknown id
      // therefore returns null, while a null view with a known id throws NullPointerException
      // here.
      final Object tag = view.getTag();
      // A missing tag is rejected before any layout-specific check. Because this test comes before
      // the call to internalGetViewDataBinding0, that method never receives a null tag along this
      // path.
      if(tag == null) {
        // RuntimeException here, versus the IllegalArgumentException thrown by the cases below,
        // separates a missing tag from a tag with the wrong value.
        throw new RuntimeException("view must have a tag");
      }
      // Cases here cover local numbers 1 to 50. Each case either returns a new binding or throws,
      // so control leaves the switch normally only for numbers 51 to 131, which have no case here.
      switch(localizedLayoutId) {
        // Every case follows this two-step pattern: compare the tag with one literal and construct
        // that layout's binding, or else throw with the received tag in the message.
        case  LAYOUT_ACTIVITYACQUISITIONCONTROL: {
          // tag is an Object and need not be a String. Calling equals on the literal works for a
          // tag of any type, and a non-String tag compares false and leads to the exception below.
          if ("layout/activity_acquisition_control_0".equals(tag)) {
            // Each call creates a fresh binding object and nothing is cached, so binding the same
            // view twice constructs two separate instances.
            return new ActivityAcquisitionControlBindingImpl(component, view);
          }
          // The message embeds the received tag through string concatenation, which calls its
          // toString. For example, a view tagged layout/activity_alert_list_0 passed with the
          // resource id of activity_acquisition_control fails here and reports that foreign tag.
          throw new IllegalArgumentException("The tag for activity_acquisition_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALERTDETAIL: {
          if ("layout/activity_alert_detail_0".equals(tag)) {
            return new ActivityAlertDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alert_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALERTLIST: {
          if ("layout/activity_alert_list_0".equals(tag)) {
            return new ActivityAlertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEIDOUCHART: {
          if ("layout/activity_beidou_chart_0".equals(tag)) {
            return new ActivityBeidouChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beidou_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEIDOULOG: {
          if ("layout/activity_beidou_log_0".equals(tag)) {
            return new ActivityBeidouLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beidou_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEIDOUMONITOR: {
          if ("layout/activity_beidou_monitor_0".equals(tag)) {
            return new ActivityBeidouMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beidou_monitor is invalid. Received: " + tag);
        }
        // Local number 7. Only the exact tag layout/activity_car_0 is accepted. The comparison is
        // case-sensitive and trims nothing, so a tag that differs in any character reaches the
        // throw.
        case  LAYOUT_ACTIVITYCAR: {
          if ("layout/activity_car_0".equals(tag)) {
            return new ActivityCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDMODULELIST: {
          if ("layout/activity_child_module_list_0".equals(tag)) {
            return new ActivityChildModuleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_module_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPASSMONITOR: {
          if ("layout/activity_compass_monitor_0".equals(tag)) {
            return new ActivityCompassMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compass_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONDITIONSSETTING: {
          if ("layout/activity_conditions_setting_0".equals(tag)) {
            return new ActivityConditionsSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conditions_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTEDSTATE: {
          if ("layout/activity_connected_state_0".equals(tag)) {
            return new ActivityConnectedStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connected_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINFO: {
          if ("layout/activity_device_info_0".equals(tag)) {
            return new ActivityDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
        }
        // Number 13. A view whose tag belongs to activity_device_info, number 12, is rejected here
        // even though the two names share a prefix, because the check compares whole strings.
        case  LAYOUT_ACTIVITYDEVICELIST: {
          if ("layout/activity_device_list_0".equals(tag)) {
            return new ActivityDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICELOCATE: {
          if ("layout/activity_device_locate_0".equals(tag)) {
            return new ActivityDeviceLocateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_locate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEMONITOR: {
          if ("layout/activity_device_monitor_0".equals(tag)) {
            return new ActivityDeviceMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESTATUSMONITOR: {
          if ("layout/activity_device_status_monitor_0".equals(tag)) {
            return new ActivityDeviceStatusMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_status_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOMAIN: {
          if ("layout/activity_domain_0".equals(tag)) {
            return new ActivityDomainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_domain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICCONFIG: {
          if ("layout/activity_dynamic_config_0".equals(tag)) {
            return new ActivityDynamicConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMULAEDIT: {
          if ("layout/activity_formula_edit_0".equals(tag)) {
            return new ActivityFormulaEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_formula_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERALTABLE: {
          if ("layout/activity_general_table_0".equals(tag)) {
            return new ActivityGeneralTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_general_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGEOCODER: {
          if ("layout/activity_geo_coder_0".equals(tag)) {
            return new ActivityGeoCoderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_geo_coder is invalid. Received: " + tag);
        }
        // Local number 22, the example traced from the static block: resource id of activity_ip,
        // then 22, then the tag check, then ActivityIpBindingImpl built from component and view.
        case  LAYOUT_ACTIVITYIP: {
          if ("layout/activity_ip_0".equals(tag)) {
            return new ActivityIpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ip is invalid. Received: " + tag);
        }
        // Number 23. activity_login and activity_login_modify, number 24, have distinct tags, so
        // each view binds only to its own class.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMODIFY: {
          if ("layout/activity_login_modify_0".equals(tag)) {
            return new ActivityLoginModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINMODIFY: {
          if ("layout/activity_main_modify_0".equals(tag)) {
            return new ActivityMainModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORDETAIL: {
          if ("layout/activity_monitor_detail_0".equals(tag)) {
            return new ActivityMonitorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTEDIT: {
          if ("layout/activity_point_edit_0".equals(tag)) {
            return new ActivityPointEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTFORMULA: {
          if ("layout/activity_point_formula_0".equals(tag)) {
            return new ActivityPointFormulaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_formula is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTMANAGE: {
          if ("layout/activity_point_manage_0".equals(tag)) {
            return new ActivityPointManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTDETAIL: {
          if ("layout/activity_project_detail_0".equals(tag)) {
            return new ActivityProjectDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTDETAILMODIFY: {
          if ("layout/activity_project_detail_modify_0".equals(tag)) {
            return new ActivityProjectDetailModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_detail_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTEDIT: {
          if ("layout/activity_project_edit_0".equals(tag)) {
            return new ActivityProjectEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERMODIFY: {
          if ("layout/activity_register_modify_0".equals(tag)) {
            return new ActivityRegisterModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        // Number 36, the last of the reset-password layouts. Like every case here, it constructs
        // its binding with exactly the component and view passed in.
        case  LAYOUT_ACTIVITYRESETPASSWORDMODIFY: {
          if ("layout/activity_reset_password_modify_0".equals(tag)) {
            return new ActivityResetPasswordModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDDATA: {
          if ("layout/activity_send_data_0".equals(tag)) {
            return new ActivitySendDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOCK: {
          if ("layout/activity_shock_0".equals(tag)) {
            return new ActivityShockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRUCTUREVIEW: {
          if ("layout/activity_structure_view_0".equals(tag)) {
            return new ActivityStructureViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_structure_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOMONITOR: {
          if ("layout/activity_video_monitor_0".equals(tag)) {
            return new ActivityVideoMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIND: {
          if ("layout/activity_wind_0".equals(tag)) {
            return new ActivityWindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wind is invalid. Received: " + tag);
        }
        // Local number 43, the last activity case. The dialog cases follow from 44.
        case  LAYOUT_ACTIVITYX5: {
          if ("layout/activity_x5_0".equals(tag)) {
            return new ActivityX5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_x5 is invalid. Received: " + tag);
        }
        // First dialog case, number 44. Dialog layouts go through the same tag check as
        // activities; nothing in this mapper treats them differently.
        case  LAYOUT_DIALOGADDDEVICE: {
          if ("layout/dialog_add_device_0".equals(tag)) {
            return new DialogAddDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_device is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDTERMINAL: {
          if ("layout/dialog_add_terminal_0".equals(tag)) {
            return new DialogAddTerminalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_terminal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANNEL: {
          if ("layout/dialog_channel_0".equals(tag)) {
            return new DialogChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_channel is invalid. Received: " + tag);
        }
        // Number 47. The same tag string appears both here and as the key for
        // dialog_check_condition in InnerLayoutIdLookup, and the two must stay identical for the
        // round trip through getLayoutId to succeed.
        case  LAYOUT_DIALOGCHECKCONDITION: {
          if ("layout/dialog_check_condition_0".equals(tag)) {
            return new DialogCheckConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIG: {
          if ("layout/dialog_config_0".equals(tag)) {
            return new DialogConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_config is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTAINER: {
          if ("layout/dialog_container_0".equals(tag)) {
            return new DialogContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_container is invalid. Received: " + tag);
        }
        // Number 50, the highest case in this switch. The split between the two switches does not
        // depend on numeric order: any number with no case here is forwarded, and the second
        // switch matches it if it has a case there.
        case  LAYOUT_DIALOGDEEP: {
          if ("layout/dialog_deep_0".equals(tag)) {
            return new DialogDeepBindingImpl(component, view);
          }
          // Without this throw, control would fall through into the next case's block, because
          // these cases have no break. Throwing also keeps a tag mismatch from leaving the switch
          // and being forwarded to internalGetViewDataBinding0.
          throw new IllegalArgumentException("The tag for dialog_deep is invalid. Received: " + tag);
        }
      }
      // Layouts past the first block are resolved by the second switch
      return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
    }
    // Reached only when the lookup gave 0, meaning the resource id is not one of the 131 layouts
    // here. A known id never reaches this line: it returns from the switch, throws, or returns
    // whatever internalGetViewDataBinding0 gives back.
    return null;
  }

  /**
   * Continuation of the dispatch for local numbers 51 to 131. It relies on its caller having
   * already rejected a null tag and translated the resource id, so localizedLayoutId is a local
   * number and not an R.layout id. Its result goes straight back to getDataBinder's caller.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each of the 81 cases returns or throws, so the switch completes normally only for a number
    // with no case here.
    switch(localizedLayoutId) {
      // Number 51. Traced: the resource id of dialog_fft gives 51 in getDataBinder, the tag passes
      // the null check, the first switch has no case 51, and this case builds DialogFftBindingImpl
      // if the tag is layout/dialog_fft_0.
      case  LAYOUT_DIALOGFFT: {
        if ("layout/dialog_fft_0".equals(tag)) {
          return new DialogFftBindingImpl(component, view);
        }
        // Same exception type and message shape as the first switch, so callers see the same kind
        // of failure whichever method matched the number.
        throw new IllegalArgumentException("The tag for dialog_fft is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMEIMODIFY: {
        if ("layout/dialog_imei_modify_0".equals(tag)) {
          return new DialogImeiModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_imei_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGITEMDATETIME: {
        if ("layout/dialog_item_datetime_0".equals(tag)) {
          return new DialogItemDatetimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_datetime is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGITEMDATETIMERANGE: {
        if ("layout/dialog_item_datetimerange_0".equals(tag)) {
          return new DialogItemDatetimerangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_datetimerange is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGITEMINPUT: {
        if ("layout/dialog_item_input_0".equals(tag)) {
          return new DialogItemInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_input is invalid. Received: " + tag);
      }
      // Number 56, one of the dialog_item layouts numbered 53 to 58. The shared name prefix does
      // not group them; each has its own number, tag and binding class.
      case  LAYOUT_DIALOGITEMNUMBER: {
        if ("layout/dialog_item_number_0".equals(tag)) {
          return new DialogItemNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_number is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGITEMSELECT: {
        if ("layout/dialog_item_select_0".equals(tag)) {
          return new DialogItemSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGITEMTIME: {
        if ("layout/dialog_item_time_0".equals(tag)) {
          return new DialogItemTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMANUAL: {
        if ("layout/dialog_manual_0".equals(tag)) {
          return new DialogManualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_manual is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMODIFY: {
        if ("layout/dialog_modify_0".equals(tag)) {
          return new DialogModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOINTCODE: {
        if ("layout/dialog_point_code_0".equals(tag)) {
          return new DialogPointCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_point_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOINTINFO: {
        if ("layout/dialog_point_info_0".equals(tag)) {
          return new DialogPointInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_point_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOINTPOSITION: {
        if ("layout/dialog_point_position_0".equals(tag)) {
          return new DialogPointPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_point_position is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORTPEOPLE: {
        if ("layout/dialog_report_people_0".equals(tag)) {
          return new DialogReportPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_people is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTCUSTOMITEM: {
        if ("layout/dialog_select_custom_item_0".equals(tag)) {
          return new DialogSelectCustomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_custom_item is invalid. Received: " + tag);
      }
      // Number 66, the first fragment case. Its tag follows the same shape as every other one
      // here: layout/, then the layout name, then _0.
      case  LAYOUT_FRAGMENTBEIDOUHISTORYCHART: {
        if ("layout/fragment_beidou_history_chart_0".equals(tag)) {
          return new FragmentBeidouHistoryChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_beidou_history_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBEIDOUREALTIME: {
        if ("layout/fragment_beidou_real_time_0".equals(tag)) {
          return new FragmentBeidouRealTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_beidou_real_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARBASIC: {
        if ("layout/fragment_car_basic_0".equals(tag)) {
          return new FragmentCarBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_basic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARCOMPLEX: {
        if ("layout/fragment_car_complex_0".equals(tag)) {
          return new FragmentCarComplexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_complex is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARTIME: {
        if ("layout/fragment_car_time_0".equals(tag)) {
          return new FragmentCarTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCMDDATA: {
        if ("layout/fragment_cmd_data_0".equals(tag)) {
          return new FragmentCmdDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cmd_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCMDTABLE: {
        if ("layout/fragment_cmd_table_0".equals(tag)) {
          return new FragmentCmdTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cmd_table is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTROL: {
        if ("layout/fragment_control_0".equals(tag)) {
          return new FragmentControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATACHART: {
        if ("layout/fragment_data_chart_0".equals(tag)) {
          return new FragmentDataChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATATABLE: {
        if ("layout/fragment_data_table_0".equals(tag)) {
          return new FragmentDataTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_table is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICECHART: {
        if ("layout/fragment_device_chart_0".equals(tag)) {
          return new FragmentDeviceChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEDETAIL: {
        if ("layout/fragment_device_detail_0".equals(tag)) {
          return new FragmentDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICETABLE: {
        if ("layout/fragment_device_table_0".equals(tag)) {
          return new FragmentDeviceTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_table is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOWCHART: {
        if ("layout/fragment_flow_chart_0".equals(tag)) {
          return new FragmentFlowChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flow_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYMONITOR: {
        if ("layout/fragment_history_monitor_0".equals(tag)) {
          return new FragmentHistoryMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_monitor is invalid. Received: " + tag);
      }
      // Number 81. This case accepts only layout/fragment_home_0; a view tagged for
      // fragment_home_modify fails here and is built only by case 82.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMODIFY: {
        if ("layout/fragment_home_modify_0".equals(tag)) {
          return new FragmentHomeModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEMODIFY: {
        if ("layout/fragment_mine_modify_0".equals(tag)) {
          return new FragmentMineModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONITORDETAIL: {
        if ("layout/fragment_monitor_detail_0".equals(tag)) {
          return new FragmentMonitorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monitor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIPOINT: {
        if ("layout/fragment_multi_point_0".equals(tag)) {
          return new FragmentMultiPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_point is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIPLEFACTORCHART: {
        if ("layout/fragment_multiple_factor_chart_0".equals(tag)) {
          return new FragmentMultipleFactorChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_factor_chart is invalid. Received: " + tag);
      }
      // Number 88, fragment_multiple_point_chart. It is a different layout from
      // fragment_multi_point, number 86, and the two tags are compared as whole strings, so
      // neither matches the other.
      case  LAYOUT_FRAGMENTMULTIPLEPOINTCHART: {
        if ("layout/fragment_multiple_point_chart_0".equals(tag)) {
          return new FragmentMultiplePointChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_point_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTSDETAIL: {
        if ("layout/fragment_points_detail_0".equals(tag)) {
          return new FragmentPointsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTINFO: {
        if ("layout/fragment_project_info_0".equals(tag)) {
          return new FragmentProjectInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTLIST: {
        if ("layout/fragment_project_list_0".equals(tag)) {
          return new FragmentProjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTMENUMONITORINFO: {
        if ("layout/fragment_project_menu_monitor_info_0".equals(tag)) {
          return new FragmentProjectMenuMonitorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_menu_monitor_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTMENUNORMAL: {
        if ("layout/fragment_project_menu_normal_0".equals(tag)) {
          return new FragmentProjectMenuNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_menu_normal is invalid. Received: " + tag);
      }
      // Number 94. The layout name is used exactly as spelled in the resource, and the tag literal
      // must carry the same spelling.
      case  LAYOUT_FRAGMENTRALATIONCHART: {
        if ("layout/fragment_ralation_chart_0".equals(tag)) {
          return new FragmentRalationChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ralation_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLEPOINTCHART: {
        if ("layout/fragment_single_point_chart_0".equals(tag)) {
          return new FragmentSinglePointChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_point_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABLE: {
        if ("layout/fragment_table_0".equals(tag)) {
          return new FragmentTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_table is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWINDAVERAGE: {
        if ("layout/fragment_wind_average_0".equals(tag)) {
          return new FragmentWindAverageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wind_average is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWINDPARAMETERONE: {
        if ("layout/fragment_wind_parameter_one_0".equals(tag)) {
          return new FragmentWindParameterOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wind_parameter_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWINDPARAMETERTWO: {
        if ("layout/fragment_wind_parameter_two_0".equals(tag)) {
          return new FragmentWindParameterTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wind_parameter_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWINDPOWER: {
        if ("layout/fragment_wind_power_0".equals(tag)) {
          return new FragmentWindPowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wind_power is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWINDPULSATION: {
        if ("layout/fragment_wind_pulsation_0".equals(tag)) {
          return new FragmentWindPulsationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wind_pulsation is invalid. Received: " + tag);
      }
      // Number 102, the first of the layouts without an activity, dialog or fragment prefix.
      case  LAYOUT_HEADERMONITORMENU: {
        if ("layout/header_monitor_menu_0".equals(tag)) {
          return new HeaderMonitorMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_monitor_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEITEM: {
        if ("layout/image_item_0".equals(tag)) {
          return new ImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPASSCHILD: {
        if ("layout/item_compass_child_0".equals(tag)) {
          return new ItemCompassChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compass_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTALERT: {
        if ("layout/item_list_alert_0".equals(tag)) {
          return new ItemListAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTBEIDOU: {
        if ("layout/item_list_beidou_0".equals(tag)) {
          return new ItemListBeidouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_beidou is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCONDITION: {
        if ("layout/item_list_condition_0".equals(tag)) {
          return new ItemListConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCONFIG: {
        if ("layout/item_list_config_0".equals(tag)) {
          return new ItemListConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCONTROL: {
        if ("layout/item_list_control_0".equals(tag)) {
          return new ItemListControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_control is invalid. Received: " + tag);
      }
      // Number 110, among the item_list layouts numbered 105 to 111. A view from one of these
      // layouts must carry that layout's own tag to be bound.
      case  LAYOUT_ITEMLISTDEVICE: {
        if ("layout/item_list_device_0".equals(tag)) {
          return new ItemListDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTSTATUS: {
        if ("layout/item_list_status_0".equals(tag)) {
          return new ItemListStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARAMCONFIG: {
        if ("layout/item_param_config_0".equals(tag)) {
          return new ItemParamConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_param_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTMANAGE: {
        if ("layout/item_point_manage_0".equals(tag)) {
          return new ItemPointManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECT: {
        if ("layout/item_project_0".equals(tag)) {
          return new ItemProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTCARD: {
        if ("layout/item_project_card_0".equals(tag)) {
          return new ItemProjectCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTDETAILMENUCHILD: {
        if ("layout/item_project_detail_menu_child_0".equals(tag)) {
          return new ItemProjectDetailMenuChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_detail_menu_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOCKHEAD: {
        if ("layout/item_shock_head_0".equals(tag)) {
          return new ItemShockHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shock_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLETEXT: {
        if ("layout/item_simple_text_0".equals(tag)) {
          return new ItemSimpleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLEMONITORMENU: {
        if ("layout/item_title_monitor_menu_0".equals(tag)) {
          return new ItemTitleMonitorMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_monitor_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTABLEHEADER: {
        if ("layout/layout_selectable_header_0".equals(tag)) {
          return new LayoutSelectableHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selectable_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGEITEM: {
        if ("layout/manage_item_0".equals(tag)) {
          return new ManageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MONITORDETAILCONTENT: {
        if ("layout/monitor_detail_content_0".equals(tag)) {
          return new MonitorDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monitor_detail_content is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  LAYOUT_PARAMITEM: {
        if ("layout/param_item_0".equals(tag)) {
          return new ParamItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for param_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPOVERFLOWMENU: {
        if ("layout/popup_over_flow_menu_0".equals(tag)) {
          return new PopupOverFlowMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_over_flow_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERITEM: {
        if ("layout/spinner_item_0".equals(tag)) {
          return new SpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLELISTBEIDOU: {
        if ("layout/title_list_beidou_0".equals(tag)) {
          return new TitleListBeidouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_list_beidou is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLELISTSTATUS: {
        if ("layout/title_list_status_0".equals(tag)) {
          return new TitleListStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_list_status is invalid. Received: " + tag);
      }
      // Numbers 129 and 130 belong to the two vh_chat layouts. Each has its own binding class,
      // chosen only by the tag check.
      case  LAYOUT_VHCHATLEFTLAYOUT: {
        if ("layout/vh_chat_left_layout_0".equals(tag)) {
          return new VhChatLeftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_chat_left_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VHCHATRIGHTLAYOUT: {
        if ("layout/vh_chat_right_layout_0".equals(tag)) {
          return new VhChatRightLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_chat_right_layout is invalid. Received: " + tag);
      }
      // Number 131, the last case. No local number is higher, so this switch has a case for every
      // value above 50 that the lookup can return.
      case  LAYOUT_VIDEOITEM: {
        if ("layout/video_item_0".equals(tag)) {
          return new VideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_item is invalid. Received: " + tag);
      }
    }
    // Returns null for any number without a case here, and getDataBinder passes that null straight
    // back to its caller.
    return null;
  }

  /**
   * Overload for layouts bound from several root views. Every path ends in null; the only other
   * effect is the exception thrown when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same resource-id translation as the single-view overload, with 0 meaning the id is not owned
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; later elements of the array are never read.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws, the same rule as in the single-view
      // overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Unknown layouts return null, and so do known layouts whose first view has a tag, since no
    // case here constructs a binding from several views.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout resource id. The first access to
   * InnerLayoutIdLookup.sKeys triggers that nested class's initialization, so the 131-entry map is
   * built on the first non-null call here and not when this class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a null tag never causes
    // InnerLayoutIdLookup to initialize.
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact string. For example, layout/activity_login_0 gives
    // R.layout.activity_login, while activity_login without the prefix and suffix gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null becomes 0 before unboxing; returning a null Integer as int would throw
    // NullPointerException. 0 works as the not-found value because Android never assigns 0 as a
    // resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Like getLayoutId, the first call
   * initializes that nested class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold. For example, 4 gives click, 17
    // gives viewModel and 0 gives _all, while 19 or -1 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Null is returned as is, so callers must handle null for any id outside 0 to 18.
    return tmpVal;
  }

  /**
   * Returns further mapper instances from other packages alongside this one. A new list and new
   * mapper objects are created on every call; nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base-adapters mapper from the androidx data binding library is added first. The list
    // keeps insertion order, so it stays at index 0.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining three entries are mappers from other packages, added in the fixed order shown.
    // The list exposes that order to whoever reads it.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.elvevik.common.DataBinderMapperImpl());
    result.add(new com.lanlevio.appframework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding-variable ids to names. It is a separate nested class so that its static
   * block runs on the first use of sKeys, which in this class happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 19 matches the ids 0 through 18 stored below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 is named _all rather than after a variable. The remaining ids 1 to 18 follow the
      // alphabetical order of the names.
      sKeys.put(0, "_all");
      sKeys.put(1, "alert");
      sKeys.put(2, "bdItemBean");
      sKeys.put(3, "bean");
      sKeys.put(4, "click");
      sKeys.put(5, "condition");
      sKeys.put(6, "config");
      sKeys.put(7, "data");
      sKeys.put(8, "info");
      sKeys.put(9, "item");
      sKeys.put(10, "levelName");
      // Names are stored with their case exactly as written, so liuLiang at 11 and
      // liuliangTypeName at 12 are distinct entries, and a lookup returns the stored spelling
      // unchanged.
      sKeys.put(11, "liuLiang");
      sKeys.put(12, "liuliangTypeName");
      sKeys.put(13, "project");
      sKeys.put(14, "status");
      sKeys.put(15, "statusValue");
      sKeys.put(16, "user");
      sKeys.put(17, "viewModel");
      // 18 is the highest id, so any id above it returns null from convertBrIdToString.
      sKeys.put(18, "vm");
    }
  }

  /**
   * Table from tag strings to R.layout ids, the reverse of the path getDataBinder takes. It is
   * nested so the map is built on the first access to sKeys, which happens only in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 131 gives HashMap a table of 256 buckets and a resize threshold of
     * 192 at the default load factor of 0.75, so the 131 puts never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(131);

    static {
      // Keys are the layout name with the prefix layout/ and the suffix _0, the same literals
      // getDataBinder compares against. Round trip: this tag gives
      // R.layout.activity_acquisition_control, whose local number is 1, and case 1 accepts exactly
      // this tag.
      sKeys.put("layout/activity_acquisition_control_0", R.layout.activity_acquisition_control);
      sKeys.put("layout/activity_alert_detail_0", R.layout.activity_alert_detail);
      sKeys.put("layout/activity_alert_list_0", R.layout.activity_alert_list);
      sKeys.put("layout/activity_beidou_chart_0", R.layout.activity_beidou_chart);
      sKeys.put("layout/activity_beidou_log_0", R.layout.activity_beidou_log);
      sKeys.put("layout/activity_beidou_monitor_0", R.layout.activity_beidou_monitor);
      sKeys.put("layout/activity_car_0", R.layout.activity_car);
      sKeys.put("layout/activity_child_module_list_0", R.layout.activity_child_module_list);
      sKeys.put("layout/activity_compass_monitor_0", R.layout.activity_compass_monitor);
      sKeys.put("layout/activity_conditions_setting_0", R.layout.activity_conditions_setting);
      sKeys.put("layout/activity_connected_state_0", R.layout.activity_connected_state);
      sKeys.put("layout/activity_device_info_0", R.layout.activity_device_info);
      sKeys.put("layout/activity_device_list_0", R.layout.activity_device_list);
      sKeys.put("layout/activity_device_locate_0", R.layout.activity_device_locate);
      sKeys.put("layout/activity_device_monitor_0", R.layout.activity_device_monitor);
      sKeys.put("layout/activity_device_status_monitor_0", R.layout.activity_device_status_monitor);
      sKeys.put("layout/activity_domain_0", R.layout.activity_domain);
      sKeys.put("layout/activity_dynamic_config_0", R.layout.activity_dynamic_config);
      sKeys.put("layout/activity_formula_edit_0", R.layout.activity_formula_edit);
      sKeys.put("layout/activity_general_table_0", R.layout.activity_general_table);
      sKeys.put("layout/activity_geo_coder_0", R.layout.activity_geo_coder);
      sKeys.put("layout/activity_ip_0", R.layout.activity_ip);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_modify_0", R.layout.activity_login_modify);
      sKeys.put("layout/activity_main_modify_0", R.layout.activity_main_modify);
      sKeys.put("layout/activity_monitor_detail_0", R.layout.activity_monitor_detail);
      sKeys.put("layout/activity_point_edit_0", R.layout.activity_point_edit);
      sKeys.put("layout/activity_point_formula_0", R.layout.activity_point_formula);
      sKeys.put("layout/activity_point_manage_0", R.layout.activity_point_manage);
      sKeys.put("layout/activity_project_detail_0", R.layout.activity_project_detail);
      sKeys.put("layout/activity_project_detail_modify_0", R.layout.activity_project_detail_modify);
      sKeys.put("layout/activity_project_edit_0", R.layout.activity_project_edit);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_modify_0", R.layout.activity_register_modify);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_reset_password_modify_0", R.layout.activity_reset_password_modify);
      sKeys.put("layout/activity_send_data_0", R.layout.activity_send_data);
      sKeys.put("layout/activity_shock_0", R.layout.activity_shock);
      sKeys.put("layout/activity_structure_view_0", R.layout.activity_structure_view);
      sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
      sKeys.put("layout/activity_video_monitor_0", R.layout.activity_video_monitor);
      sKeys.put("layout/activity_wind_0", R.layout.activity_wind);
      sKeys.put("layout/activity_x5_0", R.layout.activity_x5);
      sKeys.put("layout/dialog_add_device_0", R.layout.dialog_add_device);
      sKeys.put("layout/dialog_add_terminal_0", R.layout.dialog_add_terminal);
      sKeys.put("layout/dialog_channel_0", R.layout.dialog_channel);
      sKeys.put("layout/dialog_check_condition_0", R.layout.dialog_check_condition);
      sKeys.put("layout/dialog_config_0", R.layout.dialog_config);
      sKeys.put("layout/dialog_container_0", R.layout.dialog_container);
      sKeys.put("layout/dialog_deep_0", R.layout.dialog_deep);
      // Each key must match the literal in its case exactly. If the two drifted apart, getLayoutId
      // would still find the resource id, but getDataBinder would reject the tag with
      // IllegalArgumentException.
      sKeys.put("layout/dialog_fft_0", R.layout.dialog_fft);
      sKeys.put("layout/dialog_imei_modify_0", R.layout.dialog_imei_modify);
      sKeys.put("layout/dialog_item_datetime_0", R.layout.dialog_item_datetime);
      sKeys.put("layout/dialog_item_datetimerange_0", R.layout.dialog_item_datetimerange);
      sKeys.put("layout/dialog_item_input_0", R.layout.dialog_item_input);
      sKeys.put("layout/dialog_item_number_0", R.layout.dialog_item_number);
      sKeys.put("layout/dialog_item_select_0", R.layout.dialog_item_select);
      sKeys.put("layout/dialog_item_time_0", R.layout.dialog_item_time);
      sKeys.put("layout/dialog_manual_0", R.layout.dialog_manual);
      sKeys.put("layout/dialog_modify_0", R.layout.dialog_modify);
      sKeys.put("layout/dialog_point_code_0", R.layout.dialog_point_code);
      sKeys.put("layout/dialog_point_info_0", R.layout.dialog_point_info);
      sKeys.put("layout/dialog_point_position_0", R.layout.dialog_point_position);
      sKeys.put("layout/dialog_report_people_0", R.layout.dialog_report_people);
      sKeys.put("layout/dialog_select_custom_item_0", R.layout.dialog_select_custom_item);
      sKeys.put("layout/fragment_beidou_history_chart_0", R.layout.fragment_beidou_history_chart);
      sKeys.put("layout/fragment_beidou_real_time_0", R.layout.fragment_beidou_real_time);
      sKeys.put("layout/fragment_car_basic_0", R.layout.fragment_car_basic);
      sKeys.put("layout/fragment_car_complex_0", R.layout.fragment_car_complex);
      sKeys.put("layout/fragment_car_time_0", R.layout.fragment_car_time);
      sKeys.put("layout/fragment_cmd_data_0", R.layout.fragment_cmd_data);
      sKeys.put("layout/fragment_cmd_table_0", R.layout.fragment_cmd_table);
      sKeys.put("layout/fragment_control_0", R.layout.fragment_control);
      sKeys.put("layout/fragment_data_chart_0", R.layout.fragment_data_chart);
      sKeys.put("layout/fragment_data_table_0", R.layout.fragment_data_table);
      sKeys.put("layout/fragment_device_chart_0", R.layout.fragment_device_chart);
      sKeys.put("layout/fragment_device_detail_0", R.layout.fragment_device_detail);
      sKeys.put("layout/fragment_device_table_0", R.layout.fragment_device_table);
      sKeys.put("layout/fragment_flow_chart_0", R.layout.fragment_flow_chart);
      sKeys.put("layout/fragment_history_monitor_0", R.layout.fragment_history_monitor);
      // fragment_home and fragment_home_modify each get their own key here, so getLayoutId tells
      // them apart by the whole tag string.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_modify_0", R.layout.fragment_home_modify);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_modify_0", R.layout.fragment_mine_modify);
      sKeys.put("layout/fragment_monitor_detail_0", R.layout.fragment_monitor_detail);
      sKeys.put("layout/fragment_multi_point_0", R.layout.fragment_multi_point);
      sKeys.put("layout/fragment_multiple_factor_chart_0", R.layout.fragment_multiple_factor_chart);
      sKeys.put("layout/fragment_multiple_point_chart_0", R.layout.fragment_multiple_point_chart);
      sKeys.put("layout/fragment_points_detail_0", R.layout.fragment_points_detail);
      sKeys.put("layout/fragment_project_info_0", R.layout.fragment_project_info);
      sKeys.put("layout/fragment_project_list_0", R.layout.fragment_project_list);
      sKeys.put("layout/fragment_project_menu_monitor_info_0", R.layout.fragment_project_menu_monitor_info);
      sKeys.put("layout/fragment_project_menu_normal_0", R.layout.fragment_project_menu_normal);
      sKeys.put("layout/fragment_ralation_chart_0", R.layout.fragment_ralation_chart);
      sKeys.put("layout/fragment_single_point_chart_0", R.layout.fragment_single_point_chart);
      sKeys.put("layout/fragment_table_0", R.layout.fragment_table);
      sKeys.put("layout/fragment_wind_average_0", R.layout.fragment_wind_average);
      sKeys.put("layout/fragment_wind_parameter_one_0", R.layout.fragment_wind_parameter_one);
      sKeys.put("layout/fragment_wind_parameter_two_0", R.layout.fragment_wind_parameter_two);
      sKeys.put("layout/fragment_wind_power_0", R.layout.fragment_wind_power);
      sKeys.put("layout/fragment_wind_pulsation_0", R.layout.fragment_wind_pulsation);
      sKeys.put("layout/header_monitor_menu_0", R.layout.header_monitor_menu);
      sKeys.put("layout/image_item_0", R.layout.image_item);
      sKeys.put("layout/item_compass_child_0", R.layout.item_compass_child);
      sKeys.put("layout/item_list_alert_0", R.layout.item_list_alert);
      sKeys.put("layout/item_list_beidou_0", R.layout.item_list_beidou);
      sKeys.put("layout/item_list_condition_0", R.layout.item_list_condition);
      sKeys.put("layout/item_list_config_0", R.layout.item_list_config);
      sKeys.put("layout/item_list_control_0", R.layout.item_list_control);
      sKeys.put("layout/item_list_device_0", R.layout.item_list_device);
      sKeys.put("layout/item_list_status_0", R.layout.item_list_status);
      sKeys.put("layout/item_param_config_0", R.layout.item_param_config);
      sKeys.put("layout/item_point_manage_0", R.layout.item_point_manage);
      sKeys.put("layout/item_project_0", R.layout.item_project);
      sKeys.put("layout/item_project_card_0", R.layout.item_project_card);
      sKeys.put("layout/item_project_detail_menu_child_0", R.layout.item_project_detail_menu_child);
      sKeys.put("layout/item_shock_head_0", R.layout.item_shock_head);
      sKeys.put("layout/item_simple_text_0", R.layout.item_simple_text);
      sKeys.put("layout/item_title_monitor_menu_0", R.layout.item_title_monitor_menu);
      sKeys.put("layout/layout_selectable_header_0", R.layout.layout_selectable_header);
      sKeys.put("layout/manage_item_0", R.layout.manage_item);
      sKeys.put("layout/monitor_detail_content_0", R.layout.monitor_detail_content);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/param_item_0", R.layout.param_item);
      sKeys.put("layout/popup_over_flow_menu_0", R.layout.popup_over_flow_menu);
      sKeys.put("layout/spinner_item_0", R.layout.spinner_item);
      sKeys.put("layout/title_list_beidou_0", R.layout.title_list_beidou);
      sKeys.put("layout/title_list_status_0", R.layout.title_list_status);
      sKeys.put("layout/vh_chat_left_layout_0", R.layout.vh_chat_left_layout);
      sKeys.put("layout/vh_chat_right_layout_0", R.layout.vh_chat_right_layout);
      // Last of the 131 entries. The keys are distinct, so each put adds one mapping; a repeated
      // key would overwrite the earlier value and leave the map smaller than the number of
      // layouts.
      sKeys.put("layout/video_item_0", R.layout.video_item);
    }
  }
}
