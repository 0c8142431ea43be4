/*
 * Builds and immediately shows modal AlertDialogs whose title, hint and button labels mostly come
 * as string resource ids. Each method creates its own builder, so nothing is shared between calls
 * and no dialog is returned to the caller. Button presses reach the caller through
 * OnDialogItemClickListener or, for the item list, a plain DialogInterface.OnClickListener.
 * Buttons given a null listener only dismiss the dialog.
 */
package com.brilavo.smarthome.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView

import com.brilavo.smarthome.R
import com.brilavo.smarthome.listener.OnDialogItemClickListener

object AlertDialogUtils {

    fun showEditText(
        context: Context, title: Int, hint: Int,
        defaultValue: String, positive: Int, listener: OnDialogItemClickListener
    ) {
        // The layout is inflated with no parent because AlertDialog attaches it itself through
        // setView.
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_edittext, null)
        val edit: EditText = view.findViewById(R.id.editText)
        edit.setHint(hint)
        edit.setText(defaultValue)
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(title)
            .setView(view)
            .setPositiveButton(positive, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        // Sends whatever the field holds when pressed, which may be empty or just
                        // the untouched defaultValue.
                        listener?.onPositive(edit.text.toString())
                    }
                })
            .setNegativeButton(R.string.cancel, null)
            .create().show()
    }

    fun showText(
        context: Context,
        title: Int,
        message: String,
        positive: Int,
        negative: Int,
        listener: OnDialogItemClickListener
    ) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(title)
            .setMessage(message)
            .setPositiveButton(positive, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        // This dialog has no input, so fixed values are sent: an empty string for
                        // positive and 0 for negative.
                        listener.onPositive("")
                    }
                })
            .setNegativeButton(negative, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        listener.onNegative(0)
                    }
                })
            .create().show()
    }

    fun showList(
        context: Context, title: Int, values: ArrayList<String>,
        listener: DialogInterface.OnClickListener
    ) {
        // Tapping a row calls listener with the row's position in values as which, and the dialog
        // closes.
        val adapter: ArrayAdapter<String> = ArrayAdapter(
            context,
            android.R.layout.simple_list_item_1, values
        )
        AlertDialog.Builder(context)
            .setTitle(title)
            .setAdapter(adapter, listener)
            .setNegativeButton(R.string.cancel, null)
            .create().show()
    }

    fun showList(
        context: Context,
        title: String,
        message: String,
        values: ArrayList<String>
    ) {
        // Shows values read-only under message; neither button has a listener, so both just close
        // the dialog.
        val adapter: ArrayAdapter<String> = ArrayAdapter(context, R.layout.simple_list_item, values)
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_recycleview, null)
        val messageView: TextView = view.findViewById(R.id.message)
        messageView.text = message
        // The view found under id recycleView is used as a ListView, so the layout must declare
        // that widget type there.
        val recyclerView: ListView = view.findViewById(R.id.recycleView)
        recyclerView.adapter = adapter

        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(title)
            .setView(view)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok, null)
            .create().show()
    }
}
