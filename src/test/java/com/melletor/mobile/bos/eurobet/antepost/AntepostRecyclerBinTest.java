package com.melletor.mobile.bos.eurobet.antepost;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import com.melletor.mobile.bos.eurobet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The shared row pool: rows come back by their view type; rows still on screen or without a type are not kept. */
@RunWith(RobolectricTestRunner.class)
public class AntepostRecyclerBinTest {

    private static View row(Integer type) {
        View view = new View(RuntimeEnvironment.getApplication());
        if (type != null) view.setTag(R.id.cached_view_type, type);
        return view;
    }

    @Test
    public void rowsAreReusedByTypeOnlyWhenDetached() {
        View twoColumns = row(200);
        View threeColumns = row(300);
        View untyped = row(null);
        View attached = row(200);
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(attached);

        AntepostRecyclerBin.getInstance().push(Arrays.asList(twoColumns, threeColumns, untyped, attached));

        assertSame(threeColumns, AntepostRecyclerBin.getInstance().pop(300));
        assertSame(twoColumns, AntepostRecyclerBin.getInstance().pop(200));
        assertNull(AntepostRecyclerBin.getInstance().pop(200));
        assertNull(AntepostRecyclerBin.getInstance().pop(100));
    }
}
