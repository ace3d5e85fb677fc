/*
 * Shows a full-screen popup listing five fixed payment methods in a RecyclerView. A tap marks the
 * tapped entry as the one selected, passes it to the IPayNamePopupWindow listener, redraws the
 * list and closes the popup. Opening through showAsDropDown dims the host window to half opacity,
 * and every dismiss restores full opacity. Because of that dimming, the constructor context must
 * be an Activity.
 */
package com.example.jizhangdog.record.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.jizhangdog.R
import com.example.jizhangdog.base.BaseRecyclerViewAdapter
import com.example.jizhangdog.record.adapter.PayNameAdapter
import com.example.jizhangdog.record.bean.PayBean

class PayNamePopupWindow(context: Context) : PopupWindow(), View.OnClickListener {

    interface IPayNamePopupWindow {
        fun switchPay(item: PayBean)
    }

    /**
     * Kept only for backgroundAlpha, which casts it to Activity, so a non-Activity context fails
     * when the popup is shown or dismissed.
     */
    private var mContext: Context? = context
    private var iPayNamePopupWindow: IPayNamePopupWindow? = null
    private var mPayNameAdapter = PayNameAdapter(context)

    init {
        val list = arrayListOf<PayBean>()
        list.add(PayBean("微信钱包", true, 1))
        list.add(PayBean("支付宝", false, 2))
        list.add(PayBean("储蓄卡", false, 3))
        list.add(PayBean("信用卡", false, 4))
        list.add(PayBean("现金", false, 5))

        val view =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.record_popupwindow_pay_name, null)
        contentView = view

        val rvPayName: RecyclerView = view.findViewById(R.id.rvPayName)
        val cancel: TextView = view.findViewById(R.id.tvCancel)
        cancel.setOnClickListener(this)
        rvPayName.layoutManager = LinearLayoutManager(context)
        rvPayName.adapter = mPayNameAdapter

        mPayNameAdapter.setData(list)
        mPayNameAdapter.setOnItemClickListener(object :BaseRecyclerViewAdapter.OnItemClickListener<PayBean>{
            override fun onItemClick(item: PayBean, position: Int) {
                // Clears the flag on every entry first, so that once the tapped item is set, at
                // most one entry stays marked.
                for (bean in list){
                    bean.isSelect = false
                }
                item.isSelect = true

                // Calls the listener before the redraw and the close. With no listener set, the
                // selection still changes and the popup still closes.
                iPayNamePopupWindow?.switchPay(item)
                mPayNameAdapter.notifyDataSetChanged()
                // This is the overridden dismiss, so the window alpha also goes back to 1.
                dismiss()
            }

        })

        //设置宽高
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT

        // Together with the background drawable set below, this lets a touch outside the popup or
        // the back key close it.
        isFocusable = true
        isOutsideTouchable = true
        update()
        setBackgroundDrawable(BitmapDrawable())
    }


    fun getIPayNamePopupWindow(): IPayNamePopupWindow? {
        return iPayNamePopupWindow
    }

    fun setIPayNamePopupWindow(iPayNamePopupWindow: IPayNamePopupWindow?) {
        this.iPayNamePopupWindow = iPayNamePopupWindow
    }

    /**
     * Sets the alpha of the whole activity window, from 0.0 to 1.0. For example, 0.5f dims the
     * screen behind the popup and 1f restores it.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val window = (mContext as Activity).window
        val lp = window.attributes
        lp.alpha = bgAlpha //0.0-1.0
        window.attributes = lp
    }

    /**
     * Only this show method dims the window. Other show methods leave the alpha unchanged, yet
     * dismiss still sets it to 1.
     */
    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
        backgroundAlpha(0.5f)
    }

    override fun dismiss() {
        super.dismiss()
        backgroundAlpha(1f)
    }

    /**
     * tvCancel is the only view given this listener, so every other id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvCancel -> dismiss()
        }
    }


}
