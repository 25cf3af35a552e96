/*
 * Pairs two nullable string ids, a text id and an image id, as one value.
 */
package com.elnovik.prankapp.model

data class Tutorial(val textId: String?, val imageId: String?)
