/*
 * Highlights the indicator dot for the selected ViewPager2 page and shows all other dots as
 * inactive.
 */
package com.veldalio.android.cpv.ui.document.view

import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import com.veldalio.android.cpv.R

class DotsPageChangeListener(private val dotsImage: Array<ImageView>) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Dots are matched to pages by array index, so a position outside the array leaves every
        // dot inactive.
        dotsImage.forEachIndexed { index, dot ->
            if (position == index) {
                dot.setImageResource(R.drawable.ic_dot_active)
            } else {
                dot.setImageResource(R.drawable.ic_dot_inactive)
            }
        }
        super.onPageSelected(position)
    }

}
