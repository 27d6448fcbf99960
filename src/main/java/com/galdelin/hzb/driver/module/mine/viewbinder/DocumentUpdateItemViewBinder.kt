/*
 * Renders one row of a multitype RecyclerView list that shows a driver's document, its expiry date
 * and its review state. onCreateViewHolder inflates the item layout and wraps it in
 * ItemViewHolder, whose init block wires clicks on the status badge and the row's update view to
 * the listener given to the binder. onBindViewHolder picks the document title from modeType, and
 * for the vehicle-bound types from vehicleCategory as well. In every matched branch it fills the
 * same views: the title, the expiry line and the status badge with its background colour. The
 * approval-opinion line is shown only for the rejected status and hidden in the other status
 * cases, because holders are reused across rows.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.util.TimeUtils
import com.galdelin.hzb.driver.common.util.Utils
import com.galdelin.hzb.driver.databinding.ItemDocumentAutoUpdateBinding
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener
import com.galdelin.hzb.driver.module.base.viewholder.NewBaseViewHolder
import com.galdelin.hzb.driver.module.mine.bean.UpdateDataResponse

import me.drakeet.multitype.ItemViewBinder

/**
 * The listener is held for the binder's lifetime and handed to every ItemViewHolder it creates, so
 * all rows share one click handler, and it must exist before the first holder is built.
 */
