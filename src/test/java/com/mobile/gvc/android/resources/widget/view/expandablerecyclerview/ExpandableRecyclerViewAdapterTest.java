/*
 * Drives ExpandableRecyclerViewAdapter through a real RecyclerView under Robolectric to check how
 * tapping group rows changes the flat list. Draw supplies each group's child strings, and
 * StandingsAdapter creates plain TextView holders and labels each group row with its flat
 * position. DrawHolder records the expand and collapse callbacks it receives. The test clicks
 * group rows and lays the list out again so the new holders exist. It then compares item counts,
 * row texts and view types against the expected flat order.
 */
package com.mobile.gvc.android.resources.widget.view.expandablerecyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.gvc.android.resources.widget.view.expandablerecyclerview.models.ExpandableGroup;
import com.mobile.gvc.android.resources.widget.view.expandablerecyclerview.viewholders.ChildViewHolder;
import com.mobile.gvc.android.resources.widget.view.expandablerecyclerview.viewholders.GroupViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExpandableRecyclerViewAdapterTest {

    /** A draw and its winners, as the contest's standings list them. */
    static class Draw extends ExpandableGroup<List<String>> {
        Draw(String... winners) {
            super(Arrays.asList(winners));
        }

        /**
         * The child count is the number of winners passed in, so the first draw below has 2
         * children and the second has 1.
         */
        @Override
        public int getItemCount() {
            return getItems().size();
        }
    }

    static class DrawHolder extends GroupViewHolder {
        /**
         * Each expand() or collapse() call the adapter makes on this holder is appended here in
         * order, so the test can check which toggle happened.
         */
        final List<String> events = new ArrayList<>();

        DrawHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void expand() {
            events.add("expand");
        }

        @Override
        public void collapse() {
            events.add("collapse");
        }
    }

    static class WinnerHolder extends ChildViewHolder {
        WinnerHolder(View itemView) {
            super(itemView);
        }
    }

    static class StandingsAdapter extends ExpandableRecyclerViewAdapter<DrawHolder, WinnerHolder> {
        StandingsAdapter(List<? extends ExpandableGroup> groups) {
            super(groups);
        }

        @Override
        public DrawHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
            return new DrawHolder(new TextView(parent.getContext()));
        }

        @Override
        public WinnerHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
            return new WinnerHolder(new TextView(parent.getContext()));
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindChildViewHolder(WinnerHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
            ((TextView) holder.itemView).setText(((List<String>) group.getItems()).get(childIndex));
        }

        @Override
        public void onBindGroupViewHolder(DrawHolder holder, int flatPosition, ExpandableGroup group) {
            ((TextView) holder.itemView).setText("draw " + flatPosition);
        }
    }

    /**
     * findViewHolderForAdapterPosition gives holders only for positions currently laid out, so
     * callers lay the list out before reading text.
     */
    private static String text(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    /**
     * Measuring and laying out at a fixed 1080x1920 makes the RecyclerView create and bind holders
     * for the current items; the test calls this after each click so the changed rows exist.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void tappingADrawOpensAndClosesItsWinners() {
        StandingsAdapter adapter = new StandingsAdapter(Arrays.asList(new Draw("anna", "bruno"), new Draw("carla")));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        layout(list);
        // Both draws start collapsed, so only the two group rows count.
        assertEquals(2, adapter.getItemCount());

        DrawHolder second = (DrawHolder) list.findViewHolderForAdapterPosition(1);
        // Opening the second draw inserts its one winner right after it, giving draw 0, draw 1,
        // carla.
        second.itemView.performClick();
        layout(list);
        assertEquals(3, adapter.getItemCount());
        assertEquals("carla", text(list, 2));
        assertTrue(second.events.contains("expand"));

        // Opening the first draw as well inserts anna and bruno at positions 1 and 2 and pushes
        // the second draw down to position 3.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        layout(list);
        // draw 0, anna, bruno, draw 3, carla
        assertEquals(5, adapter.getItemCount());
        assertEquals("bruno", text(list, 2));
        assertEquals(ExpandableRecyclerViewAdapter.GROUP_VIEW_TYPE, adapter.getItemViewType(3));

        // A second tap on the same group row collapses it, leaving draw 0, draw 1 and carla.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        layout(list);
        assertEquals(3, adapter.getItemCount());
        assertEquals("carla", text(list, 2));
    }
}
