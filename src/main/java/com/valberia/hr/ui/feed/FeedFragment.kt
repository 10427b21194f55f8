/*
 * Shows the noticeboard feed as a scrolling list of posts, with pull-to-refresh and loading of
 * further pages on reaching the bottom. initView sets up the adapter and scroll listener,
 * registers the LiveData observers, then asks the view model for the first page. The view model
 * owns all paging state. The fragment only turns scroll, refresh and click events into calls on it
 * and clears the refresh spinner when results or the end of a request come back. A like tap is
 * sent to the view model, and a comment tap opens a separate comment screen for that post.
 */
package com.valberia.hr.ui.feed

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.valberia.hr.R
import com.valberia.hr.core.BaseFragment
import com.valberia.hr.core.ToolbarBaseActivity
import com.valberia.hr.data.local.ViewType
import com.valberia.hr.data.remote.feed.Clicked
import com.valberia.hr.data.remote.feed.Post
import com.valberia.hr.databinding.FragmentFeedsBinding
import com.valberia.hr.ui.feed.adapter.FeedListAdapter
import com.valberia.hr.ui.home.HomeActivity
import com.valberia.hr.utils.EndlessRecyclerViewScrollListener

class FeedFragment : BaseFragment<FeedFragmentViewModel, FragmentFeedsBinding>(FeedFragmentViewModel::class.java) {

    companion object {
        fun newInstance() = FeedFragment()
    }

    private var mPosts: MutableList<Post?> = mutableListOf()

    lateinit var mAdapter: FeedListAdapter

    override fun getLayoutRes(): Int {
        return R.layout.fragment_feeds
    }

    override fun initViewModel(viewModel: FeedFragmentViewModel) {
        mBinding.viewModel = viewModel
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        (activity as HomeActivity).setToolbarTitle(getString(R.string.noticeboard))
    }

    override fun initView() {
        super.initView()
        // The list and its observers are set up before the first request is issued.
        setupFeedListAdapter()
        observers()
        viewModel?.getPosts()

        // Pull-to-refresh reloads the first page.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            viewModel?.getPosts()
        }
    }

    private fun observers() {
        viewModel.posts.observe(this, Observer {
            // A list has arrived, so any refresh in progress is finished.
            if (mBinding.swipeRefreshLayout.isRefreshing) {
                mBinding.swipeRefreshLayout.isRefreshing = false
            }
            // The observer only keeps its own reference to the list; the layout's binding hands it
            // to the adapter.
            mPosts = it as MutableList<Post?>
        })
        // Empty or failed responses post no list, so the end of the request stops the spinner.
        viewModel.loading.observe(this, Observer {
            // Comparing with false also ignores a null loading value.
            if (it == false) mBinding.swipeRefreshLayout.isRefreshing = false
        })
    }

    private fun setupFeedListAdapter() {
        // The adapter reports taps with the post itself, and its clicked field selects the action.
        // Any value other than LIKE or COMMENT is ignored.
        mAdapter = FeedListAdapter {
            if (it.clicked == Clicked.LIKE) {
                viewModel.submitLike(it)
            } else if (it.clicked == Clicked.COMMENT) {
                openCommentActivity(it)
            }
        }

        val layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(
                layoutManager,
                EndlessRecyclerViewScrollListener.LoadOnScrollDirection.BOTTOM) {
            // page and totalItemsCount are unused, because the view model keeps its own offset.
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                viewModel.loadMore()
            }
        })
        mBinding.recyclerView.adapter = mAdapter
    }

    private fun openCommentActivity(post: Post) {
        ToolbarBaseActivity.start(context, ViewType.FEED_COMMENT, post)
    }

}
