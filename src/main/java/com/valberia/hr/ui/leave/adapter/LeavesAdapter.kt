/*
 * Shows leave records in a list: DiffUtil matches rows by id and redraws a row when equals reports
 * a change, each row gets its own LeaveItemViewModel, and a tap sends the row's current record to
 * the optional callback. createBinding runs once for each created row, while bind runs every time
 * a row is used again and swaps in the record for that position.
 */
package com.valberia.hr.ui.leave.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.valberia.hr.App
import com.valberia.hr.R
import com.valberia.hr.core.BaseAdapter
import com.valberia.hr.data.remote.leave.LeaveDetail
import com.valberia.hr.databinding.ItemLeaveBinding
import com.valberia.hr.ui.leave.item.LeaveItemViewModel

class LeavesAdapter(private val clickCallback: ((LeaveDetail) -> Unit)?) : BaseAdapter<LeaveDetail>(
        object: DiffUtil.ItemCallback<LeaveDetail>()  {
            override fun areItemsTheSame(oldItem: LeaveDetail, newItem: LeaveDetail): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: LeaveDetail, newItem: LeaveDetail): Boolean {
                return oldItem == newItem
            }
        }

) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val app = parent.context.applicationContext as App
        val model = LeaveItemViewModel(app)
        val binding = DataBindingUtil.inflate<ItemLeaveBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_leave, parent, false)
        binding.viewModel = model
        // The listener reads the record from the row's view model at tap time, so after recycling
        // it reports whatever bind last set, not the record seen at creation.
        binding.root.setOnClickListener {
            binding.viewModel?.let { viewModel ->
                clickCallback?.invoke(viewModel.leaveDetail)
            }
        }
        return binding
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        (binding as ItemLeaveBinding).viewModel?.setItem(getItem(position))
        binding.executePendingBindings()
    }

}
