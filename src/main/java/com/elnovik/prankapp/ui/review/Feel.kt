/*
 * The three levels of a review feeling, valued 0 to 2.
 */
package com.elnovik.prankapp.ui.review

enum class Feel(val value: Int) {
    BAD(0),
    GOOD(1),
    EXCELLENT(2)
}
