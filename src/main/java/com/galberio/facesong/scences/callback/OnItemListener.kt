/*
 * Callback that receives the position of a clicked list item.
 */
package com.galberio.facesong.scences.callback

interface OnItemListener {
    fun onItemClick(position: Int)
}
