/*
 * Turns Task items into item_task rows. The diff callback passed to BaseAdapter matches rows by id
 * and treats them as changed when the Task values are not equal. Each created binding gets its own
 * TaskItemViewModel. bind feeds that view model the item at the position, and a row click sends
 * the view model's current task to clickCallback.
 */
package com.valberia.hr.ui.task.lists.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.valberia.hr.App
import com.valberia.hr.R
import com.valberia.hr.core.BaseAdapter
import com.valberia.hr.data.remote.task.Task
import com.valberia.hr.databinding.ItemTaskBinding
import com.valberia.hr.ui.task.lists.item.TaskItemViewModel

class TasksAdapter(
        private val clickCallback: ((Task) -> Unit)?
) : BaseAdapter<Task>(object : DiffUtil.ItemCallback<Task>() {
    override fun areItemsTheSame(oldItem: Task, newItem: Task) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean = oldItem == newItem
}) {
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        // The cast throws if the application context is not an App.
        val viewModel = TaskItemViewModel((parent.context.applicationContext as App))
        return DataBindingUtil.inflate<ItemTaskBinding>(LayoutInflater.from(parent.context), R.layout.item_task, parent, false)
                .apply {
                    this.viewModel = viewModel
                    // The view model is looked up at click time, so the task passed on is the one
                    // set by the latest bind.
                    root.setOnClickListener {
                        this.viewModel?.let {
                            clickCallback?.invoke(it.task)
                        }
                    }
                }
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        (binding as ItemTaskBinding).viewModel?.setItem(getItem(position))
        // Applies the new item at once, so a recycled row does not briefly keep its previous task.
        binding.executePendingBindings()
    }
}
