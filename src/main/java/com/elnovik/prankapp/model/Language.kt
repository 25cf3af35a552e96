package com.elnovik.prankapp.model

/**
 * One entry of the language list: display name, locale code, flag drawable and whether it is the
 * current choice.
 */
data class Language(
    val name: String?,
    val nameShort: String,
    val flag: Int,
    var isSelected: Boolean?
)
