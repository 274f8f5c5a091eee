package com.veldalio.android.cpv.ui.cpvactivity.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Paging scroll listener for a vertical list. A downward scroll that brings the second-to-last row
 * fully into view asks for the next page, as VerificationFragmentScrollListener does, unless a page
 * is still loading or the last page has already been loaded.
 */
abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager?) :
    RecyclerView.OnScrollListener() {

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    abstract fun loadMoreItems()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only downward scrolls can reach the end of the list.
        if (dy > 0 && layoutManager != null) {
            val totalItemCount: Int = layoutManager.itemCount
            val lastVisibleItemPosition: Int = layoutManager.findLastCompletelyVisibleItemPosition()
            if (!isLoading() && !isLastPage() && lastVisibleItemPosition >= totalItemCount - 2) {
                loadMoreItems()
            }
        }
    }
}
