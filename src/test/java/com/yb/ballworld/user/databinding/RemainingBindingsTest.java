/*
 * Inflates, with no parent, each view binding that no screen uses and checks one bound field of
 * each. A non-null field shows that inflate found a view with that id and cast it to the field's
 * type, since generated inflate fails outright when a required view is missing. The inflater comes
 * from a fully set-up MainActivity, so layouts inflate with that activity's themed context.
 */
package com.yb.ballworld.user.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import com.pelrorex.douqiu.MainActivity;
import com.yb.ballworld.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each binding that no screen uses inflates its layout: every bound view is there with its type. */
@RunWith(RobolectricTestRunner.class)
public class RemainingBindingsTest {

    @Test
    public void everyRemainingBindingInflates() {
        // setup() runs the activity through create, start and resume; only its context is used
        // here, and every binding below shares this one inflater.
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(MainActivity.class).setup().get());
        ActivityMemberChangeQiuzuanLayoutBinding change = ActivityMemberChangeQiuzuanLayoutBinding.inflate(inflater);
        // MemAmountView lays itself out with view_amount_mem.
        assertNotNull(change.tvBlance.findViewById(R.id.tvAmount));
        // Each remaining line inflates a fresh binding and checks a single field; a missing or
        // mistyped view would already have failed inside inflate.
        assertNotNull(ActivityMemberLevelDetailLayoutBinding.inflate(inflater).flContainer);
        assertNotNull(ActivityMoreDoneTaskLayoutBinding.inflate(inflater).smartRefreshLayout);
        assertNotNull(ActivityMyMemberLayoutBinding.inflate(inflater).fragmentContainerTask);
        assertNotNull(ActivityOnlineServiceBinding.inflate(inflater).commonTitleBar);
        assertNotNull(ActivityPrizeHistoryBinding.inflate(inflater).flContainer);
        assertNotNull(ActivityRightsLayoutBinding.inflate(inflater).flContainer);
        assertNotNull(FragmentMemberLevelDetailLayoutBinding.inflate(inflater).placeholder);
        assertNotNull(FragmentMyMemberTaskLayoutBinding.inflate(inflater).tabSelector);
        assertNotNull(FragmentPrizeHistoryLayoutBinding.inflate(inflater).rcvIntegral);
        assertNotNull(FragmentsRightsLayoutBinding.inflate(inflater).listProblem);
        assertNotNull(UserFragmentAccount1Binding.inflate(inflater).scrollAccountFragment);
        // The same layout MemAmountView uses is also inflated on its own here, so its binding is
        // checked apart from that view.
        assertNotNull(ViewAmountMemBinding.inflate(inflater).tvLeft);
    }
}
