/*
 * Adds left and right swipes to the voice message list. A swipe hands the row's entity to the
 * adapter's listener. While a row moves, onChildDraw paints maxIcon in the gap opened on its left
 * or deleteIcon in the gap opened on its right.
 */
package app.voicemessage

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.melbetro.translatealllanguage.R

class SwipeCallback(private val adapter: VoiceMessageAdapter,
                    context: Context?
) : ItemTouchHelper.SimpleCallback(
    // Only allow swipe to delete and maximize functionalities
    0,
    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
) {

    /**
     * Both icons are loaded once, when the callback is built; a null context throws here, so a
     * live context must be passed in.
     */
    private val deleteIcon = ContextCompat.getDrawable(context!!, R.drawable.crosssm)
    private val maxIcon=ContextCompat.getDrawable(context!!, R.drawable.max)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
       // Unused implementation
        return false
    }

    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int
    ) {
        // The row is neither removed nor reset here; the listener alone decides what happens to
        // the entity at this position.
        val position = viewHolder.adapterPosition
        when (direction) {
            ItemTouchHelper.LEFT -> {
                val entity = adapter.getItem(position)
                adapter.listener.onSwipedLeft(entity)
            }
            ItemTouchHelper.RIGHT -> {
                val entity = adapter.getItem(position)
                adapter.listener.onSwipedRight(entity)
            }
        }
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float,
        actionState: Int, isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        // This margin centres deleteIcon vertically and is reused for maxIcon: a 120 px row with a
        // 48 px icon gives (120 - 48) / 2 = 36 px on each side.
        val xMarkMargin = (itemView.height - deleteIcon!!.intrinsicHeight) / 2
        if (dX > 0) {
            maxIcon?.setBounds(itemView.left + xMarkMargin, itemView.top + xMarkMargin,
                itemView.left + xMarkMargin + maxIcon.intrinsicWidth, itemView.bottom - xMarkMargin)
            c.clipRect(itemView.left, itemView.top, dX.toInt(), itemView.bottom)
            maxIcon?.draw(c)
        } else {
            deleteIcon.setBounds(itemView.right - xMarkMargin - deleteIcon.intrinsicWidth,
                itemView.top + xMarkMargin, itemView.right - xMarkMargin,
                itemView.bottom - xMarkMargin)
            // Clipping to the strip the row has uncovered makes the icon appear gradually; at dX =
            // 0 that strip is empty, so nothing shows.
            c.clipRect(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
            deleteIcon.draw(c)
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
