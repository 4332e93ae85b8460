/*
 * Supplies the two pages of a tabbed pager: position 0 builds a DemoFragment titled "All Offers"
 * and position 1 a HeighPayingFragment titled "High Paying". getCount fixes the page count at 2,
 * so the pager only asks for those two positions.
 */
package com.selvavan.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    public ViewPagerAdapter(@NonNull FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new DemoFragment();
        } else if (position == 1) {
            return new HeighPayingFragment();
        }
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position==0){
            return "All Offers";
        } else if (position==1) {
            return "High Paying";
        }
        return null;
    }
}
