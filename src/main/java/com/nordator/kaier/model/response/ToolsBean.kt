/*
 * Holds one tool entry's action, creation time, icon, id, name, sort order, status and type, with
 * a hand-written toString.
 */
package com.nordator.kaier.model.response

data class ToolsBean(val action: String,
                     val createTime: String,
                     val icon: String,
                     val id: Int,
                     val name: String,
                     val sort: Int,
                     val status: Int,
                     val type: Int) {

    /**
     * Follows the data class toString layout, wrapping each String property in single quotes and
     * leaving the Int properties bare.
     */
    override fun toString(): String {
        return "ToolsBean(action='$action', createTime='$createTime', icon='$icon', id=$id, name='$name', sort=$sort, status=$status, type=$type)"
    }
}
