/*
 * Shows account books as covers, of which a single one is marked selected, plus an add button on
 * items flagged isAdd. Selection lives in each AccountBook's isSelect flag. A cover click clears
 * every flag, sets its own and rebinds the previously selected position so that cover shrinks
 * back, then scales the clicked cover up. Scaling is done by setAnimatorSet, which every bind also
 * calls to reset recycled covers.
 */
package com.example.jizhangdog.record.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.example.jizhangdog.R
import com.example.jizhangdog.base.BaseRecyclerViewAdapter
import com.example.jizhangdog.record.bean.AccountBook
import com.example.jizhangdog.record.ui.AddBookActivity

import kotlinx.android.synthetic.main.record_recycle_item_book.view.*

class BookAdapter(context: Context) : BaseRecyclerViewAdapter<AccountBook, BookAdapter.ViewHolder>(context) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    // Index of the item that was selected before the latest click. It keeps its old value when no
    // item was selected, so notifyItemChanged then rebinds that earlier index.
    private var mOldPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.record_recycle_item_book, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        holder.itemView.tvBookName.text = bean.account_book_name
        val ivBook = holder.itemView.ivBookCover
        // Each bind first resets the cover to normal size over 10 ms, since a recycled view may
        // still be scaled from another row; selected items then grow to 1.2 times.
        setAnimatorSet(ivBook, 1f)
        ivBook.setImageResource(bean.account_book_cover)
        if (bean.isSelect) {
            setAnimatorSet(ivBook, 1.2f)
        }

        ivBook.setOnClickListener {
            // Clicking the cover that is already selected does nothing.
            if (bean.isSelect) {
                return@setOnClickListener
            }
            for (i in 0 until dataList.size) {
                val bean = dataList[i]
                if (bean.isSelect) {
                    mOldPosition = i
                }
                bean.isSelect = false
            }
            bean.isSelect = true
            // Only the old position is rebound; the clicked cover is animated directly rather than
            // through a notify call.
            notifyItemChanged(mOldPosition)
            setAnimatorSet(ivBook, 1.2f)
        }

        val add = holder.itemView.clAdd
        add.setOnClickListener {
            mContext.startActivity(Intent(mContext, AddBookActivity::class.java))
        }
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        if (bean.isAdd) {
            add.visibility = View.VISIBLE
        } else {
            add.visibility = View.INVISIBLE
        }
    }

    // Scales both axes together from 1 to num with deceleration. A reset (num 1) takes 10 ms and
    // any other size takes 200 ms.
    private fun setAnimatorSet(ivBook: ImageView, num: Float) {
        // 组合动画，从原始大小缩放到 num 倍。
        val animatorSet = AnimatorSet()
        val objectAnimatorX = ObjectAnimator.ofFloat(ivBook, "scaleX", 1f, num)
        val objectAnimatorY = ObjectAnimator.ofFloat(ivBook, "scaleY", 1f, num)
        if (num == 1f) {
            animatorSet.duration = 10
        } else {
            animatorSet.duration = 200
        }

        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.play(objectAnimatorX).with(objectAnimatorY)
        animatorSet.start()
    }
}
