/*
 * Shows the comments of one Post, lets the user add a comment and lets them like individual
 * comments. newInstance stores the post, and initView creates the adapter and seeds the view
 * model's comment list from that post. It then wires the send and view-all taps to the view model
 * and registers the observers last. The observers hide the view-all link when the list holds more
 * than three comments or when a range of comments is inserted.
 */
package com.valberia.hr.ui.feed.comment

import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.valberia.hr.R
import com.valberia.hr.core.BaseFragment
import com.valberia.hr.core.ToolbarBaseActivity
import com.valberia.hr.data.remote.feed.Clicked
import com.valberia.hr.data.remote.feed.Post
import com.valberia.hr.databinding.FragmentFeedCommentBinding
import com.valberia.hr.ui.feed.comment.adapter.CommentsAdapter
import com.valberia.hr.utils.extensions.errorToasty
import com.valberia.hr.utils.extensions.hide

class CommentFragment : BaseFragment<CommentFragmentViewModel, FragmentFeedCommentBinding>(CommentFragmentViewModel::class.java) {
    private var mListAdapter: CommentsAdapter? = null
    private var mPost: Post? = null

    companion object {

        fun newInstance(
            post: Post?
        ) = CommentFragment().apply {
            // The post lives only in this field, and initView reads it to seed the list and to
            // pass its id to the view model.
            this.mPost = post
        }
    }
    override fun getLayoutRes() = R.layout.fragment_feed_comment

    override fun initViewModel(viewModel: CommentFragmentViewModel) {
        mBinding.viewModel = viewModel
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        (activity as ToolbarBaseActivity).setToolbarTitle("Comments")
    }

    override fun initView() {
        super.initView()
        setupCommentListAdapter()
        // postValue delivers later, and LiveData hands the latest value to observers added
        // afterwards, so the observers registered at the end of initView still receive it.
        viewModel.comments.postValue(mPost?.comments?.commentList)
        mBinding.sendTextView.setOnClickListener {
            val text =
                requireView().findViewById<EditText>(R.id.messageInputEditText)
            // Empty input shows an error toast and returns without calling the view model.
            if(text.text.isNullOrEmpty()){
                this.errorToasty(getString(R.string.comment_cannot_be_empty))
                return@setOnClickListener
            }
            viewModel.submitComment(mPost?.id.toString())
        }
        requireView().findViewById<TextView>(R.id.viewAllCommentTextView).setOnClickListener {
            viewModel.getComments(mPost?.id.toString())
        }
        observers()
    }

    private fun observers() {
        viewModel.comments.observe(this, Observer {
            // A null or empty list changes nothing; four comments hide the view-all link, three
            // leave it shown.
            if (it.isNullOrEmpty()){}
            else{
                if (it.size > 3){
                    requireView().findViewById<TextView>(R.id.viewAllCommentTextView).hide()
                }
            }
        })

        viewModel.listRangeChanged.observe(this,{
            it?.apply {
                // Both bounds are needed; the range from start to end is the inserted count.
                if (it.start != null && it.end != null){
                    // Both bounds are inclusive: start 2 and end 4 insert three rows.
                    mListAdapter?.notifyItemRangeInserted(it.start!!, it.end!! - it.start!! + 1)
                    requireView().findViewById<TextView>(R.id.viewAllCommentTextView).hide()
                }
            }
        })
    }

    private fun setupCommentListAdapter() {
        // Only a LIKE click reaches the view model; other values, or a null comment, fall through
        // to the empty branch.
        mListAdapter = CommentsAdapter { comment->
            when(comment?.clicked){
                Clicked.LIKE->{
                    viewModel.submitCommentLike(comment)
                }
                else -> {}
            }
        }
        mBinding.recyclerView.adapter = mListAdapter
    }



}
