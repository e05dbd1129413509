/*
 * A round view that fills a circle in onDraw with one Paint. The Paint carries either a bitmap
 * shader from setBitmapResource or a solid colour from setColor.
 */
package com.library.virtual.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation

class CircleView(context: Context, attrs: AttributeSet) : View(context, attrs) {
	private val mMatrix = Matrix()
	private var mBitmapShader: BitmapShader? = null
	private var mPaint: Paint? = Paint()
	private var mIconBitmap: Bitmap? = null

	fun setBitmapResource(iconRes: Int) {
		mIconBitmap = BitmapFactoryInstrumentation.decodeResource(resources, iconRes)
		mBitmapShader = BitmapShader(mIconBitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
		mPaint!!.isAntiAlias = true
		mPaint!!.shader = mBitmapShader
	}

	fun setColor(color: String) {
		if (!TextUtils.isEmpty(color)) {
			// Color.parseColor throws IllegalArgumentException on a string it cannot parse; an
			// empty string gives a transparent colour instead.
			mPaint!!.color = Color.parseColor(color)
		} else {
			mPaint!!.color = Color.TRANSPARENT
		}
	}

	override fun onDraw(canvas: Canvas) {
		// The radius and the horizontal centre both come from the width, e.g. width 101 and height
		// 60 draw radius 50 centred at (50, 30).
		val radius = (width / 2).toFloat()
		canvas.drawCircle(radius, (height / 2).toFloat(), radius, mPaint!!)
	}

}
