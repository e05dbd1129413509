/*
 * Decides whether the bottom-sheet behaviour takes over a touch before the sheet's child views see
 * it. It acts only on the view whose id resource is named "bs_virtual_results", and only while
 * that sheet is neither collapsed nor hidden. Even then, a touch is intercepted only when it lands
 * on the title and outside the scrollable results area. Returning false in every other case leaves
 * the event to the children, so the result list can scroll normally.
 */
package com.library.virtual.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.library.virtual.R;
import com.library.virtual.util.AutoCloseBottomSheetBehavior;

public class BottomSheetVirtualTicketBehaviour extends AutoCloseBottomSheetBehavior {

    public BottomSheetVirtualTicketBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {

        // The id is looked up by name at runtime instead of through R, then compared with the
        // child's id.
        int viewId = child.getContext().getResources().getIdentifier("bs_virtual_results", "id", child.getContext().getPackageName());
        if (child.getId() == viewId) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(child);
            if (behavior.getState() != BottomSheetBehavior.STATE_COLLAPSED &&
                    behavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {


                View mMessage = child.findViewById(R.id.ll_virtual_result_scrollview);
                View title = child.findViewById(R.id.title);

                Rect mMessageRect = new Rect();
                mMessage.getDrawingRect(mMessageRect);
                // Shifts the rectangle from the view's own coordinates into the parent's
                // coordinates, so it can be compared with the event's x and y.
                parent.offsetDescendantRectToMyCoords(mMessage, mMessageRect);
                // Touches over the scroll area go to the list.
                if (mMessageRect.contains((int) event.getX(), (int) event.getY()))
                    return false;

                Rect titleRect = new Rect();
                title.getDrawingRect(titleRect);
                parent.offsetDescendantRectToMyCoords(title, titleRect);
                // Only touches inside the title's bounds pass this check, so only the title acts
                // as the drag handle.
                if (!titleRect.contains((int) event.getX(), (int) event.getY()))
                    return false;

            } else {
                return false;
            }
        } else {
            return false;
        }
        // Reached only for an open sheet touched on its title and outside the scroll area.
        return true;
    }
}
