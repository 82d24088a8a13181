package com.elvevik.common.widget.recycleview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider of one colour and size after each item: below it in vertical and grid lists, to its
 * right in horizontal lists. Configured with setColor and setDivider.
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFE5E5E5.toInt() }
    private var size = 1

    fun setColor(color: Int) {
        paint.color = color
    }

    /** The divider's size, in dp when dp is true, else in pixels. **/
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density + 0.5f).toInt() else width
    }

    private fun horizontal(parent: RecyclerView): Boolean {
        val manager = parent.layoutManager
        return manager is LinearLayoutManager && manager.orientation == RecyclerView.HORIZONTAL &&
            manager.javaClass == LinearLayoutManager::class.java
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (horizontal(parent)) outRect.set(0, 0, size, 0) else outRect.set(0, 0, 0, size)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val horizontal = horizontal(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (horizontal) {
                canvas.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
            } else {
                canvas.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
            }
        }
    }
}
