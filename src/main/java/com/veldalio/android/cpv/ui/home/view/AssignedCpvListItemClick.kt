/*
 * Forwards an assigned list item and its click type unchanged to the activity's
 * performOptionsMenuClick, so the activity picks the action.
 */
package com.veldalio.android.cpv.ui.home.view

import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem

class AssignedCpvListItemClick(
    private var activity: HomeActivity
) : Function2<AssignedCpvListByUserItem, Int, Unit>  {
    override fun invoke(item: AssignedCpvListByUserItem, clickType: Int) {
        activity.performOptionsMenuClick(item, clickType)
    }
}
