/*
 * Gives a MaterialSpinner a plain string ArrayAdapter, built from a ready list or from a nullable
 * list.
 */
package com.valberia.hr.utils.extensions

import android.widget.ArrayAdapter
import fr.ganfra.materialspinner.MaterialSpinner

fun setHintSpinnerAdapter(dataList: ArrayList<String>, spinner: MaterialSpinner) {
    val adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_item, dataList)
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    spinner.adapter = adapter
}

/**
 * Fills the spinner with the non-null entries of the list.
 */
fun MaterialSpinner.setHintSpinnerAdapter(dataList: List<String?>?) {
    val arrayList = ArrayList<String>()
    // A null list gives an empty adapter, and null entries are dropped, so [a, null, b] shows two
    // items.
    dataList?.forEach { item ->
        item?.let { arrayList.add(it) }
    }
    setHintSpinnerAdapter(arrayList, this)
}
