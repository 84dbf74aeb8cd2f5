/*
 * Adds a fixed gap on one chosen side of each RecyclerView item, so the gap appears only between
 * neighbouring items and not before the first or after the last.
 */
package app.language.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(private val spacing: Int, private val direction: Orientation) : RecyclerView.ItemDecoration() {
    enum class Orientation {
        TOP, RIGHT, BOTTOM, LEFT
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // LEFT and TOP skip adapter position 0, and RIGHT and BOTTOM skip the last position,
        // itemCount - 1. For example, with 3 items and BOTTOM, positions 0 and 1 get the gap and
        // position 2 gets none.
        when (direction) {
            Orientation.LEFT ->
                if (parent.getChildAdapterPosition(view) > 0)
                    outRect.left = spacing
            Orientation.TOP ->
                if (parent.getChildAdapterPosition(view) > 0)
                    outRect.top = spacing
            Orientation.RIGHT ->
                if (parent.getChildAdapterPosition(view) < state.itemCount - 1)
                    outRect.right = spacing
            Orientation.BOTTOM ->
                if (parent.getChildAdapterPosition(view) < state.itemCount - 1)
                    outRect.bottom = spacing
        }
    }
}
