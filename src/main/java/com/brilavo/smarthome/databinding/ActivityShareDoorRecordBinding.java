/*
 * Declares the shared-door record list screen: a tab bar, a RecyclerView of records, a no-data
 * image and text, and a bindable RecordViewModel. Static inflate and bind factories create the
 * binding for R.layout.activity_share_door_record, using the default component unless one is
 * given. The concrete subclass implements setData.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.door.record.RecordViewModel;

public abstract class ActivityShareDoorRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final RecyclerView recycleViewRecord;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final View viewBottom;

  /**
   * Stored by the subclass's setData; its record list decides whether imgNodata and tvNo are
   * shown.
   */
  @Bindable
  protected RecordViewModel mData;

  /**
   * Each field is assigned once here from views the subclass has already cast; _localFieldCount
   * passes to ViewDataBinding unchanged.
   */
  protected ActivityShareDoorRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLine, ImageView imgNodata, View layoutTitle,
      RecyclerView recycleViewRecord, TabLayout tabLayout, TextView tvNo, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLine = imgLine;
    this.imgNodata = imgNodata;
    this.layoutTitle = layoutTitle;
    this.recycleViewRecord = recycleViewRecord;
    this.tabLayout = tabLayout;
    this.tvNo = tvNo;
    this.viewBottom = viewBottom;
  }

  public abstract void setData(@Nullable RecordViewModel Data);

  @Nullable
  public RecordViewModel getData() {
    // Null until setData is called with a model.
    return mData;
  }

  @NonNull
  public static ActivityShareDoorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareDoorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; component replaces the default
    // binding component.
    return ViewDataBinding.<ActivityShareDoorRecordBinding>inflateInternal(inflater, R.layout.activity_share_door_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareDoorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareDoorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityShareDoorRecordBinding>inflateInternal(inflater, R.layout.activity_share_door_record, null, false, component);
  }

  public static ActivityShareDoorRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareDoorRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout rather than inflating it again.
    return (ActivityShareDoorRecordBinding)bind(component, view, R.layout.activity_share_door_record);
  }
}
