package com.valberia.hr.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore once the list is scrolled within a few items of the chosen edge. After a call
 * no other call is made until the item count grows, so one page is asked for at a time; a list
 * that shrinks starts again at page 0.
 */
abstract class EndlessRecyclerViewScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val direction: LoadOnScrollDirection
) : RecyclerView.OnScrollListener() {

    private val visibleThreshold = 5
    private var currentPage = 0
    private var previousTotalItemCount = 0
    /**
     * Starts true, so nothing loads until the first items arrive and end the wait.
     */
    private var loading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount

        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0
            previousTotalItemCount = totalItemCount
            // An emptied list waits for new items before loading; a smaller non-empty one may load
            // at once.
            loading = totalItemCount == 0
        }

        // New items arrived, so the page asked for is in.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        val nearEdge = when (direction) {
            // Example: with 30 items, last visible 25 gives 25 + 5 > 30, false; at 26 it is true.
            LoadOnScrollDirection.BOTTOM ->
                layoutManager.findLastVisibleItemPosition() + visibleThreshold > totalItemCount
            LoadOnScrollDirection.TOP ->
                layoutManager.findFirstVisibleItemPosition() < visibleThreshold
        }

        if (!loading && nearEdge) {
            // The increment comes before the call, so after a reset the first page passed is 1.
            currentPage++
            onLoadMore(currentPage, totalItemCount)
            loading = true
        }
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int)

    enum class LoadOnScrollDirection {
        TOP,
        BOTTOM
    }
}
