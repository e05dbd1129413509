/*
 * Shows one CalcioOggiCategoryFragment page per category of the event response, built from the
 * shared response and its page index, with the category names as tab titles.
 */
package com.mibetia.android.sport.calcioggi.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mibetia.android.sport.calcioggi.presentation.ui.CalcioOggiCategoryFragment
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesAndGroupByEvent

class EventDetailPagerAdapter (fragment: Fragment,  private val data: ResponseGamesAndGroupByEvent?): FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return data?.categoryList?.size ?: 0

    }

    override fun createFragment(position: Int): Fragment {
        // The page count is 0 when data is null, so this runs only with data present.
        return CalcioOggiCategoryFragment.createInstance(data!!, position)
    }

    fun getTab(position: Int): String {
        // Falls back to an empty title when the response or its category list is null.
        return data?.categoryList?.get(position)?.name ?: ""
    }

}
