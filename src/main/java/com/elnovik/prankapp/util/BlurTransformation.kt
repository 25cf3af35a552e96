/*
 * A Glide bitmap transformation that produces a downsampled, white-tinted, blurred copy of each
 * image. transform takes a bitmap of the scaled size from the pool. blurBitmap then draws the
 * source into it at DEFAULT_DOWN_SAMPLING scale and paints the tint over it. Finally, blur runs a
 * RenderScript Gaussian blur that writes its result back into that same bitmap. If RenderScript
 * fails, the tinted but unblurred bitmap is returned instead.
 */
package com.elnovik.prankapp.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class BlurTransformation(
    private val context: Context
) : BitmapTransformation() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap? {
        // The size comes from the source, not from outWidth/outHeight. For example, a 1080x1920
        // source gives 540x960 at 0.5.
        val width = (toTransform.width * DEFAULT_DOWN_SAMPLING).toInt()
        val height = (toTransform.height * DEFAULT_DOWN_SAMPLING).toInt()
        // A white overlay with alpha 90 of 255 lightens the drawn image before it is blurred.
        return BitmapResource.obtain(
            blurBitmap(
                context,
                toTransform,
                pool.get(width, height, Bitmap.Config.ARGB_8888),
                Color.argb(90, 255, 255, 255)
            ), pool
        )?.get()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key is a fixed string, so every instance shares one cache key whatever its context.
        messageDigest.update("blur transformation".toByteArray())
    }

    /**
     * Synchronized on the instance, so transforms that go through one object blur one at a time. A
     * null source returns the pooled bitmap untouched.
     */
    @Synchronized
    fun blurBitmap(
        context: Context,
        source: Bitmap?,
        bitmap: Bitmap,
        colorOverlay: Int
    ): Bitmap {
        if (source != null) {
            val canvas = Canvas(bitmap)
            // Scaling the canvas by the same factor used to size the bitmap makes the whole source
            // fit it exactly.
            canvas.scale(DEFAULT_DOWN_SAMPLING, DEFAULT_DOWN_SAMPLING)
            val paint = Paint()
            paint.flags = Paint.FILTER_BITMAP_FLAG
            canvas.drawBitmap(source, 0f, 0f, paint)
            // The tint is drawn after the image, so it covers the image.
            canvas.drawColor(colorOverlay)
            return try {
                blur(context, bitmap)
            } catch (e: RSRuntimeException) {
                e.printStackTrace()
                bitmap
            }
        }
        return bitmap
    }

    @Throws(RSRuntimeException::class)
    private fun blur(
        context: Context,
        image: Bitmap,
    ): Bitmap {

        var renderScript: RenderScript? = null
        var input: Allocation? = null
        var output: Allocation? = null
        var script: ScriptIntrinsicBlur? = null

        try {
            renderScript = RenderScript.create(context)

            renderScript.setMessageHandler(RenderScript.RSMessageHandler())

            input = Allocation.createFromBitmap(
                renderScript,
                image,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT
            )

            // The output shares the input's type and size, which lets copyTo write straight back
            // into image.
            output = Allocation.createTyped(renderScript, input.type)

            script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))

            script.setInput(input)

            // 25 is the largest radius that ScriptIntrinsicBlur accepts.
            script.setRadius(25f)

            script.forEach(output)

            output.copyTo(image)
        } catch (e: RSRuntimeException) {
            throw e
        } finally {
            // Every RenderScript object is released whether or not the blur succeeded, while the
            // rethrown exception still reaches blurBitmap.
            renderScript?.destroy()
            input?.destroy()
            output?.destroy()
            script?.destroy()
        }
        // Returns the same bitmap object that was passed in, now blurred in place.
        return image
    }
}
