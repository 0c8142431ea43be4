/*
 * Fixes the spinner adapter base to String items and adds nothing else.
 */
package com.brilavo.smarthome.adapter

import android.content.Context
import com.brilavo.smarthome.adapter.base.AbstractSpinerAdapter

class CustomSpinnerAdapter(context: Context) : AbstractSpinerAdapter<String>(context)
