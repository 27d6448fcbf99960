/*
 * Renders TransactionRecords rows in a multitype list. onCreateViewHolder inflates the row layout
 * and caches its four text views in an ItemViewHolder. onBindViewHolder then copies one record's
 * strings into those views each time a row is shown or reused.
 */
package com.galdelin.hzb.driver.module.wallet.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.wallet.bean.TransactionRecords;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One wallet transaction: its type, time, signed amount and the balance after it.
 */
public class WalletTransactionItemViewBinder extends ItemViewBinder<TransactionRecords, WalletTransactionItemViewBinder.ItemViewHolder> {

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing parent with attachToRoot set to false gives the row its layout params and leaves
        // attaching it to the RecyclerView.
        View root = inflater.inflate(R.layout.item_wallet_transaction, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull TransactionRecords item) {
        holder.tv_trans_type.setText(item.getTransType());
        holder.tv_trans_time.setText(item.getTransTime());
        holder.tv_trans_amount.setText(item.getTransAmount());
        // Only the balance gets a fixed label prefix. String concatenation turns a null balance
        // into the word null after that label.
        holder.tv_trans_balance.setText("余额 " + item.getBalance());
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_trans_type;
        final TextView tv_trans_time;
        final TextView tv_trans_amount;
        final TextView tv_trans_balance;

        /**
         * Each view is found once per holder, so binding does not search the view tree again; a
         * missing id leaves its field null.
         */
        ItemViewHolder(View itemView) {
            super(itemView);
            tv_trans_type = itemView.findViewById(R.id.tv_trans_type);
            tv_trans_time = itemView.findViewById(R.id.tv_trans_time);
            tv_trans_amount = itemView.findViewById(R.id.tv_trans_amount);
            tv_trans_balance = itemView.findViewById(R.id.tv_trans_balance);
        }
    }
}
