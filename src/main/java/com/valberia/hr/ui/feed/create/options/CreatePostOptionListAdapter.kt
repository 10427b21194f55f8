/*
 * Shows a list of PostOption rows in which each row has its own OptionItemViewModel, created once
 * in createBinding and then given a new option in bind. A click reads that view model when the row
 * is tapped, so it reports the option the row shows at that moment. The diff callback decides how
 * the list is refreshed when the items change.
 */
package com.valberia.hr.ui.feed.create.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.valberia.hr.App
import com.valberia.hr.R
import com.valberia.hr.core.BaseAdapter
import com.valberia.hr.data.local.PostOption
import com.valberia.hr.databinding.ItemCreatePostOptionBinding
import com.valberia.hr.utils.extensions.logV

class CreatePostOptionListAdapter(private val clickCallback: ((PostOption) -> Unit)?) :
    BaseAdapter<PostOption>(object : DiffUtil.ItemCallback<PostOption>() {

        // Items are never reported as the same, so every option gets rebound
        override fun areItemsTheSame(oldItem: PostOption, newItem: PostOption): Boolean {
            // The name comparison is only written to the log and does not change the false result.
            logV("testing option status: ${oldItem.name == newItem.name}")
            return false
        }

        /**
         * DiffUtil asks this only for pairs that areItemsTheSame accepted, so with the false above
         * it is not reached. Equality comes from PostOption's own equals.
         */
        override fun areContentsTheSame(oldItem: PostOption, newItem: PostOption): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {

        val context = parent.context
        // Throws ClassCastException if the application object is not App.
        val viewModel = OptionItemViewModel(context.applicationContext as App)

        val binding = DataBindingUtil.inflate<ItemCreatePostOptionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_create_post_option,
            parent,
            false
        ).apply {
            this.viewModel = viewModel
        }

        // The listener is set once for each created binding. It reads viewModel when clicked, so a
        // recycled row reports its latest option.
        binding.root.setOnClickListener {
            binding.viewModel?.let {

                // postOption is lateinit, so a click before the first bind would throw
                // UninitializedPropertyAccessException.
                clickCallback?.invoke(it.postOption)


            }
        }

        return binding
    }


    override fun bind(binding: ViewDataBinding, position: Int) {

        (binding as ItemCreatePostOptionBinding).viewModel?.apply {
            setItem(getItem(position))
        }
        // Applies the bound values at once, so the row shows the new option before it is drawn and
        // not a frame later.
        binding.executePendingBindings()
    }

}
