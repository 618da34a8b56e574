/*
 * Serves the prebuilt channel fragments to ViewPager2 by position. createFragment returns the
 * list's own instance rather than a new one.
 */
package com.quavafen.baidu.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 频道 Fragment 适配器
 */
class ChannelPagerAdapter(
    private val channelFragments: List<Fragment>,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = channelFragments.size

    override fun createFragment(position: Int): Fragment {
        return channelFragments[position]
    }
}
