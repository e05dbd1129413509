package com.melletor.mobile.bos.eurobet.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

/**
 * This component forces the Barrier components how wide as the widest View.
 *
 * !!!This component should be used just as a Barrier component!!!
 */
public class AdjustWidthBarrier extends Barrier {
  public AdjustWidthBarrier(Context context) {
    super(context);
  }

  public AdjustWidthBarrier(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AdjustWidthBarrier(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void updatePostMeasure(ConstraintLayout container) {
    // The base barrier is positioned first, then the widths of the referenced widgets are changed.
    super.updatePostMeasure(container);

    int widestWidth = 0;
    ArrayList<ConstraintWidget> childrenWidgets = new ArrayList<>();

    // inspect children and get the widest of them
    for (int i = 0; i < mCount; i++) {
      int viewId = mIds[i];
      View view = container.getViewById(viewId);
      ConstraintWidget widget = container.getViewWidget(view);

      int width = widget.getWidth();

      if (width > widestWidth) {
        widestWidth = width;
      }

      // Widgets are collected first so that no width changes until the maximum is known. For
      // example, widths 40, 120 and 80 all become 120.
      childrenWidgets.add(widget);
    }

    // give to all components the widest width
    for (ConstraintWidget widget : childrenWidgets) {
      // Every referenced widget gets the same width, so all of them line up with the widest.
      widget.setWidth(widestWidth);
    }
  }
}
