/*
 * Renders one row of a menu list in a multitype adapter from a MineItemBean. onBindViewHolder maps
 * the item's type code, from 1 to 16, to a label and an icon, and shows the bottom divider for
 * every type except 16. A second text view shows the item's message when present and is hidden
 * otherwise. Each holder hands its row view and the shared click listener to NewBaseViewHolder's
 * onClickListener when it is created, so row clicks go to the listener given to the constructor.
 */
package com.galdelin.hzb.driver.module.prehome.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ItemPreMineBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.NewBaseViewHolder;
import com.galdelin.hzb.driver.module.home.bean.MineItemBean;

import me.drakeet.multitype.ItemViewBinder;

public class PreMineItemViewBinder extends ItemViewBinder<MineItemBean, PreMineItemViewBinder.ItemViewHolder> {

	/**
	 * One listener is shared by every holder this binder creates; it is passed in once and set in
	 * each holder's constructor.
	 */
	private final OnItemClickListener mOnItemClickListener;

	public PreMineItemViewBinder(OnItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	@NonNull
	protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		// attachToParent is false because the RecyclerView adds the row itself.
		ItemPreMineBinding viewBinding = ItemPreMineBinding.inflate(inflater, parent, false);
		return new ItemViewHolder(viewBinding);
	}

	protected void onBindViewHolder(@NonNull PreMineItemViewBinder.ItemViewHolder holder, @NonNull MineItemBean item) {
		// A type outside 1 to 16 reaches default and changes nothing. A recycled holder then keeps
		// the label, icon and divider of the row it showed before.
		switch (item.getType()) {
			case 1:
				// Type 1 sets a literal string; every other case uses a string resource.
				holder.viewBinding.tvContent.setText("个人信息");
				holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_realpersonal);
				holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
				break;

			case 2:
				holder.viewBinding.tvContent.setText(R.string.my_wallet);
				holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_wallet);
				holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
				break;
			case 3:
				holder.viewBinding.tvContent.setText(R.string.carinfo);
				holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_carinfo);
				holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
				break;
			case 4:
				holder.viewBinding.tvContent.setText(R.string.order_contract);
				// Types 4 and 8 to 16 take icons from mipmap resources; the others use drawables.
				holder.viewBinding.ivIcon.setImageResource(R.mipmap.carrier_contract);
				holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
				break;
			case 5:
				holder.viewBinding.tvContent.setText(R.string.all_order);
				holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_allorder);
				holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
				break;
			case 6:
				holder.viewBinding.tvContent.setText(R.string.cost);
				holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_cost);
				holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
				break;
			case 7:
				holder.viewBinding.tvContent.setText(R.string.bill_manager);
				holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_billmanager);
				holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
				break;
			case 8:
				holder.viewBinding.tvContent.setText(R.string.abnormal);
				holder.viewBinding.ivIcon.setImageResource(R.mipmap.my_anomaly);
				holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
				break;
			case 9:
				holder.viewBinding.tvContent.setText(R.string.my_complaint);
				holder.viewBinding.ivIcon.setImageResource(R.mipmap.my_complaint);
				holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
				break;
			case 10:
				holder.viewBinding.tvContent.setText(R.string.auth_contract);
				holder.viewBinding.ivIcon.setImageResource(R.mipmap.power_attorney);
				holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
				break;
			case 11:
				holder.viewBinding.tvContent.setText(R.string.car_caption);
				holder.viewBinding.ivIcon.setImageResource(R.mipmap.my_car_captain);
				holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
				break;
			case 12:
				holder.viewBinding.tvContent.setText(R.string.service);
				holder.viewBinding.ivIcon.setImageResource(R.mipmap.my_service);
				holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
				break;
			case 13:
				holder.viewBinding.tvContent.setText(R.string.document_update);
				holder.viewBinding.ivIcon.setImageResource(R.mipmap.my_document_update);
				holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
				break;
			case 14:
				holder.viewBinding.tvContent.setText(R.string.my_badge);
				holder.viewBinding.ivIcon.setImageResource(R.mipmap.my_badge);
				holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
				break;
			case 15:
				holder.viewBinding.tvContent.setText(R.string.my_evaluate);
				holder.viewBinding.ivIcon.setImageResource(R.mipmap.my_evaluate);
				holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
				break;
			case 16:
				holder.viewBinding.tvContent.setText(R.string.my_feedback_suggestions);
				holder.viewBinding.ivIcon.setImageResource(R.mipmap.feedback_suggestions);
				// Type 16 hides its divider with GONE, so the line also takes no space. Types 1 to
				// 15 show theirs.
				holder.viewBinding.bottomLineView.setVisibility(View.GONE);
				break;
			default:
				break;
		}

		// The message is hidden when Utils.isEmpty reports it empty. Otherwise it is shown, and
		// its visibility is set on every bind so a recycled row never keeps an old state.
		if (Utils.isEmpty(item.getMessage())) {
			holder.viewBinding.tvMessage.setVisibility(View.GONE);
		} else {
			holder.viewBinding.tvMessage.setVisibility(View.VISIBLE);
			holder.viewBinding.tvMessage.setText(item.getMessage());
		}

	}

	/**
	 * An inner, non-static class, so each holder can read the binder's mOnItemClickListener.
	 */
	class ItemViewHolder extends NewBaseViewHolder {
		ItemPreMineBinding viewBinding;

		public ItemViewHolder(ItemPreMineBinding viewBinding) {
			super(viewBinding);
			this.viewBinding = viewBinding;
			// Runs once per holder at creation, not on each bind, passing the row root view
			// itemMine and the shared listener to the base holder's onClickListener.
			onClickListener(viewBinding.itemMine, mOnItemClickListener);
		}

	}
}
