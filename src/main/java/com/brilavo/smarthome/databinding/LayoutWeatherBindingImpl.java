/*
 * Shows a HomeViewModel's weather data on the weather card by observing five LiveData fields:
 * temperature source, humidity, weather text, location and temperature. Each field owns one
 * observer slot (0 to 4) and one dirty bit (0x1 to 0x10); setData raises 0x20 and invalidateAll
 * raises 0x40. A LiveData change sets its bit in onFieldChange, and executeBindings then reads
 * only the fields whose mask matches, re-registers their observers and writes texts, icons and
 * visibilities. The setters, change handlers and executeBindings all touch mDirtyFlags inside
 * synchronized(this).
 */
package com.brilavo.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.BR;
import com.brilavo.smarthome.R;

public class LayoutWeatherBindingImpl extends LayoutWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The literal id maps to slot 12, which the constructor casts into imgWeather; mapBindings
        // fills slots 1 to 11 from the layout's own bound views.
        sViewsWithIds.put(2131296802, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held only here, not exposed by the parent class; executeBindings writes the humidity text
     * into it.
     */
    @NonNull
    private final android.widget.TextView tvHumValue;

    public LayoutWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 entries: the root at slot 0, eleven views at slots 1 to 11 and imgWeather at slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots, matching localFieldIds 0 to 4 in
        // onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags of the views that receive values; imgWeather is not cleared here.
        this.imgCircular.setTag(null);
        this.imgHum.setTag(null);
        this.imgTemp.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHumValue = (android.widget.TextView) bindings[11];
        this.tvHumValue.setTag(null);
        this.tvC.setTag(null);
        this.tvHumLabel.setTag(null);
        this.tvName.setTag(null);
        this.tvNodata.setTag(null);
        this.tvOutTempLabel.setTag(null);
        this.tvTemp.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x40, so the first pass evaluates every section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every section mask (0x61, 0x62, 0x64, 0x68, 0x70), so the next
                // pass refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same property id that setData sends through notifyPropertyChanged.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.brilavo.smarthome.fragment.home.HomeViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 is part of every section mask, so a new view model makes the next pass read all
            // five LiveData again and move each observer slot onto the new model's fields, or onto
            // null when Data is null.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding that property 1 changed, before a rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so it
        // selects the matching cast and dirty bit; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTempSource((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataWeatherHum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataWeatherText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataWeatherLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataWeatherTemp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTempSource(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataTempSource, int fieldId) {
        // Only the whole-object change id sets bit 0x1 and returns true, which asks for a rebind;
        // any other field id leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWeatherHum(androidx.lifecycle.MutableLiveData<java.lang.String> DataWeatherHum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule as the temperature source, with bit 0x2 for humidity.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWeatherText(androidx.lifecycle.MutableLiveData<java.lang.String> DataWeatherText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 covers the weather text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWeatherLocation(androidx.lifecycle.MutableLiveData<java.lang.String> DataWeatherLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 covers the location.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWeatherTemp(androidx.lifecycle.MutableLiveData<java.lang.String> DataWeatherTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 covers the temperature value.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and zeroes the flags under the lock; a change that arrives during this
        // pass sets bits in mDirtyFlags again and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataTempSource = null;
        int dataTempSourceInt = 0;
        java.lang.String dataWeatherHumString = null;
        java.lang.String dataWeatherHumIsEmptyAndroidStringTextNoDataDataWeatherHum = null;
        android.graphics.drawable.Drawable dataTempSourceInt1AndroidDrawableIconOutHumitidyAndroidDrawableIconHumitidy = null;
        java.lang.String tvOutTempLabelAndroidStringTextOutdoorTempTvOutTempLabelAndroidStringTextIndoorTemp = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataWeatherHum = null;
        android.graphics.drawable.Drawable dataTempSourceInt1AndroidDrawableIconOutTempAndroidDrawableIconTemp = null;
        java.lang.String tvHumLabelAndroidStringTextOutdoorHumidityTvHumLabelAndroidStringTextIndoorHumidity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataWeatherLocation = null;
        java.lang.String dataWeatherLocationValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataWeatherText = null;
        java.lang.String dataWeatherTextValue = null;
        // The view model is read once, so a setData call made during this pass takes effect on the
        // next pass.
        com.brilavo.smarthome.fragment.home.HomeViewModel data = mData;
        boolean dataWeatherHumIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataWeatherTemp = null;
        java.lang.String dataWeatherTempAndroidEmptyStringCAndroidEmptyString = null;
        int dataWeatherTempAndroidEmptyString4View0 = 0;
        int dataWeatherTempAndroidEmptyString8View8 = 0;
        boolean dataWeatherTempIsEmpty = false;
        boolean dataTempSourceInt1 = false;
        java.lang.String dataWeatherTemp1 = null;

        // 0x7f covers all seven source bits; when none is set, no LiveData is read and the write
        // sections below, which test the same bits, are skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Runs when tempSource changed, the view model changed or everything was invalidated
            // (0x1 | 0x20 | 0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                // read data.tempSource
                dataTempSource = (data != null) ? data.getTempSource() : null;
                // Points observer slot 0 at the current tempSource; a null view model passes null
                // here.
                updateLiveDataRegistration(0, dataTempSource);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.tempSource.getValue())
                dataTempSourceInt = androidx.databinding.ViewDataBinding.safeUnbox(dataTempSource != null ? dataTempSource.getValue() : null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.tempSource.getValue()) == 1
                dataTempSourceInt1 = (dataTempSourceInt) == (1);
                // Bits from 0x800 upward are set only in this local copy to mark the branch taken;
                // they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x61L) != 0) {
                    if(dataTempSourceInt1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read data.tempSource == 1 ? @string/text_outdoor_humidity : @string/text_indoor_humidity
                tvHumLabelAndroidStringTextOutdoorHumidityTvHumLabelAndroidStringTextIndoorHumidity = ((dataTempSourceInt1) ? (tvHumLabel.getResources().getString(R.string.text_outdoor_humidity)) : (tvHumLabel.getResources().getString(R.string.text_indoor_humidity)));
                // read data.tempSource == 1 ? @string/text_outdoor_temp : @string/text_indoor_temp
                tvOutTempLabelAndroidStringTextOutdoorTempTvOutTempLabelAndroidStringTextIndoorTemp = ((dataTempSourceInt1) ? (tvOutTempLabel.getResources().getString(R.string.text_outdoor_temp)) : (tvOutTempLabel.getResources().getString(R.string.text_indoor_temp)));
                // read data.tempSource == 1 ? @drawable/icon_out_temp : @drawable/icon_temp
                dataTempSourceInt1AndroidDrawableIconOutTempAndroidDrawableIconTemp = AppCompatResources.getDrawable(imgTemp.getContext(), (dataTempSourceInt1) ? R.drawable.icon_out_temp : R.drawable.icon_temp);
                // read data.tempSource == 1 ? @drawable/icon_out_humitidy : @drawable/icon_humitidy
                dataTempSourceInt1AndroidDrawableIconOutHumitidyAndroidDrawableIconHumitidy = AppCompatResources.getDrawable(imgHum.getContext(), (dataTempSourceInt1) ? R.drawable.icon_out_humitidy : R.drawable.icon_humitidy);
            }
            // Humidity section, mask 0x62 (0x2 | 0x20 | 0x40).
            if ((dirtyFlags & 0x62L) != 0) {
                // read data.weatherHum
                dataWeatherHum = (data != null) ? data.getWeatherHum() : null;
                updateLiveDataRegistration(1, dataWeatherHum);
                dataWeatherHumString = (dataWeatherHum != null) ? dataWeatherHum.getValue() : null;
                // A null value leaves dataWeatherHumIsEmpty false, so null goes on to tvHumValue
                // as null text; only an empty string switches to text_no_data.
                if (dataWeatherHumString != null) {
                    // read data.weatherHum.isEmpty()
                    dataWeatherHumIsEmpty = dataWeatherHumString.isEmpty();
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(dataWeatherHumIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Weather text section, mask 0x64; the value goes to tvText as is, null included.
            if ((dirtyFlags & 0x64L) != 0) {
                // read data.weatherText
                dataWeatherText = (data != null) ? data.getWeatherText() : null;
                updateLiveDataRegistration(2, dataWeatherText);
                dataWeatherTextValue = (dataWeatherText != null) ? dataWeatherText.getValue() : null;
            }
            // Location section, mask 0x68; the value goes to tvName as is.
            if ((dirtyFlags & 0x68L) != 0) {
                // read data.weatherLocation
                dataWeatherLocation = (data != null) ? data.getWeatherLocation() : null;
                updateLiveDataRegistration(3, dataWeatherLocation);
                dataWeatherLocationValue = (dataWeatherLocation != null) ? dataWeatherLocation.getValue() : null;
            }
            // Temperature section, mask 0x70.
            if ((dirtyFlags & 0x70L) != 0) {
                // read data.weatherTemp
                dataWeatherTemp = (data != null) ? data.getWeatherTemp() : null;
                updateLiveDataRegistration(4, dataWeatherTemp);
                dataWeatherTemp1 = (dataWeatherTemp != null) ? dataWeatherTemp.getValue() : null;
                // A null temperature counts as not empty, so the temperature views stay visible
                // with null text.
                if (dataWeatherTemp1 != null) {
                    // read data.weatherTemp.isEmpty()
                    dataWeatherTempIsEmpty = dataWeatherTemp1.isEmpty();
                }
                // Example: with value "21", imgCircular, tvC and tvTemp become VISIBLE, tvC shows
                // "C" and tvNodata is GONE; with an empty value those three become INVISIBLE, tvC
                // shows nothing and tvNodata is VISIBLE.
                if((dirtyFlags & 0x70L) != 0) {
                    if(dataWeatherTempIsEmpty) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read data.weatherTemp.isEmpty() ? View.INVISIBLE : View.VISIBLE
                dataWeatherTempAndroidEmptyString4View0 = (dataWeatherTempIsEmpty) ? View.INVISIBLE : View.VISIBLE;
                // read data.weatherTemp.isEmpty() ? "" : "C"
                dataWeatherTempAndroidEmptyStringCAndroidEmptyString = (dataWeatherTempIsEmpty) ? "" : "C";
                // read data.weatherTemp.isEmpty() ? View.VISIBLE : View.GONE
                dataWeatherTempAndroidEmptyString8View8 = (dataWeatherTempIsEmpty) ? View.VISIBLE : View.GONE;
            }
        }
        // Computed outside the read block but under the same mask, so the text_no_data lookup runs
        // only when humidity inputs changed.
        if ((dirtyFlags & 0x62L) != 0) {
            // read data.weatherHum.isEmpty() ? @string/text_no_data : data.weatherHum
            dataWeatherHumIsEmptyAndroidStringTextNoDataDataWeatherHum = ((dataWeatherHumIsEmpty) ? (tvHumValue.getResources().getString(R.string.text_no_data)) : (dataWeatherHumString));
        }
        // Each write uses the same mask as its read, so a view is updated only when one of its own
        // inputs, the view model or the whole binding is dirty.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgHum, dataTempSourceInt1AndroidDrawableIconOutHumitidyAndroidDrawableIconHumitidy);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgTemp, dataTempSourceInt1AndroidDrawableIconOutTempAndroidDrawableIconTemp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHumLabel, tvHumLabelAndroidStringTextOutdoorHumidityTvHumLabelAndroidStringTextIndoorHumidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutTempLabel, tvOutTempLabelAndroidStringTextOutdoorTempTvOutTempLabelAndroidStringTextIndoorTemp);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHumValue, dataWeatherHumIsEmptyAndroidStringTextNoDataDataWeatherHum);
        }
        // tvName and tvText are written separately because location and text have independent
        // bits.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataWeatherLocationValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, dataWeatherTextValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // INVISIBLE keeps the space of the temperature views while they are empty, whereas
            // tvNodata is removed from layout with GONE when a value exists.
            this.imgCircular.setVisibility(dataWeatherTempAndroidEmptyString4View0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvC, dataWeatherTempAndroidEmptyStringCAndroidEmptyString);
            this.tvC.setVisibility(dataWeatherTempAndroidEmptyString4View0);
            this.tvNodata.setVisibility(dataWeatherTempAndroidEmptyString8View8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, dataWeatherTemp1);
            this.tvTemp.setVisibility(dataWeatherTempAndroidEmptyString4View0);
        }
    }
    /**
     * All-ones start value; the constructor's invalidateAll replaces it with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
