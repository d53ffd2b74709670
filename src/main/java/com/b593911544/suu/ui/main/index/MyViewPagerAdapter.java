/*
 * Creates the main-screen pages on demand. getItem builds a new fragment for the requested
 * position, and getCount returns the size given by the caller.
 */
package com.b593911544.suu.ui.main.index;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.b593911544.suu.ui.main.device.DeviceFragment;
import com.b593911544.suu.ui.main.home.index.HomeFragment;
import com.b593911544.suu.ui.main.mine.MineFragment;

/**
 * Pages of the main screen, in tab order: home, device, mine.
 */
public class MyViewPagerAdapter extends FragmentPagerAdapter {
    private final int size;

    public MyViewPagerAdapter(FragmentManager fm, int size) {
        super(fm);
        // size sets how many positions getItem is asked for; with 3 they are 0, 1 and 2, giving
        // home, device and mine.
        this.size = size;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return HomeFragment.newInstance();
            case 1:
                return DeviceFragment.newInstance();
            // Every position other than 0 or 1 falls here, so with size 4 both positions 2 and 3
            // would get a MineFragment.
            default:
                return MineFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return size;
    }
}
