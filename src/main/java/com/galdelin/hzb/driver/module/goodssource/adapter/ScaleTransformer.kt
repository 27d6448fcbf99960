package com.galdelin.hzb.driver.module.goodssource.adapter

import android.view.View

import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Shrinks the pages beside the current one, so the centred card stands out between its peeking
 * neighbours. A page at the centre (position 0) is full size; one a whole page away is MIN_SCALE.
 */
class ScaleTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val scale = if (position < -1 || position > 1) {
            MIN_SCALE
        } else {
            MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
        }
        page.scaleX = scale
        page.scaleY = scale
    }

    companion object {
        private const val MIN_SCALE = 0.85f
    }
}
