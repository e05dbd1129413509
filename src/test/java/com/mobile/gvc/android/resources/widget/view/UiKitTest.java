/*
 * Robolectric tests for two UI helpers: a category list view whose adapter takes categories with
 * their groups, and a date check in TimeUtils. setUp gives each test a themed AppCompatActivity.
 * The category helper turns ids and a name into a Category with numbered Group entries. The menu
 * test feeds those to the adapter, drives expansion, layout and an item click through the real
 * view, and reads back the listener event and the rows' checked state.
 */
package com.mobile.gvc.android.resources.widget.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Checkable;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melletor.mgp.bpt.dto.program.Category;
import com.melletor.mgp.bpt.dto.program.Group;
import com.mobile.gvc.android.resources.R;
import com.mobile.gvc.android.resources.adapter.CategoryExpAdapter;
import com.mobile.gvc.android.resources.util.TimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.beans.PropertyChangeEvent;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class UiKitTest {

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // The theme goes on the activity before setup() creates it, so it is already in force when
        // views are inflated against this activity.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_SportCore);
        activity = controller.setup().get();
    }

    /**
     * Each group id becomes a Group with a BigInteger id and the name "group <id>"; with no ids
     * the category gets an empty list, not null.
     */
    private static Category category(int id, String name, int... groupIds) {
        Category category = new Category();
        category.setCategoryId(id);
        category.setName(name);
        ArrayList<Group> groups = new ArrayList<>();
        for (int groupId : groupIds) {
            Group group = new Group();
            group.setGroupId(BigInteger.valueOf(groupId));
            group.setName("group " + groupId);
            groups.add(group);
        }
        category.setGroupList(groups);
        return category;
    }

    @Test
    public void marketMenuOpensOneCategoryAtATimeAndReportsThePickedGroup() {
        CategoryExpListView list = new CategoryExpListView(activity);
        CategoryExpAdapter adapter = new CategoryExpAdapter(activity);
        list.setAdapter(adapter);
        adapter.updateCategories(Arrays.asList(category(1, "Principali", 11, 12), category(2, "Marcatori", 21)));
        // A one-element array lets the lambda record the last event, because a local captured by a
        // lambda must be effectively final.
        PropertyChangeEvent[] picked = new PropertyChangeEvent[1];
        list.setPropertyChangeListener(event -> picked[0] = event);
        activity.setContentView(list);

        // Expanding the second category while the first is open is expected to close the first, so
        // at most one stays expanded; the third call reopens category 0.
        list.expandGroup(0);
        list.expandGroup(1);
        assertFalse(list.isGroupExpanded(0));
        assertTrue(list.isGroupExpanded(1));
        list.expandGroup(0);
        // Without an explicit measure and layout at a fixed 1080x1920 size, the list has no child
        // views for getChildAt to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // rows: PRINCIPALI, GROUP 11, GROUP 12, MARCATORI
        TextView header = list.getChildAt(0).findViewById(R.id.tv_category_market_name);
        assertEquals("PRINCIPALI", header.getText().toString());
        // Child 1 of group 0 is group 12; with only category 0 open its flat position is 2 (header
        // at 0, group 11 at 1, group 12 at 2).
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1));
        list.performItemClick(list.getChildAt(flat), flat, list.getItemIdAtPosition(flat));
        assertEquals(CategoryExpListView.PROPERTY_GROUP_CHANGED, picked[0].getPropertyName());
        // The event carries the picked group's id as the BigInteger the helper set, not the row
        // position.
        assertEquals(BigInteger.valueOf(12), picked[0].getNewValue());

        // Laying out again, draining the main looper and measuring once more gives the list a
        // chance to rebind its rows after the click, before their checked state is read.
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(((Checkable) list.getChildAt(flat)).isChecked());
        assertFalse(((Checkable) list.getChildAt(flat - 1)).isChecked());
    }

    @Test
    public void todayMatchesOnlyDatesOfTheCurrentDay() {
        GregorianCalendar today = TimeUtils.getToday();
        assertTrue(TimeUtils.today(today, new Date()));
        // Two days back is 2 × 24 × 3600 × 1000 = 172,800,000 ms, which lands on another calendar
        // day whatever the time of day.
        assertFalse(TimeUtils.today(today, new Date(System.currentTimeMillis() - 2L * 24 * 3600 * 1000)));
    }
}
