/*
 * Hosts a row of channel tabs over a ViewPager2 whose pages are BaiduNewsContentFragment
 * instances, one per entry in channelIds. lazyFetchData runs setup in a set order: status bar
 * handling, building the page fragments, wiring the pager with ChannelPagerAdapter, and linking
 * tabs to pages through TabLayoutMediator, which calls configureTab for each position. titles and
 * channelIds are index-aligned, so page i shows channel channelIds[i] under label titles[i]. The
 * status bar option is read from the arguments in onViewCreated, and views come through a cache
 * that is cleared when the view is destroyed.
 */
package com.quavafen.baidu.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.lorvaria.base.base.fragment.LayoutBaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quavafen.baidu.R
import unnamed.StringDecoder

class BaiduNewsListFragment : LayoutBaseFragment(){

    private lateinit var tabLayoutMediator: TabLayoutMediator
    private var currentPosition = 0

    private lateinit var pagerAdapter: ChannelPagerAdapter
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Tab labels indexed by pager position; six entries matching the six channelIds, which
     * configureTab relies on.
     */
    private val titles= arrayListOf<String>(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""))
    private val channelIds= arrayListOf<String>(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""))
    private val fragments: MutableList<BaiduNewsContentFragment> = mutableListOf()

    private var tabViews: ArrayList<TextView> = arrayListOf()
    private val selectedColor = Color.parseColor(StringDecoder.decode(""))
    private val unselectedColor = Color.parseColor(StringDecoder.decode(""))
    private var showStatusBar: Boolean = true

    companion object {
        @JvmField
        val ARG_SHOW_STATUS_BAR: String = StringDecoder.decode("")

        fun setCurrentPosition(fragment: BaiduNewsListFragment, position: Int) {
            fragment.currentPosition = position
        }
        fun configureTab(fragment: BaiduNewsListFragment, tab: TabLayout.Tab, position: Int) {
            val textView = TextView(fragment.context)
            // State sets are checked in order and the empty set matches every state, so the
            // selected set must come first; reversed, every tab would get the unselected color.
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf()
                ),
                intArrayOf(fragment.selectedColor, fragment.unselectedColor)
            )

            textView.apply {
                gravity = android.view.Gravity.CENTER_HORIZONTAL
                text = fragment.titles[position]
                textSize = 14f
                setTextColor(colorStateList)
            }
            tab.customView = textView
        }

        fun adjustTabLayoutMargin(fragment: BaiduNewsListFragment) {
            val statusBarHeight = BarUtils.getStatusBarHeight()
            val tabLayout = fragment.getCachedView(R.id.tab_layout) as TabLayout
            val layoutParams = tabLayout.layoutParams as ViewGroup.MarginLayoutParams
            // Uses the status bar height in pixels as the top margin, and reassigning the params
            // makes the TabLayout lay out again.
            layoutParams.topMargin = statusBarHeight
            tabLayout.layoutParams = layoutParams
        }

        fun getTabViews(fragment: BaiduNewsListFragment): ArrayList<TextView> {
            return fragment.tabViews
        }

    }


    override fun lazyFetchData() {
        super.lazyFetchData()
        // 根据配置决定是否显示状态栏
        setupStatusBar()
        createFragments()
        setupViewPager()
        setupTabs()
    }

    private fun setupTabs() {
        // 标题不超过一个时不关联 TabLayout
        if (titles.size <= 1) {
            return
        }
        tabLayoutMediator = TabLayoutMediator(getCachedView(R.id.tab_layout) as TabLayout, getCachedView(R.id.viewPager) as ViewPager2) { tab, position -> configureTab(this@BaiduNewsListFragment,tab, position)}
        val tabLayout = getCachedView(R.id.tab_layout) as TabLayout
        // The indicator spans the tab's content rather than the full tab width.
        tabLayout.isTabIndicatorFullWidth = false
        tabLayoutMediator.attach()

    }

    private fun setupStatusBar() {
        if (showStatusBar) {
            // 显示状态栏
            val activity = getActivity()
            activity?.let {
                BarUtils.setStatusBarVisibility(it, true)
                BarUtils.setStatusBarLightMode(it, false)
            }
            // 调整 TabLayout，确保有足够的顶部间距
            (getCachedView(R.id.tab_layout) as TabLayout).post(fun() {
                // Runs later from the TabLayout's message queue, after the current setup code has
                // finished, rather than immediately.
                adjustTabLayoutMargin(this@BaiduNewsListFragment)
            })
        }
    }

    private fun setupViewPager() {
        val activity = getActivity() ?: return
        // Swiping is disabled just below, so pages change only when code sets the current item, as
        // the tab mediator does on a tab click.
        pagerAdapter = ChannelPagerAdapter(fragments,activity)
        (getCachedView(R.id.viewPager) as ViewPager2).isUserInputEnabled = false
        (getCachedView(R.id.viewPager) as ViewPager2?)?.apply {
            // ViewPager2 draws pages through an inner RecyclerView as its first child; clipping is
            // turned off there and on the pager so page content may draw outside its bounds, and
            // any exception here is ignored.
            try {
                val child = getChildAt(0) as? RecyclerView
                child?.apply {
                    clipChildren = false
                    clipToPadding = false
                }
            }catch (_: Exception) {

            }
            // 设置缓存页面数量
            offscreenPageLimit = fragments.size

            // 主容器设置
            adapter = pagerAdapter
            clipChildren = false
            clipToPadding = false

            // 设置页面切换回调
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    setCurrentPosition(this@BaiduNewsListFragment, position)
                    // 更新所有Tab的颜色
                    tabViews.forEachIndexed { _, textView ->
                        textView.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    }
                    // getOrNull skips a position that has no entry in tabViews instead of
                    // throwing.
                    tabViews.getOrNull(position)?.setTextColor(Color.parseColor(StringDecoder.decode("")))
                }
            })

        }

    }

    private fun createFragments() {
        // 为每个频道创建 Fragment
        for (channelId in channelIds) {
            // Appends in channelIds order, so fragments[i] pairs with titles[i].
            fragments.add(BaiduNewsContentFragment.newInstance(channelId))
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_baidu_news_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A Bundle present without the key yields false from getBoolean; only missing arguments
        // fall back to true.
        showStatusBar = arguments?.getBoolean(ARG_SHOW_STATUS_BAR) ?: true
    }

    /**
     * 获取缓存的View，避免重复查找
     */
    private fun getCachedView(viewId: Int): View? {
        // A null from findViewById returns from the whole method before anything is stored, so
        // absent views are retried on the next call.
        return viewCache.getOrPut(viewId) {
            view?.findViewById<View>(viewId) ?: return null
        }
    }

    /**
     * 清空View缓存
     */
    private fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
