/*
 * Supplies a fixed set of three fragments to a view pager. The fragments are built once in the
 * constructor and then served by index.
 */
package app.creation.adapter;

import androidx.fragment.app.FragmentManager;

import app.chat.core.text.StringTable;
import app.ui.fragment.CreationGridFragment;
import app.ui.fragment.ShareHistoryFragment;
import app.ui.fragment.SpeechChatFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public List<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
        // Fragments are created eagerly here, so getItem only indexes the list and always returns
        // the same instance for a given position.
        initFragments();
    }

    public final void initFragments() {
        fragments = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Fragment fragment = createFragment(i);
            // Gives any fragment created without arguments an empty Bundle, so getArguments is
            // non-null for every fragment in the list.
            if (fragment.getArguments() == null) fragment.setArguments(new Bundle());
            fragments.add(fragment);
        }
    }

    /**
     * Position 0 gives a speech chat fragment and 1 a creation grid; any other position gives a
     * share history fragment.
     */
    public final Fragment createFragment(int position) {
        if (position == 0) {
            return SpeechChatFragment.newInstance(0, StringTable.decode(""), null);
        } else if (position == 1) {
            return new CreationGridFragment();
        } else {
            return new ShareHistoryFragment();
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Reports 0 if the public list has been set to null, rather than throwing.
        return fragments == null ? 0 : fragments.size();
    }
}
