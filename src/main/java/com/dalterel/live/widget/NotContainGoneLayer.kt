/*
 * Sizes and places a ConstraintLayout helper after each layout pass so that it covers only the
 * referenced views that are not GONE, enlarged by its own padding. Changing its visibility
 * reapplies layout features so the referenced views follow.
 */
package com.dalterel.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 在存在 GONE 的视图时不会导致Layer大小或位置发生变化，
 */
class NotContainGoneLayer : ConstraintHelper {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * As androidx Group: the referenced views take the layer's visibility.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        applyLayoutFeatures()
    }

    override fun updatePostLayout(container: ConstraintLayout) {
        super.updatePostLayout(container)
        val views = getViews(container)
        views?.let { vs ->
            val visibleViews = vs.filter { it.visibility != View.GONE }
            // If every referenced view is GONE, each bound falls back to 0, so the layer shrinks
            // to just its padding at the container's origin.
            val l = visibleViews.map { it.left }.minOrNull() ?: 0
            val t = visibleViews.map { it.top }.minOrNull() ?: 0
            val r = visibleViews.map { it.right }.maxOrNull() ?: 0
            val b = visibleViews.map { it.bottom }.maxOrNull() ?: 0
            // Padding pushes each edge outward: visible views spanning left 10 to right 50 with
            // paddingLeft 4 give a layer left edge of 6.
            layout(l - paddingLeft, t - paddingTop, r + paddingRight, b + paddingBottom)
        }
    }
}
