/*
 * Lists Summary rows in a RecyclerView, with DiffUtil callbacks given to BaseAdapter. Each created
 * binding gets its own SummaryItemViewModel. bind points that view model at the item for the
 * position. A row tap passes the view model's current summary to the optional callback.
 */
package com.valberia.hr.ui.task.summary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.valberia.hr.App
import com.valberia.hr.R
import com.valberia.hr.core.BaseAdapter
import com.valberia.hr.data.local.task.Summary
import com.valberia.hr.databinding.ItemTaskSummaryBinding
import com.valberia.hr.ui.task.summary.item.SummaryItemViewModel

class SummaryAdapter(private val clickCallback: ((Summary) -> Unit)?) : BaseAdapter<Summary>(
    object : DiffUtil.ItemCallback<Summary>() {
        override fun areItemsTheSame(oldItem: Summary, newItem: Summary): Boolean {
            // Rows are matched by title, so two summaries with equal titles count as the same
            // item, and changes are then judged by Summary equality.
            return oldItem.title.equals(newItem.title)
        }

        override fun areContentsTheSame(oldItem: Summary, newItem: Summary): Boolean {
            return oldItem == newItem
        }
    }) {
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val app = parent.context.applicationContext as App
        // A new view model is made per created binding; bind later swaps its item instead of
        // making another one.
        val model = SummaryItemViewModel(app)

        val binder: ItemTaskSummaryBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_task_summary,
                parent,
                false
            )
        binder.viewModel = model
        // The summary is read at tap time, so the callback gets the item last bound to this row,
        // and a null callback makes taps do nothing.
        binder.root.setOnClickListener { binder.viewModel?.let { clickCallback?.invoke(it.summary) } }
        return binder
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        (binding as ItemTaskSummaryBinding).viewModel
            ?.setItem(getItem(position))
        // Applies the new item immediately, so a recycled row does not briefly show the previous
        // item's values.
        binding.executePendingBindings()
    }
}
