/*
 * One main-screen row: its id, display name and a nullable animation list.
 */
package com.galberio.facesong.scences.main.model

import java.util.ArrayList

data class ItemMain(
    val id:String,
    val name: String,
    val faces: ArrayList<DataAnimation>?
)
