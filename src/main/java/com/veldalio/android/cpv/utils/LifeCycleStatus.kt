/*
 * Three lifecycle outcomes, each paired with its exact string form.
 */
package com.veldalio.android.cpv.utils

enum class LifeCycleStatus(val type: String) {
    COMPLETED("Completed"),
    IN_PROGRESS("InProgress"),
    REJECT("Reject")
}