class DocumentUpdateItemViewBinder(private val mOnItemClickListener: OnItemClickListener) :
    ItemViewBinder<UpdateDataResponse.DataResponse, DocumentUpdateItemViewBinder.ItemViewHolder>() {

    /**
     * The adapter calls this only when no recycled holder of this type is free, so a new binding
     * is created per holder, not per bind.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself, and a view that
        // already has a parent cannot be added to the list again.
        val viewBinding: ItemDocumentAutoUpdateBinding =
            ItemDocumentAutoUpdateBinding.inflate(inflater, parent, false)
        // Click wiring runs in the holder's init block, so it happens once per created holder and
        // not on each bind.
        return ItemViewHolder(viewBinding)
    }

    /**
     * Each branch sets every view it uses, because the holder may still carry a previous row's
     * title, badge background and opinion visibility. A modeType, vehicleCategory or reviewStatus
     * outside the values handled below matches no branch, so the views are not updated for that
     * item.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, item: UpdateDataResponse.DataResponse) {
        // Types 1 to 3 choose the title directly, while types 4 and 5 first split on
        // vehicleCategory, giving seven possible titles in all.
        when (item.modeType) {
            // 1身份证、2驾驶证、3从业资格证、4行驶证（分为主车行驶证、挂车行驶证）、5道路运输证（分为主车道路运输证、挂车道路运输证）
            "1" -> {
                // 身份证
                holder.viewBinding.tvDocumentName.text = "身份证"
                // The expiry text is a fixed label followed by whatever TimeUtils formats from
                // expireTime, and it is set before the status switch, so it is filled even when
                // reviewStatus matches no case.
                holder.viewBinding.tvValidityUntil.text =
                    "有效期至: " + TimeUtils.formatCurrentToYYYY_MM_DD(item.expireTime) // 过期时间
                // The four status cases are identical in every document branch below, so a change
                // to badge wording or colours has to be repeated in all seven copies.
                when (item.reviewStatus) { // 审核状态(-1有效期内、0待更新、1待审核、4人工审核未通过)
                    "-1" -> {
                        // A document inside its validity period gets the green badge.
                        holder.viewBinding.reviewStatus.text = "有效期内"
                        holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_green)
                        // Hiding the opinion line in each non-rejected case undoes a VISIBLE left
                        // behind by a rejected row that used this holder earlier.
                        holder.viewBinding.tvApprovalOpinions.visibility = View.GONE
                    }

                    "0" -> {
                        holder.viewBinding.reviewStatus.text = "待更新"
                        // For a pending update the badge colour depends only on the sign of
                        // expireDays: a value that parses to -3 gives red, while 0 or 12 gives
                        // orange.
                        if (Utils.parseStringToInt(item.expireDays) < 0) {
                            holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_red)
                        } else {
                            holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_orange)
                        }
                        holder.viewBinding.tvApprovalOpinions.visibility = View.GONE
                    }

                    "1" -> {
                        holder.viewBinding.reviewStatus.text = "待审核"
                        holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_blue)
                        holder.viewBinding.tvApprovalOpinions.visibility = View.GONE
                    }

                    "4" -> {
                        // Rejection is the only state that uses the opinion line, so it is made
                        // VISIBLE and given its text in this same branch.
                        holder.viewBinding.reviewStatus.text = "人工审核未通过"
                        // Red is shared with the overdue pending case above, so those two states
                        // differ only in badge text.
                        holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_red)
                        holder.viewBinding.tvApprovalOpinions.visibility = View.VISIBLE
                        // The reviewer's verificationLog is shown after the approval-opinion
                        // label, and only for this status.
                        holder.viewBinding.tvApprovalOpinions.text = "审批意见: " + item.verificationLog
                    }
                }
            }

            "2" -> {
                // 驾驶证
                holder.viewBinding.tvDocumentName.text = "驾驶证"
                // Same label-plus-formatted-expireTime pattern as the identity card branch; the
                // driving licence differs only in its title text.
                holder.viewBinding.tvValidityUntil.text =
                    "有效期至: " + TimeUtils.formatCurrentToYYYY_MM_DD(item.expireTime) // 过期时间
                // Status handling here repeats the identity card branch case by case.
                when (item.reviewStatus) { // 审核状态(-1有效期内、0待更新、1待审核、4人工审核未通过)
                    "-1" -> {
                        holder.viewBinding.reviewStatus.text = "有效期内"
                        holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_green)
                        holder.viewBinding.tvApprovalOpinions.visibility = View.GONE
                    }

                    "0" -> {
                        holder.viewBinding.reviewStatus.text = "待更新"
                        // Each copy parses expireDays again on every bind through
                        // Utils.parseStringToInt, so what a blank or non-numeric value yields is
                        // decided there.
                        if (Utils.parseStringToInt(item.expireDays) < 0) {
                            holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_red)
                        } else {
                            holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_orange)
                        }
                        holder.viewBinding.tvApprovalOpinions.visibility = View.GONE
                    }

                    "1" -> {
                        // Awaiting-review rows are blue in every document type, whatever
                        // expireDays holds.
                        holder.viewBinding.reviewStatus.text = "待审核"
                        holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_blue)
                        holder.viewBinding.tvApprovalOpinions.visibility = View.GONE
                    }

                    "4" -> {
                        holder.viewBinding.reviewStatus.text = "人工审核未通过"
                        holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_red)
                        holder.viewBinding.tvApprovalOpinions.visibility = View.VISIBLE
                        holder.viewBinding.tvApprovalOpinions.text = "审批意见: " + item.verificationLog
                    }
                }
            }

            "3" -> {
                // 从业资格证
                holder.viewBinding.tvDocumentName.text = "从业资格证"
                // Qualification certificate branch; again only the title differs from the first
                // branch.
                holder.viewBinding.tvValidityUntil.text =
                    "有效期至: " + TimeUtils.formatCurrentToYYYY_MM_DD(item.expireTime) // 过期时间
                when (item.reviewStatus) { // 审核状态(-1有效期内、0待更新、1待审核、4人工审核未通过)
                    "-1" -> {
                        holder.viewBinding.reviewStatus.text = "有效期内"
                        holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_green)
                        holder.viewBinding.tvApprovalOpinions.visibility = View.GONE
                    }

                    "0" -> {
                        holder.viewBinding.reviewStatus.text = "待更新"
                        if (Utils.parseStringToInt(item.expireDays) < 0) {
                            holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_red)
                        } else {
                            holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_orange)
                        }
                        holder.viewBinding.tvApprovalOpinions.visibility = View.GONE
                    }

                    "1" -> {
                        holder.viewBinding.reviewStatus.text = "待审核"
                        holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_blue)
                        holder.viewBinding.tvApprovalOpinions.visibility = View.GONE
                    }

                    "4" -> {
                        holder.viewBinding.reviewStatus.text = "人工审核未通过"
                        holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_red)
                        holder.viewBinding.tvApprovalOpinions.visibility = View.VISIBLE
                        holder.viewBinding.tvApprovalOpinions.text = "审批意见: " + item.verificationLog
                    }
                }
            }

            "4" -> {
                // 行驶证（根据车辆属性分为主车行驶证、挂车行驶证）
                when (item.vehicleCategory) { // 车辆属性(主车1，挂车2)
                    "1" -> {
                        // 主车行驶证
                        holder.viewBinding.tvDocumentName.text = "主车行驶证"
                        // Vehicle licence titles depend on vehicleCategory, so the expiry line is
                        // set inside each category branch, and an item with any other category
                        // gets no title, expiry or status.
                        holder.viewBinding.tvValidityUntil.text =
                            "有效期至: " + TimeUtils.formatCurrentToYYYY_MM_DD(item.expireTime) // 过期时间
                        // Main-vehicle status switch, identical to the one in the first branch.
                        when (item.reviewStatus) { // 审核状态(-1有效期内、0待更新、1待审核、4人工审核未通过)
                            "-1" -> {
                                holder.viewBinding.reviewStatus.text = "有效期内"
                                holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_green)
                                holder.viewBinding.tvApprovalOpinions.visibility = View.GONE
                            }

                            "0" -> {
                                holder.viewBinding.reviewStatus.text = "待更新"
                                // The same sign test as the identity card branch: -1 selects red
                                // and 0 selects orange.
                                if (Utils.parseStringToInt(item.expireDays) < 0) {
                                    holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_red)
                                } else {
                                    holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_orange)
                                }
                                holder.viewBinding.tvApprovalOpinions.visibility = View.GONE
                            }

                            "1" -> {
                                holder.viewBinding.reviewStatus.text = "待审核"
                                holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_blue)
                                holder.viewBinding.tvApprovalOpinions.visibility = View.GONE
                            }

                            "4" -> {
                                holder.viewBinding.reviewStatus.text = "人工审核未通过"
                                holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_red)
                                holder.viewBinding.tvApprovalOpinions.visibility = View.VISIBLE
                                holder.viewBinding.tvApprovalOpinions.text =
                                    "审批意见: " + item.verificationLog
                            }
                        }
                    }

                    "2" -> {
                        // 挂车行驶证
                        holder.viewBinding.tvDocumentName.text = "挂车行驶证"
                        // Trailer vehicle licence; only the title string separates this from the
                        // main-vehicle branch above.
                        holder.viewBinding.tvValidityUntil.text =
                            "有效期至: " + TimeUtils.formatCurrentToYYYY_MM_DD(item.expireTime) // 过期时间
                        when (item.reviewStatus) { // 审核状态(-1有效期内、0待更新、1待审核、4人工审核未通过)
                            "-1" -> {
                                holder.viewBinding.reviewStatus.text = "有效期内"
                                holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_green)
                                holder.viewBinding.tvApprovalOpinions.visibility = View.GONE
                            }

                            "0" -> {
                                holder.viewBinding.reviewStatus.text = "待更新"
                                if (Utils.parseStringToInt(item.expireDays) < 0) {
                                    holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_red)
                                } else {
                                    holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_orange)
                                }
                                holder.viewBinding.tvApprovalOpinions.visibility = View.GONE
                            }

                            "1" -> {
                                // Awaiting review in the trailer branch uses the same blue badge
                                // and hides the opinion line.
                                holder.viewBinding.reviewStatus.text = "待审核"
                                holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_blue)
                                holder.viewBinding.tvApprovalOpinions.visibility = View.GONE
                            }

                            "4" -> {
                                holder.viewBinding.reviewStatus.text = "人工审核未通过"
                                holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_red)
                                holder.viewBinding.tvApprovalOpinions.visibility = View.VISIBLE
                                holder.viewBinding.tvApprovalOpinions.text =
                                    "审批意见: " + item.verificationLog

                            }
                        }
                    }
                }
            }

            "5" -> {
                // 道路运输证（根据车辆属性分为主车道路运输证、挂车道路运输证）
                when (item.vehicleCategory) { // 车辆属性(主车1，挂车2)
                    "1" -> {
                        // 主车道路运输证
                        holder.viewBinding.tvDocumentName.text = "主车道路运输证"
                        // The road transport certificate follows the vehicle-licence layout,
                        // splitting on vehicleCategory before it sets the expiry line.
                        holder.viewBinding.tvValidityUntil.text =
                            "有效期至: " + TimeUtils.formatCurrentToYYYY_MM_DD(item.expireTime) // 过期时间
                        when (item.reviewStatus) { // 审核状态(-1有效期内、0待更新、1待审核、4人工审核未通过)
                            "-1" -> {
                                // Green marks only the within-validity status, in each of the
                                // seven copies.
                                holder.viewBinding.reviewStatus.text = "有效期内"
                                holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_green)
                                holder.viewBinding.tvApprovalOpinions.visibility = View.GONE
                            }

                            "0" -> {
                                holder.viewBinding.reviewStatus.text = "待更新"
                                // Zero days counts as not overdue here, so the badge is orange on
                                // the boundary value.
                                if (Utils.parseStringToInt(item.expireDays) < 0) {
                                    holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_red)
                                } else {
                                    holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_orange)
                                }
                                holder.viewBinding.tvApprovalOpinions.visibility = View.GONE
                            }

                            "1" -> {
                                holder.viewBinding.reviewStatus.text = "待审核"
                                holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_blue)
                                holder.viewBinding.tvApprovalOpinions.visibility = View.GONE
                            }

                            "4" -> {
                                holder.viewBinding.reviewStatus.text = "人工审核未通过"
                                holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_red)
                                holder.viewBinding.tvApprovalOpinions.visibility = View.VISIBLE
                                holder.viewBinding.tvApprovalOpinions.text =
                                    "审批意见: " + item.verificationLog
                            }
                        }
                    }

                    "2" -> {
                        // 挂车道路运输证
                        holder.viewBinding.tvDocumentName.text = "挂车道路运输证"
                        // Trailer road transport certificate, the last of the seven titled
                        // variants, with the same expiry and status handling.
                        holder.viewBinding.tvValidityUntil.text =
                            "有效期至: " + TimeUtils.formatCurrentToYYYY_MM_DD(item.expireTime) // 过期时间
                        when (item.reviewStatus) { // 审核状态(-1有效期内、0待更新、1待审核、4人工审核未通过)
                            "-1" -> {
                                holder.viewBinding.reviewStatus.text = "有效期内"
                                holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_green)
                                holder.viewBinding.tvApprovalOpinions.visibility = View.GONE
                            }

                            "0" -> {
                                holder.viewBinding.reviewStatus.text = "待更新"
                                if (Utils.parseStringToInt(item.expireDays) < 0) {
                                    holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_red)
                                } else {
                                    holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_orange)
                                }
                                holder.viewBinding.tvApprovalOpinions.visibility = View.GONE
                            }

                            "1" -> {
                                holder.viewBinding.reviewStatus.text = "待审核"
                                holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_blue)
                                holder.viewBinding.tvApprovalOpinions.visibility = View.GONE
                            }

                            "4" -> {
                                holder.viewBinding.reviewStatus.text = "人工审核未通过"
                                holder.viewBinding.reviewStatus.setBackgroundResource(R.drawable.shape_background_red)
                                holder.viewBinding.tvApprovalOpinions.visibility = View.VISIBLE
                                // The opinion line stays visible until a later bind of this holder
                                // hides it again in a non-rejected case.
                                holder.viewBinding.tvApprovalOpinions.text =
                                    "审批意见: " + item.verificationLog
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Declared inner so its init block can read the binder's mOnItemClickListener; viewBinding is
     * kept so onBindViewHolder can reach the row's views without lookups.
     */
    inner class ItemViewHolder(var viewBinding: ItemDocumentAutoUpdateBinding) :
        NewBaseViewHolder(viewBinding) {
        init {
            // Both the status badge and itemUpdate are registered through the base holder's
            // onClickListener helper with the same listener, and nothing here marks which of them
            // fired, so telling them apart is left to the listener.
            onClickListener(viewBinding.reviewStatus, mOnItemClickListener)
            // Registration happens once per holder rather than on each bind, so binding does no
            // listener setup.
            onClickListener(viewBinding.itemUpdate, mOnItemClickListener)
        }
    }


}
