package com.lorvaria.base.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A fragment that inflates its layout and fetches its data once, when it is first shown.
 */
abstract class LayoutBaseFragment : Fragment() {
    var isDataFetched = false
        private set

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onResume() {
        super.onResume()
        if (!isDataFetched) lazyFetchData()
    }

    open fun lazyFetchData() {
        isDataFetched = true
    }
}
