// Stand-in for net.cachapa.expandablelayout:expandablelayout (ExpandableLayout), which no registry serves here:
// a FrameLayout that shows (expanded) or hides (collapsed) its children; no animation.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private boolean expanded;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle(boolean animate) {
        expanded = !expanded;
        setVisibility(expanded ? VISIBLE : GONE);
    }
}
