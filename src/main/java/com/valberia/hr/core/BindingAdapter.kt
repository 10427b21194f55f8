/*
 * Data-binding adapters that let layout attributes put lists into RecyclerView and spinner
 * adapters, load images into ImageViews with Coil, and style like icons and task status and
 * priority buttons. Each function is static so the binding library can call it, and it acts only
 * on the view it receives, keeping no state between calls. Several image adapters hide the view
 * when their source is null or empty and show it again when a value arrives.
 */
package com.valberia.hr.core

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.LoadRequestBuilder
import com.google.android.material.button.MaterialButton
import com.valberia.hr.R
import com.valberia.hr.data.remote.feed.Attachment
import com.valberia.hr.utils.CommonUtils
import com.valberia.hr.utils.extensions.hide
import com.valberia.hr.utils.extensions.isNotNullorEmpty
import com.valberia.hr.utils.extensions.setHintSpinnerAdapter
import com.valberia.hr.utils.extensions.show
import fr.ganfra.materialspinner.MaterialSpinner
import java.io.File

object BindingAdapter {

    @JvmStatic
    @androidx.databinding.BindingAdapter("app:set_list")
    fun setList(recyclerView: RecyclerView?, list: List<*>?) {
        // The unchecked cast lets a list of any element type be submitted; a RecyclerView with no
        // adapter yet gives null, so nothing is submitted or notified.
        val adapter = recyclerView?.adapter as BaseAdapter<Any?>?
        if (list != null && adapter != null) {
            adapter.submitList(list)
        }

        // This runs even when list is null, so a null binding still redraws whatever the adapter
        // already holds.
        adapter?.notifyDataSetChanged()
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("app:notifyPositionChanged")
    fun notifyPositionChanged(recyclerView: RecyclerView?, index: Int?) {
        val adapter = recyclerView?.adapter as BaseAdapter<*>?
        if (adapter != null && index != null) {
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * This shares the attribute name with the RecyclerView adapter above; the binding library
     * chooses between them by the view's type.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("app:set_list")
    fun setList(spinner: MaterialSpinner, list: List<String>?) {
        if (list != null) {
            // A null list leaves the spinner's current adapter in place.
            spinner.setHintSpinnerAdapter(list)
        }
    }


    @JvmStatic
    @androidx.databinding.BindingAdapter(value = ["app:imageUrl"])
    fun loadServerImage(imageView: ImageView?, url: String?) {
        if (url.isNullOrEmpty()) {
            imageView?.hide()
            return
        }
        // Showing the view here undoes a hide from an earlier binding of the same view.
        imageView?.show()
        if (imageView != null) {
            val loader = Coil.loader()
            val request = LoadRequestBuilder(imageView.context, loader.defaults)
                .data(url)
                .target(imageView).allowHardware(false)
            loader.load(request.build())
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter(value = ["app:imageUrls"])
    fun loadServerImages(imageView: ImageView?, urls: List<String>?) {
        // Only the first entry of the list is ever loaded; the rest are ignored.
        if (!urls.isNullOrEmpty()) {
            imageView?.show()
        } else {
            imageView?.hide()
            return
        }

        if (imageView != null) {
            val loader = Coil.loader()

            // A picked photo comes as a file path, which Coil reads only as a File.
            val request = LoadRequestBuilder(imageView.context, loader.defaults)
                .data(if (urls[0].startsWith("/")) File(urls[0]) else urls[0])
                .target(imageView)
            loader.load(request.build())
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter(value = ["app:setImageResource"])
    fun loadServerImage(imageView: ImageView?, resource: Int?) {
        // A null resource leaves the current image unchanged.
        if (resource != null) {
            imageView?.setImageResource(resource)
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter(value = ["app:setImageAttachments", "app:baseUrl"])
    fun loadServerImage(imageView: ImageView?, attachments: List<Attachment>?, baseUrl: String) {
        if (attachments.isNullOrEmpty()) {
            imageView?.hide()
            return
        }

        val attachment = attachments[0]
        if (imageView != null) {
            val loader = Coil.loader()
            val request = LoadRequestBuilder(imageView.context, loader.defaults)
                .data("${baseUrl}${attachment?.image}")
                .target(imageView)
            loader.load(request.build())
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter(value = ["app:setImageAttachments"])
    fun loadServerImage(imageView: ImageView?, attachments: List<Attachment>?) {
        if (attachments.isNullOrEmpty()) {
            return
        }

        val attachment = attachments[0]
        if (imageView != null) {
            val loader = Coil.loader()
            val request = LoadRequestBuilder(imageView.context, loader.defaults)
                .data(attachment?.image)
                .target(imageView)
            loader.load(request.build())
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter(value = ["app:setLikeImage"])
    fun setLikeImage(imageView: ImageView?, isLiked: Boolean?) {
        // A null value is treated the same as not liked.
        if (isLiked == true) {
            imageView?.setImageResource(R.drawable.ic_favorite_red_24dp)
        } else {
            imageView?.setImageResource(R.drawable.ic_likes_border)
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter(value = ["app:setTaskStatus"])
    fun setTaskStatus(button: MaterialButton?, taskId: Int?) {
        if (button != null && taskId != null) {
            button.text = CommonUtils.taskIdToString(taskId)
            // taskIdToColor gives a color resource id, which is resolved once and used for both
            // the text and the outline.
            CommonUtils.taskIdToColor(taskId).let { color ->
                button.setTextColor(ContextCompat.getColor(button.context, color))
                button.strokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        button.context, color
                    )
                )
            }
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter(value = ["app:setTaskPriority"])
    fun setTaskPriority(button: MaterialButton?, priority: String?) {
        // The check passes for null or a non-empty priority, so "" leaves the button untouched,
        // while null clears the text and takes its color from taskPriorityToColor(null).
        if (button != null && (priority == null || priority.isNotNullorEmpty())) {
            button.text = priority
            CommonUtils.taskPriorityToColor(priority).let { color ->
                button.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(button.context, color))
            }
        }
    }
}
