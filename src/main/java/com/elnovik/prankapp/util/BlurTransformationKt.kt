/*
 * Sets the per-side scale for blurring: 0.5 keeps a quarter of the pixels.
 */
package com.elnovik.prankapp.util

const val DEFAULT_DOWN_SAMPLING = 0.5f
