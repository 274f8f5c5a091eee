/*
 * Pairs each command with a type string equal to its name.
 */
package com.veldalio.android.cpv.utils

enum class CommandType(val type: String) {
    CREATE(type = "CREATE"),
    EDIT(type = "EDIT")
}
