/*
 * Loads the next page of verification items as the user scrolls down near the end of the list. It
 * works directly on the fragment's paging state: it sets isLoading, advances currentPageNumber and
 * the filter's pageNumber, then calls getVerificationList. Until isLoading is false again, no
 * further page is requested.
 */
package com.veldalio.android.cpv.ui.cpvactivity.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VerificationFragmentScrollListener(
    private val view: RecyclerView,
    private val fragment: VerificationFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Upward scrolls and zero movement never trigger a load.
        if (dy > 0) {
            // The cast fails if the RecyclerView uses anything other than a LinearLayoutManager.
            val totalItemCount: Int = (view.layoutManager as LinearLayoutManager).itemCount
            val pastVisiblesItems: Int =
                (view.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
            // Once currentPageNumber reaches totalNumberOfPages, scrolling requests nothing more.
            if (fragment.currentPageNumber < fragment.totalNumberOfPages) {
                if (!fragment.isLoading) {
                    // For example, with 20 items this fires when row 18 or a later row is the last
                    // fully visible one.
                    if (pastVisiblesItems >= totalItemCount - 2) {
                        //Do pagination.. i.e. fetch new data
                        fragment.isLoading = true
                        fragment.currentPageNumber++
                        fragment.filter?.pageNumber = fragment.filter?.pageNumber?.plus(1)
                        fragment.getVerificationList()
                    }
                }
            }
        }
    }
}
