/*
 * Shows feed posts in a list through BaseAdapter, which compares old and new lists with the
 * DiffUtil callback passed to its constructor. createBinding inflates each row and attaches a
 * FeedItemViewModel to it. It also wires the row's like, comment and action icons. bind loads the
 * post at a position into that view model. A click tags the view model's current Post with a
 * Clicked value before handing it to the callback, so the receiver reads which icon fired from the
 * post itself.
 */
package com.valberia.hr.ui.feed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.valberia.hr.App
import com.valberia.hr.R
import com.valberia.hr.core.BaseAdapter
import com.valberia.hr.data.remote.feed.Clicked
import com.valberia.hr.data.remote.feed.Post
import com.valberia.hr.databinding.ItemFeedBinding
import com.valberia.hr.ui.feed.item.FeedItemViewModel

class FeedListAdapter(private val clickCallback: ((Post) -> Unit)?)
    : BaseAdapter<Post>(
    object : DiffUtil.ItemCallback<Post>() {
        /**
         * Posts count as the same row when their ids match, so a changed post updates its row
         * instead of being removed and reinserted.
         */
        override fun areItemsTheSame(
            oldItem: Post, newItem: Post
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Post, newItem: Post
        ): Boolean {
            // Relies on Post's equals; any difference makes that row rebind.
            return oldItem == newItem
        }
    }){

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        // Each created binding gets its own view model, which bind refills with whatever post the
        // row shows.
        val model = FeedItemViewModel(parent.context.applicationContext as App)

        val binding: ItemFeedBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_feed, parent, false
        )
        binding.apply {
            viewModel = model
        }
        // The post is read at click time, so it is always the one last bound to this row; before
        // any bind there is no post and nothing is sent.
        binding.root.findViewById<ImageView>(R.id.like_image).setOnClickListener {
            val post = binding.viewModel?.post
            post?.clicked = Clicked.LIKE
            if (post != null) {
                clickCallback?.invoke(post)
            }
        }
        binding.root.findViewById<ImageView>(R.id.comment_image).setOnClickListener {
            val post = binding.viewModel?.post
            post?.clicked = Clicked.COMMENT
            if (post != null) {
                clickCallback?.invoke(post)
            }
        }
        binding.root.findViewById<ImageView>(R.id.actionImageView).setOnClickListener {
            val post = binding.viewModel?.post
            post?.clicked = Clicked.ACTION
            if (post != null) {
                clickCallback?.invoke(post)
            }
        }
        return binding

    }

    // The cast holds because createBinding always returns an ItemFeedBinding;
    // executePendingBindings applies the new post at once rather than on the next frame.
    override fun bind(binding: ViewDataBinding, position: Int) {
        (binding as ItemFeedBinding).viewModel?.setItem(getItem(position))
        binding.executePendingBindings()
    }


}
