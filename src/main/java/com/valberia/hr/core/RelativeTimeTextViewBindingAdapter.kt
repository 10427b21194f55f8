/*
 * Exposes RelativeTimeTextView to data binding: the prefix and suffix attributes map straight onto
 * the view's setters, and reference_time goes through a static adapter that hands the long value
 * to setReferenceTime.
 */
package com.valberia.hr.core

import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.github.curioustechizen.ago.RelativeTimeTextView

@BindingMethods(
    BindingMethod( attribute = "app:relative_time_prefix", method = "setPrefix", type = RelativeTimeTextView::class),
    BindingMethod( attribute = "app:relative_time_suffix", method = "setSuffix", type = RelativeTimeTextView::class)
)
class RelativeTimeTextViewBindingAdapter{

    companion object{
        @JvmStatic
        @BindingAdapter("app:reference_time")
        fun setReferenceTime(view: RelativeTimeTextView, time: Long) {
            view.setReferenceTime(time)
        }
    }
}
