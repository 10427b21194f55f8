/*
 * Shows comments in a RecyclerView through BaseAdapter, with a DiffUtil callback that treats rows
 * as the same item when their ids match and as unchanged when the objects are equal. Each created
 * row gets its own CommentItemViewModel. bind hands that view model the item at the row's
 * position. A tap on the like image marks the row's current comment with Clicked.LIKE and passes
 * it to the optional callback.
 */
package com.valberia.hr.ui.feed.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.valberia.hr.App
import com.valberia.hr.R
import com.valberia.hr.core.BaseAdapter
import com.valberia.hr.data.remote.feed.Clicked
import com.valberia.hr.data.remote.feed.Comment
import com.valberia.hr.databinding.ItemCommentBinding
import com.valberia.hr.ui.feed.comment.item.CommentItemViewModel

import kotlinx.android.synthetic.main.item_comment.view.*

class CommentsAdapter(private val clickCallback: ((comment: Comment?) -> Unit)?)
    : BaseAdapter<Comment>(object : DiffUtil.ItemCallback<Comment>() {
    override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        // Relies on Comment's equals to decide whether a row must be redrawn.
        return oldItem == newItem
    }
}) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {

        val viewModel = CommentItemViewModel((parent.context.applicationContext as App))

        val binding: ItemCommentBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_comment,
                parent,
                false
        )

        binding.viewModel = viewModel

        // The listener is set once per created row and reads the view model's comment at tap time,
        // so a recycled row reports the item it currently shows. Nothing happens while no comment
        // is set or when the callback is null.
        binding.root.like_image.setOnClickListener {
            val comment: Comment? = binding.viewModel?.comment
            comment?.apply {
                clicked = Clicked.LIKE
                clickCallback?.invoke(this)
            }
        }

        return binding
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        val itemCommentBinding: ItemCommentBinding = binding as ItemCommentBinding
        itemCommentBinding.viewModel?.setItem(getItem(position))
        // Applies the binding at once, so the row shows the new item before it is drawn.
        binding.executePendingBindings()
    }

}
