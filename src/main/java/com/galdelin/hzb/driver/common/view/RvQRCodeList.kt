/*
 * Shows a list of Base64-encoded images and marks the row at selectedPos with a visible "selected"
 * view. A tapped row is reported to an OnItemClickListener by its position. setSelectPos only
 * stores the new index and does not notify RecyclerView, so rows already on screen change only
 * after the caller refreshes the adapter.
 */
package com.galdelin.hzb.driver.common.view

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.galdelin.hzb.driver.R

class RvQRCodeList(var context: Context, var data: MutableList<String>, var selectedPos: Int) :
    RecyclerView.Adapter<RvQRCodeList.QRViewHolder>() {


    class QRViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var selected: ImageView = itemView.findViewById(R.id.selected)
        var qrcodeImg: ImageView = itemView.findViewById(R.id.qrcode_img)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    var listener: OnItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QRViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_qrcode, parent, false)
        return QRViewHolder(v)
    }

    fun setClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setSelectPos(pos: Int) {
        this.selectedPos = pos

    }

    override fun onBindViewHolder(holder: QRViewHolder, position: Int) {
        // Only the row whose position equals selectedPos shows the marker, so a value of -1 or one
        // past the end shows none.
        if (selectedPos == position) {
            holder.selected.visibility = View.VISIBLE
        } else {
            holder.selected.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            // The position captured at bind time is passed on.
            listener?.onItemClick(position)
        }

        //给ImageView设置图片
        val decodedString = Base64.decode(data[position], Base64.DEFAULT)
        if (decodedString != null && decodedString.isNotEmpty()) {
            val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)


            holder.qrcodeImg.setImageBitmap(decodedByte)

        }


    }
}
