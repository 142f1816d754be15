/*
 * Implements TextWatcher with empty beforeTextChanged and onTextChanged bodies, so a subclass
 * overrides only the callbacks it uses.
 */
package com.talvefen.mvphelper.widght

import android.text.Editable
import android.text.TextWatcher

open class EmptyTextWatcher : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        throw NullPointerException()
    }

}
