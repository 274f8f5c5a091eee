/*
 * Fills one lifecycle row from an ApplicationProcessDetailsItem with the step name, a person or
 * remark line chosen by step type, an optional assign type, the creation date and a status shown
 * as an icon or as text. Each optional view is shown only when its data is present and hidden
 * otherwise. Both status views are set in every branch, so a reused holder never keeps a previous
 * row's status. The whole row forwards clicks together with its item.
 */
package com.veldalio.android.cpv.ui.lifecycle.adapter

import androidx.recyclerview.widget.RecyclerView
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.lifecycle.ApplicationProcessDetailsItem
import com.veldalio.android.cpv.databinding.ItemLifeCycleBinding
import com.veldalio.android.cpv.utils.LifeCycleStatus
import com.veldalio.android.cpv.utils.LifeCycleStep
import com.veldalio.android.cpv.utils.gone
import com.veldalio.android.cpv.utils.visible

class VHApplicationProcess(private val viewBinding: ItemLifeCycleBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    fun bind(item: ApplicationProcessDetailsItem?, click : (data: ApplicationProcessDetailsItem) -> Unit) = itemView.apply {
        // A null item leaves the row as it was and sets no click listener.
        item?.let { item ->

            viewBinding.tvStepName.text = item.stepName

            // INITIATE shows the creator, ASSIGN and any unlisted step show the assigned user, and
            // REASSIGN shows the remarks. Both parts of a name pair must be non-empty or the line
            // is hidden; for example, name "X" and pin "42" give "X(42)".
            if (item.step == LifeCycleStep.INITIATE.type) {
                if (item.createdBy.isNullOrEmpty() || item.createdByName.isNullOrEmpty()){
                    viewBinding.tvName.gone()
                } else{
                    viewBinding.tvName.visible()
                    viewBinding.tvName.text = item.createdByName+ "(" +item.createdBy +")"
                }
            } else if (item.step == LifeCycleStep.ASSIGN.type) {
                if (item.assignedUserName.isNullOrEmpty() || item.assignedUserPin.isNullOrEmpty()){
                    viewBinding.tvName.gone()
                } else{
                    viewBinding.tvName.visible()
                    viewBinding.tvName.text = item.assignedUserName+ "(" +item.assignedUserPin +")"
                }
            } else if (item.step == LifeCycleStep.REASSIGN.type){
                if (item.remarks.isNullOrEmpty()){
                    viewBinding.tvName.gone()
                } else{
                    viewBinding.tvName.visible()
                    viewBinding.tvName.text = item.remarks
                }
            } else{
                if (item.assignedUserPin.isNullOrEmpty() || item.assignedUserName.isNullOrEmpty()) {
                    viewBinding.tvName.gone()
                } else {
                    viewBinding.tvName.visible()
                    viewBinding.tvName.text = item.assignedUserName + "(" + item.assignedUserPin + ")"
                }
            }

            if (item.assignType.isNullOrEmpty()){
                viewBinding.tvAssign.gone()
            } else{
                viewBinding.tvAssign.visible()
                viewBinding.tvAssign.text = item.assignType
            }

            viewBinding.tvCreatedDate.text = item.createdAtString

            // COMPLETED and REJECT show only an icon, a tick or a red cross; IN_PROGRESS shows
            // fixed text; any other status shows its own value as text.
            if (item.status == LifeCycleStatus.COMPLETED.type) {
                viewBinding.ivStatus.visible()
                viewBinding.tvStatus.gone()
                viewBinding.ivStatus.setImageResource(R.drawable.ic_tick)
            } else if (item.status == LifeCycleStatus.IN_PROGRESS.type) {
                viewBinding.ivStatus.gone()
                viewBinding.tvStatus.visible()
                viewBinding.tvStatus.text = "In Progress"
            } else if (item.status == LifeCycleStatus.REJECT.type) {
                viewBinding.ivStatus.visible()
                viewBinding.tvStatus.gone()
                viewBinding.ivStatus.setImageResource(R.drawable.ic_cross_red)
            } else {
                viewBinding.ivStatus.gone()
                viewBinding.tvStatus.visible()
                viewBinding.tvStatus.text = item.status
            }

            // The listener is set on itemView, the receiver of apply, so a tap anywhere on the row
            // reports this item.
            setOnClickListener {
                click(item)
            }
        }
    }
}
