/*
 * A single callback with no arguments, implemented by ReviewActivity.
 */
package com.elnovik.prankapp.ui.review

interface  OnFeedbackCompletedListener {
    fun onCompleted()
}
