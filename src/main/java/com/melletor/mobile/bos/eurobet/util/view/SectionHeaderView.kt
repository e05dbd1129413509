/*
 * A header bar that inflates section_header_layout into itself and exposes its back button, main
 * title and subtitle. The two-argument constructor delegates to the three-argument one, which runs
 * init. This binds the child views before any setter can touch them.
 */
package com.melletor.mobile.bos.eurobet.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.melletor.mobile.bos.eurobet.R

class SectionHeaderView : FrameLayout {

    lateinit var backButton: View
    lateinit var mainTitle: TextView //TODO Lateinit non ammesse usare binding!!!
    lateinit var subTitle: TextView //TODO Lateinit non ammesse usare binding!!!

    // init() already runs in the delegated constructor
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs,0)

    constructor(
            context: Context,
            attrs: AttributeSet,
            defStyle: Int
    ) : super(context, attrs, defStyle) {

        init()
    }

    private fun init() {
        // The header starts hidden, so callers must make it visible themselves.
        visibility = View.GONE
        // Passing false for attachToRoot keeps the layout's root params, and addView then attaches
        // the view once.
        val view = LayoutInflater.from(context).inflate(R.layout.section_header_layout, this, false)

        backButton = view.findViewById(R.id.backSection)
        mainTitle = view.findViewById(R.id.mainTitle)
        subTitle = view.findViewById(R.id.subTitle)

        addView(view)
    }

    /**
     * Also clears and hides the subtitle, and hides the back button while keeping its space.
     */
    fun setMainTitle(value: String) {
        mainTitle.text = value
        subTitle.text = ""
        subTitle.visibility = View.GONE
        setBackVisibility(View.INVISIBLE)
    }

    /**
     * The subtitle is hidden first and shown again only for a non-null value. A null title keeps
     * the current main title, and the back button is left unchanged.
     */
    fun setTitleAndSubTitle(title: String?, subTitleValue: String?) {
        subTitle.visibility = View.GONE
        title?.let {
            mainTitle.text = it
        }

        subTitleValue?.let {
            subTitle.text = it
            subTitle.visibility=View.VISIBLE
        }
    }

    fun configureBackAction(listener: View.OnClickListener) {
        backButton.setOnClickListener(listener)
    }

    fun setBackVisibility(visibility: Int) {
        backButton.visibility = visibility
    }
}
