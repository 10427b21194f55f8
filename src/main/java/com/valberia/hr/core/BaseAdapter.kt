package com.valberia.hr.core

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter whose rows are data bindings: subclasses create the binding for a row and bind the
 * item at a position into it.
 */
abstract class BaseAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseAdapter.BindingViewHolder>(diffCallback) {

    abstract fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding

    /**
     * position indexes the current list. Read the item with getItem(position).
     */
    abstract fun bind(binding: ViewDataBinding, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(createBinding(parent, viewType))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bind(holder.binding, position)
    }

    /**
     * The binding is kept so bind can update the row without looking up its views again.
     */
    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
