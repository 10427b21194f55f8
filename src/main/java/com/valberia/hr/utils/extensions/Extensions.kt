package com.valberia.hr.utils.extensions

import androidx.lifecycle.MutableLiveData

/**
 * Appends the values to the list held by this LiveData, starting a new list when it holds none.
 */
operator fun <T> MutableLiveData<ArrayList<T>>.plusAssign(values: List<T>) {
    // The same list instance is reassigned, so observers are notified even though the reference is
    // unchanged.
    val value = this.value ?: arrayListOf()
    value.addAll(values)
    this.value = value
}
