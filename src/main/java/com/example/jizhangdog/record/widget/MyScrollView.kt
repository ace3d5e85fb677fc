package com.example.jizhangdog.record.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * NestedScrollView (so the lists inside it show all their rows) that reports its scrolling: top,
 * bottom, each position, and scroll state 0 once it has stopped.
 */
class MyScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs) {

    interface OnMyScrollListener {
        fun onScrollToTop()
        fun onScrollToBottom()
        fun onScroll(scrollView: MyScrollView?, y: Int)
        fun onScrollStateChanged(scrollView: MyScrollView?, newState: Int)
    }

    private val mListeners = mutableListOf<OnMyScrollListener>()
    private var mIsTouching = false

    // Runs once the position has not changed for a while and no finger is down.
    private val mStopCheck = Runnable {
        if (!mIsTouching) {
            mListeners.forEach { it.onScrollStateChanged(this, 0) }
        }
    }

    fun addOnScrollListener(listener: OnMyScrollListener) {
        mListeners.add(listener)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> mIsTouching = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mIsTouching = false
                removeCallbacks(mStopCheck)
                postDelayed(mStopCheck, STOP_DELAY)
            }
        }
        return super.onTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        mListeners.forEach {
            it.onScroll(this, t)
            if (t == 0) it.onScrollToTop()
            if (childCount > 0 && t + height >= getChildAt(0).height) it.onScrollToBottom()
        }
        removeCallbacks(mStopCheck)
        postDelayed(mStopCheck, STOP_DELAY)
    }

    companion object {
        private const val STOP_DELAY = 100L
    }
}
