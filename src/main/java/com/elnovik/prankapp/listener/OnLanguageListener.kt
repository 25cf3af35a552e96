package com.elnovik.prankapp.listener

import com.elnovik.prankapp.model.Language

/**
 * Method names follow AsyncTask's callbacks; the result list may be null.
 */
interface OnLanguageListener {
    fun onPostExecute(result: List<Language>?)
    fun onPreExecute()
    fun onProgressUpdate(vararg values: String)
}
